package unnamed;

/**
 * The host of a wavetable: the object that owns it.
 */
public interface WavetableHost {
}
