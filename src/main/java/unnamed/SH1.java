/*
 * Exposes one ModuleElement, created once at class initialisation, as a constant.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class SH1 {
    public static final ModuleElement UUV = new ModuleElement();
}
