/*
 * Builds a widget tree on top of Component: include sets this widget as a child's owner and adopts
 * it, and findChildren walks the tree depth first. getTheme looks first at the widget, then its
 * ancestors, then Theme.getDefault; setTheme stores a theme and restyles downward through
 * applyTheme. Attributes are a free name-to-value map filled by showing or setAttribute, and
 * completeInitialization moves getState from CREATED to COMPLETE until disposal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.flt.widget.theme.StyleTable;
import com.drarovan.flt.widget.theme.Theme;

/**
 * A widget of the mixer's view tree, on the model side. It shows one model object, owns the
 * widgets it includes as its children and draws with its own theme or, lacking one, its parent's.
 * What a renderer would read of it (sizes, styles, flags) it keeps as named attributes.
 */
public abstract class Widget extends Component {
    private final Map<String, Object> attributes = new HashMap<>();
    /**
     * Created with Boolean.TRUE, so the visible property starts true.
     */
    private final WidgetProperty visible = new WidgetProperty(Boolean.TRUE);
    private Object model;
    private Theme theme;
    /**
     * Set only by completeInitialization and never cleared; getState reads it.
     */
    private boolean complete;

    /** Sets a new widget up to show the model, with attributes given as name, value pairs. */
    protected static <W extends Widget> W showing(final W widget, final Object model, final Object... attributes) {
        widget.setModel(model);
        // Reads name, value pairs: (w, m, "width", 10, "height", 4) sets width 10 and height 4. An
        // odd count throws ArrayIndexOutOfBoundsException and a non-String name throws
        // ClassCastException.
        for (int i = 0; i < attributes.length; i += 2) {
            widget.setAttribute((String) attributes[i], attributes[i + 1]);
        }
        return widget;
    }

    // ------------------------------------------------------------------ tree

    /** Makes the widget one of this widget's children, owned and disposed by it. */
    protected <W extends Widget> W include(final W child) {
        // The owner is set, with a null key, before the child is adopted.
        child.setOwner(null, this);
        adopt(child);
        return child;
    }

    /** @return the widgets of the type below this one, depth first, in the order they were included */
    public <T> List<T> findChildren(final Class<T> type) {
        final List<T> found = new ArrayList<>();
        for (final Object child : getChildren()) {
            // A match is added before its own descendants and is still searched: for children B
            // (holding C) and D the order is B, C, D.
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Widget) {
                found.addAll(((Widget) child).findChildren(type));
            }
        }
        return found;
    }

    // ------------------------------------------------------------------ model and attributes

    public Object getModel() {
        return model;
    }

    public void setModel(final Object model) {
        this.model = model;
    }

    public Object getAttribute(final String name) {
        return attributes.get(name);
    }

    public void setAttribute(final String name, final Object value) {
        attributes.put(name, value);
    }

    public WidgetProperty visibleProperty() {
        return visible;
    }

    /**
     * Returns the same object as visibleProperty.
     */
    public WidgetProperty getVisibleProperty() {
        return visibleProperty();
    }

    /** Keeps the two properties equal: each takes the other's changes, the target first the source's value. */
    protected void bind(final WidgetProperty target, final WidgetProperty source) {
        // Both links are made, so a change on either side reaches the other.
        target.follow(source);
        source.follow(target);
    }

    // ------------------------------------------------------------------ theme

    /** @return the theme given to this widget, else its parent's, else the default theme */
    public Theme getTheme() {
        if (theme != null) {
            return theme;
        }
        // No parent, or a parent that is not a Widget, ends the search at Theme.getDefault.
        return getParent() instanceof Widget ? ((Widget) getParent()).getTheme() : Theme.getDefault();
    }

    /**
     * This and the four aliases below all return the resolved theme from getTheme.
     */
    public Theme getCurrentTheme() {
        return getTheme();
    }

    public Theme getStyleSheet() {
        return getTheme();
    }

    public Theme getPalette() {
        return getTheme();
    }

    public Theme getBorderSet() {
        return getTheme();
    }

    public Theme getMetrics() {
        return getTheme();
    }

    public StyleTable getWidgetColors() {
        // Colours of the resolved theme, so an inherited theme's colours when none is set here.
        return getTheme().getColors();
    }

    /** Gives this widget the theme and restyles it and what it includes. */
    public void setTheme(final Theme theme) {
        this.theme = theme;
        // Passing null clears the widget's own theme, so applyTheme then receives the inherited or
        // default one.
        applyTheme(getTheme());
    }

    /**
     * Restyles the widget's children, each with the theme it draws with; a subclass restyles its
     * own parts too.
     */
    protected void applyTheme(final Theme theme) {
        for (final Object child : getChildren()) {
            // Each child resolves its own theme, so one with its own theme keeps it while the
            // others inherit the new one.
            if (child instanceof Widget) {
                ((Widget) child).applyTheme(((Widget) child).getTheme());
            }
        }
    }

    // ------------------------------------------------------------------ life

    /** Ends the widget's construction: its content is built. */
    public void completeInitialization() {
        complete = true;
    }

    public void completeConstruction() {
        completeInitialization();
    }

    public WidgetState getState() {
        // Disposal is checked first: a completed widget that is later disposed reports DISPOSED.
        return isDisposed() ? WidgetState.DISPOSED : complete ? WidgetState.COMPLETE : WidgetState.CREATED;
    }

    /** @return whether the widget is complete and may be used on this thread */
    public boolean isConsistent() {
        // Both conditions must hold; a complete widget still fails when isAccessible is false.
        return getState() == WidgetState.COMPLETE && isAccessible();
    }
}
