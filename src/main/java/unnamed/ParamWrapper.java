package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractParameter20.
 */
public abstract class ParamWrapper extends AbstractParameter20 implements Copy, Binding2 {
}
