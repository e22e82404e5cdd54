/*
 * create hands a new cell and its track to showing and returns the result.
 */
package unnamed;

/**
 * The cell holding a child track's stop button.
 */
public class StopButtonCell extends Widget {
    public static StopButtonCell create(final ChildTrack track) {
        return showing(new StopButtonCell(), track);
    }
}
