/*
 * A single instance, exposed as INSTANCE; no other can be constructed.
 */
package unnamed;

/**
 * The Nitro device type of the "nitro_cache" type cache.
 */
public final class NitroDeviceType extends CacheType {
    public static final NitroDeviceType INSTANCE = new NitroDeviceType();

    private NitroDeviceType() {
    }
}
