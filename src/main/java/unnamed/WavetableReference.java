/*
 * Describes the "wavetable_reference" node type through one shared instance. It declares the
 * node's integer, boolean, string and reference parameters and builds WavetableReferenceNode
 * objects. Generic parameter reads, writes, change calls and listener registration are routed to
 * the matching node members by numeric parameter id. Each parameter object is created lazily on
 * first access, cached in a static field and registered in addParameters after the inherited ones.
 * Calls arriving through the DeviceNode, BaseObject or ChangeContext overloads cast the node and
 * forward to the typed switches, whose case labels equal the ids given to the parameter
 * constructors. Any id without a case falls through to the super class.
 */
package unnamed;

import java.util.List;

import com.drarovan.flt.document.core.iface.Referenceable;
import com.drarovan.ramona.core.BaseObject;
import com.drarovan.ramona.core.ChangeContext;

/**
 * Node type "wavetable_reference".
 */
public class WavetableReference extends DeviceNodeType
{
    /**
     * Shared instance of this type.
     */
    public static final WavetableReference INSTANCE = new WavetableReference();

    /**
     * Parameter objects are cached in static fields and built on the first call of their accessor.
     * Static initializers run in textual order, so these explicit null assignments execute after
     * INSTANCE has already been constructed.
     */
    private static IntegerParameter cycleSizeParam = null;
    private static IntegerParameter tableSizeParam = null;

    /**
     * Both of these are created with id 387 as their last argument, the same value the engine
     * reference uses, while the two size parameters pass 394.
     */
    private static BooleanParameter isBeingPreparedParam = null;
    private static StringParameter playbackErrorMessageParam = null;

    /**
     * Private so that INSTANCE stays the only object of this type; the name and numeric id go to
     * DeviceNodeType unchanged.
     */
    private WavetableReference() {
        super("wavetable_reference", 3843);
    }

    @Override
    public void initParameters() {
        // Fills DeviceNodeType.PARAMETERS through the addParameters override below, so the
        // inherited entries are added to that list before this type's own.
        addParameters(DeviceNodeType.PARAMETERS);
    }

    @Override
    protected void addParameters(final List targetList) {
        // Inherited parameters go in first, then the two sizes, the two playback-state parameters
        // and the engine reference, in that order.
        super.addParameters(targetList);

        addParameter(cycleSizeParam(), targetList);
        addParameter(tableSizeParam(), targetList);

        addParameter(isBeingPreparedParam(), targetList);
        addParameter(playbackErrorMessageParam(), targetList);

        addParameter(engineWavetableParam(), targetList);

        // The not_engine attribute is set on the type itself here, in addition to the two size
        // parameters that carry it individually.
        setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void postInit() {
        // Only delegates; this type adds no setup after initialization.
        super.postInit();
    }

    @Override
    public Class getNodeClass() {
        // Must name the same class that createNode instantiates, or code relying on this class
        // would not match the nodes actually built.
        return WavetableReferenceNode.class;
    }

    /**
     * Factory method for creating a new instance.
     * @return the new instance. Not null.
     */
    @Override
    protected WavetableReferenceNode createNode() {
        return new WavetableReferenceNode();
    }

    @Override
    public boolean supportsPlayback() {
        // Reports that this node type does not support playback.
        return false;
    }

    /**
     * Builds cycle_size on the first call with id 11284, owned by INSTANCE, with Integer.MIN_VALUE
     * and Integer.MAX_VALUE as its int bounds; later calls return the cached object.
     */
    public IntegerParameter cycleSizeParam() {
        if(cycleSizeParam == null) {
            cycleSizeParam = new IntegerParameter("cycle_size", 11284, INSTANCE, null, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
            // Only the two size parameters receive not_engine; the boolean, string and reference
            // parameters are created without it.
            cycleSizeParam.setAttribute("not_engine", Boolean.TRUE);
        }

        // Like every CodeChecks call in this class, this is inside an assert and is evaluated only
        // when assertions are enabled.
        assert CodeChecks.check(cycleSizeParam != null);
        return cycleSizeParam;
    }

    /**
     * Same construction as cycle_size but with id 11285, the id the int switches below map to
     * tableSize.
     */
    public IntegerParameter tableSizeParam() {
        if(tableSizeParam == null) {
            tableSizeParam = new IntegerParameter("table_size", 11285, INSTANCE, null, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
            tableSizeParam.setAttribute("not_engine", Boolean.TRUE);
        }

        assert CodeChecks.check(tableSizeParam != null);
        return tableSizeParam;
    }

    public BooleanParameter isBeingPreparedParam() {
        if(isBeingPreparedParam == null) {
            // Boolean parameter with id 11306 and default false; the boolean switches below map
            // this id to beingPreparedForPlayback.
            isBeingPreparedParam = new BooleanParameter("is_being_prepared_for_playback", 11306,
                    INSTANCE,
                    false,
                    387);
        }

        assert CodeChecks.check(isBeingPreparedParam != null);
        return isBeingPreparedParam;
    }

    public StringParameter playbackErrorMessageParam() {
        if(playbackErrorMessageParam == null) {
            // String parameter with id 11307; every string method below maps this id to the node's
            // playback error message.
            playbackErrorMessageParam = new StringParameter("playback_error_message", 11307,
                    INSTANCE,
                    "",
                    null,
                    0,
                    Integer.MAX_VALUE,
                    387);
        }

        assert CodeChecks.check(playbackErrorMessageParam != null);
        return playbackErrorMessageParam;
    }

    /**
     * Declared apart from the other cached parameters, but it follows the same lazy pattern and
     * the same textual-order initialization after INSTANCE.
     */
    private static ReferenceParameter engineWavetableParam = null;

    public ReferenceParameter engineWavetableParam() {
        if(engineWavetableParam == null) {
            // Reference parameter with id 11407 whose target type is EngineWavetableType.INSTANCE
            // with SHARED strength; the object switches below store it in engineWavetable.
            engineWavetableParam = new ReferenceParameter("engine_wavetable", 11407,
                    INSTANCE,
                    EngineWavetableType.INSTANCE,
                    ReferenceStrength.SHARED,
                    "engine_wavetable",
                    true,
                    387);
        }

        assert CodeChecks.check(engineWavetableParam != null);
        return engineWavetableParam;
    }

    /**
     * Assigns node fields directly, bypassing the node's setter and change methods that
     * setIntValue and changeIntValue call instead. Case labels must equal the ids passed to the
     * parameter constructors, or the write reaches the super class rather than the field.
     */
    protected void setIntField(final WavetableReferenceNode context, final int paramId, final int value) {
        // With assertions disabled a null context fails only when a field or method is reached,
        // and id 0 matches no case and goes to the super class.
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        // For example, paramId 11284 with value 512 stores 512 in context.cycleSize and returns
        // without reaching the super class.
        switch (paramId) {
            // cycleSizeParam
            case 11284:
                context.cycleSize = value;
                return;

            // tableSizeParam
            case 11285:
                context.tableSize = value;
                return;

            default:
                // A super call runs the super class implementation non-virtually, so passing this
                // node on does not re-enter the overrides in this class.
                super.setIntField(context, paramId, value);
        }
    }

    public int getIntValue(final WavetableReferenceNode context, final int paramId) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            // Id 14 is answered here from the node's index, but the int setters have no case for
            // it, so writes to that id go to the super class.
            case 14:
                return context.getIndex();

            // cycleSizeParam
            case 11284:
                return context.getCycleSize();

            // tableSizeParam
            case 11285:
                return context.getTableSize();

            default:
                return super.getIntValue(context, paramId);
        }
    }

    /**
     * Goes through the node's setters, unlike setIntField, which assigns the fields directly.
     */
    public void setIntValue(final WavetableReferenceNode context, final int paramId, final int value) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            // cycleSizeParam
            case 11284:
                context.setCycleSize(value);
                return;

            // tableSizeParam
            case 11285:
                context.setTableSize(value);
                return;

            default:
                super.setIntValue(context, paramId, value);
        }
    }

    /**
     * Calls the node's change methods, so set and change requests for the same id reach different
     * node methods.
     */
    public void changeIntValue(final WavetableReferenceNode context, final int paramId, final int value) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            // cycleSizeParam
            case 11284:
                context.changeCycleSize(value);
                return;

            // tableSizeParam
            case 11285:
                context.changeTableSize(value);
                return;

            default:
                super.changeIntValue(context, paramId, value);
        }
    }

    /**
     * A listener added here for 11284 or 11285 is removed by removeIntListener only when the same
     * id is given there.
     */
    public void addIntListener(final WavetableReferenceNode context, final int paramId, final Binding2 listener) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            // cycleSizeParam
            case 11284:
                context.addCycleSizeListener(listener);
                return;

            // tableSizeParam
            case 11285:
                context.addTableSizeListener(listener);
                return;

            default:
                super.addIntListener(context, paramId, listener);
        }
    }

    public void removeIntListener(final WavetableReferenceNode context, final int paramId, final Binding2 listener) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            // cycleSizeParam
            case 11284:
                context.removeCycleSizeListener(listener);
                return;

            // tableSizeParam
            case 11285:
                context.removeTableSizeListener(listener);
                return;

            default:
                super.removeIntListener(context, paramId, listener);
        }
    }

    /**
     * Id 4024 writes the description field here and is read back by getStringValue, but the string
     * setter, change and listener methods have no case for it and pass it to the super class.
     */
    protected void setStringField(final WavetableReferenceNode context, final int paramId, final String value) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            case 4024:
                context.description = value;
                return;

            // Id 4767 and id 11307 are the string ids that every string method in this class
            // handles.
            case 4767:
                context.name = value;
                return;

            // playbackErrorMessageParam
            case 11307:
                context.playbackErrorMessage = value;
                return;

            default:
                super.setStringField(context, paramId, value);
        }
    }

    public String getStringValue(final WavetableReferenceNode context, final int paramId) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            case 4024:
                return context.getDescription();

            case 4767:
                return context.getName();

            // playbackErrorMessageParam
            case 11307:
                return context.getPlaybackErrorMessage();

            default:
                return super.getStringValue(context, paramId);
        }
    }

    /**
     * Calls the node's setters; within this class the description is written only through
     * setStringField.
     */
    public void setStringValue(final WavetableReferenceNode context, final int paramId, final String value) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            case 4767:
                context.setName(value);
                return;

            // playbackErrorMessageParam
            case 11307:
                context.setPlaybackErrorMessage(value);
                return;

            default:
                super.setStringValue(context, paramId, value);
        }
    }

    /**
     * Change calls cover the same two ids as setStringValue, leaving description and any other id
     * to the super class.
     */
    public void changeStringValue(final WavetableReferenceNode context, final int paramId, final String value) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            case 4767:
                context.changeName(value);
                return;

            // playbackErrorMessageParam
            case 11307:
                context.changePlaybackErrorMessage(value);
                return;

            default:
                super.changeStringValue(context, paramId, value);
        }
    }

    /**
     * Listeners can be attached for the name and the playback error message; id 4024 and any other
     * id go to the super class.
     */
    public void addStringListener(final WavetableReferenceNode context, final int paramId, final Binding2 listener) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            case 4767:
                context.addNameListener(listener);
                return;

            // playbackErrorMessageParam
            case 11307:
                context.addPlaybackErrorMessageListener(listener);
                return;

            default:
                super.addStringListener(context, paramId, listener);
        }
    }

    public void removeStringListener(final WavetableReferenceNode context, final int paramId, final Binding2 listener) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            case 4767:
                context.removeNameListener(listener);
                return;

            // playbackErrorMessageParam
            case 11307:
                context.removePlaybackErrorMessageListener(listener);
                return;

            default:
                super.removeStringListener(context, paramId, listener);
        }
    }

    /**
     * Assigns beingPreparedForPlayback directly; 11306 is the only boolean id handled in this
     * class, so every other id goes to the super class.
     */
    protected void setBooleanField(final WavetableReferenceNode context, final int paramId, final boolean value) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            // isBeingPreparedParam
            case 11306:
                context.beingPreparedForPlayback = value;
                return;

            default:
                super.setBooleanField(context, paramId, value);
        }
    }

    /**
     * Reads through isBeingPreparedForPlayback, so the returned value comes from the node's
     * accessor rather than the raw field written by setBooleanField.
     */
    public boolean getBooleanValue(final WavetableReferenceNode context, final int paramId) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            // isBeingPreparedParam
            case 11306:
                return context.isBeingPreparedForPlayback();

            default:
                return super.getBooleanValue(context, paramId);
        }
    }

    public void setBooleanValue(final WavetableReferenceNode context, final int paramId, final boolean value) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            // isBeingPreparedParam
            case 11306:
                context.setBeingPreparedForPlayback(value);
                return;

            default:
                super.setBooleanValue(context, paramId, value);
        }
    }

    /**
     * Uses the node's change method for 11306, while setBooleanValue uses its setter.
     */
    public void changeBooleanValue(final WavetableReferenceNode context, final int paramId, final boolean value) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            // isBeingPreparedParam
            case 11306:
                context.changeBeingPreparedForPlayback(value);
                return;

            default:
                super.changeBooleanValue(context, paramId, value);
        }
    }

    public void addBooleanListener(final WavetableReferenceNode context, final int paramId, final Binding2 listener) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            // isBeingPreparedParam
            case 11306:
                context.addBeingPreparedForPlaybackListener(listener);
                return;

            default:
                super.addBooleanListener(context, paramId, listener);
        }
    }

    public void removeBooleanListener(final WavetableReferenceNode context, final int paramId, final Binding2 listener) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            // isBeingPreparedParam
            case 11306:
                context.removeBeingPreparedForPlaybackListener(listener);
                return;

            default:
                super.removeBooleanListener(context, paramId, listener);
        }
    }

    /**
     * Each value is cast to the field's class before assignment, so a value of another class
     * throws ClassCastException at the cast and the field keeps its old value. Id 4766 stores item
     * and id 11407 stores engineWavetable.
     */
    protected void setObjectField(final WavetableReferenceNode context, final int paramId, final ChangeContext value) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            case 4766:
                context.item = (LinkedItem)value;
                return;

            // engineWavetableParam
            case 11407:
                context.engineWavetable = (EngineWavetable)value;
                return;

            default:
                super.setObjectField(context, paramId, value);
        }
    }

    /**
     * Returns the item or the engine wavetable typed as ChangeContext; unknown ids go to the super
     * class.
     */
    public ChangeContext getObjectValue(final WavetableReferenceNode context, final int paramId) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            case 4766:
                return context.getItem();

            // engineWavetableParam
            case 11407:
                return context.getEngineWavetable();

            default:
                return super.getObjectValue(context, paramId);
        }
    }

    /**
     * Only the engine wavetable is handled here; id 4766 has no case and goes to the super class
     * even though the other object methods handle it.
     */
    public void setObjectValue(final WavetableReferenceNode context, final int paramId, final ChangeContext value) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            // engineWavetableParam
            case 11407:
                // The value is cast to EngineWavetable first, which throws ClassCastException for
                // any other class. Its static type is then Referenceable, so the call binds to a
                // setEngineWavetable that accepts a Referenceable.
                context.setEngineWavetable((Referenceable) (EngineWavetable) value);
                return;

            default:
                super.setObjectValue(context, paramId, value);
        }
    }

    /**
     * Change calls reach the node's change methods for both the item and the engine wavetable,
     * casting the value the same way as setObjectField.
     */
    public void changeObjectValue(final WavetableReferenceNode context, final int paramId, final ChangeContext value) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            case 4766:
                context.changeItem((LinkedItem)value);
                return;

            // engineWavetableParam
            case 11407:
                context.changeEngineWavetable((EngineWavetable)value);
                return;

            default:
                super.changeObjectValue(context, paramId, value);
        }
    }

    /**
     * Listener registration covers the same two object ids as changeObjectValue;
     * removeObjectListener must receive the same id to undo it.
     */
    protected void addObjectListener(final WavetableReferenceNode context, final int paramId, final Binding2 listener) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            case 4766:
                context.addItemListener(listener);
                return;

            // engineWavetableParam
            case 11407:
                context.addEngineWavetableListener(listener);
                return;

            default:
                super.addObjectListener(context, paramId, listener);
        }
    }

    protected void removeObjectListener(final WavetableReferenceNode context, final int paramId, final Binding2 listener) {
        assert CodeChecks.check(context != null);
        assert CodeChecks.check(paramId != 0);

        switch (paramId) {
            case 4766:
                context.removeItemListener(listener);
                return;

            // engineWavetableParam
            case 11407:
                context.removeEngineWavetableListener(listener);
                return;

            default:
                super.removeObjectListener(context, paramId, listener);
        }
    }

    // Entry points taking the super classes' node types; they forward to the typed versions above.

    @Override
    protected void removeObjectListener(final DeviceNode node, final int paramId, final Binding2 listener) {
        // The cast throws ClassCastException for a node of any other class. Because the argument
        // is then a WavetableReferenceNode, overload resolution picks the most specific typed
        // method above, so the call does not come back to this bridge.
        removeObjectListener((WavetableReferenceNode) node, paramId, listener);
    }

    @Override
    protected void addObjectListener(final DeviceNode node, final int paramId, final Binding2 listener) {
        addObjectListener((WavetableReferenceNode) node, paramId, listener);
    }

    @Override
    public void changeObjectValue(final DeviceNode node, final int paramId, final ChangeContext value) {
        changeObjectValue((WavetableReferenceNode) node, paramId, value);
    }

    @Override
    public ChangeContext getObjectValue(final DeviceNode node, final int paramId) {
        return getObjectValue((WavetableReferenceNode) node, paramId);
    }

    @Override
    protected void setObjectField(final DeviceNode node, final int paramId, final ChangeContext value) {
        setObjectField((WavetableReferenceNode) node, paramId, value);
    }

    @Override
    public void removeStringListener(final DeviceNode node, final int paramId, final Binding2 listener) {
        removeStringListener((WavetableReferenceNode) node, paramId, listener);
    }

    @Override
    public void addStringListener(final DeviceNode node, final int paramId, final Binding2 listener) {
        addStringListener((WavetableReferenceNode) node, paramId, listener);
    }

    @Override
    public void changeStringValue(final DeviceNode node, final int paramId, final String value) {
        changeStringValue((WavetableReferenceNode) node, paramId, value);
    }

    @Override
    public void setStringValue(final DeviceNode node, final int paramId, final String value) {
        setStringValue((WavetableReferenceNode) node, paramId, value);
    }

    @Override
    public String getStringValue(final DeviceNode node, final int paramId) {
        return getStringValue((WavetableReferenceNode) node, paramId);
    }

    @Override
    protected void setStringField(final DeviceNode node, final int paramId, final String value) {
        setStringField((WavetableReferenceNode) node, paramId, value);
    }

    /**
     * This int overload takes a ChangeContext node, alongside the BaseObject overload further
     * down; both cast and reach the same typed setIntField.
     */
    @Override
    protected void setIntField(final ChangeContext node, final int paramId, final int value) {
        setIntField((WavetableReferenceNode) node, paramId, value);
    }

    /**
     * The ChangeContext and BaseObject versions of getIntValue both end in the same typed switch,
     * including the id 14 index case.
     */
    @Override
    public int getIntValue(final ChangeContext node, final int paramId) {
        return getIntValue((WavetableReferenceNode) node, paramId);
    }

    /**
     * The BaseObject bridges mirror the DeviceNode ones, so each typed method is reachable through
     * either declared type a caller holds.
     */
    @Override
    protected void removeObjectListener(final BaseObject node, final int paramId, final Binding2 listener) {
        removeObjectListener((WavetableReferenceNode) node, paramId, listener);
    }

    @Override
    protected void addObjectListener(final BaseObject node, final int paramId, final Binding2 listener) {
        addObjectListener((WavetableReferenceNode) node, paramId, listener);
    }

    @Override
    public void changeObjectValue(final BaseObject node, final int paramId, final ChangeContext value) {
        changeObjectValue((WavetableReferenceNode) node, paramId, value);
    }

    @Override
    public void setObjectValue(final BaseObject node, final int paramId, final ChangeContext value) {
        // Forwards to the typed setObjectValue, which handles only 11407 and sends id 4766 to the
        // super class.
        setObjectValue((WavetableReferenceNode) node, paramId, value);
    }

    @Override
    protected void setObjectField(final BaseObject node, final int paramId, final ChangeContext value) {
        setObjectField((WavetableReferenceNode) node, paramId, value);
    }

    @Override
    public ChangeContext getObjectValue(final BaseObject node, final int paramId) {
        return getObjectValue((WavetableReferenceNode) node, paramId);
    }

    @Override
    public void removeStringListener(final BaseObject node, final int paramId, final Binding2 listener) {
        removeStringListener((WavetableReferenceNode) node, paramId, listener);
    }

    @Override
    public void addStringListener(final BaseObject node, final int paramId, final Binding2 listener) {
        addStringListener((WavetableReferenceNode) node, paramId, listener);
    }

    @Override
    public void changeStringValue(final BaseObject node, final int paramId, final String value) {
        changeStringValue((WavetableReferenceNode) node, paramId, value);
    }

    @Override
    public void setStringValue(final BaseObject node, final int paramId, final String value) {
        setStringValue((WavetableReferenceNode) node, paramId, value);
    }

    @Override
    protected void setStringField(final BaseObject node, final int paramId, final String value) {
        setStringField((WavetableReferenceNode) node, paramId, value);
    }

    @Override
    public String getStringValue(final BaseObject node, final int paramId) {
        return getStringValue((WavetableReferenceNode) node, paramId);
    }

    /**
     * Int listener bridges exist only for BaseObject here; each casts and forwards to the typed
     * method handling 11284 and 11285.
     */
    @Override
    public void removeIntListener(final BaseObject node, final int paramId, final Binding2 listener) {
        removeIntListener((WavetableReferenceNode) node, paramId, listener);
    }

    @Override
    public void addIntListener(final BaseObject node, final int paramId, final Binding2 listener) {
        addIntListener((WavetableReferenceNode) node, paramId, listener);
    }

    @Override
    public void changeIntValue(final BaseObject node, final int paramId, final int value) {
        changeIntValue((WavetableReferenceNode) node, paramId, value);
    }

    @Override
    public void setIntValue(final BaseObject node, final int paramId, final int value) {
        setIntValue((WavetableReferenceNode) node, paramId, value);
    }

    @Override
    protected void setIntField(final BaseObject node, final int paramId, final int value) {
        setIntField((WavetableReferenceNode) node, paramId, value);
    }

    @Override
    public int getIntValue(final BaseObject node, final int paramId) {
        return getIntValue((WavetableReferenceNode) node, paramId);
    }

    /**
     * Boolean bridges also exist only for BaseObject; each casts and forwards to the typed method
     * whose single case is 11306.
     */
    @Override
    public void removeBooleanListener(final BaseObject node, final int paramId, final Binding2 listener) {
        removeBooleanListener((WavetableReferenceNode) node, paramId, listener);
    }

    @Override
    public void addBooleanListener(final BaseObject node, final int paramId, final Binding2 listener) {
        addBooleanListener((WavetableReferenceNode) node, paramId, listener);
    }

    @Override
    public void changeBooleanValue(final BaseObject node, final int paramId, final boolean value) {
        changeBooleanValue((WavetableReferenceNode) node, paramId, value);
    }

    @Override
    public void setBooleanValue(final BaseObject node, final int paramId, final boolean value) {
        setBooleanValue((WavetableReferenceNode) node, paramId, value);
    }

    @Override
    protected void setBooleanField(final BaseObject node, final int paramId, final boolean value) {
        setBooleanField((WavetableReferenceNode) node, paramId, value);
    }

    @Override
    public boolean getBooleanValue(final BaseObject node, final int paramId) {
        // Through this bridge, a read of 11306 returns isBeingPreparedForPlayback from the node,
        // and any other id is answered by the super class's getBooleanValue.
        return getBooleanValue((WavetableReferenceNode) node, paramId);
    }
}
