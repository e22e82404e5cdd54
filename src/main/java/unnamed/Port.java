package unnamed;

/**
 * A port of a component.
 */
public interface Port {
}
