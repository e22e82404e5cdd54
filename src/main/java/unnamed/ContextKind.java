package unnamed;

/**
 * ContextKind of the model; the float_core register list holds its element.
 */
public interface ContextKind {
    ModuleElement DAF = new ModuleElement();
}
