package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A value that a field of the model holds.
 */
public abstract class FieldValue extends ChangeContext {
}
