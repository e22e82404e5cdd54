package unnamed;

/**
 * A handle of a track, which belongs to one project.
 */
public interface TrackHandle {
    boolean belongsTo(Project project);
}
