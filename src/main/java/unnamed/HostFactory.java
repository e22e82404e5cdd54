/*
 * Wraps a LaneHost in a new ContextHelper on every call to create.
 */
package unnamed;

/**
 * Makes the context helpers of lane hosts.
 */
public final class HostFactory {
    private HostFactory() {
    }

    public static ContextHelper create(final LaneHost host) {
        return new ContextHelper(host);
    }
}
