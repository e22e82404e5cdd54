package unnamed;

/**
 * The parameter that a curve of automation is written for: its time base and its default value.
 */
public interface ParamSource {
    TimeBase getTimeBase();

    double getDefaultValue();
}
