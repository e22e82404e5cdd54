package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.PropertyContainer;

/**
 * Base of the styles: objects whose properties their StyleType reaches by id.
 */
public abstract class Style extends ChangeContext implements PropertyContainer {
}
