/*
 * Fans each result or error out to two listeners, always the first before the second, and skips
 * whichever of them is null.
 */
package unnamed;

/**
 * Tells two result listeners, in order, leaving out a null one.
 */
public final class ListenerChain implements ResultListener {
    private final ResultListener first;

    private final ResultListener second;

    private ListenerChain(final ResultListener first, final ResultListener second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Always builds a new chain, even when both are null; such a chain does nothing when told.
     */
    public static ResultListener of(final ResultListener first, final ResultListener second) {
        return new ListenerChain(first, second);
    }

    @Override
    public void onResult(final InsertResult result) {
        // The first listener is told before the second, and the same order holds for errors below.
        if (first != null) {
            first.onResult(result);
        }
        if (second != null) {
            second.onResult(result);
        }
    }

    @Override
    public void onError(final UnmappableException error) {
        if (first != null) {
            first.onError(error);
        }
        if (second != null) {
            second.onError(error);
        }
    }
}
