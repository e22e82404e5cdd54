/*
 * A Selection is built from launcher slots, recording each clip slot's clip at that moment, or
 * from whole tracks. Its lists are fixed after construction. Queries derive the rest from them:
 * clip slots and their recorded clips in selection order, the distinct slot rows, tracks expanded
 * through groups and filtered by kind, and the nearest group that holds every track. Every derived
 * list is rebuilt on each call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * The selected slots of the clip launcher, the clips they held when selected, and the tracks they
 * lie on, each once and in order.
 */
public class Selection {
    private final Project project;

    /**
     * Distinct tracks in first-seen order when built from slots; the track constructor copies its
     * list as given.
     */
    private final List<TrackHandle> tracks = new ArrayList<>();

    private final List<LauncherSlot> slots = new ArrayList<>();

    /**
     * Keyed by identity, so only the same slot object finds its clip; a null value records a slot
     * that was empty.
     */
    private final Map<ClipSlot, Clip> clips = new IdentityHashMap<>();

    public Selection(final List launcherSlots) {
        for (final Object slot : launcherSlots) {
            // The raw list must hold only LauncherSlot objects, or the cast throws
            // ClassCastException; duplicate slots are kept.
            slots.add((LauncherSlot) slot);
            if (slot instanceof ClipSlot) {
                clips.put((ClipSlot) slot, ((ClipSlot) slot).getClip());
            }
            // contains uses equals, so each track is added once; every check scans the list.
            if (!tracks.contains(((LauncherSlot) slot).getTrack())) {
                tracks.add(((LauncherSlot) slot).getTrack());
            }
        }
        // The first slot decides the project; an empty list leaves it null.
        project = slots.isEmpty() ? null : slots.get(0).getProject();
    }

    /** A selection of whole tracks, with no slots. */
    Selection(final Project project, final List<? extends TrackHandle> tracks) {
        this.project = project;
        // No duplicate check here; SelectionBuilder passes tracks that are already distinct.
        this.tracks.addAll(tracks);
    }

    public Project getProject() {
        return project;
    }

    public List<? extends TrackHandle> getTracks() {
        // A read-only view of the internal list, not a copy.
        return Collections.unmodifiableList(tracks);
    }

    public List<? extends TrackHandle> getTrackHandles() {
        return getTracks();
    }

    public int getTrackCount() {
        return tracks.size();
    }

    public List<LauncherSlot> getLauncherSlots() {
        return Collections.unmodifiableList(slots);
    }

    public List<ClipSlot> getClipSlots() {
        final List<ClipSlot> clipSlots = new ArrayList<>();
        for (final LauncherSlot slot : slots) {
            if (slot instanceof ClipSlot) {
                clipSlots.add((ClipSlot) slot);
            }
        }
        return clipSlots;
    }

    public List<ClipSlot> getClipSlotsOf(final TrackHandle track) {
        final List<ClipSlot> clipSlots = new ArrayList<>();
        for (final ClipSlot slot : getClipSlots()) {
            // Compares by reference, not with equals.
            if (slot.getTrack() == track) {
                clipSlots.add(slot);
            }
        }
        return clipSlots;
    }

    /** @return the clip slots that held a clip */
    public List<ClipSlot> getContentSlots() {
        final List<ClipSlot> clipSlots = new ArrayList<>();
        for (final ClipSlot slot : getClipSlots()) {
            // Tests the clip recorded at selection time, so a slot emptied since then still counts
            // and a slot filled since then does not.
            if (clips.get(slot) != null) {
                clipSlots.add(slot);
            }
        }
        return clipSlots;
    }

    public List<Clip> getClips() {
        final List<Clip> clips = new ArrayList<>();
        for (final ClipSlot slot : getContentSlots()) {
            // One entry per content slot, so a slot listed twice gives its clip twice.
            clips.add(getClipFor(slot));
        }
        return clips;
    }

    /** @return the clip the slot held when selected; a move releases the slots before it places their clips */
    public Clip getClipFor(final ClipSlot slot) {
        return clips.get(slot);
    }

    /** @return the rows of the slots, ascending, each once */
    public List<Integer> getSlotIndices() {
        // The TreeSet sorts and drops repeats; rows 3, 1, 3 give [1, 3].
        final TreeSet<Integer> rows = new TreeSet<>();
        for (final LauncherSlot slot : slots) {
            rows.add(slot.getIndex());
        }
        return new ArrayList<>(rows);
    }

    public int getFirstSlotIndex() {
        // With no slots, as in a track-only selection, the list is empty and get throws
        // IndexOutOfBoundsException.
        return getSlotIndices().get(0);
    }

    public int getLastSlotIndex() {
        final List<Integer> rows = getSlotIndices();
        // Needs at least one slot, as getFirstSlotIndex does.
        return rows.get(rows.size() - 1);
    }

    /** @return the selected tracks, with the groups replaced by every track under them */
    public List<DrumTrack> getAllTracks() {
        final List<DrumTrack> all = new ArrayList<>();
        for (final TrackHandle track : tracks) {
            // Groups are replaced by their descendants and are not listed themselves. Any other
            // handle must be a DrumTrack or the cast fails, and a track selected along with its
            // group appears twice.
            if (track instanceof ControllerHost) {
                all.addAll(((ControllerHost) track).getDescendantTracks());
            } else {
                all.add((DrumTrack) track);
            }
        }
        return all;
    }

    public List<DrumTrack> getMainTracks() {
        return getAllTracks(TrackKind.MAIN_TRACK);
    }

    public List<DrumTrack> getEffectTracks() {
        return getAllTracks(TrackKind.EFFECT_TRACK);
    }

    public List<DrumTrack> getMasterTracks() {
        return getAllTracks(TrackKind.MASTER_TRACK);
    }

    private List<DrumTrack> getAllTracks(final TrackKind kind) {
        final List<DrumTrack> found = new ArrayList<>();
        for (final DrumTrack track : getAllTracks()) {
            // Kinds are compared with ==.
            if (track.getKind() == kind) {
                found.add(track);
            }
        }
        return found;
    }

    /** @return the nearest group that holds every selected track, or null */
    public ControllerHost getCommonGroup() {
        if (tracks.isEmpty()) {
            return null;
        }
        // Walks up from the first track's parent and returns the first ancestor for which isInside
        // holds for every track; if the first track has no parent group, the result is null.
        for (ControllerHost group = tracks.get(0).getParentGroup(); group != null; group = group.getParentGroup()) {
            boolean holdsAll = true;
            for (final TrackHandle track : tracks) {
                // &= does not short-circuit, so isInside is called for every track even after one
                // fails.
                holdsAll &= track.isInside(group);
            }
            if (holdsAll) {
                return group;
            }
        }
        return null;
    }

    /** @return whether the track is one that the selection copies: one of its tracks */
    public boolean canCopy(final DrumTrack track) {
        // Rebuilds the expanded track list on each call and tests with equals.
        return getAllTracks().contains(track);
    }
}
