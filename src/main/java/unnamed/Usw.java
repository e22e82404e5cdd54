/*
 * Holds one ModuleElement, created once at class initialization, in a static field.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class Usw {
    public static final ModuleElement vyD = new ModuleElement();
}
