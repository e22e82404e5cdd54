/*
 * Holds one final ModuleElement, created once when the class initialises.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class LyL {
    public static final ModuleElement DAF = new ModuleElement();
}
