/*
 * Only two getters; implementers supply the channel selection and the widget property that enables
 * routing.
 */
package unnamed;

/**
 * Where a group track's output goes: whether routing is enabled and which channels it selects.
 */
public interface OutputRouting {
    ChannelSelection getChannelSelection();

    WidgetProperty getEnabledProperty();
}
