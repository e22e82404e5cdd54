/*
 * Supplies a new LayoutPolicy from create(); the private constructor blocks direct construction.
 */
package unnamed;

/**
 * Lays out the row with the focus of an editor.
 */
public final class FocusLayoutPolicy implements LayoutPolicy {
    private FocusLayoutPolicy() {
    }

    public static LayoutPolicy create() {
        return new FocusLayoutPolicy();
    }
}
