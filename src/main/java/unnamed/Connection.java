/*
 * Base of connection components. initialize runs the superclass setup and then the onCreate hook,
 * and state can be restored from serialized data or copied from another connection. A static
 * remapping table, set by beginRemap and cleared by endRemap, lets remap redirect targets while
 * copies are made.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.serial.SerialData;

/**
 * A connection of the model, the base of the value parameters that connect a value to a target.
 * It runs onCreate when initialised, disposes itself by either name, and restores its state from
 * stored data or from another connection of its class.
 */
public abstract class Connection extends BaseComponent implements Connectable2 {
    /**
     * This one table is shared by every connection. It starts empty, so outside a
     * beginRemap/endRemap pair remap returns its argument unchanged.
     */
    private static Map<?, ?> remapping = Collections.emptyMap();

    /** While copies are made, connections to the keys of the mapping lead to their values. */
    public static void beginRemap(final Map<?, ?> mapping) {
        // Stores the caller's map itself rather than a snapshot of it, and the map must not be
        // null, because remap calls get on it.
        remapping = mapping;
    }

    public static void endRemap() {
        remapping = Collections.emptyMap();
    }

    /** @return what a connection to the target leads to while copies are made */
    public static Object remap(final Object target) {
        final Object mapped = remapping.get(target);
        // A target that maps to null counts as unmapped and comes back as itself.
        return mapped != null ? mapped : target;
    }

    @Override
    protected void initialize() {
        super.initialize();
        // The hook runs only after the superclass setup has finished.
        onCreate();
    }

    /** Builds what the connection holds; the base holds nothing. */
    protected void onCreate() {
    }

    /** Takes the property values of another connection of the same class. */
    public void restoreState(final ChangeContext context) {
        DescriptorFactory.copyProperties(context, this);
    }

    public void restoreState(final SerialData state) {
        state.restoreInto(this);
    }

    @Override
    public void dispose() {
        super.dispose();
    }

    /** Ends the connection's life through dispose, where subclasses release what they hold. */
    public void onDispose() {
        // Goes through dispose, so an override of dispose also runs when onDispose is called.
        dispose();
    }
}
