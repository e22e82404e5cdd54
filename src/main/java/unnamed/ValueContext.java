/*
 * Extends ElementContext with three property keys built once for the shared INSTANCE.
 */
package unnamed;

/**
 * The context of a value, as its descriptor gives it: an element context with the keys of
 * AbstractObservableValue's value, connection (shared, not owned) and enabled flag.
 */
public class ValueContext extends ElementContext implements NodeContext, KeyTable {
    public static final ValueContext INSTANCE = new ValueContext();

    private final PropertyKey value = new PropertyKey("value");
    /**
     * The only key given SHARED strength; value and enabled use the one-argument constructor.
     */
    private final PropertyKey connection = new PropertyKey("connection", ReferenceStrength.SHARED);
    private final PropertyKey enabled = new PropertyKey("enabled");

    /**
     * Protected, so subclasses can create further contexts, each with its own key objects.
     */
    protected ValueContext() {
    }

    public PropertyKey valueProperty() {
        return value;
    }

    public PropertyKey connectionProperty() {
        return connection;
    }

    public PropertyKey enabledProperty() {
        return enabled;
    }
}
