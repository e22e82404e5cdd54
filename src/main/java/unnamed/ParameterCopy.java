package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractParameter7.
 */
public abstract class ParameterCopy extends AbstractParameter7 implements Copy, ItemFactory {
}
