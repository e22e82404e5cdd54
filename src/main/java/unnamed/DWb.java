/*
 * Holds a single ModuleElement, made once when the class initialises.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class DWb {
    public static final ModuleElement DAF = new ModuleElement();
}
