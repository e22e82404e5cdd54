package unnamed;

/**
 * A reference to a modulator.
 */
public interface ModulatorRef {
}
