/*
 * Singleton key set of three keys, with bound_object strong and value and flag at the default
 * strength. The accessor names do not follow the key names, so read getTypeInfo, copyForView and
 * getFlagTypeInfo as key getters.
 */
package unnamed;

/**
 * The mode of AbstractParameter10: the keys of its properties, under the names that it reads them
 * by. The bound object is held strongly.
 */
public final class ParameterMode implements Context3, TypeInfo, ParameterDescriptor2, Binding3 {
    public static final ParameterMode INSTANCE = new ParameterMode();

    private final PropertyKey boundObject = new PropertyKey("bound_object", ReferenceStrength.STRONG);
    private final PropertyKey value = new PropertyKey("value");
    private final PropertyKey flag = new PropertyKey("flag");

    private ParameterMode() {
    }

    /** @return the key of the bound object */
    public PropertyKey getTypeInfo() {
        return boundObject;
    }

    /** @return the key of the value */
    public PropertyKey copyForView() {
        return value;
    }

    /**
     * Returns the flag key.
     */
    public PropertyKey getFlagTypeInfo() {
        return flag;
    }
}
