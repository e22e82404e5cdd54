/*
 * Shared set-up for the mixer's group track headers. initHeader stores the track and the settings,
 * then applies the theme. The builder methods wrap the identity bar, the body and the fold button;
 * the body and the button get zero padding.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.GroupTrack;

/**
 * Base of the mixer's group track headers: an identity bar above the header's body, drawn compact
 * or in full as the header settings say. The theme is applied as the header is set up, before its
 * body is built.
 */
public abstract class MixerTrackHeaderWidget extends ContainerWidget implements MixerStripHeaderWidget {
    private GroupTrack groupTrack;
    private HeaderSettings settings;

    /**
     * Must run before isCompact is called: until settings is stored, isCompact throws
     * NullPointerException.
     */
    protected void initHeader(final GroupTrack track, final HeaderSettings settings) {
        this.groupTrack = track;
        this.settings = settings;
        applyTheme(getTheme());
    }

    public GroupTrack getGroupTrack() {
        return groupTrack;
    }

    public boolean isCompact() {
        // Read from the settings on every call, so a change to the settings shows up at once.
        return settings.isCompact();
    }

    /** @return the bar that shows the track's identity across the top of the header */
    protected Widget createIdentityBar(final TrackIdentity identity, final GroupTrack track) {
        // A row box that holds only the identity widget.
        final BoxLayout bar = BoxLayout.row();
        bar.add(identity);
        return bar;
    }

    /** @return the header's body around its content */
    protected Widget createBody(final Widget content, final GroupTrack track) {
        // Zero padding, so the body lies flush with the header's edges.
        return PaddedWidget.wrap(content, 0);
    }

    /** @return the control that folds and unfolds the track's children with the button */
    protected Widget createFoldControl(final GroupTrack track, final IconButton button) {
        return PaddedWidget.wrap(button, 0);
    }

    /** @return the content of the header's body, once it is built */
    protected abstract Widget getHeaderContent();

    public abstract MixerTrackHeaderWidgetType getTrackHeaderWidgetType();

    public abstract MixerTrackHeaderWidget copyTrackHeaderWidget();
}
