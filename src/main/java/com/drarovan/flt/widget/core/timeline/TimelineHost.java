package com.drarovan.flt.widget.core.timeline;

/**
 * The host of a timeline: what its component lives in.
 */
public interface TimelineHost {
}
