package com.drarovan.flt.widget.core.timeline;

import unnamed.ItemFactory;

/**
 * The state of a timeline, made by its zoom: it stands for the timeline as a copy, canvas,
 * viewport, cursor, snapper and component.
 */
public abstract class TimelineState extends TimelineComponent
        implements com.drarovan.ramona.core.Copy, Canvas, Viewport, Cursor, Snapper, ItemFactory {
}
