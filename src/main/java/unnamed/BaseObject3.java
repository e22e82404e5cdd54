package unnamed;


/**
 * Base of the model's elements and properties.
 */
public abstract class BaseObject3 extends ModelObject {
}
