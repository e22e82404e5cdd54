package unnamed;

/**
 * A mode, as a mode param holds it.
 */
public interface ModeValue extends com.drarovan.ramona.core.ReferenceValue {
}
