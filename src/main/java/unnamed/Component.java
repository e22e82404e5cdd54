package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * A component of the model; its copies are also mixers and components.
 */
public abstract class Component extends Mixer2 {
    /** Sets the component up, then checks that it holds its invariants. */
    public void activate() throws InvariantFailedException {
        initialize();
        checkInvariants();
    }
}
