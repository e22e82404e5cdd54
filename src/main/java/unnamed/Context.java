package unnamed;

/**
 * Context of the model; the float_core register list holds its element.
 */
public interface Context {
    ModuleElement DAF = new ModuleElement();
}
