/*
 * Holds one ModuleElement in DAF, built once at class initialization.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class ydk {
    public static final ModuleElement DAF = new ModuleElement();
}
