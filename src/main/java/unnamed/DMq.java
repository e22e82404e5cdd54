/*
 * A single shared ModuleElement, made once at class initialisation.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class DMq {
    public static final ModuleElement PaH = new ModuleElement();
}
