/*
 * Interface fields are implicitly public static final, so zod is one shared module element.
 */
package unnamed;

/**
 * ElementHost of the model; the float_core register list holds its element.
 */
public interface ElementHost {
    ModuleElement zod = new ModuleElement();
}
