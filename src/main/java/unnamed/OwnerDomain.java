/*
 * Its only member is a constant ModuleElement, created when the interface initializes.
 */
package unnamed;

/**
 * OwnerDomain of the model; the float_core register list holds its element.
 */
public interface OwnerDomain {
    ModuleElement vyD = new ModuleElement();
}
