/*
 * Holds static list checks only; the private constructor stops anyone from making an instance.
 */
package unnamed;

import java.util.List;

/**
 * Comparisons of lists.
 */
public final class ListUtil {
    private ListUtil() {
    }

    /** @return whether the lists hold the same elements, in whatever order */
    public static boolean sameElements(final List a, final List b) {
        // Size is checked first, so lists of different lengths fail at once. Duplicates are not
        // counted: [a, a, b] and [a, b, b] pass all three checks.
        return a.size() == b.size() && a.containsAll(b) && b.containsAll(a);
    }
}
