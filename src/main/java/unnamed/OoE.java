/*
 * Holds one ModuleElement in a public static final field, made at class load.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class OoE {
    public static final ModuleElement DAF = new ModuleElement();
}
