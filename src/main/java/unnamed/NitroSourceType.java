package unnamed;

/**
 * The Nitro source type of the "nitro_cache" type cache.
 */
public final class NitroSourceType extends CacheType {
    public static final NitroSourceType INSTANCE = new NitroSourceType();

    private NitroSourceType() {
    }
}
