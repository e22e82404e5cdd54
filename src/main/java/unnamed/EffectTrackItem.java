package unnamed;

/**
 * An effect track, as an item of its group.
 */
public interface EffectTrackItem {
}
