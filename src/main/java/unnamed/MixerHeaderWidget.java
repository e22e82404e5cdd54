package unnamed;

/**
 * A header of the mixer.
 */
public interface MixerHeaderWidget extends MixerWidget {
}
