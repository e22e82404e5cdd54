package unnamed;

/**
 * A model object that is a copy.
 */
public interface CopyableObject extends com.drarovan.ramona.core.CopyableObject {
}
