/*
 * Exposes a single shared ModuleElement through the final static field k2F.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class oEa {
    public static final ModuleElement k2F = new ModuleElement();
}
