/*
 * A single severity level, MAJOR, for failed checks.
 */
package unnamed;

/**
 * How serious a failed check is.
 */
public enum Severity {
    MAJOR
}
