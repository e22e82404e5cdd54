package unnamed;

/**
 * The pitch curve of an audio event's content.
 */
public interface PitchCurve {
}
