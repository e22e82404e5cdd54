/*
 * Key set class with two shared instances, DEFAULT and INSTANCE. Both come from the same
 * constructor, so each holds all twelve keys. source, target, sidechain and output are strong.
 * threshold, ratio, gain, order, octave, channel, muted and soloed keep PropertyKey's default
 * strength. One object fills all five interface roles at once.
 */
package unnamed;

/**
 * The kind of AbstractDynamicsProcessor (DEFAULT: its ports, held strongly, and its levels) and of
 * Generator (INSTANCE: its settings).
 */
public class ParameterKind extends Holder
    implements Context3, Binding3, ParameterKindBase, ParameterDescriptor2, TypeInfo {
    public static final ParameterKind DEFAULT = new ParameterKind();
    /**
     * A separate object from DEFAULT, so the same accessor called on each returns a different key
     * object.
     */
    public static final ParameterKind INSTANCE = new ParameterKind();

    /**
     * The four strong keys; every other key in this class uses the one-argument constructor.
     */
    private final PropertyKey sourceKey = new PropertyKey("source", ReferenceStrength.STRONG);
    private final PropertyKey targetKey = new PropertyKey("target", ReferenceStrength.STRONG);
    private final PropertyKey sidechainKey = new PropertyKey("sidechain", ReferenceStrength.STRONG);
    private final PropertyKey outputKey = new PropertyKey("output", ReferenceStrength.STRONG);
    /**
     * These keys take PropertyKey's default strength.
     */
    private final PropertyKey thresholdKey = new PropertyKey("threshold");
    private final PropertyKey ratioKey = new PropertyKey("ratio");
    private final PropertyKey gainKey = new PropertyKey("gain");
    private final PropertyKey orderKey = new PropertyKey("order");
    /**
     * Fields from here use a Field suffix, and their accessors share the field names.
     */
    private final PropertyKey octaveField = new PropertyKey("octave");
    private final PropertyKey channelField = new PropertyKey("channel");
    private final PropertyKey mutedField = new PropertyKey("muted");
    private final PropertyKey soloedField = new PropertyKey("soloed");

    /**
     * Passes null to the Holder constructor; protected, so subclasses can also be built.
     */
    protected ParameterKind() {
        super(null);
    }

    public PropertyKey sourceDescriptor() {
        return sourceKey;
    }

    public PropertyKey targetDescriptor() {
        return targetKey;
    }

    public PropertyKey sidechainDescriptor() {
        return sidechainKey;
    }

    public PropertyKey outputDescriptor() {
        return outputKey;
    }

    public PropertyKey thresholdDescriptor() {
        return thresholdKey;
    }

    public PropertyKey ratioDescriptor() {
        return ratioKey;
    }

    public PropertyKey gainDescriptor() {
        return gainKey;
    }

    public PropertyKey orderDescriptor() {
        return orderKey;
    }

    public PropertyKey octaveField() {
        return octaveField;
    }

    public PropertyKey channelField() {
        return channelField;
    }

    public PropertyKey mutedField() {
        return mutedField;
    }

    public PropertyKey soloedField() {
        return soloedField;
    }
}
