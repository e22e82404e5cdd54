/*
 * Upgrades serialized objects of the listed class ids to a newer layout, one node at a time
 * through upgradeNode. Nodes of the three clear types only lose the start and end properties on
 * their two lane objects. Every other handled node gets a reference to its owned content timeline.
 * Clip nodes also move their content, lanes, enabled, gain, pan and send entries into the content
 * object and turn boolean mute and solo into doubles. The two convert types have their note
 * container rebuilt by convertNoteEvents into grouped form, with group order set by the noteOrder
 * comparator.
 */
package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.PropertyId;
import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;
import com.drarovan.base.serial.file.ObjectUpgrader;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class ClipTimelineUpgrader extends ObjectUpgrader {
	/**
	 * Class ids the upgrade branches on or creates: the clear types go to clearClipPlayback,
	 * clipType has its properties moved, the convert types have their notes regrouped, and the
	 * note and container types are compared against or built during regrouping.
	 */
	public static final ClassId noteTypeA = new ClassId(191), noteTypeB = new ClassId(66),
			containerTypeA = new ClassId(1740), containerTypeB = new ClassId(1742), nameType = new ClassId(102),
			clipType = new ClassId(212), convertTypeA = new ClassId(71), convertTypeB = new ClassId(238),
			clearTypeA = new ClassId(822), clearTypeB = new ClassId(850), clearTypeC = new ClassId(849);
	/**
	 * Property ids read, moved or written during the upgrade; muteKey and soloKey keep their ids
	 * but change from boolean to double elements.
	 */
	public static final PropertyId ownedTimelineKey = new PropertyId(6288), contentKey = new PropertyId(648),
			noteContainerKey = new PropertyId(1180), noteListKey = new PropertyId(6347),
			noteEventKey = new PropertyId(543), groupIndexKey = new PropertyId(509), volumeKey = new PropertyId(3076),
			noteNumberKey = new PropertyId(238), clipContentKey = new PropertyId(525), lanesKey = new PropertyId(4269),
			enabledKey = new PropertyId(1200), gainKey = new PropertyId(3788), panKey = new PropertyId(5156),
			sendKey = new PropertyId(2569), muteKey = new PropertyId(4697), soloKey = new PropertyId(4698),
			primaryLaneKey = new PropertyId(3958), secondaryLaneKey = new PropertyId(3696),
			laneEndKey = new PropertyId(2910), laneStartKey = new PropertyId(603);

	/**
	 * Branches on the node's class id; the parent argument is not read here. Lanes, enabled, gain,
	 * pan, send and mute are treated as optional and skipped when getElement returns null.
	 */
	@Override
	protected void upgradeNode(SerialObject parent, SerialObject node)
			throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
		ClassId kind = node.getClassId();
		if (kind.equals(clearTypeA) || kind.equals(clearTypeB) || kind.equals(clearTypeC)) {
			clearClipPlayback(node);
		} else {
			// The content object is read before the timeline reference is added. It receives
			// everything moved off a clip node, and it is the object whose note container the
			// convert types rewrite.
			SerialObject contentNode = getObjectProperty(node, contentKey, false);
			// The reference is a path from this node to its owned_content_timeline child, stored
			// under ownedTimelineKey on every non-clear node, nameType included.
			ObjectPath timeline = new ObjectPath(node, "owned_content_timeline");
			node.addElement(new ReferenceElement(ownedTimelineKey, timeline));
			if (kind.equals(clipType)) {
				// Move the clip's own properties into its content object
				SerialObject clipContent = getObjectProperty(node, clipContentKey, false);
				// The clip content is read first, then removed from the clip and stored under the
				// same key on the content object, so after the move only the content object holds
				// it.
				node.removeProperty(clipContentKey);
				contentNode.setObject(clipContentKey, clipContent);

				// Each of the following entries is detached from the clip node before being added
				// to the content object, keeping its property id; an absent entry is left where it
				// is.
				ObjectElement lanes = getElement(node, lanesKey, ObjectElement.class, false);
				if (lanes != null) {
					node.removeElement(lanes);
					contentNode.addElement(lanes);
				}
				NumberElement enabled = getElement(node, enabledKey, NumberElement.class, false);
				if (enabled != null) {
					node.removeElement(enabled);
					contentNode.addElement(enabled);
					// A nonzero enabled value also writes volume 0.0 on the clip node itself; a
					// zero value or a missing entry leaves volume unset.
					if (((Number) enabled.getValue()).intValue() != 0) {
						setDoubleProperty(node, volumeKey, 0.0);
					}
				}
				ObjectElement gain = getElement(node, gainKey, ObjectElement.class, false);
				if (gain != null) {
					node.removeElement(gain);
					contentNode.addElement(gain);
				}
				ObjectElement pan = getElement(node, panKey, ObjectElement.class, false);
				if (pan != null) {
					node.removeElement(pan);
					contentNode.addElement(pan);
				}
				ObjectElement send = getElement(node, sendKey, ObjectElement.class, false);
				if (send != null) {
					node.removeElement(send);
					contentNode.addElement(send);
				}
				// Boolean flags become time values
				BooleanElement mute = (BooleanElement) getElement(node, muteKey, BooleanElement.class, false);
				BooleanElement solo = (BooleanElement) getElement(node, soloKey, BooleanElement.class, false);
				// Conversion runs only when mute exists: both old boolean properties are removed
				// and then rewritten as doubles, with true mapping to the converted 1/96 value and
				// false to 0.0. If mute is absent, solo keeps its boolean form.
				if (mute != null) {
					node.removeProperty(muteKey);
					node.removeProperty(soloKey);
					double unit = TimeConversion.convert(1.0 / 96.0);
					node.setDouble(muteKey, ((Boolean) mute.getValue()).booleanValue() ? unit : 0.0);
					if (solo != null) {
						node.setDouble(soloKey, ((Boolean) solo.getValue()).booleanValue() ? unit : 0.0);
					}
				}
			} else if (kind.equals(convertTypeA) ||
					kind.equals(convertTypeB)) {
				// Only the two convert types reach here; contentNode, not the node itself, holds
				// the note container.
				convertNoteEvents(contentNode);
			}
		}
	}

	/**
	 * Removes the start and end properties from both the primary and the secondary lane object of
	 * a clear-type node; nothing else on the node changes.
	 */
	private void clearClipPlayback(SerialObject clip)
			throws BadObjectReferenceException, IncorrectPropertyElementTypeException,
			MissingPropertyElementException {
		SerialObject primaryLaneNode = getObjectProperty(clip, primaryLaneKey, false);
		primaryLaneNode.removeProperty(laneStartKey);
		primaryLaneNode.removeProperty(laneEndKey);

		SerialObject secondaryLaneNode = getObjectProperty(clip, secondaryLaneKey, false);
		secondaryLaneNode.removeProperty(laneStartKey);
		secondaryLaneNode.removeProperty(laneEndKey);
	}

	/**
	 * Rebuilds the note container under noteContainerKey: the old container is read and detached,
	 * its events under noteEventKey are regrouped, and a new container carrying the clip's group
	 * index replaces it at the end. For noteTypeA the events are split per note number; otherwise
	 * the old container becomes the single group, with note number 0.
	 */
	private void convertNoteEvents(SerialObject clip)
			throws BadObjectReferenceException, IncorrectPropertyElementTypeException,
			MissingPropertyElementException {
		ClassId kind = clip.getClassId();
		SerialObject containerNode = getObjectProperty(clip, noteContainerKey, false);
		clip.removeProperty(noteContainerKey);
		// Read from the clip, this group index is copied onto the new container and onto every
		// per-note group.
		int groupIndex = getIntProperty(clip, groupIndexKey);
		List nodes = getObjectList(containerNode, noteEventKey);
		SerialObject convertedNode;
		Collection groups;
		if (kind.equals(noteTypeA)) {
			// One group per note number, ordered by the comparator
			convertedNode = new SerialObject(containerTypeA);
			// Keys are note numbers and lookups go through noteOrder, so group order in the output
			// follows that comparator, while events inside a group keep their input order.
			// Example: events with note numbers 60, 62, 60 give two groups, 60 holding the first
			// and third events and 62 holding the second.
			TreeMap grouped = new TreeMap<Integer, SerialObject>(noteOrder);
			Iterator iterator = nodes.iterator();
			while (iterator.hasNext()) {
				SerialObject eventNode = (SerialObject) iterator.next();
				int noteNumber = getIntProperty(eventNode, noteNumberKey);
				ObjectListElement eventsNode;
				// An existing group is reused by fetching its event list back from the group node.
				if (grouped.containsKey(noteNumber)) {
					eventsNode = (ObjectListElement) getElement((SerialObject) grouped.get(noteNumber), noteEventKey,
							ObjectListElement.class, false);
				} else {
					// A new group is a noteTypeB object carrying the group index, the note number
					// and an empty event list, to which the current event is then added.
					SerialObject groupNode = new SerialObject(noteTypeB);
					groupNode.setInt(groupIndexKey, groupIndex);
					groupNode.setInt(noteNumberKey, noteNumber);
					eventsNode = new ObjectListElement(noteEventKey);
					groupNode.addElement(eventsNode);
					grouped.put(noteNumber, groupNode);
				}
				eventsNode.addObject(eventNode);
			}
			groups = grouped.values();
		} else {
			// The whole old container becomes one group with note number 0, wrapped in a
			// containerTypeB object.
			containerNode.setInt(noteNumberKey, 0);
			convertedNode = new SerialObject(containerTypeB);
			groups = Collections.singletonList(containerNode);
		}
		convertedNode.setInt(groupIndexKey, groupIndex);
		ObjectListElement groupsNode = new ObjectListElement(noteListKey);
		convertedNode.addElement(groupsNode);
		for (SerialObject groupNode : (Collection<SerialObject>) groups) {
			groupsNode.addObject(groupNode);
		}
		// Stored last, under the key removed at the start, so the clip ends with one note
		// container.
		clip.setObject(noteContainerKey, convertedNode);
	}

	/**
	 * Static comparator used as the TreeMap ordering of note numbers in convertNoteEvents.
	 */
	public static final Comparator noteOrder = new NoteOrderComparator();

	/**
	 * Passes the source revision and the seven listed class ids to the base class. The note and
	 * container ids are not in the list: noteTypeA is only compared against, and the others are
	 * only created by convertNoteEvents.
	 */
	public ClipTimelineUpgrader(long sourceRevision) {
		super(sourceRevision, new ClassId[] { nameType, clipType, convertTypeA, convertTypeB, clearTypeA,
				clearTypeB, clearTypeC });
	}
}
