package unnamed;

/**
 * An item of a lane, which lies over a range of time.
 */
public interface LaneItem extends TimeRange {
}
