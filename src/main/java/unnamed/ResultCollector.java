/*
 * Two setters: one takes a raw Collection of slots, the other the Focusable to focus.
 */
package unnamed;

import java.util.Collection;

/**
 * Collects the slots an insert or move filled and the slot to focus.
 */
public interface ResultCollector {
    void setSlots(Collection slots);

    void setFocus(com.drarovan.ramona.core.Focusable focus);
}
