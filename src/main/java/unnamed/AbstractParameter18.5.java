package unnamed;

import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.ModelNode;
import java.util.HashMap;

/**
 * Base for objects whose properties are reassigned through checked setters.
 *
 * Listeners of each property are kept per instance in a shared static map that is
 * created on first registration; they are told of every change with the new and old value.
 */
public abstract class AbstractParameter18 extends BaseParameter
    implements Describable {

    // ==================== Fields ====================

    private static HashMap indexListeners;

    protected int index = 0;

    protected int count = 0;

    protected InputSocket feedbackSlot;

    protected InputSocket feedback;

    protected InputSocket depth2;

    protected Socket2 attack;

    protected Socket2 headerCopy;

    protected Socket2 centerValue;

    private static HashMap labelListeners;

    protected String label = "";

    protected Socket2 fallbackValue;

    protected Socket2 knee;

    /**
     * Filled by addChangeListener and emptied by removeChangeListener. All these static maps are
     * plain HashMaps shared by every instance, so registration from several threads needs outside
     * locking.
     */
    private static HashMap changeListeners;

    protected Socket2 drive;

    /**
     * Holds the per-parameter listeners that assignValue fires, keyed by the parameter instance.
     * Because the key is the instance, the parameter's equals and hashCode pick its slot, and two
     * parameters that compare equal share one entry.
     */
    private static HashMap groupMap;

    /**
     * This field is null until the first assignValue, and getCurrentValue may return null before
     * that.
     */
    protected Socket2 currentValue;

    /**
     * Holds the per-parameter listeners that assignState fires, filled by addStateListener.
     */
    private static HashMap sizeMap;

    /**
     * This field is null until the first assignState.
     */
    protected ParentNode currentState;

    /**
     * Holds the per-parameter listeners that assignLeftSignal fires.
     */
    private static HashMap leftListeners;

    /**
     * Holds the left signal endpoint read by getLeftSignal.
     */
    protected InputSocket decay;

    /**
     * Holds the per-parameter listeners that assignRightSignal fires, filled by addRightListener.
     */
    private static HashMap labelMap;

    /**
     * Holds the right signal endpoint read by getRightSignal.
     */
    protected InputSocket inputBackup;

    /**
     * Holds the per-parameter listeners that assignCenterSignal fires.
     */
    private static HashMap centerListeners;

    protected InputSocket centerSignal;

    /**
     * This is the endpoint returned by getOutputSignal.
     */
    protected InputSocket chorus;

    protected InputSocket auxInput;

    protected InputSocket extraSignalB;

    protected ParentNode offset;

    protected ControlPort curve;

    protected InputSocket auxSignalA;

    protected InputSocket auxSignalB;

    protected InputSocket auxSignalC;

    protected InputSocket auxSignalD;

    protected ParamHolder holder;

    protected OutputTarget output;

    // ==================== Value ====================

    /**
     * Adds a change listener.
     *
     * The registry and this parameter's listener support are created on first add.
     */
    public void addChangeListener(ValueListener l) {
        // These checks run only with assertions enabled. Without them a null listener is passed to
        // the listener support unchecked.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // Adding requires an unfrozen parameter, while the matching remove asserts no frozen
        // check, so listeners can still be taken off a frozen parameter.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (changeListeners == null) {
            changeListeners = new HashMap();
        }
        ValueChangeSupport vcs =
            (ValueChangeSupport) changeListeners.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            // From here the static map holds a strong reference to this parameter until its last
            // change listener is removed.
            changeListeners.put(this, vcs);
        }
        vcs.addListener(l);
    }

    /**
     * Removes a change listener.
     *
     * Drops this parameter's entry once no listeners remain.
     */
    public void removeChangeListener(ValueListener l) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // With assertions off, removing before any listener was ever added is a no-op.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(changeListeners != null);
        if (changeListeners != null) {
            ValueChangeSupport vcs =
                (ValueChangeSupport) changeListeners.get(this);
            if (vcs != null) {
                vcs.removeListener(l);
                // Dropping the empty entry lets the static map stop referencing this parameter.
                if (vcs.getListenerCount() == 0) {
                    changeListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the current value of this parameter.
     */
    public Socket2 getCurrentValue() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        return currentValue;
    }

    /**
     * Sets the value of this parameter.
     */
    public final void setValue(Element value) {
        // This method is final, so subclasses change value handling by overriding applyValue or
        // assignValue instead.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        applyValue(value);
    }

    /**
     * Applies a value change after validation.
     *
     * Asserts the value is a Socket2, then delegates to assignValue.
     */
    protected void applyValue(Element value) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // The cast on the next line fails with ClassCastException when assertions are off and the
        // value is not a Socket2.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(value instanceof Socket2);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assignValue((Socket2) value);
    }

    /**
     * Assigns a new value to this parameter.
     *
     * Only acts if the value is not equal to the current one. Announces the change,
     * attaches the new value, notifies the value listeners and releases the old value.
     */
    protected void assignValue(Socket2 value) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(value != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(value instanceof Socket2);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // Equality, not identity, decides here. An equal but distinct object leaves the current
        // value, its attachment and all listeners untouched. While currentValue is still null the
        // first assignment goes ahead, because a conforming equals returns false for null. A null
        // value throws NullPointerException on this line when assertions are off.
        if (!value.equals(currentValue)) {
            // This announcement comes before the field changes, so anything reading
            // getCurrentValue during it still sees the old value.
            notifyBeforeChange(getKeys().valueKey(), this, value, true);
            Socket2 old = currentValue;
            // The field is updated before attach, connectInput and the hook, so code they reach
            // already sees the new value through getCurrentValue.
            currentValue = value;
            if (value != null) {
                value.attach(getKeys().valueKey(), this);
                connectInput(value);
            }
            // The hook runs before value listeners fire, so an override acts before any listener
            // hears of the change.
            onValueAssigned(old);
            // Value listeners fired here live in groupMap, filled by addValueListener, and they
            // receive the new value first and the old one second.
            if (groupMap != null) {
                ValueChangeSupport vcs =
                    (ValueChangeSupport) groupMap.get(this);
                if (vcs != null) {
                    ChangeEvent event =
                        new ChangeEvent(this, getKeys().valueKey());
                    vcs.fireValueChanged(event, value, old);
                }
            }
            // The old value gets its null key and owner only after listeners have received it, so
            // they can still inspect it in its previous state.
            if (old != null) {
                old.attach((PropertyKey) null, (ModelNode) null);
            }
        }
    }

    /**
     * Hook called after a value assignment completes.
     *
     * Assertion-only post-assignment hook; override in subclasses for behavior.
     */
    protected void onValueAssigned(Socket2 oldValue) {
        // This runs after the new value is stored and attached but before listeners fire and
        // before the old value is released.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
    }

    /**
     * Adds a listener for value changes.
     */
    public void addValueListener(ValueListener l) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (groupMap == null) {
            groupMap = new HashMap();
        }
        ValueChangeSupport vcs =
            (ValueChangeSupport) groupMap.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            groupMap.put(this, vcs);
        }
        vcs.addListener(l);
    }

    /**
     * Removes a listener for value changes.
     */
    public void removeValueListener(ValueListener l) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(groupMap != null);
        if (groupMap != null) {
            ValueChangeSupport vcs =
                (ValueChangeSupport) groupMap.get(this);
            if (vcs != null) {
                vcs.removeListener(l);
                if (vcs.getListenerCount() == 0) {
                    groupMap.remove(this);
                }
            }
        }
    }

    // ==================== State ====================

    /**
     * Returns the current state of this parameter.
     */
    public ParentNode getCurrentState() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        return currentState;
    }

    /**
     * Sets the state of this parameter.
     */
    public final void setState(Item state) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        applyState(state);
    }

    /**
     * Applies a state change after validation.
     */
    protected void applyState(Item state) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(state instanceof ParentNode);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assignState((ParentNode) state);
    }

    /**
     * Assigns a new state to this parameter.
     *
     * Only acts if the state is not equal to the current one. Announces the change,
     * attaches the new state, notifies the state listeners and releases the old state.
     */
    protected void assignState(ParentNode state) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(state != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(state instanceof ParentNode);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // This follows the same rules as assignValue: equality decides, a null state throws here
        // without assertions, and the first assignment over a null state always proceeds.
        if (!state.equals(currentState)) {
            notifyBeforeChange(getKeys().stateKey(), this, state, true);
            ParentNode old = currentState;
            currentState = state;
            if (state != null) {
                state.attach(getKeys().stateKey(), this);
                connectInput(state);
            }
            // The hook runs after the new state is attached and before sizeMap listeners and the
            // release of the old state.
            onStateAssigned(old);
            if (sizeMap != null) {
                ValueChangeSupport vcs =
                    (ValueChangeSupport) sizeMap.get(this);
                if (vcs != null) {
                    ChangeEvent event =
                        new ChangeEvent(this, getKeys().stateKey());
                    vcs.fireValueChanged(event, state, old);
                }
            }
            // The old state is released last, after listeners have received it.
            if (old != null) {
                old.attach((PropertyKey) null, (ModelNode) null);
            }
        }
    }

    /**
     * Hook called after a state assignment completes.
     *
     * Assertion-only post-assignment hook; override in subclasses for behavior.
     */
    protected void onStateAssigned(ParentNode oldState) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
    }

    /**
     * Adds a state listener.
     */
    public void addStateListener(ValueListener l) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (sizeMap == null) {
            sizeMap = new HashMap();
        }
        ValueChangeSupport vcs =
            (ValueChangeSupport) sizeMap.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            sizeMap.put(this, vcs);
        }
        vcs.addListener(l);
    }

    /**
     * Removes a state listener.
     */
    public void removeStateListener(ValueListener l) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(sizeMap != null);
        if (sizeMap != null) {
            ValueChangeSupport vcs =
                (ValueChangeSupport) sizeMap.get(this);
            if (vcs != null) {
                vcs.removeListener(l);
                if (vcs.getListenerCount() == 0) {
                    sizeMap.remove(this);
                }
            }
        }
    }

    // ==================== Left Signal ====================

    /**
     * Returns the left-side signal endpoint.
     */
    public InputSocket getLeftSignal() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        return decay;
    }

    /**
     * Sets the left-side signal endpoint.
     */
    public final void setLeftSignal(Endpoint endpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        applyLeftSignal(endpoint);
    }

    /**
     * Applies a left-side signal assignment after validation.
     */
    protected void applyLeftSignal(Endpoint endpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(endpoint instanceof InputSocket);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assignLeftSignal((InputSocket) endpoint);
    }

    /**
     * Assigns a new left-side signal endpoint for this parameter.
     *
     * Only acts if the endpoint is not equal to the current one. Announces the change,
     * attaches the new endpoint, notifies the left listeners and releases the old endpoint.
     */
    protected void assignLeftSignal(InputSocket endpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(endpoint != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(endpoint instanceof InputSocket);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // The left signal is stored in decay, which getLeftSignal returns. The same equality,
        // ordering and null rules as assignValue apply.
        if (!endpoint.equals(decay)) {
            notifyBeforeChange(getKeys().leftKey(), this, endpoint, true);
            InputSocket old = decay;
            decay = endpoint;
            if (endpoint != null) {
                endpoint.attach(getKeys().leftKey(), this);
                connectInput((ModelNode) endpoint);
            }
            onLeftSignalAssigned(old);
            if (leftListeners != null) {
                ValueChangeSupport vcs =
                    (ValueChangeSupport) leftListeners.get(this);
                if (vcs != null) {
                    ChangeEvent event =
                        new ChangeEvent(this, getKeys().leftKey());
                    vcs.fireValueChanged(event, endpoint, old);
                }
            }
            // The old endpoint is released last, after the left listeners have received it.
            if (old != null) {
                old.attach((PropertyKey) null, (ModelNode) null);
            }
        }
    }

    /**
     * Hook called after a left-side signal assignment completes.
     *
     * Assertion-only post-assignment hook; override in subclasses for behavior.
     */
    protected void onLeftSignalAssigned(InputSocket oldEndpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
    }

    /**
     * Adds a left-side listener for this parameter.
     *
     * Creates the leftListeners registry on first add.
     */
    public void addLeftListener(ValueListener l) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (leftListeners == null) {
            leftListeners = new HashMap();
        }
        ValueChangeSupport vcs =
            (ValueChangeSupport) leftListeners.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            leftListeners.put(this, vcs);
        }
        vcs.addListener(l);
    }

    /**
     * Removes a left-side listener.
     */
    public void removeLeftListener(ValueListener l) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(leftListeners != null);
        if (leftListeners != null) {
            ValueChangeSupport vcs =
                (ValueChangeSupport) leftListeners.get(this);
            if (vcs != null) {
                vcs.removeListener(l);
                if (vcs.getListenerCount() == 0) {
                    leftListeners.remove(this);
                }
            }
        }
    }

    // ==================== Right Signal ====================

    /**
     * Returns the right-side signal endpoint.
     */
    public InputSocket getRightSignal() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        return inputBackup;
    }

    /**
     * Sets the right-side signal endpoint.
     */
    public final void setRightSignal(Endpoint endpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        applyRightSignal(endpoint);
    }

    /**
     * Applies a right-side signal assignment after validation.
     */
    protected void applyRightSignal(Endpoint endpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(endpoint instanceof InputSocket);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assignRightSignal((InputSocket) endpoint);
    }

    /**
     * Assigns a new right-side signal endpoint for this parameter.
     *
     * Only acts if the endpoint is not equal to the current one. Announces the change,
     * attaches the new endpoint, notifies the right listeners and releases the old endpoint.
     */
    protected void assignRightSignal(InputSocket endpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(endpoint != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(endpoint instanceof InputSocket);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // The right signal is stored in inputBackup, which getRightSignal returns. Its listeners
        // live in labelMap.
        if (!endpoint.equals(inputBackup)) {
            notifyBeforeChange(getKeys().rightKey(), this, endpoint, true);
            InputSocket old = inputBackup;
            inputBackup = endpoint;
            if (endpoint != null) {
                endpoint.attach(getKeys().rightKey(), this);
                connectInput((ModelNode) endpoint);
            }
            onRightSignalAssigned(old);
            if (labelMap != null) {
                ValueChangeSupport vcs =
                    (ValueChangeSupport) labelMap.get(this);
                if (vcs != null) {
                    ChangeEvent event =
                        new ChangeEvent(this, getKeys().rightKey());
                    vcs.fireValueChanged(event, endpoint, old);
                }
            }
            // The old endpoint is released last, after the labelMap listeners have received it.
            if (old != null) {
                old.attach((PropertyKey) null, (ModelNode) null);
            }
        }
    }

    /**
     * Hook called after a right-side signal assignment completes.
     *
     * Assertion-only post-assignment hook; override in subclasses for behavior.
     */
    protected void onRightSignalAssigned(InputSocket oldEndpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
    }

    /**
     * Adds a right-side listener for this parameter.
     *
     * Creates the labelMap registry on first add.
     */
    public void addRightListener(ValueListener l) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (labelMap == null) {
            labelMap = new HashMap();
        }
        ValueChangeSupport vcs =
            (ValueChangeSupport) labelMap.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            labelMap.put(this, vcs);
        }
        vcs.addListener(l);
    }

    /**
     * Removes a right-side listener.
     */
    public void removeRightListener(ValueListener l) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(labelMap != null);
        if (labelMap != null) {
            ValueChangeSupport vcs =
                (ValueChangeSupport) labelMap.get(this);
            if (vcs != null) {
                vcs.removeListener(l);
                if (vcs.getListenerCount() == 0) {
                    labelMap.remove(this);
                }
            }
        }
    }

    // ==================== Center Signal ====================

    /**
     * Returns the center-side signal endpoint.
     */
    public InputSocket getCenterSignal() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        return centerSignal;
    }

    /**
     * Sets the center-side signal endpoint.
     */
    public final void setCenterSignal(Endpoint endpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        applyCenterSignal(endpoint);
    }

    /**
     * Applies a center-side signal assignment after validation.
     */
    protected void applyCenterSignal(Endpoint endpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(endpoint instanceof InputSocket);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assignCenterSignal((InputSocket) endpoint);
    }

    /**
     * Assigns a new center-side signal endpoint for this parameter.
     *
     * Only acts if the endpoint is not equal to the current one. Announces the change,
     * attaches the new endpoint, notifies the center listeners and releases the old endpoint.
     */
    protected void assignCenterSignal(InputSocket endpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(endpoint != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(endpoint instanceof InputSocket);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // This follows the same equality, ordering and null rules as assignValue.
        if (!endpoint.equals(centerSignal)) {
            notifyBeforeChange(getKeys().centerKey(), this, endpoint, true);
            InputSocket old = centerSignal;
            centerSignal = endpoint;
            if (endpoint != null) {
                endpoint.attach(getKeys().centerKey(), this);
                connectInput((ModelNode) endpoint);
            }
            onCenterSignalAssigned(old);
            if (centerListeners != null) {
                ValueChangeSupport vcs =
                    (ValueChangeSupport) centerListeners.get(this);
                if (vcs != null) {
                    ChangeEvent event =
                        new ChangeEvent(this, getKeys().centerKey());
                    vcs.fireValueChanged(event, endpoint, old);
                }
            }
            // The old endpoint is released last, after the center listeners have received it.
            if (old != null) {
                old.attach((PropertyKey) null, (ModelNode) null);
            }
        }
    }

    /**
     * Hook called after a center-side signal assignment completes.
     *
     * Assertion-only post-assignment hook; override in subclasses for behavior.
     */
    protected void onCenterSignalAssigned(InputSocket oldEndpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
    }

    /**
     * Adds a center-side listener for this parameter.
     *
     * Creates the centerListeners registry on first add.
     */
    public void addCenterListener(ValueListener l) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (centerListeners == null) {
            centerListeners = new HashMap();
        }
        ValueChangeSupport vcs =
            (ValueChangeSupport) centerListeners.get(this);
        if (vcs == null) {
            vcs = new ValueChangeSupport();
            centerListeners.put(this, vcs);
        }
        vcs.addListener(l);
    }

    /**
     * Removes a center-side listener.
     */
    public void removeCenterListener(ValueListener l) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(centerListeners != null);
        if (centerListeners != null) {
            ValueChangeSupport vcs =
                (ValueChangeSupport) centerListeners.get(this);
            if (vcs != null) {
                vcs.removeListener(l);
                if (vcs.getListenerCount() == 0) {
                    centerListeners.remove(this);
                }
            }
        }
    }

    // ==================== Output Signal ====================

    /**
     * Returns the output signal endpoint.
     *
     * Returns the {@code chorus} endpoint.
     */
    public InputSocket getOutputSignal() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        return chorus;
    }

    /**
     * Sets the output signal endpoint.
     */
    public final void setOutputSignal(Endpoint endpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        applyOutputSignal(endpoint);
    }

    /**
     * Applies an output signal assignment after validation.
     *
     * Delegates to setPrimaryInput.
     */
    protected void applyOutputSignal(Endpoint endpoint) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(endpoint instanceof InputSocket);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isConsistent());
        // Unlike the other setters, this one does not go through an assign method here, so no
        // listener map in this class is fired from this path.
        setPrimaryInput((InputSocket) endpoint);
    }
}
