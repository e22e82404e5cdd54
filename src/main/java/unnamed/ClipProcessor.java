/*
 * Runs each clip's process call for one project, as a separate job on the given workers, in list
 * order. The clips are copied into a list when the processor is built, so later changes to the
 * caller's collection do not affect which clips run. If workers.run throws, the loop stops there,
 * and the clips after it are not handed over.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Processes clips of a project on workers, one job per clip; the first failure stops it.
 */
public class ClipProcessor {
    private final Project project;

    private final List<Clip> clips;

    public ClipProcessor(final Project project, final Collection clips) {
        this.project = project;
        // Every element must be a Clip; otherwise the loop in run throws a ClassCastException when
        // it reaches that element.
        this.clips = new ArrayList<>(clips);
    }

    public void run(final Workers workers) throws IOException {
        for (final Clip clip : clips) {
            workers.run(() -> clip.process(project));
        }
    }
}
