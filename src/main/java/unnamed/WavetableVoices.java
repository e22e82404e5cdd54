package unnamed;

/**
 * The voices of a wavetable, as its processing takes them.
 */
public interface WavetableVoices extends VoiceContainer {
}
