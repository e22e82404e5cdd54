/*
 * Exposes a single shared ModuleElement through the final static field DAF.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class pbg {
    public static final ModuleElement DAF = new ModuleElement();
}
