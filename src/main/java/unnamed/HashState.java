/*
 * Exposes the stored hashes of one value, plus the base hash with a seed mixed in.
 */
package unnamed;

/**
 * The hashes of one hashed value, from which a Hasher computes its results.
 */
public interface HashState {
    /** @return the base hash with the given seed mixed in */
    long mix(long seed);

    long baseHash();

    long extraHash();

    long keyHash();
}
