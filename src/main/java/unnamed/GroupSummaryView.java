/*
 * Creates a widget showing a track group, handing the layout spec to showing() under the key
 * "spec".
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;

/**
 * The summary of a track group, beside its member cells.
 */
public class GroupSummaryView extends Widget {
    public static GroupSummaryView create(final TrackGroup group, final LayoutSpec spec) {
        return showing(new GroupSummaryView(), group, "spec", spec);
    }
}
