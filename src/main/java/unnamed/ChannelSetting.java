/*
 * One accessor, returning the property through which the setting's value is read.
 */
package unnamed;

/**
 * A setting of a mixer channel, with its value as a property.
 */
public interface ChannelSetting {
    WidgetProperty valueProperty();
}
