package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A handle of an ObservableParameter: a copy of it.
 */
public abstract class ParameterHandle extends ObservableParameter implements Copy, ItemFactory {
}
