/*
 * Singleton holding seven property keys, serving as both the Context3 and the Binding3 of one
 * parameter kind. Each key object is built once in INSTANCE, so every caller gets the same
 * objects. Keys without a strength carry PropertyKey's default. source_reference is a separate key
 * from source.
 */
package unnamed;

/**
 * The descriptor of AbstractParameter5: the keys of its properties. The linked value is a shared
 * reference; the source is always contained.
 */
public final class Parameter5Type implements Context3, Binding3 {
    /**
     * The only instance; the private constructor stops any other from being made.
     */
    public static final Parameter5Type INSTANCE = new Parameter5Type();

    private final PropertyKey linkedValue = new PropertyKey("linked_value", ReferenceStrength.SHARED);
    /**
     * value, position, count and depth use the one-argument constructor and keep PropertyKey's
     * default strength.
     */
    private final PropertyKey value = new PropertyKey("value");
    private final PropertyKey position = new PropertyKey("position");
    private final PropertyKey count = new PropertyKey("count");
    private final PropertyKey depth = new PropertyKey("depth");
    private final PropertyKey source = new PropertyKey("source", ReferenceStrength.STRONG);
    /**
     * A key apart from source and shared rather than strong; the two accessors return different
     * objects.
     */
    private final PropertyKey sourceReference = new PropertyKey("source_reference", ReferenceStrength.SHARED);

    private Parameter5Type() {
    }

    public PropertyKey linkedValueFeature() {
        return linkedValue;
    }

    public PropertyKey valueFeature() {
        return value;
    }

    public PropertyKey positionFeature() {
        return position;
    }

    public PropertyKey countFeature() {
        return count;
    }

    public PropertyKey depthFeature() {
        return depth;
    }

    public PropertyKey sourceFeature() {
        return source;
    }

    public PropertyKey sourceReferenceFeature() {
        return sourceReference;
    }
}
