/*
 * A stage counter checks the setup order with assertions: initPages, then createSlots, then
 * initialize; isBound is true only after initialize.
 */
package unnamed;

/**
 * Base of the binders that lay a device page's parameters out in slots. It is set up in order:
 * its pages, then its slots; initialize then binds it.
 */
public abstract class ParamPageBase {
    private static final int PAGES = 1;
    private static final int SLOTS = 2;
    private static final int BOUND = 3;

    /**
     * Starts at 0, which matches no stage, so createSlots fails its assertion if initPages has not
     * run.
     */
    private int stage;

    protected void initPages() {
        stage = PAGES;
    }

    protected void createSlots() {
        // This is checked only when assertions are enabled; otherwise the stage advances whatever
        // the order.
        assert Checks4.check(stage == PAGES);
        stage = SLOTS;
    }

    protected void initialize() {
        assert Checks4.check(stage == SLOTS);
        stage = BOUND;
    }

    public boolean isBound() {
        return stage == BOUND;
    }

    /** @return whether the binder may bind parameters into the slot */
    protected abstract boolean isSlotUsable(PageSlot slot);
}
