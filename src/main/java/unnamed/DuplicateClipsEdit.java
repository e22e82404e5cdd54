/*
 * Passes the project and the clips straight to ClipsEdit and adds no state of its own.
 */
package unnamed;

import java.util.Collection;

/**
 * Doubles clips in place.
 */
public class DuplicateClipsEdit extends ClipsEdit {
    public DuplicateClipsEdit(final Project project, final Collection clips) {
        super(project, clips);
    }
}
