/*
 * Pairs a PropertyKey with the id, owner type, path, storage key and flags of a reference
 * property, plus a map of named attributes. The owned flag sets the key's strength, and
 * setAttribute and getAttribute share the map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A reference property of a type: its name and id, the type that has it, its path, the key it is
 * stored under, its flags, and whether the holder owns what it refers to (a strong reference).
 */
public class ReferencePropertyDescriptor extends PropertyKey implements PropertyDescriptor {
    private final int id;
    private final Object ownerType;
    private final String path;
    private final String key;
    private final int flags;
    private final Map<String, Object> attributes = new HashMap<>();

    public ReferencePropertyDescriptor(final String name, final int id, final Object ownerType, final String path,
            final String key, final boolean owned, final int flags) {
        // The strength is chosen inline because the super call must come first: owned true gives
        // STRONG, false gives SHARED.
        super(name, owned ? ReferenceStrength.STRONG : ReferenceStrength.SHARED);
        this.id = id;
        this.ownerType = ownerType;
        this.path = path;
        this.key = key;
        this.flags = flags;
    }

    @Override
    public void setAttribute(final String name, final Object value) {
        // A second call with the same name replaces the earlier value. HashMap accepts null
        // values, so a stored null and a missing name both read back as null.
        attributes.put(name, value);
    }

    /** @return the attribute of that name, or null */
    public Object getAttribute(final String name) {
        return attributes.get(name);
    }
}
