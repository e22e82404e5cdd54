/*
 * Base of the properties of a stored object: it holds the PropertyId key, fixed at construction,
 * while subclasses add what is held.
 */
package unnamed;

import com.drarovan.base.serial.PropertyId;

/**
 * A property of a stored object: its key and what it holds.
 */
public abstract class PropertyElement {
    private final PropertyId key;

    protected PropertyElement(final PropertyId key) {
        this.key = key;
    }

    public PropertyId getKey() {
        return key;
    }
}
