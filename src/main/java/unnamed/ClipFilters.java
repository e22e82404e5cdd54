/*
 * Provides the launcher's filters; the default one takes every candidate.
 */
package unnamed;

/**
 * The clip filters of the launcher.
 */
public final class ClipFilters {
    private ClipFilters() {
    }

    /** @return the filter that takes every candidate */
    public static ClipFilter defaultFilter() {
        // The lambda ignores its argument, so null and candidates of any type are accepted.
        return candidate -> true;
    }
}
