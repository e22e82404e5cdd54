/*
 * Holds one ModuleElement, DAF, in a static final field created at class initialization.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class J2q {
    public static final ModuleElement DAF = new ModuleElement();
}
