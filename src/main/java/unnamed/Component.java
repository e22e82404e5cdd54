package unnamed;

/**
 * A component of the model; its copies are also mixers and components.
 */
public abstract class Component extends ViewNode {
}
