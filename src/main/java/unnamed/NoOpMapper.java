/*
 * rebuild ignores both the observer and the track list and returns an identity mapping: each
 * overload hands back the very object it was given, null included.
 */
package unnamed;

import java.util.List;

/**
 * The mapper of a paste onto the selection itself: every track stays where it is.
 */
class NoOpMapper extends TrackMapper {
    @Override
    MappingResult rebuild(final MappingObserver observer, final List<DrumTrack> insFace) {
        // A new anonymous result is made on every call, and it holds no state.
        return new MappingResult() {
            @Override
            public DrumTrack map(final DrumTrack track) {
                return track;
            }

            @Override
            public TrackHandle map(final TrackHandle track) {
                return track;
            }

            @Override
            public GroupTrack map(final GroupTrack group) {
                return group;
            }
        };
    }
}
