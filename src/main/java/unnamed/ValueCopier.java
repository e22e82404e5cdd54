package unnamed;

/**
 * A copy of a value holder.
 */
public interface ValueCopier {
}
