package com.drarovan.flt.widget.core.timeline;

/**
 * What scrolls a timeline.
 */
public interface Scroller {
}
