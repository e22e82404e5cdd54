/*
 * Getter-only interface: each member takes no arguments and returns one collaborator. These range
 * from the host, component and view types of the imported timeline package to context, session,
 * descriptor and change-tracking objects of this package and the core library. It declares no zoom
 * operation itself, and implementations decide whether each getter returns a stored object or
 * builds one. Copy is written fully qualified in getCopy because it is not imported.
 */
package unnamed;

import com.drarovan.flt.widget.core.timeline.Canvas;
import com.drarovan.flt.widget.core.timeline.Cursor;
import com.drarovan.flt.widget.core.timeline.Grid;
import com.drarovan.flt.widget.core.timeline.Ruler;
import com.drarovan.flt.widget.core.timeline.Scroller;
import com.drarovan.flt.widget.core.timeline.Selection;
import com.drarovan.flt.widget.core.timeline.Snapper;
import com.drarovan.flt.widget.core.timeline.TimelineComponent;
import com.drarovan.flt.widget.core.timeline.TimelineHost;
import com.drarovan.flt.widget.core.timeline.Viewport;
import com.drarovan.ramona.core.ChangeContext;

/**
 * Something that zooms a timeline, and the views of the timeline it hands out.
 */
public interface Zoomable {
    Context3 getContext();

    com.drarovan.ramona.core.Copy getCopy();

    TimelineHost getHost();

    TimelineComponent getTimelineComponent();

    Grid getGrid();

    Canvas getCanvas();

    Ruler getRuler();

    Viewport getViewport();

    Scroller getScroller();

    Cursor getCursor();

    Selection getSelection();

    Snapper getSnapper();

    Transport getTransport();

    Component getComponent();

    SessionRef getSessionRef();

    Mixer2 getMixer();

    TypeInfo getTypeInfo();

    AbstractComponent getAbstractComponent();

    ParameterDescriptor2 getParameterDescriptor();

    ItemFactory getItemFactory();

    ChangeContext getChangeContext();

    Binding3 getBinding();
}
