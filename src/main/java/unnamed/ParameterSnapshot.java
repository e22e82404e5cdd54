package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractParameter9.
 */
public abstract class ParameterSnapshot extends AbstractParameter9 implements Copy, ItemFactory {
}
