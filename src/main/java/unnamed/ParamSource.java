/*
 * Two getters only: the time base, and a default value as a double.
 */
package unnamed;

/**
 * A value that can be set as an offset of a connection, and the parameter that a curve of
 * automation is written for: its time base and its default value.
 */
public interface ParamSource {
    TimeBase getTimeBase();

    double getDefaultValue();
}
