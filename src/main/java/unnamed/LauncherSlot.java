/*
 * Exposes a launcher slot's project, track and row index, plus collectClipSlots, which appends to
 * a list the caller supplies instead of returning one.
 */
package unnamed;

import java.util.List;

/**
 * A slot of the clip launcher: one row of one track.
 */
public interface LauncherSlot extends com.drarovan.ramona.core.Focusable {
    Project getProject();

    TrackHandle getTrack();

    int getIndex();

    /** Adds the clip slots that the slot stands for. */
    void collectClipSlots(List clipSlots);
}
