package unnamed;

/**
 * A control port of a parameter.
 */
public interface ControlPort extends ParameterPart, Connectable4, Connectable {
}
