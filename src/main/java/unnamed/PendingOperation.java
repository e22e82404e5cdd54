/*
 * Base for operations that record, during a preview, where clips would land and which groups
 * changed. preview clears both lists and then calls the subclass's resolve. resolve reports back
 * through record and onGroupChanged, which fill the lists that getPlacements and getChangedGroups
 * expose read-only. The slot index, first slot and slot count are plain settable values. Because
 * each preview starts empty, the results always reflect only the latest preview.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the clip launcher's pending drops: where they would go, and what their last preview
 * recorded.
 */
public abstract class PendingOperation implements Operation, MappingRecorder {
    /** A clip, or an empty slot with a stop button when clip is null, placed at a slot row. */
    public record Placement(DrumTrack track, int slotIndex, Clip clip) {
    }

    private final Project project;

    private final boolean matchTracks;

    /**
     * Protected, so subclasses can change it directly without going through setSlotIndex.
     */
    protected int slotIndex;

    /**
     * firstSlot and slotCount start at 0 and change only through their setters; preview does not
     * reset them.
     */
    private int firstSlot;

    private int slotCount;

    /**
     * Filled by record during resolve in call order, with duplicates kept. It is emptied at the
     * start of every preview.
     */
    private final List<Placement> placements = new ArrayList<>();

    private final List<ControllerHost> changedGroups = new ArrayList<>();

    protected PendingOperation(final Project project, final int slotIndex, final boolean matchTracks) {
        this.project = project;
        this.slotIndex = slotIndex;
        this.matchTracks = matchTracks;
    }

    public Project getProject() {
        return project;
    }

    public boolean isMatchTracks() {
        return matchTracks;
    }

    public int getSlotIndex() {
        return slotIndex;
    }

    @Override
    public void setSlotIndex(final int slotIndex) {
        this.slotIndex = slotIndex;
    }

    @Override
    public void preview() throws UnmappableException {
        // Clearing comes before resolve. If resolve throws UnmappableException, the lists hold
        // only what it recorded before the throw, never results from an earlier preview.
        placements.clear();
        changedGroups.clear();
        resolve();
    }

    /** Runs the operation with this as its recorder. */
    protected abstract void resolve() throws UnmappableException;

    @Override
    public void setFirstSlot(final int firstSlot) {
        this.firstSlot = firstSlot;
    }

    public int getFirstSlot() {
        return firstSlot;
    }

    @Override
    public void setSlotCount(final int slotCount) {
        this.slotCount = slotCount;
    }

    public int getSlotCount() {
        return slotCount;
    }

    @Override
    public void record(final DrumTrack track, final int slotIndex, final Clip clip) {
        placements.add(new Placement(track, slotIndex, clip));
    }

    public List<Placement> getPlacements() {
        // This is a read-only view of the live list, not a snapshot. A later preview clears and
        // refills what an earlier caller's view shows.
        return Collections.unmodifiableList(placements);
    }

    @Override
    public void onGroupChanged(final ControllerHost group) {
        changedGroups.add(group);
    }

    public List<ControllerHost> getChangedGroups() {
        return Collections.unmodifiableList(changedGroups);
    }
}
