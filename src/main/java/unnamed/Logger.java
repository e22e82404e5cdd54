/*
 * Wraps one java.util.logging logger, so the handlers and level set on that logger decide what is
 * written.
 */
package unnamed;

import java.util.logging.Level;

/**
 * The program's log; DEFAULT writes to the java.util.logging logger named "float".
 */
public final class Logger {
    public static final Logger DEFAULT = new Logger(java.util.logging.Logger.getLogger("float"));

    private final java.util.logging.Logger log;

    /**
     * The constructor is private, so DEFAULT is the only instance.
     */
    private Logger(final java.util.logging.Logger log) {
        this.log = log;
    }

    /** Logs a failure with its message. */
    public void error(final String message, final Throwable failure) {
        // The failure goes in as the record's thrown value, so its stack trace is kept.
        log.log(Level.SEVERE, message, failure);
    }
}
