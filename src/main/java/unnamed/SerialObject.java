/*
 * Holds one stored object as its class id, an optional atom and an ordered list of property
 * elements keyed by PropertyId. Lookups scan the list from the front. The typed setters first
 * remove every element with the key and then append a new one, so a replaced property moves to the
 * end. The list changes only through the methods here, because getElements hands out a read-only
 * view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.PropertyId;

/**
 * An object of a stored document: its class and its property elements, in order. Setting a
 * property replaces the element it had. A migration may name the class by an atom.
 */
public class SerialObject {
    private final ClassId classId;
    /**
     * Duplicate keys can enter through addElement; getElement then finds the earlier one and
     * removeProperty drops them all.
     */
    private final List<PropertyElement> elements = new ArrayList<>();
    private String atom;

    public SerialObject(final ClassId classId) {
        this.classId = classId;
    }

    public ClassId getClassId() {
        return classId;
    }

    /** @return the atom that names the class, or null while only its id does */
    public String getAtom() {
        return atom;
    }

    public void setAtom(final String atom) {
        this.atom = atom;
    }

    public List<PropertyElement> getElements() {
        // A live read-only view: later adds and removes show through it, and writes through it
        // throw UnsupportedOperationException.
        return Collections.unmodifiableList(elements);
    }

    /** @return the element of the property, or null */
    public PropertyElement getElement(final PropertyId key) {
        // Linear scan in list order; gives null both when the key is absent and when the list is
        // empty.
        for (final PropertyElement element : elements) {
            if (element.getKey().equals(key)) {
                return element;
            }
        }
        return null;
    }

    public void addElement(final PropertyElement element) {
        elements.add(element);
    }

    public void removeElement(final PropertyElement element) {
        // Removes only the first element equal to the given one, leaving any later equal ones.
        elements.remove(element);
    }

    public void removeProperty(final PropertyId key) {
        // Removes every element whose key equals the given one, not just the first; does nothing
        // if none match.
        elements.removeIf(element -> element.getKey().equals(key));
    }

    public void setObject(final PropertyId key, final SerialObject object) {
        // Removing before adding keeps one element per key; e.g. [a, b, c] after setInt(a, 5)
        // becomes [b, c, a=5].
        removeProperty(key);
        addElement(new ObjectElement(key, object));
    }

    public void setInt(final PropertyId key, final int value) {
        removeProperty(key);
        addElement(new NumberElement(key, value));
    }

    public void setDouble(final PropertyId key, final double value) {
        removeProperty(key);
        addElement(new NumberElement(key, value));
    }
}
