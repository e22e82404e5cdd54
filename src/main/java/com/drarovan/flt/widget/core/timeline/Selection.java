package com.drarovan.flt.widget.core.timeline;

/**
 * The selection of a timeline.
 */
public interface Selection {
}
