package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.CoreObject;

/**
 * A project of the application: its document, its groups and tracks, and the operation pending on
 * it. Each member but getDocument throws UnsupportedOperationException when a project lacks it.
 */
public interface Project extends CoreObject {
    Document getDocument();

    /** @return the project's tempo; a project without one throws UnsupportedOperationException */
    default Tempo getTempo() {
        throw new UnsupportedOperationException("no tempo in " + this);
    }

    /** @return the project's arrangement; a project without one throws UnsupportedOperationException */
    default Arrangement getArrangement() {
        throw new UnsupportedOperationException("no arrangement in " + this);
    }

    /** @return the project this one lies in, or this one */
    default Project getRootProject() {
        throw lacks("getRootProject");
    }

    default GroupTrack getRootGroup() {
        throw lacks("getRootGroup");
    }

    /** @return the tracks and groups of the project, depth first; with true, the master tracks too */
    default List<TrackHandle> getTrackList(final boolean withMasters) {
        throw lacks("getTrackList");
    }

    default TempoTrack getTempoTrack() {
        throw lacks("getTempoTrack");
    }

    /** @return the clips a drag places, or null */
    default ClipPlacement getClipPlacement() {
        throw lacks("getClipPlacement");
    }

    default boolean isEditable() {
        throw lacks("isEditable");
    }

    default boolean isTransient() {
        throw lacks("isTransient");
    }

    default boolean isImported() {
        throw lacks("isImported");
    }

    /** @return the cursor position new tracks start at */
    default Object getCursorPosition() {
        throw lacks("getCursorPosition");
    }

    default Operation getPendingOperation() {
        throw lacks("getPendingOperation");
    }

    default void setPendingOperation(final Operation operation) {
        throw lacks("setPendingOperation");
    }

    default void clearPendingOperation() {
        throw lacks("clearPendingOperation");
    }

    /** Runs the edit as one step of the undo history, named by the label. */
    default void runUndoable(final String label, final Runnable edit) {
        throw lacks("runUndoable");
    }

    /** Brings the send connections of the tracks up to date. */
    default void refreshConnections() {
        throw lacks("refreshConnections");
    }

    /** Opens a batch of changes, told to the views as one; batches nest. */
    default void beginBatch() {
        throw lacks("beginBatch");
    }

    default void endBatch() {
        throw lacks("endBatch");
    }

    private UnsupportedOperationException lacks(final String member) {
        return new UnsupportedOperationException(member + " of " + this);
    }
}
