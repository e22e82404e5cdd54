package unnamed;

/**
 * What a registry tells of one of its slots.
 */
public interface SlotInfo {
}
