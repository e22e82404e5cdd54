/*
 * Holds one ModuleElement constant, PaH, created once at class initialization.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class YJm {
    public static final ModuleElement PaH = new ModuleElement();
}
