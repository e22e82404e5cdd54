package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractParameter17, made with the node, reference and zone that it owns.
 */
public abstract class ParameterCopy5 extends AbstractParameter17 implements Copy {
}
