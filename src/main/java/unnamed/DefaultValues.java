/*
 * Hands out six fixed, fully opaque colours in a cycle, driven by one static index that starts at
 * 0.
 */
package unnamed;

/**
 * Default values of new objects: the colours given in turn.
 */
public final class DefaultValues {
    private static final Color[] COLORS = {
        new Color(0.85f, 0.18f, 0.18f, 1f), new Color(0.95f, 0.55f, 0.1f, 1f), new Color(0.9f, 0.85f, 0.2f, 1f),
        new Color(0.3f, 0.75f, 0.3f, 1f), new Color(0.2f, 0.6f, 0.9f, 1f), new Color(0.55f, 0.35f, 0.85f, 1f)
    };

    private static int next;

    private DefaultValues() {
    }

    /** @return the next colour, starting again after the last */
    public static Color nextColor() {
        final Color color = COLORS[next];
        // Wraps with modulo: after index 5 comes 0, so the seventh call returns the first colour
        // again.
        next = (next + 1) % COLORS.length;
        return color;
    }
}
