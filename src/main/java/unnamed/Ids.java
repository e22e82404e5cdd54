/*
 * Hands out five fixed PropertyIds, named primary, secondary, tertiary, modifier and output, each
 * created with ReferenceStrength.STRONG. INSTANCE is the shared copy that outside code uses.
 */
package unnamed;

/**
 * The ids of BaseDeviceNode's children, each held strongly: the node owns what it contains.
 */
public class Ids extends Descriptor implements DescriptorRef, DescriptorAlt, IdsAlt, IdsTwo, ContextHolder {
    public static final Ids INSTANCE = new Ids();

    private final PropertyId primary = new PropertyId("primary", ReferenceStrength.STRONG);
    private final PropertyId secondary = new PropertyId("secondary", ReferenceStrength.STRONG);
    private final PropertyId tertiary = new PropertyId("tertiary", ReferenceStrength.STRONG);
    private final PropertyId modifier = new PropertyId("modifier", ReferenceStrength.STRONG);
    private final PropertyId output = new PropertyId("output", ReferenceStrength.STRONG);

    /**
     * The constructor is protected so that subclasses can extend the class. Each object creates
     * its own PropertyId objects, so ids taken from two different instances are distinct objects.
     */
    protected Ids() {
    }

    public PropertyId primaryId() {
        return primary;
    }

    public PropertyId secondaryId() {
        return secondary;
    }

    public PropertyId tertiaryId() {
        return tertiary;
    }

    public PropertyId modifierId() {
        return modifier;
    }

    public PropertyId outputId() {
        return output;
    }
}
