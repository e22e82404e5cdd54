/*
 * Publishes DAF, a single ModuleElement created once at class initialization.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class n2c {
    public static final ModuleElement DAF = new ModuleElement();
}
