package unnamed;

/**
 * The Nitro resource type of the "nitro_cache" type cache.
 */
public final class NitroResourceType extends CacheType {
    public static final NitroResourceType INSTANCE = new NitroResourceType();

    private NitroResourceType() {
    }
}
