/*
 * Base class for a revision upgrade of stored documents. A subclass supplies the revision and the
 * class ids it handles, and implements upgradeNode. upgrade walks the object tree depth-first,
 * children before parents, and passes each object of a listed class to upgradeNode together with
 * its parent. The typed helpers below raise checked exceptions for missing or mistyped properties.
 */
package com.drarovan.base.serial.file;

import java.util.Arrays;
import java.util.List;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.PropertyId;

import unnamed.NumberElement;
import unnamed.ObjectElement;
import unnamed.ObjectListElement;
import unnamed.PropertyElement;
import unnamed.SerialObject;

/**
 * Upgrades the stored objects of the given classes in documents written before a revision:
 * upgrade walks a document and hands each such object, with its parent, to upgradeNode.
 */
public abstract class ObjectUpgrader {
    private final long sourceRevision;
    private final List<ClassId> classIds;

    protected ObjectUpgrader(final long sourceRevision, final ClassId[] classIds) {
        this.sourceRevision = sourceRevision;
        // The array is cloned, so later changes to the caller's array leave the upgraded classes
        // fixed. contains relies on ClassId.equals.
        this.classIds = Arrays.asList(classIds.clone());
    }

    public long getSourceRevision() {
        return sourceRevision;
    }

    /** Upgrades the document if it was written before the revision; its root has no parent. */
    public void upgrade(final SerialObject root, final long documentRevision)
            throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
        // The comparison is strict. For example, with a source revision of 6, a document at
        // revision 5 is upgraded but one at revision 6 is left as it is.
        if (documentRevision < sourceRevision) {
            upgrade(null, root);
        }
    }

    private void upgrade(final SerialObject parent, final SerialObject node)
            throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
        // Iterating an array snapshot lets upgradeNode on a child change this node's properties
        // without breaking the loop.
        for (final PropertyElement element : node.getElements().toArray(new PropertyElement[0])) {
            if (element instanceof ObjectElement) {
                // A null object reference has nothing to walk, so it is skipped.
                if (((ObjectElement) element).getObject() != null)
                    upgrade(node, ((ObjectElement) element).getObject());
            } else if (element instanceof ObjectListElement) {
                for (final SerialObject child : ((ObjectListElement) element).getObjects()) {
                    upgrade(node, child);
                }
            }
        }
        // This check runs after the children, so upgradeNode sees descendants that are already
        // upgraded. Objects of unlisted classes are walked but left unchanged.
        if (classIds.contains(node.getClassId())) {
            upgradeNode(parent, node);
        }
    }

    protected abstract void upgradeNode(SerialObject parent, SerialObject node)
            throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException;

    /**
     * @return the element of the property, when it has the type; null when it is missing and not
     *         required
     */
    protected <T extends PropertyElement> T getElement(final SerialObject node, final PropertyId key, final Class<T> type,
            final boolean required) throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        // An absent property yields null unless it is required. A present property of the wrong
        // class throws even when the property is not required.
        final PropertyElement element = node.getElement(key);
        if (element == null) {
            if (required)
                throw new MissingPropertyElementException("Object of class " + node.getClassId() + " lacks " + key);
            return null;
        }
        if (!type.isInstance(element))
            throw new IncorrectPropertyElementTypeException("Property " + key + " holds a "
                + element.getClass().getSimpleName() + ", not a " + type.getSimpleName());
        return type.cast(element);
    }

    protected SerialObject getObjectProperty(final SerialObject node, final PropertyId key, final boolean required)
            throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
        final ObjectElement element = getElement(node, key, ObjectElement.class, required);
        // A present property holding a null reference also returns null, so a null result does not
        // prove the property is missing.
        return element == null ? null : element.getObject();
    }

    protected int getIntProperty(final SerialObject node, final PropertyId key)
            throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        // The property is always required, so a missing number throws instead of defaulting.
        return getElement(node, key, NumberElement.class, true).getValue().intValue();
    }

    protected List getObjectList(final SerialObject node, final PropertyId key)
            throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        return getElement(node, key, ObjectListElement.class, true).getObjects();
    }

    /**
     * Unlike the getters, it checks nothing and throws no checked exception.
     */
    protected void setDoubleProperty(final SerialObject node, final PropertyId key, final double value) {
        node.setDouble(key, value);
    }
}
