/*
 * Holds one constant, implicitly public static final, shared by all users.
 */
package unnamed;

/**
 * ParameterInfo of the model; the float_core register list holds its element.
 */
public interface ParameterInfo {
    ModuleElement OFa = new ModuleElement();
}
