/*
 * Declares a listener type that adds no members beyond those inherited from ModuleListener.
 */
package unnamed;

public interface CommonAtomsListener extends ModuleListener {
}
