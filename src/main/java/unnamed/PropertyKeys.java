package unnamed;

/**
 * PropertyKeys of the model; the float_core register list holds its element.
 */
public interface PropertyKeys {
    ModuleElement OFa = new ModuleElement();
}
