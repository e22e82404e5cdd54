/*
 * Supplies a set of 46 PropertyKey objects naming the properties of value parameters. They cover
 * value forms, a target, position keys (index, count, offset, size), state flags, routing
 * references (sources, destination, mixer, envelope) and sound-shaping settings such as volume,
 * pan, delay, envelope times and compressor settings. Each key has an accessor that returns the
 * same stored object on every call, so callers using INSTANCE share the same key objects. Several
 * names appear twice as separate objects, each with its own accessor. Strengths vary: target and
 * destination are STRONG, source_a, source_b and mixer are SHARED, and all the others take the
 * one-argument default.
 */
package unnamed;

/**
 * The descriptor that the value parameters share (AbstractParameter3, AbstractParameter8,
 * ParameterBase2 and others): the keys of their properties. The float_core register list holds its
 * element.
 */
public class ParameterType extends ParameterDescriptor
    implements OwnerDomain, TypeDescriptor, SessionRef, ParameterInfo, ContextSource, PropertyType, BaseType,
    ParameterBaseType, Context3, Descriptor2, TypeInfo, ParameterDescriptor2, Binding3 {
    /**
     * A ModuleElement held alongside the keys. Static fields initialise in the order they are
     * written, so DAF exists before INSTANCE is built.
     */
    public static final ModuleElement DAF = new ModuleElement();

    /**
     * Shared instance. Building it runs every field initialiser below, so class loading creates
     * all 46 keys once for this object.
     */
    public static final ParameterType INSTANCE = new ParameterType();

    private final PropertyKey objectValue = new PropertyKey("object_value");
    private final PropertyKey normalizedValue = new PropertyKey("normalized_value");
    /**
     * A separate object from valueProperty, although both are named "value". valueField returns
     * this one and getValueProperty returns the other.
     */
    private final PropertyKey value = new PropertyKey("value");
    /**
     * The STRONG "target" key returned by targetKey. getTargetProperty returns a different
     * "target" key that has the default strength.
     */
    private final PropertyKey targetKey = new PropertyKey("target", ReferenceStrength.STRONG);
    private final PropertyKey indexKey = new PropertyKey("index");
    private final PropertyKey countKey = new PropertyKey("count");
    /**
     * offsetKey and offsetProperty both use the name "offset" but return two different objects.
     */
    private final PropertyKey offsetKey = new PropertyKey("offset");
    /**
     * Named "size" like ParameterSpec's size key, but it is a separate object because each class
     * builds its own keys.
     */
    private final PropertyKey sizeKey = new PropertyKey("size");

    private final PropertyKey valueProperty = new PropertyKey("value");
    /**
     * Also named "target", but built without STRONG, unlike targetKey. So the same name maps to
     * two keys with different strengths.
     */
    private final PropertyKey targetProperty = new PropertyKey("target");
    private final PropertyKey descriptionProperty = new PropertyKey("description");
    private final PropertyKey enabledProperty = new PropertyKey("enabled");
    /**
     * activeProperty, mutedProperty and selectedProperty share their names with activeField,
     * mutedField and selectedField, yet each pair is two separate objects. Code that stores under
     * one key of a pair and reads under the other is using different keys.
     */
    private final PropertyKey activeProperty = new PropertyKey("active");
    private final PropertyKey mutedProperty = new PropertyKey("muted");
    private final PropertyKey selectedProperty = new PropertyKey("selected");
    private final PropertyKey visibleProperty = new PropertyKey("visible");
    /**
     * source_a, source_b and mixer are SHARED and destination is STRONG. Together with targetKey,
     * these are the only keys here with a strength given explicitly.
     */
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
    /**
     * The keys from title through gate all use the default strength. Each is exposed by an
     * accessor named after the key followed by Property, for example titleProperty and
     * gateProperty.
     */
    private final PropertyKey titlePropertyKey = new PropertyKey("title");
    private final PropertyKey volumePropertyKey = new PropertyKey("volume");
    private final PropertyKey panPropertyKey = new PropertyKey("pan");
    private final PropertyKey delayPropertyKey = new PropertyKey("delay");
    private final PropertyKey feedbackPropertyKey = new PropertyKey("feedback");
    private final PropertyKey mixPropertyKey = new PropertyKey("mix");
    private final PropertyKey tonePropertyKey = new PropertyKey("tone");
    private final PropertyKey widthPropertyKey = new PropertyKey("width");
    private final PropertyKey ratePropertyKey = new PropertyKey("rate");
    private final PropertyKey offsetPropertyKey = new PropertyKey("offset");
    private final PropertyKey depthPropertyKey = new PropertyKey("depth");
    private final PropertyKey speedPropertyKey = new PropertyKey("speed");
    private final PropertyKey levelPropertyKey = new PropertyKey("level");
    private final PropertyKey decayPropertyKey = new PropertyKey("decay");
    private final PropertyKey attackPropertyKey = new PropertyKey("attack");
    private final PropertyKey releasePropertyKey = new PropertyKey("release");
    private final PropertyKey thresholdPropertyKey = new PropertyKey("threshold");
    private final PropertyKey ratioPropertyKey = new PropertyKey("ratio");
    private final PropertyKey kneePropertyKey = new PropertyKey("knee");
    private final PropertyKey gatePropertyKey = new PropertyKey("gate");

    /**
     * Protected so subclasses can build their own instances. Each such instance gets 46 new key
     * objects, distinct from those held by INSTANCE.
     */
    protected ParameterType() {
    }

    /**
     * Like every accessor below, this only returns a field set at construction; it does no lookup
     * and creates nothing.
     */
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

    public PropertyKey titleProperty() {
        return titlePropertyKey;
    }

    public PropertyKey volumeProperty() {
        return volumePropertyKey;
    }

    public PropertyKey panProperty() {
        return panPropertyKey;
    }

    public PropertyKey delayProperty() {
        return delayPropertyKey;
    }

    public PropertyKey feedbackProperty() {
        return feedbackPropertyKey;
    }

    public PropertyKey mixProperty() {
        return mixPropertyKey;
    }

    public PropertyKey toneProperty() {
        return tonePropertyKey;
    }

    public PropertyKey widthProperty() {
        return widthPropertyKey;
    }

    public PropertyKey rateProperty() {
        return ratePropertyKey;
    }

    public PropertyKey offsetProperty() {
        return offsetPropertyKey;
    }

    public PropertyKey depthProperty() {
        return depthPropertyKey;
    }

    public PropertyKey speedProperty() {
        return speedPropertyKey;
    }

    public PropertyKey levelProperty() {
        return levelPropertyKey;
    }

    public PropertyKey decayProperty() {
        return decayPropertyKey;
    }

    public PropertyKey attackProperty() {
        return attackPropertyKey;
    }

    public PropertyKey releaseProperty() {
        return releasePropertyKey;
    }

    public PropertyKey thresholdProperty() {
        return thresholdPropertyKey;
    }

    public PropertyKey ratioProperty() {
        return ratioPropertyKey;
    }

    public PropertyKey kneeProperty() {
        return kneePropertyKey;
    }

    public PropertyKey gateProperty() {
        return gatePropertyKey;
    }
}
