package unnamed;

/**
 * What the events of a timeline are edited in.
 */
public interface EditContainer {
}
