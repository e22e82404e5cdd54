package com.drarovan.flt.widget.core.timeline;

import unnamed.Binding3;
import unnamed.Context3;
import unnamed.ParameterDescriptor2;
import unnamed.SessionRef;
import unnamed.Transport;
import unnamed.TypeInfo;

/**
 * The model of a timeline: the keys of its zoom values and the views its component hands out.
 */
public interface TimelineModel extends Context3, TimelineHost, Grid, Ruler, Scroller, Selection, Transport, SessionRef,
        TypeInfo, ParameterDescriptor2, Binding3 {
    /** @return the key of the pitch zoom, in dips per pitch */
    Object getDipsPerPitchValue();

    /** @return the key of the time zoom */
    Object getTimeZoomValue();
}
