package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractParameter15.
 */
public abstract class ParamRef extends AbstractParameter15 implements Copy, ParamRefHolder {
}
