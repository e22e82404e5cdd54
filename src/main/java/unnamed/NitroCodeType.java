/*
 * A single instance, exposed as INSTANCE; the private constructor prevents any other.
 */
package unnamed;

/**
 * The Nitro code type of the "nitro_cache" type cache.
 */
public final class NitroCodeType extends CacheType {
    public static final NitroCodeType INSTANCE = new NitroCodeType();

    private NitroCodeType() {
    }
}
