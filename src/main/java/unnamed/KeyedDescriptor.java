/*
 * Keeps a descriptor's fixed key and id, a map of named defaults and a finished flag. Subclasses
 * collect properties by calling collectProperties and adding each one through addProperty. After
 * finishProperties sets the flag, the assertion in collectProperties fails when assertions are
 * enabled. reset clears the defaults and the flag so that properties can be collected again.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the descriptors that a key and a numeric id name. A descriptor collects its properties
 * into a list until its properties are finished, and may carry named defaults.
 */
public abstract class KeyedDescriptor {
    private final String key;
    private final int id;
    private final Map<String, Object> defaults = new HashMap<>();
    private boolean finished;

    protected KeyedDescriptor(final String key, final int id) {
        this.key = key;
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public int getId() {
        return id;
    }

    /**
     * A later default under the same name replaces the earlier one; HashMap accepts null names and
     * values, so getDefault cannot tell a stored null from an absent name.
     */
    public void setDefault(final String name, final Object value) {
        defaults.put(name, value);
    }

    /** @return the default of that name, or null */
    public Object getDefault(final String name) {
        return defaults.get(name);
    }

    /** Adds the descriptor's properties to the list; subclasses add theirs after the base's, none. */
    protected void collectProperties(final List list) {
        // Runs only when the JVM has assertions enabled; otherwise collecting after
        // finishProperties goes unchecked.
        assert Checks4.check(!finished);
    }

    protected void addProperty(final Object property, final List list) {
        list.add(property);
    }

    /** Closes the descriptor's properties: none may be collected afterwards. */
    public void finishProperties() {
        finished = true;
    }

    /** Forgets the defaults and opens the properties again. */
    public void reset() {
        defaults.clear();
        finished = false;
    }
}
