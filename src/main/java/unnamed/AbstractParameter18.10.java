package unnamed;
import java.util.HashMap;
import java.util.List;

/**
 * Abstract parameter whose socket slots all follow one assignment sequence: check, beforeAssign,
 * swap, take ownership, validate hook, notify, release the old value. Lifecycle calls are final
 * wrappers over abstract do* methods.
 */
public abstract class AbstractParameter18 extends BaseParameter implements Describable {
    // Listener registries are static maps keyed by the owning instance.
    private static HashMap modeListeners;
    protected int mode = 0;
    protected int state = 0;
    protected Host host;
    protected Profile profile;
    protected Curve curve;
    protected Label titleLabel;
    protected InputSocket sourceSocket;
    protected InputSocket targetSocket;
    protected InputSocket secondarySocket;
    protected Socket2 headerSocket;
    private static HashMap nameListeners;
    protected String name = "";
    private static HashMap leftSocketListeners;
    protected Socket2 leftSocket;
    private static HashMap curveListeners;
    private static HashMap rightSocketListeners;
    protected Socket2 rightSocket;
    private static HashMap firstSocketListeners;
    protected Socket2 firstSocket;
    private static HashMap envelopeListeners;
    protected Label envelopeLabel;
    private static HashMap profileListeners;
    private static HashMap leftInputListeners;
    protected InputSocket leftInput;
    private static HashMap secondInputListeners;
    protected InputSocket secondInput;
    private static HashMap thirdInputListeners;
    protected InputSocket thirdInput;
    protected InputSocket fourthInput;
    private static HashMap stateLabelListeners;
    protected Label stateLabel;
    private static HashMap mainControlListeners;
    protected ControlPort mainControl;
    private static HashMap leftSignalListeners;
    protected InputSocket leftSignal;
    private static HashMap rightSignalListeners;
    protected InputSocket rightSignal;
    private static HashMap centerSignalListeners;
    protected InputSocket centerSignal;
    private static HashMap outputSignalListeners;
    protected InputSocket outputSignal;
    private static HashMap valueGroupListeners;
    protected ValueGroup valueGroup;
    private static HashMap attachmentListeners;
    protected Attachment attachment;
    protected Label primaryLabel;
    protected InputSocket modulator;
    protected Label secondaryLabel;
    protected Socket2 auxSocket;
    protected Label tertiaryLabel;
    protected List children;
    protected ControlPort sideControl;
    protected Label captionLabel;
    protected ControlPort extraControl;
    private static HashMap keyValueListeners;
    protected InputSocket lfoRate;
    private static HashMap sideValueListeners;
    protected InputSocket sideValue;
    private static HashMap auxValueListeners;
    protected InputSocket auxValue;
    private static HashMap extraValueListeners;
    protected InputSocket extraValue;

    /**
     * The cast throws ClassCastException for a non-InputSocket input when assertions are disabled.
     */
    protected void setKeyValue(Input input)
    {
        assert Checks.check(canAccess());
        assert Checks.check(input instanceof InputSocket);
        assert Checks.check(canAccess());
        storeKeyValue((InputSocket) input);
    }

    protected void storeKeyValue(InputSocket socket)
    {
        assert Checks.check(socket != null);
        assert Checks.check(socket instanceof InputSocket);
        assert Checks.check(canAccess());
        // A new socket equal to the current one is a no-op, so no hook runs and no event fires.
        // equals is called on the new socket, so a null argument throws here before anything
        // changes when assertions are off.
        if(!socket.equals(lfoRate))
        {
            // beforeAssign runs while lfoRate still holds the old socket, so it can see both the
            // old value and the incoming one.
            beforeAssign(getKeys().keyValueKey(), this, socket, true);
            InputSocket previous = lfoRate;
            lfoRate = socket;
            if(socket != null)
            {
                socket.setOwner(getKeys().keyValueKey(), this);
                // The cast requires every socket stored here to also be a ChangeContext, or this
                // throws ClassCastException after lfoRate has already been replaced.
                attach((com.drarovan.ramona.core.ChangeContext) socket);
            }
            // The hook gets the previous socket, not the new one, and runs before any listener is
            // notified. The new socket is already owned and attached at this point.
            validateKeyValue(previous);
            if(keyValueListeners != null)
            {
                // Listeners fire only if this instance has a registered support entry. They
                // receive the new socket first and the previous one second.
                ValueChangeSupport support = (ValueChangeSupport)keyValueListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getKeys().keyValueKey()), socket, previous);
            }
            // The previous socket is released only after listeners have run, so they can still see
            // it owned by this instance. Moving this above the notification would hand listeners a
            // detached socket.
            if(previous != null)
                previous.setOwner((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
        }
    }

    /**
     * This is an empty extension point in the base. Subclasses override it to react to a replaced
     * socket, which they receive as the argument.
     */
    protected void validateKeyValue(InputSocket socket)
    {
        assert Checks.check(canAccess());
    }

    /**
     * Creates the shared map and this instance's support entry on demand, so an instance pays
     * nothing until someone listens. It must not be called after disposal.
     */
    public void addKeyListener(ValueListener listener)
    {
        assert Checks.check(listener != null);
        assert Checks.check(canAccess());
        assert Checks.check(!isDisposed());
        if(keyValueListeners == null)
            keyValueListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)keyValueListeners.get(this);
        if(support == null)
        {
            support = new ValueChangeSupport();
            keyValueListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * When the last listener goes, the entry is dropped, so the static map no longer keeps this
     * instance reachable. Removing from a map that was never created trips the assertion.
     * Otherwise an unknown listener is ignored.
     */
    public void removeKeyListener(ValueListener listener)
    {
        assert Checks.check(listener != null);
        assert Checks.check(canAccess());
        assert Checks.check(keyValueListeners != null);
        if(keyValueListeners != null)
        {
            ValueChangeSupport support = (ValueChangeSupport)keyValueListeners.get(this);
            if(support != null)
            {
                support.removeListener(listener);
                if(support.getListenerCount() == 0)
                    keyValueListeners.remove(this);
            }
        }
    }

    public InputSocket getSideValue()
    {
        assert Checks.check(canAccess());
        return sideValue;
    }

    /**
     * Final entry point. Subclasses change behaviour through setSideValueObject or storeSideValue
     * instead.
     */
    public final void setSideValue(Input input)
    {
        assert Checks.check(canAccess());
        setSideValueObject(input);
    }

    protected void setSideValueObject(Input input)
    {
        assert Checks.check(canAccess());
        assert Checks.check(input instanceof InputSocket);
        assert Checks.check(canAccess());
        storeSideValue((InputSocket) input);
    }

    /**
     * Same sequence and ordering as storeKeyValue, keyed by sideValueKey.
     */
    protected void storeSideValue(InputSocket sideValue)
    {
        assert Checks.check(sideValue != null);
        assert Checks.check(sideValue instanceof InputSocket);
        assert Checks.check(canAccess());
        if(!sideValue.equals(this.sideValue))
        {
            beforeAssign(getKeys().sideValueKey(), this, sideValue, true);
            InputSocket previous = this.sideValue;
            this.sideValue = sideValue;
            if(sideValue != null)
            {
                sideValue.setOwner(getKeys().sideValueKey(), this);
                attach((com.drarovan.ramona.core.ChangeContext) sideValue);
            }
            // The hook receives the socket that was replaced.
            validateSideValue(previous);
            if(sideValueListeners != null)
            {
                ValueChangeSupport support = (ValueChangeSupport)sideValueListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getKeys().sideValueKey()), sideValue, previous);
            }
            // Released last, after sideValue listeners have seen the change.
            if(previous != null)
                previous.setOwner((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
        }
    }

    protected void validateSideValue(InputSocket socket)
    {
        assert Checks.check(canAccess());
    }

    /**
     * The map and this instance's entry are created on demand. Not allowed once disposed.
     */
    public void addSideValueListener(ValueListener listener)
    {
        assert Checks.check(listener != null);
        assert Checks.check(canAccess());
        assert Checks.check(!isDisposed());
        if(sideValueListeners == null)
            sideValueListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)sideValueListeners.get(this);
        if(support == null)
        {
            support = new ValueChangeSupport();
            sideValueListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * The entry is dropped at zero listeners so the static map releases this instance.
     */
    public void removeSideValueListener(ValueListener listener)
    {
        assert Checks.check(listener != null);
        assert Checks.check(canAccess());
        assert Checks.check(sideValueListeners != null);
        if(sideValueListeners != null)
        {
            ValueChangeSupport support = (ValueChangeSupport)sideValueListeners.get(this);
            if(support != null)
            {
                support.removeListener(listener);
                if(support.getListenerCount() == 0)
                    sideValueListeners.remove(this);
            }
        }
    }

    public InputSocket getAuxValue()
    {
        assert Checks.check(canAccess());
        return auxValue;
    }

    /**
     * Final entry point. The overridable step is setAuxValueObject.
     */
    public final void setAuxValue(Input input)
    {
        assert Checks.check(canAccess());
        setAuxValueObject(input);
    }

    protected void setAuxValueObject(Input input)
    {
        assert Checks.check(canAccess());
        assert Checks.check(input instanceof InputSocket);
        assert Checks.check(canAccess());
        storeAuxValue((InputSocket) input);
    }

    /**
     * Same sequence and ordering as storeKeyValue, keyed by auxValueKey.
     */
    protected void storeAuxValue(InputSocket socket)
    {
        assert Checks.check(socket != null);
        assert Checks.check(socket instanceof InputSocket);
        assert Checks.check(canAccess());
        if(!socket.equals(auxValue))
        {
            beforeAssign(getKeys().auxValueKey(), this, socket, true);
            InputSocket previous = auxValue;
            auxValue = socket;
            if(socket != null)
            {
                socket.setOwner(getKeys().auxValueKey(), this);
                attach((com.drarovan.ramona.core.ChangeContext) socket);
            }
            // The hook receives the socket that was replaced.
            validateAuxValue(previous);
            if(auxValueListeners != null)
            {
                ValueChangeSupport support = (ValueChangeSupport)auxValueListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getKeys().auxValueKey()), socket, previous);
            }
            // Released last, after auxValue listeners have seen the change.
            if(previous != null)
                previous.setOwner((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
        }
    }

    protected void validateAuxValue(InputSocket socket)
    {
        assert Checks.check(canAccess());
    }

    /**
     * The map and this instance's entry are created on demand. Not allowed once disposed.
     */
    public void addAuxValueListener(ValueListener listener)
    {
        assert Checks.check(listener != null);
        assert Checks.check(canAccess());
        assert Checks.check(!isDisposed());
        if(auxValueListeners == null)
            auxValueListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)auxValueListeners.get(this);
        if(support == null)
        {
            support = new ValueChangeSupport();
            auxValueListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * The entry is dropped at zero listeners so the static map releases this instance.
     */
    public void removeAuxValueListener(ValueListener listener)
    {
        assert Checks.check(listener != null);
        assert Checks.check(canAccess());
        assert Checks.check(auxValueListeners != null);
        if(auxValueListeners != null)
        {
            ValueChangeSupport support = (ValueChangeSupport)auxValueListeners.get(this);
            if(support != null)
            {
                support.removeListener(listener);
                if(support.getListenerCount() == 0)
                    auxValueListeners.remove(this);
            }
        }
    }

    public InputSocket getExtraValue()
    {
        assert Checks.check(canAccess());
        return extraValue;
    }

    /**
     * Final entry point. The overridable step is setExtraValueObject.
     */
    public final void setExtraValue(Input input)
    {
        assert Checks.check(canAccess());
        setExtraValueObject(input);
    }

    protected void setExtraValueObject(Input input)
    {
        assert Checks.check(canAccess());
        assert Checks.check(input instanceof InputSocket);
        assert Checks.check(canAccess());
        storeExtraValue((InputSocket) input);
    }

    /**
     * Same sequence and ordering as storeKeyValue, keyed by extraValueKey.
     */
    protected void storeExtraValue(InputSocket extraValue)
    {
        assert Checks.check(extraValue != null);
        assert Checks.check(extraValue instanceof InputSocket);
        assert Checks.check(canAccess());
        if(!extraValue.equals(this.extraValue))
        {
            beforeAssign(getKeys().extraValueKey(), this, extraValue, true);
            InputSocket previous = this.extraValue;
            this.extraValue = extraValue;
            if(extraValue != null)
            {
                extraValue.setOwner(getKeys().extraValueKey(), this);
                attach((com.drarovan.ramona.core.ChangeContext) extraValue);
            }
            // The hook receives the socket that was replaced.
            validateExtraValue(previous);
            if(extraValueListeners != null)
            {
                ValueChangeSupport support = (ValueChangeSupport)extraValueListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getKeys().extraValueKey()), extraValue, previous);
            }
            // Released last, after extraValue listeners have seen the change.
            if(previous != null)
                previous.setOwner((Owner3)null, (com.drarovan.ramona.core.ChangeContext)null);
        }
    }

    protected void validateExtraValue(InputSocket socket)
    {
        assert Checks.check(canAccess());
    }

    /**
     * The map and this instance's entry are created on demand. Not allowed once disposed.
     */
    public void addExtraValueListener(ValueListener listener)
    {
        assert Checks.check(listener != null);
        assert Checks.check(canAccess());
        assert Checks.check(!isDisposed());
        if(extraValueListeners == null)
            extraValueListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)extraValueListeners.get(this);
        if(support == null)
        {
            support = new ValueChangeSupport();
            extraValueListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * The entry is dropped at zero listeners so the static map releases this instance.
     */
    public void removeExtraValueListener(ValueListener listener)
    {
        assert Checks.check(listener != null);
        assert Checks.check(canAccess());
        assert Checks.check(extraValueListeners != null);
        if(extraValueListeners != null)
        {
            ValueChangeSupport support = (ValueChangeSupport)extraValueListeners.get(this);
            if(support != null)
            {
                support.removeListener(listener);
                if(support.getListenerCount() == 0)
                    extraValueListeners.remove(this);
            }
        }
    }

    /**
     * Lifecycle calls are final so the access check always runs. Subclasses supply only the do*
     * bodies.
     */
    public final void refresh()
    {
        assert Checks.check(canAccess());
        doRefresh();
    }

    protected abstract void doRefresh();

    /**
     * Same wrapper pattern as refresh: access check, then doProcess.
     */
    public final void process()
    {
        assert Checks.check(canAccess());
        doProcess();
    }

    protected abstract void doProcess();

    /**
     * Final override so subclasses cannot bypass the access check. They implement doReset.
     */
    @Override
    public final void reset()
    {
        assert Checks.check(canAccess());
        doReset();
    }

    protected abstract void doReset();

    /**
     * Final override so subclasses cannot bypass the access check. They implement doStart.
     */
    @Override
    public final void start()
    {
        assert Checks.check(canAccess());
        doStart();
    }

    protected abstract void doStart();

    /**
     * Access check, then doStop.
     */
    public final void stop()
    {
        assert Checks.check(canAccess());
        doStop();
    }

    protected abstract void doStop();

    // Accessors with the return types required by the supertypes.
    @Override
    public Context3 getKeysAsContext()
    {
        // The same getKeys() result serves every key-related supertype view below.
        return getKeys();
    }

    @Override
    public com.drarovan.ramona.core.Copy getChildAsCopy(int i)
    {
        // The same getChild(i) result serves every indexed-child view below.
        return getChild(i);
    }

    @Override
    public com.drarovan.ramona.core.Copy createOwnerAsCopy()
    {
        // The same createOwner() result serves every owner-typed view below, including clone.
        return createOwner();
    }

    @Override
    public KeyCatalog getKeysAsCatalog()
    {
        return getKeys();
    }

    @Override
    public BaseParameter createOwnerAsParameter()
    {
        return createOwner();
    }

    @Override
    public KeyLookup getKeysAsLookup()
    {
        return getKeys();
    }

    @Override
    public NodeModel createOwnerAsModel()
    {
        return createOwner();
    }

    @Override
    public IndexedChild getChildAsIndexed(int i)
    {
        return getChild(i);
    }

    @Override
    public KeyIndex getKeysAsIndex()
    {
        return getKeys();
    }

    @Override
    public ModelElement createOwnerAsElement()
    {
        return createOwner();
    }

    @Override
    public com.drarovan.ramona.core.ChangeContext getChildAsContext(int i)
    {
        return getChild(i);
    }

    @Override
    public ContextHolder getKeysAsHolder()
    {
        return getKeys();
    }

    @Override
    public BaseNode createOwnerAsNode()
    {
        return createOwner();
    }

    @Override
    public com.drarovan.ramona.core.ChangeContext createOwnerAsContext()
    {
        return createOwner();
    }

    @Override
    public Binding3 getKeysAsBinding()
    {
        return getKeys();
    }

    /**
     * Object.clone is never reached. The result is whatever createOwner() returns, so copying
     * behaviour lives there.
     */
    @Override
    public Object clone()
    {
        return createOwner();
    }

    @Override
    public Input getExtraValueAsInput()
    {
        return getExtraValue();
    }

    @Override
    public Input getAuxValueAsInput()
    {
        return getAuxValue();
    }

    @Override
    public Input getKeyInputAsInput()
    {
        return getKeyInput();
    }

    @Override
    public Connectable4 getExtraControlAsConnectable()
    {
        return getExtraControl();
    }

    @Override
    public Output getCaptionAsOutput()
    {
        return getCaption();
    }

    @Override
    public Connectable4 getSideControlAsConnectable()
    {
        return getSideControl();
    }

    @Override
    public Output getTertiaryPortAsOutput()
    {
        return getTertiaryPort();
    }

    @Override
    public Element getAuxPortAsElement()
    {
        return getAuxPort();
    }

    @Override
    public Output getSecondaryPortAsOutput()
    {
        return getSecondaryPort();
    }

    @Override
    public Input getModulatorAsInput()
    {
        return getModulator();
    }

    @Override
    public Output getPrimaryPortAsOutput()
    {
        return getPrimaryPort();
    }

    @Override
    public ValueGroupBase getValueGroupAsBase()
    {
        return getValueGroup();
    }

    @Override
    public Input getInnerInputAsInput()
    {
        return getInnerInput();
    }

    @Override
    public Input getMiddleInputAsInput()
    {
        return getMiddleInput();
    }

    @Override
    public Input getLowerInputAsInput()
    {
        return getLowerInput();
    }

    @Override
    public Input getUpperInputAsInput()
    {
        return getUpperInput();
    }

    @Override
    public Connectable4 getMainControlAsConnectable()
    {
        return getMainControl();
    }

    @Override
    public Output getTitleAsOutput()
    {
        return getTitle();
    }

    @Override
    public Input getOutputAsInput()
    {
        return getOutput();
    }

    @Override
    public Input getAuxInputAsInput()
    {
        return getAuxInput();
    }

    @Override
    public Input getTertiaryInputAsInput()
    {
        return getTertiaryInput();
    }

    @Override
    public Input getSecondaryInputAsInput()
    {
        return getSecondaryInput();
    }

    @Override
    public Input getOutputSignalAsInput()
    {
        return getOutputSignal();
    }

    @Override
    public Input getCenterSignalAsInput()
    {
        return getCenterSignal();
    }

    @Override
    public Input getRightSignalAsInput()
    {
        return getRightSignal();
    }

    @Override
    public Input getLeftSignalAsInput()
    {
        return getLeftSignal();
    }

    @Override
    public Output getCurrentStateAsOutput()
    {
        return getCurrentState();
    }

    @Override
    public Element getCurrentValueAsElement()
    {
        return getCurrentValue();
    }

    @Override
    public Element getThirdAsElement()
    {
        return getThird();
    }

    @Override
    public Element getSecondAsElement()
    {
        return getSecond();
    }

    @Override
    public Element getFirstAsElement()
    {
        return getFirst();
    }

    @Override
    public Element getRightInputAsElement()
    {
        return getRightInput();
    }

    @Override
    public Element getLeftInputAsElement()
    {
        return getLeftInput();
    }

    @Override
    public Element getHeaderAsElement()
    {
        return getHeader();
    }

    @Override
    public Input getFourthInputAsInput()
    {
        return getFourthInput();
    }

    @Override
    public Input getThirdInputAsInput()
    {
        return getThirdInput();
    }

    @Override
    public Input getSecondInputAsInput()
    {
        return getSecondInput();
    }

    @Override
    public Input getLeftInput2AsInput()
    {
        return getLeftInput2();
    }

    @Override
    public Output getEnvelopeAsOutput()
    {
        return getEnvelope();
    }

    @Override
    public CurveBase getCurveAsBase()
    {
        return getCurve();
    }

    @Override
    public Input getSecondaryAsInput()
    {
        return getSecondary();
    }

    @Override
    public Input getTargetAsInput()
    {
        return getTarget();
    }

    @Override
    public Input getSourceAsInput()
    {
        return getSource();
    }

    @Override
    public HostBase getOwnerAsHost()
    {
        return getOwner();
    }
}
