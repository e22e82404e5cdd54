/*
 * Time bases register under an integer id in one shared ConcurrentHashMap, and forId looks them up
 * there. The map sits in the nested Registry class because an interface cannot hold a private
 * field of its own.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The time base of an element: how its positions are measured. It makes the points of automation
 * measured in it and tells whether their times snap. Time bases are registered and found by id.
 */
public interface TimeBase extends TimeBaseDescriptor {
    boolean isSnappable();

    /** @return a new point at the time with the value */
    AutomationPoint createPoint(double time, double value, int flags);

    /** @return the time base registered under the id, or null */
    static TimeBase forId(final int id) {
        // Autoboxes the id for the lookup; an id that was never registered gives null.
        return Registry.BY_ID.get(id);
    }

    static void register(final int id, final TimeBase timeBase) {
        // Registering again under the same id replaces the earlier time base; a null timeBase
        // throws NullPointerException, because ConcurrentHashMap rejects null values.
        Registry.BY_ID.put(id, timeBase);
    }

    /** The registered time bases, by id. */
    final class Registry {
        private static final Map<Integer, TimeBase> BY_ID = new ConcurrentHashMap<>();

        private Registry() {
        }
    }
}
