package unnamed;

/**
 * Fills the slots of a page: tells how many there are, and binds a device's parameters into them.
 */
public interface PageListener {
    void setSlotCount(SlotWriter writer, PageSlot slot);

    void bindSlots(DeviceContext context, PageSlot slot);
}
