package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of a BaseParameter3. It is also what a parameter takes as its parent, owns and refers to.
 */
public abstract class Copyable2 extends BaseParameter3 implements ParentRef, Copy {
}
