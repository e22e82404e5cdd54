/*
 * Filters and sorts the clips once in the constructor; every query then scans that fixed list.
 * Tracks come in the order of their earliest clip, and each track's clips stay in start order,
 * which sets their launcher rows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Builds a launcher selection from arranger clips, or from what of them lies in a time range: the
 * clips' tracks, and each track's clips in time order, one launcher row per clip.
 */
public class SelectionBuilder {
    private final List<ClipSourceItem> items = new ArrayList<>();

    public SelectionBuilder(final List clips) {
        this(clips, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);
    }

    /** Only the clips that overlap the range from start to end are taken. */
    public SelectionBuilder(final List clips, final double start, final double end) {
        for (final Object clip : clips) {
            final ClipSourceItem item = (ClipSourceItem) clip;
            // Open overlap: a clip that touches the range only at an edge is left out. With a
            // range from 4 to 8, a clip from 2 to 4 is dropped and one from 7 to 9 is kept.
            if (item.getEnd() > start && item.getStart() < end) {
                items.add(item);
            }
        }
        // List.sort is stable, so clips with equal starts keep their input order.
        items.sort(Comparator.comparingDouble(ClipSourceItem::getStart));
    }

    public Project getProject() {
        return items.isEmpty() ? null : items.get(0).getProject();
    }

    public Selection getSelection() {
        final List<DrumTrack> tracks = new ArrayList<>();
        for (final ClipSourceItem item : items) {
            // A track's first clip decides its place, and the track appears once.
            if (!tracks.contains(item.getTrack())) {
                tracks.add(item.getTrack());
            }
        }
        return new Selection(getProject(), tracks);
    }

    /** @return the track's clips, in time order */
    public List getItems(final DrumTrack track) {
        final List<ClipSourceItem> found = new ArrayList<>();
        for (final ClipSourceItem item : items) {
            // Compares by reference.
            if (item.getTrack() == track) {
                found.add(item);
            }
        }
        return found;
    }

    /** @return the rows the clips take: as many as the track with the most clips has */
    public int getSlotCount() {
        int count = 0;
        for (final Object track : getSelection().getTracks()) {
            // Track A with 3 clips and track B with 1 give 3; no clips give 0.
            count = Math.max(count, getItems((DrumTrack) track).size());
        }
        return count;
    }
}
