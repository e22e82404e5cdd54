/*
 * Inserts a header's clipboard tracks into the track container at a stored insertion point,
 * building on the base class with zero as its third argument. When notified, it inserts first and
 * then reports the same track list to an optional listener.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.clipboard.track.TrackClipboardContent;
import com.drarovan.flt.document.core.iface.clipboard.track.TrackHeaderInsertionPoint;

import java.util.List;

class TrackHeaderInsertion extends AbstractTrackHeaderInsertion {
   protected TrackHeaderInsertion(final TrackClipboardContent parent, final TrackHeaderInsertionPoint insertionPoint) {
      super(parent, insertionPoint, 0);
   }

   @Override
   public List getInsertionTracks() {
      return super.getInsertionTracks();
   }

   @Override
   public void notifyInsertion(final TrackInsertionListener listener) {
      // Insertion runs before the callback, so a listener sees tracks already in the container.
      this.getTrackContainer().insertTracks(this.getInsertionTracks(), this.getInsertionPoint());
      // A null listener is allowed and skips only the callback.
      if (listener != null) {
         listener.onTracksInserted(this.getInsertionTracks());
      }

   }
}
