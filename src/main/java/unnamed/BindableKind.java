/*
 * Holds one key per property, created once per instance, so each getter returns the same key
 * object on every call.
 */
package unnamed;

/**
 * The kind of AbstractBindable2, Kind.INSTANCE: the keys of its properties. Its source is held
 * strongly.
 */
final class BindableKind implements Kind {
    private final PropertyKey value = new PropertyKey("value");
    private final PropertyKey enabled = new PropertyKey("enabled");
    /**
     * Only source is marked STRONG; value and enabled use the one-argument PropertyKey
     * constructor.
     */
    private final PropertyKey source = new PropertyKey("source", ReferenceStrength.STRONG);

    @Override
    public PropertyKey getValueProperty() {
        return value;
    }

    @Override
    public PropertyKey getEnabledProperty() {
        return enabled;
    }

    @Override
    public PropertyKey getSourceProperty() {
        return source;
    }
}
