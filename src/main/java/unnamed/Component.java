/*
 * A model component whose attached flag starts out false. attach and detach toggle the flag, and
 * isReady additionally needs isAccessible.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * A component of the model; its copies are also mixers and components.
 */
public abstract class Component extends ViewNode {
    private boolean attached;

    /** Attaches the component to its document; detach takes it out again. */
    public void attach() {
        // There is no guard, so attaching twice, or detaching something never attached, just sets
        // the flag again.
        attached = true;
    }

    public void detach() {
        attached = false;
    }

    /** @return whether the component is out of a document: before attach and after detach */
    public boolean isDetached() {
        return !attached;
    }

    /** @return whether the component is attached and accessible: when its invariants hold in full */
    public boolean isReady() {
        return attached && isAccessible();
    }

    /** Sets the component up, then checks that it holds its invariants. */
    public void activate() throws InvariantFailedException {
        // The invariants are checked only after initialize, because they describe the state it
        // sets up; a failure propagates as InvariantFailedException. activate does not attach the
        // component.
        initialize();
        checkInvariants();
    }
}
