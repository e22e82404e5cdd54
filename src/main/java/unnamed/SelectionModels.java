/*
 * create hands out a new EntrySelection on each call, and the models share nothing. setPrimary,
 * setAnchor and remove only raise a flag; listeners hear of the changes when commit is called,
 * once per batch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelItem;
import com.drarovan.ramona.core.ModelObject;

/**
 * Makes the selection models of editors.
 */
public final class SelectionModels {
    private SelectionModels() {
    }

    /** @return a new, empty model of the editor's selectable entries */
    public static SelectionModel create(final TimelineLayout editor) {
        return new EntrySelection();
    }

    /**
     * Selected entries with a primary and an anchor; commit tells the listeners when any changed.
     */
    public static final class EntrySelection implements SelectionModel {
        /**
         * Only setPrimary adds entries, and each one only once.
         */
        private final List<Object> items = new ArrayList<>();
        private final List<Runnable> listeners = new ArrayList<>();
        private ModelObject primary;
        private ModelItem anchor;
        private boolean changed;

        public void addListener(final Runnable listener) {
            listeners.add(listener);
        }

        @Override
        public ModelObject getPrimary() {
            return primary;
        }

        @Override
        public void setPrimary(final ModelObject item) {
            // contains uses equals; null adds nothing but still clears the primary.
            if (item != null && !items.contains(item)) {
                items.add(item);
            }
            // Compares by reference, so setting the same primary again is not a change.
            changed |= primary != item;
            primary = item;
        }

        @Override
        public ModelItem getAnchor() {
            return anchor;
        }

        @Override
        public void setAnchor(final ModelItem item) {
            // The anchor is not added to the entries.
            changed |= anchor != item;
            anchor = item;
        }

        @Override
        public boolean isSelected(final ModelItem item) {
            return items.contains(item);
        }

        @Override
        public void remove(final ModelItem item) {
            // remove returns true only if the item was present, so removing an absent item is no
            // change; only the first equal entry is removed.
            changed |= items.remove(item);
        }

        @Override
        public boolean isSelectableModel() {
            return true;
        }

        @Override
        public void commit() {
            if (changed) {
                // Cleared before the listeners run, so changes they make are reported by a later
                // commit and not lost.
                changed = false;
                // Iterates a copy, so a listener can add or remove listeners without a
                // ConcurrentModificationException.
                for (final Runnable listener : new ArrayList<>(listeners)) {
                    listener.run();
                }
            }
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        public List getItems() {
            // A copy; changing it does not affect the selection.
            return new ArrayList<>(items);
        }
    }
}
