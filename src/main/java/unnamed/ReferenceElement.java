/*
 * Pairs the key kept by PropertyElement with the ObjectPath that locates the stored object. Both
 * are fixed at construction and never change.
 */
package unnamed;

import com.drarovan.base.serial.PropertyId;

/**
 * A property that refers to a stored object by its path.
 */
public class ReferenceElement extends PropertyElement {
    private final ObjectPath path;

    public ReferenceElement(final PropertyId key, final ObjectPath path) {
        super(key);
        this.path = path;
    }

    public ObjectPath getPath() {
        return path;
    }
}
