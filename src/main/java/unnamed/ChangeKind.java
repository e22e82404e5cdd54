package unnamed;

/**
 * ChangeKind of the model; the float_core register list holds its element.
 */
public interface ChangeKind {
    ModuleElement DAF = new ModuleElement();
}
