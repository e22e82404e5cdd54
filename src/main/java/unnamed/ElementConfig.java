package unnamed;

/**
 * The configuration an element is made from.
 */
public interface ElementConfig {
}
