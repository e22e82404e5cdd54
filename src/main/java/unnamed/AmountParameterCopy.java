package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractValueParameter.
 */
public abstract class AmountParameterCopy extends AbstractValueParameter implements Copy, ItemFactory {
}
