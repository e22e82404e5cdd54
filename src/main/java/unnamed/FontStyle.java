package unnamed;

/**
 * A font of a theme's styles.
 */
public interface FontStyle {
}
