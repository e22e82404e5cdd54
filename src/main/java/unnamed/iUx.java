/*
 * Publishes vyD, a single ModuleElement created once at class initialization.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class iUx {
    public static final ModuleElement vyD = new ModuleElement();
}
