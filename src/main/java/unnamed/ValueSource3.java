package unnamed;

/**
 * A source of a value that an element takes as an operand.
 */
public interface ValueSource3 {
}
