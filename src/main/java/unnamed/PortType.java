/*
 * Holds the eight property keys of a port node in one shared instance and hands each out through
 * its own accessor, which returns the same key object on every call. The seven port keys carry
 * ReferenceStrength.STRONG. The level key is built with the one-argument constructor, so its
 * strength is null and it names a plain value.
 */
package unnamed;

/**
 * The type of a port; ports that have no type of their own share INSTANCE. It keys a port node's
 * seven port references, all held strongly, and its level.
 */
public class PortType extends Holder implements Context3, Binding3 {
    /**
     * Built once when the class loads. The constructor is protected, so any other instance can
     * only come from a subclass or from this package.
     */
    public static final PortType INSTANCE = new PortType();

    private final PropertyKey source = new PropertyKey("source", ReferenceStrength.STRONG);
    private final PropertyKey target = new PropertyKey("target", ReferenceStrength.STRONG);
    private final PropertyKey upstream = new PropertyKey("upstream", ReferenceStrength.STRONG);
    private final PropertyKey downstream = new PropertyKey("downstream", ReferenceStrength.STRONG);
    private final PropertyKey feedback = new PropertyKey("feedback", ReferenceStrength.STRONG);
    private final PropertyKey modulator = new PropertyKey("modulator", ReferenceStrength.STRONG);
    private final PropertyKey carrier = new PropertyKey("carrier", ReferenceStrength.STRONG);
    /**
     * Because it has no strength, getLevel on this key returns null rather than a ParamLevel.
     */
    private final PropertyKey level = new PropertyKey("level");

    protected PortType() {
        super(null);
    }

    public PropertyKey sourceReference() {
        return source;
    }

    public PropertyKey targetReference() {
        return target;
    }

    public PropertyKey upstreamReference() {
        return upstream;
    }

    public PropertyKey downstreamReference() {
        return downstream;
    }

    public PropertyKey feedbackReference() {
        return feedback;
    }

    public PropertyKey modulatorReference() {
        return modulator;
    }

    public PropertyKey carrierReference() {
        return carrier;
    }

    public PropertyKey levelAttribute() {
        return level;
    }
}
