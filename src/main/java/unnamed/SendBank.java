package unnamed;

import java.util.List;

/**
 * The sends of a track.
 */
public interface SendBank {
    List<Connection> getConnections();

    /** @return the send to the track, or null */
    Connection findConnectionTo(DrumTrack track);
}
