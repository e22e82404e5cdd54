/*
 * Adds nothing to PropertyKey; the constructor passes the name and reference strength straight
 * through.
 */
package unnamed;

/**
 * The key under which a context's objects hold their value.
 */
public class ContextKey extends PropertyKey {
    public ContextKey(final String name, final ReferenceStrength strength) {
        super(name, strength);
    }
}
