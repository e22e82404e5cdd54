package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.prefs.ControlSurfacePreferences;

/**
 * Task posted from the control surface thread and processed on the event dispatch thread.
 */
public abstract class ControlSurfaceTask extends QueuedTask
{
    protected ControlSurfaceTask(final ControlSurfaceObject controlSurfaceObject)
    {
        assert AppAsserts.check(controlSurfaceObject != null);
        this.mControlSurfaceObject = controlSurfaceObject;
    }

    /**
     * @return true, if the current thread is the control surface thread, false otherwise
     */
    public boolean canBePostedFromCurrentThread()
    {
        return mControlSurfaceObject.isControlSurfaceThread();
    }

    @Override
    public ControlSurfacePreferences getControlSurfaceSettings()
    {
        return mControlSurfaceObject.getPreferences();
    }

    public ControlSurfaceObject getControlSurfaceObject()
    {
        return mControlSurfaceObject;
    }

    /**
     * Runs the task on the event dispatch thread and reports any failure to the application.
     */
    public final void process()
    {
        assert AppAsserts.check(Application.getInstance().isEventDispatchThread());
        
        // Catching Throwable means a failing task never escapes process. The failure is reported
        // against the host's driver definition instead.
        try
        {
            run();
        }
        catch (final Throwable t)
        {
            final Application exceptionManager = Application.getInstance();
            exceptionManager.handleException(mControlSurfaceObject.getHost().getDriverDefinition(), t);
        }
    }
    
    protected abstract void run();

    /**
     * Called when the task has been posted to the queue.
     */
    public void postedToQueue()
    {
        assert AppAsserts.check(canBePostedFromCurrentThread());
    }

    protected final ControlSurfaceObject mControlSurfaceObject;
}
