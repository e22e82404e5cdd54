/*
 * Pairs a property id with a Number value, both fixed at construction; the value may be any Number
 * subtype.
 */
package unnamed;

import com.drarovan.base.serial.PropertyId;

/**
 * A property that holds a number.
 */
public class NumberElement extends PropertyElement {
    private final Number value;

    public NumberElement(final PropertyId key, final Number value) {
        super(key);
        this.value = value;
    }

    public Number getValue() {
        return value;
    }
}
