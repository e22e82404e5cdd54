/*
 * bindEvent and bindValue both add to one list, so getSinks returns both kinds mixed together in
 * bind order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Wiring that keeps the sinks bound to it, event sinks and value sinks, in the order they were
 * bound.
 */
public abstract class WiringImpl extends Wiring {
    private final List<Consumer<Object>> sinks = new ArrayList<>();

    public void bindEvent(final Consumer<Object> sink) {
        // The same sink bound twice appears twice.
        sinks.add(sink);
    }

    public void bindValue(final Consumer<Object> sink) {
        sinks.add(sink);
    }

    public List<Consumer<Object>> getSinks() {
        // Returns the live list, so changes through it affect this wiring.
        return sinks;
    }
}
