/*
 * Tree of storages keyed by child name, with children kept in the order they were first added.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A place where caches keep their data, with named children.
 */
public class Storage {
    private final Map<String, Storage> children = new LinkedHashMap<>();

    /** @return the child of that name, or null when there is none */
    public Storage getChild(final String childName) {
        return children.get(childName);
    }

    /** @return the child of that name, made first when there is none */
    public Storage addChild(final String childName) {
        // computeIfAbsent keeps an existing child, so adding a name twice returns the same storage
        // and never replaces it.
        return children.computeIfAbsent(childName, key -> new Storage());
    }
}
