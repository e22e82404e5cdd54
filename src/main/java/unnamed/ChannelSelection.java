/*
 * One accessor for the property that holds the expanded or folded state.
 */
package unnamed;

/**
 * The channels an output routing selects, shown expanded or folded.
 */
public interface ChannelSelection {
    WidgetProperty getExpandedProperty();
}
