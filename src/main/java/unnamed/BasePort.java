package unnamed;

/**
 * A value that can be set as a port of a modulator.
 */
public interface BasePort {
}
