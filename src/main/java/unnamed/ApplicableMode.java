package unnamed;

import com.drarovan.ramona.core.CoreObject;

/**
 * A mode to which a panel layout applies.
 */
public interface ApplicableMode extends CoreObject {
}
