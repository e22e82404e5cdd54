/*
 * Checks that the shared WavetableReference type reads, writes and watches a node's values through
 * numeric parameter ids, records by-id writes for undo and rejects ids it does not handle. Every
 * test drives the singleton type against its own node. The undo test installs a global recorder on
 * ChangeContext and clears it in a finally block, so later tests run unrecorded.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.BaseObject;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeOwner;

class WavetableReferenceTest {
    private final WavetableReference type = WavetableReference.INSTANCE;
    /**
     * JUnit builds a new test instance for each method, so every test starts from an untouched
     * node.
     */
    private final WavetableReferenceNode node = (WavetableReferenceNode) type.createNode();

    @Test
    void parameterIdsReachTheNodesValues() {
        type.setIntValue((BaseObject) node, 11284, 2048);
        assertEquals(2048, node.getCycleSize());
        assertEquals(2048, type.getIntValue((BaseObject) node, 11284));
        type.setBooleanValue((BaseObject) node, 11306, true);
        assertTrue(node.isBeingPreparedForPlayback());
        type.setStringValue((DeviceNode) node, 11307, "e");
        assertEquals("e", type.getStringValue((BaseObject) node, 11307));
        final EngineWavetable wavetable = new EngineWavetable() { };
        type.setObjectValue((BaseObject) node, 11407, wavetable);
        assertSame(wavetable, node.getEngineWavetable());
        // assertSame shows the stored object is the very instance passed in, not a copy.
        assertSame(wavetable, type.getObjectValue((DeviceNode) node, 11407));
        // The field form writes the field straight away.
        type.setStringField((BaseObject) node, 4024, "about");
        assertEquals("about", node.getDescription());
    }

    @Test
    void aValueSetByIdIsRecordedAndUndone() {
        final UndoManager undo = new UndoManager(new ChangeOwner() { }, new ChangeHistory(ModelProbes.project(null)));
        // The recorder is global, so it must be reset even when an assertion fails.
        ChangeContext.setChangeRecorder(new UndoRecorder(undo));
        try {
            type.setIntValue((BaseObject) node, 11284, 2048);
            assertTrue(undo.canUndo());
            undo.undo();
        } finally {
            ChangeContext.setChangeRecorder(null);
        }
        // Undoing brings the cycle size back to the node's starting 0; this check runs after the
        // recorder is cleared.
        assertEquals(0, node.getCycleSize());
    }

    @Test
    void unknownIdsGoToTheBase() {
        assertThrows(IllegalArgumentException.class, () -> type.setIntValue((BaseObject) node, 99, 1));
        // 11284 is an int id, so reading it as a string is rejected too.
        assertThrows(IllegalArgumentException.class, () -> type.getStringValue((DeviceNode) node, 11284));
        // The item can be changed but not set.
        assertThrows(IllegalArgumentException.class, () -> type.setObjectValue((BaseObject) node, 4766, null));
    }

    @Test
    void listenersHearChangesWithNewThenOld() {
        final List<Object> heard = new ArrayList<>();
        final Binding2 listener = (event, newValue, oldValue) -> heard.add(event + " " + newValue + " " + oldValue);
        type.addIntListener((BaseObject) node, 11285, listener);

        type.changeIntValue((BaseObject) node, 11285, 64);
        // Setting the same 64 again raises no second event.
        type.changeIntValue((BaseObject) node, 11285, 64);
        type.removeIntListener((BaseObject) node, 11285, listener);
        // After removal the change still applies, giving 32, but the listener hears nothing.
        type.changeIntValue((BaseObject) node, 11285, 32);

        // The single event carries the name, then new 64, then old 0.
        assertEquals(List.of("table_size 64 0"), heard);
        assertEquals(32, node.getTableSize());
    }

    @Test
    void newStatesStartAtTheirDeclaredDefaults() {
        assertEquals("", type.getStringValue((BaseObject) node, 11307));
        final SendModulePreset preset = SendModulePreset.INSTANCE;
        // A fresh preset state reports true for 13657 without any set.
        assertTrue(preset.getBoolValue((SendModuleState) preset.createStateObject(), 13657));
    }
}
