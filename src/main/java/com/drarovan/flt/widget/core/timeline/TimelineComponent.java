package com.drarovan.flt.widget.core.timeline;

import unnamed.Component;

/**
 * Base of the components of a timeline.
 */
public abstract class TimelineComponent extends Component {
}
