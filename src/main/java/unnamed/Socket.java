/*
 * A socket value that is told its container and the key it is held under.
 */
package unnamed;

/**
 * A signal socket of a theme binding; a binding that holds it strongly becomes its container.
 */
public interface Socket extends Value {
    void setContainer(Object key, Object container);
}
