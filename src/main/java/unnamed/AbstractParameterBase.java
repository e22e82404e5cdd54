package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Base of the parameters with a short, float and boolean state.
 */
public abstract class AbstractParameterBase extends ChangeContext {
}
