package unnamed;

/**
 * RuntimeHub of the model; the float_core register list holds its element.
 */
public interface RuntimeHub {
    ModuleElement DAF = new ModuleElement();
}
