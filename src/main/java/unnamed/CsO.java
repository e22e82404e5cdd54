/*
 * Holds one ModuleElement constant, built when the class initialises.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class CsO {
    public static final ModuleElement DAF = new ModuleElement();
}
