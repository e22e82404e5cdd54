/*
 * Creates one ModuleElement when the class loads and shares it via ks3.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class wAG {
    public static final ModuleElement ks3 = new ModuleElement();
}
