/*
 * Holds one ModuleElement, OFa, in a static final field created at class initialization.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class Kvf {
    public static final ModuleElement OFa = new ModuleElement();
}
