/*
 * INSTANCE is the only object; it holds eight PropertyKey final fields whose getters return them
 * unchanged, so all callers share one key per property.
 */
package unnamed;

/**
 * The descriptor of AbstractParameter14: the fields of its properties. The target is held
 * strongly.
 */
public final class Parameter14Descriptor extends ClassDescriptor
    implements TypeDescriptor, ParameterBaseDescriptor, NodeDescriptor, ElementDescriptor {
    public static final Parameter14Descriptor INSTANCE = new Parameter14Descriptor();

    /**
     * Seven keys use the one-argument constructor; only target is built with STRONG.
     */
    private final PropertyKey active = new PropertyKey("active");
    private final PropertyKey enabled = new PropertyKey("enabled");
    private final PropertyKey muted = new PropertyKey("muted");
    private final PropertyKey soloed = new PropertyKey("soloed");
    private final PropertyKey semitones = new PropertyKey("semitones");
    private final PropertyKey gain = new PropertyKey("gain");
    private final PropertyKey amount = new PropertyKey("amount");
    private final PropertyKey target = new PropertyKey("target", ReferenceStrength.STRONG);

    /**
     * Private, so the keys are created only once, inside INSTANCE.
     */
    private Parameter14Descriptor() {
    }

    /**
     * Each getter returns its stored key directly; nothing is created per call.
     */
    public PropertyKey getActiveField() {
        return active;
    }

    public PropertyKey getEnabledField() {
        return enabled;
    }

    public PropertyKey getMutedField() {
        return muted;
    }

    public PropertyKey getSoloedField() {
        return soloed;
    }

    public PropertyKey getSemitonesField() {
        return semitones;
    }

    public PropertyKey getGainField() {
        return gain;
    }

    public PropertyKey getAmountField() {
        return amount;
    }

    public PropertyKey getTargetField() {
        return target;
    }
}
