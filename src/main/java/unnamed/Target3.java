package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of a ParameterBase3.
 */
public abstract class Target3 extends ParameterBase3 implements Copy {
}
