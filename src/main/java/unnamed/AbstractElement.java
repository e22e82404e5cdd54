/*
 * Keeps the ElementConfig it was given privately. Each subclass answers hit tests through
 * hitTestAt, given a point, mode, capability and hint.
 */
package unnamed;

/**
 * Base of the elements that a view hit tests.
 */
public abstract class AbstractElement {
    private final ElementConfig config;

    protected AbstractElement(final ElementConfig config) {
        this.config = config;
    }

    /** @return what the point hits in this element for the mode and capability, or null */
    protected abstract HitResult hitTestAt(HitTester hitTester, InteractionMode mode, double x, double y,
            ElementType capability, int hint);
}
