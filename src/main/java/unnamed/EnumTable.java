/*
 * Maps enum ids to definitions, keyed by each definition's own id.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The enums of a document, by id.
 */
public class EnumTable {
    private final Map<Integer, EnumDefinition> enums = new HashMap<>();

    public void add(final EnumDefinition definition) {
        // Adding a second definition with the same id replaces the first.
        enums.put(definition.getId(), definition);
    }

    /** @return the enum with the id, or null */
    public EnumDefinition findEnum(final int id) {
        return enums.get(id);
    }
}
