/*
 * Builds a send-controls widget for a track by handing a new SendsCell, the track and the child
 * flag under the name "child" to showing.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Track;

/**
 * The send controls of a track; child is true for a child track.
 */
public class SendsCell extends Widget {
    public static SendsCell create(final Track track, final boolean child) {
        return showing(new SendsCell(), track, "child", child);
    }
}
