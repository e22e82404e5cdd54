/*
 * Holds one ModuleElement in the field DAF, created once at class initialisation.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class BJy {
    public static final ModuleElement DAF = new ModuleElement();
}
