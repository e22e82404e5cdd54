package unnamed;

/**
 * A container of the voices that a voice generator processes.
 */
public interface VoiceContainer {
}
