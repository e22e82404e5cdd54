package unnamed;

/**
 * A mapping that can be set on a parameter.
 */
public interface Mapping {
}
