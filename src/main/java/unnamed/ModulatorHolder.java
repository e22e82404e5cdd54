/*
 * Adds an owner setter, keyed by an object, to a settable modulator value.
 */
package unnamed;

/**
 * A modulator held by a params holder; a holder that holds it strongly becomes its owner.
 */
public interface ModulatorHolder extends ModulatorHolderRef {
    void setOwner(Object key, Object owner);
}
