/*
 * Declares one module element constant, k2F, which every implementer shares.
 */
package unnamed;

/**
 * ContextSource of the model; the float_core register list holds its element.
 */
public interface ContextSource {
    ModuleElement k2F = new ModuleElement();
}
