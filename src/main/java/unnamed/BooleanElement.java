/*
 * An immutable pair of a property id, kept by PropertyElement, and a boxed Boolean that may be
 * null.
 */
package unnamed;

import com.drarovan.base.serial.PropertyId;

/**
 * A property that holds a boolean.
 */
public class BooleanElement extends PropertyElement {
    private final Boolean value;

    public BooleanElement(final PropertyId key, final Boolean value) {
        super(key);
        this.value = value;
    }

    public Boolean getValue() {
        return value;
    }
}
