package unnamed;

/**
 * An event that reaches a voice.
 */
public interface VoiceEvent {
}
