package unnamed;

/**
 * Base of the model's node parameters.
 */
public abstract class BaseNode2 extends BaseObject3 {
}
