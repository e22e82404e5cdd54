package unnamed;

/**
 * A colour that a theme names; it paints areas as any paint does.
 */
public interface ThemeColor extends Paint {
}
