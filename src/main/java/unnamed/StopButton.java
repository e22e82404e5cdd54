/*
 * create hands a new button and its track to Widget's showing and returns that result; the align
 * setters store their value as the attributes alignX and alignY.
 */
package unnamed;

/**
 * The button that stops a child track's clips, aligned inside its cell (0 to 1 on each axis).
 */
public class StopButton extends Widget {
    public static StopButton create(final ChildTrack track) {
        return showing(new StopButton(), track);
    }

    public void setAlignX(final float align) {
        setAttribute("alignX", align);
    }

    public void setAlignY(final float align) {
        setAttribute("alignY", align);
    }
}
