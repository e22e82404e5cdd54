/*
 * Creates one ModuleElement when the class loads and shares it via cMw.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class pnd {
    public static final ModuleElement cMw = new ModuleElement();
}
