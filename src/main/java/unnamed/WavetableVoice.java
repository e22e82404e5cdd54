package unnamed;

/**
 * A voice that a wavetable makes.
 */
public interface WavetableVoice {
}
