/*
 * Singleton key set that extends ParameterContext, so it offers its own four keys plus every key
 * inherited from ParameterContext and ParameterDescriptor. Building INSTANCE runs both parent
 * constructors, creating their key objects again for this instance.
 */
package unnamed;

/**
 * The context of AbstractParameter6: the fields of its properties. The source is held strongly.
 */
public final class Parameter6Context extends ParameterContext
    implements ModelObjectContext, SourceParameterContext, ObjectContext {
    public static final Parameter6Context INSTANCE = new Parameter6Context();

    private final PropertyKey source = new PropertyKey("source", ReferenceStrength.STRONG);
    /**
     * value and enabled are new key objects, separate from the same-named keys that
     * ParameterContext's valueProperty and enabledDescriptor return; the two accessors give
     * different objects.
     */
    private final PropertyKey value = new PropertyKey("value");
    private final PropertyKey enabled = new PropertyKey("enabled");
    private final PropertyKey active = new PropertyKey("active");

    private Parameter6Context() {
    }

    public PropertyKey getSourceField() {
        return source;
    }

    public PropertyKey getValueField() {
        return value;
    }

    public PropertyKey getEnabledField() {
        return enabled;
    }

    public PropertyKey getActiveField() {
        return active;
    }
}
