package unnamed;

/**
 * A mixer that an item routes to.
 */
public interface Mixer extends MixerValue {
}
