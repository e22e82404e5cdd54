/*
 * Publishes s3d, a single ModuleElement created once at class initialization.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class gg {
    public static final ModuleElement s3d = new ModuleElement();
}
