/*
 * Two factories build the same panel for a group and a spec. They differ only in the "nested"
 * attribute, which create sets to FALSE and createNested sets to TRUE.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;

/**
 * The panel of a track group; a nested one stands for a group inside another.
 */
public class TrackPanel extends Widget {
    public static TrackPanel create(final TrackGroup group, final LayoutSpec spec) {
        return showing(new TrackPanel(), group, "spec", spec, "nested", Boolean.FALSE);
    }

    public static TrackPanel createNested(final TrackGroup group, final LayoutSpec spec) {
        return showing(new TrackPanel(), group, "spec", spec, "nested", Boolean.TRUE);
    }
}
