/*
 * Builds the main widget for a track group. create runs init, then completeInitialization, then a
 * state assertion. init prepares the track group part for the document, then sets a
 * TrackGroupLayoutWidget as content. That layout is driven by a TrackGroupWidgetFactory holding
 * this widget and the given layout spec.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;

public class TrackGroupWidget
      extends AbstractTrackGroupWidget
      implements TrackGroupWidgetContract
{

   public static TrackGroupWidget create(final TrackGroup document, final LayoutSpec layoutSpec) {
      TrackGroupWidget widget = new TrackGroupWidget();
      widget.init(document, layoutSpec);
      widget.completeInitialization();
      // Checked only when assertions are enabled.
      assert WidgetStates.isValid(widget.getState());

      return widget;
   }

   protected TrackGroupWidget() {

   }

   protected final void init(final TrackGroup document, final LayoutSpec layoutSpec) {
      super.initTrackGroupPart(document);
      this.setupWidget();
      // The same spec goes to both the factory and the layout widget; the factory's own builders
      // later use their stored copy of it.
      TrackGroupLayoutWidget layoutWidget = TrackGroupLayoutWidget.create(
            document,
            new TrackGroupWidgetFactory(this, layoutSpec),
            layoutSpec
      );
      this.setContent(layoutWidget);
   }

}
