/*
 * Holds eight PropertyKey objects, one per flag, built once for the shared INSTANCE. The private
 * constructor prevents any other instance, so each accessor always returns the same key object.
 */
package unnamed;

/**
 * The kinds of AbstractBooleanProperty's eight flags, one key each.
 */
public class KindSet implements Context3, KindBase, KindType, Settings, ChannelRef, SessionRef, TypeInfo, ParameterDescriptor2, Binding3 {
    public static final KindSet INSTANCE = new KindSet();

    /**
     * Each key is built from its name alone, and each accessor returns its field unchanged, so
     * repeated calls give an identical object that callers may compare by identity.
     */
    private final PropertyKey enabled = new PropertyKey("enabled");
    private final PropertyKey active = new PropertyKey("active");
    private final PropertyKey visible = new PropertyKey("visible");
    private final PropertyKey locked = new PropertyKey("locked");
    private final PropertyKey muted = new PropertyKey("muted");
    private final PropertyKey soloed = new PropertyKey("soloed");
    private final PropertyKey armed = new PropertyKey("armed");
    private final PropertyKey monitored = new PropertyKey("monitored");

    private KindSet() {
    }

    public PropertyKey enabledKind() {
        return enabled;
    }

    public PropertyKey activeKind() {
        return active;
    }

    public PropertyKey visibleKind() {
        return visible;
    }

    public PropertyKey lockedKind() {
        return locked;
    }

    public PropertyKey mutedKind() {
        return muted;
    }

    public PropertyKey soloedKind() {
        return soloed;
    }

    public PropertyKey armedKind() {
        return armed;
    }

    public PropertyKey monitoredKind() {
        return monitored;
    }
}
