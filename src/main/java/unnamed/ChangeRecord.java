package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChangeContext;

/**
 * One recorded change of an object's property. It is made before the new value is written and
 * keeps the object's state from then, so that undo puts it back; undo keeps the state it replaces,
 * so that redo puts that back.
 */
public class ChangeRecord implements Recordable {
    private final Object object;
    private final Object key;
    private final List<Object> before;
    private List<Object> after;

    public ChangeRecord(final Object object, final Object key) {
        this.object = object;
        this.key = key;
        this.before = read();
    }

    /** @return the object whose property changed */
    public Object getObject() {
        return object;
    }

    /** Records without a key are unnamed. */
    @Override
    public boolean isUnnamed() {
        return key == null;
    }

    void undo() {
        after = read();
        write(before);
    }

    void redo() {
        write(after);
    }

    @Override
    public String toString() {
        return String.valueOf(key);
    }

    private List<Field> fields() {
        final List<Field> fields = new ArrayList<>();
        for (Class<?> type = object.getClass(); type != null && type != ChangeContext.class && type != Object.class;
                type = type.getSuperclass()) {
            for (final Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private List<Object> read() {
        final List<Object> values = new ArrayList<>();
        try {
            for (final Field field : fields()) {
                values.add(field.get(object));
            }
        } catch (final IllegalAccessException e) {
            throw new IllegalStateException("Cannot record " + object, e);
        }
        return values;
    }

    private void write(final List<Object> values) {
        try {
            final List<Field> fields = fields();
            for (int i = 0; i < fields.size(); i++) {
                fields.get(i).set(object, values.get(i));
            }
        } catch (final IllegalAccessException e) {
            throw new IllegalStateException("Cannot restore " + object, e);
        }
    }
}
