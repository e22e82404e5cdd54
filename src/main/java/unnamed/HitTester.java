package unnamed;

/**
 * Tests whether a point hits an element.
 */
public interface HitTester {
    /** @return what the point hits in the element, or null */
    HitResult hitTest(AbstractElement element, double x, double y);
}
