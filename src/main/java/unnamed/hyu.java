/*
 * Publishes DAF, a single ModuleElement created once at class initialization.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class hyu {
    public static final ModuleElement DAF = new ModuleElement();
}
