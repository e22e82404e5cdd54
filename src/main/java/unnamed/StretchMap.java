/*
 * Piecewise-linear map between source time and stretched position; both directions walk the marker
 * list to pick the pair that spans the input. The list is copied on construction and replaced
 * wholesale by copyFrom, while the immutable markers themselves are shared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.sound.TempoConversion;

/**
 * Maps source time to stretched time through markers: between two markers time maps linearly, and
 * past the first or last marker it goes on with the slope of the nearest pair.
 */
public final class StretchMap implements TimeMapping {
    private final List<StretchMarker> markers = new ArrayList<>();

    /** @param markers in the order of their source times, at least two */
    public StretchMap(final List<StretchMarker> markers) {
        // Copies the given markers into this map's own list; with fewer than two, both conversions
        // fail at markers.get(1).
        this.markers.addAll(markers);
    }

    /**
     * @return the map of a source played at its own tempo from the stretched position on: its
     *         start at the position and its end the source's length in beats later
     */
    public static StretchMap forSource(final AudioSource source, final double position) {
        final List<StretchMarker> markers = new ArrayList<>();
        markers.add(new StretchMarker(0.0, position));
        markers.add(new StretchMarker(source.getLength(),
            position + TempoConversion.secondsToBeats(source.getLength(), source.getTempo())));
        return new StretchMap(markers);
    }

    /** Takes the markers of the other map in place of its own. */
    public void copyFrom(final StretchMap other) {
        markers.clear();
        markers.addAll(other.markers);
    }

    public StretchMarker getFirstMarker() {
        return markers.get(0);
    }

    public StretchMarker getLastMarker() {
        return markers.get(markers.size() - 1);
    }

    @Override
    public double toStretchedTime(final double sourceTime) {
        // The search starts at the second marker and stops at the last one, so an input before the
        // first marker uses the first pair and one past the last uses the last pair, following
        // their slope.
        int i = 1;
        while (i < markers.size() - 1 && markers.get(i).getSourceTime() < sourceTime) {
            i++;
        }
        final StretchMarker a = markers.get(i - 1);
        final StretchMarker b = markers.get(i);
        // Example: markers (0, 4) and (2, 8) map source time 1 to 4 + 1 * 4 / 2 = 6, and source
        // time 3, past the last marker, to 10.
        return a.getPosition() + (sourceTime - a.getSourceTime()) * (b.getPosition() - a.getPosition())
            / (b.getSourceTime() - a.getSourceTime());
    }

    @Override
    public double toSourceTime(final double stretchedTime) {
        int i = 1;
        while (i < markers.size() - 1 && markers.get(i).getPosition() < stretchedTime) {
            i++;
        }
        final StretchMarker a = markers.get(i - 1);
        final StretchMarker b = markers.get(i);
        // The inverse of toStretchedTime: with the markers above, position 6 gives back 0 + 2 * 2
        // / 4 = 1.
        return a.getSourceTime() + (stretchedTime - a.getPosition()) * (b.getSourceTime() - a.getSourceTime())
            / (b.getPosition() - a.getPosition());
    }
}
