package unnamed;

/**
 * The holder of a parameter's values.
 */
public interface ValueHolder extends ParameterPart, Holdable, ValueGroupBase {
}
