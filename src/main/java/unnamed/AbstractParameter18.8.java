package unnamed;
import java.util.HashMap;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;

/**
 * Base for parameters whose port, modulator and output fields notify listeners when they change.
 * Each public final setter takes a wide type and hands it to a protected overridable variant,
 * which casts it and calls the typed setter. Subclasses react through the empty onXChanged hooks,
 * which receive the previous value.
 */
public abstract class AbstractParameter18 extends BaseParameter
        implements Describable
{

    // Listener supports are kept per instance and created lazily on first registration.
    private static HashMap countMap;

    private static HashMap sizeMap;

    private static HashMap contextMap;

    private static HashMap rightInputListeners;

    private static HashMap firstListeners;

    private static HashMap groupMap;

    private static HashMap entryMap;

    private static HashMap entryGroups;

    private static HashMap dvkListenerMap;

    private static HashMap beforeChangeListeners;

    private static HashMap changeListeners;

    private static HashMap headerListeners;

    private static HashMap headerMap;

    private static HashMap nodeMap;

    private static HashMap pathMap;

    private static HashMap outputListeners2;

    private static HashMap primaryPortListeners;

    private static HashMap modulatorListeners;

    private static HashMap secondaryPortListeners;

    private static HashMap auxPortListeners;

    /**
     * Holds the primary port returned by getPrimaryPort.
     */
    protected Label busValue;

    protected Lane curveShape;

    /**
     * Holds the tertiary port returned by getTertiaryPort.
     */
    protected Label dry;

    protected Clip clip;

    /**
     * Holds the secondary port returned by getSecondaryPort.
     */
    protected Label mix;

    protected Label envelope;

    protected Socket2 auxPort;

    protected InputSocket feedback;

    protected InputSocket depth;

    protected InputSocket depth2;

    protected InputSocket feedbackSlot;

    protected InputSocket inputBackup;

    protected Socket2 attack;

    protected InputSocket auxInput;

    protected InputSocket extraSignalB;

    /**
     * Holds the modulator returned by getModulator.
     */
    protected InputSocket busRef;

    /**
     * Holds the output returned by getOutput2. It may be null.
     */
    protected Sink output;

    public void addParentListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // Adding asserts that the parameter is not frozen. Removal does not check this.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        // The maps are static and keyed by the instance itself. Lookups therefore use its equals
        // and hashCode, and the map holds the instance strongly until its last listener is
        // removed.
        if (dvkListenerMap == null) {
            dvkListenerMap = new HashMap();
        }
        ValueChangeSupport listeners =
                (ValueChangeSupport) dvkListenerMap.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            dvkListenerMap.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeParentListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // This assert flags a removal made before any add. With assertions off, the null checks
        // below make that removal a silent no-op.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(dvkListenerMap != null);
        if (dvkListenerMap != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) dvkListenerMap.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Dropping the empty support removes this instance's entry from the static map, so
                // a later add starts with a fresh support.
                if (listeners.getListenerCount() == 0) {
                    dvkListenerMap.remove(this);
                }
            }
        }
    }

    public Sink getOutput2()
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        return output;
    }

    public final void setOutput(OutputTarget target)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        setOutput2(target);
    }

    protected void setOutput2(OutputTarget target)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // Null passes through. With assertions off, a target that is not a Sink fails with
        // ClassCastException on the cast below.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(target == null || target instanceof Sink);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        setOutput((Sink) target);
    }

    protected void setOutput(Sink o)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(o == null || o instanceof Sink);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // Unlike the ports, the output may be null. Changing from null to a sink and from a sink
        // to null both count as changes. Null to null does not.
        if ((output == null && o != null)
                || (output != null && !output.equals
                (o))) {
            validateChange
                    (getKeys().outputKey(), this, o, false);
            // The sink is stored as is. Unlike the port setters, it is neither attached nor
            // connected, and no old value is released afterwards.
            Sink oldOutput = output;
            output = o;
            // The hook runs before listeners fire, so any state a subclass updates in it is
            // already visible to them.
            onOutputChanged(oldOutput);
            if (outputListeners2 != null) {
                ValueChangeSupport listeners =
                        (ValueChangeSupport) outputListeners2.get(this);
                if (listeners != null) {
                    // The event is built only when this instance has listeners. Listeners receive
                    // the new value first, then the old one.
                    ChangeEvent event = new ChangeEvent(this, getKeys().outputKey());
                    // Listeners see the field already holding the new value.
                    listeners.fireValueChanged(event, o, oldOutput);
                }
            }
        }
    }

    /**
     * Called after the field holds the new value, with the previous sink, which may be null.
     */
    protected void onOutputChanged(Sink o)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
    }

    public void addOutputListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (outputListeners2 == null) {
            outputListeners2 = new HashMap();
        }
        ValueChangeSupport listeners =
                (ValueChangeSupport) outputListeners2.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            outputListeners2.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeOutputListener2(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(outputListeners2 != null);
        if (outputListeners2 != null) {
            ValueChangeSupport listeners =
                    (ValueChangeSupport) outputListeners2.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    outputListeners2.remove(this);
                }
            }
        }
    }

    public Label getPrimaryPort()
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        return busValue;
    }

    /**
     * Final, so every caller goes through setPrimaryPort2, which subclasses may override.
     */
    public final void setPrimaryPort(Output output)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        setPrimaryPort2(output);
    }

    protected void setPrimaryPort2(Output output)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // Unlike the output, a null is not accepted here. The typed setter calls label.equals, so
        // a null label throws NullPointerException.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(output instanceof Label);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        setPrimaryPort((Label) output);
    }

    protected void setPrimaryPort(Label label)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(label != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(label instanceof Label);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // This compares with equals, not identity. Passing a label equal to the current one is a
        // no-op, and that object is neither attached nor connected.
        if (!label.equals(busValue)) {
            // validateChange runs before any field is written, so if it throws, the port keeps its
            // old value and no listener fires.
            validateChange
                    (getKeys().primaryKey(), this, label, true);
            Label oldLabel = busValue;
            busValue = label;
            if (label != null) {
                // The new label is given this parameter as owner under the primary key before it
                // is connected.
                label.attach(getKeys().primaryKey(), this);
                connectInput(label);
            }
            onPrimaryPortChanged(oldLabel);
            if (primaryPortListeners != null) {
                ValueChangeSupport listeners =
                        (ValueChangeSupport) primaryPortListeners.get(this);
                if (listeners != null) {
                    ChangeEvent event = new ChangeEvent(this, getKeys().primaryKey());
                    listeners.fireValueChanged(event, label, oldLabel);
                }
            }
            // The old label is detached only after the hook and all listeners have run, so both
            // the old and the new label are attached while notification happens. Attaching with a
            // null owner and context releases it.
            if (oldLabel != null) {
                oldLabel.attach((Owner3) null, (ChangeContext) null);
            }
        }
    }

    /**
     * Called after the new label is attached and connected, with the previous label, which is
     * still attached at this point.
     */
    protected void onPrimaryPortChanged(Label label)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
    }

    public void addPrimaryPortListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (primaryPortListeners == null) {
            primaryPortListeners = new HashMap();
        }
        ValueChangeSupport listeners =
                (ValueChangeSupport) primaryPortListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            primaryPortListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removePrimaryPortListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(primaryPortListeners != null);
        if (primaryPortListeners != null) {
            ValueChangeSupport listeners =
                    (ValueChangeSupport) primaryPortListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    primaryPortListeners.remove(this);
                }
            }
        }
    }

    public InputSocket getModulator()
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        return busRef;
    }

    /**
     * Final, so every caller goes through the Input variant of setModulator, which subclasses may
     * override.
     */
    public final void setModulator2(Input input)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        setModulator(input);
    }

    protected void setModulator(Input input)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // With assertions off, an input that is not an InputSocket fails with ClassCastException
        // on the cast below.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(input instanceof InputSocket);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        setModulator((InputSocket) input);
    }

    protected void setModulator(InputSocket gi)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(gi != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(gi instanceof InputSocket);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        if (!gi.equals(busRef)) {
            validateChange
                    (getKeys().modulatorKey(), this, gi, true);
            InputSocket oldSocket = busRef;
            busRef = gi;
            if (gi != null) {
                gi.attach(getKeys().modulatorKey(), this);
                // This follows the same order as the primary port: attach and connect the new
                // socket, run the hook, notify listeners, then detach the old socket.
                connectInput((ChangeContext) gi);
            }
            onModulatorChanged(oldSocket);
            if (modulatorListeners != null) {
                ValueChangeSupport listeners =
                        (ValueChangeSupport) modulatorListeners.get(this);
                if (listeners != null) {
                    ChangeEvent event = new ChangeEvent(this, getKeys().modulatorKey());
                    listeners.fireValueChanged(event, gi, oldSocket);
                }
            }
            if (oldSocket != null) {
                oldSocket.attach((Owner3) null, (ChangeContext) null);
            }
        }
    }

    /**
     * Called with the previous socket, which is still attached at this point.
     */
    protected void onModulatorChanged(InputSocket gi)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
    }

    public void addModulatorListener(ValueListener listener)
    {
        // Listener supports are created only on the first add, so a parameter that never registers
        // a listener allocates nothing.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (modulatorListeners == null) {
            modulatorListeners = new HashMap();
        }
        ValueChangeSupport listeners =
                (ValueChangeSupport) modulatorListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            modulatorListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeModulatorListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(modulatorListeners != null);
        if (modulatorListeners != null) {
            ValueChangeSupport listeners =
                    (ValueChangeSupport) modulatorListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    modulatorListeners.remove(this);
                }
            }
        }
    }

    public Label getSecondaryPort()
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        return mix;
    }

    /**
     * Final, so every caller goes through the Output variant of setSecondaryPort, which subclasses
     * may override.
     */
    public final void setSecondaryPort2(Output output)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        setSecondaryPort(output);
    }

    protected void setSecondaryPort(Output output)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // With assertions off, an output that is not a Label fails with ClassCastException on the
        // cast below.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(output instanceof Label);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        setSecondaryPort((Label) output);
    }

    protected void setSecondaryPort(Label label)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(label != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(label instanceof Label);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        if (!label.equals(mix)) {
            validateChange
                    (getKeys().secondaryKey(), this, label, true);
            Label oldLabel = mix;
            mix = label;
            if (label != null) {
                // The new label is given this parameter as owner under the secondary key before it
                // is connected.
                label.attach(getKeys().secondaryKey(), this);
                connectInput(label);
            }
            onSecondaryPortChanged(oldLabel);
            if (secondaryPortListeners != null) {
                ValueChangeSupport listeners =
                        (ValueChangeSupport) secondaryPortListeners.get(this);
                if (listeners != null) {
                    ChangeEvent event = new ChangeEvent(this, getKeys().secondaryKey());
                    listeners.fireValueChanged(event, label, oldLabel);
                }
            }
            if (oldLabel != null) {
                oldLabel.attach((Owner3) null, (ChangeContext) null);
            }
        }
    }

    /**
     * Called with the previous label, which is still attached at this point.
     */
    protected void onSecondaryPortChanged(Label label)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
    }

    public void addSecondaryPortListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (secondaryPortListeners == null) {
            secondaryPortListeners = new HashMap();
        }
        ValueChangeSupport listeners =
                (ValueChangeSupport) secondaryPortListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            secondaryPortListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeSecondaryPortListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(secondaryPortListeners != null);
        if (secondaryPortListeners != null) {
            ValueChangeSupport listeners =
                    (ValueChangeSupport) secondaryPortListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    secondaryPortListeners.remove(this);
                }
            }
        }
    }

    public Socket2 getAuxPort()
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        return auxPort;
    }

    /**
     * Final, so every caller goes through setAuxPort2, which subclasses may override.
     */
    public final void setAuxPort(Element element)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        setAuxPort2(element);
    }

    protected void setAuxPort2(Element element)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // With assertions off, an element that is not a Socket2 fails with ClassCastException on
        // the cast below.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(element instanceof Socket2);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        setAuxPort((Socket2) element);
    }

    protected void setAuxPort(Socket2 auxPort)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(auxPort != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(auxPort instanceof Socket2);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        if (!auxPort.equals(this.auxPort)) {
            validateChange
                    (getKeys().auxKey(), this, auxPort, true);
            Socket2 oldAux = this.auxPort;
            this.auxPort = auxPort;
            if (auxPort != null) {
                // This follows the same order as the primary port: attach and connect first, and
                // detach the previous element only after listeners have been notified.
                auxPort.attach(getKeys().auxKey(), this);
                connectInput(auxPort);
            }
            onAuxPortChanged(oldAux);
            if (auxPortListeners != null) {
                ValueChangeSupport listeners =
                        (ValueChangeSupport) auxPortListeners.get(this);
                if (listeners != null) {
                    ChangeEvent event = new ChangeEvent(this, getKeys().auxKey());
                    listeners.fireValueChanged(event, auxPort, oldAux);
                }
            }
            if (oldAux != null) {
                oldAux.attach((Owner3) null, (ChangeContext) null);
            }
        }
    }

    /**
     * Called with the previous element, which is still attached at this point.
     */
    protected void onAuxPortChanged(Socket2 auxPort)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
    }

    public void addAuxPortListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (auxPortListeners == null) {
            auxPortListeners = new HashMap();
        }
        ValueChangeSupport listeners =
                (ValueChangeSupport) auxPortListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            auxPortListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeAuxPortListener(ValueListener listener)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(auxPortListeners != null);
        if (auxPortListeners != null) {
            ValueChangeSupport listeners =
                    (ValueChangeSupport) auxPortListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    auxPortListeners.remove(this);
                }
            }
        }
    }

    public Label getTertiaryPort()
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        return dry;
    }

    /**
     * Final, so every caller goes through setTertiaryPort2, which subclasses may override.
     */
    public final void setTertiaryPort(Output output)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        setTertiaryPort2(output);
    }

    protected void setTertiaryPort2(Output output)
    {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        // With assertions off, an output that is not a Label fails with ClassCastException on the
        // cast below.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(output instanceof Label);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isInitialized());
        setTertiaryPort((Label) output);
    }
}
