package unnamed;

/**
 * A copy of a model object.
 */
public interface Copy extends com.drarovan.ramona.core.Copy {
}
