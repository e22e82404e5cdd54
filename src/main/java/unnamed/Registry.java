package unnamed;

/**
 * Registry of the model; the float_core register list holds its element.
 */
public interface Registry {
    ModuleElement vyD = new ModuleElement();
}
