/*
 * Holds one ModuleElement, DAF, created once when the class loads.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class PlB {
    public static final ModuleElement DAF = new ModuleElement();
}
