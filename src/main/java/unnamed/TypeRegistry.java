/*
 * Holds eleven property keys, each made once when the single TYPE_REGISTRY is built and handed out
 * unchanged by its accessor.
 */
package unnamed;

/**
 * The keys of AbstractProperty's properties.
 */
public class TypeRegistry implements Context3, SpecRef, KeyTable, ContextSource {
    /**
     * The private constructor makes this the only instance, so every caller gets the same key
     * objects.
     */
    public static final TypeRegistry TYPE_REGISTRY = new TypeRegistry();

    /**
     * All eleven keys are created with the one-argument PropertyKey constructor, unlike the STRONG
     * or SHARED keys of the value kinds.
     */
    private final PropertyKey target = new PropertyKey("target");
    private final PropertyKey color = new PropertyKey("color");
    private final PropertyKey gain = new PropertyKey("gain");
    private final PropertyKey offset = new PropertyKey("offset");
    private final PropertyKey curve = new PropertyKey("curve");
    private final PropertyKey ratio = new PropertyKey("ratio");
    private final PropertyKey enabled = new PropertyKey("enabled");
    private final PropertyKey scale = new PropertyKey("scale");
    private final PropertyKey speed = new PropertyKey("speed");
    private final PropertyKey bypassed = new PropertyKey("bypassed");
    private final PropertyKey level = new PropertyKey("level");

    private TypeRegistry() {
    }

    /**
     * Returns the same object on every call; each accessor below follows this pattern, one key
     * apiece.
     */
    public PropertyKey targetKey() {
        return target;
    }

    public PropertyKey colorKey() {
        return color;
    }

    public PropertyKey gainKey() {
        return gain;
    }

    public PropertyKey offsetKey() {
        return offset;
    }

    public PropertyKey curveKey() {
        return curve;
    }

    public PropertyKey ratioKey() {
        return ratio;
    }

    public PropertyKey enabledKey() {
        return enabled;
    }

    public PropertyKey scaleKey() {
        return scale;
    }

    public PropertyKey speedKey() {
        return speed;
    }

    public PropertyKey bypassedKey() {
        return bypassed;
    }

    public PropertyKey levelKey() {
        return level;
    }
}
