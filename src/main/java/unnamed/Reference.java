/*
 * A reference can give its path from a track and its binding, be reset, copy the state of another
 * reference, and find an ancestor of a given class.
 */
package unnamed;

import com.drarovan.ramona.path.FaM;

/**
 * A reference held under a track, which may be bound to a target.
 */
public interface Reference {
    /** @return the path from the track down to the reference */
    FaM pathFrom(DrumTrack track);

    /** @return what the reference is bound to, or null */
    Binding getBinding();

    void reset();

    void copyFrom(Reference other);

    Object findAncestor(Class<?> type);
}
