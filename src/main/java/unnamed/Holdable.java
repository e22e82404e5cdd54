package unnamed;

/**
 * Something that can be set as a parameter's holder.
 */
public interface Holdable {
}
