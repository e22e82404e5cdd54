/*
 * Supplies a set of eleven PropertyKey objects naming a value parameter's properties, with one
 * getter per key that returns the same stored object on every call. Each ParameterSpec instance
 * builds its own keys when constructed, so DEFAULT is the set that callers can share. Keys from
 * two instances are separate objects even when their names match. Only the "target" key is built
 * with ReferenceStrength.STRONG; the others use PropertyKey's one-argument constructor.
 */
package unnamed;

/**
 * The spec of a value parameter: the keys of the properties of AbstractValueParameter (its value
 * is held strongly) and of ParameterBase.
 */
public class ParameterSpec extends ParameterContext
        implements Context3, Descriptor2, TypeInfo, ParameterDescriptor2, Binding3, SpecView, SpecRef, KeyTable,
        ContextSource {
    /**
     * Shared instance. The protected constructor still lets subclasses create further instances,
     * and each of those gets its own fresh keys rather than these.
     */
    public static final ParameterSpec DEFAULT = new ParameterSpec();

    /**
     * Returned by getContext even though the key is named "target". It is the only key in this
     * class given an explicit strength.
     */
    private final PropertyKey contextKey = new PropertyKey("target", ReferenceStrength.STRONG);
    private final PropertyKey utilKey = new PropertyKey("util");
    private final PropertyKey volumeKey = new PropertyKey("volume");
    private final PropertyKey ratioKey = new PropertyKey("ratio");
    private final PropertyKey descriptorKey = new PropertyKey("descriptor");
    private final PropertyKey enabledKey = new PropertyKey("enabled");
    /**
     * Named "port" but returned by getTargetKind.
     */
    private final PropertyKey targetKey = new PropertyKey("port");
    private final PropertyKey modeKey = new PropertyKey("mode");
    private final PropertyKey sizeKey = new PropertyKey("size");
    private final PropertyKey depthKey = new PropertyKey("depth");
    private final PropertyKey bypassKey = new PropertyKey("bypass");

    protected ParameterSpec() {
    }

    public PropertyKey getContext() {
        return contextKey;
    }

    public PropertyKey getUtil() {
        return utilKey;
    }

    public PropertyKey getVolume() {
        return volumeKey;
    }

    public PropertyKey getRatioUtil() {
        return ratioKey;
    }

    public PropertyKey getDescriptorKind() {
        return descriptorKey;
    }

    public PropertyKey getEnabledKind() {
        return enabledKey;
    }

    public PropertyKey getTargetKind() {
        return targetKey;
    }

    public PropertyKey getModeKind() {
        return modeKey;
    }

    public PropertyKey getSizeKind() {
        return sizeKey;
    }

    public PropertyKey getDepthKind() {
        return depthKey;
    }

    public PropertyKey getBypassKind() {
        return bypassKey;
    }
}
