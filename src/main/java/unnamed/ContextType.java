/*
 * A shared holder that lists the property keys of AbstractRoutedNode and ConnectedNodes: five
 * reference keys (input, output, source, owner and target) and seven level keys, all made with
 * ReferenceStrength.STRONG. Each getter returns the same key object on every call, so keys taken
 * from INSTANCE can be compared by identity. It passes null to Holder, so as a holder it carries
 * no value. The constructor is protected, so only subclasses can make other instances, and each of
 * those gets its own key objects.
 */
package unnamed;

/**
 * The context of AbstractRoutedNode and ConnectedNodes: the keys of their references, each held
 * strongly.
 */
public class ContextType extends Holder implements Context3, Binding3, TypeDescriptor, HostContext, HostHandle {
    /**
     * The key fields are instance fields, so their initialisers run while this constructor call
     * runs, and INSTANCE's keys are ready as soon as the class is initialised.
     */
    public static final ContextType INSTANCE = new ContextType();

    /**
     * The getters of these reference keys are named after the property and have no get prefix.
     */
    private final PropertyKey inputKey = new PropertyKey("input", ReferenceStrength.STRONG);
    private final PropertyKey outputKey = new PropertyKey("output", ReferenceStrength.STRONG);
    private final PropertyKey sourceKey = new PropertyKey("source", ReferenceStrength.STRONG);
    private final PropertyKey ownerKey = new PropertyKey("owner", ReferenceStrength.STRONG);
    private final PropertyKey targetKey = new PropertyKey("target", ReferenceStrength.STRONG);
    /**
     * Level keys are named with an underscore, for example left_level, while their getters use the
     * get prefix and camel case.
     */
    private final PropertyKey leftLevel = new PropertyKey("left_level", ReferenceStrength.STRONG);
    private final PropertyKey rightLevel = new PropertyKey("right_level", ReferenceStrength.STRONG);
    private final PropertyKey parentLevel = new PropertyKey("parent_level", ReferenceStrength.STRONG);
    private final PropertyKey targetLevel = new PropertyKey("target_level", ReferenceStrength.STRONG);
    private final PropertyKey sourceLevel = new PropertyKey("source_level", ReferenceStrength.STRONG);
    private final PropertyKey ownerLevel = new PropertyKey("owner_level", ReferenceStrength.STRONG);
    private final PropertyKey hostLevel = new PropertyKey("host_level", ReferenceStrength.STRONG);

    protected ContextType() {
        super(null);
    }

    public PropertyKey input() {
        return inputKey;
    }

    public PropertyKey output() {
        return outputKey;
    }

    public PropertyKey source() {
        return sourceKey;
    }

    public PropertyKey owner() {
        return ownerKey;
    }

    public PropertyKey target() {
        return targetKey;
    }

    public PropertyKey getLeftLevel() {
        return leftLevel;
    }

    public PropertyKey getRightLevel() {
        return rightLevel;
    }

    public PropertyKey getParentLevel() {
        return parentLevel;
    }

    public PropertyKey getTargetLevel() {
        return targetLevel;
    }

    public PropertyKey getSourceLevel() {
        return sourceLevel;
    }

    public PropertyKey getOwnerLevel() {
        return ownerLevel;
    }

    public PropertyKey getHostLevel() {
        return hostLevel;
    }
}
