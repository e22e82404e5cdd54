/*
 * Every reader of Opb gets the same ModuleElement, made at class load.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class v2k {
    public static final ModuleElement Opb = new ModuleElement();
}
