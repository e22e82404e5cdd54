/*
 * Holds one ModuleElement in UUV, built once at class initialization.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class vbK {
    public static final ModuleElement UUV = new ModuleElement();
}
