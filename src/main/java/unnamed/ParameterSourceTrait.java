package unnamed;

/**
 * Trait of a parameter source.
 */
public interface ParameterSourceTrait {
}
