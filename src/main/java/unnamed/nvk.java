/*
 * Publishes Opb, a single ModuleElement created once at class initialization.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class nvk {
    public static final ModuleElement Opb = new ModuleElement();
}
