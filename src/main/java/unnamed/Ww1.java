/*
 * Holds one ModuleElement constant, DAF, created once at class initialization.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class Ww1 {
    public static final ModuleElement DAF = new ModuleElement();
}
