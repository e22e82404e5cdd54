/*
 * Every alias forwards to check, which hands the condition to FloatCoreEnumLoader.check and
 * returns its result; checkSilently alone returns the condition without that call. Since each
 * returns a boolean, a call placed in an assert is not evaluated at all when assertions are
 * disabled.
 */
package unnamed;

/**
 * Check helper, used as {@code assert Checks.check(condition)}.
 */
public final class Checks {
    /** Where errors that are not rethrown go. */
    public static final ErrorReporter REPORTER = new ErrorReporter();

    private Checks() {
    }

    /** @return the condition, reported through the code generation check when it is false */
    public static boolean check(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }

    public static boolean verify(final boolean condition) {
        return check(condition);
    }

    public static boolean isTrue(final boolean condition) {
        return check(condition);
    }

    public static boolean holds(final boolean condition) {
        return check(condition);
    }

    public static boolean ensure(final boolean condition) {
        return check(condition);
    }

    public static boolean expect(final boolean condition) {
        return check(condition);
    }

    /** @return the condition, without reporting it */
    public static boolean checkSilently(final boolean condition) {
        return condition;
    }
}
