package unnamed;

/**
 * KeyTable of the model; the float_core register list holds its element.
 */
public interface KeyTable {
    ModuleElement zod = new ModuleElement();
}
