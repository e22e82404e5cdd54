package unnamed;

import com.drarovan.ramona.core.Copy;

/**
 * A copy of an AbstractParameter6.
 */
public abstract class Parameter6 extends AbstractParameter6
    implements Copy, ItemFactory, AbstractParameterObject, AbstractSourceParameter {
}
