package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractParameter23.
 */
public abstract class GenericParameterCopy extends AbstractParameter23 implements Copy, Copyable {
}
