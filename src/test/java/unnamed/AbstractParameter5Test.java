/*
 * Checks Parameter5 through a subclass that records the old values handed to its change hook. The
 * tests cover how a value change is recorded, hooked and heard, the clamping of count and depth,
 * ownership of the source, and what duplicate and dispose leave behind.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AbstractParameter5Test {
    static class Probe extends Parameter5 {
        final List<Integer> oldValues = new ArrayList<>();

        @Override
        protected void onValueChanged(int old) {
            // Keeps each old value in order, so a test can see how many times the hook ran and
            // with what.
            oldValues.add(old);
        }
    }

    @Test
    void aChangeIsRecordedWrittenHookedAndHeard() {
        final Probe parameter = new Probe();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        parameter.addValueListener(heard);
        try (ModelProbes.Recorded recorded = new ModelProbes.Recorded().install()) {
            // The second call repeats the same value, so it must record, hook and notify nothing.
            parameter.setValue(7);
            parameter.setValue(7);
            assertEquals(List.of("value 7"), recorded.changes);
        }
        assertEquals(7, parameter.getValue());
        // The hook ran once, with the initial 0 as the old value.
        assertEquals(List.of(0), parameter.oldValues);
        assertEquals(List.of("7 0"), heard.events);
        // The value event is keyed by the factory's value feature, so listeners can tell it apart
        // from other changes.
        assertSame(parameter.getFactory().valueFeature(), parameter.newValueEvent().getKey());

        parameter.removeValueListener(heard);
        parameter.setValue(8);
        // The count stays at 1 because the listener was removed before 8 was set.
        assertEquals(1, heard.events.size());
    }

    @Test
    void countAndDepthAreClampedToOneToHundred() {
        final Probe parameter = new Probe();
        parameter.setCount(500);
        parameter.setDepth(-3);
        // Both stay within 1 to 100: 500 is held at 100 and -3 is raised to 1.
        assertEquals(100, parameter.getCount());
        assertEquals(1, parameter.getDepth());
    }

    @Test
    void theSourceIsAlwaysContainedAndReleasedAfterTheListeners() {
        final Probe parameter = new Probe();
        final ModelProbes.Owned first = new ModelProbes.Owned();
        final ModelProbes.Owned second = new ModelProbes.Owned();
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        parameter.setSource(first);
        parameter.addSourceListener(heard);

        parameter.setSource(second);

        // At the moment the listener hears of it, the new source already has the parameter as its
        // parent.
        assertEquals(List.of((Object) parameter), heard.parentsOfNew);
        assertSame(parameter, second.getParent());
        assertNull(first.getParent());
        parameter.dispose();
        assertTrue(second.isDisposed());
        // The replaced source is detached but not disposed; only the source held at dispose time
        // is disposed with the parameter.
        assertFalse(first.isDisposed());
    }

    @Test
    void disposeClearsTheListenersAndCopiesAreNewObjects() {
        final Probe parameter = new Probe();
        parameter.setValue(5);
        final ModelProbes.Heard heard = new ModelProbes.Heard();
        parameter.addValueListener(heard);

        final Parameter5 copy = parameter.duplicate();
        assertNotSame(parameter, copy);
        assertSame(Probe.class, copy.getClass());
        assertEquals(5, copy.getValue());
        copy.setValue(6);
        // The copy keeps the class and the value 5 but none of the listeners, so its change to 6
        // reaches no one.
        assertTrue(heard.events.isEmpty());

        parameter.dispose();
        assertTrue(parameter.isDisposed());
        assertFalse(parameter.isAccessible());
        // After dispose the listener maps are gone, and adding a listener fails with an
        // AssertionError.
        assertThrows(AssertionError.class, () -> parameter.addValueListener(heard));
    }
}
