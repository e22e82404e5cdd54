/*
 * Holds the eleven values of a modulator node (one Source, five Ports, three ParameterValues, an
 * int order and a double amount) and sends every later change through a set/update pair. That pair
 * records the change, moves ownership, calls an overridable hook and notifies listeners.
 * Subclasses call initialize once to fill the fields without any of that, then use the set methods
 * for edits. Listeners live in one static HashMap per value, shared by all instances, keyed by the
 * modulator itself, built lazily on the first add and cleared per instance in dispose. Type,
 * descriptor and copy accessors all delegate to the one ModulatorContext instance or to duplicate.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.IntEvent;

import unnamed.AbstractNode;
import unnamed.BaseParameterValue;
import unnamed.BasePort;
import unnamed.BaseSource;
import unnamed.Modulator;
import unnamed.NodeDescriptor;
import unnamed.NodeType;
import unnamed.ObjectType;
import unnamed.Owner3;
import unnamed.ParameterValue;
import unnamed.Port;
import unnamed.ReferenceStrength;
import unnamed.Source;
import unnamed.ValueChangeSupport;
import unnamed.ValueListener;

/**
 * Abstract, so only subclasses are built, and they must call initialize before the getters are
 * used, because the constructor leaves every reference field null.
 */
public abstract class AbstractModulator extends AbstractNode implements Modulator {

    /* primaryInput */
    private static HashMap primaryInputListeners;

    /**
     * Set by initialize and afterwards replaced only through updatePrimaryInput; when the context
     * marks the primaryInput property STRONG, the Source held here has this node as its owner.
     */
    protected Source primaryInput;

    /* inputValue */
    private static HashMap inputValueListeners;

    protected Port inputValue;

    /* outputValue */
    private static HashMap outputValueListeners;

    protected Port outputValue;

    /* gainValue */
    private static HashMap gainValueListeners;

    protected Port gainValue;

    /* offsetValue */
    private static HashMap offsetValueListeners;

    protected Port offsetValue;

    /* scaleValue */
    private static HashMap scaleValueListeners;

    protected Port scaleValue;

    /* firstTarget */
    private static HashMap firstTargetListeners;

    /**
     * The three target slots are independent fields; each update method compares only against its
     * own slot, so a change to one target never touches the other two.
     */
    protected ParameterValue firstTarget;

    /* secondTarget */
    private static HashMap secondTargetListeners;

    protected ParameterValue secondTarget;

    /* thirdTarget */
    private static HashMap thirdTargetListeners;

    protected ParameterValue thirdTarget;

    /* order */
    private static HashMap orderListeners;

    /**
     * Starts at 0 until initialize or setOrder stores something else; updateOrder compares with
     * !=, so writing the value already held records and fires nothing.
     */
    protected int order = 0;

    /* amount */
    private static HashMap amountListeners;

    /**
     * Starts at 0.0; updateAmount compares with plain double !=, which is what decides whether a
     * change is recorded and listeners hear of it.
     */
    protected double amount = 0;

    /**
     * Leaves every field at its default; the subclass constructing the node is expected to follow
     * with initialize before the node is used.
     */
    protected AbstractModulator() {
    }

    /**
     * Fills all eleven fields directly, bypassing the update methods, so no recordChange,
     * setOwner, adopt, hook call or listener event happens here. The null checks on the nine
     * reference values run only when assertions are enabled. Being final, subclasses cannot alter
     * this wiring, only choose the values passed in.
     */
    protected final void initialize(Source primaryInput, Port inputValue, Port outputValue, Port gainValue,
                                    Port offsetValue, Port scaleValue, ParameterValue firstTarget, ParameterValue secondTarget,
                                    ParameterValue thirdTarget, int order, double amount) {
        assert Assertions.check(primaryInput != null);
        this.primaryInput = primaryInput;

        assert Assertions.check(inputValue != null);
        this.inputValue = inputValue;

        assert Assertions.check(outputValue != null);
        this.outputValue = outputValue;

        assert Assertions.check(gainValue != null);
        this.gainValue = gainValue;

        assert Assertions.check(offsetValue != null);
        this.offsetValue = offsetValue;

        assert Assertions.check(scaleValue != null);
        this.scaleValue = scaleValue;

        assert Assertions.check(firstTarget != null);
        this.firstTarget = firstTarget;

        assert Assertions.check(secondTarget != null);
        this.secondTarget = secondTarget;

        assert Assertions.check(thirdTarget != null);
        this.thirdTarget = thirdTarget;

        // order and amount have no null case and no range check here, so any int or double is
        // stored exactly as passed.
        this.order = order;

        this.amount = amount;
    }

    /**
     * Drops this instance's entry from each of the eleven static listener maps, so the update
     * methods no longer find listeners for it and the maps no longer hold this node as a key, then
     * lets AbstractNode finish. Each map is checked for null because it exists only if some
     * instance ever added a listener for that value.
     */
    @Override
    public void dispose() {
        // A second dispose trips this assertion when assertions are on; with them off, the map
        // removals simply find nothing, since HashMap.remove on an absent key changes nothing.
        assert Assertions.check(!isDisposed());

        if (primaryInputListeners != null) {
            primaryInputListeners.remove(this);
        }
        if (inputValueListeners != null) {
            inputValueListeners.remove(this);
        }
        if (outputValueListeners != null) {
            outputValueListeners.remove(this);
        }
        if (gainValueListeners != null) {
            gainValueListeners.remove(this);
        }
        if (offsetValueListeners != null) {
            offsetValueListeners.remove(this);
        }
        if (scaleValueListeners != null) {
            scaleValueListeners.remove(this);
        }
        if (firstTargetListeners != null) {
            firstTargetListeners.remove(this);
        }
        if (secondTargetListeners != null) {
            secondTargetListeners.remove(this);
        }
        if (thirdTargetListeners != null) {
            thirdTargetListeners.remove(this);
        }
        if (orderListeners != null) {
            orderListeners.remove(this);
        }
        if (amountListeners != null) {
            amountListeners.remove(this);
        }
        // super.dispose runs last, after every listener entry for this node is gone, so no update
        // fired during the rest of disposal reaches listeners through these maps.
        super.dispose();
    }

    /**
     * Makes the copy through a new DescriptorFactory on each call, casting this and the result to
     * ChangeTracker. All four copy accessors and clone at the end of the class route here, so
     * changing the copy rule here changes every one of them.
     */
    public ChangeTracker duplicate() {
        return (ChangeTracker) new DescriptorFactory().copy((ChangeTracker) this);
    }

    /**
     * Returns one shared ModulatorContext for every instance; each update method reads its
     * property descriptor, and for references its reference strength, from this object.
     */
    public ModulatorContext getContext() {
        return ModulatorContext.INSTANCE;
    }

    /* primaryInput */

    public Source getPrimaryInput() {
        // Returns the field as stored, which is null if initialize has not yet run.
        assert Assertions.check(isAccessible());
        return primaryInput;
    }

    /**
     * Takes the wider BaseSource type and narrows it by cast; a value that is not a Source fails
     * the assertion when enabled and otherwise throws ClassCastException at the cast, before any
     * state changes.
     */
    public void setPrimaryInput(BaseSource primaryInput) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(primaryInput instanceof Source);
        assert Assertions.check(isAccessible());
        updatePrimaryInput((Source) primaryInput);
    }

    /**
     * Central change path for primaryInput; every other reference update below has the same shape.
     * A null argument makes the equals call throw NullPointerException before anything changes,
     * and a value equal to the current one returns at once with nothing recorded or fired.
     */
    protected void updatePrimaryInput(Source primaryInput) {
        assert primaryInput != null;
        assert primaryInput instanceof Source;
        assert isAccessible();

        // Read once, before any change, so adopting the new value and releasing the old one follow
        // the same strength; when it is not STRONG, neither value's owner is touched at all.
        final boolean strong = getContext().getPrimaryInputProperty().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!primaryInput.equals(this.primaryInput)) {
            // Records the change while the field still holds the old value; every reference
            // property in this class passes false as the fourth argument.
            recordChange(getContext().getPrimaryInputProperty(), this, primaryInput, false);

            // Kept so the hook, the listener event and the final release can all still refer to
            // the replaced value after the field is overwritten.
            final Source oldPrimaryInput = this.primaryInput;
            this.primaryInput = primaryInput;

            if (primaryInput != null && strong) {
                // The new value is given this node as owner under the primaryInput property and
                // adopted before the hook and listeners run, so both observe it already attached.
                primaryInput.setOwner(getContext().getPrimaryInputProperty(), this);
                adopt(primaryInput);
            }

            // The hook runs after the field and ownership are updated but before listeners are
            // told, so a subclass override sees the new state first and can react before outside
            // code does.
            onPrimaryInputChanged(oldPrimaryInput);

            // Two-level lookup: the shared map may not exist yet, and even when it does, this
            // instance may have no entry; either case skips notification.
            if (primaryInputListeners != null) {
                ValueChangeSupport primaryInputListeners =
                        (ValueChangeSupport) AbstractModulator.primaryInputListeners.get(this);
                if (primaryInputListeners != null) {
                    // Listeners get a fresh ChangeEvent naming this node and the property,
                    // followed by the new value and then the old one.
                    primaryInputListeners.fireValueChanged(
                            new ChangeEvent(this, getContext().getPrimaryInputProperty()),
                            primaryInput, oldPrimaryInput);
                }
            }
            // The old value loses its owner only after listeners have run, so during notification
            // it is still owned by this node. Example with STRONG strength: replacing Source A by
            // B gives B this owner, adopts B, runs onPrimaryInputChanged(A), fires (B, A), and
            // only then sets A's owner to null.
            if (oldPrimaryInput != null && strong) {
                oldPrimaryInput.setOwner((Owner3) null, (ChangeContext) null);
            }
        }
    }

    /**
     * Empty hook for subclasses, called by updatePrimaryInput only when the value really changed,
     * with the value that was replaced.
     */
    protected void onPrimaryInputChanged(Source oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Builds the shared map on first use, then this instance's ValueChangeSupport on its first
     * listener, then adds the listener. Adding to a disposed node is refused only by assertion;
     * with assertions off, a new entry is created for it.
     */
    public void addPrimaryInputListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());

        if (primaryInputListeners == null) {
            primaryInputListeners = new HashMap();
        }

        // The local variable shadows the static field of the same name, which is why the static
        // map is reached through the class name here and in the other listener methods.
        ValueChangeSupport primaryInputListeners = (ValueChangeSupport) AbstractModulator.primaryInputListeners.get(
                this);

        if (primaryInputListeners == null) {
            primaryInputListeners = new ValueChangeSupport();
            AbstractModulator.primaryInputListeners.put(this, primaryInputListeners);
        }

        primaryInputListeners.addListener(listener);
    }

    /**
     * Removes the listener and, once the support reports zero listeners, deletes this instance's
     * entry so the update path skips firing for it. With assertions off, a missing map or missing
     * entry turns the call into a no-op.
     */
    public void removePrimaryInputListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(primaryInputListeners != null);

        if (primaryInputListeners != null) {
            final ValueChangeSupport primaryInputListeners = (ValueChangeSupport) AbstractModulator.primaryInputListeners.get(
                    this);

            if (primaryInputListeners != null) {
                primaryInputListeners.removeListener(listener);
                if (primaryInputListeners.getListenerCount() == 0) {
                    AbstractModulator.primaryInputListeners.remove(this);
                }
            }
        }
    }

    /* inputValue */

    public Port getInputValue() {
        // Returns the stored Port, null until initialize has run.
        assert Assertions.check(isAccessible());
        return inputValue;
    }

    /**
     * Narrows BasePort to Port by cast before delegating, so a foreign BasePort throws
     * ClassCastException before any state changes.
     */
    public void setInputValue(BasePort inputValue) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(inputValue instanceof Port);
        assert Assertions.check(isAccessible());
        updateInputValue((Port) inputValue);
    }

    /**
     * Same sequence as updatePrimaryInput, for a Port under the inputValue property: record, swap,
     * adopt when STRONG, hook, notify with (new, old), then release the old Port.
     */
    protected void updateInputValue(Port inputValue) {
        assert inputValue != null;
        assert inputValue instanceof Port;
        assert isAccessible();

        final boolean strong = getContext().getInputValueProperty().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!inputValue.equals(this.inputValue)) {
            recordChange(getContext().getInputValueProperty(), this, inputValue, false);

            final Port oldInputValue = this.inputValue;
            this.inputValue = inputValue;

            if (inputValue != null && strong) {
                inputValue.setOwner(getContext().getInputValueProperty(), this);
                adopt(inputValue);
            }

            onInputValueChanged(oldInputValue);

            if (inputValueListeners != null) {
                ValueChangeSupport inputValueListeners =
                        (ValueChangeSupport) AbstractModulator.inputValueListeners.get(this);
                if (inputValueListeners != null) {
                    inputValueListeners.fireValueChanged(
                            new ChangeEvent(this, getContext().getInputValueProperty()),
                            inputValue, oldInputValue);
                }
            }
            // Example: with a non-STRONG inputValue property, swapping Port P for Q records the
            // change, calls onInputValueChanged(P) and fires (Q, P), but neither P nor Q has its
            // owner changed.
            if (oldInputValue != null && strong) {
                oldInputValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }
    }

    /**
     * Overridable hook, called only on a real change, after the field already holds the new Port.
     */
    protected void onInputValueChanged(Port oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Registers a listener for inputValue only; listeners of the other values live in separate
     * maps and are not notified by inputValue changes.
     */
    public void addInputValueListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());

        if (inputValueListeners == null) {
            inputValueListeners = new HashMap();
        }

        ValueChangeSupport inputValueListeners = (ValueChangeSupport) AbstractModulator.inputValueListeners.get(
                this);

        if (inputValueListeners == null) {
            inputValueListeners = new ValueChangeSupport();
            AbstractModulator.inputValueListeners.put(this, inputValueListeners);
        }

        inputValueListeners.addListener(listener);
    }

    /**
     * Empties and deletes this instance's inputValue entry once its last listener is removed,
     * which makes later updates skip notification.
     */
    public void removeInputValueListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(inputValueListeners != null);

        if (inputValueListeners != null) {
            final ValueChangeSupport inputValueListeners = (ValueChangeSupport) AbstractModulator.inputValueListeners.get(
                    this);

            if (inputValueListeners != null) {
                inputValueListeners.removeListener(listener);
                if (inputValueListeners.getListenerCount() == 0) {
                    AbstractModulator.inputValueListeners.remove(this);
                }
            }
        }
    }

    /* outputValue */

    public Port getOutputValue() {
        assert Assertions.check(isAccessible());
        // Returns the stored output Port, null until initialize has run.
        return outputValue;
    }

    public void setOutputValue(BasePort outputValue) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(outputValue instanceof Port);
        assert Assertions.check(isAccessible());
        updateOutputValue((Port) outputValue);
    }

    /**
     * Each Port property reads its own reference strength from the context, so outputValue may own
     * its Port while another Port property in this class does not.
     */
    protected void updateOutputValue(Port outputValue) {
        assert outputValue != null;
        assert outputValue instanceof Port;
        assert isAccessible();

        final boolean strong = getContext().getOutputValueProperty().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!outputValue.equals(this.outputValue)) {
            recordChange(getContext().getOutputValueProperty(), this, outputValue, false);

            final Port oldOutputValue = this.outputValue;
            this.outputValue = outputValue;

            if (outputValue != null && strong) {
                outputValue.setOwner(getContext().getOutputValueProperty(), this);
                adopt(outputValue);
            }

            // Runs before outputValue listeners fire, with the Port being replaced as its
            // argument.
            onOutputValueChanged(oldOutputValue);

            if (outputValueListeners != null) {
                ValueChangeSupport outputValueListeners =
                        (ValueChangeSupport) AbstractModulator.outputValueListeners.get(this);
                if (outputValueListeners != null) {
                    outputValueListeners.fireValueChanged(
                            new ChangeEvent(this, getContext().getOutputValueProperty()),
                            outputValue, oldOutputValue);
                }
            }
            // Release of the old output Port happens last, after listeners, and only when the
            // property is STRONG.
            if (oldOutputValue != null && strong) {
                oldOutputValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onOutputValueChanged(Port oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Entry and map are created on demand, so a modulator whose outputValue is never observed
     * never has an entry in this map.
     */
    public void addOutputValueListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());

        if (outputValueListeners == null) {
            outputValueListeners = new HashMap();
        }

        ValueChangeSupport outputValueListeners = (ValueChangeSupport) AbstractModulator.outputValueListeners.get(
                this);

        if (outputValueListeners == null) {
            outputValueListeners = new ValueChangeSupport();
            AbstractModulator.outputValueListeners.put(this, outputValueListeners);
        }

        outputValueListeners.addListener(listener);
    }

    public void removeOutputValueListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(outputValueListeners != null);

        if (outputValueListeners != null) {
            final ValueChangeSupport outputValueListeners = (ValueChangeSupport) AbstractModulator.outputValueListeners.get(
                    this);

            if (outputValueListeners != null) {
                outputValueListeners.removeListener(listener);
                if (outputValueListeners.getListenerCount() == 0) {
                    AbstractModulator.outputValueListeners.remove(this);
                }
            }
        }
    }

    /* gainValue */

    public Port getGainValue() {
        assert Assertions.check(isAccessible());
        // Returns the stored gain Port as held, with no copy.
        return gainValue;
    }

    public void setGainValue(BasePort gainValue) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(gainValue instanceof Port);
        assert Assertions.check(isAccessible());
        updateGainValue((Port) gainValue);
    }

    /**
     * Gain follows the same record, swap, adopt, hook, notify and release order; only the property
     * descriptor taken from the context differs.
     */
    protected void updateGainValue(Port gainValue) {
        assert gainValue != null;
        assert gainValue instanceof Port;
        assert isAccessible();

        final boolean strong = getContext().getGainValueProperty().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!gainValue.equals(this.gainValue)) {
            recordChange(getContext().getGainValueProperty(), this, gainValue, false);

            final Port oldGainValue = this.gainValue;
            this.gainValue = gainValue;

            if (gainValue != null && strong) {
                gainValue.setOwner(getContext().getGainValueProperty(), this);
                adopt(gainValue);
            }

            onGainValueChanged(oldGainValue);

            if (gainValueListeners != null) {
                ValueChangeSupport gainValueListeners =
                        (ValueChangeSupport) AbstractModulator.gainValueListeners.get(this);
                if (gainValueListeners != null) {
                    gainValueListeners.fireValueChanged(
                            new ChangeEvent(this, getContext().getGainValueProperty()),
                            gainValue, oldGainValue);
                }
            }
            // Under STRONG strength, clearing the old gain Port's owner by passing null for both
            // owner and context detaches it from this node after notification.
            if (oldGainValue != null && strong) {
                oldGainValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onGainValueChanged(Port oldValue) {
        assert Assertions.check(isAccessible());
    }

    public void addGainValueListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());

        if (gainValueListeners == null) {
            gainValueListeners = new HashMap();
        }

        ValueChangeSupport gainValueListeners = (ValueChangeSupport) AbstractModulator.gainValueListeners.get(
                this);

        if (gainValueListeners == null) {
            gainValueListeners = new ValueChangeSupport();
            AbstractModulator.gainValueListeners.put(this, gainValueListeners);
        }

        gainValueListeners.addListener(listener);
    }

    /**
     * Removing a listener never registered leaves the count unchanged, so the entry survives
     * unless it was already empty.
     */
    public void removeGainValueListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(gainValueListeners != null);

        if (gainValueListeners != null) {
            final ValueChangeSupport gainValueListeners = (ValueChangeSupport) AbstractModulator.gainValueListeners.get(
                    this);

            if (gainValueListeners != null) {
                gainValueListeners.removeListener(listener);
                if (gainValueListeners.getListenerCount() == 0) {
                    AbstractModulator.gainValueListeners.remove(this);
                }
            }
        }
    }

    /* offsetValue */

    public Port getOffsetValue() {
        assert Assertions.check(isAccessible());
        // Returns the stored offset Port, null until initialize has run.
        return offsetValue;
    }

    public void setOffsetValue(BasePort offsetValue) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(offsetValue instanceof Port);
        assert Assertions.check(isAccessible());
        updateOffsetValue((Port) offsetValue);
    }

    /**
     * Offset update: an equal Port returns early; a different one goes through the full sequence
     * with the offsetValue property descriptor.
     */
    protected void updateOffsetValue(Port offsetValue) {
        assert offsetValue != null;
        assert offsetValue instanceof Port;
        assert isAccessible();

        final boolean strong = getContext().getOffsetValueProperty().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!offsetValue.equals(this.offsetValue)) {
            recordChange(getContext().getOffsetValueProperty(), this, offsetValue, false);

            final Port oldOffsetValue = this.offsetValue;
            this.offsetValue = offsetValue;

            if (offsetValue != null && strong) {
                offsetValue.setOwner(getContext().getOffsetValueProperty(), this);
                adopt(offsetValue);
            }

            // Subclasses can override this to react to a new offset Port before outside listeners
            // do.
            onOffsetValueChanged(oldOffsetValue);

            if (offsetValueListeners != null) {
                ValueChangeSupport offsetValueListeners =
                        (ValueChangeSupport) AbstractModulator.offsetValueListeners.get(this);
                if (offsetValueListeners != null) {
                    offsetValueListeners.fireValueChanged(
                            new ChangeEvent(this, getContext().getOffsetValueProperty()),
                            offsetValue, oldOffsetValue);
                }
            }
            if (oldOffsetValue != null && strong) {
                oldOffsetValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onOffsetValueChanged(Port oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Listeners added here receive (new, old) pairs only for offsetValue changes on this
     * particular instance.
     */
    public void addOffsetValueListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());

        if (offsetValueListeners == null) {
            offsetValueListeners = new HashMap();
        }

        ValueChangeSupport offsetValueListeners = (ValueChangeSupport) AbstractModulator.offsetValueListeners.get(
                this);

        if (offsetValueListeners == null) {
            offsetValueListeners = new ValueChangeSupport();
            AbstractModulator.offsetValueListeners.put(this, offsetValueListeners);
        }

        offsetValueListeners.addListener(listener);
    }

    public void removeOffsetValueListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(offsetValueListeners != null);

        if (offsetValueListeners != null) {
            final ValueChangeSupport offsetValueListeners = (ValueChangeSupport) AbstractModulator.offsetValueListeners.get(
                    this);

            if (offsetValueListeners != null) {
                offsetValueListeners.removeListener(listener);
                if (offsetValueListeners.getListenerCount() == 0) {
                    AbstractModulator.offsetValueListeners.remove(this);
                }
            }
        }
    }

    /* scaleValue */

    public Port getScaleValue() {
        assert Assertions.check(isAccessible());
        // Returns the stored scale Port as held.
        return scaleValue;
    }

    public void setScaleValue(BasePort scaleValue) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(scaleValue instanceof Port);
        assert Assertions.check(isAccessible());
        updateScaleValue((Port) scaleValue);
    }

    /**
     * Scale update follows the same steps; note the early exit uses the new Port's equals, so
     * equality is whatever that Port type defines.
     */
    protected void updateScaleValue(Port scaleValue) {
        assert scaleValue != null;
        assert scaleValue instanceof Port;
        assert isAccessible();

        final boolean strong = getContext().getScaleValueProperty().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!scaleValue.equals(this.scaleValue)) {
            recordChange(getContext().getScaleValueProperty(), this, scaleValue, false);

            final Port oldScaleValue = this.scaleValue;
            this.scaleValue = scaleValue;

            if (scaleValue != null && strong) {
                scaleValue.setOwner(getContext().getScaleValueProperty(), this);
                adopt(scaleValue);
            }

            onScaleValueChanged(oldScaleValue);

            if (scaleValueListeners != null) {
                ValueChangeSupport scaleValueListeners =
                        (ValueChangeSupport) AbstractModulator.scaleValueListeners.get(this);
                if (scaleValueListeners != null) {
                    scaleValueListeners.fireValueChanged(
                            new ChangeEvent(this, getContext().getScaleValueProperty()),
                            scaleValue, oldScaleValue);
                }
            }
            // The old scale Port keeps this node as owner until every scale listener has been
            // notified.
            if (oldScaleValue != null && strong) {
                oldScaleValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onScaleValueChanged(Port oldValue) {
        assert Assertions.check(isAccessible());
    }

    public void addScaleValueListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());

        if (scaleValueListeners == null) {
            scaleValueListeners = new HashMap();
        }

        ValueChangeSupport scaleValueListeners = (ValueChangeSupport) AbstractModulator.scaleValueListeners.get(
                this);

        if (scaleValueListeners == null) {
            scaleValueListeners = new ValueChangeSupport();
            AbstractModulator.scaleValueListeners.put(this, scaleValueListeners);
        }

        scaleValueListeners.addListener(listener);
    }

    /**
     * Shares the same drop-when-empty cleanup as the other remove methods.
     */
    public void removeScaleValueListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(scaleValueListeners != null);

        if (scaleValueListeners != null) {
            final ValueChangeSupport scaleValueListeners = (ValueChangeSupport) AbstractModulator.scaleValueListeners.get(
                    this);

            if (scaleValueListeners != null) {
                scaleValueListeners.removeListener(listener);
                if (scaleValueListeners.getListenerCount() == 0) {
                    AbstractModulator.scaleValueListeners.remove(this);
                }
            }
        }
    }

    /* firstTarget */

    public ParameterValue getFirstTarget() {
        assert Assertions.check(isAccessible());
        // Returns the first target, null until initialize has run.
        return firstTarget;
    }

    /**
     * Narrows BaseParameterValue to ParameterValue by cast, so other implementations fail before
     * any change is made.
     */
    public void setFirstTarget(BaseParameterValue firstTarget) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(firstTarget instanceof ParameterValue);
        assert Assertions.check(isAccessible());
        updateFirstTarget((ParameterValue) firstTarget);
    }

    /**
     * ParameterValue counterpart of the Port updates. With STRONG strength the new target becomes
     * owned by this node under the firstTarget property and adopted, and the old one is released
     * after listeners fire.
     */
    protected void updateFirstTarget(ParameterValue firstTarget) {
        assert firstTarget != null;
        assert firstTarget instanceof ParameterValue;
        assert isAccessible();

        final boolean strong = getContext().getFirstTargetProperty().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!firstTarget.equals(this.firstTarget)) {
            recordChange(getContext().getFirstTargetProperty(), this, firstTarget, false);

            final ParameterValue oldFirstTarget = this.firstTarget;
            this.firstTarget = firstTarget;

            if (firstTarget != null && strong) {
                firstTarget.setOwner(getContext().getFirstTargetProperty(), this);
                adopt(firstTarget);
            }

            // Receives the target being replaced; at this point the field already holds the new
            // one.
            onFirstTargetChanged(oldFirstTarget);

            if (firstTargetListeners != null) {
                ValueChangeSupport firstTargetListeners =
                        (ValueChangeSupport) AbstractModulator.firstTargetListeners.get(this);
                if (firstTargetListeners != null) {
                    firstTargetListeners.fireValueChanged(
                            new ChangeEvent(this, getContext().getFirstTargetProperty()),
                            firstTarget, oldFirstTarget);
                }
            }
            if (oldFirstTarget != null && strong) {
                oldFirstTarget.setOwner((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onFirstTargetChanged(ParameterValue oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * First-target listeners are stored per instance in their own static map, created on first
     * use.
     */
    public void addFirstTargetListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());

        if (firstTargetListeners == null) {
            firstTargetListeners = new HashMap();
        }

        ValueChangeSupport firstTargetListeners = (ValueChangeSupport) AbstractModulator.firstTargetListeners.get(
                this);

        if (firstTargetListeners == null) {
            firstTargetListeners = new ValueChangeSupport();
            AbstractModulator.firstTargetListeners.put(this, firstTargetListeners);
        }

        firstTargetListeners.addListener(listener);
    }

    public void removeFirstTargetListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(firstTargetListeners != null);

        if (firstTargetListeners != null) {
            final ValueChangeSupport firstTargetListeners = (ValueChangeSupport) AbstractModulator.firstTargetListeners.get(
                    this);

            if (firstTargetListeners != null) {
                firstTargetListeners.removeListener(listener);
                if (firstTargetListeners.getListenerCount() == 0) {
                    AbstractModulator.firstTargetListeners.remove(this);
                }
            }
        }
    }

    /* secondTarget */

    public ParameterValue getSecondTarget() {
        assert Assertions.check(isAccessible());
        return secondTarget;
    }

    public void setSecondTarget(BaseParameterValue secondTarget) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(secondTarget instanceof ParameterValue);
        assert Assertions.check(isAccessible());
        updateSecondTarget((ParameterValue) secondTarget);
    }

    /**
     * Second-target update: compares only against the second slot, records under the secondTarget
     * property, and releases the old value only when that property is STRONG.
     */
    protected void updateSecondTarget(ParameterValue secondTarget) {
        assert secondTarget != null;
        assert secondTarget instanceof ParameterValue;
        assert isAccessible();

        final boolean strong = getContext().getSecondTargetProperty().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!secondTarget.equals(this.secondTarget)) {
            recordChange(getContext().getSecondTargetProperty(), this, secondTarget, false);

            final ParameterValue oldSecondTarget = this.secondTarget;
            this.secondTarget = secondTarget;

            if (secondTarget != null && strong) {
                secondTarget.setOwner(getContext().getSecondTargetProperty(), this);
                adopt(secondTarget);
            }

            onSecondTargetChanged(oldSecondTarget);

            if (secondTargetListeners != null) {
                ValueChangeSupport secondTargetListeners =
                        (ValueChangeSupport) AbstractModulator.secondTargetListeners.get(this);
                if (secondTargetListeners != null) {
                    secondTargetListeners.fireValueChanged(
                            new ChangeEvent(this, getContext().getSecondTargetProperty()),
                            secondTarget, oldSecondTarget);
                }
            }
            // Release step runs only on a real change and only when the old value was non-null,
            // which is never the case once initialize has stored a value.
            if (oldSecondTarget != null && strong) {
                oldSecondTarget.setOwner((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onSecondTargetChanged(ParameterValue oldValue) {
        assert Assertions.check(isAccessible());
    }

    public void addSecondTargetListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());

        if (secondTargetListeners == null) {
            secondTargetListeners = new HashMap();
        }

        ValueChangeSupport secondTargetListeners = (ValueChangeSupport) AbstractModulator.secondTargetListeners.get(
                this);

        if (secondTargetListeners == null) {
            secondTargetListeners = new ValueChangeSupport();
            AbstractModulator.secondTargetListeners.put(this, secondTargetListeners);
        }

        secondTargetListeners.addListener(listener);
    }

    public void removeSecondTargetListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(secondTargetListeners != null);

        if (secondTargetListeners != null) {
            final ValueChangeSupport secondTargetListeners = (ValueChangeSupport) AbstractModulator.secondTargetListeners.get(
                    this);

            if (secondTargetListeners != null) {
                secondTargetListeners.removeListener(listener);
                if (secondTargetListeners.getListenerCount() == 0) {
                    AbstractModulator.secondTargetListeners.remove(this);
                }
            }
        }
    }

    /* thirdTarget */

    public ParameterValue getThirdTarget() {
        assert Assertions.check(isAccessible());
        return thirdTarget;
    }

    public void setThirdTarget(BaseParameterValue thirdTarget) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(thirdTarget instanceof ParameterValue);
        assert Assertions.check(isAccessible());
        updateThirdTarget((ParameterValue) thirdTarget);
    }

    /**
     * Third-target update follows the same order as the other two targets, with its own property
     * descriptor and listener map.
     */
    protected void updateThirdTarget(ParameterValue thirdTarget) {
        assert thirdTarget != null;
        assert thirdTarget instanceof ParameterValue;
        assert isAccessible();

        final boolean strong = getContext().getThirdTargetProperty().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!thirdTarget.equals(this.thirdTarget)) {
            recordChange(getContext().getThirdTargetProperty(), this, thirdTarget, false);

            final ParameterValue oldThirdTarget = this.thirdTarget;
            this.thirdTarget = thirdTarget;

            if (thirdTarget != null && strong) {
                thirdTarget.setOwner(getContext().getThirdTargetProperty(), this);
                adopt(thirdTarget);
            }

            onThirdTargetChanged(oldThirdTarget);

            if (thirdTargetListeners != null) {
                ValueChangeSupport thirdTargetListeners =
                        (ValueChangeSupport) AbstractModulator.thirdTargetListeners.get(this);
                if (thirdTargetListeners != null) {
                    thirdTargetListeners.fireValueChanged(
                            new ChangeEvent(this, getContext().getThirdTargetProperty()),
                            thirdTarget, oldThirdTarget);
                }
            }
            // Detaches the replaced third target last, after the hook and listeners have run.
            if (oldThirdTarget != null && strong) {
                oldThirdTarget.setOwner((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onThirdTargetChanged(ParameterValue oldValue) {
        assert Assertions.check(isAccessible());
    }

    public void addThirdTargetListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());

        if (thirdTargetListeners == null) {
            thirdTargetListeners = new HashMap();
        }

        ValueChangeSupport thirdTargetListeners = (ValueChangeSupport) AbstractModulator.thirdTargetListeners.get(
                this);

        if (thirdTargetListeners == null) {
            thirdTargetListeners = new ValueChangeSupport();
            AbstractModulator.thirdTargetListeners.put(this, thirdTargetListeners);
        }

        thirdTargetListeners.addListener(listener);
    }

    public void removeThirdTargetListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(thirdTargetListeners != null);

        if (thirdTargetListeners != null) {
            final ValueChangeSupport thirdTargetListeners = (ValueChangeSupport) AbstractModulator.thirdTargetListeners.get(
                    this);

            if (thirdTargetListeners != null) {
                thirdTargetListeners.removeListener(listener);
                if (thirdTargetListeners.getListenerCount() == 0) {
                    AbstractModulator.thirdTargetListeners.remove(this);
                }
            }
        }
    }

    /* order */

    public IntEvent getOrderChangeEvent() {
        // Builds a new IntEvent for this node and the order property on every call; updateOrder
        // passes it as the event object to order listeners.
        assert Assertions.check(isAccessible());
        return new IntEvent(this, getContext().getOrderProperty());
    }

    public int getOrder() {
        assert Assertions.check(isAccessible());
        return order;
    }

    public void setOrder(int order) {
        assert isAccessible();
        updateOrder(Math.min(Math.max(order, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * Primitive counterpart of the reference updates: no ownership step and nothing to release.
     * Example: with order 3, setOrder(3) does nothing, while setOrder(5) records 5, stores it,
     * calls onOrderChanged(3) and fires (5, 3) to any order listeners of this instance.
     */
    protected void updateOrder(int order) {
        assert Assertions.check(order >= Integer.MIN_VALUE);
        assert Assertions.check(order <= Integer.MAX_VALUE);
        assert Assertions.check(isAccessible());

        if (order != this.order) {
            // Uses the three-argument recordChange, unlike the reference properties, which pass an
            // extra false.
            recordChange(getContext().getOrderProperty(), this, order);

            final int oldOrder = this.order;
            this.order = order;

            // Hook sees the new order already stored, with the old value as argument.
            onOrderChanged(oldOrder);

            if (orderListeners != null) {
                ValueChangeSupport orderListeners =
                        (ValueChangeSupport) AbstractModulator.orderListeners.get(this);
                if (orderListeners != null) {
                    orderListeners.fireValueChanged(
                            getOrderChangeEvent(),
                            order, oldOrder);
                }
            }
        }
    }

    protected void onOrderChanged(int oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Order listeners are stored separately from the reference-value listeners and get int pairs
     * through ValueChangeSupport.
     */
    public void addOrderListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());

        if (orderListeners == null) {
            orderListeners = new HashMap();
        }

        ValueChangeSupport orderListeners = (ValueChangeSupport) AbstractModulator.orderListeners.get(this);

        if (orderListeners == null) {
            orderListeners = new ValueChangeSupport();
            AbstractModulator.orderListeners.put(this, orderListeners);
        }

        orderListeners.addListener(listener);
    }

    /**
     * Same cleanup rule as the other properties: the instance entry is dropped once its last order
     * listener is removed.
     */
    public void removeOrderListener(ValueListener listener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(orderListeners != null);

        if (orderListeners != null) {
            final ValueChangeSupport orderListeners = (ValueChangeSupport) AbstractModulator.orderListeners.get(this);

            if (orderListeners != null) {
                orderListeners.removeListener(listener);
                if (orderListeners.getListenerCount() == 0) {
                    AbstractModulator.orderListeners.remove(this);
                }
            }
        }
    }

    /* amount */

    public DoubleParameter getAmountChangeEvent() {
        assert Assertions.check(isAccessible());
        // Builds a new DoubleParameter tied to this node and the amount property on each call;
        // updateAmount passes it as the event object to amount listeners.
        return new DoubleParameter(this, getContext().getAmountProperty());
    }

    public double getAmount() {
        assert Assertions.check(isAccessible());
        return amount;
    }

    public void setAmount(double amount) {
        assert isAccessible();
        // Passes the value straight through; no clamping or rounding is applied.
        updateAmount(amount);
    }

    protected void updateAmount(double amount) {
        // No assertion limits the value, so any double, including NaN and infinities, is accepted
        // and stored.
        assert Assertions.check(isAccessible());

        // Plain double comparison decides whether anything happens: 0.0 and -0.0 compare equal, so
        // switching between them records nothing, while NaN never equals itself, so setting NaN
        // when NaN is already stored records and fires again on every call.
        if (amount != this.amount) {
            recordChange(getContext().getAmountProperty(), this, amount);

            final double oldAmount = this.amount;
            this.amount = amount;

            // Hook runs after the store and before listeners, with the previous amount as
            // argument.
            onAmountChanged(oldAmount);

            if (amountListeners != null) {
                ValueChangeSupport amountListeners =
                        (ValueChangeSupport) AbstractModulator.amountListeners.get(this);
                if (amountListeners != null) {
                    amountListeners.fireValueChanged(
                            getAmountChangeEvent(),
                            amount, oldAmount);
                }
            }
        }
    }

    /**
     * Empty hook for subclasses, called only when updateAmount finds a different value.
     */
    protected void onAmountChanged(double oldValue) {
        assert Assertions.check(isAccessible());
    }

    public void addAmountListener(ValueListener listener) {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());

        if (amountListeners == null) {
            amountListeners = new HashMap();
        }

        ValueChangeSupport amountListeners = (ValueChangeSupport) AbstractModulator.amountListeners.get(this);

        if (amountListeners == null) {
            amountListeners = new ValueChangeSupport();
            AbstractModulator.amountListeners.put(this, amountListeners);
        }

        amountListeners.addListener(listener);
    }

    /**
     * Drops this instance's amount entry once its last listener is gone, so later amount changes
     * skip notification.
     */
    public void removeAmountListener(ValueListener listener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(amountListeners != null);

        if (amountListeners != null) {
            final ValueChangeSupport amountListeners = (ValueChangeSupport) AbstractModulator.amountListeners.get(this);

            if (amountListeners != null) {
                amountListeners.removeListener(listener);
                if (amountListeners.getListenerCount() == 0) {
                    AbstractModulator.amountListeners.remove(this);
                }
            }
        }
    }

    /* type and copy accessors required by the supertypes */

    @Override
    public NodeType getNodeType() {
        // The context object serves as node type, node descriptor and object type alike, so all
        // three accessors return the same shared instance.
        return getContext();
    }

    @Override
    public Element copyElement() {
        // Routes to duplicate; the returned ChangeTracker is used directly as an Element here.
        return duplicate();
    }

    @Override
    public NodeDescriptor getNodeDescriptor() {
        // Same shared context object as getNodeType, here seen as the node descriptor.
        return getContext();
    }

    @Override
    public AbstractNode copyNode() {
        // Another copy accessor routed through duplicate, so it yields the same kind of copy as
        // clone.
        return duplicate();
    }

    @Override
    public ChangeContext copyContext() {
        // Copy as ChangeContext, again made by duplicate through a new DescriptorFactory.
        return duplicate();
    }

    @Override
    public ObjectType getObjectType() {
        // Returns the shared context as the object type, the same instance as getNodeType.
        return getContext();
    }

    @Override
    public Object clone() {
        // Does not call Object.clone; the copy comes from duplicate, so no
        // CloneNotSupportedException can arise from this method.
        return duplicate();
    }

}
