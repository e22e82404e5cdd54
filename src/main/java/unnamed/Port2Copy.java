package unnamed;

import com.drarovan.ramona.core.BaseCopy;

/**
 * A node holding seven ports and a level that is its own copy type: what Port2.copy() makes.
 */
public abstract class Port2Copy extends Port2 implements BaseCopy {
}
