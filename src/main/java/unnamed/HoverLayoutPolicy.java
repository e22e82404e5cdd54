/*
 * Supplies a new LayoutPolicy from create(); the private constructor blocks direct construction.
 */
package unnamed;

/**
 * Lays out the row under the pointer of an editor.
 */
public final class HoverLayoutPolicy implements LayoutPolicy {
    private HoverLayoutPolicy() {
    }

    public static LayoutPolicy create() {
        return new HoverLayoutPolicy();
    }
}
