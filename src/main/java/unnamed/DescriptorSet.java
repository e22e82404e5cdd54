/*
 * A singleton holding twelve PropertyKey objects that are built once with the instance. Each
 * accessor returns its key unchanged, so every user of INSTANCE shares the same key objects.
 */
package unnamed;

/**
 * The descriptor of AbstractParameter12: the keys of its properties. Both bindings are held
 * strongly.
 */
public final class DescriptorSet implements SessionRef, TypeInfo, Context3, ParameterDescriptor2, Binding3 {
    /**
     * The private constructor makes this the only instance.
     */
    public static final DescriptorSet INSTANCE = new DescriptorSet();

    /**
     * The seven id keys cover the flags, the value and the position, all with the default strength
     * of the one-argument constructor.
     */
    private final PropertyKey enabledId = new PropertyKey("enabled_id");
    private final PropertyKey visibleId = new PropertyKey("visible_id");
    private final PropertyKey lockedId = new PropertyKey("locked_id");
    private final PropertyKey mutedId = new PropertyKey("muted_id");
    private final PropertyKey soloId = new PropertyKey("solo_id");
    private final PropertyKey valueId = new PropertyKey("value_id");
    private final PropertyKey positionId = new PropertyKey("position_id");
    /**
     * The two owner keys are the only ones here marked ReferenceStrength.STRONG.
     */
    private final PropertyKey primaryOwner = new PropertyKey("primary_owner", ReferenceStrength.STRONG);
    private final PropertyKey secondaryOwner = new PropertyKey("secondary_owner", ReferenceStrength.STRONG);
    /**
     * The three ref keys, like the id keys, keep the default strength.
     */
    private final PropertyKey primaryRef = new PropertyKey("primary_ref");
    private final PropertyKey secondaryRef = new PropertyKey("secondary_ref");
    private final PropertyKey sourceRef = new PropertyKey("source_ref");

    private DescriptorSet() {
    }

    /**
     * The accessors are named after the keys themselves, without the Field or Key suffix that
     * Descriptor and DataType use.
     */
    public PropertyKey enabledId() {
        return enabledId;
    }

    public PropertyKey visibleId() {
        return visibleId;
    }

    public PropertyKey lockedId() {
        return lockedId;
    }

    public PropertyKey mutedId() {
        return mutedId;
    }

    public PropertyKey soloId() {
        return soloId;
    }

    public PropertyKey valueId() {
        return valueId;
    }

    public PropertyKey positionId() {
        return positionId;
    }

    public PropertyKey primaryOwner() {
        return primaryOwner;
    }

    public PropertyKey secondaryOwner() {
        return secondaryOwner;
    }

    public PropertyKey primaryRef() {
        return primaryRef;
    }

    public PropertyKey secondaryRef() {
        return secondaryRef;
    }

    public PropertyKey sourceRef() {
        return sourceRef;
    }
}
