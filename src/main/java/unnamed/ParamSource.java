package unnamed;

/**
 * A value that can be set as an offset of a connection; a curve editor takes its time base and
 * default value from it.
 */
public interface ParamSource {
    TimeBase getTimeBase();

    double getDefaultValue();
}
