package com.drarovan.flt.widget.core.timeline;

/**
 * The visible part of a timeline.
 */
public interface Viewport {
}
