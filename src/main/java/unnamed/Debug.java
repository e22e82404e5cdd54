/*
 * Cannot be instantiated; check returns exactly what FloatCoreEnumLoader.check returns for the
 * condition.
 */
package unnamed;

/**
 * Check helper for asserts: hands on to FloatCoreEnumLoader's check.
 */
public final class Debug {
    private Debug() {
    }

    public static boolean check(final boolean condition) {
        return FloatCoreEnumLoader.check(condition);
    }
}
