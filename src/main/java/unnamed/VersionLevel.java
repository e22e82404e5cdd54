/*
 * One constant; VersionTracker maps it to the Severity of the same name.
 */
package unnamed;

/**
 * How serious a failed version check is.
 */
public enum VersionLevel {
    MAJOR
}
