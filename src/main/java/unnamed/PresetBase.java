/*
 * Defines what each preset type supplies: its params, whether it can be automated, its state class
 * and state factory, and the name it is stored under. The typed getters and setters take a state
 * struct and a param id. In this base every one of them throws IllegalArgumentException naming the
 * key and the id. A subclass must therefore override the accessors for the params it has, and a
 * call for any other id fails instead of returning a default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ReferenceValue;
import com.drarovan.ramona.core.StructObject;

/**
 * Base of the preset types: the params a preset collects, the class of its state, and the values
 * of a state by param id. The base has no param of its own, so every id that reaches it is unknown.
 */
public abstract class PresetBase extends KeyedDescriptor {
    /** The params of all presets, which addDefaults collects into. */
    public static final List baseEntries = new ArrayList();

    protected PresetBase(final String key, final int id) {
        super(key, id);
    }

    public abstract void addDefaults();

    /** Adds the preset's params to the list: collectProperties under its name here. */
    protected void addParams(final List list) {
        collectProperties(list);
    }

    protected void addParam(final Object param, final List list) {
        addProperty(param, list);
    }

    public abstract boolean isAutomatable();

    public abstract Class<?> getStateClass();

    protected abstract ModelObject createStateObject();

    /** @return the name a preset of this type is stored under */
    public abstract String getKeyName();

    protected void setBoolValue(final StructObject state, final int id, final boolean value) {
        throw unknownParam(id);
    }

    public boolean getBoolValue(final StructObject state, final int id) {
        throw unknownParam(id);
    }

    protected void setModeValue(final StructObject state, final int id, final ReferenceValue value) {
        throw unknownParam(id);
    }

    public ReferenceValue getModeValue(final StructObject state, final int id) {
        throw unknownParam(id);
    }

    protected void setParamValue(final StructObject state, final int id, final ModelObject value) {
        throw unknownParam(id);
    }

    public ModelObject getParamValue(final StructObject state, final int id) {
        throw unknownParam(id);
    }

    /**
     * Builds the exception without throwing it, so each caller writes throw unknownParam(id) and
     * the compiler sees that the method ends there. For key "x" and id 3, the message is "x has no
     * param 3".
     */
    private IllegalArgumentException unknownParam(final int id) {
        return new IllegalArgumentException(getKey() + " has no param " + id);
    }
}
