/*
 * A subclass supplies the cell builders: one for a GroupTrack and two for a ChildTrack, the second
 * being the alternate variant.
 */
package unnamed;

/**
 * Builds the cells of a track container: one for the group track and one for each child track,
 * every second child getting an alternate cell.
 */
public abstract class WidgetVisitor {
    protected abstract Widget createGroupCell(GroupTrack track);

    protected abstract Widget createChildCell(ChildTrack track);

    protected abstract Widget createAlternateChildCell(ChildTrack track);
}
