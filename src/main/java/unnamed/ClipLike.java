package unnamed;

/**
 * What a clip slot holds.
 */
public interface ClipLike {
}
