/*
 * A mutable holder of three fields, null until set; image and colour are write-only here, while
 * the fill can be both read and written.
 */
package unnamed;

/**
 * A part of a view, such as its icon, label or background: an image, a colour and a fill.
 */
public class ViewPart {
    private String image;
    private Color color;
    private ReferenceHolder fill;

    public void setImage(final String image) {
        this.image = image;
    }

    public void setColor(final Color color) {
        this.color = color;
    }

    public ReferenceHolder getFill() {
        return fill;
    }

    public void setFill(final ReferenceHolder fill) {
        this.fill = fill;
    }
}
