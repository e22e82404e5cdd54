package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractValueParameter2.
 */
public abstract class ValueParameter2 extends AbstractValueParameter2 implements Copy, ItemFactory {
}
