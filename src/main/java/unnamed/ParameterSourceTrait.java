/*
 * Declares three accessors that each give a parameter source's state as a different type.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;

/**
 * Trait of a parameter source: new copies of its state under several types.
 */
public interface ParameterSourceTrait {
    ChangeContext getStateRef();

    DocRef getStateCopy();

    Copy getStateView();
}
