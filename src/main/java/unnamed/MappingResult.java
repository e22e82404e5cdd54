/*
 * Three overloads: the static type of the argument picks which one runs, so a cast changes the
 * lookup.
 */
package unnamed;

/**
 * Maps source tracks and groups to their destinations; null for what it does not map.
 */
public interface MappingResult {
    DrumTrack map(DrumTrack track);

    TrackHandle map(TrackHandle track);

    GroupTrack map(GroupTrack group);
}
