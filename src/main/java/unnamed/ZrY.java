/*
 * Holds one ModuleElement constant, s3d, created once at class initialization.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class ZrY {
    public static final ModuleElement s3d = new ModuleElement();
}
