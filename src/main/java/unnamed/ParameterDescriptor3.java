package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of a ParameterBase.
 */
public abstract class ParameterDescriptor3 extends ParameterBase implements Copy, Copyable {
}
