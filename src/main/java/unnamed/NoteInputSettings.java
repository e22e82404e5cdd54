/*
 * Each member keeps its own listener list. setName calls recordChange before updateName. Each
 * filter change first calls beforeInsert or beforeRemove, then changes the list, sets or clears
 * the filter's owner, and tells the list listeners. Every notification loops over a copy of its
 * listener list, so a listener may add or remove listeners while it is being told.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ListRef;
import com.drarovan.ramona.core.ModelNode;

/**
 * The settings of a note input: its name, the filters it owns, and the action that sends a short
 * MIDI event through it. Setting a member records the change; updating it only tells the
 * listeners.
 */
public class NoteInputSettings extends ChangeContext implements ModelNode {
    String name;
    List filters = new ArrayList();
    /**
     * The listener lists are transient, so they are not part of the serialized state.
     */
    private final transient List<ModelListener> nameListeners = new ArrayList<>();
    private final transient List<ListListener> filtersListeners = new ArrayList<>();
    private final transient List<ModelListener> sendShortMidiEventListeners = new ArrayList<>();

    @Override
    public Object getDescriptor() {
        return NoteInputSettingsDescriptor.INSTANCE;
    }

    public String getName() {
        return name;
    }

    public void setName(final String value) {
        // Recording happens first, while name still holds the old value; updateName then skips the
        // listeners if the new value is equal.
        recordChange(NoteInputSettingsDescriptor.INSTANCE.getNameProperty(), this, value);
        updateName(value);
    }

    /** Changes the name, telling the name listeners when it differs. */
    public void updateName(final String value) {
        // A null-safe comparison: null against null, or equal strings, change nothing, so each
        // listener hears exactly one call per real change.
        if (value == null ? name != null : !value.equals(name)) {
            name = value;
            for (final ModelListener listener : new ArrayList<>(nameListeners)) {
                listener.changed(this, value);
            }
        }
    }

    public void addNameListener(final ModelListener listener) {
        nameListeners.add(listener);
    }

    public void removeNameListener(final ModelListener listener) {
        nameListeners.remove(listener);
    }

    public List getFilters() {
        // A read-only view, so later inserts and removals show through it, and writes to it throw
        // UnsupportedOperationException.
        return Collections.unmodifiableList(filters);
    }

    public int getFilterCount() {
        return filters.size();
    }

    public NoteInputFilter getFilter(final int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
        return (NoteInputFilter) filters.get(index);
    }

    public int indexOfFilter(final NoteInputFilter filter) {
        return filters.indexOf(filter);
    }

    /** Inserts the filter at the index; the settings own it from then on. */
    public void insertFilter(final NoteInputFilter filter, final int index) {
        final Object key = NoteInputSettingsDescriptor.INSTANCE.getFiltersProperty();
        // This runs before the list changes; an index past the size makes filters.add throw after
        // it has already run.
        beforeInsert(key, this, filter, index);
        filters.add(index, filter);
        filter.setOwner(key, this);
        adopt(filter);
        for (final ListListener listener : new ArrayList<>(filtersListeners)) {
            // Each listener gets a fresh ListRef, together with the index and a count of 1.
            listener.inserted(new ListRef(this, key), index, 1);
        }
    }

    /** Removes the filter at the index and releases it; the overflowing flag goes to the record. */
    public void removeFilter(final NoteInputFilter filter, final int index, final boolean overflowing) {
        final Object key = NoteInputSettingsDescriptor.INSTANCE.getFiltersProperty();
        beforeRemove(key, this, filter, index, overflowing);
        // The index alone decides which entry leaves the list, so callers pass the filter that
        // sits there; that filter then gets a null key and owner.
        filters.remove(index);
        filter.setOwner(null, null);
        for (final ListListener listener : new ArrayList<>(filtersListeners)) {
            listener.removed(new ListRef(this, key), index, 1);
        }
    }

    /** Removes every filter, the last first. */
    public void clearFilters() {
        // Going from the end keeps each remaining index valid: with three filters it removes 2,
        // then 1, then 0, each with overflowing false.
        for (int index = filters.size() - 1; index >= 0; index--) {
            removeFilter(getFilter(index), index, false);
        }
    }

    public void addFiltersListener(final ListListener listener) {
        filtersListeners.add(listener);
    }

    public void removeFiltersListener(final ListListener listener) {
        filtersListeners.remove(listener);
    }

    /** Sends the call's short MIDI event: its listeners are told of the call. */
    public void sendShortMidiEvent(final SendShortMidiEventCall call) {
        // Nothing else happens here; the call object reaches every listener as the changed value.
        for (final ModelListener listener : new ArrayList<>(sendShortMidiEventListeners)) {
            listener.changed(this, call);
        }
    }

    public void addSendShortMidiEventListener(final ModelListener listener) {
        sendShortMidiEventListeners.add(listener);
    }

    public void removeSendShortMidiEventListener(final ModelListener listener) {
        sendShortMidiEventListeners.remove(listener);
    }
}
