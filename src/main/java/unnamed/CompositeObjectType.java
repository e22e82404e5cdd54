/*
 * Describes one kind of composite object by a name and a numeric id. It also gives default
 * accessors, looked up by property id, for its objects' references and lists, and every default
 * throws IllegalArgumentException naming the type and the id. A subtype overrides these accessors
 * for its own ids and passes any other id to the inherited method, so an id that no type in the
 * chain knows ends here. Every type shares one static ObjectSchema: initProperties fills the
 * schema's property list through collectProperties, and complete registers the type with the
 * schema's definitions. newObject simply delegates to the subtype's createObject.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.CompositeObject;
import com.drarovan.ramona.core.CoreObject;

/**
 * The type of composite model objects: a named, numbered object type whose objects' properties
 * are read and written by id. A subtype routes the ids of its own properties to its objects' typed
 * accessors and hands the others to these, which know no property and throw.
 */
public abstract class CompositeObjectType implements ObjectType {
    /**
     * One schema, created when the class loads, is shared by every instance of every subtype, and
     * getSchema always returns it.
     */
    private static final ObjectSchema SCHEMA = new ObjectSchema();

    private final String name;
    /**
     * This is the number the schema's definitions know the type by once complete registers it; the
     * constructor stores it as given and does not compare it with other types' ids.
     */
    private final int id;

    protected CompositeObjectType(final String name, final int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    /** @return the schema that defines every type */
    public ObjectSchema getSchema() {
        return SCHEMA;
    }

    /** Adds the type's properties to the schema's property list. */
    public void initProperties() {
        // Each call appends to the one shared list, so the order of that list follows the order in
        // which types run initProperties and, within a type, the order of collectProperties.
        collectProperties(getSchema().getDefinitions().getPropertyList());
    }

    /** Adds the type's properties to the list, inherited ones first; the root type has none. */
    protected void collectProperties(final List list) {
    }

    protected void addProperty(final PropertyKey property, final List list) {
        // Appends without looking for an earlier entry, so a property passed twice appears twice
        // in the list.
        list.add(property);
    }

    /** Completes the type: the schema's definitions know it by its id. */
    public void complete() {
        getSchema().getDefinitions().register(this);
    }

    public abstract Class getObjectClass();

    public abstract boolean isAbstract();

    /** @return a new object of this type, made by createObject */
    public CoreObject newObject() {
        return createObject();
    }

    protected abstract CoreObject createObject();

    /**
     * Builds the exception but does not throw it, so each caller writes throw. For a type named
     * Clip asked for id 7, the message reads "Clip has no property 7".
     */
    private IllegalArgumentException noProperty(final int propertyId) {
        return new IllegalArgumentException(name + " has no property " + propertyId);
    }

    // ------------------------------------------------------------------ references by id

    protected void setReferenceField(final CompositeObject object, final int propertyId, final CoreObject value) {
        // Every id accessor below reaches this base only for an id that no subtype in the chain
        // handled, so each one throws before it touches the object.
        throw noProperty(propertyId);
    }

    public CoreObject getReference(final CompositeObject object, final int propertyId) {
        throw noProperty(propertyId);
    }

    public void setReference(final CompositeObject object, final int propertyId, final CoreObject value) {
        throw noProperty(propertyId);
    }

    public void setReferenceValue(final CompositeObject object, final int propertyId, final CoreObject value) {
        throw noProperty(propertyId);
    }

    protected void addReferenceListener(final CompositeObject object, final int propertyId, final ReferenceListener listener) {
        throw noProperty(propertyId);
    }

    protected void removeReferenceListener(final CompositeObject object, final int propertyId, final ReferenceListener listener) {
        throw noProperty(propertyId);
    }

    // ------------------------------------------------------------------ lists by id

    protected void setListField(final CompositeObject object, final int propertyId, final List list) {
        throw noProperty(propertyId);
    }

    public List getList(final CompositeObject object, final int propertyId) {
        throw noProperty(propertyId);
    }

    public int getListSize(final CompositeObject object, final int propertyId) {
        throw noProperty(propertyId);
    }

    public CoreObject getListElement(final CompositeObject object, final int propertyId, final int index) {
        throw noProperty(propertyId);
    }

    public int indexOfListElement(final CompositeObject object, final int propertyId, final CoreObject value) {
        throw noProperty(propertyId);
    }

    protected void insertListElement(final CompositeObject object, final int propertyId, final CoreObject value, final int index) {
        throw noProperty(propertyId);
    }

    protected void replaceListElement(final CompositeObject object, final int propertyId, final CoreObject value, final int index,
            final boolean flag) {
        throw noProperty(propertyId);
    }

    protected void clearList(final CompositeObject object, final int propertyId) {
        throw noProperty(propertyId);
    }

    protected void addListListener(final CompositeObject object, final int propertyId, final ListListener listener) {
        throw noProperty(propertyId);
    }

    protected void removeListListener(final CompositeObject object, final int propertyId, final ListListener listener) {
        throw noProperty(propertyId);
    }
}
