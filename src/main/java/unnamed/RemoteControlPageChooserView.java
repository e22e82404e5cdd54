/*
 * Shows a chooser button that puts its own bound page and index into a shared page selection, or
 * clears that selection. The selection comes from the bound page's PageSelectionProvider service.
 * create runs initialize (setUp, bindPage, fetch the selection, set the icon and colors) and then
 * attaches the view. toggleSelection switches between selectPage and deselectPage depending on
 * isCurrentPage. The linked flag records that this view wrote the selection, so onHide clears it
 * only in that case.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.PageSelectionProvider;

public class RemoteControlPageChooserView extends PageChooserViewBase
    implements Clickable, PageSelectionListener {

  public static RemoteControlPageChooserView create(
      Owner2 page, int index) {
    final RemoteControlPageChooserView view
        = new RemoteControlPageChooserView();
    view.initialize(page, index);
    view.attach();

    assert ViewAssertions.check(view.isAttached());
    return view;
  }

  protected RemoteControlPageChooserView() {
  }

  protected final void initialize(Owner2 page, int index) {
    super.setUp();

    bindPage(page, index);

    // This runs after bindPage and reads boundPage, which is why it follows that call.
    pageSelection = ((PageSelectionProvider) boundPage.getService(PageSelectionProvider.class)).getPageSelection();
    icon.setImage("remote_control.svg");

    updateColors();
  }

  @Override
  public void onPageSelected(Owner2 page, int index) {
    // Both the page identity and the index must match: the same page with index 2 against a
    // selection with index 3 leaves the view unselected.
    setSelected(boundPage == page
        && boundIndex == index);
  }

  @Override
  protected void onShow() {
    super.onShow();

    final RemoteControlPageHost host = (RemoteControlPageHost) findAncestor(RemoteControlPageHost.class);

    // Without a RemoteControlPageHost ancestor, the selected state keeps whatever value it had
    // before showing.
    if (host != null) {
      onPageSelected(host.getSelectedPage(),
          host.getSelectedPageIndex());
    }
  }

  @Override
  protected void onHide() {
    // All four conditions must hold, so hiding never clears a selection that another chooser made
    // or that has since changed.
    if (pageSelection != null
        && pageSelection.getPage() == getDisplayedPage()
        && pageSelection.getIndex() == getDisplayedIndex()
        && linked) {
      // This writes the same cleared state as deselectPage: a null page and index 0.
      pageSelection.setPage((Owner2) null);
      pageSelection.setIndex(0);
      linked = false;
    }

    super.onHide();
  }

  @Override
  protected void updateColors() {
    // While highlighting, the highlighted flag decides the color and the selected flag is ignored;
    // otherwise the selected flag decides.
    final Color selectedColor = (isHighlighting()
        ? highlighted : selected) ? getTheme().getActiveTextColor()
            : getTheme().getTextColor();

    final Color color
        = selectedColor.resolve(this);

    icon.setColor(color);
    label.setColor(color);

    final boolean active = isHighlighting()
        ? highlighted
        : selected;

    background.setFill(active
        ? (ReferenceHolder) getTheme().getActiveBackground()
        : (ReferenceHolder) getTheme().getBackground());
  }

  @Override
  protected void onPressed() {
  }

  @Override
  protected void onReleased() {
  }

  @Override
  protected void toggleSelection() {

    if (isCurrentPage()) {
      deselectPage();
    } else {
      selectPage();
    }
  }

  @Override
  protected void selectPage() {

    pageSelection.setIndex(boundIndex);
    pageSelection.setPage(boundPage);
    linked = true;
  }

  @Override
  protected void deselectPage() {

    pageSelection.setIndex(0);
    pageSelection.setPage((Owner2) null);
    linked = false;
  }

  @Override
  protected boolean isCurrentPage() {
    return pageSelection.getPage() == boundPage
        && pageSelection.getIndex() == boundIndex;
  }

  /**
   * This is true only between this view's own selectPage and the next deselectPage or clearing
   * onHide.
   */
  private boolean linked;
}
