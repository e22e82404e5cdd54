/*
 * Logs each reported error at warning level under a logger named for the class, with its message
 * and its stack trace.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reports errors that are not rethrown, to the log.
 */
public class ErrorReporter {
    private static final Logger LOG = Logger.getLogger(ErrorReporter.class.getName());

    public void report(final Throwable error) {
        LOG.log(Level.WARNING, error.getMessage(), error);
    }
}
