/*
 * Base for named caches that collect CacheType entries and reach a shared Storage through the
 * TypeCacheRegistry that adds them. Subclasses register types with addType and may set a storage
 * of their own; callers read the types through an unmodifiable view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A named cache of types. A TypeCacheRegistry takes it with addCache; from then on it reaches the
 * registry's root storage.
 */
public abstract class TypeCache {
    private final String name;
    private final List<CacheType> types = new ArrayList<>();
    private TypeCacheRegistry registry;
    private Storage storage;

    protected TypeCache(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    protected void addType(final CacheType type) {
        types.add(type);
    }

    public List<CacheType> getTypes() {
        return Collections.unmodifiableList(types);
    }

    /**
     * Needs addCache to have run first; before that, registry is null and this throws
     * NullPointerException.
     */
    protected Storage getRootStorage() {
        return registry.getRootStorage();
    }

    protected void setStorage(final Storage storage) {
        this.storage = storage;
    }

    public Storage getStorage() {
        return storage;
    }

    void setRegistry(final TypeCacheRegistry registry) {
        this.registry = registry;
    }
}
