package unnamed;

/**
 * A label of a parameter.
 */
public interface Label extends ParameterPart, Output, Item {
}
