/*
 * Builds the stop-buttons row for a track group. create runs init, then completeInitialization,
 * then an assertion on the widget state. init sets up the button row for the document, then
 * installs a TrackGroupLayoutWidget as content, using a StopButtonsFactory that holds this widget
 * as its owner.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackGroup;

public class TrackGroupStopButtonsWidget
      extends AbstractTrackGroupStopButtonsWidget
      implements StopButtonsWidgetContract
{

   public static TrackGroupStopButtonsWidget create(final TrackGroup document, final LayoutSpec layoutSpec) {
      TrackGroupStopButtonsWidget widget = new TrackGroupStopButtonsWidget();
      widget.init(document, layoutSpec);
      widget.completeInitialization();
      // Checked only when assertions are enabled; in normal runs an invalid state goes unnoticed
      // here.
      assert WidgetStates.isValid(widget.getState());

      return widget;
   }

   protected TrackGroupStopButtonsWidget() {

   }

   protected final void init(final TrackGroup document, final LayoutSpec layoutSpec) {
      // The button-row part is set up before the factory receives this widget, so the owner is
      // partly initialised by the time the layout widget starts calling the factory.
      super.initButtonRow(document);
      this.setupWidget();
      StopButtonsFactory factory = new StopButtonsFactory(this);
      TrackGroupLayoutWidget layoutWidget = TrackGroupLayoutWidget.create(document, factory, layoutSpec);
      this.setContent(layoutWidget);
   }

}
