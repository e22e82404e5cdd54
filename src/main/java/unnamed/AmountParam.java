/*
 * Holds a parameter's description, fixed in the constructor, together with a map of default values
 * keyed by attribute name that can still change later.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A parameter that refers to an amount of the value type, at the level it holds it with. A
 * parameter without a name is unnamed, and its changes get no name.
 */
public class AmountParam implements ParamValue {
    private final String name;
    private final int id;
    private final Object owner;
    private final Object valueType;
    private final ParamLevel level;
    private final String key;
    private final boolean optional;
    private final int flags;
    /**
     * A setDefault call for an attribute already present replaces its earlier default, and a
     * HashMap keeps no order of attributes.
     */
    private final Map<String, Object> defaults = new HashMap<>();

    public AmountParam(final String name, final int id, final Object owner, final Object valueType, final ParamLevel level,
            final String key, final boolean optional, final int flags) {
        this.name = name;
        this.id = id;
        this.owner = owner;
        this.valueType = valueType;
        this.level = level;
        this.key = key;
        this.optional = optional;
        this.flags = flags;
    }

    public int getId() {
        return id;
    }

    @Override
    public ParamLevel getLevel() {
        return level;
    }

    @Override
    public boolean isUnnamed() {
        // A null name and an empty name both count as unnamed, but a name made only of spaces
        // counts as named.
        return name == null || name.isEmpty();
    }

    public void setDefault(final String attribute, final Object value) {
        defaults.put(attribute, value);
    }
}
