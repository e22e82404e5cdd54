package com.drarovan.flt.app;

import java.awt.EventQueue;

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
}
