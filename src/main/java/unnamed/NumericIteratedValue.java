/*
 * Wraps one double fixed at construction; NaN and the infinities are kept as given.
 */
package unnamed;

/**
 * A value that is a number.
 */
public class NumericIteratedValue implements IteratedValue {
    private final double number;

    public NumericIteratedValue(final double number) {
        this.number = number;
    }

    public double getNumber() {
        return number;
    }
}
