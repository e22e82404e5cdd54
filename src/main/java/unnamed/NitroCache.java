/*
 * Registers the nitro_cache type cache, which holds four Nitro types, with a TypeCacheRegistry at
 * most once per registry. register looks the cache up by name. Only when it is absent does
 * register prepare the registry, build the cache, add it and then initialize it, so initialize
 * runs on a cache already in the registry. The static block creates the module whose version
 * tracker isUpToDate queries.
 */
package unnamed;

public class NitroCache extends TypeCache {

    private static NitroCache instance;
    private static final ModuleInfo cacheModule;
    private static final VersionTracker cacheHandle;
    static final boolean assertionsDisabled = !NitroCache.class.desiredAssertionStatus();

    public static boolean isUpToDate(final boolean flag) {
        return cacheHandle.checkVersion("ramona-code-gen", VersionLevel.MAJOR, flag, "");
    }

    public static void register(final TypeCacheRegistry registry) {
        if (!assertionsDisabled && !isUpToDate(registry != null)) {
            throw new AssertionError();
        }
        // Repeat calls with the same registry do nothing once the cache is there.
        if (registry.findCache("nitro_cache") == null) {
            NitroSupport.prepare(registry);
            final NitroCache cache = new NitroCache();
            registry.addCache(cache);
            cache.initialize();
        }
    }

    private NitroCache() {
        super("nitro_cache");
        // Only the first cache built is kept in instance; later ones leave it unchanged.
        if (instance == null) {
            instance = this;
        }
        addType(NitroSourceType.INSTANCE);
        addType(NitroCodeType.INSTANCE);
        addType(NitroDeviceType.INSTANCE);
        addType(NitroResourceType.INSTANCE);
    }

    /**
     * Each phase runs over all four types before the next starts: register, then resolve, then
     * finish.
     */
    private void initialize() {
        // Storage is set from the root's "nitro" child before any type registers its properties.
        setStorage(getRootStorage().getChild("nitro"));
        NitroSourceType.INSTANCE.registerProperties();
        NitroCodeType.INSTANCE.registerProperties();
        NitroDeviceType.INSTANCE.registerProperties();
        NitroResourceType.INSTANCE.registerProperties();
        NitroSourceType.INSTANCE.resolveProperties();
        NitroCodeType.INSTANCE.resolveProperties();
        NitroDeviceType.INSTANCE.resolveProperties();
        NitroResourceType.INSTANCE.resolveProperties();
        NitroSourceType.INSTANCE.finish();
        NitroCodeType.INSTANCE.finish();
        NitroDeviceType.INSTANCE.finish();
        NitroResourceType.INSTANCE.finish();
    }

    static {
        cacheModule = new CacheModule("nitro_cache");
        cacheHandle = cacheModule.getVersionTracker();
    }
}
