package unnamed;

/**
 * A socket of a parameter.
 */
public interface Socket2 extends ParameterPart, Element {
}
