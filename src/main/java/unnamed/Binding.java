/*
 * Combines attaching with retargeting. A binding reports its track or other target and whether it
 * is global, and builds a Replacement when moved to another track or project; a null return means
 * there is no replacement.
 */
package unnamed;

/**
 * A binding that a parameter targets, which the parameter attaches to itself; or the binding of a
 * reference under a track.
 */
public interface Binding extends Attachment {
    void attach(Object key, Object owner);

    /** @return the track a reference's binding targets, or null; bindings of references only */
    DrumTrack getTargetTrack();

    /** @return the object other than a track that the binding targets, or null */
    Object getTargetObject();

    /** @return whether the binding holds wherever the reference is */
    boolean isGlobal();

    /** @return the binding retargeted to the track, mapping other tracks through the view; or null */
    Replacement createReplacement(DrumTrack track, MappingView mapping);

    /** @return the binding retargeted into the project, or null */
    Replacement createProjectReplacement(Project project);
}
