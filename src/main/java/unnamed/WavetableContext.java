package unnamed;

/**
 * The context of a wavetable: the topmost owner of it.
 */
public interface WavetableContext {
}
