package unnamed;

/**
 * A model of a value.
 */
public interface ValueModel {
}
