/*
 * Ties property registration and class completion to the ModuleElement passes. declare calls
 * registerProperties into the shared static list, and complete calls finish, so the pass counter
 * runs each of them at most once per class. Every value accessor here throws, so each id a class
 * supports must be handled by an override in a subclass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ObjectInstance;
import com.drarovan.ramona.core.PropertyOwner;

/**
 * A class descriptor of Nitro objects: its name and id, its properties, the objects it makes and
 * the access to an object's values by property id. A subclass handles the ids of its properties
 * and hands every other id on to this base, which knows none. As a module element, its first pass
 * registers the properties and its last finishes the class. The constructor registers nothing.
 */
public abstract class NitroObjectClass extends ModuleElement {
    /** The properties that the classes register, in the order they were added. */
    public static final List DEFAULT_PROPERTIES = new ArrayList();

    private final String name;
    private final int id;

    protected NitroObjectClass(final String name, final int id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Calling this directly skips the pass guard, so a second call adds a subclass's properties to
     * the shared list again.
     */
    public void registerProperties() {
        registerProperties(DEFAULT_PROPERTIES);
    }

    /** Adds the properties of this class to the list; this base has none. */
    protected void registerProperties(final List list) {
    }

    protected void registerProperty(final PropertyField property, final List list) {
        list.add(property);
    }

    /** Finishes the class once every class has its properties; this base has nothing left to do. */
    public void finish() {
    }

    public abstract Class getElementClass();

    public abstract boolean isArray();

    protected abstract ObjectInstance instantiate();

    @Override
    protected void declare() {
        registerProperties();
    }

    @Override
    protected void complete() {
        finish();
    }

    private IllegalArgumentException unknownProperty(final int propertyId) {
        // Example: a class named clip with id 7, asked for property 3, gives the message "Class
        // clip (7) has no property 3".
        return new IllegalArgumentException("Class " + name + " (" + id + ") has no property " + propertyId);
    }

    /**
     * Like every accessor below, this throws for any id, so calling one that a subclass does not
     * override always fails.
     */
    protected void storeBoolean(final PropertyOwner owner, final int propertyId, final boolean value) {
        throw unknownProperty(propertyId);
    }

    public boolean getBoolean(final PropertyOwner owner, final int propertyId) {
        throw unknownProperty(propertyId);
    }

    public void setBoolean(final PropertyOwner owner, final int propertyId, final boolean value) {
        throw unknownProperty(propertyId);
    }

    public void updateBoolean(final PropertyOwner owner, final int propertyId, final boolean value) {
        throw unknownProperty(propertyId);
    }

    public void readProperty(final PropertyOwner owner, final int propertyId, final ValueData data) {
        throw unknownProperty(propertyId);
    }

    public void writeProperty(final PropertyOwner owner, final int propertyId, final ValueData data) {
        throw unknownProperty(propertyId);
    }
}
