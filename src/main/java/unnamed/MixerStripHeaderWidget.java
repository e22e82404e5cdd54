/*
 * Offers each view as a pair of getter and copy, one typed as a strip header and one as a plain
 * header, so callers get the narrower type they need.
 */
package unnamed;

/**
 * The header of a mixer strip.
 */
public interface MixerStripHeaderWidget extends MixerHeaderWidget, PanelWidget {
    MixerStripHeaderWidgetType getStripHeaderWidgetType();

    MixerStripHeaderWidget copyStripHeaderWidget();

    MixerHeaderWidgetType getHeaderWidgetType();

    MixerHeaderWidget copyHeaderWidget();
}
