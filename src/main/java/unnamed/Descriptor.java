package unnamed;

/**
 * Description of a model element.
 */
public interface Descriptor {
    /** Its element in the float_core register list. */
    ModuleElement Lvj = new ModuleElement();
}
