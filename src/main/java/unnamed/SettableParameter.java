/*
 * Lets a caller ask whether a parameter accepts values, then set it as a long, a double or an int.
 */
package unnamed;

/**
 * A parameter that a component finds by name and sets, when it is settable.
 */
public interface SettableParameter {
    boolean isSettable();

    void setLongValue(long value);

    void setDoubleValue(double value);

    void setIntegerValue(int value);
}
