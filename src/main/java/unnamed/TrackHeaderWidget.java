/*
 * Builds the mixer header for a group track. init first builds the background: name label,
 * output-channels toggle and colour swatch. It then runs the header setup. completeInitialization
 * adds a meter row above a TrackContainer whose entry cells come from a lambda factory. Later
 * hover changes are pushed to every TrackHeaderCell in that container, and colour themes recolour
 * the swatch label and the name.
 */
package unnamed;

import com.drarovan.flt.widget.theme.ColorTheme;
import com.drarovan.flt.widget.theme.StyleTheme;
import java.util.Iterator;
import java.util.List;

public class TrackHeaderWidget
      extends AbstractTrackHeaderWidget
      implements TrackHeaderWidgetContract
{

   /**
    * Assigned in init and read while building the child container and each TrackHeaderCell.
    */
   LayoutSpec layoutSpec;
   private TrackMeter ticker;
   /**
    * Built once in init; TrackHeaderContentFactory hands out this one instance as the track
    * content.
    */
   Widget hoverBackground;
   private ColorSwatch colorSet;
   private TrackNameLabel themeHolder;
   private IconButton icon;
   /**
    * Null until completeInitialization; setHovered and setSlot dereference it.
    */
   private TrackContainer childContainer;

   public static TrackHeaderWidget create(final GroupTrack rootWidget,
                                          final DocumentContext document,
                                          final LayoutSpec layoutSpec) {

      TrackHeaderWidget widget = new TrackHeaderWidget();

      widget.init(rootWidget, document, layoutSpec);
      widget.completeInitialization();
      assert WidgetStates.isValid(widget.getState());

      return widget;
   }

   protected TrackHeaderWidget() {

   }

   protected final void init(final GroupTrack rootWidget,
                             final DocumentContext document,
                             final LayoutSpec layoutSpec) {

      // Runs before initHeader, so whatever buildBackground reads from this widget (theme,
      // colours, metrics) must already work at this point. It also assigns icon, themeHolder and
      // colorSet.
      this.hoverBackground = this.buildBackground(rootWidget);
      this.layoutSpec = layoutSpec;

      super.initHeader(rootWidget, document);
      this.setupWidget();
   }

   @Override
   public void completeInitialization() {
      this.ticker = TrackMeter.create(6L, this.getHeaderTrack().getMeterSource());

      // Each new cell starts with the header's current hover state, so cells built while the
      // pointer is over the header already render hovered.
      TrackCellFactory factory = (widget, partner) -> {
         TrackHeaderCell modelWidget = (TrackHeaderCell) this.buildCell(widget);
         modelWidget.setHovered(this.isHovered());

         return modelWidget;
      };

      this.childContainer = TrackContainer.create(
            this.getHeaderTrack(),
            new TrackHeaderContentFactory(this, factory),
            this.layoutSpec
      );

      // Meter row on top and content below, with no gap and clipping off.
      StackLayout headerContainer = StackLayout.vertical();
      headerContainer.setClipping(false);
      headerContainer.setSpacing(0);
      headerContainer.add(this.wrapMeter(this.ticker, this.getRowLayout()));
      headerContainer.add(this.wrapContent(this.childContainer, this.getRowLayout()));

      this.setContent(headerContainer);

      // Called last, once content and childContainer exist, so the superclass finishes on a fully
      // built widget.
      super.completeInitialization();
   }

   protected Widget buildBackground(final GroupTrack rootWidget) {
      this.icon = IconButton.create();
      this.icon.setStyleName("Borderless Hover");
      this.icon.setIconName("mixer_output_channels.svg");
      this.icon.setHorizontalSizing(Sizing.COMPACT);
      this.icon.setVerticalSizing(Sizing.COMPACT);
      this.icon.setToggle(true);

      // The toggle's active state is bound to whether the output channel selection is expanded.
      this.bind(this.icon.getActiveProperty(), rootWidget.getOutputRouting().getChannelSelection().getExpandedProperty());

      PaddedContainer editIcon = PaddedContainer.wrap(this.icon, 0);
      editIcon.setBackground((Paint) this.getWidgetColors().getBackgroundPaint());
      editIcon.setCornerRadius(this.getMetrics().getIconMetrics().getCornerRadius());

      // The icon's frame is visible only while output routing is enabled.
      this.bind(editIcon.getVisibleProperty(), rootWidget.getOutputRouting().getEnabledProperty());

      this.themeHolder = TrackNameLabel.create(rootWidget);

      StackLayout crossStack = StackLayout.horizontal();
      crossStack.setStretchFactor(1.0f);
      crossStack.add(this.createNameRow(rootWidget, this.themeHolder));
      crossStack.addStretch();
      crossStack.add(editIcon);

      // The swatch label starts in the theme's Light Text paint; applyColorTheme later replaces it
      // with the accent colour.
      this.colorSet = ColorSwatch.create((ColorProperty) rootWidget.getColorProperty(), (ColorProperty) rootWidget.getDefaultColorProperty());
      this.colorSet.getLabelStyle().setFont((Font) this.getTheme().getFonts().getFont("Default"));
      this.colorSet.getLabelStyle().setTextPaint((Paint) this.getTheme().getColors().getPaint("Light Text"));

      StackLayout background = StackLayout.vertical();
      background.add(crossStack);
      background.addStretch();
      background.add(this.colorSet);

      // A padding of 2 around the whole column, then a zero-padding wrapper that fills both axes
      // so the background stretches over the full cell.
      PaddedContainer wrapper = PaddedContainer.wrap(background, 2);
      wrapper.setFillWidth(true);

      PaddedContainer fromArrowEnd = PaddedContainer.wrap(wrapper, 0);
      fromArrowEnd.setFillHeight(true);
      fromArrowEnd.setFillWidth(true);

      return fromArrowEnd;
   }

   protected Widget buildCell(final ChildTrack widget) {
      return TrackHeaderCell.create(widget, this.layoutSpec);
   }

   @Override
   public ColorSwatch getColorSwatch() {
      return this.colorSet;
   }

   @Override
   protected Widget getHoverBackground() {
      return this.hoverBackground;
   }

   @Override
   protected void setHovered(final boolean hover) {
      super.setHovered(hover);
      // Pushes the hovered field, as left by the superclass call, to every existing
      // TrackHeaderCell; an empty container makes this a no-op.
      List<TrackHeaderCell> children = this.childContainer.findChildren(TrackHeaderCell.class);
      Iterator childrenIterator = children.iterator();

      while (childrenIterator.hasNext()) {
         TrackHeaderCell child = (TrackHeaderCell) childrenIterator.next();
         child.setHovered(this.hovered);
      }

   }

   @Override
   protected void applyColorTheme(final ColorTheme theme) {
      super.applyColorTheme(theme);
      // The accent colour goes to both the swatch label and the name label. Both are assigned in
      // buildBackground, so this must not run before init.
      ThemeColor activePaint = theme.getAccentColor();
      this.colorSet.getLabelStyle().setTextPaint((Paint) activePaint);
      this.themeHolder.applyColor(activePaint);
   }

   @Override
   protected void applyStyleTheme(final StyleTheme style) {
      super.applyStyleTheme(style);
   }

   /**
    * Valid only after completeInitialization; before that childContainer is null.
    */
   public void setSlot(final int slot) {
      this.childContainer.setSlot(slot);
   }

}
