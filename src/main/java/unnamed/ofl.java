/*
 * Holds one ModuleElement in PaH, built once at class initialization.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class ofl {
    public static final ModuleElement PaH = new ModuleElement();
}
