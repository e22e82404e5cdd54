/*
 * Creates a container cell shown for the entry. Its content is whatever widget the factory builds
 * from the entry's track and the entry itself.
 */
package unnamed;

/**
 * The cell of a track container's entry, holding the cell that a track cell factory builds for
 * the entry's track.
 */
public class TrackEntryCell extends ContainerWidget {
    public static TrackEntryCell create(final TrackEntry entry, final TrackCellFactory factory, final LayoutSpec spec) {
        final TrackEntryCell cell = showing(new TrackEntryCell(), entry, "spec", spec);
        cell.setContent(factory.createCell(entry.getTrack(), entry));
        return cell;
    }
}
