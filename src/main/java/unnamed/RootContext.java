/*
 * One ModuleElement constant, implicitly public, static and final as an interface field.
 */
package unnamed;

/**
 * RootContext of the model; the float_core register list holds its element.
 */
public interface RootContext {
    ModuleElement aUA = new ModuleElement();
}
