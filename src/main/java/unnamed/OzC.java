/*
 * Holds a single ModuleElement in a static final field, created once when the class initializes.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class OzC {
    public static final ModuleElement DAF = new ModuleElement();
}
