/*
 * One ModuleElement constant, built once during class initialisation.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class DDh {
    public static final ModuleElement DAF = new ModuleElement();
}
