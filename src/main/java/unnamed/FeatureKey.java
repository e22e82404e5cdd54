package unnamed;

/**
 * The key of a feature.
 */
public interface FeatureKey {
}
