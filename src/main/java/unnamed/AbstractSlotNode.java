/*
 * Keeps nine single-valued references on a node: two ParameterValue inputs, two Port outputs, two
 * Owner4 controls, a Target3, a Zone and a Target2. Each has a getter, a setter that narrows its
 * argument and calls a protected update method, an overridable replace hook, and add and remove
 * methods for value listeners. Every update runs in one fixed order: prepareReferenceChange, field
 * write, adoption of the new value when the slot of SlotKind.INSTANCE is STRONG, the hook,
 * listener notification, then release of the old value. Listener supports live in nine static maps
 * keyed by node, and dispose clears this node's entries. The descriptor getters all return the
 * shared SlotKind, and the copy variants and clone all go through copy().
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import java.util.HashMap;

/**
 * Abstract base with an empty protected constructor, so only subclasses are created. copy() casts
 * this to SlotNodeCopy, so every concrete instance must be one.
 */
public abstract class AbstractSlotNode extends Binding5 implements Owned
{
    // Listener registries are shared by all nodes, keyed by node and created lazily.
    private static HashMap primaryInputListeners;

    /**
     * Protected, so a subclass can assign it directly. Only updatePrimaryInput adopts the value,
     * runs the hook, notifies listeners and releases the old value, and a direct write skips all
     * four.
     */
    protected ParameterValue primaryInput;

    /**
     * Maps a node to the ValueChangeSupport for its secondary input. It stays null until the first
     * addSecondaryInputListener call on any node.
     */
    private static HashMap secondaryInputListeners;

    protected ParameterValue secondaryInput;

    private static HashMap primaryOutputListeners;

    /**
     * Accepts any ReferenceHolder through the setter, but only a Port is stored. Under assertions
     * a different type fails the instanceof check, and without assertions the cast in
     * setPrimaryOutput throws ClassCastException.
     */
    protected Port primaryOutput;

    private static HashMap primaryControlListeners;

    /**
     * Both control slots share the Owner4 type and the OwnerSetter setter parameter. They differ
     * only in which SlotKind slot decides ownership and which map holds their listeners.
     */
    protected Owner4 primaryControl;

    private static HashMap secondaryControlListeners;

    protected Owner4 secondaryControl;

    private static HashMap tertiaryOutputListeners;

    protected Port tertiaryOutput;

    private static HashMap primaryModulatorListeners;

    /**
     * The two modulator slots have different types: Target3 here, set through TargetHolder, and
     * Zone below, set through ZoneHolder.
     */
    protected Target3 primaryModulator;

    private static HashMap secondaryModulatorListeners;

    protected Zone secondaryModulator;

    private static HashMap primaryLinkListeners;

    /**
     * Set through a Value2 argument, which is narrowed to Target2 before the update runs.
     */
    protected Target2 primaryLink;

    /**
     * True when assertions are off for this class. Every check written as !assertionsDisabled &&
     * ... then short-circuits, so Assertions2.check and hasAccess() are not even called, and the
     * preconditions below only fail with -ea.
     */
    static final boolean assertionsDisabled;
    static 
    {
        assertionsDisabled = !(unnamed.AbstractSlotNode.class).desiredAssertionStatus();
    }

    protected AbstractSlotNode()
    {
    }

    /**
     * Empty and final, so subclasses cannot change it, and calling it has no effect.
     */
    protected final void initialize()
    {
    }

    /**
     * Drops this node's entry from every shared listener registry before the base dispose. The
     * static maps would otherwise keep the node and its listeners reachable after dispose.
     */
    @Override
    public void dispose()
    {
        // Under assertions a second dispose fails here, because the node already counts as
        // disposed.
        if(!assertionsDisabled && !Assertions2.check(!isDisposed()))
            throw new AssertionError();
        // Each map can still be null here if no node ever added a listener of that kind, hence the
        // null test before every remove.
        if(primaryInputListeners != null)
            primaryInputListeners.remove(this);
        if(secondaryInputListeners != null)
            secondaryInputListeners.remove(this);
        if(primaryOutputListeners != null)
            primaryOutputListeners.remove(this);
        if(primaryControlListeners != null)
            primaryControlListeners.remove(this);
        if(secondaryControlListeners != null)
            secondaryControlListeners.remove(this);
        if(tertiaryOutputListeners != null)
            tertiaryOutputListeners.remove(this);
        if(primaryModulatorListeners != null)
            primaryModulatorListeners.remove(this);
        if(secondaryModulatorListeners != null)
            secondaryModulatorListeners.remove(this);
        if(primaryLinkListeners != null)
            primaryLinkListeners.remove(this);
        // Called last, so the registry entries are already gone when the base dispose runs.
        super.dispose();
    }

    /**
     * Delegates to a fresh DescriptorFactory for every call. The cast of this to SlotNodeCopy
     * throws ClassCastException if the concrete node is not a SlotNodeCopy.
     */
    public SlotNodeCopy copy()
    {
        return (SlotNodeCopy)(new DescriptorFactory()).copy((SlotNodeCopy)this);
    }

    /**
     * Every node returns the same SlotKind.INSTANCE, so all nodes share one set of slot
     * descriptors and reference strengths.
     */
    public SlotKind getSlotKind()
    {
        return SlotKind.INSTANCE;
    }

    /**
     * The field is returned as is. A null result means the slot is empty or was cleared by setting
     * null.
     */
    public ParameterValue getPrimaryInput()
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        return primaryInput;
    }

    /**
     * Takes the wider ValueSource3 and narrows it. Null passes all checks and clears the slot
     * through updatePrimaryInput.
     */
    public void setPrimaryInput(ValueSource3 value)
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(value == null || (value instanceof ParameterValue)))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        updatePrimaryInput((ParameterValue)value);
    }

    /**
     * Replaces the value only when it differs by equals. For example, with old value A and new
     * value B, where A.equals(B) is false, the steps run in this order: prepare, store B, adopt B
     * if strong, hook with A, fire (B, A), release A.
     */
    protected void updatePrimaryInput(ParameterValue value)
    {
        if(!assertionsDisabled && value != null && !(value instanceof ParameterValue))
            throw new AssertionError();
        if(!assertionsDisabled && !hasAccess())
            throw new AssertionError();
        // A strong slot owns its value: the new one is adopted and the old one detached.
        boolean holdsRef = getSlotKind().primaryInputSlot().getReferenceStrength() == ReferenceStrength.STRONG;
        // Trace of the condition: with both values null it is false and nothing happens. With old
        // A and new null, A.equals(null) is false, so the slot is cleared. With a new value equal
        // to A, even a distinct object, it is false, so no event fires and the held object stays
        // A.
        if(primaryInput == null && value != null || primaryInput != null && !primaryInput.equals(value))
        {
            // Runs while the field still holds the old value, so whatever prepareReferenceChange
            // inspects sees the state before the change together with the incoming value.
            prepareReferenceChange(getSlotKind().primaryInputSlot(), this, value, false);
            ParameterValue oldValue = primaryInput;
            primaryInput = value;
            // In a weak slot the new value is only stored. It gets no owner from this node and is
            // not added as a child.
            if(value != null && holdsRef)
            {
                value.setOwner(getSlotKind().primaryInputSlot(), this);
                addChild(value);
            }
            // The hook runs after the new value is stored and adopted but before listeners hear of
            // the change. The old value is passed in and is still owned by this node at that
            // point.
            onPrimaryInputReplaced(oldValue);
            // The shared map is null until some node registers a primary-input listener. It has no
            // entry for this node unless this node has at least one listener.
            if(primaryInputListeners != null)
            {
                ValueChangeSupport support = (ValueChangeSupport)primaryInputListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new ChangeEvent(this, getSlotKind().primaryInputSlot()), value, oldValue);
            }
            // Runs last, so the hook and every listener still see the old value attached to this
            // node. It runs only for strong slots, matching the adoption step, so a weak slot
            // never detaches a value it did not own.
            if(oldValue != null && holdsRef)
                oldValue.setOwner((Owner3)null, (ChangeContext)null);
        }
    }

    /**
     * Does nothing beyond the access assertion. Subclasses override it to react after a
     * replacement, knowing the new value is already in the field.
     */
    protected void onPrimaryInputReplaced(ParameterValue oldValue)
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
    }

    /**
     * Creates the shared registry and this node's entry on first use. The entry stays until the
     * last listener is removed or the node is disposed.
     */
    public void addPrimaryInputListener(ValueListener listener)
    {
        if(!assertionsDisabled && !Assertions2.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        // Adding after dispose would create an entry that nothing removes any more. Dispose drops
        // entries and does not run again.
        if(!assertionsDisabled && !Assertions2.check(!isDisposed()))
            throw new AssertionError();
        // Created on the first registration by any node, and afterwards shared by all of them.
        if(primaryInputListeners == null)
            primaryInputListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)primaryInputListeners.get(this);
        // There is one ValueChangeSupport per node, so a second listener on the same node joins
        // the existing support instead of replacing it.
        if(support == null)
        {
            support = new ValueChangeSupport();
            primaryInputListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Removing a listener that was never added still reaches removeListener. The entry is only
     * dropped when the count really reaches zero.
     */
    public void removePrimaryInputListener(ValueListener listener)
    {
        if(!assertionsDisabled && !Assertions2.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        // Under assertions, removing before any node ever registered a listener fails here.
        // Without assertions the null test below makes the call do nothing.
        if(!assertionsDisabled && !Assertions2.check(primaryInputListeners != null))
            throw new AssertionError();
        if(primaryInputListeners != null)
        {
            ValueChangeSupport support = (ValueChangeSupport)primaryInputListeners.get(this);
            if(support != null)
            {
                support.removeListener(listener);
                // Dropping the entry at zero stops the static map from keeping an idle node
                // reachable. A later add creates a fresh support.
                if(support.getListenerCount() == 0)
                    primaryInputListeners.remove(this);
            }
        }
    }

    public ParameterValue getSecondaryInput()
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        return secondaryInput;
    }

    /**
     * Mirrors setPrimaryInput for the second ParameterValue slot. Null clears the slot.
     */
    public void setSecondaryInput(ValueSource3 value)
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(value == null || (value instanceof ParameterValue)))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        updateSecondaryInput((ParameterValue)value);
    }

    /**
     * Same order as updatePrimaryInput, but ownership depends on secondaryInputSlot. Its strength
     * can differ from the primary slot's, so one input may be adopted while the other is not.
     */
    protected void updateSecondaryInput(ParameterValue value)
    {
        if(!assertionsDisabled && value != null && !(value instanceof ParameterValue))
            throw new AssertionError();
        if(!assertionsDisabled && !hasAccess())
            throw new AssertionError();
        boolean holdsRef = getSlotKind().secondaryInputSlot().getReferenceStrength() == ReferenceStrength.STRONG;
        if(secondaryInput == null && value != null || secondaryInput != null && !secondaryInput.equals(value))
        {
            prepareReferenceChange(getSlotKind().secondaryInputSlot(), this, value, false);
            ParameterValue oldValue = secondaryInput;
            secondaryInput = value;
            if(value != null && holdsRef)
            {
                value.setOwner(getSlotKind().secondaryInputSlot(), this);
                addChild(value);
            }
            // At this point secondaryInput already holds the new value, and the argument is the
            // replaced one.
            onSecondaryInputReplaced(oldValue);
            if(secondaryInputListeners != null)
            {
                ValueChangeSupport support = (ValueChangeSupport)secondaryInputListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new ChangeEvent(this, getSlotKind().secondaryInputSlot()), value, oldValue);
            }
            // The old value is detached only after listeners return, so a listener reading its
            // owner still finds this node.
            if(oldValue != null && holdsRef)
                oldValue.setOwner((Owner3)null, (ChangeContext)null);
        }
    }

    protected void onSecondaryInputReplaced(ParameterValue oldValue)
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
    }

    /**
     * Same lazy creation and per-node support as the primary input. The map is separate, so these
     * listeners only hear about secondaryInput.
     */
    public void addSecondaryInputListener(ValueListener listener)
    {
        if(!assertionsDisabled && !Assertions2.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(!isDisposed()))
            throw new AssertionError();
        if(secondaryInputListeners == null)
            secondaryInputListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)secondaryInputListeners.get(this);
        if(support == null)
        {
            support = new ValueChangeSupport();
            secondaryInputListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeSecondaryInputListener(ValueListener listener)
    {
        if(!assertionsDisabled && !Assertions2.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        // Under assertions this fails if no node has ever registered a secondary-input listener.
        if(!assertionsDisabled && !Assertions2.check(secondaryInputListeners != null))
            throw new AssertionError();
        if(secondaryInputListeners != null)
        {
            ValueChangeSupport support = (ValueChangeSupport)secondaryInputListeners.get(this);
            if(support != null)
            {
                support.removeListener(listener);
                if(support.getListenerCount() == 0)
                    secondaryInputListeners.remove(this);
            }
        }
    }

    public Port getPrimaryOutput()
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        return primaryOutput;
    }

    /**
     * Narrows ReferenceHolder to Port. Null clears primaryOutput.
     */
    public void setPrimaryOutput(ReferenceHolder value)
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(value == null || (value instanceof Port)))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        updatePrimaryOutput((Port)value);
    }

    /**
     * Example: with the old port P1 and a new port P2 that are not equal, listeners get (P2, P1),
     * and P1 is detached only if primaryOutputSlot is STRONG.
     */
    protected void updatePrimaryOutput(Port port)
    {
        if(!assertionsDisabled && port != null && !(port instanceof Port))
            throw new AssertionError();
        if(!assertionsDisabled && !hasAccess())
            throw new AssertionError();
        // The strength is read on every call rather than cached, so it follows whatever
        // SlotKind.INSTANCE reports at that moment.
        boolean holdsRef = getSlotKind().primaryOutputSlot().getReferenceStrength() == ReferenceStrength.STRONG;
        if(primaryOutput == null && port != null || primaryOutput != null && !primaryOutput.equals(port))
        {
            prepareReferenceChange(getSlotKind().primaryOutputSlot(), this, port, false);
            Port oldPort = primaryOutput;
            primaryOutput = port;
            if(port != null && holdsRef)
            {
                port.setOwner(getSlotKind().primaryOutputSlot(), this);
                addChild(port);
            }
            onPrimaryOutputReplaced(oldPort);
            if(primaryOutputListeners != null)
            {
                ValueChangeSupport support = (ValueChangeSupport)primaryOutputListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new ChangeEvent(this, getSlotKind().primaryOutputSlot()), port, oldPort);
            }
            if(oldPort != null && holdsRef)
                oldPort.setOwner((Owner3)null, (ChangeContext)null);
        }
    }

    /**
     * Receives the replaced port, which may be null when the slot was empty before.
     */
    protected void onPrimaryOutputReplaced(Port port)
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
    }

    /**
     * Registration fails under assertions once the node is disposed, the same as for every other
     * slot.
     */
    public void addPrimaryOutputListener(ValueListener listener)
    {
        if(!assertionsDisabled && !Assertions2.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(!isDisposed()))
            throw new AssertionError();
        if(primaryOutputListeners == null)
            primaryOutputListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)primaryOutputListeners.get(this);
        if(support == null)
        {
            support = new ValueChangeSupport();
            primaryOutputListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * The support is removed from the shared map as soon as its last output listener is gone.
     */
    public void removePrimaryOutputListener(ValueListener listener)
    {
        if(!assertionsDisabled && !Assertions2.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(primaryOutputListeners != null))
            throw new AssertionError();
        if(primaryOutputListeners != null)
        {
            ValueChangeSupport support = (ValueChangeSupport)primaryOutputListeners.get(this);
            if(support != null)
            {
                support.removeListener(listener);
                if(support.getListenerCount() == 0)
                    primaryOutputListeners.remove(this);
            }
        }
    }

    public Owner4 getPrimaryControl()
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        return primaryControl;
    }

    /**
     * Narrows OwnerSetter to Owner4 before delegating. Null clears primaryControl.
     */
    public void setPrimaryControl(OwnerSetter value)
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(value == null || (value instanceof Owner4)))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        updatePrimaryControl((Owner4)value);
    }

    /**
     * Control values are handled by the same steps as the other slots. An adopted Owner4 gets this
     * node as owner under primaryControlSlot and is added as a child.
     */
    protected void updatePrimaryControl(Owner4 owner)
    {
        if(!assertionsDisabled && owner != null && !(owner instanceof Owner4))
            throw new AssertionError();
        if(!assertionsDisabled && !hasAccess())
            throw new AssertionError();
        boolean holdsRef = getSlotKind().primaryControlSlot().getReferenceStrength() == ReferenceStrength.STRONG;
        if(primaryControl == null && owner != null || primaryControl != null && !primaryControl.equals(owner))
        {
            prepareReferenceChange(getSlotKind().primaryControlSlot(), this, owner, false);
            Owner4 oldOwner = primaryControl;
            primaryControl = owner;
            if(owner != null && holdsRef)
            {
                owner.setOwner(getSlotKind().primaryControlSlot(), this);
                addChild(owner);
            }
            // Runs before notification, so an override that reads getPrimaryControl() sees the new
            // owner value.
            onPrimaryControlReplaced(oldOwner);
            if(primaryControlListeners != null)
            {
                ValueChangeSupport support = (ValueChangeSupport)primaryControlListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new ChangeEvent(this, getSlotKind().primaryControlSlot()), owner, oldOwner);
            }
            if(oldOwner != null && holdsRef)
                oldOwner.setOwner((Owner3)null, (ChangeContext)null);
        }
    }

    protected void onPrimaryControlReplaced(Owner4 owner)
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
    }

    /**
     * One support per node in primaryControlListeners, created on first use.
     */
    public void addPrimaryControlListener(ValueListener listener)
    {
        if(!assertionsDisabled && !Assertions2.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(!isDisposed()))
            throw new AssertionError();
        if(primaryControlListeners == null)
            primaryControlListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)primaryControlListeners.get(this);
        if(support == null)
        {
            support = new ValueChangeSupport();
            primaryControlListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Without assertions, a call when the map is still null simply returns.
     */
    public void removePrimaryControlListener(ValueListener listener)
    {
        if(!assertionsDisabled && !Assertions2.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(primaryControlListeners != null))
            throw new AssertionError();
        if(primaryControlListeners != null)
        {
            ValueChangeSupport support = (ValueChangeSupport)primaryControlListeners.get(this);
            if(support != null)
            {
                support.removeListener(listener);
                if(support.getListenerCount() == 0)
                    primaryControlListeners.remove(this);
            }
        }
    }

    public Owner4 getSecondaryControl()
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        return secondaryControl;
    }

    /**
     * Same narrowing as setPrimaryControl, but it writes the secondary control slot.
     */
    public void setSecondaryControl(OwnerSetter value)
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(value == null || (value instanceof Owner4)))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        updateSecondaryControl((Owner4)value);
    }

    /**
     * Uses secondaryControlSlot for the ownership decision and the ChangeEvent, and keeps its own
     * listener map.
     */
    protected void updateSecondaryControl(Owner4 owner)
    {
        if(!assertionsDisabled && owner != null && !(owner instanceof Owner4))
            throw new AssertionError();
        if(!assertionsDisabled && !hasAccess())
            throw new AssertionError();
        boolean holdsRef = getSlotKind().secondaryControlSlot().getReferenceStrength() == ReferenceStrength.STRONG;
        if(secondaryControl == null && owner != null || secondaryControl != null && !secondaryControl.equals(owner))
        {
            prepareReferenceChange(getSlotKind().secondaryControlSlot(), this, owner, false);
            Owner4 oldOwner = secondaryControl;
            secondaryControl = owner;
            if(owner != null && holdsRef)
            {
                owner.setOwner(getSlotKind().secondaryControlSlot(), this);
                addChild(owner);
            }
            onSecondaryControlReplaced(oldOwner);
            if(secondaryControlListeners != null)
            {
                ValueChangeSupport support = (ValueChangeSupport)secondaryControlListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new ChangeEvent(this, getSlotKind().secondaryControlSlot()), owner, oldOwner);
            }
            // Only a strong secondary control slot detaches the previous owner. With a weak slot
            // the previous owner is left untouched.
            if(oldOwner != null && holdsRef)
                oldOwner.setOwner((Owner3)null, (ChangeContext)null);
        }
    }

    protected void onSecondaryControlReplaced(Owner4 owner)
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
    }

    public void addSecondaryControlListener(ValueListener listener)
    {
        if(!assertionsDisabled && !Assertions2.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(!isDisposed()))
            throw new AssertionError();
        if(secondaryControlListeners == null)
            secondaryControlListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)secondaryControlListeners.get(this);
        if(support == null)
        {
            support = new ValueChangeSupport();
            secondaryControlListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeSecondaryControlListener(ValueListener listener)
    {
        if(!assertionsDisabled && !Assertions2.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(secondaryControlListeners != null))
            throw new AssertionError();
        if(secondaryControlListeners != null)
        {
            ValueChangeSupport support = (ValueChangeSupport)secondaryControlListeners.get(this);
            if(support != null)
            {
                support.removeListener(listener);
                if(support.getListenerCount() == 0)
                    secondaryControlListeners.remove(this);
            }
        }
    }

    public Port getTertiaryOutput()
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        return tertiaryOutput;
    }

    /**
     * Narrows ReferenceHolder to Port for the tertiary output slot.
     */
    public void setTertiaryOutput(ReferenceHolder value)
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(value == null || (value instanceof Port)))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        updateTertiaryOutput((Port)value);
    }

    /**
     * The same steps as updatePrimaryOutput, but keyed to tertiaryOutputSlot, so the two output
     * ports can differ in ownership strength.
     */
    protected void updateTertiaryOutput(Port port)
    {
        if(!assertionsDisabled && port != null && !(port instanceof Port))
            throw new AssertionError();
        if(!assertionsDisabled && !hasAccess())
            throw new AssertionError();
        boolean holdsRef = getSlotKind().tertiaryOutputSlot().getReferenceStrength() == ReferenceStrength.STRONG;
        if(tertiaryOutput == null && port != null || tertiaryOutput != null && !tertiaryOutput.equals(port))
        {
            prepareReferenceChange(getSlotKind().tertiaryOutputSlot(), this, port, false);
            Port oldPort = tertiaryOutput;
            tertiaryOutput = port;
            if(port != null && holdsRef)
            {
                port.setOwner(getSlotKind().tertiaryOutputSlot(), this);
                addChild(port);
            }
            onTertiaryOutputReplaced(oldPort);
            if(tertiaryOutputListeners != null)
            {
                ValueChangeSupport support = (ValueChangeSupport)tertiaryOutputListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new ChangeEvent(this, getSlotKind().tertiaryOutputSlot()), port, oldPort);
            }
            if(oldPort != null && holdsRef)
                oldPort.setOwner((Owner3)null, (ChangeContext)null);
        }
    }

    protected void onTertiaryOutputReplaced(Port port)
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
    }

    /**
     * Tertiary-output listeners are kept apart from primary-output listeners even though both
     * slots hold a Port.
     */
    public void addTertiaryOutputListener(ValueListener listener)
    {
        if(!assertionsDisabled && !Assertions2.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(!isDisposed()))
            throw new AssertionError();
        if(tertiaryOutputListeners == null)
            tertiaryOutputListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)tertiaryOutputListeners.get(this);
        if(support == null)
        {
            support = new ValueChangeSupport();
            tertiaryOutputListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeTertiaryOutputListener(ValueListener listener)
    {
        if(!assertionsDisabled && !Assertions2.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(tertiaryOutputListeners != null))
            throw new AssertionError();
        if(tertiaryOutputListeners != null)
        {
            ValueChangeSupport support = (ValueChangeSupport)tertiaryOutputListeners.get(this);
            if(support != null)
            {
                support.removeListener(listener);
                if(support.getListenerCount() == 0)
                    tertiaryOutputListeners.remove(this);
            }
        }
    }

    public Target3 getPrimaryModulator()
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        return primaryModulator;
    }

    /**
     * Narrows TargetHolder to Target3 before the update.
     */
    public void setPrimaryModulator(TargetHolder value)
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(value == null || (value instanceof Target3)))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        updatePrimaryModulator((Target3)value);
    }

    /**
     * Example with the old value T and new null: the condition holds, null is stored, nothing is
     * adopted, the hook gets T, listeners get (null, T), and T is detached if the slot is STRONG.
     */
    protected void updatePrimaryModulator(Target3 target)
    {
        if(!assertionsDisabled && target != null && !(target instanceof Target3))
            throw new AssertionError();
        if(!assertionsDisabled && !hasAccess())
            throw new AssertionError();
        boolean holdsRef = getSlotKind().primaryModulatorSlot().getReferenceStrength() == ReferenceStrength.STRONG;
        if(primaryModulator == null && target != null || primaryModulator != null && !primaryModulator.equals(target))
        {
            prepareReferenceChange(getSlotKind().primaryModulatorSlot(), this, target, false);
            Target3 oldTarget = primaryModulator;
            primaryModulator = target;
            if(target != null && holdsRef)
            {
                target.setOwner(getSlotKind().primaryModulatorSlot(), this);
                addChild(target);
            }
            // The hook receives the replaced Target3, not the new one.
            onPrimaryModulatorReplaced(oldTarget);
            if(primaryModulatorListeners != null)
            {
                ValueChangeSupport support = (ValueChangeSupport)primaryModulatorListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new ChangeEvent(this, getSlotKind().primaryModulatorSlot()), target, oldTarget);
            }
            if(oldTarget != null && holdsRef)
                oldTarget.setOwner((Owner3)null, (ChangeContext)null);
        }
    }

    protected void onPrimaryModulatorReplaced(Target3 target)
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
    }

    /**
     * The map is created lazily and shared by all nodes, like the other eight.
     */
    public void addPrimaryModulatorListener(ValueListener listener)
    {
        if(!assertionsDisabled && !Assertions2.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(!isDisposed()))
            throw new AssertionError();
        if(primaryModulatorListeners == null)
            primaryModulatorListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)primaryModulatorListeners.get(this);
        if(support == null)
        {
            support = new ValueChangeSupport();
            primaryModulatorListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removePrimaryModulatorListener(ValueListener listener)
    {
        if(!assertionsDisabled && !Assertions2.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(primaryModulatorListeners != null))
            throw new AssertionError();
        if(primaryModulatorListeners != null)
        {
            ValueChangeSupport support = (ValueChangeSupport)primaryModulatorListeners.get(this);
            if(support != null)
            {
                support.removeListener(listener);
                if(support.getListenerCount() == 0)
                    primaryModulatorListeners.remove(this);
            }
        }
    }

    public Zone getSecondaryModulator()
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        return secondaryModulator;
    }

    /**
     * Narrows ZoneHolder to Zone for the second modulator.
     */
    public void setSecondaryModulator(ZoneHolder value)
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(value == null || (value instanceof Zone)))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        updateSecondaryModulator((Zone)value);
    }

    /**
     * Uses secondaryModulatorSlot for the ownership decision and the event, with the same order of
     * steps.
     */
    protected void updateSecondaryModulator(Zone zone)
    {
        if(!assertionsDisabled && zone != null && !(zone instanceof Zone))
            throw new AssertionError();
        if(!assertionsDisabled && !hasAccess())
            throw new AssertionError();
        boolean holdsRef = getSlotKind().secondaryModulatorSlot().getReferenceStrength() == ReferenceStrength.STRONG;
        if(secondaryModulator == null && zone != null || secondaryModulator != null && !secondaryModulator.equals(zone))
        {
            prepareReferenceChange(getSlotKind().secondaryModulatorSlot(), this, zone, false);
            Zone oldZone = secondaryModulator;
            secondaryModulator = zone;
            if(zone != null && holdsRef)
            {
                zone.setOwner(getSlotKind().secondaryModulatorSlot(), this);
                addChild(zone);
            }
            onSecondaryModulatorReplaced(oldZone);
            if(secondaryModulatorListeners != null)
            {
                ValueChangeSupport support = (ValueChangeSupport)secondaryModulatorListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new ChangeEvent(this, getSlotKind().secondaryModulatorSlot()), zone, oldZone);
            }
            // The replaced Zone is detached after notification, and only from a strong slot.
            if(oldZone != null && holdsRef)
                oldZone.setOwner((Owner3)null, (ChangeContext)null);
        }
    }

    protected void onSecondaryModulatorReplaced(Zone zone)
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
    }

    /**
     * One support per node in secondaryModulatorListeners, created on first use.
     */
    public void addSecondaryModulatorListener(ValueListener listener)
    {
        if(!assertionsDisabled && !Assertions2.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(!isDisposed()))
            throw new AssertionError();
        if(secondaryModulatorListeners == null)
            secondaryModulatorListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)secondaryModulatorListeners.get(this);
        if(support == null)
        {
            support = new ValueChangeSupport();
            secondaryModulatorListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeSecondaryModulatorListener(ValueListener listener)
    {
        if(!assertionsDisabled && !Assertions2.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(secondaryModulatorListeners != null))
            throw new AssertionError();
        if(secondaryModulatorListeners != null)
        {
            ValueChangeSupport support = (ValueChangeSupport)secondaryModulatorListeners.get(this);
            if(support != null)
            {
                support.removeListener(listener);
                if(support.getListenerCount() == 0)
                    secondaryModulatorListeners.remove(this);
            }
        }
    }

    public Target2 getPrimaryLink()
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        return primaryLink;
    }

    /**
     * Narrows Value2 to Target2 before calling updatePrimaryLink.
     */
    public void setPrimaryLink(Value2 value)
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(value == null || (value instanceof Target2)))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        updatePrimaryLink((Target2)value);
    }

    /**
     * Last of the nine slots and identical in shape. Any change to the order of steps here should
     * be matched in the other eight update methods so that every slot keeps behaving the same way.
     */
    protected void updatePrimaryLink(Target2 link)
    {
        if(!assertionsDisabled && link != null && !(link instanceof Target2))
            throw new AssertionError();
        if(!assertionsDisabled && !hasAccess())
            throw new AssertionError();
        boolean holdsRef = getSlotKind().primaryLinkSlot().getReferenceStrength() == ReferenceStrength.STRONG;
        if(primaryLink == null && link != null || primaryLink != null && !primaryLink.equals(link))
        {
            prepareReferenceChange(getSlotKind().primaryLinkSlot(), this, link, false);
            Target2 oldLink = primaryLink;
            primaryLink = link;
            if(link != null && holdsRef)
            {
                link.setOwner(getSlotKind().primaryLinkSlot(), this);
                addChild(link);
            }
            // The hook parameter is the replaced link. Overrides can still reach the new one
            // through primaryLink.
            onPrimaryLinkReplaced(oldLink);
            if(primaryLinkListeners != null)
            {
                ValueChangeSupport support = (ValueChangeSupport)primaryLinkListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new ChangeEvent(this, getSlotKind().primaryLinkSlot()), link, oldLink);
            }
            if(oldLink != null && holdsRef)
                oldLink.setOwner((Owner3)null, (ChangeContext)null);
        }
    }

    protected void onPrimaryLinkReplaced(Target2 target2)
    {
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
    }

    /**
     * Like the other add methods, registration after dispose fails under assertions, because
     * dispose would not remove the new entry.
     */
    public void addPrimaryLinkListener(ValueListener listener)
    {
        if(!assertionsDisabled && !Assertions2.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(!isDisposed()))
            throw new AssertionError();
        if(primaryLinkListeners == null)
            primaryLinkListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)primaryLinkListeners.get(this);
        if(support == null)
        {
            support = new ValueChangeSupport();
            primaryLinkListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * When the last link listener is removed, the node's entry leaves the shared map.
     */
    public void removePrimaryLinkListener(ValueListener listener)
    {
        if(!assertionsDisabled && !Assertions2.check(listener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(hasAccess()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assertions2.check(primaryLinkListeners != null))
            throw new AssertionError();
        if(primaryLinkListeners != null)
        {
            ValueChangeSupport support = (ValueChangeSupport)primaryLinkListeners.get(this);
            if(support != null)
            {
                support.removeListener(listener);
                if(support.getListenerCount() == 0)
                    primaryLinkListeners.remove(this);
            }
        }
    }

    /**
     * getContext, getOwnerContext, getSlotContext and getSlotsAlt all return the one SlotKind
     * instance, so SlotKind must satisfy each of those return types.
     */
    @Override
    public Context3 getContext()
    {
        return getSlotKind();
    }

    /**
     * copyAsRef, copyAsNode, copyForView and copyAsHandle all return copy(). Each depends on
     * SlotNodeCopy being assignable to its return type.
     */
    @Override
    public Copy copyAsRef()
    {
        return copy();
    }

    @Override
    public SpecDescriptor getOwnerContext()
    {
        return getSlotKind();
    }

    @Override
    public Binding5 copyAsNode()
    {
        return copy();
    }

    @Override
    public Holder getSlotContext()
    {
        return getSlotKind();
    }

    @Override
    public AbstractNode copyForView()
    {
        return copy();
    }

    @Override
    public ChangeContext copyAsHandle()
    {
        return copy();
    }

    @Override
    public ContextSource getSlotsAlt()
    {
        return getSlotKind();
    }

    /**
     * Overrides Object.clone with the factory copy instead of a field-by-field clone, so no
     * CloneNotSupportedException is thrown here.
     */
    @Override
    public Object clone()
    {
        return copy();
    }

}
