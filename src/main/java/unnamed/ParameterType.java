package unnamed;

/**
 * ParameterType of the model; the float_core register list holds its element.
 */
public interface ParameterType {
    ModuleElement DAF = new ModuleElement();
}
