/*
 * Keeps a single-value widget's current and default numbers. resetValue copies the default through
 * setValue, so a subclass that overrides setValue also sees resets. Subclasses supply whether the
 * value is bipolar, the parameter name and the format.
 */
package unnamed;

/**
 * Base of the widgets that edit one number: the value, the default it resets to, the parameter's
 * name, its format and whether it is bipolar. The model is what the widget tells of a new value.
 */
public abstract class ParameterWidget extends Widget {
    private double value;
    /**
     * Stays 0.0 until setDefaultValue is called, so an early resetValue sets the value to 0.0.
     */
    private double defaultValue;

    public double getValue() {
        return value;
    }

    protected void setValue(final double value) {
        this.value = value;
    }

    protected void setDefaultValue(final double value) {
        this.defaultValue = value;
    }

    public void resetValue() {
        setValue(defaultValue);
    }

    public abstract boolean isBipolar();

    protected abstract String getParameterName();

    protected abstract ValueFormat getValueFormat();
}
