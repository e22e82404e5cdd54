/*
 * Keeps one ModuleElement, made when the class loads and never reassigned.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class Vds {
    public static final ModuleElement DAF = new ModuleElement();
}
