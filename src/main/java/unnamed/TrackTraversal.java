/*
 * A static helper that flattens nested track groups into one filtered list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks the tracks of groups.
 */
public final class TrackTraversal {
    private TrackTraversal() {
    }

    /** @return the tracks under the group that the filter takes, depth first, each group before its tracks */
    public static List flatten(final TrackGroup group, final TrackFilter filter) {
        final List<Object> tracks = new ArrayList<>();
        for (final Object track : group.getTracks()) {
            if (filter.accept(track)) {
                tracks.add(track);
            }
            // The recursion runs even when the filter rejects a group. So a rejected group G
            // holding tracks A and B still yields A and B.
            if (track instanceof TrackGroup) {
                tracks.addAll(flatten((TrackGroup) track, filter));
            }
        }
        return tracks;
    }
}
