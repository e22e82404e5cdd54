/*
 * Builds a widget for a child channel and switches it between its compact and its full layout.
 */
package unnamed;

/**
 * The header of a child channel, drawn compact or in full.
 */
public class ChildTrackHeader extends Widget {
    public static ChildTrackHeader create(final ChildChannel channel, final MixerContext context) {
        // The mixer context is passed to showing under the attribute key "context", next to the
        // channel being shown.
        return showing(new ChildTrackHeader(), channel, "context", context);
    }

    public void setCompact(final boolean compact) {
        // The flag is stored as the widget attribute "compact".
        setAttribute("compact", compact);
    }
}
