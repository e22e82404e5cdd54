package unnamed;

/**
 * Selectable element whose hit testing only answers point queries made during selection.
 */
public abstract class SelectionTarget extends AbstractElement {

    /**
     * Constructs a selection target from the given configuration.
     *
     * @param identifier Element configuration
     */
    protected SelectionTarget(ElementConfig identifier) {
        super(identifier);
    }

    /**
     * Performs a hit test for points within this selection target.
     *
     * @param hitTester   Performs the actual point test.
     * @param mode        Only selection interactions are handled.
     * @param x           X location of the point.
     * @param y           Y location of the point.
     * @param capability  Only point elements are handled.
     * @param hint        Unused hint flags.
     * @return Description of a hit item or null if no hit was done.
     */
    @Override
    protected HitResult hitTestAt(HitTester hitTester, InteractionMode mode, double x, double y, ElementType capability, int hint) {
        // Any other mode or capability returns null without consulting hitTester, so the element
        // cannot be hit outside point selection.
        if (mode == InteractionMode.SELECTION && capability == ElementType.POINT) {
            return hitTester.hitTest(this, x, y);
        }
        return null;
    }

    /**
     * Makes a selection change request for the given point.
     *
     * @param x X location of the point.
     * @param y Y location of the point.
     * @return A selection change request.
     */
    protected abstract ChangeRequest makePoint(double x, double y);

}
