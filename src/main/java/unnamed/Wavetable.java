package unnamed;

/**
 * A wavetable that can be copied.
 */
public interface Wavetable {
}
