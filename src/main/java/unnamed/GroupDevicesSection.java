/*
 * Creates the widget for a group track through showing(), passing the mixer context under the key
 * "context".
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrack;

/**
 * The devices section of a group track, lined up across the mixer's group rows.
 */
public class GroupDevicesSection extends Widget {
    public static GroupDevicesSection create(final GroupTrack track, final MixerContext context) {
        return showing(new GroupDevicesSection(), track, "context", context);
    }
}
