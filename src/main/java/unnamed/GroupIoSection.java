/*
 * Creates the widget for a group track through showing(), passing the mixer context under the key
 * "context".
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrack;

/**
 * The input and output section of a group track, lined up across the mixer's group rows.
 */
public class GroupIoSection extends Widget {
    public static GroupIoSection create(final GroupTrack track, final MixerContext context) {
        return showing(new GroupIoSection(), track, "context", context);
    }
}
