package unnamed;

/**
 * The state of a capture of events that is under way.
 */
public interface CaptureState {
}
