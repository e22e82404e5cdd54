/*
 * A single callback, onTempoChanged, that takes no arguments, so the new tempo is not passed along
 * with it.
 */
package unnamed;

/**
 * What a tempo widget tells of each new tempo.
 */
public interface TempoModel {
    void onTempoChanged();
}
