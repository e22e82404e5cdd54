/*
 * Gives every mixer widget typed getters and copies, both as a mixer widget and as a container
 * widget, plus a static helper for binding a channel.
 */
package unnamed;

/**
 * A widget of the mixer.
 */
public interface MixerWidget {
    MixerWidgetType getMixerWidgetType();

    MixerWidget copyMixerWidget();

    ContainerWidgetType getContainerWidgetType();

    ContainerWidget copyContainerWidget();

    /** @return the widget, bound to the channel it shows */
    static Widget bindToChannel(final Widget widget, final GroupChannel channel) {
        // Returns the same widget it was given, so the call can sit inline where the widget is
        // built.
        widget.setAttribute("channel", channel);
        return widget;
    }
}
