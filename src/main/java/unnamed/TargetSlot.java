package unnamed;

/**
 * A slot that a destination can be targeted at.
 */
public interface TargetSlot {
}
