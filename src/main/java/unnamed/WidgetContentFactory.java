/*
 * Implementations turn a track and each of its entries into widgets, both shaped by one
 * LayoutSpec, and report a single Side.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Track;

/**
 * Builds the content of a track container: the track's own content, which sits on the given side,
 * and the content of each entry.
 */
public interface WidgetContentFactory {
    Widget createTrackContent(Track track, LayoutSpec spec);

    Widget createEntryContent(TrackEntry entry, LayoutSpec spec);

    Side getSide();
}
