/*
 * Declares one module element constant, Liy, which every implementer shares.
 */
package unnamed;

/**
 * ContextHolder of the model; the float_core register list holds its element.
 */
public interface ContextHolder {
    ModuleElement Liy = new ModuleElement();
}
