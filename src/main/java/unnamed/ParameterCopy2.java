package unnamed;

import com.drarovan.ramona.core.Copyable;

/**
 * A copy of an AbstractParameter8.
 */
public abstract class ParameterCopy2 extends AbstractParameter8 implements Copyable, ItemFactory {
}
