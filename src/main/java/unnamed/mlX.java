/*
 * Publishes DAF, a single ModuleElement created once at class initialization.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class mlX {
    public static final ModuleElement DAF = new ModuleElement();
}
