package unnamed;

/**
 * The style of a button, as a theme names it.
 */
public interface ButtonStyle {
}
