/*
 * A widget for a child track that carries a width property, which starts with a null value. The
 * static bind makes any target property follow a constant value.
 */
package unnamed;

/**
 * The cell of a member track of a group, as wide as its width property says.
 */
public class GroupMemberCell extends Widget {
    /**
     * Stays null until something sets it or binds it, for example through bind.
     */
    private final WidgetProperty width = new WidgetProperty(null);

    public static GroupMemberCell create(final ChildTrack track) {
        return showing(new GroupMemberCell(), track);
    }

    /** Makes the target take the constant's value. */
    public static void bind(final WidgetProperty target, final ConstantValue source) {
        target.follow(source);
    }

    public WidgetProperty getWidthProperty() {
        return width;
    }
}
