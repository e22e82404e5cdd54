package unnamed;

/**
 * A font that a theme names.
 */
public interface Font {
}
