/*
 * One shared ModuleElement in DAF, created at class initialisation and never reassigned.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class ADm {
    public static final ModuleElement DAF = new ModuleElement();
}
