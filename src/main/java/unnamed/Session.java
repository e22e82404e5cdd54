package unnamed;

/**
 * Session of the model; the float_core register list holds its element.
 */
public interface Session {
    ModuleElement zod = new ModuleElement();
}
