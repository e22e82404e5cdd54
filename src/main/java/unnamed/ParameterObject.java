package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of a ParameterBase2.
 */
public abstract class ParameterObject extends ParameterBase2 implements Copy, ItemFactory {
}
