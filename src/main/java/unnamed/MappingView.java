/*
 * Answers each mapping query straight from the map it was given, which it keeps by reference
 * rather than copying.
 */
package unnamed;

import java.util.Map;

/**
 * A track mapping seen as a result: each source track maps to its destination, and a group to the
 * group of the track its master track maps to.
 */
public class MappingView implements MappingResult {
    private final Map<DrumTrack, DrumTrack> mapping;

    public MappingView(final Map<DrumTrack, DrumTrack> mapping) {
        this.mapping = mapping;
    }

    @Override
    public DrumTrack map(final DrumTrack track) {
        return mapping.get(track);
    }

    @Override
    public TrackHandle map(final TrackHandle track) {
        // A ControllerHost maps through its master track: if the master maps to D, the answer is
        // D's parent group; an unmapped master gives null.
        if (track instanceof ControllerHost) {
            final DrumTrack master = mapping.get(((ControllerHost) track).getMasterTrack());
            return master == null ? null : master.getParentGroup();
        }
        // Other handles are looked up directly, so a handle that is not a key yields null.
        return mapping.get(track);
    }

    @Override
    public GroupTrack map(final GroupTrack group) {
        // The cast routes the call to the handle overload; without it, this method would call
        // itself forever.
        return (GroupTrack) map((TrackHandle) group);
    }
}
