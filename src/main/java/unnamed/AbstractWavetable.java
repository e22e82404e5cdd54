package unnamed;

import com.drarovan.ramona.core.DescriptorFactory;

/**
 * Base class for wavetables that create and process voices.
 */
public abstract class AbstractWavetable extends AbstractModule implements VoiceGenerator
{
    protected AbstractWavetable() {
    }

    /**
     * Creates a copy of this wavetable.
     * @return the copy.
     */
    @Override
    public Wavetable clone() {
        // The copy is made by DescriptorFactory and cast to Wavetable, so a subclass that is not a
        // Wavetable throws ClassCastException here.
        return (Wavetable) new DescriptorFactory().copy((Wavetable) this);
    }

    /**
     * @return the type info object of this wavetable
     */
    @Override
    public WavetableType getTypeInfo() {
        return WavetableType.INSTANCE;
    }

    /**
     * Returns the host of the super class as a {@link WavetableHost}.
     */
    @Override
    public WavetableHost getHost() {
        // A host of another type throws ClassCastException, while a null host is returned as null.
        return (WavetableHost)super.getHost();
    }

    /**
     * Returns the context of the super class as a {@link WavetableContext}.
     */
    @Override
    public WavetableContext getContext() {
        return (WavetableContext)super.getContext();
    }

    @Override
    public abstract WavetableVoice createVoice(int key, int velocity, double sampleRate,
            double position, double waveIndex);

    @Override
    public void process(double releaseTime, double releaseDuration,
            final double[] releaseTime2, final int[] impulseSizes,
            final int[] output, final VoiceContainer voices) {
        // The container must be a WavetableVoices; any other type throws ClassCastException before
        // processVoices runs.
        processVoices(releaseTime, releaseDuration, releaseTime2, impulseSizes, output, (WavetableVoices) voices);
    }

    protected abstract void processVoices(double releaseTime, double releaseDuration,
            final double[] releaseTime2, final int[] impulseSizes,
            final int[] output, final WavetableVoices voices);
}
