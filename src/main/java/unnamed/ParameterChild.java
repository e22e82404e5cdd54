package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * A child of a parameter, known by its index.
 */
public abstract class ParameterChild extends ChangeContext implements Copy, IndexedChild {
}
