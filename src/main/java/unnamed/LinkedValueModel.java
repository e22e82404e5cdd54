package unnamed;

/**
 * A value that a parameter links to.
 */
public interface LinkedValueModel {
}
