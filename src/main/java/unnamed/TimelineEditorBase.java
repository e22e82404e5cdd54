/*
 * Keeps a timeline editor's entries in position order, along with its lazily made selection and
 * header models, its selection listeners, its zoom and scroll, and a guard against nested actions.
 * open stores the timeline selection, calls the initListeners hook and then reloadEntries, which
 * runs the subclass's refreshSelection with the updating flag raised and lowers it again in
 * finally. addEntry asks the subclass's indexOfPosition where an entry goes before notifying
 * onItemInserted, and removeEntry also drops the entry from both models. rebuildLists refuses a
 * null entry before copying every entry into visibleEntries. Calls to beginAction and endAction
 * must be paired, because they open and close a ChangeScope on the editor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import com.drarovan.ramona.core.ChangeScope;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelItem;
import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the timeline editors: the entries of the items it edits, kept in position order, its
 * selection and header models, the focused entry and the view state it shows.
 */
public abstract class TimelineEditorBase {
    /**
     * Set only by open; getClipSelection and getTrackSelection read through it, so they fail with
     * NullPointerException before open has run.
     */
    protected TimelineSelection timelineSelection;

    protected ModelObject focusedEntry;

    /** The entries laid out, in position order; invalidateLayout lays them out again. */
    protected final List<EditorEntry> visibleEntries = new ArrayList<>();

    /**
     * The editor's own list; getEntries gives out only a read-only view of it, so every change
     * goes through addEntry, removeEntry or resetEntries.
     */
    private final List<EditorEntry> entries = new ArrayList<>();

    /**
     * Run in the order they were added by fireSelectionChanged; a listener added twice runs twice.
     */
    private final List<Runnable> selectionListeners = new ArrayList<>();

    /**
     * Made on the first call to getSelectionModel and reused after that; if createSelectionModel
     * returns null, the next call tries again.
     */
    private SelectionModel selectionModel;

    private SelectionModel headerModel;

    private boolean headerMode;

    /**
     * True only while reloadEntries is running refreshSelection, so hooks called from it can tell
     * through isUpdating that a bulk reload is under way.
     */
    private boolean updating;

    /**
     * Lets beginAction refuse a second action until endAction clears it.
     */
    private boolean inAction;

    private double zoom;

    private double scroll;

    private final ViewRange horizontalView = new ViewRange();

    private final ViewRange verticalView = new ViewRange();

    private final ViewRange headerView = new ViewRange();

    /** Opens the editor on the timeline's selection: listens to it and loads its entries. */
    public void open(final TimelineSelection selection) {
        // The selection is stored before initListeners and the reload, so both can reach it.
        timelineSelection = selection;
        initListeners();
        reloadEntries();
    }

    protected void initListeners() {
    }

    // ------------------------------------------------------------------ entries

    public List<EditorEntry> getEntries() {
        return Collections.unmodifiableList(entries);
    }

    /** Puts the entry at its position among the others. */
    public void addEntry(final EditorEntry entry) {
        // The new entry's position decides its index, which keeps entries in position order; for
        // example, entries at positions 0, 4 and 8 and a new one at 5 should give index 2.
        final int index = indexOfPosition(entry, entries, null);
        entries.add(index, entry);
        // Subclasses hear of the insert only once the list holds the entry at the index it was
        // given.
        onItemInserted(entry, index);
    }

    public void removeEntry(final EditorEntry entry) {
        // indexOf compares with equals and finds only the first match; an entry that is not in the
        // list gives -1 and the call does nothing.
        final int index = entries.indexOf(entry);
        if (index >= 0) {
            entries.remove(index);
            // Removing the entry from both models keeps them from holding an entry the editor no
            // longer has; this also creates either model if it has not been made yet.
            getSelectionModel().remove(entry);
            getHeaderModel().remove(entry);
            onItemRemoved(entry, index);
        }
    }

    protected void resetEntries() {
        // Only entries is cleared here; the two models and visibleEntries keep their contents.
        entries.clear();
        onItemsCleared();
    }

    /** Loads the entries again from the timeline's selection, as one update. */
    protected void reloadEntries() {
        updating = true;
        try {
            refreshSelection();
        } finally {
            // The finally lowers the flag even when refreshSelection throws, so isUpdating does
            // not stay true after a failed reload.
            updating = false;
        }
    }

    public abstract void refreshSelection();

    /** @return the entry of the object, or null */
    protected EditorEntry findEntryFor(final ContentObject object) {
        // A linear scan by identity: an entry matches only when it wraps this very object, not an
        // equal one, and the first match wins.
        for (final EditorEntry entry : entries) {
            if (entry.getItem() == object) {
                return entry;
            }
        }
        return null;
    }

    protected abstract EditorEntry findItemFor(TimelineItem candidate);

    /** @return the index at which the position goes among the items, which are in position order */
    protected abstract int indexOfPosition(ModelItem pos, List items, Region hint);

    public void onItemInserted(final EditorEntry item, final int index) {
    }

    protected void onItemRemoved(final EditorEntry item, final int index) {
    }

    protected void onItemsCleared() {
    }

    /** Lays the entries out again: every entry, in position order. */
    protected void invalidateLayout() {
        // Rebuilt from scratch each time, so visibleEntries ends up as an exact copy of entries,
        // in the same position order.
        visibleEntries.clear();
        visibleEntries.addAll(entries);
    }

    public void rebuildLists() throws InvariantFailedException {
        // contains(null) scans the whole list; when the check fails the layout is left as it was.
        if (entries.contains(null)) {
            throw new InvariantFailedException("null entry in " + this);
        }
        invalidateLayout();
    }

    // ------------------------------------------------------------------ selection

    protected abstract boolean allowsEmptySelection();

    protected abstract SelectionModel createSelectionModel();

    protected abstract SelectionModel createHeaderModel();

    protected abstract SelectionView createView(SelectionModel model);

    public SelectionModel getSelectionModel() {
        if (selectionModel == null) {
            selectionModel = createSelectionModel();
        }
        return selectionModel;
    }

    public SelectionModel getHeaderModel() {
        if (headerModel == null) {
            headerModel = createHeaderModel();
        }
        return headerModel;
    }

    /** @return the selected rows: the items of the selection model */
    public List getSelectedRows() {
        // Always reads the selection model, whatever isHeaderMode returns.
        return getSelectionModel().getItems();
    }

    public void setFocusedEntry(final ModelObject entry) {
        focusedEntry = entry;
    }

    public ClipSelection getClipSelection() {
        return timelineSelection.getClipSelection();
    }

    public ClipSelection getTrackSelection() {
        return timelineSelection.getTrackSelection();
    }

    protected abstract void setSelectedClips(List clips);

    public void addSelectionListener(final Runnable listener) {
        selectionListeners.add(listener);
    }

    protected void fireSelectionChanged() {
        // Runs over a copy, so a listener may add listeners during the loop without a
        // ConcurrentModificationException; listeners added this way first run on the next fire.
        for (final Runnable listener : new ArrayList<>(selectionListeners)) {
            listener.run();
        }
    }

    /** @return whether the header model, not the selection model, is the active one */
    public boolean isHeaderMode() {
        return headerMode;
    }

    public void setHeaderMode(final boolean headerMode) {
        this.headerMode = headerMode;
    }

    /** @return whether the entries are being reloaded */
    public boolean isUpdating() {
        return updating;
    }

    // ------------------------------------------------------------------ state and actions

    /** @return the edit mode for the primary; the base keeps the requested one */
    protected EditMode resolveState(final ModelItem primary, final EditMode state) {
        return state;
    }

    protected void onStateChanged(final EditMode oldState) {
        // Any change of edit mode lays the entries out again; an override that does not call this
        // leaves visibleEntries as it was.
        invalidateLayout();
    }

    /** Stores the view state; subclasses store it with the primary item. */
    public void syncEditorState() {
    }

    /** Reads the view state back; subclasses read it from the primary item. */
    public void pullEditorState() {
    }

    public double getZoom() {
        return zoom;
    }

    public void setZoom(final double zoom) {
        this.zoom = zoom;
    }

    public double getScroll() {
        return scroll;
    }

    public void setScroll(final double scroll) {
        this.scroll = scroll;
    }

    public ViewRange getHorizontalView() {
        return horizontalView;
    }

    public ViewRange getVerticalView() {
        return verticalView;
    }

    public ViewRange getHeaderView() {
        return headerView;
    }

    protected abstract void eraseTimeRange(double from, double to, ModelItem sel, int fromIndex, int toIndex);

    /** @return whether an action could begin: actions do not nest */
    protected boolean beginAction(final String name, final Set roots) {
        // A nested begin returns false and opens no scope; the caller must then skip endAction, or
        // the outer action's scope would be ended and the flag cleared too early.
        if (inAction) {
            return false;
        }
        inAction = true;
        // The flag is raised before ChangeScope.begin, so if begin throws, inAction stays true and
        // later actions are refused until endAction runs.
        ChangeScope.begin(this);
        return true;
    }

    protected void endAction() {
        // The scope ends before the flag clears, so no new action can begin while the old scope is
        // still open.
        ChangeScope.end(this);
        inAction = false;
    }
}
