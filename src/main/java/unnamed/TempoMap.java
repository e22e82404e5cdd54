/*
 * Converts between beats and seconds at one bpm fixed at construction, and hands every conversion
 * to TempoConversion with that bpm.
 */
package unnamed;

import com.drarovan.base.sound.TempoConversion;

/**
 * The tempo of music time: converts between beats and seconds. This map holds one tempo throughout.
 */
public class TempoMap {
    private final double bpm;

    public TempoMap(final double bpm) {
        this.bpm = bpm;
    }

    /** @return the beats that the seconds span, from the beat on */
    public double beatsFor(final double fromBeat, final double seconds) {
        // With one tempo throughout, a span of seconds covers the same beats wherever it starts,
        // so fromBeat does not change the result.
        return TempoConversion.secondsToBeats(seconds, bpm);
    }

    /** @return the seconds from one beat to the other */
    public double secondsBetween(final double fromBeat, final double toBeat) {
        // Only the difference of the two beats is converted, which is enough at a constant tempo;
        // a toBeat before fromBeat passes a negative span.
        return TempoConversion.beatsToSeconds(toBeat - fromBeat, bpm);
    }

    /** @return the beat at the time in seconds */
    public double toBeats(final double seconds) {
        return TempoConversion.secondsToBeats(seconds, bpm);
    }

    /** @return the time in seconds at the beat */
    public double toSeconds(final double beats) {
        return TempoConversion.beatsToSeconds(beats, bpm);
    }
}
