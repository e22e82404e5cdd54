/*
 * Gives BoundComponent the descriptor base, spec handle and base model that a model binding needs.
 */
package unnamed;

/**
 * A model as BoundComponent binds it: its descriptor, its spec handle and the model it is based on.
 */
public interface ModelImpl extends Model {
    Context3 getDescriptorBase();

    SpecRef getSpecHandle();

    Model getBaseModel();
}
