/*
 * Holds an enum's id and name and builds its values. Each value is tagged with this enum's id and
 * stored in a map keyed by value id.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.ramona.core.EnumValue;

/**
 * An enum of the project: its id, its name and its values by id.
 */
public class EnumDefinition {
    private final int id;
    private final String name;
    private final Map<Integer, EnumValue> values = new HashMap<>();

    public EnumDefinition(final int id, final String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** @return the new value of this enum with the id */
    public EnumValue addValue(final int valueId) {
        final EnumValue value = new EnumValue(id, valueId);
        // A repeated value id replaces the stored value, so findValue then returns the newer one.
        values.put(valueId, value);
        return value;
    }

    /** @return the value with the id, or null */
    public EnumValue findValue(final int valueId) {
        return values.get(valueId);
    }
}
