/*
 * Every member is a default that throws, so an implementation overrides only the members it
 * supports, and any other call fails at run time, not at compile time. EntrySelection, for
 * example, implements the entry members and leaves getColorValue throwing.
 */
package unnamed;

/**
 * A model of a selection: of a colour, or of an editor's entries with a primary and an anchor. Each
 * model has one of the two sets of members; the other throws UnsupportedOperationException.
 */
public interface SelectionModel {
    /** @return the colour that the model selects */
    default ColorValue getColorValue() {
        // The message appends the model's toString, which names the implementation that lacks the
        // member.
        throw new UnsupportedOperationException("not a colour: " + this);
    }

    default com.drarovan.ramona.core.ModelObject getPrimary() {
        throw new UnsupportedOperationException("no entries: " + this);
    }

    /** Makes the item the primary one, and selects it; null clears the primary. */
    default void setPrimary(final com.drarovan.ramona.core.ModelObject item) {
        throw new UnsupportedOperationException("no entries: " + this);
    }

    default com.drarovan.ramona.core.ModelItem getAnchor() {
        throw new UnsupportedOperationException("no entries: " + this);
    }

    default void setAnchor(final com.drarovan.ramona.core.ModelItem item) {
        throw new UnsupportedOperationException("no entries: " + this);
    }

    default boolean isSelected(final com.drarovan.ramona.core.ModelItem item) {
        throw new UnsupportedOperationException("no entries: " + this);
    }

    /** Drops the item from the selected entries; the primary and the anchor stay until replaced. */
    default void remove(final com.drarovan.ramona.core.ModelItem item) {
        throw new UnsupportedOperationException("no entries: " + this);
    }

    /** @return whether the model selects selectable entries, not headers */
    default boolean isSelectableModel() {
        throw new UnsupportedOperationException("no entries: " + this);
    }

    /** Ends a change of the selection. */
    default void commit() {
        throw new UnsupportedOperationException("no entries: " + this);
    }

    default int size() {
        throw new UnsupportedOperationException("no entries: " + this);
    }

    /** @return the selected entries */
    default java.util.List getItems() {
        throw new UnsupportedOperationException("no entries: " + this);
    }
}
