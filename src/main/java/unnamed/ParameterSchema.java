/*
 * Singleton key set of twenty keys. Thirteen attribute accessors cover the plain settings, and
 * seven slot getters cover primary, secondary, tertiary, the three operands and scale. Every key
 * except unit and the operand slots keeps PropertyKey's default strength. The private constructor
 * passes null to Holder.
 */
package unnamed;

/**
 * The schema of AbstractParameter23 and AbstractTernaryParameter: the attributes of their
 * properties. The unit is shared; the ternary operands are held strongly.
 */
public final class ParameterSchema extends Holder
    implements Context3, SpecView, SpecRef, KeyTable, Binding3, SpecDescriptor, ElementDescriptor {
    /**
     * The only instance, so every caller gets the same key objects from its accessors.
     */
    public static final ParameterSchema INSTANCE = new ParameterSchema();

    /**
     * Attribute keys, all built with the one-argument constructor except unit.
     */
    private final PropertyKey name = new PropertyKey("name");
    private final PropertyKey unit = new PropertyKey("unit", ReferenceStrength.SHARED);
    private final PropertyKey curve = new PropertyKey("curve");
    private final PropertyKey easing = new PropertyKey("easing");
    private final PropertyKey smoothing = new PropertyKey("smoothing");
    private final PropertyKey enabled = new PropertyKey("enabled");
    private final PropertyKey muted = new PropertyKey("muted");
    private final PropertyKey visible = new PropertyKey("visible");
    private final PropertyKey writable = new PropertyKey("writable");
    private final PropertyKey exponent = new PropertyKey("exponent");
    private final PropertyKey bypassed = new PropertyKey("bypassed");
    private final PropertyKey locked = new PropertyKey("locked");
    private final PropertyKey timeout = new PropertyKey("timeout");

    /**
     * primary, secondary and tertiary keep the default strength, unlike the operand slots after
     * them.
     */
    private final PropertyKey primarySlot = new PropertyKey("primary");
    private final PropertyKey secondarySlot = new PropertyKey("secondary");
    private final PropertyKey tertiarySlot = new PropertyKey("tertiary");
    private final PropertyKey leftOperandSlot = new PropertyKey("left_operand", ReferenceStrength.STRONG);
    private final PropertyKey rightOperandSlot = new PropertyKey("right_operand", ReferenceStrength.STRONG);
    private final PropertyKey thirdOperandSlot = new PropertyKey("third_operand", ReferenceStrength.STRONG);
    /**
     * The last slot, which, like the first three, is not strong.
     */
    private final PropertyKey scaleSlot = new PropertyKey("scale");

    /**
     * Private, so INSTANCE stays the only object; null goes to the Holder constructor.
     */
    private ParameterSchema() {
        super(null);
    }

    /**
     * Attribute accessors return the stored field directly, so repeated calls give the same key.
     */
    public PropertyKey nameAttribute() {
        return name;
    }

    public PropertyKey unitAttribute() {
        return unit;
    }

    public PropertyKey curveAttribute() {
        return curve;
    }

    public PropertyKey easingAttribute() {
        return easing;
    }

    public PropertyKey smoothingAttribute() {
        return smoothing;
    }

    public PropertyKey enabledAttribute() {
        return enabled;
    }

    public PropertyKey mutedAttribute() {
        return muted;
    }

    public PropertyKey visibleAttribute() {
        return visible;
    }

    public PropertyKey writableAttribute() {
        return writable;
    }

    public PropertyKey exponentAttribute() {
        return exponent;
    }

    public PropertyKey bypassedAttribute() {
        return bypassed;
    }

    public PropertyKey lockedAttribute() {
        return locked;
    }

    public PropertyKey timeoutAttribute() {
        return timeout;
    }

    /**
     * Slot getters use a get prefix, unlike the attribute accessors; they also return the stored
     * key directly.
     */
    public PropertyKey getPrimarySlot() {
        return primarySlot;
    }

    public PropertyKey getSecondarySlot() {
        return secondarySlot;
    }

    public PropertyKey getTertiarySlot() {
        return tertiarySlot;
    }

    /**
     * The three operand getters return the only strong keys in this class.
     */
    public PropertyKey getLeftOperandSlot() {
        return leftOperandSlot;
    }

    public PropertyKey getRightOperandSlot() {
        return rightOperandSlot;
    }

    public PropertyKey getThirdOperandSlot() {
        return thirdOperandSlot;
    }

    public PropertyKey getScaleSlot() {
        return scaleSlot;
    }
}
