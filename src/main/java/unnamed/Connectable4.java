package unnamed;

/**
 * Something that can be set as a control of a parameter.
 */
public interface Connectable4 {
}
