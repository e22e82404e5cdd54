package unnamed;


/**
 * Base of the model's components that settings and device slots build on.
 */
public abstract class BaseComponent extends BaseObject {
}
