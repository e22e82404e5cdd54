/*
 * Exposes one project: its document, tempo, arrangement, root group and track list, flags for its
 * editing state, and the operation pending on it. Edits go through runUndoable so that each
 * becomes a single undo step. beginBatch and endBatch bracket a set of changes that the views hear
 * of as one.
 */
package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.CoreObject;

/**
 * A project of the application: its document, its groups and tracks, and the operation pending on
 * it.
 */
public interface Project extends CoreObject {
    Document getDocument();

    Tempo getTempo();

    Arrangement getArrangement();

    /** @return the project this one lies in, or this one */
    Project getRootProject();

    GroupTrack getRootGroup();

    /** @return the tracks and groups of the project, depth first; with true, the master tracks too */
    List<TrackHandle> getTrackList(boolean withMasters);

    TempoTrack getTempoTrack();

    /** @return the clips a drag places, or null */
    ClipPlacement getClipPlacement();

    boolean isEditable();

    boolean isTransient();

    boolean isImported();

    /** @return the cursor position new tracks start at */
    Object getCursorPosition();

    Operation getPendingOperation();

    void setPendingOperation(Operation operation);

    void clearPendingOperation();

    /** Runs the edit as one step of the undo history, named by the label. */
    void runUndoable(String label, final Runnable edit);

    /** Brings the send connections of the tracks up to date. */
    void refreshConnections();

    /** Opens a batch of changes, told to the views as one; batches nest. */
    void beginBatch();

    /**
     * Because batches nest, each call must pair with one earlier beginBatch.
     */
    void endBatch();
}
