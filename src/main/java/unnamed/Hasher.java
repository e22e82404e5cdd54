/*
 * Computes three hashes, primary, secondary and combined, from a HashState.
 */
package unnamed;

/**
 * Computes the hashes of a HashState.
 */
public interface Hasher {
    long primaryHash(HashState state);

    long secondaryHash(HashState state);

    long combinedHash(HashState state);
}
