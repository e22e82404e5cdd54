/*
 * Holds a single shared ModuleElement in DAF, made at class initialization.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class Mt3 {
    public static final ModuleElement DAF = new ModuleElement();
}
