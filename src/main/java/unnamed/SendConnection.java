/*
 * Exposes the target untyped, and copies settings from another send.
 */
package unnamed;

/**
 * A send of a track: the track it leads to, and its settings, which a copy takes from another send.
 */
public interface SendConnection {
    Object getTarget();

    void copySettingsFrom(SendConnection other);
}
