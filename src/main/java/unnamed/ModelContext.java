package unnamed;

/**
 * ModelContext of the model; the float_core register list holds its element.
 */
public interface ModelContext {
    ModuleElement DAF = new ModuleElement();
}
