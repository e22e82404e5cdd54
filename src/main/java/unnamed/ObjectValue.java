package unnamed;

/**
 * An object that a parameter holds as its value.
 */
public interface ObjectValue extends BaseValue {
}
