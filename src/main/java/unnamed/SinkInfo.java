/*
 * Declares one ModuleElement constant, implicitly static and final, which every implementer
 * shares.
 */
package unnamed;

/**
 * SinkInfo of the model; the float_core register list holds its element.
 */
public interface SinkInfo {
    ModuleElement Tg2 = new ModuleElement();
}
