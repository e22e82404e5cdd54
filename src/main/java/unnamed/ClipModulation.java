/*
 * Removes all of a clip's modulators, or adds one by reference.
 */
package unnamed;

/**
 * The modulators of a clip.
 */
public interface ClipModulation {
    void clear();

    void addModulator(ModulatorRef ref);
}
