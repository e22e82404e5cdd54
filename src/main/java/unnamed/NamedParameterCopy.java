package unnamed;

import com.drarovan.ramona.core.Copyable;

/**
 * A copy of a BaseParameter2.
 */
public abstract class NamedParameterCopy extends BaseParameter2 implements Copyable {
}
