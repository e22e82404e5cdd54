/*
 * Keeps an editor's entry list in step with the timeline selection and remembers each item's view
 * settings. refreshSelection wraps selected items (or the editable members of a selected group) in
 * entries, adds and removes entries by difference, then points the selection and header models at
 * the focused item. syncEditorState writes zoom, scroll and views onto the primary item and
 * pullEditorState reads them back; the code added here in both is skipped while updating. Entries
 * are ordered by track order, then by the subclass's comparePosition, which indexOfPosition relies
 * on for its binary search.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelItem;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ModelTree;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractTimelineSelection extends TimelineEditorBase implements TimelineLayout {
	/**
	 * The array itself is returned by getEditorTypes and is shared by every instance, so a change
	 * to it reaches all callers.
	 */
	public static EditorType[] editorTypes = {
	    ContentEditorType.get(), LaneEditorType.get(), EnvelopeEditorType.get()
	};

	protected AbstractTimelineSelection() {
	}

    /**
     * The reset runs first so that reloadEntries starts from an empty list; super is named, so any
     * override of resetEntries lower in the hierarchy is bypassed.
     */
    protected final void rebuildSelection() {
        super.resetEntries();
        reloadEntries();
    }

	@Override
	protected boolean allowsEmptySelection() {
		return false;
	}

	@Override
	protected SelectionModel createSelectionModel() {
		return SelectionModels.create(this);
	}

	@Override
	protected SelectionModel createHeaderModel() {
		return SelectionModels.create(this);
	}

	/**
	 * The item must be a TimelineItem, or the cast throws ClassCastException.
	 */
	protected EditorEntry wrapItem(ModelObject item) {
		return EditorEntry.create((TimelineItem) item, this);
	}

	@Override
	public EditorModel getDefaultModel() {
		return timelineSelection.getEditorModel();
	}

	@Override
	public ModelObject unwrapItem(ModelObject item) {
		return ((EditorEntry) item).getItem();
	}

	@Override
	public List findItemsIn(Region area) {
		return EntryCollections.inRegion(getEntries(), area);
	}

	@Override
	public boolean isSelectable(ModelObject item) {
		return ((EditorEntry) item).isSelectable();
	}

	@Override
	public boolean isLocked(ModelObject item) {
		return ((EditorEntry) item).isLocked();
	}

	@Override
	public LayoutPolicy createFocusPolicy() {
		return FocusLayoutPolicy.create();
	}

	@Override
	public LayoutPolicy createHoverPolicy() {
		return HoverLayoutPolicy.create();
	}

	public EditorNode toEditor(Object item) {
		return findItemFor((TimelineItem) item);
	}

	@Override
	protected int indexOfPosition(ModelItem pos, List items, Region hint) {
		assert Invariants.check(pos != null);
		assert Invariants.check(items != null);

		// entries are ordered by track position first, then by item position
		int result = Collections.binarySearch(items, pos, (fst, snd) -> {
			EditorEntry one = (EditorEntry) fst;
			EditorEntry two = (EditorEntry) snd;

			Track firstSource = one.getTrack();
			Track secondSource = two.getTrack();
			// The two tracks are ranked by their places in the flattened common ancestor group.
			// For example, indexes 2 and 5 give -3, so the first entry sorts earlier; two entries
			// on the same track give 0 and fall through to comparePosition.
			TrackGroup canditate = (TrackGroup) ModelTree.commonAncestor(firstSource, secondSource);
			assert Invariants.check(canditate != null);
			List siblings = TrackTraversal.flatten(canditate, TrackFilter.all());
			int index1 = siblings.indexOf(firstSource);
			int index2 = siblings.indexOf(secondSource);
			assert Invariants.check(index1 >= 0);
			assert Invariants.check(index2 >= 0);
			int order = index1 - index2;
			if (order == 0) {
				order = this.comparePosition(one.getItem(), two.getItem());
			}
			return order;
		});
		if (result < 0) {
			result = -result - 1;
		}
		return result;
	}

	/**
	 * Breaks ties between items on the same track, so it must return negative, zero or positive
	 * consistently for the binary search to work.
	 */
	protected abstract int comparePosition(TimelineItem o1, TimelineItem o2);

	@Override
	public void onItemInserted(EditorEntry item, int index) {
		super.onItemInserted(item, index);
		invalidateLayout();
	}

	@Override
	protected void onItemRemoved(EditorEntry item, int index) {
		super.onItemRemoved(item, index);
		invalidateLayout();
	}

	@Override
	protected void onItemsCleared() {
		super.onItemsCleared();
		invalidateLayout();
	}

	/**
	 * The steps run in this order: drop stale focus, rebuild the entries, save view state to the
	 * old primary, choose the new primary, load its view state, then commit and notify.
	 */
	public void refreshSelection() {
		if (focusedEntry != null) {
			TimelineItem timelineItem = ((EditorEntry) focusedEntry).getItem();
			// An item that is gone or has no parent is no longer in the tree, so it cannot stay
			// focused.
			if (timelineItem == null || timelineItem.getParent() == null) {
				setFocusedEntry((ModelObject) null);
			}

		}

		// Read before any entries change, so the focus reflects the selection as it was before the
		// rebuild.
		Focusable currentFocus = timelineSelection.getFocused();
 		Set validItems = new HashSet();
		Set newItems = new HashSet();
		@SuppressWarnings("unchecked")
		List<ModelItem> selectedTimelineItems = timelineSelection.getSelectedItems();
		selectedTimelineItems.forEach((timelineSelected) -> {
			// Members of a group are kept only if editable; a selected item that is not a group is
			// added without that check.
			if (timelineSelected instanceof ItemGroup) {
				((ItemGroup) timelineSelected).getItems().forEach((item) -> {
					if (timelineSelection.isEditable((TimelineItem) item)) {
						validItems.add(item);
					}
				});
			} else {
				validItems.add((TimelineItem) timelineSelected);
			}
		});
		validItems.forEach(t -> {
			newItems.add(wrapItem((ModelObject) t));
		});
		// The current entries are copied so that the removals below do not change the list that
		// toRemove and toAdd were computed from.
		List oldItems = new ArrayList(this.getEntries());
		Collection toRemove = EntryCollections.removed(oldItems, newItems);
		Collection toAdd = EntryCollections.added(oldItems, newItems);
		((Collection) toRemove).forEach((item) -> {
			this.removeEntry((EditorEntry) item);
		});
		((Collection) toAdd).forEach((item) -> {
			this.addEntry((EditorEntry) item);
		});
		SelectionModel smnodel = (SelectionModel) this.getSelectionModel();
		SelectionModel hmodel = (SelectionModel) this.getHeaderModel();
		// Runs before the primaries move, so the current view settings are stored on the old
		// primary's item.
		this.syncEditorState();
		EditorEntry oldSelEditor = (EditorEntry) this.getSelectionModel().getPrimary();
		EditorEntry oldSelTimeline = (EditorEntry) this.getHeaderModel().getPrimary();
		EditorEntry newSelEditor = null;
		if (currentFocus instanceof TimelineItem) {
			newSelEditor = this.findEntryFor((ContentObject) currentFocus);
			// A focused item that has no entry yet gets a new one here, even if it was not among
			// the selected items.
			if (newSelEditor == null) {
				newSelEditor = this.wrapItem((ModelObject) currentFocus);
				this.addEntry(newSelEditor);
			}
		}

		this.applySelection(newSelEditor, smnodel);
		this.applySelection(newSelEditor, hmodel);
		// Since && binds tighter than ||, only the model for the current mode is checked; if its
		// primary changed, view state is loaded from the new one.
		if (oldSelEditor != smnodel.getPrimary() && !this.isHeaderMode()
				|| oldSelTimeline != hmodel.getPrimary() && this.isHeaderMode()) {
			this.pullEditorState();
		}

		smnodel.commit();
		hmodel.commit();
		this.fireSelectionChanged();
	}

	/**
	 * The anchor and primary are replaced when the editor is not updating, or when the old anchor
	 * is missing, hidden or unselected. If the new item's selectability differs from the model's
	 * isSelectableModel, both are cleared instead; during an update with a live anchor, the model
	 * is left as it is.
	 */
	public void applySelection(ModelItem newSelItem, SelectionModel sel) {
		ModelItem oldSel = sel.getAnchor();
		if (!this.isUpdating() || oldSel == null || !visibleEntries.contains(oldSel)
				|| !sel.isSelected(oldSel)) {
			if (newSelItem != null
					&& this.isSelectable(newSelItem) == sel.isSelectableModel()) {
				sel.setAnchor(newSelItem);
				sel.setPrimary(newSelItem);
			} else {
				sel.setAnchor(null);
				sel.setPrimary((ModelObject) null);
			}
		}
	}

	@Override
	public void syncEditorState() {
		super.syncEditorState();
		if (!this.isUpdating()) {
			SelectionModel smodel = (SelectionModel) this.getSelectionModel();
			SelectionModel hmodel = (SelectionModel) this.getHeaderModel();
			ModelItem primary = (ModelItem) (this.isHeaderMode() ? hmodel.getPrimary()
					: smodel.getPrimary());
			if (primary != null) {
				TimelineItem item = (TimelineItem) this.unwrapItem(primary);

				assert Invariants.check(item != null);
				// Items that carry no view states are skipped.
				if (item != null && item.getViewStates() != null) {
					// The key is derived from this editor, so the state is stored under it on the
					// item.
					String key = EditorStateKeys.keyFor(this);
					assert Invariants.check(key != null);
					EditorViewState sp = (EditorViewState) item.getViewState(key);
					sp.setZoom(this.getZoom());
					sp.setScroll(this.getScroll());
					sp.getHorizontalView().copyFrom(this.getHorizontalView());
					sp.getVerticalView().assign(this.getVerticalView());
					sp.getHeaderView().assign(this.getHeaderView());
				}

			}
		}
	}

	@Override
	public void pullEditorState() {
		super.pullEditorState();
		if (!this.isUpdating()) {
			SelectionModel model = (SelectionModel) (this.isHeaderMode() ? this.getHeaderModel()
					: this.getSelectionModel());
			ModelItem primary = (ModelItem) model.getPrimary();
			if (primary != null) {
				String key = EditorStateKeys.keyFor(this);

				assert Invariants.check(key != null);
				EditorViewState sp = (EditorViewState) ((TimelineItem) this.unwrapItem(primary))
						.getViewState(key);
				EditorViewState stateProps = sp;
				this.setZoom(stateProps.getZoom());
				this.setScroll(stateProps.getScroll());
				this.getHorizontalView().copyFrom(stateProps.getHorizontalView());
				this.getVerticalView().assign(stateProps.getVerticalView());
				this.getHeaderView().assign(stateProps.getHeaderView());
			}

		}
	}

	@Override
	protected EditMode resolveState(ModelItem primary, EditMode state) {
		TimelineItem item;
		if (primary != null) {
			item = (TimelineItem) this.unwrapItem(primary);
			if (item instanceof AudioClip) {
				CompingState cr = ((AudioClip) item).getComping().getState();
				if (cr.getTakeCount() > 0 || cr.getRegionCount() > 0) {
					return EditMode.COMPING;
				}

				if (state == EditMode.COMPING) {
					return EditMode.NONE;
				}
			}
		}

		return super.resolveState(primary, state);
	}

	@Override
	public LayoutPolicy getTrackHeight(ModelObject ob) {
		return LayoutPolicies.DEFAULT;
	}

	@Override
	public LayoutPolicy getLayout(ModelObject ob) {
		return ((EditorEntry) ob).getLayout();
	}

	@Override
	public List getChildren(ModelObject ob) {
		return ((EditorEntry) ob).getLanes();
	}

	@Override
	public void setItems(ModelObject ob, List items) {
		// The lanes are cleared and then re-added from a sorted copy, so the caller's list keeps
		// its order.
		EditorEntry entry = (EditorEntry) ob;
		entry.clearLanes();
		ArrayList sorted = new ArrayList(items);
		sorted.sort(LaneOrder.COMPARATOR);
		sorted.forEach((t) -> {
			entry.addLane((Lane) t);
		});
	}

	@Override
	public void moveItem(ModelObject ob, int from, int to) {
		((EditorEntry) ob).moveLane(from, to);
	}

	@Override
	public void shiftItem(ModelObject ob, int from, int to) {
		((EditorEntry) ob).shiftLane(from, to);
	}

	@Override
	public Track getTrack(ModelItem item) {
		return ((EditorEntry) item).getTrack();
	}

	@Override
	protected void eraseTimeRange(double from, double to, ModelItem sel,
			int fromIndex, int toIndex) {
		// All erasing happens inside one action; if beginAction returns false, nothing is erased
		// and endAction is not called.
		if (this.beginAction("Erase Time Range", new HashSet())) {
			// A null sel means every selected row is erased.
			if (sel == null) {
				getSelectedRows().forEach((item) -> {
					this.eraseInRange(from, to, fromIndex, toIndex,
							(EditorRow) item);
				});
			} else {
				this.eraseInRange(from, to, fromIndex, toIndex,
						(EditorRow) sel);
			}

			this.endAction();
		}
	}

	protected void eraseInRange(double from, double to, int fromIndex,
			int toIndex, EditorRow lane) {
		TimelineItem item = (TimelineItem) lane.getItem();
		item.getContent().getEvents().eraseRange(from, to, fromIndex, toIndex);
	}

	@Override
	public EditSource getActiveSource() {
		// Reads the primary of whichever model the current mode uses; with no primary, the result
		// is null.
		if (this.isHeaderMode()) {
			EditorEntry sel = (EditorEntry) this.getHeaderModel()
					.getPrimary();
			return sel != null ? sel.getTarget().getEditSource() : null;
		} else {
			EditorEntry sel = (EditorEntry) this.getSelectionModel().getPrimary();
			return sel != null ? sel.getTarget().getEditSource() : null;
		}
	}

	@Override
	public EditorType[] getEditorTypes() {
		return editorTypes;
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		this.getClipSelection().addListener(new ClipSelectionListener(this));
		// Track selection changes are routed to the header model, and clip selection changes to
		// this editor.
		this.getTrackSelection().addListener(new HeaderSelectionListener(this.getHeaderModel()));
	}

	protected SelectionAdapter createAdapter(SelectionModel model) {
		return new SelectionAdapter(model);
	}

	@Override
	protected EditorEntry findItemFor(TimelineItem candidate) {
		List editorItems = this.getEntries();
		for (Object editorItem : editorItems) {
			EditorEntry item = (EditorEntry) editorItem;
			// Matching is by identity and is a linear scan; null when no entry holds the
			// candidate.
			if ( item.getItem() == candidate ) {
				return item;
			}

		}

		return null;
	}

	@Override
	protected void setSelectedClips(List clips) {
		// Callers must pass at least one clip, because the first clip becomes the primary.
		assert Invariants.check(clips != null);
		assert Invariants.check(!clips.isEmpty());
		ClipSelection clipSelection = this.getClipSelection();
		clipSelection.setSelection(clips);
		clipSelection.setPrimary((ModelObject) clips.get(0));
	}

	@Override
	protected void onStateChanged(EditMode oldState) {
		// When the mode being left is CLIP_FADES, super's handling is skipped.
		if (oldState != EditMode.CLIP_FADES) {
			super.onStateChanged(oldState);
		}

	}

	@Override
	public void rebuildLists() throws InvariantFailedException {
		super.rebuildLists();
		SelectionModel smodel = (SelectionModel) this.getSelectionModel();
		SelectionModel hmodel = (SelectionModel) this.getHeaderModel();
		int size = smodel.size();
		int hsize = hmodel.size();
		List existingClips = new ArrayList(size);
		List existingInstants = new ArrayList(hsize);
		List existingLanes = new ArrayList(size);
		List hexistingLanes = new ArrayList(hsize);
		@SuppressWarnings("unchecked")
		List<ModelItem> selectItems = this.getClipSelection().getItems();
		for (Object selected : selectItems) { 
			ModelItem sel = (ModelItem) selected;
			// Audio clips and note clips go to separate lists; other kinds of item are ignored.
			if (sel instanceof AudioClip) {
				existingInstants.add((TimelineItem) sel);
			} else if (sel instanceof NoteClip) {
				existingClips.add((TimelineItem) sel);
			}
		}

		for (Object timelineItem : smodel.getItems()) {
			EditorEntry item = (EditorEntry) timelineItem;
			existingLanes.add(item.getItem());
		}
		for (Object timelineItem : hmodel.getItems()) {
			EditorEntry item = (EditorEntry) timelineItem;
			hexistingLanes.add(item.getItem());
		}
	}

	@Override
	public ModelObject toItem(Object item) {
		return this.toEditor(item);
	}

	@Override
	protected SelectionView createView(SelectionModel model) {
		return this.createAdapter(model);
	}

	@Override
	public ModelItem toTrackItem(Object item) {
		return this.toEditor(item);
	}

}
