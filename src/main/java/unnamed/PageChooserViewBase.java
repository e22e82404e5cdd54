/*
 * Subclasses call setUp to create the icon, label and background parts, and bindPage to choose the
 * page and index; the theme is then looked up through the bound page's getService. attach and
 * detach run onShow and onHide, which keep the attached flag and, for views that are
 * PageSelectionListeners, register or unregister them on the shared PageSelection.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Base of the views that choose a page: a view bound to a page and an index on it, with an icon, a
 * label and a background, that may be selected or highlighted. Its owner is its parent view; its
 * theme comes from the bound page's document. setUp makes its parts; attach shows it.
 */
public abstract class PageChooserViewBase extends ChangeContext {
    protected Owner2 boundPage;
    protected int boundIndex;
    /**
     * Nothing in this class assigns it; a listening subclass must set it before attach, or onShow
     * throws NullPointerException.
     */
    protected PageSelection pageSelection;
    protected ViewPart icon;
    protected ViewPart label;
    protected ViewPart background;
    protected boolean selected;
    protected boolean highlighted;
    /** Whether the view shows its highlight state rather than its selection state. */
    protected boolean highlighting;
    private boolean attached;

    protected void setUp() {
        icon = new ViewPart();
        label = new ViewPart();
        background = new ViewPart();
    }

    protected void bindPage(final Owner2 page, final int index) {
        boundPage = page;
        boundIndex = index;
    }

    /** @return the page the view shows: the bound page */
    public Owner2 getDisplayedPage() {
        return boundPage;
    }

    public int getDisplayedIndex() {
        return boundIndex;
    }

    public void setSelected(final boolean selected) {
        // The flag is stored before updateColors runs, so the subclass repaints from the new
        // state.
        this.selected = selected;
        updateColors();
    }

    public boolean isHighlighting() {
        return highlighting;
    }

    protected ViewTheme getTheme() {
        // Needs bindPage first: a null boundPage throws NullPointerException, while a null service
        // casts to null.
        return (ViewTheme) boundPage.getService(ViewTheme.class);
    }

    /** Shows the view; detach hides it. */
    public void attach() {
        onShow();
    }

    public void detach() {
        onHide();
    }

    public boolean isAttached() {
        return attached;
    }

    /** A view that is a PageSelectionListener hears its page selection while it is shown. */
    protected void onShow() {
        attached = true;
        if (this instanceof PageSelectionListener) {
            // PageSelection does not skip duplicates, so attaching twice without a detach makes
            // the view hear each selection twice.
            pageSelection.addListener((PageSelectionListener) this);
        }
    }

    protected void onHide() {
        attached = false;
        if (this instanceof PageSelectionListener) {
            pageSelection.removeListener((PageSelectionListener) this);
        }
    }

    /** A click presses the view, toggles its selection and releases it. */
    public void click() {
        // Subclasses see the pressed state before the selection toggles, and the release only
        // after it.
        onPressed();
        toggleSelection();
        onReleased();
    }

    protected abstract void updateColors();

    protected abstract void onPressed();

    protected abstract void onReleased();

    protected abstract void toggleSelection();

    protected abstract void selectPage();

    protected abstract void deselectPage();

    protected abstract boolean isCurrentPage();
}
