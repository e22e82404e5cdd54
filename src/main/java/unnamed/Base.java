/*
 * Turns dispose into a call to onRelease, whose base version runs AbstractComponent's dispose, so
 * a subclass releases its own resources before the superclass disposes.
 */
package unnamed;

/**
 * Base of the components that release what they hold when they are disposed.
 */
public abstract class Base extends AbstractComponent {
    @Override
    public void dispose() {
        onRelease();
    }

    /** Ends the component's life; subclasses release what they hold first. */
    public void onRelease() {
        // An override that skips super.onRelease leaves the superclass dispose unrun.
        super.dispose();
    }
}
