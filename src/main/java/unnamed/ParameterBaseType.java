package unnamed;

/**
 * The type of a parameter built on PropertyParameterBase.
 */
public interface ParameterBaseType {
}
