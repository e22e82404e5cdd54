package unnamed;

/**
 * The descriptor that the value parameters share (AbstractParameter3, AbstractParameter8 and
 * others): the keys of their properties. The float_core register list holds its element.
 */
public class ParameterType extends ParameterDescriptor
    implements OwnerDomain, TypeDescriptor, SessionRef, ParameterInfo, ContextSource, PropertyType, BaseType {
    public static final ModuleElement DAF = new ModuleElement();

    public static final ParameterType INSTANCE = new ParameterType();

    private final PropertyKey objectValue = new PropertyKey("object_value");
    private final PropertyKey normalizedValue = new PropertyKey("normalized_value");
    private final PropertyKey value = new PropertyKey("value");
    private final PropertyKey targetKey = new PropertyKey("target", ReferenceStrength.STRONG);
    private final PropertyKey indexKey = new PropertyKey("index");
    private final PropertyKey countKey = new PropertyKey("count");
    private final PropertyKey offsetKey = new PropertyKey("offset");
    private final PropertyKey sizeKey = new PropertyKey("size");

    private final PropertyKey valueProperty = new PropertyKey("value");
    private final PropertyKey targetProperty = new PropertyKey("target", ReferenceStrength.STRONG);
    private final PropertyKey descriptionProperty = new PropertyKey("description");
    private final PropertyKey enabledProperty = new PropertyKey("enabled");
    private final PropertyKey activeProperty = new PropertyKey("active");
    private final PropertyKey mutedProperty = new PropertyKey("muted");
    private final PropertyKey selectedProperty = new PropertyKey("selected");
    private final PropertyKey visibleProperty = new PropertyKey("visible");
    private final PropertyKey sourceAField = new PropertyKey("source_a", ReferenceStrength.SHARED);
    private final PropertyKey sourceBField = new PropertyKey("source_b", ReferenceStrength.SHARED);
    private final PropertyKey destinationField = new PropertyKey("destination", ReferenceStrength.STRONG);
    private final PropertyKey mixerField = new PropertyKey("mixer", ReferenceStrength.SHARED);
    private final PropertyKey envelopeField = new PropertyKey("envelope");
    private final PropertyKey mutedField = new PropertyKey("muted");
    private final PropertyKey priorityField = new PropertyKey("priority");
    private final PropertyKey soloedField = new PropertyKey("soloed");
    private final PropertyKey activeField = new PropertyKey("active");
    private final PropertyKey selectedField = new PropertyKey("selected");

    protected ParameterType() {
    }

    public PropertyKey objectValueField() {
        return objectValue;
    }

    public PropertyKey valueField() {
        return value;
    }

    public PropertyKey normalizedValueField() {
        return normalizedValue;
    }

    public PropertyKey targetKey() {
        return targetKey;
    }

    public PropertyKey indexKey() {
        return indexKey;
    }

    public PropertyKey countKey() {
        return countKey;
    }

    public PropertyKey offsetKey() {
        return offsetKey;
    }

    public PropertyKey sizeKey() {
        return sizeKey;
    }

    public PropertyKey getValueProperty() {
        return valueProperty;
    }

    public PropertyKey getTargetProperty() {
        return targetProperty;
    }

    public PropertyKey getDescriptionProperty() {
        return descriptionProperty;
    }

    public PropertyKey getEnabledProperty() {
        return enabledProperty;
    }

    public PropertyKey getActiveProperty() {
        return activeProperty;
    }

    public PropertyKey getMutedProperty() {
        return mutedProperty;
    }

    public PropertyKey getSelectedProperty() {
        return selectedProperty;
    }

    public PropertyKey getVisibleProperty() {
        return visibleProperty;
    }

    public PropertyKey sourceAField() {
        return sourceAField;
    }

    public PropertyKey sourceBField() {
        return sourceBField;
    }

    public PropertyKey destinationField() {
        return destinationField;
    }

    public PropertyKey mixerField() {
        return mixerField;
    }

    public PropertyKey envelopeField() {
        return envelopeField;
    }

    public PropertyKey mutedField() {
        return mutedField;
    }

    public PropertyKey priorityField() {
        return priorityField;
    }

    public PropertyKey soloedField() {
        return soloedField;
    }

    public PropertyKey activeField() {
        return activeField;
    }

    public PropertyKey selectedField() {
        return selectedField;
    }
}
