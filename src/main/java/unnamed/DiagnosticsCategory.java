/*
 * Lets a diagnostics category hand out a condition checker through createChecker.
 */
package unnamed;

/**
 * A category that checks report under.
 */
public interface DiagnosticsCategory {
    ConditionChecker createChecker();
}
