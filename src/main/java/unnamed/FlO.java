/*
 * Holds one shared ModuleElement constant, created when the class initialises.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class FlO {
    public static final ModuleElement zod = new ModuleElement();
}
