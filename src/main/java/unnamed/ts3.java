/*
 * Creates one ModuleElement when the class loads and shares it via OFa.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class ts3 {
    public static final ModuleElement OFa = new ModuleElement();
}
