/*
 * Holds DEFAULT, a shared anonymous LayoutPolicy with no members, in a class that cannot be
 * instantiated.
 */
package unnamed;

/**
 * The layout policies every editor has.
 */
public final class LayoutPolicies {
    /** Rows at their default height. */
    public static final LayoutPolicy DEFAULT = new LayoutPolicy() {
    };

    private LayoutPolicies() {
    }
}
