/*
 * Holds a wavetable reference's settings in package-private fields and gives each changeable one a
 * getter, a change method and a listener pair. Every change method follows one order: return on an
 * equal value, keep the old value, record the change, store the new value, then notify that
 * parameter's listeners. Listeners sit in a map keyed by parameter name, each name with its own
 * ValueChangeSupport made on the first add and dropped when its last listener leaves. index and
 * description have only getters.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import com.drarovan.flt.document.core.iface.Referenceable;

/**
 * A node of type WavetableReference. A change of one of its values is recorded, then tells the
 * listeners of that value, named by its parameter, with the new value and the old one; a value set
 * to what it holds changes nothing.
 */
public class WavetableReferenceNode extends DeviceNode {
    /**
     * Package-private fields: code in this package can write them directly, which skips recording
     * and notification.
     */
    int index;
    int cycleSize;
    int tableSize;
    String description;
    String name;
    /**
     * Starts non-null, while name and description start null.
     */
    String playbackErrorMessage = "";
    boolean beingPreparedForPlayback;
    LinkedItem item;
    EngineWavetable engineWavetable;

    /**
     * transient keeps listener registrations out of Java serialization; keys are the same
     * parameter names passed to recordChange.
     */
    private final transient Map<String, ValueChangeSupport> listeners = new HashMap<>();

    public int getIndex() {
        return index;
    }

    public String getDescription() {
        return description;
    }

    public int getCycleSize() {
        return cycleSize;
    }

    public void setCycleSize(final int value) {
        // Forwards unchanged, so the setter records and notifies exactly as changeCycleSize does.
        changeCycleSize(value);
    }

    public void changeCycleSize(final int value) {
        // An equal value returns at once: setting 8 when cycleSize is 8 neither records nor
        // notifies.
        if (value == cycleSize)
            return;
        // The old value is saved before the store so listeners receive both, and recordChange runs
        // while the field still holds it. Going from 4 to 8 records 8, stores 8, then fires (8,
        // 4).
        final int oldValue = cycleSize;
        recordChange("cycle_size", this, value);
        cycleSize = value;
        fireValueChanged("cycle_size", value, oldValue);
    }

    public void addCycleSizeListener(final Binding2 listener) {
        addListener("cycle_size", listener);
    }

    public void removeCycleSizeListener(final Binding2 listener) {
        removeListener("cycle_size", listener);
    }

    public int getTableSize() {
        return tableSize;
    }

    public void setTableSize(final int value) {
        changeTableSize(value);
    }

    public void changeTableSize(final int value) {
        // Same steps as changeCycleSize: 256 to 512 records 512, stores it and fires (512, 256).
        if (value == tableSize)
            return;
        final int oldValue = tableSize;
        recordChange("table_size", this, value);
        tableSize = value;
        fireValueChanged("table_size", value, oldValue);
    }

    public void addTableSizeListener(final Binding2 listener) {
        addListener("table_size", listener);
    }

    public void removeTableSizeListener(final Binding2 listener) {
        removeListener("table_size", listener);
    }

    public String getName() {
        return name;
    }

    public void setName(final String value) {
        changeName(value);
    }

    public void changeName(final String value) {
        // Objects.equals handles null: null to null returns early, while null to "wave" records
        // and fires ("wave", null).
        if (Objects.equals(value, name))
            return;
        final String oldValue = name;
        recordChange("name", this, value);
        name = value;
        fireValueChanged("name", value, oldValue);
    }

    public void addNameListener(final Binding2 listener) {
        addListener("name", listener);
    }

    public void removeNameListener(final Binding2 listener) {
        removeListener("name", listener);
    }

    public String getPlaybackErrorMessage() {
        return playbackErrorMessage;
    }

    public void setPlaybackErrorMessage(final String value) {
        changePlaybackErrorMessage(value);
    }

    public void changePlaybackErrorMessage(final String value) {
        // Compared with Objects.equals like name, so a null message is accepted and stored.
        if (Objects.equals(value, playbackErrorMessage))
            return;
        final String oldValue = playbackErrorMessage;
        recordChange("playback_error_message", this, value);
        playbackErrorMessage = value;
        fireValueChanged("playback_error_message", value, oldValue);
    }

    public void addPlaybackErrorMessageListener(final Binding2 listener) {
        addListener("playback_error_message", listener);
    }

    public void removePlaybackErrorMessageListener(final Binding2 listener) {
        removeListener("playback_error_message", listener);
    }

    public boolean isBeingPreparedForPlayback() {
        return beingPreparedForPlayback;
    }

    public void setBeingPreparedForPlayback(final boolean value) {
        changeBeingPreparedForPlayback(value);
    }

    public void changeBeingPreparedForPlayback(final boolean value) {
        if (value == beingPreparedForPlayback)
            return;
        final boolean oldValue = beingPreparedForPlayback;
        // The recorded and notified name is is_being_prepared_for_playback, not the Java property
        // name.
        recordChange("is_being_prepared_for_playback", this, value);
        beingPreparedForPlayback = value;
        fireValueChanged("is_being_prepared_for_playback", value, oldValue);
    }

    public void addBeingPreparedForPlaybackListener(final Binding2 listener) {
        addListener("is_being_prepared_for_playback", listener);
    }

    public void removeBeingPreparedForPlaybackListener(final Binding2 listener) {
        removeListener("is_being_prepared_for_playback", listener);
    }

    public LinkedItem getItem() {
        return item;
    }

    /**
     * item has no setter, so this is the only route that records and notifies an item change.
     */
    public void changeItem(final LinkedItem value) {
        if (Objects.equals(value, item))
            return;
        final LinkedItem oldValue = item;
        recordChange("item", this, value);
        item = value;
        fireValueChanged("item", value, oldValue);
    }

    public void addItemListener(final Binding2 listener) {
        addListener("item", listener);
    }

    public void removeItemListener(final Binding2 listener) {
        removeListener("item", listener);
    }

    public EngineWavetable getEngineWavetable() {
        return engineWavetable;
    }

    public void setEngineWavetable(final Referenceable value) {
        // The cast throws ClassCastException for a Referenceable that is not an EngineWavetable;
        // null passes through to changeEngineWavetable.
        changeEngineWavetable((EngineWavetable) value);
    }

    public void changeEngineWavetable(final EngineWavetable value) {
        // Uses EngineWavetable's equals, so an equal but distinct object counts as no change.
        if (Objects.equals(value, engineWavetable))
            return;
        final EngineWavetable oldValue = engineWavetable;
        recordChange("engine_wavetable", this, value);
        engineWavetable = value;
        fireValueChanged("engine_wavetable", value, oldValue);
    }

    public void addEngineWavetableListener(final Binding2 listener) {
        addListener("engine_wavetable", listener);
    }

    public void removeEngineWavetableListener(final Binding2 listener) {
        removeListener("engine_wavetable", listener);
    }

    private void addListener(final String parameter, final Binding2 listener) {
        // The first listener for a name creates its ValueChangeSupport; later ones reuse it.
        listeners.computeIfAbsent(parameter, key -> new ValueChangeSupport()).addListener(listener);
    }

    private void removeListener(final String parameter, final Binding2 listener) {
        final ValueChangeSupport support = listeners.get(parameter);
        // A name with no support is ignored.
        if (support != null) {
            support.removeListener(listener);
            // Dropping the empty support frees the entry; the next add builds a new one, and
            // changes fired meanwhile find nothing.
            if (support.getListenerCount() == 0)
                listeners.remove(parameter);
        }
    }

    private void fireValueChanged(final String parameter, final Object value, final Object oldValue) {
        final ValueChangeSupport support = listeners.get(parameter);
        // Without support the change stays stored and recorded but nobody is told; arguments go as
        // name, new value, old value.
        if (support != null)
            support.fireValueChanged(parameter, value, oldValue);
    }
}
