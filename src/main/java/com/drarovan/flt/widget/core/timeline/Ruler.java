package com.drarovan.flt.widget.core.timeline;

/**
 * The ruler of a timeline.
 */
public interface Ruler {
}
