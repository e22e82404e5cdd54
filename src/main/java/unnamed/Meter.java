/*
 * Exposes only an integer id for the time base it measures in.
 */
package unnamed;

/**
 * The meter of a section: the id of the time base it measures in.
 */
public interface Meter {
    int getId();
}
