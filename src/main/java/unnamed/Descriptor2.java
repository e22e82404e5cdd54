package unnamed;

/**
 * The descriptor of a parameter, seen as one of its views.
 */
public interface Descriptor2 {
}
