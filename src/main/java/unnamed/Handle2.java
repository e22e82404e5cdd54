package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A handle of an AbstractBindable2: a copy of it.
 */
public abstract class Handle2 extends AbstractBindable2 implements Copy, ItemFactory {
}
