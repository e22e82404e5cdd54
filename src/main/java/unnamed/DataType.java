/*
 * A singleton holding five PropertyKey objects, each built once with the instance; the accessors
 * return those same objects, so every caller of STRING shares identical keys.
 */
package unnamed;

/**
 * The data type of AbstractStringSetting: the keys of its five string settings.
 */
public class DataType implements EntityType, ComponentType, NodeType, ElementType, PropertyType, ModelType, ResourceType, SnapshotType {
    /**
     * The private constructor leaves this as the only instance.
     */
    public static final DataType STRING = new DataType();

    /**
     * These keys use PropertyKey's one-argument constructor, unlike Descriptor's strong target
     * key.
     */
    private final PropertyKey name = new PropertyKey("name");
    private final PropertyKey description = new PropertyKey("description");
    private final PropertyKey unit = new PropertyKey("unit");
    private final PropertyKey tooltip = new PropertyKey("tooltip");
    private final PropertyKey prefix = new PropertyKey("prefix");

    private DataType() {
    }

    public PropertyKey nameKey() {
        return name;
    }

    public PropertyKey descriptionKey() {
        return description;
    }

    public PropertyKey unitKey() {
        return unit;
    }

    public PropertyKey tooltipKey() {
        return tooltip;
    }

    public PropertyKey prefixKey() {
        return prefix;
    }
}
