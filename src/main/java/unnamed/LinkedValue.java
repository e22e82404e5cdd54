package unnamed;

/**
 * A value that a parameter links to without owning it.
 */
public interface LinkedValue extends LinkedValueModel {
}
