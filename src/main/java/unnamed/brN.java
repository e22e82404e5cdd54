/*
 * Holds one ModuleElement constant, s3d, created once at class initialization.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class brN {
    public static final ModuleElement s3d = new ModuleElement();
}
