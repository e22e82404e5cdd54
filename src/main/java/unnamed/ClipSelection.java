/*
 * Reads and replaces a timeline's selected items, sets the primary item, and registers listeners
 * for changes.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * The selected clips, or tracks, of a timeline, with a primary one.
 */
public interface ClipSelection {
    List getItems();

    void setSelection(List items);

    void setPrimary(ModelObject item);

    void addListener(SelectionListener listener);
}
