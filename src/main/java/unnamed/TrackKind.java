/*
 * TrackHandle's kind checks compare against these three constants by identity.
 */
package unnamed;

/**
 * Where a track sits in its group: a main track, an effect track or the master track.
 */
public enum TrackKind {
    MAIN_TRACK,
    EFFECT_TRACK,
    MASTER_TRACK
}
