/*
 * One shared instance holds thirteen PropertyKey objects as final fields, and each getter returns
 * its field, so every caller gets the same key object for a property. Keys built with an explicit
 * ReferenceStrength mark references; the others use the one-argument constructor.
 */
package unnamed;

/**
 * The descriptor that AbstractParameter11 and AbstractParameter16 share: the keys of their
 * properties. The linked connection is shared; the source and primary are held strongly.
 */
public final class ParamContext extends ValueContext
    implements Context3, Binding3, ObjectContext, NodeContext, PropertyContext {
    /**
     * Created eagerly; the private constructor keeps it the only instance, so its keys are built
     * exactly once.
     */
    public static final ParamContext INSTANCE = new ParamContext();

    /**
     * source and primary are STRONG, owner and linked are SHARED, and the remaining nine keys
     * carry no explicit strength.
     */
    private final PropertyKey source = new PropertyKey("source", ReferenceStrength.STRONG);
    private final PropertyKey level = new PropertyKey("level");
    private final PropertyKey depth = new PropertyKey("depth");
    private final PropertyKey owner = new PropertyKey("owner", ReferenceStrength.SHARED);
    private final PropertyKey primary = new PropertyKey("primary", ReferenceStrength.STRONG);
    private final PropertyKey text = new PropertyKey("text");
    private final PropertyKey linked = new PropertyKey("linked", ReferenceStrength.SHARED);
    private final PropertyKey shape = new PropertyKey("shape");
    private final PropertyKey interpolation = new PropertyKey("interpolation");
    private final PropertyKey scale = new PropertyKey("scale");
    private final PropertyKey enabled = new PropertyKey("enabled");
    private final PropertyKey visible = new PropertyKey("visible");
    private final PropertyKey ratio = new PropertyKey("ratio");

    private ParamContext() {
    }

    /**
     * The getters are named in two styles, getXFeature and xProperty, but all of them return the
     * stored key without copying it.
     */
    public PropertyKey getSourceFeature() {
        return source;
    }

    public PropertyKey getLevelFeature() {
        return level;
    }

    public PropertyKey getDepthFeature() {
        return depth;
    }

    public PropertyKey getOwnerFeature() {
        return owner;
    }

    public PropertyKey getPrimaryFeature() {
        return primary;
    }

    public PropertyKey textProperty() {
        return text;
    }

    public PropertyKey linkedProperty() {
        return linked;
    }

    public PropertyKey shapeProperty() {
        return shape;
    }

    public PropertyKey interpolationProperty() {
        return interpolation;
    }

    public PropertyKey scaleProperty() {
        return scale;
    }

    public PropertyKey enabledProperty() {
        return enabled;
    }

    public PropertyKey visibleProperty() {
        return visible;
    }

    public PropertyKey ratioProperty() {
        return ratio;
    }
}
