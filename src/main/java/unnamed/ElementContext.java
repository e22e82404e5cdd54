package unnamed;

/**
 * The context of an element, as its descriptor gives it.
 */
public interface ElementContext {
}
