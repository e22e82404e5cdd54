/*
 * Descriptor that holds three owner-property keys, for the primary, secondary and tertiary
 * targets. All three are made with STRONG strength, and their accessors return them unchanged.
 */
package unnamed;

/**
 * The descriptor of AbstractSlotBindingDevice: the keys of its three targets, each held strongly.
 */
public class SlotBindingDeviceMeta extends Descriptor implements ContextHolder {
    public static final SlotBindingDeviceMeta INSTANCE = new SlotBindingDeviceMeta();

    private final OwnerProperty primaryTarget = new OwnerProperty("primary_target", ReferenceStrength.STRONG);
    private final OwnerProperty secondaryTarget = new OwnerProperty("secondary_target", ReferenceStrength.STRONG);
    private final OwnerProperty tertiaryTarget = new OwnerProperty("tertiary_target", ReferenceStrength.STRONG);

    /**
     * Protected, so subclasses can build further instances, each with its own three key objects
     * apart from INSTANCE's.
     */
    protected SlotBindingDeviceMeta() {
    }

    public OwnerProperty primaryTargetProperty() {
        return primaryTarget;
    }

    public OwnerProperty secondaryTargetProperty() {
        return secondaryTarget;
    }

    public OwnerProperty tertiaryTargetProperty() {
        return tertiaryTarget;
    }
}
