/*
 * A subclass's register method fills an insertion-ordered attribute map, often through
 * addAttributes. That method asks the subclass's own isVisible, isAbstract and getCategoryPath for
 * the base values. finishRegistration then freezes the map. Name and id are fixed at construction,
 * and the subclass supplies the object class, the default object and new objects.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Describes a type of model object by name and id: the attributes it registers, the class of its
 * objects, its shared default object and the new objects it makes. Registration sets the
 * attributes; once it is finished they no longer change.
 */
public abstract class ObjectTypeDescriptor {
    /** The attributes every type registers, valued as the type tells them. */
    public static final List BASE_ATTRIBUTES = List.of("visible", "abstract", "category");

    private final String name;
    private final int id;
    /**
     * LinkedHashMap keeps first-insertion order; setting a name again replaces its value in place.
     */
    private Map<String, Object> attributes = new LinkedHashMap<>();

    protected ObjectTypeDescriptor(final String name, final int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    /** Sets the type's attributes; finishRegistration ends the registration. */
    public abstract void register();

    /** Adds the named base attributes, with the values this type gives them. */
    protected void addAttributes(final List attributes) {
        for (final Object attribute : attributes) {
            // Each entry is cast to String, so a non-string element throws ClassCastException. A
            // name outside the three base attributes throws from valueOf, leaving the earlier ones
            // already set.
            setAttribute((String) attribute, valueOf((String) attribute));
        }
    }

    private Object valueOf(final String attribute) {
        switch (attribute) {
        case "visible":
            return isVisible();
        case "abstract":
            return isAbstract();
        case "category":
            return getCategoryPath();
        default:
            throw new IllegalArgumentException("no base attribute " + attribute);
        }
    }

    public void setAttribute(final String attribute, final Object value) {
        attributes.put(attribute, value);
    }

    public Object getAttribute(final String attribute) {
        return attributes.get(attribute);
    }

    /** Ends the registration: the attributes no longer change. */
    public void finishRegistration() {
        // After this, setAttribute throws UnsupportedOperationException because the wrapped map
        // rejects put, while getAttribute keeps working.
        attributes = Collections.unmodifiableMap(attributes);
    }

    public abstract Class getObjectClass();

    public abstract boolean isVisible();

    public abstract boolean isAbstract();

    public abstract String getCategoryPath();

    public abstract com.drarovan.ramona.core.ModelObject getDefaultObject();

    protected abstract com.drarovan.ramona.core.ModelObject createObject();
}
