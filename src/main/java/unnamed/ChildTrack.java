package unnamed;

import com.drarovan.flt.document.core.iface.Track;

/**
 * A track inside a group track.
 */
public interface ChildTrack extends Track {
}
