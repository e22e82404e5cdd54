/*
 * Lets a widget register as the engine's container under a key.
 */
package unnamed;

/**
 * The engine of a binding widget; a widget that holds it strongly becomes its container.
 */
public interface Engine extends EngineBase {
    void setContainer(Object key, Object container);
}
