/*
 * Builds an edit transaction whose validation checks that the given clips belong to the project
 * and sit in slots that can be edited.
 */
package unnamed;

import java.util.Collection;

import com.drarovan.ramona.core.EditValidator;

/**
 * An edit of clips of the project: each must belong to it and sit in a clip slot that can be edited.
 */
public class ClipsEdit extends com.drarovan.ramona.core.EditTransaction {
    private final Project project;

    private final Collection clips;

    public ClipsEdit(final Project project, final Collection clips) {
        this.project = project;
        // The collection is kept by reference and not copied, so validation sees its contents as
        // they are when it runs.
        this.clips = clips;
    }

    @Override
    protected void validate(final EditValidator validator) {
        ClipLauncherOperations.checkClipsOwner(validator, project, clips);
    }
}
