/*
 * Class descriptor that also serves as element type and type info, carrying five property keys
 * built once per instance.
 */
package unnamed;

/**
 * The context of AbstractValueHolder, also its class descriptor, element type and type info: the
 * keys of its five slots, each held strongly.
 */
public class ValueHolderContext extends ClassDescriptor implements ElementType, TypeInfo {
    /**
     * The shared instance; the protected constructor still lets subclasses make others, each with
     * separate key objects.
     */
    public static final ValueHolderContext INSTANCE = new ValueHolderContext();

    /**
     * All five keys are STRONG, unlike the mixed strengths in ValueParameterKind; each getter
     * returns the same key object on every call.
     */
    private final PropertyKey primaryFeature = new PropertyKey("primary", ReferenceStrength.STRONG);
    private final PropertyKey secondaryFeature = new PropertyKey("secondary", ReferenceStrength.STRONG);
    private final PropertyKey tertiaryFeature = new PropertyKey("tertiary", ReferenceStrength.STRONG);
    private final PropertyKey quaternaryFeature = new PropertyKey("quaternary", ReferenceStrength.STRONG);
    private final PropertyKey quinaryFeature = new PropertyKey("quinary", ReferenceStrength.STRONG);

    protected ValueHolderContext() {
    }

    public PropertyKey getPrimaryFeature() {
        return primaryFeature;
    }

    public PropertyKey getSecondaryFeature() {
        return secondaryFeature;
    }

    public PropertyKey getTertiaryFeature() {
        return tertiaryFeature;
    }

    public PropertyKey getQuaternaryFeature() {
        return quaternaryFeature;
    }

    public PropertyKey getQuinaryFeature() {
        return quinaryFeature;
    }
}
