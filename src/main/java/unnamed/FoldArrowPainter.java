/*
 * Offers a static create() that returns a new FoldArrowPainter on each call.
 */
package unnamed;

/**
 * Paints a fold arrow that points down while its button is checked.
 */
public class FoldArrowPainter extends IconPainter {
    public static FoldArrowPainter create() {
        return new FoldArrowPainter();
    }
}
