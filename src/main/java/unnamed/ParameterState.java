package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractParameter19: its state.
 */
public abstract class ParameterState extends AbstractParameter19 implements Copy {
}
