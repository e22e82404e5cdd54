/*
 * Holds one ModuleElement constant, UUV, created once at class initialization.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class bNn {
    public static final ModuleElement UUV = new ModuleElement();
}
