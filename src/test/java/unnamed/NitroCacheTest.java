/*
 * Checks that NitroCache.register creates one "nitro_cache" cache in a TypeCacheRegistry. The
 * cache lists its four type singletons in order and keeps its storage under the root storage's
 * "nitro" child. A second call keeps the first cache. A null registry is refused with an
 * AssertionError.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class NitroCacheTest {
    @Test
    void registersOnceWithItsTypePhases() {
        final TypeCacheRegistry registry = new TypeCacheRegistry();
        NitroCache.register(registry);
        final TypeCache cache = registry.findCache("nitro_cache");
        // Registering again must not replace the cache looked up above.
        NitroCache.register(registry);

        assertSame(cache, registry.findCache("nitro_cache"));
        assertEquals(List.of(NitroSourceType.INSTANCE, NitroCodeType.INSTANCE, NitroDeviceType.INSTANCE,
                NitroResourceType.INSTANCE), cache.getTypes());
        assertNotNull(cache.getStorage());
        assertSame(registry.getRootStorage().getChild("nitro"), cache.getStorage());
        assertEquals(3, NitroSourceType.INSTANCE.getPassesRun());
        assertEquals(3, NitroCodeType.INSTANCE.getPassesRun());
        assertEquals(3, NitroDeviceType.INSTANCE.getPassesRun());
        assertEquals(3, NitroResourceType.INSTANCE.getPassesRun());
    }

    @Test
    void aNullRegistryFailsTheVersionCheck() {
        assertThrows(AssertionError.class, () -> NitroCache.register(null));
        assertFalse(NitroCache.isUpToDate(false));
    }
}
