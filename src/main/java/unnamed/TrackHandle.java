/*
 * A handle to a track or group within one project. It gives the handle's id, name and kind, its
 * parent group, the track that stands for it and its launcher slots. Default methods derive kind
 * checks and group membership from these.
 */
package unnamed;

import java.util.UUID;

import com.drarovan.flt.document.core.iface.qnJ;

/**
 * A handle of a track or of a group of tracks, which belongs to one project.
 */
public interface TrackHandle extends qnJ {
    Project getProject();

    boolean belongsTo(Project project);

    UUID getId();

    String getName();

    TrackKind getKind();

    /** @return the group the track is in, or null for the root group */
    ControllerHost getParentGroup();

    /** @return the track that stands for the handle: the track, or a group's master track */
    DrumTrack asTrack();

    /** @return the track whose launcher slots the handle shows */
    DrumTrack getLauncherTrack();

    LauncherSlot getSlot(int index);

    default boolean isMainTrack() {
        return getKind() == TrackKind.MAIN_TRACK;
    }

    default boolean isEffectTrack() {
        return getKind() == TrackKind.EFFECT_TRACK;
    }

    default boolean isMasterTrack() {
        return getKind() == TrackKind.MASTER_TRACK;
    }

    /**
     * These two methods alias the kind checks above and always give the same answers.
     */
    default boolean isEffect() {
        return isEffectTrack();
    }

    default boolean isMaster() {
        return isMasterTrack();
    }

    /** @return whether the handle lies in the group, at any depth */
    default boolean isInside(final TrackHandle group) {
        // Climbs the parent groups until it reaches null, comparing by identity. The walk starts
        // at the parent, so a handle is not inside itself, and a handle in the root group is
        // inside nothing.
        for (TrackHandle at = getParentGroup(); at != null; at = at.getParentGroup()) {
            if (at == group) {
                return true;
            }
        }
        return false;
    }
}
