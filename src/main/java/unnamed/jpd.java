/*
 * Publishes UUV, a single ModuleElement created once at class initialization.
 */
package unnamed;

/** Generated receiver of the float_core register list. */
public final class jpd {
    public static final ModuleElement UUV = new ModuleElement();
}
