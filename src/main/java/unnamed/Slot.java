package unnamed;

/**
 * A slot of a registry.
 */
public interface Slot extends SlotInfo {
}
