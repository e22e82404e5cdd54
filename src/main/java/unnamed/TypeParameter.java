/*
 * Holds a parameter's fixed name, id, owning DeviceNodeType and flags, set once by subclasses
 * through the constructor, plus a mutable attribute map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A parameter that a node type declares: its name, its id, the type that owns it, its flags and
 * its attributes.
 */
public abstract class TypeParameter {
    private final String name;
    private final int id;
    private final DeviceNodeType owner;
    private final int flags;
    private final Map<String, Object> attributes = new HashMap<>();

    protected TypeParameter(final String name, final int id, final DeviceNodeType owner, final int flags) {
        this.name = name;
        this.id = id;
        this.owner = owner;
        this.flags = flags;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public void setAttribute(final String key, final Object value) {
        // Putting a key again replaces its earlier value; the map is a HashMap, so insertion order
        // is not kept.
        attributes.put(key, value);
    }
}
