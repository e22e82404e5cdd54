package com.drarovan.flt.widget.core.timeline;

/**
 * What snaps positions on a timeline.
 */
public interface Snapper {
}
