/*
 * Declares one ModuleElement constant, implicitly static and final, which every implementer
 * shares.
 */
package unnamed;

/**
 * SpecRef of the model; the float_core register list holds its element.
 */
public interface SpecRef {
    ModuleElement UUV = new ModuleElement();
}
