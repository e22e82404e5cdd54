/*
 * Holds one ModuleElement in the field OFa, created once at class initialisation.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class Ahl {
    public static final ModuleElement OFa = new ModuleElement();
}
