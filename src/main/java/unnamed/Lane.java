package unnamed;

/**
 * The lane of a parameter's curve shape.
 */
public interface Lane extends ParameterPart, Mapping {
}
