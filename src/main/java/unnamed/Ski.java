/*
 * Holds one ModuleElement, created once when the class loads and shared through a public constant.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class Ski {
    public static final ModuleElement DAF = new ModuleElement();
}
