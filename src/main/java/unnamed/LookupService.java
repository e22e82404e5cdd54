/*
 * Interface fields are implicitly static and final, so Tg2 is made only once.
 */
package unnamed;

/**
 * LookupService of the model; the float_core register list holds its element.
 */
public interface LookupService {
    ModuleElement Tg2 = new ModuleElement();
}
