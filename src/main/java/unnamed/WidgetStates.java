/*
 * Static-only helper with a private constructor; isValid hands the result of comparing the state
 * to COMPLETE to FloatCoreEnumLoader.check.
 */
package unnamed;

/**
 * Check helper for widget states, used as {@code assert WidgetStates.isValid(widget.getState())}.
 */
public final class WidgetStates {
    private WidgetStates() {
    }

    /** @return whether the state is that of a complete widget, reported when it is not */
    public static boolean isValid(final WidgetState state) {
        return FloatCoreEnumLoader.check(state == WidgetState.COMPLETE);
    }
}
