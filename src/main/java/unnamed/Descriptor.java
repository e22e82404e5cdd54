package unnamed;

/**
 * Description of a model element.
 */
public interface Descriptor {
}
