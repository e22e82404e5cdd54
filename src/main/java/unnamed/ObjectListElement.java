/*
 * Keeps stored objects in the order they are added, duplicates and nulls included. getObjects
 * returns a read-only live view that shows later additions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.base.serial.PropertyId;

/**
 * A property that holds a list of stored objects, in order.
 */
public class ObjectListElement extends PropertyElement {
    private final List<SerialObject> objects = new ArrayList<>();

    public ObjectListElement(final PropertyId key) {
        super(key);
    }

    public void addObject(final SerialObject object) {
        objects.add(object);
    }

    public List<SerialObject> getObjects() {
        return Collections.unmodifiableList(objects);
    }
}
