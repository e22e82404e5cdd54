/*
 * Two owner setters, each keyed by an object: one for a container, one for a binding.
 */
package unnamed;

/**
 * A node of the model, contained in or bound to the object that holds it.
 */
public interface Node {
    void setContainer(Object key, Object container);

    void bind(Object key, Object owner);
}
