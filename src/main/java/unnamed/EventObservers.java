/*
 * Returns a fresh, unstarted observer with nothing attached on each call.
 */
package unnamed;

/**
 * Makes the observers of event containers.
 */
public final class EventObservers {
    private EventObservers() {
    }

    public static EventObserver create() {
        return new EventObserver();
    }
}
