/*
 * Holds one ModuleElement constant, Opb, created once at class initialization.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class dPc {
    public static final ModuleElement Opb = new ModuleElement();
}
