/*
 * wrap feeds one padding to all four sides through withInsets, which builds the widget with an
 * insets attribute before setting its content; setBorder stores the border as an attribute.
 */
package unnamed;

/**
 * A widget with padding around it: insets top, left, bottom and right.
 */
public class PaddedWidget extends ContainerWidget {
    public static PaddedWidget wrap(final Widget content, final int padding) {
        return withInsets(content, padding, padding, padding, padding);
    }

    public static PaddedWidget withInsets(final Widget content, final int top, final int left, final int bottom, final int right) {
        // The order is top, left, bottom, right, so wrap(c, 3) gives {3, 3, 3, 3}.
        final PaddedWidget padded = showing(new PaddedWidget(), null, "insets", new int[] {top, left, bottom, right});
        padded.setContent(content);
        return padded;
    }

    public void setBorder(final Object border) {
        setAttribute("border", border);
    }
}
