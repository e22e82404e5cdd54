package unnamed;

/**
 * A base value.
 */
public interface BaseValue {
}
