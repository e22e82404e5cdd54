/*
 * Checks NoteEventComparator's order. Higher priority comes first. Then group, name and sort key
 * are compared, with digits taken by numeric value, so "group2" comes before "group10". Then come
 * origin and kind. Where the natural comparison ties, an exact string comparison decides.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class NoteEventComparatorTest {
	private static NoteEvent note(int priority, String group, String name, String sortKey, int origin, EventKind kind) {
		// Origin is handed over as a supplier that returns the given int.
		return new NoteEvent(priority, group, name, sortKey, () -> origin, kind);
	}

	@Test
	void sortsByPriorityThenGroupNameKeyOriginAndKind() {
		NoteEvent high = note(5, "z", "z", "z", 9, EventKind.AUDIO);
		NoteEvent group2 = note(1, "group2", "a", "a", 0, EventKind.NOTE);
		NoteEvent group10 = note(1, "group10", "a", "a", 0, EventKind.NOTE);
		NoteEvent nameB = note(1, "group2", "b", "a", 0, EventKind.NOTE);
		NoteEvent keyB = note(1, "group2", "a", "b", 0, EventKind.NOTE);
		NoteEvent origin1 = note(1, "group2", "a", "a", 1, EventKind.NOTE);
		NoteEvent audio = note(1, "group2", "a", "a", 0, EventKind.AUDIO);
		List<NoteEvent> notes = new ArrayList<>(Arrays.asList(group10, audio, origin1, keyB, nameB, group2, high));

		notes.sort(new NoteEventComparator());

		// Priority 5 leads. Under priority 1, group2 precedes group10, and within group2 name
		// comes before key. nameB is last, because it is the only one named "b"; keyB comes
		// next-to-last, because its key is "b". The three left differ only in origin and kind:
		// origin 0 comes before origin 1, and NOTE comes before AUDIO.
		assertEquals(Arrays.asList(high, group2, audio, origin1, keyB, nameB, group10), notes);
	}

	@Test
	void exactComparisonsBreakNaturalTies() {
		NoteEventComparator comparator = new NoteEventComparator();
		NoteEvent upper = note(0, "g", "Note", "k", 0, EventKind.NOTE);
		NoteEvent lower = note(0, "g", "note", "k", 0, EventKind.NOTE);
		NoteEvent padded = note(0, "g01", "note", "k", 0, EventKind.NOTE);
		NoteEvent plain = note(0, "g1", "note", "k", 0, EventKind.NOTE);

		// "Note" and "note" tie naturally, and the exact comparison puts the upper-case one first.
		assertTrue(comparator.compare(upper, lower) < 0);
		assertTrue(comparator.compare(lower, upper) > 0);
		// "g01" and "g1" tie on numeric value, and the exact comparison puts "g01" first.
		assertTrue(comparator.compare(padded, plain) < 0);
		assertEquals(0, comparator.compare(lower, note(0, "g", "note", "k", 0, EventKind.NOTE)));
	}
}
