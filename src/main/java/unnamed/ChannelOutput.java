/*
 * Two accessors, each returning an object that holds its value as a property.
 */
package unnamed;

/**
 * The output of a group channel: whether it has channels, and whether they are shown.
 */
public interface ChannelOutput {
    ChannelSetting getShowChannels();

    WidgetProperty hasChannels();
}
