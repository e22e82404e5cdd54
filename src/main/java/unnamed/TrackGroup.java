package unnamed;

import java.util.List;

/**
 * A group of tracks.
 */
public interface TrackGroup {
    /** @return the tracks and groups directly in the group, in order */
    List getTracks();
}
