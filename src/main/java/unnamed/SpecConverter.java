/*
 * Static helper only: convert returns whatever spec.toValue() gives, and a null spec throws
 * NullPointerException.
 */
package unnamed;

/**
 * Turns source specs into the values they stand for.
 */
public final class SpecConverter {
    private SpecConverter() {
    }

    public static Object convert(final SourceSpec spec) {
        return spec.toValue();
    }
}
