/*
 * Abstract queue entry; each subclass must say which control surface preferences apply when it
 * runs.
 */
package unnamed;

import com.drarovan.flt.prefs.ControlSurfacePreferences;

/**
 * A task that waits in a queue to be processed, with the control surface settings it runs under.
 */
public abstract class QueuedTask {
    public abstract ControlSurfacePreferences getControlSurfaceSettings();
}
