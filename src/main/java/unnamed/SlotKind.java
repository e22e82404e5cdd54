/*
 * Holds nine property keys, all of STRONG strength, for device slots: two inputs, two outputs, two
 * controls, two modulators and one link. Each key is made once per instance, and its accessor
 * returns that same object every time; INSTANCE is the shared instance.
 */
package unnamed;

/**
 * The slots of an AbstractSlotNode: one key each; every slot holds its value strongly.
 */
public class SlotKind extends Holder implements Context3, SpecDescriptor, ContextSource {
    public static final SlotKind INSTANCE = new SlotKind();

    private final PropertyKey primaryInput = new PropertyKey("primary_input", ReferenceStrength.STRONG);
    private final PropertyKey secondaryInput = new PropertyKey("secondary_input", ReferenceStrength.STRONG);
    private final PropertyKey primaryOutput = new PropertyKey("primary_output", ReferenceStrength.STRONG);
    private final PropertyKey primaryControl = new PropertyKey("primary_control", ReferenceStrength.STRONG);
    private final PropertyKey secondaryControl = new PropertyKey("secondary_control", ReferenceStrength.STRONG);
    /**
     * There is no secondary output key; the output keys are primary and tertiary only.
     */
    private final PropertyKey tertiaryOutput = new PropertyKey("tertiary_output", ReferenceStrength.STRONG);
    private final PropertyKey primaryModulator = new PropertyKey("primary_modulator", ReferenceStrength.STRONG);
    private final PropertyKey secondaryModulator = new PropertyKey("secondary_modulator", ReferenceStrength.STRONG);
    private final PropertyKey primaryLink = new PropertyKey("primary_link", ReferenceStrength.STRONG);

    /**
     * Protected, so subclasses can make more instances, each with fresh key objects distinct from
     * INSTANCE's.
     */
    protected SlotKind() {
        super(null);
    }

    public PropertyKey primaryInputSlot() {
        return primaryInput;
    }

    public PropertyKey secondaryInputSlot() {
        return secondaryInput;
    }

    public PropertyKey primaryOutputSlot() {
        return primaryOutput;
    }

    public PropertyKey primaryControlSlot() {
        return primaryControl;
    }

    public PropertyKey secondaryControlSlot() {
        return secondaryControl;
    }

    public PropertyKey tertiaryOutputSlot() {
        return tertiaryOutput;
    }

    public PropertyKey primaryModulatorSlot() {
        return primaryModulator;
    }

    public PropertyKey secondaryModulatorSlot() {
        return secondaryModulator;
    }

    public PropertyKey primaryLinkSlot() {
        return primaryLink;
    }
}
