/*
 * Holds one shared ModuleElement, created when the class loads, as DAF.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class Igg {
    public static final ModuleElement DAF = new ModuleElement();
}
