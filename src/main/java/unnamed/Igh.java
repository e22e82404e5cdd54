/*
 * Holds one shared ModuleElement, created when the class loads, as Opb.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class Igh {
    public static final ModuleElement Opb = new ModuleElement();
}
