package unnamed;

/**
 * What draws the events of a timeline.
 */
public interface DrawContainer {
}
