/*
 * Holds one ModuleElement in a static final field, created when the class is first initialized.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class RDH {
    public static final ModuleElement DAF = new ModuleElement();
}
