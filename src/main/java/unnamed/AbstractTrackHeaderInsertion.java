/*
 * Holds what one paste of clipboard tracks at a track header needs: the content, the insertion
 * point, and the index of the first content track to insert. getInsertionTracks gives the tail of
 * the content's tracks from that index. getTrackContainer reaches the target list through the
 * point. Subclasses perform the insertion in notifyInsertion and then tell the listener.
 */
package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardContent;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackList;

/**
 * Inserts clipboard tracks at a track header: the content's tracks from the first one to insert
 * on, at the insertion point, into the point's list of tracks.
 */
public abstract class AbstractTrackHeaderInsertion {
    private final TrackClipboardContent content;
    private final TrackHeaderInsertionPoint insertionPoint;
    /**
     * An index into content.getTracks(). It must lie between 0 and that list's size.
     */
    private final int firstTrack;

    protected AbstractTrackHeaderInsertion(final TrackClipboardContent content, final TrackHeaderInsertionPoint insertionPoint,
            final int firstTrack) {
        this.content = content;
        this.insertionPoint = insertionPoint;
        this.firstTrack = firstTrack;
    }

    public List getInsertionTracks() {
        final List tracks = content.getTracks();
        // subList returns a view over the list from getTracks, not a copy, so later changes to
        // that list show through. An index outside 0..size throws IndexOutOfBoundsException.
        // Example: with five tracks, firstTrack 2 gives tracks 2, 3 and 4, and firstTrack 5 gives
        // an empty list.
        return tracks.subList(firstTrack, tracks.size());
    }

    public TrackHeaderInsertionPoint getInsertionPoint() {
        return insertionPoint;
    }

    public TrackList getTrackContainer() {
        // The list is asked of the point on each call rather than stored, so it follows whatever
        // list the point reports.
        return insertionPoint.getTrackContainer();
    }

    /** Inserts the tracks, then tells the listener. */
    public abstract void notifyInsertion(TrackInsertionListener listener);
}
