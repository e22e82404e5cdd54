/*
 * Hands out one shared default FeatureValue, so every caller of defaultValue() receives the same
 * instance.
 */
package unnamed;

/**
 * The value of a feature that a rule resolves to; the default stands for a missing one.
 */
public class FeatureValue implements MatchResult {
    private static final FeatureValue DEFAULT = new FeatureValue();

    public static FeatureValue defaultValue() {
        return DEFAULT;
    }
}
