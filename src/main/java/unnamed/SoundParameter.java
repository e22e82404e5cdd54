/*
 * Four sound parameters of an audio event: GAIN, PAN, TRANSPOSE and FORMANT.
 */
package unnamed;

/**
 * The parameters of the sound of an audio event.
 */
public enum SoundParameter {
    GAIN,
    PAN,
    TRANSPOSE,
    FORMANT
}
