/*
 * Every reader of Tg2 gets the same ModuleElement, made at class load.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class zBP {
    public static final ModuleElement Tg2 = new ModuleElement();
}
