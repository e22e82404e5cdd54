/*
 * Adds only its own type to ClipsEdit; the constructor passes the project and the raw clip
 * collection straight to the superclass.
 */
package unnamed;

import java.util.Collection;

/**
 * Copies arranger clips to the launcher.
 */
public class CopyArrangerClipsEdit extends ClipsEdit {
    public CopyArrangerClipsEdit(final Project project, final Collection clips) {
        super(project, clips);
    }
}
