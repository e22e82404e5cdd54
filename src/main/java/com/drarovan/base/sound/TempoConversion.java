/*
 * Static conversions where beats equal seconds times bpm divided by 60; for example, 30 s at 120
 * bpm gives 60 beats. A bpm of zero makes beatsToSeconds divide by zero.
 */
package com.drarovan.base.sound;

/**
 * Converts between seconds and beats at a tempo in beats per minute.
 */
public final class TempoConversion {
    private TempoConversion() {
    }

    public static double secondsToBeats(final double seconds, final double bpm) {
        return seconds * bpm / 60.0;
    }

    public static double beatsToSeconds(final double beats, final double bpm) {
        return beats * 60.0 / bpm;
    }
}
