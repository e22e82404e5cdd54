/*
 * Singleton holding two keys made once, the registry key and the event-type key, which their
 * getters return unchanged.
 */
package unnamed;

/**
 * The descriptor of AbstractObservableBoolean: the key it registers under and the key of its
 * value's events.
 */
public final class ValueFactory implements Context3, Binding3 {
    public static final ValueFactory INSTANCE = new ValueFactory();

    private final PropertyKey registryKey = new PropertyKey("observable_boolean");
    private final PropertyKey eventType = new PropertyKey("value");

    private ValueFactory() {
    }

    public PropertyKey getRegistryKey() {
        return registryKey;
    }

    public PropertyKey getEventType() {
        return eventType;
    }
}
