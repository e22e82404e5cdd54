/*
 * Creates a footer widget for a group track, passing the mixer context to showing() under
 * "context".
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrack;

/**
 * The footer under a group track's header tree.
 */
public class GroupTrackFooter extends Widget {
    public static GroupTrackFooter create(final GroupTrack track, final MixerContext context) {
        return showing(new GroupTrackFooter(), track, "context", context);
    }
}
