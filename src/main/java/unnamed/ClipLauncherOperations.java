/*
 * Edits clip launcher slots and the clips in them. It clears slots, copies arranger clips into the
 * launcher and launcher clips into new arranger-style clips, doubles clip content in place, and
 * inserts or moves clips, time selections and whole tracks between slots. Most insert and move
 * paths come in three layers: a staging method that sets or updates a pending operation on the
 * project, a guarded method that wraps the work in an EditTransaction or undoable run, and a
 * resolved method that maps source tracks to targets with TrackMapper and then writes through
 * placeClips or moveClipsResolved. Work that crosses tracks is handed to Deferrals.schedule with
 * the affected tracks, while a same-track insert or move runs at once. When a MappingRecorder is
 * supplied, placements are recorded instead of written and no scenes are added, and results reach
 * listeners as an InsertResult of target slots plus a focus slot.
 */
package unnamed;

import com.drarovan.ramona.core.CopyMode;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.CoreRegistry;
import com.drarovan.ramona.core.EditTransaction;
import com.drarovan.ramona.core.EditValidator;
import com.drarovan.ramona.core.Focusable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ClipLauncherOperations {
    /**
     * Returns the ClipPlacement of the project that owns the first slot in the list, or null when
     * the list is empty or that slot has no project. The asserts flag both cases when assertions
     * are on, but with them off the method still falls back to null. Callers pass the value on as
     * clipPlacement, and a non-null placement makes insertTracksAtSlotGuarded and
     * moveClipsResolved copy clips rather than move them.
     */
    public static ClipPlacement getFirstSlot(List list) {
        assert Checks.check(!list.isEmpty());
        if (list.isEmpty()) {
            return null;
        }
        // Only the first element is consulted, and it must be a LauncherSlot because of the cast.
        Project project = ((LauncherSlot) list.get(0)).getProject();
        assert Checks.check(project != null);
        if (project == null) {
            return null;
        }
        return project.getClipPlacement();
    }

    /**
     * Re-inserts the listed slots at their current position through updateSlotsThen and hands it a
     * runnable that clears those same slots in a separate transaction. Nothing is scheduled when
     * the first slot has no project.
     */
    public static void refreshSlots(List list) {
        assert Checks.check(!list.isEmpty());
        Project project = ((LauncherSlot) list.get(0)).getProject();
        assert Checks.check(project != null);
        if (project != null) {
            // The lambda captures the original project and list, so the clearing step works on the
            // slot objects given here, not on any slots produced by the insert.
            updateSlotsThen(list, () -> clearClipLauncherSlots(project, list));
        }
    }

    /**
     * Same as updateSlotsThen with no follow-up runnable.
     */
    public static void updateSlots(List list) {
        updateSlotsThen(list, (Runnable) null);
    }

    /**
     * Chooses an anchor slot and forwards to updateSlotsAt. An empty list, or a first slot without
     * a project, does nothing at all. A selection with no content slots only dismisses
     * notifications. Otherwise the anchor is the first selected track's slot at the selection's
     * first slot index. For example, a selection covering rows 3 to 5 of track A anchors on
     * A.getSlot(3).
     */
    public static void updateSlotsThen(List list, Runnable runnable) {
        if (!list.isEmpty() && ((LauncherSlot) list.get(0)).getProject() != null) {
            Selection selection = new Selection(list);
            if (selection.getContentSlots().isEmpty()) {
                Notifications.dismissAll();
            } else {
                // The first track of the selection must be a DrumTrack; its slot at the first
                // selected index becomes the insert anchor.
                DrumTrack track = (DrumTrack) selection.getTracks().get(0);
                updateSlotsAt(list, track.getSlot(selection.getFirstSlotIndex()), runnable);
            }
        }
    }

    /**
     * Re-inserts the listed slots at the anchor's slot index into the root project's root group at
     * group index 0, with copy and matchTracks both true and no clip placement. The runnable is
     * wrapped in a RunnableListener and passed as the listener of the deferred insert.
     */
    public static void updateSlotsAt(List list, LauncherSlot launcherSlot, Runnable runnable) {
        assert Checks.check(!list.isEmpty());
        Selection selection = new Selection(list);
        Project project = selection.getProject();
        assert Checks.check(project != null);
        // If any selected clip reports busy, the method returns before dismissing notifications or
        // scheduling anything.
        for (Clip clip : (List<Clip>) selection.getClips()) {
            if (clip.isBusy()) {
                return;
            }
        }
        Notifications.dismissAll();
        // The list is already used to build the Selection above, so this check only guards the
        // scheduling step when assertions are off.
        if (list.isEmpty()) {
            return;
        }
        // The work targets the root project and its root group, so slots from a nested project are
        // inserted at top level.
        Project rootProject = project.getRootProject();
        insertTracksAtSlotAsync(
                rootProject,
                rootProject.getRootGroup(),
                list,
                launcherSlot,
                null,
                0,
                launcherSlot.getIndex(),
                true,
                true,
                new RunnableListener(runnable));
    }

    /**
     * Clears every clip slot under the given launcher slots inside one transaction. When begin
     * returns false, nothing is changed and nothing is committed.
     */
    public static void clearClipLauncherSlots(Project project, List list) {
        EditTransaction transaction = new ClearSlotsEdit(list);
        if (transaction.begin(project, "Clear Clip Launcher Slots")) {
            // All clip slots are gathered first and cleared afterwards, so the full set is known
            // before any slot changes.
            List clipSlots = new ArrayList<>();
            for (LauncherSlot slot : (List<LauncherSlot>) list) {
                slot.collectClipSlots(clipSlots);
            }
            for (ClipSlot clipSlot : (List<ClipSlot>) clipSlots) {
                // Setting a null clip empties the slot; stop buttons are not touched here.
                clipSlot.setClip((ClipLike) null);
            }
            transaction.commit();
        }
    }

    static void checkClearSlots(EditValidator validator, List list) {}

    /**
     * Runs a ClipProcessor over the clips on the default worker pool. It does nothing for an empty
     * collection or a project that is not editable. An IOException goes to Checks.REPORTER and is
     * not rethrown.
     */
    public static void processClips(Project project, Collection clips) {
        if (clips.isEmpty()) {
            return;
        }
        if (!project.isEditable()) {
            return;
        }
        try {
            // makes the IOException catch below legal
            if (false) {
                throw (IOException) null;
            }
            new ClipProcessor(project, clips).run(Workers.getDefault());
        } catch (IOException e) {
            Checks.REPORTER.report(e);
        }
    }

    /**
     * Copies each selected arranger clip into a new launcher clip of the same kind inside one
     * transaction. Each copy gets the source's content and settings, a loop stretched by the
     * repeat count and the source's automation that has points. It is placed in the first empty
     * slot at or after the source clip's own slot index, and a scene is added when none is free.
     * Nothing happens when begin returns false.
     */
    public static void copyArrangerClipsToLauncher(
            Project project, List selectedArrangerClips, ArrangerParams arrangerParams) {
        EditTransaction transaction = new CopyArrangerClipsEdit(project, selectedArrangerClips);
        if (!transaction.begin(project, Transactions.get().copyToLauncherLabel(selectedArrangerClips))) {
            return;
        }
        // One RenderOptions instance, built from the render mode and quality, is shared by every
        // clip in the batch.
        RenderOptions renderOptions = new RenderOptions(
                arrangerParams.getRenderMode(), true, false, false, arrangerParams.getQuality(), true);
        for (Clip clip : (List<Clip>) selectedArrangerClips) {
            // The new clip's length covers the source loop repeated
            // arrangerParams.getRepeatCount() times.
            double length = clip.getContent().getLoop().getTotalLength(arrangerParams.getRepeatCount());
            Clip launcherClip;
            // Any clip that is not an AudioClip is copied into a NoteClip.
            if (clip instanceof AudioClip) {
                launcherClip = AudioClip.create(0.0, length);
            } else {
                launcherClip = NoteClip.create(0.0, length);
            }
            // Transfers `length` worth of content from time 0 of the source to time 0 of the new
            // clip, ordered by start time.
            new ClipTransfer(clip, 0.0, launcherClip, true, ClipMode.COPY, 0.0, renderOptions)
                    .transfer(length, ClipOrder.BY_START_TIME);
            launcherClip.setColor(clip.getColor());
            launcherClip.setName(clip.getName());
            launcherClip.setComment(clip.getComment());
            launcherClip.setQuantization(clip.getQuantization());
            launcherClip.setLaunchMode(clip.getLaunchMode());
            launcherClip.setFollowAction(clip.getFollowAction());
            launcherClip.setShuffle(clip.getShuffle());
            launcherClip.setAccent(clip.getAccent());
            launcherClip.setGain(clip.getGain());
            launcherClip.setTranspose(clip.getTranspose());
            ClipTiming clipTiming = clip.getTiming();
            ClipTiming launcherTiming = launcherClip.getTiming();
            launcherTiming.setLoopStart(clipTiming.getLoopStart());
            // The loop length is multiplied by the repeat count, but the loop start is copied
            // unchanged. For example, a 4-beat loop with repeat count 3 gives a 12-beat launcher
            // loop.
            launcherTiming.setLoopLength(clipTiming.getLoopLength() * arrangerParams.getRepeatCount());
            launcherClip.setPlayStart(0.0);
            // The search starts at the source clip's own slot index in the same slot list, so
            // empty slots before it are never used. For example, with the clip in slot 2, slots 2
            // and 3 full and slot 4 empty, the copy goes into slot 4.
            ClipSlot arrangerClipSlot = (ClipSlot) clip.getOwner(ClipSlot.class);
            boolean assigned = false;
            SlotList slotList = arrangerClipSlot.getSlotList();
            for (int index = arrangerClipSlot.getIndex(); index < slotList.size(); index++) {
                ClipSlot candidate = slotList.get(index);
                if (candidate.isEmpty()) {
                    candidate.setClip((ClipLike) launcherClip);
                    assigned = true;
                    break;
                }
            }
            // When no free slot is found, one scene is added to the root group. The code then
            // expects the last entry of this slot list to be the new empty slot, which
            // Checks.verify asserts before the clip is placed there.
            if (!assigned) {
                project.getRootGroup().addScenes(1);
                ClipSlot candidate = slotList.get(slotList.size() - 1);
                assert Checks.verify(candidate.isEmpty());
                candidate.setClip((ClipLike) launcherClip);
            }
            // Only automations that have points are copied. Each one gets a fresh automation for
            // the same parameter and channel on the launcher clip, then its points are added.
            for (Automation automation : (List<Automation>) clip.getContent().getAutomations()) {
                if (!automation.hasPoints()) {
                    continue;
                }
                NoteContent launcherContentData = launcherClip.getContent();
                launcherContentData.addAutomation(launcherContentData.createAutomation(
                        automation.getParameter(), automation.getChannel(), false), true);
                launcherContentData.addAutomationPoints(automation.getPoints());
            }
        }
        transaction.commit();
    }

    /**
     * Replaces each clip in its own slot with a new clip of the same kind inside one transaction.
     * The new clip is one loop long and carries over the name, color, gain, shuffle, comment,
     * quantization, legato, launch mode, release action, and the content's time signature, tempo
     * and scale. Content is transferred ordered by channels and lanes.
     */
    public static void copyClipsToArranger(Project project, Collection clips) {
        EditTransaction transaction = new CopyClipsToArrangerEdit(project, clips);
        if (transaction.begin(project, Transactions.get().convertLabel(clips))) {
            for (Clip clip : (Collection<Clip>) clips) {
                // A repeat count of 1 means the new clip spans exactly one pass of the source
                // loop.
                double length = clip.getContent().getLoop().getTotalLength(1);
                Clip arrangerClip;
                if (clip instanceof AudioClip) {
                    arrangerClip = AudioClip.create(0.0, length);
                } else {
                    arrangerClip = NoteClip.create(0.0, length);
                }
                arrangerClip.setName(clip.getName());
                arrangerClip.setColor(clip.getColor());
                arrangerClip.setGain(clip.getGain());
                arrangerClip.setShuffle(clip.getShuffle());
                arrangerClip.setComment(clip.getComment());
                arrangerClip.setQuantization(clip.getQuantization());
                arrangerClip.setLegato(clip.getLegato());
                arrangerClip.setLaunchMode(clip.getLaunchMode());
                arrangerClip.setReleaseAction(clip.getReleaseAction());
                ClipContentData launcherContentData = clip.getContent();
                NoteContent arrangerContentData = arrangerClip.getContent();
                arrangerContentData.setTimeSignature(launcherContentData.getTimeSignature());
                arrangerContentData.setTempo(launcherContentData.getTempo());
                arrangerContentData.setScale(launcherContentData.getScale());
                // The transfer happens after the content settings are copied, so the transferred
                // content lands in a clip that already has the source tempo and time signature.
                new ClipTransfer(clip, 0.0, arrangerClip, true, ClipMode.COPY, 0.0, ClipOptions.DEFAULT)
                        .transfer(length, ClipOrder.BY_CHANNELS_AND_LANES);
                ((ClipSlot) clip.getOwner(ClipSlot.class)).setClip((ClipLike) arrangerClip);
            }
            transaction.commit();
        }
    }

    /**
     * Rejects the edit as soon as a clip belongs to another project or has no owning ClipSlot.
     * Otherwise it requires the edit target of every owning slot. Requirements added for clips
     * checked before a rejection are not withdrawn.
     */
    private static void checkClipsOwnerPrivate(EditValidator validator, Project project, Collection clips) {
        for (Clip clip : (Collection<Clip>) clips) {
            if (clip.getProject() != project) {
                validator.reject();
                return;
            }
            ClipSlot clipSlot = (ClipSlot) clip.getOwner(ClipSlot.class);
            if (clipSlot == null) {
                validator.reject();
                return;
            }
            validator.require(clipSlot.getEditTarget());
        }
    }

    /**
     * Doubles each clip in place inside one transaction. A scratch clip twice the loop length
     * receives the source content twice, at offset 0 and at srcLoopEnd. The original then has its
     * expressions, controllers, properties and modulation cleared and refilled from the scratch
     * clip, and its loop length and clip length are set to double. For example, a 4-beat loop
     * gives a scratch clip of 8 beats with copies at 0 and 4, and the original ends with loop
     * length and length 8.
     */
    public static void duplicateClips(Project project, Collection clips, ProjectReader projectReader) {
        EditTransaction transaction = new DuplicateClipsEdit(project, clips);
        if (transaction.begin(project, Transactions.get().duplicateLabel(clips))) {
            for (Clip originalClip : (Collection<Clip>) clips) {
                NoteContent origContentData = originalClip.getContent();
                double srcLoopEnd = origContentData.getLoop().getTotalLength(1);
                Clip duplicatedClip;
                if (originalClip instanceof AudioClip) {
                    // The scratch clip is never placed in a slot; it only serves as the source of
                    // the moved modulators, expressions, controllers and properties.
                    duplicatedClip = AudioClip.create(0.0, srcLoopEnd * 2.0);
                } else {
                    duplicatedClip = NoteClip.create(0.0, srcLoopEnd * 2.0);
                }
                new ClipTransfer(originalClip, 0.0, duplicatedClip, true, ClipMode.COPY, 0.0, ClipOptions.DEFAULT)
                        .transfer(srcLoopEnd, ClipOrder.BY_CHANNELS_AND_LANES);
                new ClipTransfer(originalClip, 0.0, duplicatedClip, true, ClipMode.COPY, srcLoopEnd, ClipOptions.DEFAULT)
                        .transfer(srcLoopEnd, ClipOrder.BY_CHANNELS_AND_LANES);
                // The original's items are cleared before the scratch clip's items are moved in,
                // so the original ends up with only the doubled set, not both.
                origContentData.clearExpressions();
                origContentData.clearControllers();
                origContentData.clearProperties();
                NoteContent duplicatedContent = duplicatedClip.getContent();
                ClipModulation modulation = originalClip.getModulation();
                modulation.clear();
                // Each loop walks a copy of the scratch collection, because removing entries from
                // the live collection while iterating it could throw
                // ConcurrentModificationException or skip entries.
                for (ModulatorRef modulatorRef : new ArrayList<>(duplicatedContent.getModulators().getAll())) {
                    duplicatedContent.getModulators().remove(modulatorRef, false);
                    modulation.addModulator(modulatorRef);
                }
                for (ExpressionRef expressionRef : new ArrayList<>(duplicatedContent.getExpressions())) {
                    duplicatedContent.removeExpression(expressionRef, false);
                    origContentData.addExpression(expressionRef);
                }
                for (ControllerRef controllerRef : new ArrayList<>(duplicatedContent.getControllers())) {
                    duplicatedContent.removeController(controllerRef, false);
                    origContentData.addController(controllerRef);
                }
                for (PropertyRef propertyRef : new ArrayList<>(duplicatedContent.getProperties())) {
                    duplicatedContent.removeProperty(propertyRef, false);
                    origContentData.addProperty(propertyRef);
                }
                // Loop length and clip length both become twice the single-pass length measured
                // before any change.
                originalClip.getTiming().setLoopLength(srcLoopEnd * 2.0);
                originalClip.setLength(srcLoopEnd * 2.0);
            }
            transaction.commit();
        }
    }

    /**
     * Rejects the edit as soon as a clip belongs to another project or has no owning ClipSlot.
     * Otherwise it requires the edit target of each owning slot. Requirements added before a
     * rejection stay registered.
     */
    static void checkClipsOwner(EditValidator validator, Project project, Collection clips) {
        for (Clip clip : (Collection<Clip>) clips) {
            if (clip.getProject() != project) {
                validator.reject();
                return;
            }
            ClipSlot clipSlot = (ClipSlot) clip.getOwner(ClipSlot.class);
            if (clipSlot == null) {
                validator.reject();
                return;
            }
            validator.require(clipSlot.getEditTarget());
        }
    }

    /**
     * Builds a clip source from targetSlots with ClipSources.forClips, joins the collector and
     * handler into one listener, and forwards the call.
     */
    public static void insertClipsWithCallback(Project project, List targetSlots, ClipTarget clipTarget,
            TrackHandle sourceTrack, int sourceSlot, boolean matchTracks, ResultCollector resultCollector,
            ResultHandler resultHandler) {
        insertClipsWithListener(project, targetSlots, clipTarget, ClipSources.forClips(targetSlots), sourceTrack,
                sourceSlot, matchTracks, combineListeners(resultCollector, resultHandler));
    }

    /**
     * An empty targetSlots list does nothing. When the target's owner track is the source track,
     * the guarded insert runs immediately. Otherwise an InsertClipsAsyncOp is scheduled through
     * Deferrals with the tracks of the selection built from targetSlots.
     */
    public static void insertClipsWithListener(Project project, List targetSlots, ClipTarget clipTarget,
            ClipSource clipSource, TrackHandle sourceTrack, int sourceSlot, boolean matchTracks,
            ResultListener listener) {
        if (targetSlots.isEmpty()) {
            return;
        }
        if (clipTarget.getOwnerTrack() == sourceTrack) {
            insertClipsGuarded(project, targetSlots, clipTarget, clipSource, sourceTrack, sourceSlot, matchTracks,
                    listener);
        } else {
            Deferrals.schedule(project, true, new SelectionBuilder(targetSlots).getSelection().getTracks(),
                    new InsertClipsAsyncOp(project, targetSlots, clipTarget, clipSource, sourceTrack, sourceSlot,
                            matchTracks, listener));
        }
    }

    /**
     * Runs insertClipsResolved inside an InsertClipsEdit transaction with no recorder. An
     * UnmappableException is caught and dropped, and the transaction is still committed. Because
     * placeClips declares no checked exception, that exception can only arise before anything is
     * placed, and the listener then gets neither a result nor an error.
     */
    static void insertClipsGuarded(Project project, List targetSlots, ClipTarget clipTarget, ClipSource clipSource,
            TrackHandle sourceTrack, int sourceSlot, boolean matchTracks, ResultListener listener) {
        EditTransaction transaction = new InsertClipsEdit(targetSlots, clipTarget, sourceTrack, sourceSlot);
        if (transaction.begin(project, copyClipsLabel(targetSlots, clipTarget))) {
            try {
                insertClipsResolved(project, targetSlots, clipTarget, clipSource, sourceTrack, sourceSlot,
                        matchTracks, listener, null);
            } catch (UnmappableException e) {
            }
            transaction.commit();
        }
    }

    static void checkInsertClips(EditValidator validator, List targetSlots, ClipTarget clipTarget,
            TrackHandle sourceTrack, int sourceSlot) {}

    /**
     * Returns the localized undo label; the arguments do not affect the text.
     */
    private static String copyClipsLabel(List targetSlots, ClipTarget clipTarget) {
        return Localizer.get("clip_launcher.operations.copy_arranger_clips_to_clip_launcher");
    }

    /**
     * Builds the clip source from the clips themselves and stages the insert.
     */
    public static void insertClips(Project project, List clips, ClipTarget clipTarget, TrackHandle track,
            int slotIndex, boolean matchTracks) throws UnmappableException {
        insertClipsWithSlot(project, clips, clipTarget, ClipSources.forClips(clips), track, slotIndex, matchTracks);
    }

    /**
     * Inserts nothing; it only stages an InsertClipsOp as the project's pending operation. If the
     * current pending operation is an InsertClipsOp with the same track, the same clip source
     * object and the same matchTracks, only its slot index is updated. Clips and clipTarget are
     * not compared. The source is compared by identity, so a new source object causes a new
     * pending operation to be created.
     */
    public static void insertClipsWithSlot(Project project, List clips, ClipTarget clipTarget, ClipSource clipSource,
            TrackHandle track, int slotIndex, boolean matchTracks) throws UnmappableException {
        if (project.getPendingOperation() instanceof InsertClipsOp pending
                && (track == pending.getTrack() && clipSource == pending.getClipSource()
                        && pending.isMatchTracks() == matchTracks)) {
            pending.setSlotIndex(slotIndex);
            return;
        }
        project.setPendingOperation(
                new InsertClipsOp(project, clips, clipTarget, clipSource, track, slotIndex, matchTracks));
    }

    /**
     * Maps the selection's tracks from clipTarget's track onto `track` with TrackMapper.mapTracks,
     * then places the clips starting at slotIndex. The pending operation is passed both to the
     * mapper and to placeClips as the MappingRecorder. When it is non-null, placements are
     * recorded rather than written.
     */
    public static void insertClipsResolved(Project project, List clips, ClipTarget clipTarget, ClipSource clipSource,
            TrackHandle track, int slotIndex, boolean matchTracks, ResultListener listener, InsertClipsOp pending)
            throws UnmappableException {
        assert Checks.check(clips != null);
        assert Checks.check(!clips.isEmpty());
        assert Checks.check(track != null);
        assert Checks.check(track.belongsTo(project));
        SelectionBuilder selectionBuilder = new SelectionBuilder(clips);
        MappingResult mappingResult = TrackMapper.mapTracks(
                selectionBuilder.getSelection(), clipTarget.getTrack(), track, matchTracks, pending);
        placeClips(project, slotIndex, selectionBuilder, clipTarget.getTrack(), clipSource, mappingResult, listener,
                pending);
    }

    /**
     * Joins the collector and handler into one listener and forwards the call.
     */
    public static void insertTracksWithCallback(Project project, GroupTrack group, List clips, ClipTarget clipTarget,
            int groupIndex, int slotIndex, boolean matchTracks, ResultCollector resultCollector,
            ResultHandler resultHandler) {
        insertTracksWithListener(project, group, clips, clipTarget, groupIndex, slotIndex, matchTracks,
                combineListeners(resultCollector, resultHandler));
    }

    /**
     * Builds the clip source from the clips with ClipSources.forClips.
     */
    public static void insertTracksWithListener(Project project, GroupTrack group, List clips, ClipTarget clipTarget,
            int groupIndex, int slotIndex, boolean matchTracks, ResultListener listener) {
        insertTracksWithSlot(project, group, clips, clipTarget, ClipSources.forClips(clips), groupIndex, slotIndex,
                matchTracks, listener);
    }

    /**
     * Inserting tracks is always deferred: an empty clip list returns, and anything else schedules
     * an InsertTracksAsyncOp through Deferrals on the selection's tracks.
     */
    public static void insertTracksWithSlot(Project project, GroupTrack group, List clips, ClipTarget clipTarget,
            ClipSource clipSource, int groupIndex, int slotIndex, boolean matchTracks, ResultListener listener) {
        if (clips.isEmpty()) {
            return;
        }
        Deferrals.schedule(project, true, new SelectionBuilder(clips).getSelection().getTracks(),
                new InsertTracksAsyncOp(project, group, clips, clipTarget, clipSource, groupIndex, slotIndex,
                        matchTracks, listener));
    }

    /**
     * Runs insertTrackClipsResolved in an InsertTracksEdit transaction with no recorder. An
     * UnmappableException is dropped, the transaction is still committed, and the listener is not
     * told.
     */
    static void insertTracksGuarded(Project project, GroupTrack group, List clips, ClipTarget clipTarget,
            ClipSource clipSource, int groupIndex, int slotIndex, boolean matchTracks, ResultListener listener) {
        EditTransaction transaction = new InsertTracksEdit(group, clips, clipTarget, groupIndex, slotIndex);
        if (transaction.begin(project, insertTracksName())) {
            try {
                insertTrackClipsResolved(project, group, clips, clipTarget, clipSource, groupIndex, slotIndex,
                        matchTracks, listener, null);
            } catch (UnmappableException e) {
            }
            transaction.commit();
        }
    }

    private static String insertTracksName() {
        return Localizer.get("clip_launcher.operations.insert_tracks_with_arranger_clips");
    }

    /**
     * Requires only the group's edit target; the other arguments are not checked.
     */
    static void checkInsertTracks(EditValidator validator, GroupTrack group, List clips,
            ClipTarget clipTarget, int groupIndex, int slotIndex) {
        validator.require(group.getEditTarget());
    }

    /**
     * Builds the clip source from the clips and stages the track insert.
     */
    public static void insertTrackClips(Project project, GroupTrack group, int groupIndex, List clips,
            ClipTarget clipTarget, int slotIndex, boolean matchTracks) throws UnmappableException {
        insertTrackClipsWithSlot(project, group, groupIndex, clips, clipTarget, ClipSources.forClips(clips),
                slotIndex, matchTracks);
    }

    /**
     * Stages a pending insert only when groupIndex equals the group's child count, which means
     * appending after the last child. Any other index clears the pending operation and stages
     * nothing. For a group with 3 children, index 3 stages an operation and index 1 clears it. A
     * matching InsertTrackClipsOp, with the same group, clipTarget, clipSource and matchTracks
     * compared by identity, only gets the new slot index.
     */
    public static void insertTrackClipsWithSlot(Project project, GroupTrack group, int groupIndex, List clips,
            ClipTarget clipTarget, ClipSource clipSource, int slotIndex, boolean matchTracks)
            throws UnmappableException {
        boolean atEnd = groupIndex == group.getChildCount();
        if (!atEnd) {
            project.clearPendingOperation();
        }
        if (atEnd) {
            if (project.getPendingOperation() instanceof InsertTrackClipsOp pending
                    && (pending.getGroup() == group && pending.getClipTarget() == clipTarget
                            && pending.getClipSource() == clipSource && pending.isMatchTracks() == matchTracks)) {
                pending.setSlotIndex(slotIndex);
                return;
            }
            project.setPendingOperation(
                    new InsertTrackClipsOp(group, clips, clipTarget, clipSource, slotIndex, matchTracks));
        }
    }

    /**
     * Maps the selection into `group` at groupIndex with TrackMapper.mapIntoGroup, then places
     * clips from slotIndex. The pending operation acts as the MappingRecorder, so a non-null value
     * records instead of writing.
     */
    public static void insertTrackClipsResolved(Project project, GroupTrack group, List clips, ClipTarget clipTarget,
            ClipSource clipSource, int groupIndex, int slotIndex, boolean matchTracks, ResultListener listener,
            InsertTrackClipsOp pending) throws UnmappableException {
        SelectionBuilder selectionBuilder = new SelectionBuilder(clips);
        MappingResult mappingResult = TrackMapper.mapIntoGroup(
                selectionBuilder.getSelection(), group, groupIndex, matchTracks, pending);
        placeClips(project, slotIndex, selectionBuilder, clipTarget.getTrack(), clipSource, mappingResult, listener,
                pending);
    }

    /**
     * Uses a clip source built for time selections from the same clips.
     */
    public static void insertTimeSelection(Project project, TrackHandle track, int slotIndex, List clips,
            TrackHandle targetTrack, double start, double end, boolean matchTracks) throws UnmappableException {
        insertTimeSelectionWithSlot(project, track, slotIndex, clips, targetTrack, start, end,
                ClipSources.forTimeSelection(clips), matchTracks);
    }

    /**
     * Stages an InsertTimeSelectionOp. A pending operation of that type is reused only when every
     * argument except slotIndex matches. Clips are compared with equals, the other objects by
     * identity, and start and end with exact double equality, so a range differing by rounding
     * counts as a new operation.
     */
    public static void insertTimeSelectionWithSlot(Project project, TrackHandle track, int slotIndex, List clips,
            TrackHandle targetTrack, double start, double end, ClipSource clipSource, boolean matchTracks)
            throws UnmappableException {
        if (project.getPendingOperation() instanceof InsertTimeSelectionOp pending
                && (pending.getTrack() == track && pending.getClips().equals(clips)
                        && pending.getTargetTrack() == targetTrack && pending.getStart() == start
                        && pending.getEnd() == end && pending.getClipSource() == clipSource
                        && pending.isMatchTracks() == matchTracks)) {
            pending.setSlotIndex(slotIndex);
            return;
        }
        project.setPendingOperation(new InsertTimeSelectionOp(
                track, slotIndex, clips, targetTrack, start, end, clipSource, matchTracks));
    }

    /**
     * Uses a time-selection source and forwards; the collector and listener are joined inside the
     * guarded call.
     */
    public static void insertTimeSelectionWithCallback(Project project, TrackHandle track, int slotIndex, List clips,
            TrackHandle targetTrack, double start, double end, boolean matchTracks, ResultCollector resultCollector,
            ResultListener listener) {
        insertTimeSelectionGuarded(project, track, slotIndex, clips, targetTrack, start, end,
                ClipSources.forTimeSelection(clips), matchTracks, resultCollector, listener);
    }

    /**
     * Runs insertTimeSelectionResolved in an InsertTimeSelectionEdit transaction with no recorder.
     * An UnmappableException is dropped, the transaction is still committed, and the listener gets
     * nothing.
     */
    public static void insertTimeSelectionGuarded(Project project, TrackHandle track, int slotIndex, List clips,
            TrackHandle targetTrack, double start, double end, ClipSource clipSource, boolean matchTracks,
            ResultCollector resultCollector, ResultListener listener) {
        EditTransaction transaction = new InsertTimeSelectionEdit(track, slotIndex, clips, targetTrack);
        if (transaction.begin(project, timeSelectionLabel(track, slotIndex, clips, targetTrack))) {
            try {
                insertTimeSelectionResolved(project, track, slotIndex, clips, targetTrack, start, end, clipSource,
                        matchTracks, combineListeners(resultCollector, listener), null);
            } catch (UnmappableException e) {
            }
            transaction.commit();
        }
    }

    /**
     * Restricts the selection to the start to end range, then maps and places clips. targetTrack
     * takes the place that clipTarget's track has in insertClipsResolved: it is the mapper's
     * reference track and the track whose mapping gives the focus slot. `track` is the destination
     * anchor.
     */
    public static void insertTimeSelectionResolved(Project project, TrackHandle track, int slotIndex, List clips,
            TrackHandle targetTrack, double start, double end, ClipSource clipSource, boolean matchTracks,
            ResultListener listener, MappingRecorder recorder) throws UnmappableException {
        SelectionBuilder selectionBuilder = new SelectionBuilder(clips, start, end);
        placeClips(project, slotIndex, selectionBuilder, targetTrack, clipSource,
                TrackMapper.mapTracks(selectionBuilder.getSelection(), targetTrack, track, matchTracks, recorder),
                listener, recorder);
    }

    /**
     * Returns one localized label; the arguments do not change it.
     */
    private static String timeSelectionLabel(TrackHandle track, int slotIndex, List clips, TrackHandle targetTrack) {
        return Localizer.get("clip_launcher.operations.copy_arranger_time_selection_to_clip_launcher");
    }

    static void checkTimeSelection(EditValidator validator, TrackHandle track, int slotIndex, List clips,
            TrackHandle targetTrack) {}

    /**
     * Uses a time-selection source built from the clips and stages the insert.
     */
    public static void insertTracksTimeSelection(Project project, List clips, TrackHandle track, double start,
            double end, GroupTrack group, int groupIndex, int slotIndex, boolean matchTracks)
            throws UnmappableException {
        insertTracksTimeSelectionWithSlot(project, clips, track, start, end, ClipSources.forTimeSelection(clips),
                group, groupIndex, slotIndex, matchTracks);
    }

    /**
     * Stages an InsertTracksTimeOp. A pending operation of that type is reused only when project,
     * clip list (by identity), track, exact start and end, source, group, insert index and
     * matchTracks all match. Unlike insertTrackClipsWithSlot, any group index can be staged, and
     * the index is part of the match.
     */
    public static void insertTracksTimeSelectionWithSlot(Project project, List clips, TrackHandle track,
            double start, double end, ClipSource clipSource, GroupTrack group, int groupIndex, int slotIndex,
            boolean matchTracks) throws UnmappableException {
        if (project.getPendingOperation() instanceof InsertTracksTimeOp pending
                && (pending.getProject() == project && pending.getClips() == clips && pending.getTrack() == track
                        && pending.getStart() == start && pending.getEnd() == end
                        && pending.getClipSource() == clipSource && pending.getGroup() == group
                        && pending.getInsertIndex() == groupIndex
                        && pending.isMatchTracks() == matchTracks)) {
            pending.setSlotIndex(slotIndex);
            return;
        }
        project.setPendingOperation(new InsertTracksTimeOp(
                group, groupIndex, slotIndex, clips, track, start, end, clipSource, matchTracks));
    }

    /**
     * Uses a time-selection source and joins the collector and listener before forwarding.
     */
    public static void insertTracksTimeSelectionWithCallback(Project project, List clips, TrackHandle track,
            double start, double end, GroupTrack group, int groupIndex, int slotIndex, boolean matchTracks,
            ResultCollector resultCollector, ResultListener listener) {
        insertTracksTimeSelectionGuarded(project, clips, track, start, end, ClipSources.forTimeSelection(clips),
                group, groupIndex, slotIndex, matchTracks, combineListeners(resultCollector, listener));
    }

    /**
     * Runs the resolved insert in a transaction with a plain, non-localized label. An
     * UnmappableException is dropped, the transaction is still committed, and the listener is not
     * told.
     */
    public static void insertTracksTimeSelectionGuarded(Project project, List clips, TrackHandle track,
            double start, double end, ClipSource clipSource, GroupTrack group, int groupIndex, int slotIndex,
            boolean matchTracks, ResultListener listener) {
        EditTransaction transaction = new InsertTracksTimeSelectionEdit();
        if (transaction.begin(project, "Insert Tracks with Arranger Time Selection on Clip Lanuncher")) {
            try {
                insertTracksTimeSelectionResolved(project, clips, track, start, end, clipSource, group, groupIndex,
                        slotIndex, matchTracks, listener, null);
            } catch (UnmappableException e) {
            }
            transaction.commit();
        }
    }

    /**
     * Restricts the selection to start to end, maps it into `group` at groupIndex, and places
     * clips from slotIndex. `track` supplies the focus slot through its mapped counterpart.
     */
    public static void insertTracksTimeSelectionResolved(Project project, List clips, TrackHandle track,
            double start, double end, ClipSource clipSource, GroupTrack group, int groupIndex, int slotIndex,
            boolean matchTracks, ResultListener listener, MappingRecorder recorder) throws UnmappableException {
        SelectionBuilder selectionBuilder = new SelectionBuilder(clips, start, end);
        placeClips(project, slotIndex, selectionBuilder, track, clipSource,
                TrackMapper.mapIntoGroup(selectionBuilder.getSelection(), group, groupIndex, matchTracks, recorder),
                listener, recorder);
    }

    /**
     * The clip placement comes from the project of the first slot in clipSlots via getFirstSlot.
     */
    public static void insertTracksAtSlot(Project project, GroupTrack group, int groupIndex, List clipSlots,
            LauncherSlot originSlot, int slotIndex, boolean copy, boolean matchTracks) throws UnmappableException {
        insertTracksAtSlotWithOn(project, group, groupIndex, clipSlots, originSlot, getFirstSlot(clipSlots),
                slotIndex, copy, matchTracks);
    }

    /**
     * Follows the same append-only rule as insertTrackClipsWithSlot. An index other than the
     * group's child count clears the pending operation. At the end, a matching
     * InsertTracksAtSlotOp, with the same group, origin slot, placement and matchTracks, only gets
     * the new slot index. `copy` and groupIndex are not handed to the staged operation.
     */
    public static void insertTracksAtSlotWithOn(Project project, GroupTrack group, int groupIndex, List clipSlots,
            LauncherSlot originSlot, ClipPlacement clipPlacement, int slotIndex, boolean copy, boolean matchTracks)
            throws UnmappableException {
        boolean atEnd = groupIndex == group.getChildCount();
        if (!atEnd) {
            project.clearPendingOperation();
        }
        if (atEnd) {
            if (project.getPendingOperation() instanceof InsertTracksAtSlotOp pending
                    && (pending.getGroup() == group && pending.getOriginSlot() == originSlot
                            && pending.getClipPlacement() == clipPlacement
                            && pending.isMatchTracks() == matchTracks)) {
                pending.setSlotIndex(slotIndex);
                return;
            }
            project.setPendingOperation(new InsertTracksAtSlotOp(
                    project, clipSlots, originSlot, clipPlacement, group, slotIndex, matchTracks));
        }
    }

    /**
     * Derives the placement from the first slot and forwards with the collector and listener.
     */
    public static void insertTracksAtSlotWithCallback(Project project, GroupTrack group, List clipSlots,
            LauncherSlot originSlot, int groupIndex, int slotIndex, boolean copy, boolean matchTracks,
            ResultCollector resultCollector, ResultListener listener) {
        insertTracksAtSlotOn(project, group, clipSlots, originSlot, getFirstSlot(clipSlots), groupIndex, slotIndex,
                copy, matchTracks, resultCollector, listener);
    }

    /**
     * Joins the collector and listener into one and defers the insert.
     */
    public static void insertTracksAtSlotOn(Project project, GroupTrack group, List clipSlots,
            LauncherSlot originSlot, ClipPlacement clipPlacement, int groupIndex, int slotIndex, boolean copy,
            boolean matchTracks, ResultCollector resultCollector, ResultListener listener) {
        insertTracksAtSlotAsync(project, group, clipSlots, originSlot, clipPlacement, groupIndex, slotIndex, copy,
                matchTracks, combineListeners(resultCollector, listener));
    }

    /**
     * Always defers: it schedules an InsertTracksGuardedOp through Deferrals on the tracks of the
     * selection built from clipSlots.
     */
    public static void insertTracksAtSlotAsync(Project project, GroupTrack group, List clipSlots,
            LauncherSlot originSlot, ClipPlacement clipPlacement, int groupIndex, int slotIndex, boolean copy,
            boolean matchTracks, ResultListener listener) {
        Deferrals.schedule(project, true, new Selection(clipSlots).getTracks(),
                new InsertTracksGuardedOp(project, group, clipSlots, originSlot, clipPlacement, groupIndex,
                        slotIndex, copy, matchTracks, listener));
    }

    /**
     * Runs resolveTracksAtSlot in an InsertTracksAtSlotEdit transaction. Copying is forced when a
     * clip placement is given. An UnmappableException is reported through listener.onError, and
     * the transaction is still committed. onResult is called only after the commit and only with a
     * non-null result, so after a mapping failure the listener sees onError alone. If begin
     * returns false, the listener hears nothing.
     */
    static void insertTracksAtSlotGuarded(Project project, GroupTrack group, List clipSlots,
            LauncherSlot originSlot, ClipPlacement clipPlacement, int groupIndex, int slotIndex, boolean copy,
            boolean matchTracks, ResultListener listener) {
        EditTransaction transaction =
                new InsertTracksAtSlotEdit(group, clipSlots, originSlot, groupIndex, slotIndex, copy);
        String label = insertTracksLabel();
        InsertResult result = null;
        if (transaction.begin(project, label)) {
            try {
                result = resolveTracksAtSlot(project, clipSlots, originSlot, clipPlacement, group, groupIndex,
                        slotIndex, copy || clipPlacement != null, matchTracks, listener, null);
            } catch (UnmappableException e) {
                if (listener != null) {
                    listener.onError(e);
                }
            }
            transaction.commit();
        }
        if (listener != null && result != null) {
            listener.onResult(result);
        }
    }

    /**
     * Localized label shared with insertTracksName.
     */
    private static String insertTracksLabel() {
        return Localizer.get("clip_launcher.operations.insert_tracks_with_arranger_clips");
    }

    /**
     * Requires only the group's edit target.
     */
    static void checkInsertTracksAtSlot(EditValidator validator, GroupTrack group, List clipSlots,
            LauncherSlot originSlot, int groupIndex, int slotIndex, boolean copy) {
        validator.require(group.getEditTarget());
    }

    /**
     * Maps the selection into `group` at groupIndex with mapIntoGroup and hands it to
     * moveClipsResolved. The result is null only when a recorder is given.
     */
    public static InsertResult resolveTracksAtSlot(Project project, List clipSlots, LauncherSlot originSlot,
            ClipPlacement clipPlacement, GroupTrack group, int groupIndex, int slotIndex, boolean copy,
            boolean matchTracks, ResultListener listener, MappingRecorder recorder) throws UnmappableException {
        Selection selection = new Selection(clipSlots);
        return moveClipsResolved(project, selection, originSlot, clipPlacement,
                TrackMapper.mapIntoGroup(selection, group, groupIndex, matchTracks, recorder), slotIndex, copy,
                recorder);
    }

    /**
     * The clip placement comes from the project of the first selected slot.
     */
    public static void moveClipsToSlot(Project project, List selectedClipSlots, LauncherSlot originSlot,
            TrackHandle track, int slotIndex, boolean copy, boolean matchTracks) throws UnmappableException {
        moveClipsToSlotWithOn(project, selectedClipSlots, originSlot, getFirstSlot(selectedClipSlots), track,
                slotIndex, copy, matchTracks);
    }

    /**
     * Stages a MoveClipsOp as the pending operation. Dropping back on the origin slot, or passing
     * an empty selection, clears the pending operation instead; && binds tighter than ||, so the
     * first test needs both the same index and the same track. A matching MoveClipsOp, with the
     * same track, placement and matchTracks, only gets the new slot index. `copy` is not handed to
     * the operation.
     */
    public static void moveClipsToSlotWithOn(Project project, List selectedClipSlots, LauncherSlot originSlot,
            ClipPlacement clipPlacement, TrackHandle track, int slotIndex, boolean copy, boolean matchTracks)
            throws UnmappableException {
        if (originSlot.getIndex() == slotIndex && originSlot.getTrack() == track || selectedClipSlots.isEmpty()) {
            project.clearPendingOperation();
            return;
        }
        if (project.getPendingOperation() instanceof MoveClipsOp pending
                && (pending.getTrack() == track && pending.getClipPlacement() == clipPlacement
                        && pending.isMatchTracks() == matchTracks)) {
            pending.setSlotIndex(slotIndex);
            return;
        }
        project.setPendingOperation(new MoveClipsOp(
                project, selectedClipSlots, originSlot, clipPlacement, track, slotIndex, matchTracks));
    }

    /**
     * Derives the placement from the first selected slot and forwards.
     */
    public static void moveClipsToSlotWithCallback(Project project, List selectedClipSlots, LauncherSlot originSlot,
            TrackHandle track, int slotIndex, boolean copy, boolean matchTracks, ResultCollector resultCollector,
            ResultListener listener) {
        moveClipsWithCallback(project, selectedClipSlots, originSlot, getFirstSlot(selectedClipSlots), track,
                slotIndex, copy, matchTracks, resultCollector, listener);
    }

    /**
     * Joins the collector and listener and forwards.
     */
    public static void moveClipsWithCallback(Project project, List selectedClipSlots, LauncherSlot originSlot,
            ClipPlacement clipPlacement, TrackHandle track, int slotIndex, boolean copy, boolean matchTracks,
            ResultCollector resultCollector, ResultListener listener) {
        moveClipsCallback(project, selectedClipSlots, originSlot, clipPlacement, track, slotIndex, copy,
                matchTracks, combineListeners(resultCollector, listener));
    }

    /**
     * Moves or copies only when the selection is non-empty and the target differs from the origin
     * slot in index or track. A move to another track is deferred through Deferrals, and a move
     * within the origin track runs at once. Otherwise the listener receives the unchanged slots
     * with the origin as focus. For example, with origin A slot 2: target A slot 2 reports at
     * once, A slot 5 moves now, and B slot 2 is deferred.
     */
    public static void moveClipsCallback(Project project, List selectedClipSlots, LauncherSlot originSlot,
            ClipPlacement clipPlacement, TrackHandle track, int slotIndex, boolean copy, boolean matchTracks,
            ResultListener listener) {
        boolean sameTrack = originSlot.getTrack() == track;
        if (!selectedClipSlots.isEmpty() && (originSlot.getIndex() != slotIndex || !sameTrack)) {
            if (!sameTrack) {
                Deferrals.schedule(project, true, new Selection(selectedClipSlots).getTracks(),
                        () -> moveClipsGuarded(project, selectedClipSlots, originSlot, clipPlacement, track,
                                slotIndex, copy, matchTracks, listener));
            } else {
                moveClipsGuarded(project, selectedClipSlots, originSlot, clipPlacement, track, slotIndex, copy,
                        matchTracks, listener);
            }
            return;
        }
        if (listener != null) {
            listener.onResult(new InsertResult(selectedClipSlots, originSlot));
        }
    }

    /**
     * Runs moveClipsRecorded inside project.runUndoable under a move or copy label. The
     * one-element array lets the lambda hand its result out. onResult is called right after
     * runUndoable returns, with whatever the holder contains then. After an UnmappableException,
     * the listener gets onError and then onResult with null.
     */
    private static void moveClipsGuarded(Project project, List selectedClipSlots, LauncherSlot originSlot,
            ClipPlacement clipPlacement, TrackHandle track, int slotIndex, boolean copy, boolean matchTracks,
            ResultListener listener) {
        InsertResult[] resultHolder = new InsertResult[1];
        project.runUndoable(Transactions.get().moveLabel((Collection) selectedClipSlots, copy), (Runnable) () -> {
            try {
                resultHolder[0] = moveClipsRecorded(project, selectedClipSlots, originSlot, clipPlacement, track,
                        slotIndex, copy, matchTracks, (MappingRecorder) null);
            } catch (UnmappableException e) {
                if (listener != null) {
                    listener.onError(e);
                }
            }
        });
        if (listener != null) {
            listener.onResult(resultHolder[0]);
        }
    }

    /**
     * Maps the selection's tracks from the origin slot's track onto `track` and hands off to
     * moveClipsResolved. The asserts require the origin to be one of the selected slots and allow
     * a recorder only when copying.
     */
    public static InsertResult moveClipsRecorded(Project project, List selectedClipSlots, LauncherSlot originSlot,
            ClipPlacement clipPlacement, TrackHandle track, int slotIndex, boolean copy, boolean matchTracks,
            MappingRecorder recorder) throws UnmappableException {
        assert Checks.check(selectedClipSlots != null);
        assert Checks.check(!selectedClipSlots.isEmpty());
        assert Checks.check(originSlot != null);
        assert Checks.check(selectedClipSlots.contains(originSlot));
        assert Checks.check(track != null);
        assert Checks.check(track.belongsTo(project));
        assert Checks.check(recorder != null ? copy : true);
        Selection selection = new Selection(selectedClipSlots);
        return moveClipsResolved(project, selection, originSlot, clipPlacement,
                TrackMapper.mapTracks(selection, originSlot.getTrack(), track, matchTracks, recorder), slotIndex,
                copy, recorder);
    }

    /**
     * Moves or copies the selected clip slots by a slot offset and a track mapping. It adds scenes
     * and relocates group slot names when not recording. Each clip is then written or recorded at
     * its row plus the offset on its mapped track. A recorder receives the first-slot offset and
     * slot count instead of any scene or name changes.
     */
    public static InsertResult moveClipsResolved(Project project,
                                                 Selection selection,
                                                 LauncherSlot originSlot,
                                                 ClipPlacement clipPlacement,
                                                 MappingResult mappingResult,
                                                 int insertSlotIndex,
                                                 boolean copy,
                                                 MappingRecorder recorder) {
        assert Checks.check(selection != null);
        assert Checks.check(originSlot != null);
        assert Checks.check(mappingResult != null);
        assert Checks.check(recorder != null ? copy : true);
        Project sourceProject = selection.getProject();
        // Clips are copied rather than moved when copying is requested, when the selection comes
        // from another project, or when a clip placement is given.
        boolean copyClips = copy || sourceProject != project || clipPlacement != null;
        int sceneCount = project.getRootGroup().getSceneList().getCount();
        // The row offset is clamped so the first selected slot cannot land above row 0. For
        // example, origin at 5, insert at 2 and first selected slot at 1 give max(-3, -1) = -1, so
        // everything shifts up by one row only.
        int scrollDiff = Math.max(insertSlotIndex - originSlot.getIndex(), -selection.getFirstSlotIndex());
        boolean isIdentityMapping = true;
        // The mapping counts as identity only if every selected track maps to itself; the first
        // track that maps elsewhere ends the check.
        for (DrumTrack track : (List<DrumTrack>) selection.getTracks()) {
            if (track != mappingResult.map(track)) {
                isIdentityMapping = false;
                break;
            }
        }
        // With no row shift and identity mapping nothing changes, so the current slots come back
        // as the result, or null when recording.
        if (scrollDiff == 0 && isIdentityMapping) {
            return recorder == null ? new InsertResult(selection.getLauncherSlots(), originSlot) : null;
        }
        // For a real move, tracks are batched when the mapping is identity, and every selected
        // clip slot is released before any target is written. The clips themselves are later taken
        // from the selection or placement, not read back from the slots.
        if (!copyClips) {
            if (isIdentityMapping) {
                for (DrumTrack track : (List<DrumTrack>) selection.getTracks()) {
                    track.beginBatch();
                }
            }
            for (ClipSlot clipSlot : (List<ClipSlot>) selection.getClipSlots()) {
                clipSlot.release();
            }
        }
        // endSlot is one past the lower of the last selected slot and the origin after shifting.
        // For example, last selected 4, origin 3 and offset 2 give max(7, 6) = 7, so a 6-scene
        // project gets one scene added.
        int endSlot = Math.max(selection.getLastSlotIndex() + 1 + scrollDiff, originSlot.getIndex() + 1 + scrollDiff);
        int missingScenes = endSlot - sceneCount;
        if (recorder != null) {
            // The recorder gets the origin's offset inside the selection and the total slot count
            // it must cover.
            recorder.setFirstSlot(originSlot.getIndex() - selection.getFirstSlotIndex());
            recorder.setSlotCount(endSlot);
        }
        if (missingScenes > 0 && recorder == null) {
            project.getRootGroup().addScenes(missingScenes);
        }
        // Group slot names are relocated only when actually writing, and before clips are placed.
        if (recorder == null) {
            relocateTracks(selection, mappingResult, copyClips, scrollDiff);
        }
        // Selected tracks that map to null are skipped, so their clips are neither moved nor
        // recorded.
        for (DrumTrack track : (List<DrumTrack>) selection.getTracks()) {
            DrumTrack targetTrack = mappingResult.map(track);
            if (targetTrack != null) {
                for (ClipSlot clipSlot : (List<ClipSlot>) selection.getClipSlotsOf(track)) {
                    int targetIndex = clipSlot.getRow().getIndex() + scrollDiff;
                    Clip clip = null;
                    // A clip from the placement takes precedence; the selection's own clip is used
                    // only when the placement yields none.
                    if (clipPlacement != null) {
                        clip = clipPlacement.clipFor(clipSlot);
                    }
                    if (clip == null) {
                        clip = selection.getClipFor(clipSlot);
                    }
                    moveClipSlot(sourceProject, track, clipSlot, clip, selection, project, targetTrack, targetIndex,
                            copyClips, mappingResult, recorder);
                }
            }
        }
        // Batches opened above are closed here under the same condition, so begin and end calls
        // stay paired.
        if (!copyClips && isIdentityMapping) {
            for (DrumTrack track : (List<DrumTrack>) selection.getTracks()) {
                track.endBatch();
            }
        }
        return recorder == null ? resultFor(project, scrollDiff, selection, originSlot, mappingResult) : null;
    }

    /**
     * Builds the result set: for each selected track handle with a mapping, the slot at every
     * selected row index plus slotDiff on the mapped track. The HashSet drops duplicates. The
     * focus is the mapped origin track's slot at the origin index plus slotDiff. For example, rows
     * 1 and 2 with slotDiff 3 on two mapped tracks give slots 4 and 5 on each, and an origin at
     * row 1 focuses row 4.
     */
    private static InsertResult resultFor(Project project, int slotDiff, Selection selection, LauncherSlot lslot,
            MappingResult mappingResult) {
        Set slots = new HashSet<>();
        for (TrackHandle track : (List<TrackHandle>) selection.getTrackHandles()) {
            TrackHandle mappedTrack = mappingResult.map(track);
            if (mappedTrack != null) {
                for (Integer slotOffset : (List<Integer>) selection.getSlotIndices()) {
                    int slotIndex = slotOffset.intValue() + slotDiff;
                    assert Checks.check(slotIndex >= 0);
                    slots.add(mappedTrack.getSlot(slotIndex));
                }
            }
        }
        int offsetDiff = lslot.getIndex() + slotDiff;
        TrackHandle trHdl = lslot.getTrack();
        assert Checks.check(trHdl != null);
        assert Checks.check(offsetDiff >= 0);
        TrackHandle mapped = mappingResult.map(trHdl);
        assert Checks.check(mapped != null);
        LauncherSlot focusSlot = mapped != null ? mapped.getSlot(offsetDiff) : null;
        return new InsertResult(slots, focusSlot);
    }

    /**
     * Reports placed slots when a listener exists. For each mapped track it adds consecutive slots
     * from startSlot, one per item the builder holds for that track's launcher track. The focus is
     * the mapped trackHandle's slot at startSlot. In recording mode it still reports these slots,
     * even though none were written.
     */
    private static void notifyListener(ResultListener resultListener, Project project, int startSlot,
            SelectionBuilder selectionBuilder, TrackHandle trackHandle, MappingResult mappingResult) {
        if (resultListener != null) {
            Set slots = new HashSet<>();
            for (TrackHandle track : (List<TrackHandle>) selectionBuilder.getSelection().getTrackHandles()) {
                TrackHandle mappedTrack = mappingResult.map(track);
                if (mappedTrack != null) {
                    List clips = selectionBuilder.getItems(track.getLauncherTrack());
                    for (int slotIdx = startSlot; slotIdx < startSlot + clips.size(); slotIdx++) {
                        slots.add(mappedTrack.getSlot(slotIdx));
                    }
                }
            }
            TrackHandle mapped = mappingResult.map(trackHandle);
            assert Checks.check(mapped != null);
            LauncherSlot focusSlot = mapped != null ? mapped.getSlot(startSlot) : null;
            resultListener.onResult(new InsertResult(slots, focusSlot));
        }
    }

    /**
     * Writes or records the builder's items into consecutive slots from startSlot on each mapped
     * track. Scenes are added first when the range goes past the scene count, but not while
     * recording. For example, start 6 with 3 slots gives endSlot 9, so an 8-scene project gains
     * one scene. The listener is notified at the end in both modes.
     */
    private static void placeClips(Project project, int startSlot, SelectionBuilder selectionBuilder,
            TrackHandle trackHandle, ClipSource clipSrc, MappingResult mappingResult, ResultListener resultListener,
            MappingRecorder recorder) {
        int sceneCount = project.getRootGroup().getSceneList().getCount();
        int endSlot = startSlot + selectionBuilder.getSlotCount();
        int missingScenes = endSlot - sceneCount;
        if (missingScenes > 0 && recorder == null) {
            project.getRootGroup().addScenes(missingScenes);
        }
        // When recording, the first slot is reported as 0 and the slot count as endSlot.
        if (recorder != null) {
            recorder.setFirstSlot(0);
            recorder.setSlotCount(endSlot);
        }
        Project sourceProject = selectionBuilder.getProject();
        ClipFilter baseFilter;
        // The source project's clip-import filter is used only when the source project is
        // registered in CoreRegistry. A null or unregistered source falls back to the default
        // filter.
        if (sourceProject != null) {
            if (CoreRegistry.lookup((CoreObject) sourceProject) != null) {
                baseFilter = sourceProject.getDocument().getPreferences().getClipImport().getFilter();
            } else {
                baseFilter = ClipFilters.defaultFilter();
            }
        } else {
            baseFilter = ClipFilters.defaultFilter();
        }
        // candidates with disabled parameter metadata are never accepted
        ClipFilter clipFilter = candidate -> {
            ParamMeta paramMeta = ((ClipCandidate) candidate).getParamMeta();
            if (paramMeta != null && !paramMeta.isEnabled()) {
                return false;
            }
            return baseFilter.accepts(candidate);
        };
        List placedSlots = new ArrayList<>();
        // Every selected track is expected to map to a target; unmapped tracks are asserted
        // against and skipped.
        for (DrumTrack track : (List<DrumTrack>) selectionBuilder.getSelection().getTracks()) {
            DrumTrack targetTrack = mappingResult.map(track);
            assert Checks.check(targetTrack != null);
            if (targetTrack != null) {
                List items = selectionBuilder.getItems(track);
                int slotIndex = startSlot;
                for (ClipSourceItem item : (List<ClipSourceItem>) items) {
                    Clip clip = null;
                    // A clip from the explicit source wins, and the filtered createClip path is
                    // used only when the source gives none for this item.
                    if (clipSrc != null) {
                        clip = clipSrc.sourceFor(item);
                    }
                    if (clip == null) {
                        clip = item.createClip(clipFilter);
                    }
                    if (clip != null) {
                        // The last remap flag is true when writing directly or when the target is
                        // an effect track, so recording onto a normal track passes false.
                        clip.remapTracks(track, targetTrack, mappingResult, recorder == null || targetTrack.isEffect());
                    }
                    // In recording mode the clip, possibly null, is only recorded, and no slot is
                    // touched.
                    if (recorder != null) {
                        recorder.record(targetTrack, slotIndex, clip);
                    } else {
                        ClipSlot clipSlot = targetTrack.getSlotList().get(slotIndex);
                        if (clip != null) {
                            clipSlot.setClip((ClipLike) clip);
                        } else {
                            // An item with no clip still takes its slot: the slot is emptied and
                            // given a stop button. slotIndex still advances, so later items keep
                            // their offsets.
                            clipSlot.setClip((ClipLike) null);
                            clipSlot.setStopButton(true);
                        }
                        placedSlots.add(clipSlot);
                    }
                    slotIndex++;
                }
            }
        }
        notifyListener(resultListener, sourceProject, startSlot, selectionBuilder, trackHandle, mappingResult);
    }

    /**
     * Moves group slot names row by row. For a positive offset it walks the row list from last to
     * first, and otherwise from first to last. With rows in ascending order this reads each name
     * before an earlier step overwrites it. For example, rows 1 and 2 shifted by 1 in ascending
     * order would copy 1 to 2 and then carry that same name on to 3; descending copies 2 to 3
     * first, then 1 to 2.
     */
    private static void relocateTracks(Selection selection, MappingResult mappingResult, boolean copy,
            int relocationOffset) {
        List oList = selection.getSlotIndices();
        if (relocationOffset > 0) {
            for (int index = oList.size() - 1; index >= 0; index--) {
                relocateTracksAt(selection, mappingResult, copy, relocationOffset,
                        ((Integer) oList.get(index)).intValue());
            }
        } else {
            for (int index = 0; index < oList.size(); index++) {
                relocateTracksAt(selection, mappingResult, copy, relocationOffset,
                        ((Integer) oList.get(index)).intValue());
            }
        }
    }

    /**
     * Only GroupTrack handles in the selection carry slot names to relocate; other handles are
     * skipped.
     */
    private static void relocateTracksAt(Selection selection, MappingResult mappingResult, boolean copy,
            int relocationOffset, int slotIndex) {
        int targetIndex = slotIndex + relocationOffset;
        for (TrackHandle track : (List<TrackHandle>) selection.getTrackHandles()) {
            if (track instanceof GroupTrack group) {
                relocateTrack(group, mappingResult, slotIndex, targetIndex, copy);
            }
        }
    }

    /**
     * Copies the name for this group and then recurses into child groups, which are mapped on
     * their own. A group with no mapping is skipped, but its children are still visited.
     */
    private static void relocateTrack(GroupTrack group, MappingResult mappingResult, int slotIndex, int targetIndex,
            boolean copy) {
        GroupTrack mapped = mappingResult.map(group);
        assert Checks.check(mapped != null);
        if (mapped != null) {
            copyTrackName(group, mapped, slotIndex, targetIndex, copy);
        }
        for (TrackHandle child : (List<TrackHandle>) group.getChildren()) {
            if (child instanceof GroupTrack) {
                relocateTrack((GroupTrack) child, mappingResult, slotIndex, targetIndex, copy);
            }
        }
    }

    /**
     * Copies the slot-name text from the source row to the target row of the mapped group. When
     * moving, the source name is blanked after the copy, so the text appears once, at the target
     * row.
     */
    private static void copyTrackName(GroupTrack source, GroupTrack target, int slotIndex, int targetIndex,
            boolean copy) {
        assert Checks.check(source != null);
        assert Checks.check(target != null);
        assert Checks.check(slotIndex >= 0);
        assert Checks.check(targetIndex >= 0);
        TrackName nSrc = source.getSlotName(slotIndex);
        String newName = nSrc.getText();
        target.getSlotName(targetIndex).setText(newName);
        if (!copy) {
            nSrc.setText("");
        }
    }

    /**
     * Writes or records one clip at its target row. A row beyond the target slot list uses an
     * overflow slot at the excess index; for example, with 8 slots, index 9 uses overflow 1, which
     * is expected only while recording. A move within one project reuses the clip object, while
     * anything else places a CopyMode.COPY copy. An empty source slot without a stop button leaves
     * the target untouched.
     */
    private static void moveClipSlot(Project sourceProject, DrumTrack sourceTrack, ClipSlot sourceSlot, Clip clip,
            Selection selection, Project targetProject, DrumTrack targetTrack, int targetIndex, boolean copy,
            MappingResult mappingResult, MappingRecorder recorder) {
        assert Checks.check(sourceProject != null);
        assert Checks.check(sourceTrack != null);
        assert Checks.check(sourceSlot != null);
        assert Checks.check(targetProject != null);
        assert Checks.check(targetTrack != null);
        assert Checks.check(recorder != null ? copy : true);
        assert Checks.check(sourceProject != targetProject ? copy : true);
        int slotCount = targetTrack.getSlotList().size();
        ClipSlot targetSlot;
        if (targetIndex >= slotCount) {
            assert Checks.check(recorder != null);
            targetSlot = targetTrack.getSlotList().getOverflow(targetIndex - slotCount);
        } else {
            targetSlot = targetTrack.getSlotList().get(targetIndex);
        }
        // A slot mapped onto itself is left alone, so a clip is neither copied over itself nor
        // cleared.
        if (sourceSlot != targetSlot) {
            Clip targetClip = null;
            if (!copy && sourceProject == targetProject) {
                targetClip = clip;
            } else if (clip != null) {
                targetClip = (Clip) clip.copy(CopyMode.COPY);
            }
            if (targetClip != null) {
                targetClip.remapTracks(sourceTrack, targetTrack, mappingResult,
                        targetTrack.isEffect() || recorder == null);
            }
            // A source slot with a stop button but no clip carries that over: the target is
            // emptied and its stop button set, or the null clip is recorded.
            if (targetClip != null || sourceSlot.hasStopButton()) {
                if (recorder != null) {
                    recorder.record(targetTrack, targetIndex, targetClip);
                } else {
                    if (targetClip == null) {
                        targetSlot.setStopButton(true);
                    }
                    targetSlot.setClip((ClipLike) targetClip);
                }
            }
        }
    }

    /**
     * Offers tempo import only when the automation set has exactly one entry and the track is
     * neither master nor effect. The track must also have a project with a tempo track, and the
     * entry's TempoEvent must contain tempo changes. The prompt names the source track and passes
     * a TempoImporter for the target slot.
     */
    public static void importTempoAutomation(TrackHandle track, AutomationSet automationSet, int slotIndex) {
        assert Checks.check(track != null);
        assert Checks.check(automationSet != null);
        assert Checks.check(slotIndex >= 0);
        if (automationSet.size() != 1) {
            return;
        }
        if (!track.isMaster() && !track.isEffect()) {
            Project project = track.getProject();
            if (project == null) {
                return;
            }
            if (project.getTempoTrack() == null) {
                return;
            }
            AutomationEntry entry = automationSet.get(0);
            // The single entry's event must be a TempoEvent, otherwise the cast fails.
            TempoEvent tempoEvent = (TempoEvent) entry.getEvent();
            if (tempoEvent.hasTempoChanges()) {
                Notifications.ask("should_import_tempo_automation_from_clip",
                        new Object[]{entry.getSource().getTrack().getName()},
                        new TempoImporter(tempoEvent, project, slotIndex), null);
            }
        }
    }

    /**
     * Chains a collector-backed listener, or null when no collector is given, ahead of the
     * supplied listener.
     */
    private static ResultListener combineListeners(ResultCollector resultCollector, ResultListener listener) {
        return ListenerChain.of(collectingListener(resultCollector), listener);
    }

    private static ResultListener collectingListener(ResultCollector resultCollector) {
        if (resultCollector == null) {
            return null;
        }
        return new CollectingListener(resultCollector);
    }

    /**
     * Stores the slots and focus slot in the collector; the cast requires focusSlot to be
     * Focusable or null.
     */
    static void collectInto(ResultCollector resultCollector, Collection slots, LauncherSlot focusSlot) {
        assert Checks.check(resultCollector != null);
        resultCollector.setSlots(slots);
        resultCollector.setFocus((Focusable) focusSlot);
    }
}
