package com.drarovan.flt.widget.core.timeline;

/**
 * The grid of a timeline.
 */
public interface Grid {
}
