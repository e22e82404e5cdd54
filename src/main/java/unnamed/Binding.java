package unnamed;

/**
 * A binding that a parameter targets, which the parameter attaches to itself; or the binding of a
 * reference under a track. The members of the second throw UnsupportedOperationException on the first.
 */
public interface Binding extends Attachment {
    void attach(Object key, Object owner);

    /** @return the track a reference's binding targets, or null; bindings of references only */
    default DrumTrack getTargetTrack() {
        throw notReferenceBinding();
    }

    /** @return the object other than a track that the binding targets, or null */
    default Object getTargetObject() {
        throw notReferenceBinding();
    }

    /** @return whether the binding holds wherever the reference is */
    default boolean isGlobal() {
        throw notReferenceBinding();
    }

    /** @return the binding retargeted to the track, mapping other tracks through the view; or null */
    default Replacement createReplacement(final DrumTrack track, final MappingView mapping) {
        throw notReferenceBinding();
    }

    /** @return the binding retargeted into the project, or null */
    default Replacement createProjectReplacement(final Project project) {
        throw notReferenceBinding();
    }

    private UnsupportedOperationException notReferenceBinding() {
        return new UnsupportedOperationException("not the binding of a reference: " + this);
    }
}
