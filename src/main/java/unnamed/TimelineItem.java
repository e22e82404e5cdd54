/*
 * Declares a timeline item: its parent, track and content, whether it can be selected or is
 * locked, and its view states, which are kept per editor key.
 */
package unnamed;

import java.util.Map;

import com.drarovan.ramona.core.ModelItem;

/**
 * An item of a timeline, such as a clip: its track, content and the view state each editor keeps
 * for it.
 */
public interface TimelineItem extends ModelItem, ContentObject {
    Object getParent();

    Track getTrack();

    NoteContent getContent();

    boolean isSelectable();

    boolean isLocked();

    /** @return the view states by editor key, or null when the item keeps none */
    Map<String, Object> getViewStates();

    /**
     * Looks up one editor's view state by its key.
     */
    Object getViewState(String key);
}
