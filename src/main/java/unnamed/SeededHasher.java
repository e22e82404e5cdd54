/*
 * The primary hash mixes the seed into the state and combines it with the base and extra hashes.
 * The secondary hash is the unseeded base hash. The combined hash joins the key hash with the
 * secondary and primary hashes.
 */
package unnamed;

/**
 * A Seeded Hasher makes every hash specific to a Seed.
 */
public class SeededHasher implements Hasher {

    private final long seed;

    public SeededHasher(final long seed) {
        this.seed = seed;
    }

    private long mixSeed(final HashState hash) {
        return HashMixer.combine(hash.mix(seed), hash.baseHash(), hash.extraHash());
    }

    @Override
    public long primaryHash(final HashState v) {
        return mixSeed(v);
    }

    @Override
    public long secondaryHash(final HashState v) {
        return v.baseHash();
    }

    @Override
    public long combinedHash(final HashState v) {
        return HashMixer.combine(v.keyHash(), secondaryHash(v), primaryHash(v));
    }
}
