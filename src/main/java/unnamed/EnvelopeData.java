package unnamed;

/**
 * The gain envelope data of an audio event's content.
 */
public interface EnvelopeData {
}
