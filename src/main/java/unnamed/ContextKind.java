/*
 * Holds one key named value with STRONG strength. DEFAULT is a shared instance and DAF a module
 * element, both created once when the class loads. The constructor is protected, so only
 * subclasses can make other kinds, each with its own key.
 */
package unnamed;

/**
 * The kind of context that ObservableValue is made in: DEFAULT; the float_core register list holds
 * its element. Its key is the one the value is held under, strongly.
 */
public class ContextKind extends Descriptor implements ElementHost, ContextSource, RootContext {
    public static final ModuleElement DAF = new ModuleElement();
    public static final ContextKind DEFAULT = new ContextKind();

    private final ContextKey key = new ContextKey("value", ReferenceStrength.STRONG);

    protected ContextKind() {
    }

    public ContextKey getKey() {
        return key;
    }
}
