package unnamed;

/**
 * ParamType of the model; the float_core register list holds its element.
 */
public interface ParamType {
    ModuleElement DAF = new ModuleElement();
}
