/*
 * Exposes one shared ModuleElement constant, created when the class loads.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class Bv {
    public static final ModuleElement DAF = new ModuleElement();
}
