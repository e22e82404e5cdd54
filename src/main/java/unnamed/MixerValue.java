package unnamed;

/**
 * Something that can be set as an item's mixer.
 */
public interface MixerValue {
}
