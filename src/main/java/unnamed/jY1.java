/*
 * Publishes OFa, a single ModuleElement created once at class initialization.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class jY1 {
    public static final ModuleElement OFa = new ModuleElement();
}
