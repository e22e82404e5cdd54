package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractCheckboxItem.
 */
public abstract class ParameterCore extends AbstractCheckboxItem implements Copy {
}
