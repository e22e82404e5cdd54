package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an IdentifiedItem.
 */
public abstract class ItemRef extends IdentifiedItem implements Copy {
}
