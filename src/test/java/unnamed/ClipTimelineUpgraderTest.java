/*
 * Tests drive ClipTimelineUpgrader by building small SerialObject trees, then either calling
 * upgrade with an older number or calling upgradeNode directly, and inspecting the rewritten
 * elements afterwards. They cover four upgrades: note events regrouped per note, clip content
 * moved into its content object, mute and solo turned into numeric times, and lane ranges stripped
 * from clear kinds. They also check that objects at the upgrader's own number are left alone and
 * that a missing property is refused. The last two tests cover how ObjectTypeIds accepts type ids
 * and merges fields, including that a rejected read leaves its fields unchanged.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;
import static unnamed.ClipTimelineUpgrader.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.file.MissingPropertyElementException;
import com.drarovan.base.serial.file.ObjectUpgrader;
import com.drarovan.base.serial.file.PropertyAlreadyExistsException;

class ClipTimelineUpgraderTest {
    /**
     * Passing 100 to upgrade, equal to this argument, leaves an object untouched, while passing 50
     * makes it rewrite.
     */
    private final ClipTimelineUpgrader upgrader = new ClipTimelineUpgrader(100);

    /**
     * Each call makes a new instance holding only a note number; later assertions compare these
     * exact instances, not equal copies.
     */
    private static SerialObject event(final int note) {
        final SerialObject event = new SerialObject(nameType);
        event.setInt(noteNumberKey, note);
        return event;
    }

    /**
     * Start 1, end 2 and volume 3 let the clear-kind test show that only the two range keys are
     * removed and volume survives.
     */
    private static SerialObject lane() {
        final SerialObject lane = new SerialObject(nameType);
        lane.setDouble(laneStartKey, 1);
        lane.setDouble(laneEndKey, 2);
        lane.setInt(volumeKey, 3);
        return lane;
    }

    @Test
    void noteEventsAreRegroupedPerNoteInNoteOrder() throws Exception {
        final SerialObject events = new SerialObject(nameType);
        final ObjectListElement list = new ObjectListElement(noteEventKey);
        // Notes arrive as 62, 60, 60: the upgrade must produce two groups sorted upward, 60 then
        // 62, with both 60 events kept in arrival order, second before third.
        final SerialObject first = event(62), second = event(60), third = event(60);
        list.addObject(first);
        list.addObject(second);
        list.addObject(third);
        events.addElement(list);
        final SerialObject content = new SerialObject(noteTypeA);
        // Group index 4 must be carried from the old content onto the new container object.
        content.setInt(groupIndexKey, 4);
        content.setObject(noteContainerKey, events);
        final SerialObject clip = new SerialObject(convertTypeA);
        clip.setObject(contentKey, content);

        upgrader.upgrade(clip, 50);

        // After upgrade the container slot holds a new object of containerTypeA rather than the
        // original events object.
        final SerialObject converted = ((ObjectElement) content.getElement(noteContainerKey)).getObject();
        assertEquals(containerTypeA, converted.getClassId());
        assertEquals(4, ((NumberElement) converted.getElement(groupIndexKey)).getValue());
        final List<SerialObject> groups = ((ObjectListElement) converted.getElement(noteListKey)).getObjects();
        assertEquals(2, groups.size());
        assertEquals(60, ((NumberElement) groups.get(0).getElement(noteNumberKey)).getValue());
        assertEquals(62, ((NumberElement) groups.get(1).getElement(noteNumberKey)).getValue());
        assertEquals(List.of(second, third), ((ObjectListElement) groups.get(0).getElement(noteEventKey)).getObjects());
        assertTrue(clip.getElement(ownedTimelineKey) instanceof ReferenceElement);
    }

    @Test
    void clipsMoveTheirContentAndTurnMuteAndSoloIntoTimes() throws Exception {
        final SerialObject content = new SerialObject(nameType);
        final SerialObject clipContent = new SerialObject(nameType);
        final SerialObject clip = new SerialObject(clipType);
        clip.setObject(contentKey, content);
        clip.setObject(clipContentKey, clipContent);
        // Enabled is expected to move from the clip into its content, while mute and solo stay on
        // the clip as numbers.
        clip.addElement(new NumberElement(enabledKey, 1));
        clip.addElement(new BooleanElement(muteKey, true));
        clip.addElement(new BooleanElement(soloKey, false));

        // A null parent is accepted here, and calling upgradeNode skips the version check that
        // upgrade performs.
        upgrader.upgradeNode(null, clip);

        assertNull(clip.getElement(clipContentKey));
        assertSame(clipContent, ((ObjectElement) content.getElement(clipContentKey)).getObject());
        assertNotNull(content.getElement(enabledKey));
        assertEquals(0.0, ((NumberElement) clip.getElement(volumeKey)).getValue());
        // Mute true becomes TimeConversion.convert(1.0 / 96.0) and solo false becomes 0.0; volume
        // is added as 0.0.
        assertEquals(TimeConversion.convert(1.0 / 96.0), ((NumberElement) clip.getElement(muteKey)).getValue());
        assertEquals(0.0, ((NumberElement) clip.getElement(soloKey)).getValue());
        assertTrue(clip.getElement(ownedTimelineKey) instanceof ReferenceElement);
    }

    @Test
    void aClipWithMuteButNoSoloIsUpgraded() throws Exception {
        final SerialObject clip = new SerialObject(clipType);
        clip.setObject(contentKey, new SerialObject(nameType));
        clip.addElement(new BooleanElement(muteKey, false));

        upgrader.upgradeNode(null, clip);

        assertEquals(0.0, ((NumberElement) clip.getElement(muteKey)).getValue());
        // With only mute present, solo stays absent instead of being created with a default.
        assertNull(clip.getElement(soloKey));
    }

    @Test
    void aLaterUpgraderPassesOverAnObjectElementWithoutObject() throws Exception {
        final SerialObject content = new SerialObject(nameType);
        final SerialObject clip = new SerialObject(clipType);
        clip.setObject(contentKey, content);
        upgrader.upgrade(clip, 50);

        final List<SerialObject> walked = new ArrayList<>();
        // This second upgrader only records each node it visits; the expected order, content then
        // clip, shows children are walked before their parent, and the walk must not fail on what
        // the first upgrade left behind.
        new ObjectUpgrader(200, new ClassId[] {nameType, clipType}) {
            @Override
            protected void upgradeNode(final SerialObject parent, final SerialObject node) {
                walked.add(node);
            }
        }.upgrade(clip, 150);
        assertEquals(List.of(content, clip), walked);
    }

    @Test
    void clearKindsLoseTheirLaneRangesOnly() throws Exception {
        final SerialObject clip = new SerialObject(clearTypeB);
        final SerialObject primary = lane(), secondary = lane();
        clip.setObject(primaryLaneKey, primary);
        clip.setObject(secondaryLaneKey, secondary);

        upgrader.upgrade(clip, 50);

        for (final SerialObject lane : List.of(primary, secondary)) {
            assertNull(lane.getElement(laneStartKey));
            assertNull(lane.getElement(laneEndKey));
            assertNotNull(lane.getElement(volumeKey));
        }
        // Unlike the clip and note conversions, clear kinds get no owned timeline reference.
        assertNull(clip.getElement(ownedTimelineKey));
    }

    @Test
    void newDocumentsAndMissingPropertiesAreLeftOrRefused() throws Exception {
        final SerialObject clip = new SerialObject(clearTypeA);
        // At the upgrader's own number nothing is added, so the object keeps its empty element
        // list.
        upgrader.upgrade(clip, 100);
        assertTrue(clip.getElements().isEmpty());

        final SerialObject convert = new SerialObject(convertTypeB);
        final SerialObject content = new SerialObject(noteTypeA);
        convert.setObject(contentKey, content);
        // A convertTypeB clip whose content lacks a note container is refused instead of skipped.
        assertThrows(MissingPropertyElementException.class, () -> upgrader.upgradeNode(null, convert));
    }

    @Test
    void theTypeIdReaderAcceptsItsFourIdsOnly() throws Exception {
        final ObjectTypeIds reader = new ObjectTypeIds();
        assertTrue(reader.acceptsType(ObjectTypeIds.TYPE_ID_1));
        // The second accepted id is checked through a literal UUID rather than a constant.
        assertTrue(reader.acceptsType(UUID.fromString("a9ffacb5-33e9-4fc7-8621-b1af31e410ef")));
        assertTrue(reader.acceptsType(ObjectTypeIds.TYPE_ID_3));
        assertTrue(reader.acceptsType(ObjectTypeIds.TYPE_ID_4));
        assertFalse(reader.acceptsType(UUID.randomUUID()));
        // getTypeId throws IllegalStateException when it is called before any read.
        assertThrows(IllegalStateException.class, reader::getTypeId);

        reader.read(() -> Map.of("name", "Lead"));
        assertEquals("Lead", reader.getFields().get("name"));
        // A second read that supplies an already stored field name is rejected with
        // PropertyAlreadyExistsException.
        assertThrows(PropertyAlreadyExistsException.class, () -> reader.read(() -> Map.of("name", "Bass")));
    }

    @Test
    void aRefusedReadChangesNothing() throws Exception {
        final ObjectTypeIds reader = new ObjectTypeIds();
        reader.read(() -> Map.of("name", "Lead"));
        // Insertion order puts "gain" before the clashing "name"; the final assertion shows gain
        // was not stored, so the whole read is refused and gain 0.7 can still be added later.
        final Map<String, Object> gainThenName = new LinkedHashMap<>();
        gainThenName.put("gain", 0.5);
        gainThenName.put("name", "Bass");
        assertThrows(PropertyAlreadyExistsException.class, () -> reader.read(() -> gainThenName));

        reader.read(() -> Map.of("gain", 0.7));
        assertEquals(Map.of("name", "Lead", "gain", 0.7), reader.getFields());
    }
}
