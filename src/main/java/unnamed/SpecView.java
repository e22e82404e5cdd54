/*
 * Declares one ModuleElement constant, implicitly static and final, which every implementer
 * shares.
 */
package unnamed;

/**
 * SpecView of the model; the float_core register list holds its element.
 */
public interface SpecView {
    ModuleElement aUA = new ModuleElement();
}
