package unnamed;

/**
 * The context of a model object, as its descriptor gives it; the float_core register list holds
 * its element.
 */
public interface Context extends Context3 {
    ModuleElement DAF = new ModuleElement();
}
