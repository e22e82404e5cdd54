/*
 * Splits at the first line break only: for "Move\nto end\nnow" the name is "Move" and the
 * description "to end\nnow".
 */
package unnamed;

/**
 * The text of a change holds its name and, after a line break, its description.
 */
public final class ChangeText {
    private ChangeText() {
    }

    public static String getName(final String text) {
        final int end = text.indexOf('\n');
        return end < 0 ? text : text.substring(0, end);
    }

    /** @return the description, or the empty string when the text has none */
    public static String getDescription(final String text) {
        final int end = text.indexOf('\n');
        return end < 0 ? "" : text.substring(end + 1);
    }
}
