/*
 * Keeps caches in insertion order and owns one root Storage made with the registry; addCache links
 * each cache back so it can reach that storage.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds type caches by name, and the root storage that they keep their data under.
 */
public class TypeCacheRegistry {
    private final List<TypeCache> caches = new ArrayList<>();
    private final Storage rootStorage = new Storage();

    /** @return the cache of that name, or null when none was added */
    public TypeCache findCache(final String name) {
        // Linear scan in insertion order; addCache does not reject duplicates, so when two caches
        // share a name the first one added is returned.
        for (final TypeCache cache : caches) {
            if (cache.getName().equals(name)) {
                return cache;
            }
        }
        return null;
    }

    public void addCache(final TypeCache cache) {
        caches.add(cache);
        cache.setRegistry(this);
    }

    public Storage getRootStorage() {
        return rootStorage;
    }
}
