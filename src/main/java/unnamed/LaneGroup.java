package unnamed;

/**
 * The group that audio lanes are gathered in.
 */
public interface LaneGroup {
}
