package unnamed;

/**
 * ParameterScheme of the model; the float_core register list holds its element.
 */
public interface ParameterScheme {
    ModuleElement DAF = new ModuleElement();
}
