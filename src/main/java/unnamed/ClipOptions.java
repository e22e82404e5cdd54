package unnamed;

/**
 * Options of a clip transfer.
 */
public interface ClipOptions {
    /** Transfer the content as it is. */
    ClipOptions DEFAULT = new ClipOptions() {
    };
}
