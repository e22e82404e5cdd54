/*
 * Turns the result of an insert or move into a call to ClipLauncherOperations.collectInto. A
 * success passes its slots and its focus slot; a failure passes an empty list and a null focus.
 */
package unnamed;

import java.util.Collections;

/**
 * Hands the result of an insert or move to a collector: no slots and no focus when it failed.
 */
public class CollectingListener implements ResultListener {
    private final ResultCollector collector;

    public CollectingListener(final ResultCollector collector) {
        this.collector = collector;
    }

    @Override
    public void onResult(final InsertResult result) {
        // A null result is ignored: the collector is never called, unlike on error, where it gets
        // empty values.
        if (result != null) {
            ClipLauncherOperations.collectInto(collector, result.getSlots(), result.getFocusSlot());
        }
    }

    @Override
    public void onError(final UnmappableException error) {
        // The error itself is dropped; the collector sees only that nothing was placed.
        ClipLauncherOperations.collectInto(collector, Collections.emptyList(), null);
    }
}
