/*
 * Receives the inserted tracks as one list per notification.
 */
package unnamed;

import java.util.List;

/**
 * Told of tracks once they are inserted.
 */
public interface TrackInsertionListener {
    void onTracksInserted(List tracks);
}
