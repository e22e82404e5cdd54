/*
 * Adds a getter for the track widget type and a typed copy.
 */
package unnamed;

/**
 * A themed widget of one track's part of the mixer.
 */
public interface MixerTrackWidget extends MixerWidget, ThemedWidget {
    MixerTrackWidgetType getMixerTrackWidgetType();

    MixerTrackWidget copyMixerTrackWidget();
}
