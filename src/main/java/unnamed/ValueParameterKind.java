/*
 * Singleton holding eleven property keys made once with the instance; the private constructor
 * keeps INSTANCE the only one.
 */
package unnamed;

/**
 * The kind of ValueParameter: the keys of its properties. Its source, target and stamp are
 * contained; the fallback and owner are shared.
 */
public final class ValueParameterKind implements ModelKind, Binding3, Context3 {
    public static final ValueParameterKind INSTANCE = new ValueParameterKind();

    /**
     * source, target and stamp are STRONG; fallback and owner, declared next, are SHARED.
     */
    private final PropertyKey source = new PropertyKey("source", ReferenceStrength.STRONG);
    private final PropertyKey target = new PropertyKey("target", ReferenceStrength.STRONG);
    private final PropertyKey fallback = new PropertyKey("fallback", ReferenceStrength.SHARED);
    private final PropertyKey owner = new PropertyKey("owner", ReferenceStrength.SHARED);
    /**
     * precision, resolution, grid_size, depth, count and scale are made without a strength
     * argument, so PropertyKey decides their strength.
     */
    private final PropertyKey precision = new PropertyKey("precision");
    private final PropertyKey resolution = new PropertyKey("resolution");
    private final PropertyKey gridSize = new PropertyKey("grid_size");
    private final PropertyKey depth = new PropertyKey("depth");
    private final PropertyKey count = new PropertyKey("count");
    /**
     * Declared after count but STRONG like source and target.
     */
    private final PropertyKey stamp = new PropertyKey("stamp", ReferenceStrength.STRONG);
    private final PropertyKey scale = new PropertyKey("scale");

    private ValueParameterKind() {
    }

    /**
     * Each accessor returns the same key object on every call, so keys can be compared across
     * callers.
     */
    public PropertyKey source() {
        return source;
    }

    public PropertyKey target() {
        return target;
    }

    public PropertyKey fallback() {
        return fallback;
    }

    public PropertyKey owner() {
        return owner;
    }

    public PropertyKey precision() {
        return precision;
    }

    public PropertyKey resolution() {
        return resolution;
    }

    public PropertyKey gridSize() {
        return gridSize;
    }

    public PropertyKey depth() {
        return depth;
    }

    public PropertyKey count() {
        return count;
    }

    public PropertyKey stamp() {
        return stamp;
    }

    public PropertyKey scale() {
        return scale;
    }
}
