package unnamed;

/**
 * Base of the model's objects that a document refers to; they are model objects.
 */
public abstract class DocRef extends ModelObject {
}
