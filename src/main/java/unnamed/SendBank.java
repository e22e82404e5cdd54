/*
 * Lists every send, and looks one up by its target track.
 */
package unnamed;

import java.util.List;

/**
 * The sends of a track.
 */
public interface SendBank {
    List<SendConnection> getConnections();

    /** @return the send to the track, or null */
    SendConnection findConnectionTo(DrumTrack track);
}
