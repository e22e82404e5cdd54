/*
 * One flow kind, AUDIO_TO_AUDIO, for what a device takes in and gives out.
 */
package unnamed;

/**
 * What a device takes in and gives out.
 */
public enum SignalFlow {
    AUDIO_TO_AUDIO
}
