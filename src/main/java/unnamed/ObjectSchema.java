/*
 * Holds one Definitions object for its whole life. Definitions keeps a raw list of properties and
 * a map from id to composite type, filled by register and read by getType.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The schema of the model's object types: its definitions hold the properties of every type and
 * the complete types by id.
 */
public class ObjectSchema {
    private final Definitions definitions = new Definitions();

    public Definitions getDefinitions() {
        return definitions;
    }

    /** The properties and the types that a schema defines. */
    public static class Definitions {
        private final List propertyList = new ArrayList();
        private final Map<Integer, CompositeObjectType> types = new HashMap<>();

        public List getPropertyList() {
            // Returns the live mutable list itself, so callers add properties to it directly.
            return propertyList;
        }

        public void register(final CompositeObjectType type) {
            // A type whose id is already held replaces the earlier one.
            types.put(type.getId(), type);
        }

        public CompositeObjectType getType(final int id) {
            // Returns null for an id that was never registered.
            return types.get(id);
        }
    }
}
