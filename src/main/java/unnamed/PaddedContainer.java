/*
 * wrap repeats one padding on all four sides and hands off to withInsets, which builds the
 * container with an insets attribute and then sets its content; the setters store the corner
 * radius and the fill flags as named attributes.
 */
package unnamed;

/**
 * A container with insets around its content (top, left, bottom, right) that may fill the space it
 * is given.
 */
public class PaddedContainer extends ContainerWidget {
    public static PaddedContainer wrap(final Widget content, final int padding) {
        return withInsets(content, padding, padding, padding, padding);
    }

    public static PaddedContainer withInsets(final Widget content, final int top, final int left, final int bottom, final int right) {
        // The array order is top, left, bottom, right, so withInsets(c, 1, 2, 3, 4) stores {1, 2,
        // 3, 4}.
        final PaddedContainer padded = showing(new PaddedContainer(), null, "insets", new int[] {top, left, bottom, right});
        padded.setContent(content);
        return padded;
    }

    public void setCornerRadius(final Object radius) {
        setAttribute("cornerRadius", radius);
    }

    public void setFillWidth(final boolean fill) {
        setAttribute("fillWidth", fill);
    }

    public void setFillHeight(final boolean fill) {
        setAttribute("fillHeight", fill);
    }
}
