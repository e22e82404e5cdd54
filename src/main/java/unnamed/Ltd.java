/*
 * Holds a single ModuleElement, created once at class initialisation.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class Ltd {
    public static final ModuleElement DAF = new ModuleElement();
}
