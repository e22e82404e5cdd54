/*
 * Mixes three longs into one hash. It uses two multiply-add steps with a rotation between them,
 * then a final series of xor-shifts and multiplies. Swapping the arguments gives a different
 * result.
 */
package unnamed;

/**
 * Mixes hashes into one; the order of the arguments matters.
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static long combine(final long first, final long second, final long third) {
        long h = first * 0x9E3779B97F4A7C15L + second;
        // The rotation moves the high bits of the first step down before the second multiply, so
        // they still affect the low bits.
        h = Long.rotateLeft(h, 31) * 0xBF58476D1CE4E5B9L + third;
        // 64-bit finaliser: every input bit reaches every output bit.
        h ^= h >>> 33;
        h *= 0xFF51AFD7ED558CCDL;
        h ^= h >>> 33;
        h *= 0xC4CEB9FE1A85EC53L;
        return h ^ (h >>> 33);
    }
}
