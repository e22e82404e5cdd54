/*
 * Lays out one group track row: a box with MixerMetrics.GAP spacing that holds the part factory's
 * primary widget, then its secondary widget. The secondary widget is registered with the mixer
 * context's row aligner so it lines up with other rows. One creation path takes a group track and
 * mixer context; the other takes a track group and a LayoutSpec that serves as the context. Both
 * keep that context so dispose can unregister the aligned row.
 */
package unnamed;

public class TrackGroupLayoutWidget extends AbstractTrackGroupLayoutWidget implements TrackGroupLayoutWidgetApi {
   public static TrackGroupLayoutWidget create(com.drarovan.flt.document.core.iface.GroupTrack context, TrackGroupPartFactory groupContentFactory, MixerContext track) {
      TrackGroupLayoutWidget track_group_layout_widget = new TrackGroupLayoutWidget();
      track_group_layout_widget.initialize(context, groupContentFactory, track);
      track_group_layout_widget.completeConstruction();

      assert Checks.check(track_group_layout_widget.isConsistent());

      return track_group_layout_widget;
   }

   /**
    * The same row for a track group, laid out by a spec that is also the row's mixer context.
    */
   public static TrackGroupLayoutWidget create(com.drarovan.flt.document.core.iface.TrackGroup group, TrackGroupPartFactory groupContentFactory, LayoutSpec layoutSpec) {
      TrackGroupLayoutWidget track_group_layout_widget = new TrackGroupLayoutWidget();
      track_group_layout_widget.initialize(group, groupContentFactory, layoutSpec);
      track_group_layout_widget.completeConstruction();

      assert Checks.check(track_group_layout_widget.isConsistent());

      return track_group_layout_widget;
   }

   protected TrackGroupLayoutWidget() {
   }

   protected final void initialize(com.drarovan.flt.document.core.iface.GroupTrack context, TrackGroupPartFactory groupContentFactory, MixerContext track) {
      // These checks run only with assertions on. Without them a null track fails at the latest at
      // getRowAligner.
      assert Checks.check(context != null);

      assert Checks.check(groupContentFactory != null);

      assert Checks.check(track != null);

      super.initSection(context);
      this.finishInit();
      this.track = track;

      BoxLayout rowBuilder = BoxLayout.withGap(MixerMetrics.GAP);
      Widget primaryWidget = groupContentFactory.createPrimary(context, track);
      rowBuilder.add(primaryWidget);

      Widget secondaryWidget = groupContentFactory.createSecondary(context, track);
      // register returns the AlignedRow wrapping the secondary widget. That row, not the raw
      // widget, goes into the box, and dispose needs it to unregister.
      this.layoutNode = track.getRowAligner().register(context, secondaryWidget);
      rowBuilder.add(this.layoutNode);

      this.setContent(rowBuilder);
   }

   /**
    * This path calls the factory's TrackGroup and LayoutSpec overloads, so its factory must
    * override that pair. The three factories in this package override only the GroupTrack pair.
    */
   protected final void initialize(com.drarovan.flt.document.core.iface.TrackGroup group, TrackGroupPartFactory groupContentFactory, LayoutSpec layoutSpec) {
      super.initSection(group);
      this.finishInit();
      // Stored as the mixer context so dispose reaches the same row aligner the row was registered
      // with.
      this.track = layoutSpec;

      BoxLayout rowBuilder = BoxLayout.withGap(MixerMetrics.GAP);
      rowBuilder.add(groupContentFactory.createPrimary(group, layoutSpec));
      this.layoutNode = layoutSpec.getRowAligner().register(group, groupContentFactory.createSecondary(group, layoutSpec));
      rowBuilder.add(this.layoutNode);

      this.setContent(rowBuilder);
   }

   @Override
   public void dispose() {
      // Unregisters with the model context and the AlignedRow from register, before the superclass
      // disposal runs.
      this.track.getRowAligner().unregister(this.getModelContext(), this.layoutNode);
      super.dispose();
   }

   private MixerContext track;
   private AlignedRow layoutNode;
}
