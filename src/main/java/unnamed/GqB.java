/*
 * Holds one shared ModuleElement constant, created when the class initialises.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class GqB {
    public static final ModuleElement Tg2 = new ModuleElement();
}
