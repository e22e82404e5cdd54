/*
 * Builds a sends widget for a track group by handing a new SendsView, the group and its layout
 * spec under the name "spec" to showing.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;

/**
 * The sends of a track group, beside its send cells.
 */
public class SendsView extends Widget {
    public static SendsView create(final TrackGroup group, final LayoutSpec spec) {
        return showing(new SendsView(), group, "spec", spec);
    }
}
