/*
 * Static use only: the private constructor blocks instances.
 */
package unnamed;

/**
 * Makes slots.
 */
public final class SlotFactory {
    private SlotFactory() {
    }

    /** @return a new slot with no special role */
    public static Slot defaultSlot() {
        // Slot is abstract, so an empty anonymous subclass is made, a new one on every call.
        return new Slot() {
        };
    }
}
