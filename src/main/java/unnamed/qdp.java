/*
 * Every reader of DAF gets the same ModuleElement, made at class load.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class qdp {
    public static final ModuleElement DAF = new ModuleElement();
}
