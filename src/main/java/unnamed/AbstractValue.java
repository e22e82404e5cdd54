package unnamed;

/**
 * A value that can be set on a parameter.
 */
public interface AbstractValue {
}
