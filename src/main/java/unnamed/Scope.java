/*
 * One ModuleElement constant, implicitly public, static and final as an interface field.
 */
package unnamed;

/**
 * Scope of the model; the float_core register list holds its element.
 */
public interface Scope {
    ModuleElement Liy = new ModuleElement();
}
