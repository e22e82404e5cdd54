/*
 * Holds one ModuleElement constant, OFa, created once at class initialization.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class c3W {
    public static final ModuleElement OFa = new ModuleElement();
}
