/*
 * Drives UndoManager over a ChangeHistory through a recorder installed in the global
 * ChangeContext, so that plain setter calls on model objects are recorded as undo steps. Changes
 * are either explicit, between beginChange and finishChange, or implicit, with setters called
 * outside any change. completeChange closes the open step, so the next change cannot merge into
 * it. Tests cover undo and redo, loss of redo after a new change, merging, invariant failures,
 * ownership restored by undo, a disabled history and changes that record nothing.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeInput;
import com.drarovan.ramona.core.ChangeOwner;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.MergePolicy;

class UndoManagerTest {
    /** A parameter that holds no value over 100. */
    static class Probe extends Parameter5 {
        @Override
        public void checkInvariants() throws InvariantFailedException {
            super.checkInvariants();
            // Checked when a change is finished; a value above 100 is expected to make
            // finishChange return false and drop the change.
            if (getValue() > 100)
                throw new InvariantFailedException("value over 100");
        }
    }

    /** Merges with any policy of its kind, naming the merged change. */
    static final class NamingPolicy implements MergePolicy {
        public int getMergeTimeout() { return 2000; }
        /**
         * The merge test expects the text before the newline as the change name and the text after
         * it as the description.
         */
        public String getMergedName() { return "Edits\nSeveral edits"; }
        public MergePolicy merge(final MergePolicy policy, final ChangeInput input, final ChangeInput lastInput) {
            // Returns itself for another NamingPolicy and null otherwise, so two NamingPolicy
            // changes left open fold into one step.
            return policy instanceof NamingPolicy ? this : null;
        }
    }

    private final ChangeHistory history = new ChangeHistory(ModelProbes.project(null));
    private final UndoManager undo = new UndoManager(new ChangeOwner() { }, history);
    private final Probe parameter = new Probe();

    UndoManagerTest() {
        // Set in the constructor because each test gets a fresh instance, so every test records
        // into its own undo manager.
        ChangeContext.setChangeRecorder(new UndoRecorder(undo));
    }

    @AfterEach
    void uninstall() {
        // Clearing the recorder keeps the next test from recording into this test's manager.
        ChangeContext.setChangeRecorder(null);
    }

    /**
     * Leaves the step open, with no completeChange, so a following change can still merge into it
     * when their policies allow.
     */
    private void change(final String name, final MergePolicy policy, final int value) {
        undo.beginChange(name, name + " text", Collections.EMPTY_SET, null, policy, false);
        parameter.setValue(value);
        undo.finishChange(name, name + " text", Collections.EMPTY_SET, false);
    }

    @Test
    void undoAndRedoPutTheValuesBack() {
        change("Set value", null, 7);
        assertTrue(undo.canUndo());
        assertFalse(undo.canRedo());
        assertEquals("Set value", undo.getChangeName());

        undo.undo();
        assertEquals(0, parameter.getValue());
        assertFalse(undo.canUndo());
        assertTrue(undo.canRedo());
        assertEquals("Set value", undo.getRedoName());
        // With the only change undone, there is nothing to undo and the change name is empty.
        assertEquals("", undo.getChangeName());

        undo.redo();
        assertEquals(7, parameter.getValue());
        // After the redo, the last change is the first one the history store holds for its owner.
        assertSame(undo.getLastChange(), history.getStore().getFirst(undo.getLastChange().getOwner()));
    }

    @Test
    void aNewChangeAfterAnUndoDropsWhatWasUndone() {
        change("First", null, 1);
        undo.completeChange();
        change("Second", null, 2);
        undo.undo();
        // Undoing Second and then making Third discards Second for redo, so the undo chain runs
        // from 3 to 1 to 0.
        undo.completeChange();
        change("Third", null, 3);

        assertFalse(undo.canRedo());
        undo.undo();
        assertEquals(1, parameter.getValue());
        undo.undo();
        assertEquals(0, parameter.getValue());
        assertFalse(undo.canUndo());
    }

    @Test
    void implicitChangesCloseInTimeMergeIntoOneStep() {
        // No beginChange is made, so these are implicit changes; all three are expected to merge
        // into one step named "Change value".
        parameter.setValue(1);
        parameter.setValue(2);
        parameter.setCount(5);

        assertEquals("Change value", undo.getChangeName());
        undo.undo();
        assertEquals(0, parameter.getValue());
        // Undo restores both the value and the count to their starting values, 0 and 1.
        assertEquals(1, parameter.getCount());
        assertFalse(undo.canUndo());
    }

    @Test
    void explicitChangesWithoutAPolicyDoNotMerge() {
        change("First", null, 1);
        // Closing the first step and passing no policy keeps the two changes as separate steps.
        undo.completeChange();
        change("Second", null, 2);

        undo.undo();
        assertEquals(1, parameter.getValue());
        assertTrue(undo.canUndo());
    }

    @Test
    void aMergedChangeTakesTheMergedNameAndDescription() {
        change("First", new NamingPolicy(), 1);
        // Both changes are left open and both carry a NamingPolicy, so they merge under the
        // policy's merged name.
        change("Second", new NamingPolicy(), 2);

        assertEquals("Edits", undo.getChangeName());
        assertEquals("Several edits", undo.getLastChange().getDescription());
        undo.undo();
        assertEquals(0, parameter.getValue());
    }

    @Test
    void aChangeThatBreaksAnInvariantFailsAndIsDropped() {
        final List<String> failures = new ArrayList<>();
        history.addListener(new HistoryListener() {
            @Override
            public void changeFailed(final String name, final ChangeException exception) {
                failures.add(name);
            }
        });
        undo.beginChange("Too much", "", Collections.EMPTY_SET, null, null, false);
        parameter.setValue(500);

        // finishChange returns false, the listener hears the change's name, and no change is left
        // current or undoable.
        assertFalse(undo.finishChange("Too much", "", Collections.EMPTY_SET, false));
        assertEquals(List.of("Too much"), failures);
        assertFalse(undo.canUndo());
        assertNull(undo.getCurrentChange());
    }

    /**
     * Unlike the overload above, this one completes the step, so each call is its own undo step.
     */
    private void change(final String name, final MergePolicy policy, final Runnable edit) {
        undo.beginChange(name, name + " text", Collections.EMPTY_SET, null, policy, false);
        edit.run();
        undo.finishChange(name, name + " text", Collections.EMPTY_SET, false);
        undo.completeChange();
    }

    @Test
    void undoPutsBackTheContentsAndOwnershipOfAnOwnedList() {
        final NamedContainer rack = NamedContainer.create("rack");
        change("Add c1", null, () -> rack.addChild(new ChildContainersTest.Leaf("c1"), new ChildContainersTest.TestSlot("A")));
        change("Add c2", null, () -> rack.addChild(new ChildContainersTest.Leaf("c2"), new ChildContainersTest.TestSlot("B")));
        final ContainerChild c2 = rack.getChild(1);

        // Undoing the second addition removes c2 and clears its parent.
        undo.undo();
        assertEquals(1, rack.childCount());
        assertNull(c2.getParent());
        undo.undo();
        assertEquals(0, rack.childCount());

        undo.redo();
        undo.redo();
        // Redo restores both children in their order and makes the rack c2's parent again, so
        // disposing the rack disposes c2.
        assertEquals(List.of(rack.getChild(0), c2), rack.getChildren());
        assertSame(rack, c2.getParent());
        rack.dispose();
        assertTrue(c2.isDisposed());
    }

    @Test
    void undoOfAStrongReferenceOwnsTheRestoredValueAndReleasesTheReplacedOne() {
        final ParameterBasesAndValuesTest.Base3 node = new ParameterBasesAndValuesTest.Base3();
        final ModelProbes.Owned a = new ModelProbes.Owned();
        final ModelProbes.Owned b = new ModelProbes.Owned();
        change("First A", null, () -> node.setFirstValueObject(a));
        change("First B", null, () -> node.setFirstValueObject(b));

        // Undo hands ownership back to a and releases b, so disposing the node disposes a but
        // leaves b alone.
        undo.undo();
        assertSame(a, node.getFirstValue());
        assertSame(node, a.getParent());
        assertNull(b.getParent());
        node.dispose();
        assertTrue(a.isDisposed());
        assertFalse(b.isDisposed());
    }

    @Test
    void aDisposedObjectOfAnOpenMergedChangeDoesNotBlockLaterChanges() {
        final Probe x = new Probe();
        final Probe y = new Probe();
        final Probe z = new Probe();
        // Two changes on x and y merge into one step that is then completed, and y is disposed
        // afterwards.
        undo.beginChange("Edit x", "", Collections.EMPTY_SET, null, new NamingPolicy(), false);
        x.setValue(1);
        undo.finishChange("Edit x", "", Collections.EMPTY_SET, false);
        undo.beginChange("Edit y", "", Collections.EMPTY_SET, null, new NamingPolicy(), false);
        y.setValue(2);
        undo.finishChange("Edit y", "", Collections.EMPTY_SET, false);
        undo.completeChange();
        y.dispose();

        // Later changes on z must still record and undo step by step despite the disposed y.
        change("Size 30", null, () -> z.setValue(30));
        change("Size 40", null, () -> z.setValue(40));
        undo.undo();
        assertEquals(30, z.getValue());
        undo.undo();
        assertEquals(0, z.getValue());
    }

    @Test
    void undoKeepsTheListenersAddedAfterTheChange() {
        final NoteInputSettings settings = new NoteInputSettings();
        change("Name keys", null, () -> settings.setName("keys"));
        final List<Object> heard = new ArrayList<>();
        // The listener is added after the recorded change and must survive the undo.
        settings.addNameListener((source, value) -> heard.add(value));

        undo.undo();
        settings.setName("pads");
        assertEquals(List.of("pads"), heard);
    }

    @Test
    void undoOwnsAgainTheSlotValueItPutsBack() {
        final SlotsAndPortsTest.SlottedNode node = new SlotsAndPortsTest.SlottedNode();
        final Slot x = new SlotsAndPortsTest.NamedSlot("x");
        change("First x", null, () -> node.setFirst(x));
        change("First y", null, () -> node.setFirst(new SlotsAndPortsTest.NamedSlot("y")));

        // Undo puts x back in the slot and makes it the node's only child again, so disposing the
        // node disposes x.
        undo.undo();
        assertSame(x, node.getFirst());
        assertSame(node, x.getParent());
        assertEquals(List.of(x), node.getChildren());
        node.dispose();
        assertTrue(x.isDisposed());
    }

    @Test
    void aRefusedChangeFailsOnlyItsOwnCommit() {
        undo.beginChange("Too much", "", Collections.EMPTY_SET, null, null, false);
        parameter.setValue(500);
        assertFalse(undo.finishChange("Too much", "", Collections.EMPTY_SET, false));
        // The refused change is completed, and the next change must still commit and become
        // undoable.
        undo.completeChange();

        final NoteInputSettings settings = new NoteInputSettings();
        undo.beginChange("Name input", "", Collections.EMPTY_SET, null, null, false);
        settings.setName("keys");
        assertTrue(undo.finishChange("Name input", "", Collections.EMPTY_SET, false));
        assertTrue(undo.canUndo());
    }

    @Test
    void aLongRunningChangeFinishedInOneEventIsAnUndoStep() {
        // The long-running flag is passed to both begin and finish, and the change is still
        // expected to form a single undo step.
        undo.beginChange("Drag", "", Collections.EMPTY_SET, null, null, true);
        parameter.setValue(3);
        undo.finishChange("Drag", "", Collections.EMPTY_SET, true);
        undo.completeChange();
        assertTrue(undo.canUndo());

        change("Set 4", null, () -> parameter.setValue(4));
        undo.undo();
        assertEquals(3, parameter.getValue());
        undo.undo();
        assertEquals(0, parameter.getValue());
    }

    @Test
    void aChangeThatRecordsNothingIsAnUndoStepThatPutsNothingBack() {
        change("Set 5", null, () -> parameter.setValue(5));
        // Setting the same value again records nothing, yet still counts as a step: the first undo
        // leaves 5, the second restores 0.
        change("Set 5 again", null, () -> parameter.setValue(5));

        undo.undo();
        assertEquals(5, parameter.getValue());
        undo.undo();
        assertEquals(0, parameter.getValue());
    }

    @Test
    void aPointsValueAndMoveAreRecordedBeforeTheyAreWritten() {
        final PointList list = new PointList();
        final EventsAndLanesTest.Point point = new EventsAndLanesTest.Point(4, 0.1);
        // The insertion happens outside any change and is closed by completeChange, so it stays
        // apart from the two steps below.
        list.insert(point, 0);
        undo.completeChange();
        change("Value", null, () -> point.setValue(0.6, null));
        change("Move", null, () -> point.setPosition(5));

        undo.undo();
        // Undoing the move restores position 4 and keeps value 0.6; undoing the value then
        // restores 0.1.
        assertEquals("(4.0,0.6)", point.toString());
        undo.undo();
        assertEquals("(4.0,0.1)", point.toString());
    }

    @Test
    void undoOfAnActionLeavesNoActionOpen() {
        final EventsAndLanesTest.Container container = new EventsAndLanesTest.Container();
        change("Insert", null, () -> container.insertEvent(new EventsAndLanesTest.Note(1, 2), false, false));
        undo.undo();

        final List<String> ran = new ArrayList<>();
        // runDeferred is expected to run the task at once, which the test takes to mean no action
        // is left open after the undo.
        container.runDeferred(() -> ran.add("ran"));
        assertEquals(List.of("ran"), ran);
    }

    @Test
    void undoUnderARegistryKeyOwnsTheAttachedPartAgain() {
        // This local shadows the field parameter for the rest of the test.
        final AbstractParameter18Test.Param18 parameter = new AbstractParameter18Test.Param18();
        parameter.initialize();
        final ChangeContext envelope = (ChangeContext) parameter.getEnvelope();
        final AbstractParameter18Test.Part env2 = new AbstractParameter18Test.Part();
        change("Lfo", null, () -> parameter.setLfo(env2));

        undo.undo();
        // Undo restores the original envelope as owned by the parameter and releases env2, so only
        // the envelope is disposed with the parameter.
        assertSame(envelope, parameter.getEnvelope());
        assertSame(parameter, envelope.getParent());
        assertNull(env2.getParent());
        parameter.dispose();
        assertTrue(envelope.isDisposed());
        assertFalse(env2.isDisposed());
    }

    @Test
    void undoOfAPlainTargetLeavesItsOwnersAlone() {
        final AbstractParametersTest.Param21 parameter = new AbstractParametersTest.Param21();
        final ModelProbes.Owned x = new ModelProbes.Owned();
        final ModelProbes.Owned y = new ModelProbes.Owned();
        final ModelProbes.Owned t1 = new ModelProbes.Owned();
        final ModelProbes.Owned t2 = new ModelProbes.Owned();
        t1.setOwner(null, x);
        t2.setOwner(null, y);
        change("Target t1", null, () -> parameter.setTarget(t1));
        change("Target t2", null, () -> parameter.setTarget(t2));

        undo.undo();
        // Undo leaves each target with its own owner, x or y, and disposing the parameter after a
        // redo does not dispose t2.
        assertSame(x, t1.getParent());
        assertSame(y, t2.getParent());
        undo.redo();
        parameter.dispose();
        assertFalse(t2.isDisposed());
    }

    @Test
    void aDisabledHistoryRecordsNothingAndTheValueIsStored() {
        // With recording disabled, the value is still stored but nothing becomes undoable;
        // recording resumes once the history is re-enabled.
        history.setEnabled(false);
        parameter.setValue(2);
        assertEquals(2, parameter.getValue());
        assertFalse(undo.canUndo());

        history.setEnabled(true);
        parameter.setValue(3);
        assertTrue(undo.canUndo());
    }

    @Test
    void undoOfASwapOwnsBothPartsAgain() {
        final ModelProbes.Owned[] ports = new ModelProbes.Owned[6];
        for (int i = 0; i < ports.length; i++) {
            ports[i] = new ModelProbes.Owned();
        }
        final ObservableValuesAndBindingsTest.Link link = new ObservableValuesAndBindingsTest.Link(ports);
        final ModelProbes.Owned s = new ModelProbes.Owned();
        final ModelProbes.Owned t = new ModelProbes.Owned();
        change("Ports", null, () -> {
            link.setSource((ReferenceHolder) s);
            link.setTarget((ReferenceHolder) t);
        });
        change("Swap", null, () -> {
            link.setSource((ReferenceHolder) t);
            link.setTarget((ReferenceHolder) s);
        });

        // Undoing the swap restores s as source and t as target, and both are owned by the link
        // again.
        undo.undo();
        assertSame(s, link.getSource());
        assertSame(t, link.getTarget());
        assertSame(link, s.getParent());
        assertSame(link, t.getParent());
    }
}
