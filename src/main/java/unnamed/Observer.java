package unnamed;

/**
 * An observer of a value source.
 */
public interface Observer {
}
