package unnamed;

/**
 * Base of the model's flag holders: mixer components whose copies are handles of them.
 */
public abstract class AbstractBase extends Mixer2 {
}
