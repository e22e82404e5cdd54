/*
 * Gives callers access to the header's TitleLabel widget.
 */
package unnamed;

/**
 * The header of a track group in the mixer, with its title label.
 */
public interface TrackGroupHeaderWidgetApi {
    TitleLabel getTitleLabel();
}
