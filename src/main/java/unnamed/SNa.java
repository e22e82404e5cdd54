/*
 * Exposes one ModuleElement, created once at class initialisation, as a constant.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class SNa {
    public static final ModuleElement OFa = new ModuleElement();
}
