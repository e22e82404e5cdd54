package unnamed;

/**
 * A value that can be set as a parameter target of a modulator.
 */
public interface BaseParameterValue {
}
