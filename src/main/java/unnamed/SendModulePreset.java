/*
 * Singleton preset descriptor holding three static parameters, enable, send amount and send mode,
 * each created lazily on first access. The generic get and set overrides at the end cast the
 * object to SendModuleState and forward to typed helpers. Each helper switches on the parameter
 * id: the id of its own parameter reads or writes the matching SendModuleState member, and any
 * other id falls back to the superclass. Every helper asserts a non-null state and a non-zero id
 * before dispatching.
 */
package unnamed;

import java.util.List;

public class SendModulePreset extends PresetBase {
    /**
     * Passed as the owner to each lazily created parameter.
     */
    public static final SendModulePreset INSTANCE =
            new SendModulePreset();
    /**
     * Null until the first call to the matching getter; shared by every later caller.
     */
    private static BooleanParam enableParam = null;
    private static AmountParam sendAmountParam = null;
    private static ModeParam sendModeParam = null;
    static final boolean assertionsDisabled = !SendModulePreset.class.desiredAssertionStatus();

    private SendModulePreset() {
        super("send_module_preset", 1842);
    }

    @Override
    public void addDefaults() {
        addParams(PresetBase.baseEntries);
    }

    /**
     * Base entries come first, then enable, amount and mode in that fixed order; finally the
     * preset itself gets a "not_engine" default of TRUE.
     */
    @Override
    protected void addParams(List list) {
        super.addParams(list);
        addParam(getEnableParam(), list);
        addParam(getSendAmountParam(), list);
        addParam(getSendModeParam(), list);
        setDefault("not_engine", Boolean.TRUE);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public boolean isAutomatable() {
        return false;
    }

    @Override
    public Class<?> getStateClass() {
        return SendModuleState.class;
    }

    protected SendModuleState createState() {
        return new SendModuleState();
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createStateObject() {
        return createState();
    }

    @Override
    public String getKeyName() {
        return "preset";
    }

    /**
     * The id 13657 given here is the case that setBooleanParam and getBooleanParam match.
     */
    public BooleanParam getEnableParam() {
        if (enableParam == null)
            enableParam = new BooleanParam
                    ("enable", 13657, INSTANCE, true, 264);
        if (!assertionsDisabled && !Checks.isTrue(enableParam != null))
            throw new AssertionError();
        return enableParam;
    }

    /**
     * The id 6559 matches the amount cases. The "not_engine" default is set only once, when the
     * parameter is created.
     */
    public AmountParam getSendAmountParam() {
        if (sendAmountParam == null) {
            sendAmountParam = new AmountParam
                    ("send_amount", 6559, INSTANCE, AmountUnit.DEFAULT, ParamLevel.STRONG,
                            "send_amount", false, 264);
            sendAmountParam.setDefault("not_engine", Boolean.TRUE);
        }
        if (!assertionsDisabled && !Checks.isTrue(sendAmountParam != null))
            throw new AssertionError();
        return sendAmountParam;
    }

    /**
     * The id 6560 matches the mode cases.
     */
    public ModeParam getSendModeParam() {
        if (sendModeParam == null)
            sendModeParam = new ModeParam("send_mode", 6560, INSTANCE, ModeRange.DEFAULT, null, 264);
        if (!assertionsDisabled && !Checks.isTrue(sendModeParam != null))
            throw new AssertionError();
        return sendModeParam;
    }

    /**
     * Only id 13657 writes the enabled field directly. Other ids go to super.setBoolValue, not to
     * this class's override, which would forward straight back here and recurse.
     */
    protected void setBooleanParam(SendModuleState state, int i, boolean bool) {
        if (!assertionsDisabled && !Checks.isTrue(state != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks.isTrue(i != 0)) {
            throw new AssertionError();
        } else {
            switch (i) {

                case 13657:
                    state.enabled = bool;
                    break;

                default:
                    super.setBoolValue(state, i, bool);
                    break;
            }
        }
    }

    /**
     * Mirrors setBooleanParam: 13657 reads isEnabled(), and any other non-zero id is answered by
     * the superclass.
     */
    public boolean getBooleanParam(SendModuleState SendModuleState, int i) {
        if (!assertionsDisabled && !Checks.isTrue((SendModuleState != null))) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks.isTrue((i != 0))) {
            throw new AssertionError();
        } else {
            switch (i) {

                case 13657:
                    return SendModuleState.isEnabled();

                default:
                    return super.getBoolValue(SendModuleState, i);
            }
        }
    }

    /**
     * For id 6560 the value is cast to ModeValue, so any other ReferenceValue type throws
     * ClassCastException.
     */
    protected void setModeParam(SendModuleState SendModuleState, int i, com.drarovan.ramona.core.ReferenceValue value) {
        if (!assertionsDisabled && !Checks.isTrue((SendModuleState != null))) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks.isTrue(i != 0)) {
            throw new AssertionError();
        } else {
            switch (i) {

                case 6560:
                    SendModuleState.modeValue = (ModeValue) value;
                    break;

                default:
                    super.setModeValue(SendModuleState, i, value);
                    break;
            }
        }
    }

    /**
     * For id 6560 the mode comes from getMode(); other ids are delegated to super.getModeValue.
     */
    public com.drarovan.ramona.core.ReferenceValue getModeParam(SendModuleState SendModuleState, int i) {
        if (!assertionsDisabled && !Checks.isTrue((SendModuleState != null))) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks.isTrue(i != 0)) {
            throw new AssertionError();
        } else {
            switch (i) {

                case 6560:
                    return SendModuleState.getMode();

                default:
                    return super.getModeValue(SendModuleState, i);
            }
        }
    }

    /**
     * For id 6559 the value is cast to AmountValue before it is stored; other ids go to
     * super.setParamValue.
     */
    protected void setAmountParam(SendModuleState SendModuleState, int i, com.drarovan.ramona.core.ModelObject paramvalue) {
        if (!assertionsDisabled && !Checks.isTrue(SendModuleState != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks.isTrue(i != 0)) {
            throw new AssertionError();
        } else {
            switch (i) {

                case 6559:
                    SendModuleState.amount = (AmountValue) paramvalue;
                    break;

                default:
                    super.setParamValue(SendModuleState, i, paramvalue);
                    break;
            }
        }
    }

    /**
     * For id 6559 the stored amount is returned; other ids are delegated to super.getParamValue.
     */
    public com.drarovan.ramona.core.ModelObject getAmountParam(SendModuleState SendModuleState, int i) {
        if (!assertionsDisabled && !Checks.isTrue((SendModuleState != null))) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks.isTrue((i != 0))) {
            throw new AssertionError();
        } else {
            switch (i) {

                case 6559:
                    return SendModuleState.getAmount();

                default:
                    return super.getParamValue(SendModuleState, i);
            }
        }
    }

    /**
     * A round trip: setParamValue(state, 6559, v) stores v in state.amount, and
     * getParamValue(state, 6559) returns it through getAmount(). Passing a non-SendModuleState
     * object throws ClassCastException before any dispatch.
     */
    @Override
    protected void setParamValue(com.drarovan.ramona.core.StructObject object, int i, com.drarovan.ramona.core.ModelObject paramvalue) {
        setAmountParam((SendModuleState) object, i, paramvalue);
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getParamValue(com.drarovan.ramona.core.StructObject object, int i) {
        return getAmountParam((SendModuleState) object, i);
    }

    /**
     * Same cast and forwarding pattern, applied to mode values.
     */
    @Override
    protected void setModeValue(com.drarovan.ramona.core.StructObject object, int i, com.drarovan.ramona.core.ReferenceValue value) {
        setModeParam((SendModuleState) object, i, value);
    }

    @Override
    public com.drarovan.ramona.core.ReferenceValue getModeValue(com.drarovan.ramona.core.StructObject object, int i) {
        return getModeParam((SendModuleState) object, i);
    }

    /**
     * Same cast and forwarding pattern, applied to boolean values.
     */
    @Override
    protected void setBoolValue(com.drarovan.ramona.core.StructObject object, int i, boolean bool) {
        setBooleanParam((SendModuleState) object, i, bool);
    }

    @Override
    public boolean getBoolValue(com.drarovan.ramona.core.StructObject object, int i) {
        return getBooleanParam((SendModuleState) object, i);
    }
}
