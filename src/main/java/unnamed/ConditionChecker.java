/*
 * Wraps a java.util.logging Logger named after the category. Each failed check is logged at
 * SEVERE, with the caller's severity and tag in the message, and the condition is returned so the
 * call can sit in an if or an assert.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Checks conditions for a diagnostics category and reports each one that fails to the category's
 * logger.
 */
public class ConditionChecker {
    private final Logger logger;

    public ConditionChecker(final String category) {
        this.logger = Logger.getLogger(category);
    }

    /** @return the condition; when it is false it is reported under the tag first */
    public boolean check(final String tag, final Severity severity, final boolean condition, final String message) {
        if (!condition) {
            logger.log(Level.SEVERE, severity + " check failed [" + tag + "] " + message);
        }
        return condition;
    }
}
