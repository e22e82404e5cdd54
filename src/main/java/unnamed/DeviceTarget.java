/*
 * Marks a document element that a device targets, with its owner set under a key.
 */
package unnamed;

/**
 * What a device targets; the device owns it.
 */
public interface DeviceTarget extends DocumentElement {
    void setOwner(Object key, Object owner);
}
