/*
 * Declares a track group's tree: a master track, ordered children that are tracks or nested
 * groups, and a separate list of effect tracks. Each of these can be reached by index or searched
 * for by UUID. New tracks and groups come from the create methods and join a list through the
 * insert methods at a given index. isLoaded tells a caller whether to insert a child now or hand
 * it to addDeferred.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

import com.drarovan.flt.document.core.iface.qnJ;

/**
 * A group of tracks: main tracks and groups as children, effect tracks, and a master track.
 */
public interface ControllerHost extends TrackHandle {
    DrumTrack getMasterTrack();

    int getChildCount();

    TrackHandle getChild(int index);

    /**
     * Takes a qnJ, unlike getChild, which returns a TrackHandle.
     */
    int indexOfChild(qnJ child);

    int getEffectTrackCount();

    DrumTrack getEffectTrack(int index);

    /**
     * Looks a track up as an EffectTrackItem, while getEffectTrack returns a DrumTrack.
     */
    int indexOfEffectTrack(EffectTrackItem track);

    /** @return the child with the id, or null */
    TrackHandle findChildById(UUID id);

    DrumTrack findEffectTrackById(UUID id);

    /** @return the track or group with the id anywhere in the group, or null */
    TrackHandle findTrackById(UUID id);

    /** @return every track in the group at any depth, master tracks included */
    List<DrumTrack> getDescendantTracks();

    DrumTrack createMainTrack(Object template);

    DrumTrack createEffectTrack(Object template);

    ControllerHost createGroup();

    void insertChild(TrackHandle child, int index);

    void insertEffectTrack(DrumTrack track, int index);

    /** @return whether the group's children are loaded */
    boolean isLoaded();

    /** Keeps the child to insert once the group is loaded. */
    void addDeferred(TrackHandle child);

    boolean hasAncestor(Class<?> type);

    void setName(String name);

    Object getDisplayState();

    void setDisplayState(Object state);

    void setId(UUID id);
}
