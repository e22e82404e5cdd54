package unnamed;

/** Generated receiver of the float_core register list. */
public final class Tkc {
    /**
     * Holds one shared ModuleElement constant, built once at class load.
     */
    public static final ModuleElement DAF = new ModuleElement();
}
