package unnamed;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.ModelObject;
import java.util.HashMap;

/**
 * Holds five InputSocket slots and one Label slot. Each has a getter, a public final setter for
 * the general endpoint type, a protected typed setter, a no-op change hook and listener add/remove
 * backed by a static per-instance registry.
 */
public abstract class AbstractParameter18 extends BaseParameter implements Describable {

    protected Host owner;
    protected Label offset;
    protected InputSocket fallback;
    protected Label bias;
    protected InputSocket dvkValue;
    protected InputSocket chorus;
    protected InputSocket decay;
    protected InputSocket ebfValue;
    protected InputSocket phase;
    protected InputSocket centerSignal;
    protected InputSocket auxInput;
    protected InputSocket extraSignalB;
    protected InputSocket flange;
    protected Label currentState;
    protected ControlPort curveShape2;
    protected InputSocket busRef;
    protected InputSocket fmiValue;
    protected Socket2 knee;
    protected Socket2 currentValue;
    protected InputSocket lfoRate;
    protected Socket2 drive;
    protected ControlPort inputGroup;
    protected InputSocket inputBackup;
    protected Label busValue;

    // Listener registries shared by all instances, keyed by instance and created on first registration.
    private static HashMap initMap;
    private static HashMap contextMap;
    private static HashMap indexMap;
    private static HashMap secondaryInputListeners;
    private static HashMap tertiaryInputListeners;
    private static HashMap eventNodeListeners;
    private static HashMap auxInputListeners;
    private static HashMap outputListeners;

    /**
     * All typed setters follow one order: before-notification, assign, bind and connect the new
     * value, hook, listeners, then unbind the old value.
     */
    protected void setPrimaryInput(InputSocket socket) {
        assert DebugAssert.check(socket != null);
        assert DebugAssert.check(socket instanceof InputSocket);
        assert DebugAssert.check(isOwnerThread());
        // Setting an equal socket does nothing: no notification, no rebinding, no event. equals is
        // called on the new socket, so a null current slot always counts as a change.
        if (!socket.equals(chorus)) {
            // Runs while chorus still holds the old socket.
            notifyBeforeChange(getKeys().getChorusKey(), this, socket, true);
            InputSocket previous = chorus;
            chorus = socket;
            if (socket != null) {
                socket.bind(getKeys().getChorusKey(), this);
                // The ModelObject cast picks the inherited connectInput overload. An InputSocket
                // argument would resolve to the no-op tertiary hook instead.
                connectInput((ModelObject) socket);
            }
            // The hook receives the old socket, while the field already holds the new one.
            onPrimaryInputChanged(previous);
            // No registry or no entry for this instance means no listeners, so no event is built.
            if (indexMap != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)indexMap.get(this);
                if (valueChangeSupport != null) {
                    // The event carries the new value first, then the old one.
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, getKeys().getChorusKey()), socket, previous);
                }
            }
            // The old socket is unbound last, so the hook and listeners still see it bound to this
            // key. Binding to a null key and null owner detaches it.
            if (previous != null) {
                previous.bind((PropertyKey) null, (ModelObject) null);
            }
        }
    }
    @SuppressWarnings("unused")
    protected void onPrimaryInputChanged(InputSocket socket) {
        assert DebugAssert.check(isOwnerThread());
    }
    /**
     * Listeners for the chorus slot live in indexMap. Frozen objects take no new listeners, though
     * only an assertion enforces it.
     */
    public void addPrimaryInputListener(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(!isFrozen());
        if (indexMap == null) {
            indexMap = new HashMap();
        }
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)indexMap.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            indexMap.put(this, valueChangeSupport);
        }
        valueChangeSupport.addListener(listener);
    }
    /**
     * The entry is dropped when its count reaches zero, so the static map stops holding this
     * instance. A missing registry or unknown listener is a silent no-op once assertions are off.
     */
    public void removePrimaryInputListener(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(indexMap != null);
        if (indexMap != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)indexMap.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    indexMap.remove(this);
                }
            }
        }
    }

    public InputSocket getSecondaryInput() {
        assert DebugAssert.check(isOwnerThread());
        return flange;
    }
    /**
     * The public path goes through onSecondaryInputChanged(Input), which casts and calls the typed
     * setter. Overriding that overload intercepts every public set, and final keeps callers from
     * skipping it.
     */
    public final void setSecondaryInput(Input endpoint) {
        assert DebugAssert.check(isOwnerThread());
        onSecondaryInputChanged(endpoint);
    }
    @SuppressWarnings("unused")
    protected void onSecondaryInputChanged(Input endpoint) {
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(endpoint instanceof InputSocket);
        assert DebugAssert.check(isOwnerThread());
        setSecondaryInput((InputSocket)endpoint);
    }
    protected void setSecondaryInput(InputSocket socket) {
        assert DebugAssert.check(socket != null);
        assert DebugAssert.check(socket instanceof InputSocket);
        assert DebugAssert.check(isOwnerThread());
        if (!socket.equals(flange)) {
            notifyBeforeChange(getKeys().getFlangeKey(), this, socket, true);
            InputSocket previous = flange;
            flange = socket;
            if (socket != null) {
                socket.bind(getKeys().getFlangeKey(), this);
                connectInput((ModelObject) socket);
            }
            // previous is typed InputSocket, so this resolves to the no-op hook below. Typed as
            // Input, it would reach the Input overload and set the old socket back.
            onSecondaryInputChanged(previous);
            if (secondaryInputListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)secondaryInputListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(new ChangeEvent(this, getKeys().getFlangeKey()), socket, previous);
                }
            }
            if (previous != null) {
                previous.bind((PropertyKey) null, (ModelObject) null);
            }
        }
    }
    @SuppressWarnings("unused")
    protected void onSecondaryInputChanged(InputSocket socket) {
        assert DebugAssert.check(isOwnerThread());
    }
    public void addSecondaryInputListener(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(!isFrozen());
        if (secondaryInputListeners == null) {
            secondaryInputListeners = new HashMap();
        }
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)secondaryInputListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            secondaryInputListeners.put(this, valueChangeSupport);
        }
        valueChangeSupport.addListener(listener);
    }
    public void removeSecondaryInputListener(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(secondaryInputListeners != null);
        if (secondaryInputListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)secondaryInputListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    secondaryInputListeners.remove(this);
                }
            }
        }
    }

    public InputSocket getTertiaryInput() {
        assert DebugAssert.check(isOwnerThread());
        return phase;
    }
    /**
     * The connectInput overloads serve as this slot's hooks. connectInput(Input) casts and
     * forwards to the typed setter.
     */
    public final void setTertiaryInput(Input endpoint) {
        assert DebugAssert.check(isOwnerThread());
        connectInput(endpoint);
    }
    @SuppressWarnings("unused")
    protected void connectInput(Input endpoint) {
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(endpoint instanceof InputSocket);
        assert DebugAssert.check(isOwnerThread());
        setTertiaryInput((InputSocket)endpoint);
    }
    protected void setTertiaryInput(InputSocket socket) {
        assert DebugAssert.check(socket != null);
        assert DebugAssert.check(socket instanceof InputSocket);
        assert DebugAssert.check(isOwnerThread());
        if (!socket.equals(phase)) {
            notifyBeforeChange(getKeys().getPhaseKey(), this, socket, true);
            InputSocket previous = phase;
            phase = socket;
            if (socket != null) {
                socket.bind(getKeys().getPhaseKey(), this);
                // The cast is required here. Without it the argument matches
                // connectInput(InputSocket), the empty hook, and the new socket is never
                // connected.
                connectInput((ModelObject) socket);
            }
            // The static type InputSocket selects the empty hook. An Input-typed argument would
            // re-enter the setter with the old socket.
            connectInput(previous);
            if (tertiaryInputListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)tertiaryInputListeners.get(this);
                if (valueChangeSupport != null) {
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, getKeys().getPhaseKey()), socket, previous);
                }
            }
            if (previous != null) {
                previous.bind((PropertyKey) null, (ModelObject) null);
            }
        }
    }
    @SuppressWarnings("unused")
    protected void connectInput(InputSocket socket) {
        assert DebugAssert.check(isOwnerThread());
    }
    public void addTertiaryInputListener(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(!isFrozen());
        if (tertiaryInputListeners == null) {
            tertiaryInputListeners = new HashMap();
        }
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)tertiaryInputListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            tertiaryInputListeners.put(this, valueChangeSupport);
        }
        valueChangeSupport.addListener(listener);
    }
    public void removeTertiaryInputListener(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(tertiaryInputListeners != null);
        if (tertiaryInputListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)tertiaryInputListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    tertiaryInputListeners.remove(this);
                }
            }
        }
    }

    /**
     * Listeners for this slot live in auxInputListeners.
     */
    public InputSocket getAuxInput() {
        assert DebugAssert.check(isOwnerThread());
        return auxInput;
    }
    public final void setAuxInput(Input endpoint) {
        assert DebugAssert.check(isOwnerThread());
        onAuxInputChanged(endpoint);
    }
    @SuppressWarnings("unused")
    protected void onAuxInputChanged(Input endpoint) {
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(endpoint instanceof InputSocket);
        assert DebugAssert.check(isOwnerThread());
        setAuxInput((InputSocket)endpoint);
    }
    protected void setAuxInput(InputSocket socket) {
        assert DebugAssert.check(socket != null);
        assert DebugAssert.check(socket instanceof InputSocket);
        assert DebugAssert.check(isOwnerThread());
        if (!socket.equals(auxInput)) {
            notifyBeforeChange(getKeys().getAuxInputKey(), this, socket, true);
            InputSocket previous = auxInput;
            auxInput = socket;
            if (socket != null) {
                socket.bind(getKeys().getAuxInputKey(), this);
                connectInput((ModelObject) socket);
            }
            // Resolves to the InputSocket hook, not the Input overload that would reassign the
            // slot.
            onAuxInputChanged(previous);
            if (auxInputListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)auxInputListeners.get(this);
                if (valueChangeSupport != null) {
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, getKeys().getAuxInputKey()), socket, previous);
                }
            }
            if (previous != null) {
                previous.bind((PropertyKey) null, (ModelObject) null);
            }
        }
    }
    @SuppressWarnings("unused")
    protected void onAuxInputChanged(InputSocket socket) {
        assert DebugAssert.check(isOwnerThread());
    }
    public void addAuxInputListener(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(!isFrozen());
        if (auxInputListeners == null) {
            auxInputListeners = new HashMap();
        }
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)auxInputListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            auxInputListeners.put(this, valueChangeSupport);
        }
        valueChangeSupport.addListener(listener);
    }
    public void removeAuxInputListener(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(auxInputListeners != null);
        if (auxInputListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)auxInputListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    auxInputListeners.remove(this);
                }
            }
        }
    }

    /**
     * The output slot is the extraSignalB field, stored under getExtraSignalKey.
     */
    public InputSocket getOutput() {
        assert DebugAssert.check(isOwnerThread());
        return extraSignalB;
    }
    public final void setOutput(Input endpoint) {
        assert DebugAssert.check(isOwnerThread());
        onOutputChanged(endpoint);
    }
    @SuppressWarnings("unused")
    protected void onOutputChanged(Input endpoint) {
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(endpoint instanceof InputSocket);
        assert DebugAssert.check(isOwnerThread());
        setOutput((InputSocket)endpoint);
    }
    protected void setOutput(InputSocket socket) {
        assert DebugAssert.check(socket != null);
        assert DebugAssert.check(socket instanceof InputSocket);
        assert DebugAssert.check(isOwnerThread());
        if (!socket.equals(extraSignalB)) {
            notifyBeforeChange(getKeys().getExtraSignalKey(), this, socket, true);
            InputSocket previous = extraSignalB;
            extraSignalB = socket;
            if (socket != null) {
                socket.bind(getKeys().getExtraSignalKey(), this);
                connectInput((ModelObject) socket);
            }
            // Resolves to the InputSocket hook, not the Input overload that would reassign the
            // slot.
            onOutputChanged(previous);
            if (outputListeners != null) {
                ValueChangeSupport valueChangeSupport = (ValueChangeSupport)outputListeners.get(this);
                if (valueChangeSupport != null) {
                    valueChangeSupport.fireValueChanged(new ChangeEvent(this, getKeys().getExtraSignalKey()), socket, previous);
                }
            }
            if (previous != null) {
                previous.bind((PropertyKey) null, (ModelObject) null);
            }
        }
    }
    @SuppressWarnings("unused")
    protected void onOutputChanged(InputSocket socket) {
        assert DebugAssert.check(isOwnerThread());
    }
    /**
     * Registers into outputListeners, the same registry removeOutputListener drains.
     */
    public void addOutputListener2(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(!isFrozen());
        if (outputListeners == null) {
            outputListeners = new HashMap();
        }
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)outputListeners.get(this);
        if (valueChangeSupport == null) {
            valueChangeSupport = new ValueChangeSupport();
            outputListeners.put(this, valueChangeSupport);
        }
        valueChangeSupport.addListener(listener);
    }
    public void removeOutputListener(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(outputListeners != null);
        if (outputListeners != null) {
            ValueChangeSupport valueChangeSupport = (ValueChangeSupport)outputListeners.get(this);
            if (valueChangeSupport != null) {
                valueChangeSupport.removeListener(listener);
                if (valueChangeSupport.getListenerCount() == 0) {
                    outputListeners.remove(this);
                }
            }
        }
    }

    /**
     * The title slot is the offset field, stored under getOffsetKey. Its listeners live in
     * initMap.
     */
    public Label getTitle() {
        assert DebugAssert.check(isOwnerThread());
        return offset;
    }
    public final void setTitle(Output endpoint) {
        assert DebugAssert.check(isOwnerThread());
        onTitleChanged(endpoint);
    }
    @SuppressWarnings("unused")
    protected void onTitleChanged(Output endpoint) {
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(endpoint instanceof Label);
        assert DebugAssert.check(isOwnerThread());
        setTitle((Label)endpoint);
    }
    /**
     * Label counterpart of the socket setters, with the same step order and the same no-op on an
     * equal value.
     */
    protected void setTitle(Label endpoint) {
        assert DebugAssert.check(endpoint != null);
        assert DebugAssert.check(endpoint instanceof Label);
        assert DebugAssert.check(isOwnerThread());
        if (!endpoint.equals(offset)) {
            notifyBeforeChange(getKeys().getOffsetKey(), this, endpoint, true);
            Label previous = offset;
            offset = endpoint;
            if (endpoint != null) {
                endpoint.bind(getKeys().getOffsetKey(), this);
                connectInput(endpoint);
            }
            // The Label-typed previous picks the empty hook, not onTitleChanged(Output), which
            // would set the old label back.
            onTitleChanged(previous);
            if (initMap != null) {
                ValueChangeSupport support = (ValueChangeSupport)initMap.get(this);
                if (support != null) {
                    support.fireValueChanged(new ChangeEvent(this, getKeys().getOffsetKey()), endpoint, previous);
                }
            }
            // Unbinding comes after the title listeners fire, so they still see the old label
            // attached.
            if (previous != null) {
                previous.bind((PropertyKey) null, (ModelObject) null);
            }
        }
    }
    @SuppressWarnings("unused")
    protected void onTitleChanged(Label endpoint) {
        assert DebugAssert.check(isOwnerThread());
    }
    /**
     * Lazily creates initMap. Once created, it stays for the life of the class.
     */
    public void addTitleListener(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(!isFrozen());
        if (initMap == null) {
            initMap = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport)initMap.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            initMap.put(this, support);
        }
        support.addListener(listener);
    }
    public void removeTitleListener(ValueListener listener) {
        assert DebugAssert.check(listener != null);
        assert DebugAssert.check(isOwnerThread());
        assert DebugAssert.check(initMap != null);
        if (initMap != null) {
            ValueChangeSupport support = (ValueChangeSupport)initMap.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    initMap.remove(this);
                }
            }
        }
    }
}
