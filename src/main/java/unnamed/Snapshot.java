package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractParameter.
 */
public abstract class Snapshot extends AbstractParameter implements Copy, ItemFactory {
}
