/*
 * Keeps one shared ValueClass whose toString gives "no value"; noValue always returns that
 * instance, so comparing results by identity works.
 */
package unnamed;

/**
 * The value classes that descriptors name without a model class of their own.
 */
public final class ValueTypes {
    private static final ValueClass NO_VALUE = new ValueClass() {
        @Override
        public String toString() {
            return "no value";
        }
    };

    private ValueTypes() {
    }

    /** @return the result type of an action that returns nothing */
    public static ValueClass noValue() {
        return NO_VALUE;
    }
}
