/*
 * Creates one ModuleElement when the class loads and shares it via DAF.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class uJV {
    public static final ModuleElement DAF = new ModuleElement();
}
