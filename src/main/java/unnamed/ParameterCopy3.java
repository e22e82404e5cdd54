package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractParameter10.
 */
public abstract class ParameterCopy3 extends AbstractParameter10 implements Copy, ItemFactory {
}
