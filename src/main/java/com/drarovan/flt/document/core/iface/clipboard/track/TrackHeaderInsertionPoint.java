/*
 * Names the track list into which tracks at this header are inserted.
 */
package com.drarovan.flt.document.core.iface.clipboard.track;

/**
 * Where tracks are inserted at a track header: a place in a list of tracks.
 */
public interface TrackHeaderInsertionPoint {
    TrackList getTrackContainer();
}
