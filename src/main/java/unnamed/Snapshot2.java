package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractParameter16; its primary node is one of its own.
 */
public abstract class Snapshot2 extends AbstractParameter16 implements Copy {
}
