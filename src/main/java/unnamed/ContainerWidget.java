/*
 * Lays out child widgets, which include adds in the order that add is called. A stretch is an
 * empty ContainerWidget, and spacing and background are kept as attributes.
 */
package unnamed;

/**
 * A widget that lays out the widgets it holds: one content, or a row or column of widgets with
 * stretches between them.
 */
public class ContainerWidget extends Widget {
    private Widget content;

    /** Adds a widget after those already in the container. */
    public void add(final Widget widget) {
        include(widget);
    }

    /** Adds the space that grows with the container. */
    public void addStretch() {
        // The stretch is marked with its attribute set to true through showing and is then added
        // like any other child, so its place in the row depends on when addStretch is called.
        add(showing(new ContainerWidget(), null, "stretch", Boolean.TRUE));
    }

    /** Shows the widget as the container's content, in place of the one before, which it disposes. */
    protected void setContent(final Widget content) {
        // The first call finds no content and only includes the new widget; later calls dispose
        // the old widget before the new one is included.
        if (this.content != null) {
            this.content.dispose();
        }
        // Keeps the widget that include returns, not the argument itself.
        this.content = include(content);
    }

    public Widget getContent() {
        return content;
    }

    public void setSpacing(final int spacing) {
        setAttribute("spacing", spacing);
    }

    public void setBackground(final Object background) {
        setAttribute("background", background);
    }
}
