/*
 * Adapts a Runnable to ResultListener: onResult runs it on every result, and onError ignores the
 * failure.
 */
package unnamed;

/**
 * Runs a step once an insert or move has a result; a null step runs nothing.
 */
public class RunnableListener implements ResultListener {
    private final Runnable then;

    public RunnableListener(final Runnable then) {
        this.then = then;
    }

    @Override
    public void onResult(final InsertResult result) {
        // Checked on each call, because the constructor accepts null.
        if (then != null) {
            then.run();
        }
    }

    /** A failed insert or move does not run the step. */
    @Override
    public void onError(final UnmappableException error) {
    }
}
