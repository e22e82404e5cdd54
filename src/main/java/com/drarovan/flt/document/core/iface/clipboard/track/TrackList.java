/*
 * Takes a raw list of tracks and inserts them at the given header insertion point.
 */
package com.drarovan.flt.document.core.iface.clipboard.track;

import java.util.List;

/**
 * The tracks of a group or of the arrangement, into which tracks are inserted.
 */
public interface TrackList {
    void insertTracks(List tracks, TrackHeaderInsertionPoint point);
}
