/*
 * Returns the track heading the group; member tracks are not exposed here.
 */
package com.drarovan.flt.document.core.iface;

/**
 * A group of tracks: its group track and, below that, the member tracks.
 */
public interface TrackGroup {
    unnamed.GroupTrack getGroupTrack();
}
