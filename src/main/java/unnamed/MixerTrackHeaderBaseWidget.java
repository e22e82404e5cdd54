/*
 * Pairs a typed getter with a typed copy twice, once as a track header base and once as a mixer
 * header, on top of the themed widget.
 */
package unnamed;

/**
 * The themed header of a track in the mixer.
 */
public interface MixerTrackHeaderBaseWidget extends MixerHeaderWidget, ThemedWidget {
    MixerTrackHeaderBaseWidgetType getMixerTrackHeaderBaseWidgetType();

    MixerTrackHeaderBaseWidget copyMixerTrackHeaderBaseWidget();

    MixerHeaderWidgetType getMixerHeaderWidgetType();

    MixerHeaderWidget copyMixerHeaderWidget();
}
