/*
 * Reports a WavetableType, builds one voice per call from note and rate arguments, and processes a
 * whole voice container.
 */
package unnamed;

/**
 * Makes voices and processes a container of them.
 */
public interface VoiceGenerator {
    WavetableType getTypeInfo();

    WavetableVoice createVoice(int key, int velocity, double sampleRate, double position, double waveIndex);

    void process(double releaseTime, double releaseDuration, double[] releaseTime2, int[] impulseSizes,
        int[] output, VoiceContainer voices);
}
