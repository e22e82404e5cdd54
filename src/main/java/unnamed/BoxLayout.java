/*
 * The factory methods build a box through showing, setting the orientation attribute to row or
 * column. withGap starts from a row and sets its spacing.
 */
package unnamed;

/**
 * A row or a column of widgets.
 */
public class BoxLayout extends ContainerWidget {
    public static BoxLayout row() {
        return showing(new BoxLayout(), null, "orientation", "row");
    }

    public static BoxLayout column() {
        return showing(new BoxLayout(), null, "orientation", "column");
    }

    /** @return a row whose widgets are the gap apart */
    public static BoxLayout withGap(final int gap) {
        final BoxLayout row = row();
        // Always a row; for a spaced column, call setSpacing on column() directly.
        row.setSpacing(gap);
        return row;
    }

    public void setHomogeneous(final boolean homogeneous) {
        setAttribute("homogeneous", homogeneous);
    }
}
