package unnamed;

import java.util.List;

/**
 * A group of tracks, whose tracks may be groups in turn.
 */
public interface TrackGroup {
    /** @return the tracks and groups directly in the group, in order */
    List getTracks();
}
