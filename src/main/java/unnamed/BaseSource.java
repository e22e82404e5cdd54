package unnamed;

/**
 * A value that can be set as the source of a modulator.
 */
public interface BaseSource {
}
