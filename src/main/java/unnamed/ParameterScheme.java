/*
 * Singleton key set of eighteen properties, declared in alphabetical order, with each accessor
 * sharing its field's name. Only parent is strong; the other seventeen keep PropertyKey's default
 * strength. A static module element, DAF, sits beside INSTANCE and does not depend on the keys.
 */
package unnamed;

/**
 * The scheme of AbstractParameter19: the keys of its properties. The parent is always owned. The
 * float_core register list holds its element.
 */
public final class ParameterScheme implements Binding3, SinkInfo, Context3 {
    /**
     * Declared before INSTANCE, so static initialization creates DAF first.
     */
    public static final ModuleElement DAF = new ModuleElement();

    /**
     * The only instance; the private constructor blocks any other.
     */
    public static final ParameterScheme INSTANCE = new ParameterScheme();

    private final PropertyKey centerValueProperty = new PropertyKey("center_value");
    private final PropertyKey controlValueProperty = new PropertyKey("control_value");
    private final PropertyKey depthProperty = new PropertyKey("depth");
    /**
     * high_bound and low_bound, like upper_limit and lower_limit, are independent keys; nothing
     * here links a pair or checks its order.
     */
    private final PropertyKey highBoundProperty = new PropertyKey("high_bound");
    private final PropertyKey intensityProperty = new PropertyKey("intensity");
    private final PropertyKey lowBoundProperty = new PropertyKey("low_bound");
    private final PropertyKey lowerLimitProperty = new PropertyKey("lower_limit");
    private final PropertyKey maxValueProperty = new PropertyKey("max_value");
    private final PropertyKey midiValueProperty = new PropertyKey("midi_value");
    private final PropertyKey normalizedValueProperty = new PropertyKey("normalized_value");
    private final PropertyKey offsetProperty = new PropertyKey("offset");
    /**
     * The single strong key in this class.
     */
    private final PropertyKey parentProperty = new PropertyKey("parent", ReferenceStrength.STRONG);
    private final PropertyKey playModeProperty = new PropertyKey("play_mode");
    private final PropertyKey rawValueProperty = new PropertyKey("raw_value");
    private final PropertyKey resolutionProperty = new PropertyKey("resolution");
    private final PropertyKey spreadProperty = new PropertyKey("spread");
    private final PropertyKey stepSizeProperty = new PropertyKey("step_size");
    private final PropertyKey upperLimitProperty = new PropertyKey("upper_limit");

    /**
     * Empty; the field initializers build all eighteen keys when INSTANCE is created.
     */
    private ParameterScheme() {
    }

    /**
     * Accessors return the stored keys directly, so repeated calls give the same object.
     */
    public PropertyKey centerValueProperty() {
        return centerValueProperty;
    }

    public PropertyKey controlValueProperty() {
        return controlValueProperty;
    }

    public PropertyKey depthProperty() {
        return depthProperty;
    }

    public PropertyKey highBoundProperty() {
        return highBoundProperty;
    }

    public PropertyKey intensityProperty() {
        return intensityProperty;
    }

    public PropertyKey lowBoundProperty() {
        return lowBoundProperty;
    }

    public PropertyKey lowerLimitProperty() {
        return lowerLimitProperty;
    }

    public PropertyKey maxValueProperty() {
        return maxValueProperty;
    }

    public PropertyKey midiValueProperty() {
        return midiValueProperty;
    }

    public PropertyKey normalizedValueProperty() {
        return normalizedValueProperty;
    }

    public PropertyKey offsetProperty() {
        return offsetProperty;
    }

    /**
     * Returns the strong parent key.
     */
    public PropertyKey parentProperty() {
        return parentProperty;
    }

    public PropertyKey playModeProperty() {
        return playModeProperty;
    }

    public PropertyKey rawValueProperty() {
        return rawValueProperty;
    }

    public PropertyKey resolutionProperty() {
        return resolutionProperty;
    }

    public PropertyKey spreadProperty() {
        return spreadProperty;
    }

    public PropertyKey stepSizeProperty() {
        return stepSizeProperty;
    }

    public PropertyKey upperLimitProperty() {
        return upperLimitProperty;
    }
}
