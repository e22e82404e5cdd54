/*
 * Keeps the lane host given by package code at construction and returns it; nothing in the class
 * changes the host afterwards.
 */
package unnamed;

/**
 * The helper of the context of a lane host: the host it is made for.
 */
public final class ContextHelper {
    private final LaneHost host;

    ContextHelper(final LaneHost host) {
        this.host = host;
    }

    public LaneHost getHost() {
        return host;
    }
}
