package com.drarovan.flt.widget.core.timeline;

/**
 * The canvas that a timeline is drawn on.
 */
public interface Canvas {
}
