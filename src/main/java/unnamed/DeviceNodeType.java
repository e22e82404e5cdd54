/*
 * Each type keeps a name, an id and a string-keyed attribute map, while the parameters of every
 * type collect in one static list. Node values are reached by parameter id in four kinds: int,
 * String, boolean and object. Each kind has field setters, getters, setters, change methods, and
 * listener add and remove. Every base version throws the IllegalArgumentException that
 * unknownParameter builds, so reaching one means no subtype claimed the id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.BaseObject;
import com.drarovan.ramona.core.ChangeContext;

/**
 * A type of device node: its name and id, its parameters and attributes, and the access to a
 * node's values by parameter id. A subtype handles the ids of its parameters and hands every other
 * id on to its supertype; this base knows none. As a module element, its first pass initialises
 * the parameters and its last runs postInit.
 */
public abstract class DeviceNodeType extends ModuleElement {
    /** The parameters that the node types register, in the order they were added. */
    public static final List PARAMETERS = new ArrayList();

    /**
     * Private with no getter, so subtypes see it only through unknownParameter's message.
     */
    private final String name;
    private final int id;
    /**
     * Written by setAttribute; a repeated key replaces the earlier value, and HashMap also accepts
     * null keys and values.
     */
    private final Map<String, Object> attributes = new HashMap<>();

    /** Builds no parameters: they come with the first pass, once the subtype is ready. */
    protected DeviceNodeType(final String name, final int id) {
        this.name = name;
        this.id = id;
    }

    public void initParameters() {
        // Adds into the static PARAMETERS list shared by every type, so the list ends up holding
        // all types' parameters in declaration order. A second call would add them again, since
        // ArrayList keeps duplicates.
        addParameters(PARAMETERS);
    }

    /** Adds the parameters of this type to the list; this base has none. */
    protected void addParameters(final List targetList) {
    }

    protected void addParameter(final TypeParameter parameter, final List targetList) {
        // There is no duplicate or null check; when reached from initParameters, targetList is
        // PARAMETERS.
        targetList.add(parameter);
    }

    public void setAttribute(final String key, final Object value) {
        attributes.put(key, value);
    }

    /** Finishes the type once every type has its parameters; this base has nothing left to do. */
    public void postInit() {
    }

    /**
     * getNodeClass is public while createNode is protected, so outside this package only subtypes
     * can make nodes through a type.
     */
    public abstract Class getNodeClass();

    protected abstract DeviceNode createNode();

    public boolean supportsPlayback() {
        // Defaults to true; a type without playback overrides this.
        return true;
    }

    @Override
    protected void declare() {
        // Hooks ModuleElement's declare pass; a subtype that overrides declare without calling
        // super would never add its parameters.
        initParameters();
    }

    @Override
    protected void complete() {
        // Likewise, an override of complete must call super, or postInit is skipped.
        postInit();
    }

    private IllegalArgumentException unknownParameter(final int paramId) {
        // Returned rather than thrown so each accessor can write throw unknownParameter(id), which
        // the compiler accepts as ending a non-void method; a type named "Filter" asked for id 7
        // gives "Node type Filter has no parameter 7".
        return new IllegalArgumentException("Node type " + name + " has no parameter " + paramId);
    }

    /**
     * Int access has a protected field setter, then public get, set, change and listener methods;
     * only the field setter and the getter also take a ChangeContext.
     */
    protected void setIntField(final ChangeContext node, final int paramId, final int value) {
        throw unknownParameter(paramId);
    }

    protected void setIntField(final BaseObject node, final int paramId, final int value) {
        throw unknownParameter(paramId);
    }

    /**
     * Java chooses between the ChangeContext and BaseObject overloads by the argument's static
     * type, so a subtype must override each overload its callers reach.
     */
    public int getIntValue(final ChangeContext node, final int paramId) {
        throw unknownParameter(paramId);
    }

    public int getIntValue(final BaseObject node, final int paramId) {
        throw unknownParameter(paramId);
    }

    public void setIntValue(final BaseObject node, final int paramId, final int value) {
        throw unknownParameter(paramId);
    }

    public void changeIntValue(final BaseObject node, final int paramId, final int value) {
        throw unknownParameter(paramId);
    }

    /**
     * Add and remove apply the same id check, so removing with an unknown id fails just as adding
     * does.
     */
    public void addIntListener(final BaseObject node, final int paramId, final Binding2 value) {
        throw unknownParameter(paramId);
    }

    public void removeIntListener(final BaseObject node, final int paramId, final Binding2 value) {
        throw unknownParameter(paramId);
    }

    /**
     * String access pairs DeviceNode with BaseObject overloads. A caller holding a DeviceNode
     * binds to the more specific DeviceNode version, so overriding only the BaseObject one leaves
     * those calls throwing here.
     */
    protected void setStringField(final DeviceNode node, final int paramId, final String value) {
        throw unknownParameter(paramId);
    }

    protected void setStringField(final BaseObject node, final int paramId, final String value) {
        throw unknownParameter(paramId);
    }

    public String getStringValue(final DeviceNode node, final int paramId) {
        throw unknownParameter(paramId);
    }

    public String getStringValue(final BaseObject node, final int paramId) {
        throw unknownParameter(paramId);
    }

    public void setStringValue(final DeviceNode node, final int paramId, final String value) {
        throw unknownParameter(paramId);
    }

    public void setStringValue(final BaseObject node, final int paramId, final String value) {
        throw unknownParameter(paramId);
    }

    public void changeStringValue(final DeviceNode node, final int paramId, final String value) {
        throw unknownParameter(paramId);
    }

    public void changeStringValue(final BaseObject node, final int paramId, final String value) {
        throw unknownParameter(paramId);
    }

    public void addStringListener(final DeviceNode node, final int paramId, final Binding2 value) {
        throw unknownParameter(paramId);
    }

    public void addStringListener(final BaseObject node, final int paramId, final Binding2 value) {
        throw unknownParameter(paramId);
    }

    public void removeStringListener(final DeviceNode node, final int paramId, final Binding2 value) {
        throw unknownParameter(paramId);
    }

    public void removeStringListener(final BaseObject node, final int paramId, final Binding2 value) {
        throw unknownParameter(paramId);
    }

    /**
     * Boolean access has only BaseObject overloads; a DeviceNode argument widens to them.
     */
    protected void setBooleanField(final BaseObject node, final int paramId, final boolean value) {
        throw unknownParameter(paramId);
    }

    public boolean getBooleanValue(final BaseObject node, final int paramId) {
        throw unknownParameter(paramId);
    }

    public void setBooleanValue(final BaseObject node, final int paramId, final boolean value) {
        throw unknownParameter(paramId);
    }

    public void changeBooleanValue(final BaseObject node, final int paramId, final boolean value) {
        throw unknownParameter(paramId);
    }

    public void addBooleanListener(final BaseObject node, final int paramId, final Binding2 value) {
        throw unknownParameter(paramId);
    }

    public void removeBooleanListener(final BaseObject node, final int paramId, final Binding2 value) {
        throw unknownParameter(paramId);
    }

    /**
     * Object values are ChangeContext instances, again with DeviceNode and BaseObject overloads.
     */
    protected void setObjectField(final DeviceNode node, final int paramId, final ChangeContext value) {
        throw unknownParameter(paramId);
    }

    protected void setObjectField(final BaseObject node, final int paramId, final ChangeContext value) {
        throw unknownParameter(paramId);
    }

    public ChangeContext getObjectValue(final DeviceNode node, final int paramId) {
        throw unknownParameter(paramId);
    }

    public ChangeContext getObjectValue(final BaseObject node, final int paramId) {
        throw unknownParameter(paramId);
    }

    /**
     * setObjectValue alone has no DeviceNode overload, so every call binds here.
     */
    public void setObjectValue(final BaseObject node, final int paramId, final ChangeContext value) {
        throw unknownParameter(paramId);
    }

    public void changeObjectValue(final DeviceNode node, final int paramId, final ChangeContext value) {
        throw unknownParameter(paramId);
    }

    public void changeObjectValue(final BaseObject node, final int paramId, final ChangeContext value) {
        throw unknownParameter(paramId);
    }

    /**
     * Unlike the other kinds, object listeners are protected, so outside this package only
     * subtypes can register or remove them.
     */
    protected void addObjectListener(final DeviceNode node, final int paramId, final Binding2 value) {
        throw unknownParameter(paramId);
    }

    protected void addObjectListener(final BaseObject node, final int paramId, final Binding2 value) {
        throw unknownParameter(paramId);
    }

    protected void removeObjectListener(final DeviceNode node, final int paramId, final Binding2 value) {
        throw unknownParameter(paramId);
    }

    protected void removeObjectListener(final BaseObject node, final int paramId, final Binding2 value) {
        throw unknownParameter(paramId);
    }
}
