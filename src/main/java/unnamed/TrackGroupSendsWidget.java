/*
 * Builds the sends part. init stores the group, sets up the widget, and then sets a layout row
 * whose parts come from a SendsWidgetFactory bound to this widget and the layout spec.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;

/**
 * The sends of a track group: a layout row of the tracks' send cells and the group's sends view.
 */
public class TrackGroupSendsWidget extends AbstractTrackGroupSendsWidget {
    public static TrackGroupSendsWidget create(final TrackGroup document, final LayoutSpec layoutSpec) {
        final TrackGroupSendsWidget widget = new TrackGroupSendsWidget();
        widget.init(document, layoutSpec);
        widget.completeInitialization();
        // This check runs only with assertions enabled, after initialization completes.
        assert WidgetStates.isValid(widget.getState());
        return widget;
    }

    protected TrackGroupSendsWidget() {
    }

    protected final void init(final TrackGroup document, final LayoutSpec layoutSpec) {
        super.initTrackGroupPart(document);
        this.setupWidget();
        this.setContent(TrackGroupLayoutWidget.create(document, new SendsWidgetFactory(this, layoutSpec), layoutSpec));
    }
}
