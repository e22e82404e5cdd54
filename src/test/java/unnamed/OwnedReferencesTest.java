/*
 * Checks who owns a referenced node and when, using small parameter probes. Setting a strong
 * target makes the parameter the parent of the new value before listeners run, and releases the
 * old value only after them. A shared reference leaves the referenced object unparented. Dispose
 * disposes only what is still owned, and access from a thread other than the owner is refused.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;

/** Owned references: the new value is owned before the listeners run, the old one after them. */
class OwnedReferencesTest {
    static class Parameter extends ModelProbes.Parameter { }

    /**
     * Its primary node is an Owned probe, so the part created at set-up is itself an owned child.
     */
    static class Parameter16 extends Snapshot2 {
        @Override
        protected Node createPrimary() {
            return new ModelProbes.Owned();
        }
    }

    @Test
    void aStrongTargetMovesOwnershipAroundTheListeners() {
        final Parameter parameter = new Parameter();
        final ModelProbes.Owned first = new ModelProbes.Owned();
        final ModelProbes.Owned second = new ModelProbes.Owned();
        // Collects the new target's parent, then the old one's, as seen from inside the listener.
        final List<Object> parentsDuringEvent = new ArrayList<>();
        parameter.setTarget(first);
        parameter.addTargetListener((event, newValue, oldValue) -> {
            parentsDuringEvent.add(second.getParent());
            parentsDuringEvent.add(first.getParent());
        });

        parameter.setTarget(second);

        // Both parents are the parameter during the event: the new value is already owned and the
        // old one is not yet released.
        assertEquals(List.of(parameter, parameter), parentsDuringEvent);
        assertSame(parameter, second.getParent());
        assertNull(first.getParent());
        parameter.dispose();
        // Dispose clears the target first, which releases it.
        assertNull(second.getParent());
    }

    @Test
    void aSharedReferenceIsNotOwned() {
        final Parameter16 parameter = new Parameter16();
        final ModelProbes.Owned owner = new ModelProbes.Owned();
        final ModelProbes.Owned source = new ModelProbes.Owned();

        // setOwner is a shared reference, so the owner keeps a null parent; setSource is an owned
        // one, so the source gets the parameter as its parent.
        parameter.setOwner(owner);
        parameter.setSource(source);

        assertSame(owner, parameter.getOwner());
        assertNull(owner.getParent());
        assertSame(parameter, source.getParent());
    }

    @Test
    void disposeDisposesWhatIsStillOwned() {
        final Parameter16 parameter = new Parameter16();
        final ModelProbes.Owned kept = new ModelProbes.Owned();
        final ModelProbes.Owned replaced = new ModelProbes.Owned();
        // Setting kept releases replaced, so dispose reaches only kept; once disposed,
        // checkInvariants throws.
        parameter.setSource(replaced);
        parameter.setSource(kept);

        parameter.dispose();

        assertTrue(kept.isDisposed());
        assertFalse(replaced.isDisposed());
        assertThrows(com.drarovan.ramona.core.InvariantFailedException.class, parameter::checkInvariants);
    }

    @Test
    void onlyTheOwningThreadMayUseAnObject() throws Exception {
        final Parameter parameter = new Parameter();
        // A one-element array lets the lambda write its result, and join makes that write visible
        // here.
        final boolean[] accessible = new boolean[1];
        final Thread other = new Thread(() -> accessible[0] = parameter.isAccessible());
        other.start();
        other.join();
        assertFalse(accessible[0]);
        assertTrue(parameter.isValid());
        assertTrue(ChangeContext.class.isInstance(parameter));
    }

    @Test
    void disposeDisposesThePartsOwnedFromSetUp() {
        final ClampedPropertiesTest.Parameter17 parameter = new ClampedPropertiesTest.Parameter17();
        parameter.init();
        // The node is taken before dispose so its disposed state can be read afterwards.
        final ChangeContext node = (ChangeContext) parameter.node();

        parameter.dispose();
        assertTrue(node.isDisposed());
    }
}
