/*
 * An enum with one constant, STANDARD; standard() returns it, so callers get the default without
 * naming the constant.
 */
package unnamed;

/**
 * How a surface lays out its content.
 */
public enum LayoutMode {
    STANDARD;

    /** @return the layout that surfaces use unless they ask for another */
    public static LayoutMode standard() {
        return STANDARD;
    }
}
