/*
 * Describes a model class by name and id, collects its properties, and routes key-based access to
 * the members of its objects. The steps run in order: initialize adds the descriptor to the
 * default package of its model's registry, and complete builds the property list through
 * collectProperties, which subclasses override to add their properties with addProperty. Every
 * value, list and action accessor takes an int key, and the base throws for every key. A subclass
 * therefore overrides the accessors for the keys it knows and leaves all other keys to the base,
 * which rejects them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

/**
 * Descriptor of a model class. It names the class, lists its properties once complete, and routes
 * key-based access to the members of its objects: a subclass handles the keys of its own
 * properties, and the base rejects every key, since it has none.
 */
public abstract class ClassDescriptor
{
    private final String name;
    private final int id;
    /**
     * Until complete runs, this holds the shared empty list, so getProperties returns an empty
     * list and never null.
     */
    private List properties = Collections.EMPTY_LIST;

    protected ClassDescriptor() {
        // A descriptor made this way has a null name, so its error messages end in "in null".
        this(null, 0);
    }

    protected ClassDescriptor(final String name, final int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    /** @return the model whose registry the descriptors are registered in */
    public DescriptorModel getModel() {
        return DescriptorModel.INSTANCE;
    }

    /** Registers the descriptor in the default package of its model's registry. */
    public void initialize() {
        // ClassPackage.add skips a descriptor it already holds, so calling initialize twice still
        // leaves a single entry.
        register(getModel().getRegistry().getDefaultPackage());
    }

    public void register(final ClassPackage classPackage) {
        classPackage.add(this);
    }

    /** Ends the set-up: the descriptor's properties are collected, the base class's first. */
    public void complete() {
        // Each call starts from a fresh list, so calling complete again rebuilds the property list
        // and does not add to the old one.
        final List collected = new ArrayList();
        collectProperties(collected);
        // The collected list is wrapped read-only, so callers of getProperties cannot add or
        // remove properties.
        properties = Collections.unmodifiableList(collected);
    }

    /** @return the properties that complete collected, in order */
    public List getProperties() {
        return properties;
    }

    /** Adds the class's properties to the list; the base has none. */
    protected void collectProperties(final List list) {
    }

    /**
     * Properties keep the order of these calls; a subclass that calls super.collectProperties
     * before adding its own keeps the base class's properties first.
     */
    protected void addProperty(final MemberDescriptor property, final List list) {
        list.add(property);
    }

    /** @return the class of the described objects, or null for a class that has none */
    public Class getInstanceClass() {
        return null;
    }

    /** @return whether no objects are made of the class: in the base, when it names no class */
    public boolean isAbstract() {
        // A subclass that returns a class from getInstanceClass counts as concrete without
        // overriding this method.
        return getInstanceClass() == null;
    }

    /** @return the namespace of the class name; the base's is the default, empty one */
    public String getNamespace() {
        return "";
    }

    /** @return a new object of the class; an abstract class makes none */
    protected ModelNode newInstance() {
        // A subclass that can make objects has to override this method; the base throws for every
        // class, abstract or not.
        throw new UnsupportedOperationException("no objects are made of " + name);
    }

    protected void initStringValue(final ModelObject object, final int key, final String value) {
        // This method and every keyed accessor below throw; the base has no keys, so a subclass
        // handles its own keys and leaves the rest to these methods.
        throw unknownKey(key);
    }

    public String getStringValue(final ModelObject object, final int key) {
        throw unknownKey(key);
    }

    public void updateStringValue(final ModelObject object, final int key, final String value) {
        throw unknownKey(key);
    }

    public void setStringValue(final ModelObject object, final int key, final String value) {
        throw unknownKey(key);
    }

    public void addPropertyListener(final ModelObject object, final int key, final ModelListener listener) {
        throw unknownKey(key);
    }

    public void removePropertyListener(final ModelObject object, final int key, final ModelListener listener) {
        throw unknownKey(key);
    }

    protected void initListValue(final ModelObject object, final int key, final List value) {
        throw unknownKey(key);
    }

    public List getListValue(final ModelObject object, final int key) {
        throw unknownKey(key);
    }

    public int getListSize(final ModelObject object, final int key) {
        throw unknownKey(key);
    }

    public ModelNode getListItem(final ModelObject object, final int key, final int index) {
        throw unknownKey(key);
    }

    public int indexOfListItem(final ModelObject object, final int key, final ModelNode item) {
        throw unknownKey(key);
    }

    protected void insertListItem(final ModelObject object, final int key, final ModelNode item, final int index) {
        throw unknownKey(key);
    }

    protected void removeListItem(final ModelObject object, final int key, final ModelNode item, final int index,
        final boolean overflowing) {
        throw unknownKey(key);
    }

    protected void clearList(final ModelObject object, final int key) {
        throw unknownKey(key);
    }

    protected void addListListener(final ModelObject object, final int key, final ListListener listener) {
        throw unknownKey(key);
    }

    protected void removeListListener(final ModelObject object, final int key, final ListListener listener) {
        throw unknownKey(key);
    }

    protected Object createActionCall(final ModelObject object, final int key, final Object[] args) {
        throw unknownKey(key);
    }

    protected void performAction(final ModelObject object, final int key, final Object argument) {
        throw unknownKey(key);
    }

    protected void addActionListener(final ModelObject object, final int key, final ModelListener listener) {
        throw unknownKey(key);
    }

    protected void removeActionListener(final ModelObject object, final int key, final ModelListener listener) {
        throw unknownKey(key);
    }

    /**
     * Returns the exception rather than throwing it, so callers write "throw unknownKey(key)" and
     * the compiler accepts value-returning methods; for example, key 3 on a class named Track
     * gives "no property 3 in Track".
     */
    private IllegalArgumentException unknownKey(final int key) {
        return new IllegalArgumentException("no property " + key + " in " + name);
    }
}
