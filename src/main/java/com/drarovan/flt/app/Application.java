/*
 * A process-wide singleton created eagerly when the class loads. It reports whether the caller is
 * on the AWT event dispatch thread and logs escaped failures to the default logger, using the
 * source's string form.
 */
package com.drarovan.flt.app;

import java.awt.EventQueue;

import unnamed.Logger;

/**
 * The running application.
 */
public final class Application
{
    private static final Application INSTANCE = new Application();

    public static Application getInstance()
    {
        return INSTANCE;
    }

    private Application()
    {
    }

    /** @return whether the calling thread is the event dispatch thread */
    public boolean isEventDispatchThread()
    {
        return EventQueue.isDispatchThread();
    }

    /** Reports a failure that escaped a task, against what the task ran for. */
    public void handleException(final Object source, final Throwable failure)
    {
        Logger.DEFAULT.error("Failure in " + source, failure);
    }
}
