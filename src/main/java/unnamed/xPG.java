/*
 * Every reader of zod gets the same ModuleElement, made at class load.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class xPG {
    public static final ModuleElement zod = new ModuleElement();
}
