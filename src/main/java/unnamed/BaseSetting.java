package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Base of the model's groups of settings.
 */
public abstract class BaseSetting extends ChangeContext {
}
