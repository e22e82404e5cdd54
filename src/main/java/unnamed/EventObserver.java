/*
 * Holds a started flag and a list of attached listener supports. start sets the flag that
 * isStarted reports. attach appends to the list, detach removes one match found with equals, and
 * isAttached checks membership the same way, so one support may be attached twice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Observes the events of a container for the listeners attached to it, once started.
 */
public final class EventObserver {
    private final List<ValueChangeSupport> attached = new ArrayList<>();
    private boolean started;

    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    public void attach(final ValueChangeSupport listeners) {
        attached.add(listeners);
    }

    public void detach(final ValueChangeSupport listeners) {
        attached.remove(listeners);
    }

    public boolean isAttached(final ValueChangeSupport listeners) {
        return attached.contains(listeners);
    }
}
