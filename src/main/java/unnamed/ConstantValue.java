/*
 * Holds the value passed once to the WidgetProperty constructor. set always throws
 * UnsupportedOperationException, so the value cannot be changed through this class.
 */
package unnamed;

/**
 * A value that never changes, for a property to follow.
 */
public class ConstantValue extends WidgetProperty {
    public ConstantValue(final Object value) {
        super(value);
    }

    @Override
    public void set(final Object value) {
        throw new UnsupportedOperationException("a constant value cannot be set");
    }
}
