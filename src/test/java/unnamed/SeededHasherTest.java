/*
 * Checks that SeededHasher mixes its seed into the primary and combined hashes of a HashState but
 * leaves the secondary hash seed-free, and that HashMixer.combine depends on argument order. The
 * state helper builds a HashState for one key whose mix passes the key and seed to combine.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SeededHasherTest {
    /** The hashes of one key, as a hash table would keep them. */
    private static HashState state(final long key) {
        return new HashState() {
            public long mix(final long seed) { return HashMixer.combine(key, seed, 0); }
            // For key 42 the base hash is 42 * 31 = 1302, the value secondaryHash must return
            // under either seed.
            public long baseHash() { return key * 31; }
            public long extraHash() { return key ^ 0x5555; }
            public long keyHash() { return key; }
        };
    }

    @Test
    void theSeedMakesThePrimaryHashItsOwn() {
        final HashState value = state(42);
        final SeededHasher one = new SeededHasher(1);
        final SeededHasher two = new SeededHasher(2);

        assertEquals(one.primaryHash(value), new SeededHasher(1).primaryHash(value));
        assertNotEquals(one.primaryHash(value), two.primaryHash(value));
        assertNotEquals(one.combinedHash(value), two.combinedHash(value));
        assertNotEquals(one.primaryHash(value), one.primaryHash(state(43)));
        // The secondary hash is the bare base hash for every seed.
        assertEquals(value.baseHash(), one.secondaryHash(value));
        assertEquals(one.secondaryHash(value), two.secondaryHash(value));
    }

    @Test
    void combiningDependsOnTheOrder() {
        assertNotEquals(HashMixer.combine(1, 2, 3), HashMixer.combine(3, 2, 1));
        assertNotEquals(HashMixer.combine(1, 2, 3), HashMixer.combine(1, 3, 2));
    }
}
