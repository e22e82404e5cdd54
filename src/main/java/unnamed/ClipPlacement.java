package unnamed;

/**
 * Clips that a drag places, by the slot they come from.
 */
public interface ClipPlacement {
    /** @return the clip for the slot, or null */
    Clip clipFor(ClipSlot slot);
}
