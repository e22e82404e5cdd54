package com.drarovan.flt.widget.core.timeline;

/**
 * The cursor of a timeline.
 */
public interface Cursor {
}
