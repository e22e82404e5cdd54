/*
 * Keeps one shared state object, made when the class loads. Every state reports the same
 * descriptor, the filter's INSTANCE, so the state and its filter always pair up.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The state of the note range filter; the filter shares one of them.
 */
public class NoteRangeState implements ModelObject {
    private static final NoteRangeState INSTANCE = new NoteRangeState();

    /** @return the one state shared by the note range filter */
    public static NoteRangeState getInstance() {
        return INSTANCE;
    }

    @Override
    public Object getDescriptor() {
        return NoteRangeFilter.INSTANCE;
    }
}
