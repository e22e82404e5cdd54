/*
 * A singleton made eagerly; the private constructor makes getInstance the only way to reach it.
 */
package unnamed;

/**
 * Shows a tempo in beats per minute.
 */
public final class BpmFormat implements ValueFormat {
    private static final BpmFormat INSTANCE = new BpmFormat();

    private BpmFormat() {
    }

    public static BpmFormat getInstance() {
        return INSTANCE;
    }
}
