package unnamed;

/**
 * The descriptor that AbstractParameter11 and AbstractParameter16 share: the keys of their
 * properties.
 */
public final class ParamContext implements Context3, Binding3 {
    public static final ParamContext INSTANCE = new ParamContext();

    private final PropertyKey source = new PropertyKey("source", ReferenceStrength.STRONG);
    private final PropertyKey level = new PropertyKey("level");
    private final PropertyKey depth = new PropertyKey("depth");
    private final PropertyKey owner = new PropertyKey("owner", ReferenceStrength.SHARED);
    private final PropertyKey primary = new PropertyKey("primary", ReferenceStrength.STRONG);

    private ParamContext() {
    }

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
}
