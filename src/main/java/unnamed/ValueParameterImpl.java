package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of a ValueParameter.
 */
public abstract class ValueParameterImpl extends ValueParameter implements Copy {
}
