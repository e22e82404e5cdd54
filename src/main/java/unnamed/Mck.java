/*
 * Holds one shared ModuleElement, created once when the class loads.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class Mck {
    public static final ModuleElement OFa = new ModuleElement();
}
