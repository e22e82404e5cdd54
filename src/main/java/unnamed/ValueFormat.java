package unnamed;

/**
 * How a parameter widget shows its value.
 */
public interface ValueFormat {
}
