/*
 * Holds one shared ModuleElement constant, created when the class initialises.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class GJX {
    public static final ModuleElement DAF = new ModuleElement();
}
