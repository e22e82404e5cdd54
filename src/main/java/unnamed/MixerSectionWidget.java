/*
 * Adds access to the section type, and a copy typed as a section, to mixer and panel widgets.
 */
package unnamed;

/**
 * A section of a mixer strip.
 */
public interface MixerSectionWidget extends MixerWidget, PanelWidget {
    MixerSectionWidgetType getSectionWidgetType();

    MixerSectionWidget copySectionWidget();
}
