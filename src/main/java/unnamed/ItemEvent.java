/*
 * Stores the item and its source as given; neither field has a getter.
 */
package unnamed;

/**
 * An event of a model item: the item and the object the event comes from.
 */
public class ItemEvent {
    private final ItemEventSource item;
    private final Object source;

    public ItemEvent(final ItemEventSource item, final Object source) {
        this.item = item;
        this.source = source;
    }
}
