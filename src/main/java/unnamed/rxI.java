/*
 * Exposes a single shared ModuleElement through the final static field PaH.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class rxI {
    public static final ModuleElement PaH = new ModuleElement();
}
