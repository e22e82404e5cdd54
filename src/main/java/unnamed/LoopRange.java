package unnamed;

/**
 * The range a clip loops, from start to end.
 */
public interface LoopRange extends TimeRange {
}
