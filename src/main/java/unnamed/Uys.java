/*
 * Holds one ModuleElement, created once at class initialization, in a static field.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class Uys {
    public static final ModuleElement DAF = new ModuleElement();
}
