/*
 * Pairs a property id with one stored object, both fixed at construction; no null check is made.
 */
package unnamed;

import com.drarovan.base.serial.PropertyId;

/**
 * A property that holds one stored object.
 */
public class ObjectElement extends PropertyElement {
    private final SerialObject object;

    public ObjectElement(final PropertyId key, final SerialObject object) {
        super(key);
        this.object = object;
    }

    public SerialObject getObject() {
        return object;
    }
}
