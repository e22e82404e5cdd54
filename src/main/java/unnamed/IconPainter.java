/*
 * Supplies one shared DEFAULT instance; the class has no state of its own.
 */
package unnamed;

/**
 * Paints the icon of an icon button; DEFAULT paints the button's icon file.
 */
public class IconPainter {
    public static final IconPainter DEFAULT = new IconPainter();
}
