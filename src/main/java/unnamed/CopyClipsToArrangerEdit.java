/*
 * Adds nothing to ClipsEdit; the constructor only passes the project and the raw clip collection
 * up.
 */
package unnamed;

import java.util.Collection;

/**
 * Replaces launcher clips with arranger clips of one loop pass.
 */
public class CopyClipsToArrangerEdit extends ClipsEdit {
    public CopyClipsToArrangerEdit(final Project project, final Collection clips) {
        super(project, clips);
    }
}
