/*
 * Holds a delegate for subclasses and one way of running tasks for them. Readiness and the self
 * reference are left to each subclass.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Wraps a delegate and runs work on it through execute: on the executor when one is given,
 * otherwise at once on the calling thread.
 */
public abstract class AbstractContextWrapper {
    private final Executor executor;
    protected final Object delegate;

    protected AbstractContextWrapper(final Executor executor, final Object delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    public abstract AbstractContextWrapper self();

    public abstract boolean isReady();

    protected void execute(final Runnable task) {
        // With no executor, the task runs before execute returns and its exceptions reach the
        // caller. With an executor, the timing, the thread and failure handling are up to that
        // executor.
        if (executor == null) {
            task.run();
        } else {
            executor.execute(task);
        }
    }
}
