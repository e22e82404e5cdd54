package unnamed;

/**
 * An audio source of the hardware, as HardwareAudioSource describes it.
 */
public interface HardwareAudioSourceObject {
}
