/*
 * Keeps one default instance; run calls the job on the calling thread and passes any IOException
 * on to the caller.
 */
package unnamed;

import java.io.IOException;

/**
 * Runs jobs that may fail with an IOException; the default workers run each at once.
 */
public class Workers {
    /** A job of the workers. */
    public interface Job {
        void run() throws IOException;
    }

    private static final Workers DEFAULT = new Workers();

    public static Workers getDefault() {
        return DEFAULT;
    }

    public void run(final Job job) throws IOException {
        job.run();
    }
}
