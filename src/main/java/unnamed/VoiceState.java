package unnamed;

/**
 * The state of one playing voice.
 */
public interface VoiceState {
}
