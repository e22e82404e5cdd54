/*
 * Priority, group, name, sort key, origin and kind are fixed at construction. Only start and end
 * change afterwards, and both stay 0.0 until they are set.
 */
package unnamed;

/**
 * A note event from its start to its end; its priority, group, name, sort key, origin and kind order
 * it.
 */
public class NoteEvent {
	public NoteEvent(int priority, String group, String name, String sortKey, NoteOrigin origin, EventKind kind) {
		this.priority = priority;
		this.group = group;
		this.name = name;
		this.sortKey = sortKey;
		this.origin = origin;
		this.kind = kind;
	}

	public double getStart() {
		return start;
	}

	public void setStart(double start) {
		this.start = start;
	}

	public double getEnd() {
		return end;
	}

	public void setEnd(double end) {
		this.end = end;
	}

	public String getSortKey() {
		return sortKey;
	}

	public EventKind getKind() {
		return kind;
	}

	/**
	 * These fields are package-private and have no getters, so only same-package code can read
	 * them.
	 */
	final int priority;
	final String group;
	final String name;
	final NoteOrigin origin;
	private final String sortKey;
	private final EventKind kind;
	private double start;
	private double end;
}
