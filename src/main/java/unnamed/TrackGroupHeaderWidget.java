/*
 * Builds the mixer header of a group track: a column with an identity bar above a body holding a
 * TrackGroupLayoutWidget, framed by a divider border. The layout's primary tree gets its parent
 * cell from buildBody, which creates the fold button, output toggle and title. Its children cell
 * gets child headers from the lambda in initialize. applyTheme restyles whichever of those fields
 * buildBody has already set.
 */
package unnamed;

import java.util.function.Consumer;

public class TrackGroupHeaderWidget extends AbstractTrackGroupHeaderWidget implements TrackGroupHeaderWidgetApi {
   public static TrackGroupHeaderWidget create(com.drarovan.flt.document.core.iface.GroupTrack context, MixerContext track) {
      TrackGroupHeaderWidget track_group_header_widget = new TrackGroupHeaderWidget();
      track_group_header_widget.initialize(context, track);
      track_group_header_widget.completeConstruction();

      // With assertions disabled the isConsistent call is not evaluated at all.
      assert Checks.check(track_group_header_widget.isConsistent());

      return track_group_header_widget;
   }

   protected TrackGroupHeaderWidget() {
   }

   protected final void initialize(com.drarovan.flt.document.core.iface.GroupTrack context, MixerContext track) {
      super.initHeader(context, track.getHeaderSettings());
      this.finishInit();
      // Must be set before TrackGroupLayoutWidget.create below. That call runs createPrimary,
      // which reads owner.track, and child headers read it through createHeaderView.
      this.track = track;

      BoxLayout builder = BoxLayout.column();
      builder.setHomogeneous(false);
      builder.setSpacing(0);

      this.trackIdentity = TrackIdentity.create(6L, context.getIdentityKey());
      builder.add(this.createIdentityBar(this.trackIdentity, context));

      // The cast holds for what createHeaderView returns here; an override returning another
      // widget type would make it throw. Compact mode is read from this widget when each header is
      // made.
      ChildHeaderFactory childFactory = (ad_context, mixer_track) -> {
         ChildTrackHeader header = (ChildTrackHeader)TrackGroupHeaderWidget.this.createHeaderView(ad_context);
         header.setCompact(this.isCompact());
         return header;
      };
      this.layoutWidget = TrackGroupLayoutWidget.create(context, new TrackGroupContentFactory(this, childFactory), track);
      builder.add(this.createBody(this.layoutWidget, context));

      PaddedWidget outer_layout = PaddedWidget.wrap(builder, 0);
      outer_layout.setBorder(this.getBorderSet().getDividers().forEdge(com.drarovan.base.geom.Edge.DIVIDER));
      this.setContent(outer_layout);
   }

   /**
    * Gives the same depth to each TrackTreeWidget that WidgetTraversal finds under this widget.
    */
   public void setChildDepth(final int depth) {
      WidgetTraversal.forEach(this, TrackTreeWidget.class, new Consumer<TrackTreeWidget>() {
         public void accept(TrackTreeWidget child_offset) {
            child_offset.setDepth(depth);
         }
      });
   }

   /**
    * Stays null until TrackGroupHeaderCellFactory.createParentCell has run.
    */
   @Override
   protected Widget getHeaderContent() {
      return this.headerView;
   }

   @Override
   public TitleLabel getTitleLabel() {
      return this.titleLabel;
   }

   /**
    * Returns a padded column: fold control, stretch and output toggle in the top row, a stretch,
    * then the title row. Every call makes new buttons and a new title label and overwrites the
    * fields, so applyTheme reaches only the latest ones.
    */
   protected Widget buildBody(MixerContext track) {
      final com.drarovan.flt.document.core.iface.GroupTrack context = this.getGroupTrack();

      GroupChannel host = context.getGroupChannel();
      this.getStyleSheet().prepare();

      BoxLayout outerLayout = BoxLayout.column();
      BoxLayout innerLayout = BoxLayout.row();

      this.foldButton = IconButton.create();
      this.foldButton.setPainter(FoldArrowPainter.create());
      this.bind(this.foldButton.checkedProperty(), context.getFoldState().expandedProperty());
      this.foldButton.setTooltip(Localization.text("mouse.track_group.show_child_tracks"));
      this.outputButton = IconButton.create();

      this.outputButton.setStyle((ButtonStyle) this.getStyleSheet().getButtonStyles().get("Borderless Hover"));
      this.outputButton.setIconFile("mixer_output_channels.svg");
      this.outputButton.setPainter(IconPainter.DEFAULT);
      this.outputButton.setCheckedPainter(IconPainter.DEFAULT);
      this.outputButton.setToggle(true);

      // The toggle is bound to the output's show-channels value. Its wrapper is visible only while
      // the output has channels.
      this.bind(this.outputButton.checkedProperty(), host.getOutput().getShowChannels().valueProperty());

      PaddedWidget outputLayout = PaddedWidget.wrap(this.outputButton, 0);
      outputLayout.setBackground((Color) this.getPalette().getPanelColor());
      outputLayout.setBorder(this.getBorderSet().getFrames().getDefault());
      this.bind(outputLayout.visibleProperty(), host.getOutput().hasChannels());

      innerLayout.add(this.createFoldControl(context, this.foldButton));
      innerLayout.addStretch();
      innerLayout.add(outputLayout);

      BoxLayout middleLayout = BoxLayout.row();
      this.titleLabel = TitleLabel.create((TextSource) context.getName(), (TextSource) context.getDefaultName());
      this.titleLabel.getAppearance().setFont((Font) this.getStyleSheet().getFonts().get("Default"));
      this.titleLabel.getAppearance().setColor((Color) this.getStyleSheet().getColors().get("Light Text"));
      middleLayout.add(this.titleLabel);
      middleLayout.addStretch();
      outerLayout.add(innerLayout);
      outerLayout.addStretch();
      outerLayout.add(middleLayout);
      return PaddedWidget.wrap(outerLayout, 2);
   }

   protected Widget createHeaderView(ChildChannel context) {
      return ChildTrackHeader.create(context, this.track);
   }

   /**
    * Superclass theming runs first. The null checks cover a theme applied before buildBody has
    * created the title label or fold button.
    */
   @Override
   protected void applyTheme(com.drarovan.flt.widget.theme.Theme theme) {
      super.applyTheme(theme);
      ThemeColor color = theme.getTitleColor();
      if (null != this.titleLabel) {
         this.titleLabel.getAppearance().setColor((Color)color);
      }

      if (null != this.foldButton) {
         this.foldButton.setStyle((ButtonStyle) theme.getFoldButtonStyle());
      }
   }

   /**
    * Package-private so TrackGroupHeaderCellFactory can assign it.
    */
   Widget headerView;
   MixerContext track;
   private TrackGroupLayoutWidget layoutWidget;
   private TitleLabel titleLabel;
   private TrackIdentity trackIdentity;
   private IconButton foldButton;
   private IconButton outputButton;
}
