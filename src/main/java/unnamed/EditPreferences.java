/*
 * Plain holder of two settings, with no checks. A new instance has cross-fades off and a length of
 * 0.0. Any length, even a negative one, is stored as given and returned unchanged.
 */
package unnamed;

/**
 * The preferences of editing: whether new events cross-fade with their neighbours, and over how many
 * beats.
 */
public final class EditPreferences {
    private boolean crossfadeEnabled;
    private double crossfadeLength;

    public boolean isCrossfadeEnabled() {
        return crossfadeEnabled;
    }

    public void setCrossfadeEnabled(final boolean crossfadeEnabled) {
        this.crossfadeEnabled = crossfadeEnabled;
    }

    public double getCrossfadeLength() {
        return crossfadeLength;
    }

    public void setCrossfadeLength(final double crossfadeLength) {
        this.crossfadeLength = crossfadeLength;
    }
}
