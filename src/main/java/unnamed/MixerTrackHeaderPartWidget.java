/*
 * Gives themed group track headers their shared set-up. initHeader stores the track, attaches the
 * document and applies the theme. applyTheme runs the base theme, then colours, then styles. Hover
 * state lives in a flag mirrored onto the hover background supplied by the subclass, and row
 * heights come from the theme's header rows table.
 */
package unnamed;

import com.drarovan.flt.widget.theme.ColorTheme;
import com.drarovan.flt.widget.theme.StyleTable;
import com.drarovan.flt.widget.theme.StyleTheme;
import com.drarovan.flt.widget.theme.Theme;

/**
 * Base of the themed group track headers: rows laid out as the theme's row layout says, lit by a
 * hover background while the pointer is over the header. The theme's colours and styles are
 * applied as the header is set up.
 */
public abstract class MixerTrackHeaderPartWidget extends ContainerWidget
        implements MixerTrackHeaderBaseWidget {
    /** The track the header shows. */
    protected Object subject;
    /**
     * Set through setHovered, which keeps it in step with the lit attribute of the hover
     * background.
     */
    protected boolean hovered;

    /**
     * Subject and document are set before applyTheme runs, so theme hooks in subclasses can
     * already read them.
     */
    protected void initHeader(final GroupTrack track, final DocumentContext document) {
        this.subject = track;
        setAttribute("document", document);
        applyTheme(getTheme());
    }

    public GroupTrack getHeaderTrack() {
        // Throws ClassCastException if subject holds something other than a GroupTrack.
        return (GroupTrack) subject;
    }

    public boolean isHovered() {
        return hovered;
    }

    /** Lights the hover background while the pointer is over the header. */
    protected void setHovered(final boolean hover) {
        this.hovered = hover;
        // The subclass must return a non-null hover background by now, or this line throws.
        getHoverBackground().setAttribute("lit", hover);
    }

    protected abstract Widget getHoverBackground();

    /** @return the theme's sizes of the header's rows */
    public StyleTable getRowLayout() {
        // The table is read from the current theme on every call, so a new theme is picked up
        // without caching.
        return getTheme().getTable("header rows");
    }

    /** @return the meter in the meter row, as tall as the row layout says */
    protected Widget wrapMeter(final Widget meter, final StyleTable rows) {
        // Wraps the meter with zero padding and sets its height from the Meter entry of the row
        // table.
        return showing(PaddedContainer.wrap(meter, 0), null, "height", rows.get("Meter"));
    }

    /** @return the content in the content row, as tall as the row layout says */
    protected Widget wrapContent(final Widget content, final StyleTable rows) {
        // Set up the same way as wrapMeter, but with the height from the Content entry.
        return showing(PaddedContainer.wrap(content, 0), null, "height", rows.get("Content"));
    }

    /** @return the row that shows the track's name */
    protected Widget createNameRow(final GroupTrack track, final Widget nameLabel) {
        // A horizontal stack that holds only the label.
        final StackLayout row = StackLayout.horizontal();
        row.add(nameLabel);
        return row;
    }

    @Override
    protected void applyTheme(final Theme theme) {
        // Base theme first, then colours, then styles, so each later step can overwrite attributes
        // set earlier.
        super.applyTheme(theme);
        applyColorTheme(theme);
        applyStyleTheme(theme);
    }

    protected void applyColorTheme(final ColorTheme theme) {
        // Stores the accent colour under the accent attribute.
        setAttribute("accent", theme.getAccentColor());
    }

    protected void applyStyleTheme(final StyleTheme style) {
        setAttribute("style", style);
    }

    public abstract MixerTrackHeaderPartWidgetType getMixerTrackHeaderPartWidgetType();

    public abstract MixerTrackHeaderPartWidget copyMixerTrackHeaderPartWidget();
}
