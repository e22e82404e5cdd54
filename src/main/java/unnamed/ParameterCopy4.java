package unnamed;

import com.drarovan.ramona.core.ElementHandle;
import com.drarovan.ramona.core.ModelElement;

/**
 * A copy of an AbstractTernaryParameter.
 */
public abstract class ParameterCopy4 extends AbstractTernaryParameter implements ModelElement, ElementHandle,
        com.drarovan.flt.widget.theme.ParameterBase {
}
