/*
 * Forwards the validity check for a WidgetState to WidgetStates.isValid and adds nothing of its
 * own.
 */
package unnamed;

/**
 * Check helper for parameter widget states; the same check as WidgetStates.
 */
public final class ParameterStates {
    /**
     * Private, so the class is never instantiated and only offers its static check.
     */
    private ParameterStates() {
    }

    public static boolean isValid(final WidgetState state) {
        return WidgetStates.isValid(state);
    }
}
