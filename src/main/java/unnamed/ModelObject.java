package unnamed;

/**
 * Base of the model's objects that are connections too: their copies stand for them as
 * connections and components.
 */
public abstract class ModelObject extends Connection {
}
