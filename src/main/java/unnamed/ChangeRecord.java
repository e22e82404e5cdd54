/*
 * Snapshots every recordable field of an object by reflection when constructed; undo first
 * snapshots the current state, then writes the earlier one back, and redo writes the state taken
 * by the last undo. Fields are found by walking the class hierarchy, collection and map values are
 * wrapped with a copy of their contents, and write matches saved values to fields by position.
 * Under a strong PropertyKey, write compares what the fields held before and after to move
 * ownership.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.drarovan.ramona.core.ChangeContext;

/**
 * One recorded change of an object's property. It is made before the new value is written and
 * keeps the object's state from then, so that undo puts it back; undo keeps the state it replaces,
 * so that redo puts that back. A List, Set or Map field keeps its contents, which are put back into
 * it. Transient fields, which hold listeners or a cache, are passed over. Under a strong key, the
 * values that undo or redo puts back are owned by the object again and the ones they replace are
 * released, as the setters do.
 */
public class ChangeRecord implements Recordable {
    private final Object object;
    private final Object key;
    private final List<Object> before;
    private List<Object> after;

    public ChangeRecord(final Object object, final Object key) {
        this.object = object;
        this.key = key;
        // Read at construction, so the record must be created before the property is written, or
        // undo would restore the new value.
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
        // The current state is read before writing so that redo can bring it back; redo therefore
        // relies on a prior undo to set after.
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
        // Stops below ChangeContext and Object, so their own fields are never recorded.
        for (Class<?> type = object.getClass(); type != null && type != ChangeContext.class && type != Object.class;
                type = type.getSuperclass()) {
            for (final Field field : type.getDeclaredFields()) {
                // A final field is taken only when it is a Collection or Map, since only its
                // contents can be restored; static and transient fields are always skipped.
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())
                        && (!Modifier.isFinal(field.getModifiers())
                        || Collection.class.isAssignableFrom(field.getType()) || Map.class.isAssignableFrom(field.getType()))) {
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
                values.add(contents(field.get(object)));
            }
        } catch (final IllegalAccessException e) {
            throw new IllegalStateException("Cannot record " + object, e);
        }
        return values;
    }

    /** @return the value, or for a collection or map the collection with a copy of its contents */
    private static Object contents(final Object value) {
        if (value instanceof Collection) {
            // The live collection is kept beside a list copy, so a later write can put the same
            // object back into a non-final field and refill it.
            return new Contents(value, new ArrayList<>((Collection<?>) value));
        }
        if (value instanceof Map) {
            return new Contents(value, new LinkedHashMap<>((Map<?, ?>) value));
        }
        return value;
    }

    /**
     * values must come from read on this object, entry i matching the i-th field that fields()
     * lists now.
     */
    private void write(final List<Object> values) {
        // Taken before any field is written, so ownership can be compared with what the write
        // leaves.
        final List<Set<ChangeContext>> replaced = held();
        try {
            final List<Field> fields = fields();
            for (int i = 0; i < fields.size(); i++) {
                final Object value = values.get(i);
                // Final fields are never reassigned; their contents are restored in place below.
                if (!Modifier.isFinal(fields.get(i).getModifiers())) {
                    fields.get(i).set(object, value instanceof Contents ? ((Contents) value).collection : value);
                }
                if (value instanceof Contents) {
                    ((Contents) value).restore();
                }
            }
        } catch (final IllegalAccessException e) {
            throw new IllegalStateException("Cannot restore " + object, e);
        }
        if (key instanceof PropertyKey && ((PropertyKey) key).getStrength() == ReferenceStrength.STRONG) {
            final List<Set<ChangeContext>> restored = held();
            // Identity sets, so model objects that are equal but distinct are tracked separately.
            final Set<ChangeContext> kept = Collections.newSetFromMap(new IdentityHashMap<>());
            restored.forEach(kept::addAll);
            // An object is released only when no field holds it after the write: a field going
            // from {A, B} to {B, C} releases A, while B stays owned.
            for (final Set<ChangeContext> fieldValues : replaced) {
                for (final ChangeContext value : fieldValues) {
                    if (!kept.contains(value)) {
                        value.setOwner(null, null);
                    }
                }
            }
            // Claims objects new to their field and not already parented by this object; in the
            // {A, B} to {B, C} example only C is claimed.
            for (int i = 0; i < restored.size(); i++) {
                for (final ChangeContext value : restored.get(i)) {
                    if (!replaced.get(i).contains(value) && value.getParent() != object) {
                        // A ChangeContext owner reclaims the value itself; any other owner has the
                        // value's owner set directly.
                        if (object instanceof ChangeContext) {
                            ((ChangeContext) object).reclaim(key, value);
                        } else {
                            value.setOwner(key, object);
                        }
                    }
                }
            }
        }
    }

    /** @return for each field, the model objects it holds now, directly or in a collection or map */
    private List<Set<ChangeContext>> held() {
        final List<Set<ChangeContext>> held = new ArrayList<>();
        try {
            for (final Field field : fields()) {
                final Object value = field.get(object);
                final Collection<?> elements = value instanceof Collection ? (Collection<?>) value
                    : value instanceof Map ? ((Map<?, ?>) value).values() : Collections.singleton(value);
                final Set<ChangeContext> values = Collections.newSetFromMap(new IdentityHashMap<>());
                for (final Object element : elements) {
                    if (element instanceof ChangeContext) {
                        values.add((ChangeContext) element);
                    }
                }
                held.add(values);
            }
        } catch (final IllegalAccessException e) {
            throw new IllegalStateException("Cannot read " + object, e);
        }
        return held;
    }

    /** A collection or map and a copy of the contents it had. */
    private static final class Contents {
        private final Object collection;
        private final Object copy;

        Contents(final Object collection, final Object copy) {
            this.collection = collection;
            this.copy = copy;
        }

        /** Puts the copied contents back into the collection, unless it holds them already. */
        @SuppressWarnings("unchecked")
        void restore() {
            if (collection instanceof Map) {
                // Compared first so an unchanged collection is not cleared and refilled.
                if (!collection.equals(copy)) {
                    ((Map<Object, Object>) collection).clear();
                    ((Map<Object, Object>) collection).putAll((Map<Object, Object>) copy);
                }
            } else if (!new ArrayList<>((Collection<Object>) collection).equals(copy)) {
                ((Collection<Object>) collection).clear();
                ((Collection<Object>) collection).addAll((Collection<Object>) copy);
            }
        }
    }
}
