/*
 * Creates tracks of a given type and registers track models with its project.
 */
package unnamed;

/**
 * Controls a project: makes and registers its tracks.
 */
public interface ProjectController {
    Project getProject();

    DrumTrack createTrack(TrackType type);

    void registerTrack(TrackModel track);
}
