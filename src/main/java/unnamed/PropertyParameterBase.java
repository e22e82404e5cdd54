/*
 * Adds only getOwner, which forwards to the inherited getItemOwner and returns its result typed as
 * Object.
 */
package unnamed;

/**
 * Base of ParameterBase2 and AbstractValueParameter2: parameters whose properties are observed
 * but not recorded as changes. Its copies stand for it as model objects, connections and
 * components.
 */
public abstract class PropertyParameterBase extends ModelObject {
    /** @return the object that owns this parameter: its parent */
    public Object getOwner() {
        return getItemOwner();
    }
}
