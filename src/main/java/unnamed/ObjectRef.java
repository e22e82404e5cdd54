package unnamed;

/**
 * A value that can be set as the bound object of a parameter.
 */
public interface ObjectRef {
}
