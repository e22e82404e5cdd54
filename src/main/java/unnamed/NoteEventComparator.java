/*
 * Orders NoteEvent objects through a chain of tie-breakers. Higher priority comes first, then
 * group (natural order, then exact), then name (case-insensitive, then exact), then sort key, then
 * origin index, and finally kind ordinal.
 */
package unnamed;

import java.util.Comparator;

class NoteEventComparator implements Comparator {
	public int compareNotes(NoteEvent note, NoteEvent otherNote) {
		// Higher priority sorts first
		int categoryDiff = otherNote.priority - note.priority;
		if (categoryDiff != 0)
			return categoryDiff;

		int roundDiff = NoteUtils.compareNaturally(note.group, otherNote.group);
		if (roundDiff != 0)
			return roundDiff;

		int nameDiff = note.group.compareTo(otherNote.group);
		if (nameDiff != 0)
			return nameDiff;

		// Names that differ only in case stay together, so "a" sorts before "B". The exact
		// comparison then puts "A" before "a".
		nameDiff = note.name.compareToIgnoreCase(otherNote.name);
		if (nameDiff != 0)
			return nameDiff;

		nameDiff = note.name.compareTo(otherNote.name);
		if (nameDiff != 0)
			return nameDiff;

		nameDiff = note.getSortKey().compareTo(otherNote.getSortKey());
		if (nameDiff != 0)
			return nameDiff;

		categoryDiff = note.origin.getIndex() - otherNote.origin.getIndex();
		if (categoryDiff != 0) {
			return categoryDiff;
		}

		EventKind type = note.getKind();
		EventKind otherClassification = otherNote.getKind();
		categoryDiff = type.ordinal() - otherClassification.ordinal();
		if (categoryDiff != 0)
			return categoryDiff;

		return categoryDiff;
	}

	@Override
	public int compare(Object obj1, Object obj2) {
		// Any argument that is not a NoteEvent throws ClassCastException.
		NoteEvent note1 = (NoteEvent) obj1;
		NoteEvent note2 = (NoteEvent) obj2;
		return compareNotes(note1, note2);
	}
}
