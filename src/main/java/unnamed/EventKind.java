/*
 * Names the two timeline event kinds, note and audio.
 */
package unnamed;

/**
 * Kinds of timeline events.
 */
public enum EventKind {
	NOTE,
	AUDIO
}
