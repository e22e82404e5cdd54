package unnamed;

/**
 * Something that is or can be a copy of a model object.
 */
public interface Copyable extends com.drarovan.ramona.core.Copyable {
}
