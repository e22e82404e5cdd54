package unnamed;

/**
 * Base of the model's objects that a document refers to; they are connections of the model.
 */
public abstract class DocRef extends Connection {
}
