/*
 * Holds one ModuleElement in OFa, built once at class initialization.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class vKP {
    public static final ModuleElement OFa = new ModuleElement();
}
