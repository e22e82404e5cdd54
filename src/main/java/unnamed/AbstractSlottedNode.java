/*
 * Holds seven Slot references on a node and manages each one with the same get, set and listen
 * pattern. Whether a slot owns its value depends on the reference strength of the matching feature
 * in the shared SlotContext. Slots are filled once through initSlots. After that, each setter
 * calls beforeReferenceSet, swaps the field, adopts the new value when the feature is strong,
 * calls an overridable onXChanged hook, notifies listeners with the new and old values, and then
 * clears the old value's container. Listener registries are static maps keyed by node, so one map
 * per slot serves every instance, and dispose drops this node's entries from all seven. The copy
 * and context overrides at the end all route to copy() and getContext().
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public abstract class AbstractSlottedNode extends AbstractContainer implements Slotted  {
    // Listener support per instance for each slot, created lazily.
    private static HashMap firstListeners;
    /**
     * The current first slot. initSlots writes it with no side effects, while setFirst writes it
     * with ownership handling and events.
     */
    protected Slot firstValue;
    /**
     * The second through seventh slots repeat the same pairing of a static per-node listener map
     * with a protected value field.
     */
    private static HashMap secondListeners;
    protected Slot secondValue;
    private static HashMap thirdListeners;
    protected Slot thirdValue;
    private static HashMap fourthListeners;
    protected Slot fourthValue;
    private static HashMap fifthListeners;
    protected Slot fifthValue;
    private static HashMap sixthListeners;
    protected Slot sixthValue;
    private static HashMap seventhListeners;
    protected Slot seventhValue;

    /**
     * All seven slot fields stay null until initSlots runs, so the getters return null before
     * that.
     */
    protected AbstractSlottedNode() {
    }

    /**
     * Assigns the fields directly, so unlike the setters it calls no beforeReferenceSet, sets no
     * container, adopts no child and fires no listener. Each argument is asserted just before it
     * is stored. With assertions on, a null in the fourth position fails after the first three
     * fields are already set.
     */
    protected final void initSlots(Slot first, Slot second, Slot third, Slot fourth, Slot fifth, Slot sixth, Slot seventh) {
        assert AssertUtil.check(first != null);

        this.firstValue = first;
        assert AssertUtil.check(second != null);

        this.secondValue = second;
        assert AssertUtil.check(third != null);

        this.thirdValue = third;
        assert AssertUtil.check(fourth != null);

        this.fourthValue = fourth;
        assert AssertUtil.check(fifth != null);

        this.fifthValue = fifth;
        assert AssertUtil.check(sixth != null);

        this.sixthValue = sixth;
        assert AssertUtil.check(seventh != null);

        this.seventhValue = seventh;
    }

    @Override
    public void dispose() {
        // Checked on entry, before any listener entry is removed and before super.dispose() runs.
        assert AssertUtil.check(!isDisposed());

        // A map is still null if no listener was ever added for that slot, so every removal is
        // guarded. Removing only this node's key leaves other nodes' listeners in place.
        if (firstListeners != null) {
            firstListeners.remove(this);
        }

        if (secondListeners != null) {
            secondListeners.remove(this);
        }

        if (thirdListeners != null) {
            thirdListeners.remove(this);
        }

        if (fourthListeners != null) {
            fourthListeners.remove(this);
        }

        if (fifthListeners != null) {
            fifthListeners.remove(this);
        }

        if (sixthListeners != null) {
            sixthListeners.remove(this);
        }

        if (seventhListeners != null) {
            seventhListeners.remove(this);
        }

        // Runs last, after none of the seven maps holds this node any more.
        super.dispose();
    }

    /**
     * Builds a new DescriptorFactory on each call. Because this is cast to SlottedCopy, a subclass
     * that does not implement SlottedCopy throws ClassCastException here, and the factory's result
     * is cast back the same way.
     */
    public SlottedCopy copy() {
        com.drarovan.ramona.core.DescriptorFactory factory = new com.drarovan.ramona.core.DescriptorFactory();
        return (SlottedCopy)factory.copy((SlottedCopy)this);
    }

    public SlotContext getContext() {
        // Every instance returns the same SlotContext singleton, and the setters look up each
        // slot's feature from it.
        return SlotContext.INSTANCE;
    }

    @Override
    public List getChildren() {
        return super.getChildren();
    }

    /**
     * Casts whatever the container holds at index to Slot, so a child of any other type raises
     * ClassCastException. Bounds handling is left to the container.
     */
    public Slot getChild(int index) {
        return (Slot)super.getChildAt(index);
    }

    public Slot getFirst() {
        assert AssertUtil.check(canAccess());

        // Returned as stored, which is null before initSlots.
        return this.firstValue;
    }

    /**
     * Public entry point that accepts any Value. The type is only asserted, so with assertions off
     * a non-Slot value fails at the cast with ClassCastException. The cast selects the protected
     * Slot overload instead of recursing into this one.
     */
    public void setFirst(Value value) {
        assert AssertUtil.check(canAccess());

        assert AssertUtil.check(value instanceof Slot);

        assert AssertUtil.check(canAccess());

        setFirst((Slot)value);
    }

    protected void setFirst(Slot value) {
        // The value must be non-null, because equals is called on it below.
        assert value != null;

        assert value instanceof Slot;

        assert canAccess();

        // The strength is read once before the change, so the same decision governs both adopting
        // the new value and clearing the old one's container.
        boolean strong = getContext().getFirstFeature().getReferenceStrength() == ReferenceStrength.STRONG;
        // Compares with equals, not identity. Setting a value equal to the current one returns
        // without calling beforeReferenceSet, the hook or any listener.
        if (!value.equals(this.firstValue)) {

            // Runs before the field changes, so at that moment firstValue still holds the old
            // value.
            beforeReferenceSet(getContext().getFirstFeature(), this, value, false);

            Slot oldValue = this.firstValue;
            this.firstValue = value;

            // Strong references take ownership of the new value and release the old one.
            if (value != null  && strong) {
                // The container link to this node under the first feature is set before adoptChild
                // is called.
                value.setContainer(getContext().getFirstFeature(), this);
                adoptChild(value);
            }

            // Runs after the field is updated and before listeners are told. An override therefore
            // reads the new value from firstValue and receives the previous one as its argument.
            onFirstChanged(oldValue);

            // If there is no map, or no entry for this node, no ChangeEvent is built at all.
            if (firstListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)firstListeners.get(this);
                if (listeners != null) {
                    // Listeners receive the new value before the old one, and the event names this
                    // node and the first feature.
                    listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getContext().getFirstFeature()), value, oldValue);
                }
            }

            // Cleared only after listeners have run, so during notification the old value still
            // has its container set. For example, replacing A with B under a strong feature sets
            // B's container, fires (B, A), and then clears A's container.
            if (oldValue != null  && strong) {
                oldValue.setContainer((Feature) null, (com.drarovan.ramona.core.ChangeContext) null);
            }
        }
    }

    /**
     * Empty hook for subclasses. It is called on each effective change through setFirst, never
     * from initSlots.
     */
    protected void onFirstChanged(Slot oldValue) {
        assert AssertUtil.check(canAccess());

    }

    /**
     * Creates the shared map on first use, then a ValueChangeSupport for this node on the node's
     * first listener; later calls reuse that entry. Whether adding the same listener twice stores
     * it twice is decided by ValueChangeSupport.
     */
    public void addFirstListener(ValueListener listener) {
        assert AssertUtil.check(listener != null);

        assert AssertUtil.check(canAccess());

        assert AssertUtil.check(!isDisposed());

        if (firstListeners == null) {
            firstListeners = new HashMap();
        }

        ValueChangeSupport listeners = (ValueChangeSupport)firstListeners.get(this);
        if (listeners == null) {
            // The assignment inside put both stores the new support and keeps it in the local for
            // the addListener call below.
            firstListeners.put(this, listeners = new ValueChangeSupport());
        }

        listeners.addListener(listener);
    }

    /**
     * Removing the last listener deletes this node's entry, so a later add starts a fresh
     * ValueChangeSupport; the map itself is kept even when empty. For example, if nodes A and B
     * each add one listener and A removes its own, the map holds only B.
     */
    public void removeFirstListener(ValueListener listener) {
        assert AssertUtil.check(listener != null);

        assert AssertUtil.check(canAccess());

        // Requires that some node added a listener before. The null check below still guards this
        // case when assertions are off.
        assert AssertUtil.check(firstListeners != null);

        if (firstListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)firstListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    firstListeners.remove(this);
                }
            }
        }
    }

    /**
     * Same pattern as the first slot, but against the second feature and secondListeners.
     */
    public Slot getSecond() {
        assert AssertUtil.check(canAccess());

        return this.secondValue;
    }

    /**
     * As with setFirst(Value), the cast rather than the assertion enforces the Slot type when
     * assertions are off.
     */
    public void setSecond(Value value) {
        assert AssertUtil.check(canAccess());

        assert AssertUtil.check(value instanceof Slot);

        assert AssertUtil.check(canAccess());

        setSecond((Slot)value);
    }

    protected void setSecond(Slot value) {
        assert value != null;

        assert value instanceof Slot;

        assert canAccess();

        // Strength comes from the second feature and is fixed for the rest of this call.
        boolean strong = getContext().getSecondFeature().getReferenceStrength() == ReferenceStrength.STRONG;
        // An equal value makes the whole call a no-op with no events.
        if (!value.equals(this.secondValue)) {

            beforeReferenceSet(getContext().getSecondFeature(), this, value, false);

            Slot oldValue = this.secondValue;
            this.secondValue = value;

            if (value != null  && strong) {
                value.setContainer(getContext().getSecondFeature(), this);
                adoptChild(value);
            }

            // Called with the new value already stored and before listeners fire.
            onSecondChanged(oldValue);

            if (secondListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)secondListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getContext().getSecondFeature()), value, oldValue);
                }
            }

            // The old value's container is cleared only after the listeners have seen the change.
            if (oldValue != null  && strong) {
                oldValue.setContainer((Feature) null, (com.drarovan.ramona.core.ChangeContext) null);
            }
        }
    }

    /**
     * Empty hook called on each effective change through setSecond.
     */
    protected void onSecondChanged(Slot oldValue) {
        assert AssertUtil.check(canAccess());

    }

    /**
     * Lazily creates secondListeners and this node's entry, exactly as for the first slot.
     */
    public void addSecondListener(ValueListener listener) {
        assert AssertUtil.check(listener != null);

        assert AssertUtil.check(canAccess());

        assert AssertUtil.check(!isDisposed());

        if (secondListeners == null) {
            secondListeners = new HashMap();
        }

        ValueChangeSupport listeners = (ValueChangeSupport)secondListeners.get(this);
        if (listeners == null) {
            secondListeners.put(this, listeners = new ValueChangeSupport());
        }

        listeners.addListener(listener);
    }

    public void removeSecondListener(ValueListener listener) {
        assert AssertUtil.check(listener != null);

        assert AssertUtil.check(canAccess());

        assert AssertUtil.check(secondListeners != null);

        // Dropping this node's last listener removes its entry, while other nodes' entries stay.
        if (secondListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)secondListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    secondListeners.remove(this);
                }
            }
        }
    }

    /**
     * Same pattern as the first slot, but against the third feature and thirdListeners.
     */
    public Slot getThird() {
        assert AssertUtil.check(canAccess());

        return this.thirdValue;
    }

    public void setThird(Value value) {
        assert AssertUtil.check(canAccess());

        assert AssertUtil.check(value instanceof Slot);

        assert AssertUtil.check(canAccess());

        setThird((Slot)value);
    }

    /**
     * Must receive a non-null Slot, since equals is called on it.
     */
    protected void setThird(Slot value) {
        assert value != null;

        assert value instanceof Slot;

        assert canAccess();

        boolean strong = getContext().getThirdFeature().getReferenceStrength() == ReferenceStrength.STRONG;
        // A replacement fires events only when the new value is not equal to thirdValue.
        if (!value.equals(this.thirdValue)) {

            beforeReferenceSet(getContext().getThirdFeature(), this, value, false);

            Slot oldValue = this.thirdValue;
            this.thirdValue = value;

            if (value != null  && strong) {
                value.setContainer(getContext().getThirdFeature(), this);
                adoptChild(value);
            }

            // Called with the new value already stored and before listeners fire.
            onThirdChanged(oldValue);

            if (thirdListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)thirdListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getContext().getThirdFeature()), value, oldValue);
                }
            }

            // When the third feature is strong, the old value loses its container after
            // notification.
            if (oldValue != null  && strong) {
                oldValue.setContainer((Feature) null, (com.drarovan.ramona.core.ChangeContext) null);
            }
        }
    }

    protected void onThirdChanged(Slot oldValue) {
        assert AssertUtil.check(canAccess());

    }

    /**
     * Lazily creates thirdListeners and this node's entry.
     */
    public void addThirdListener(ValueListener listener) {
        assert AssertUtil.check(listener != null);

        assert AssertUtil.check(canAccess());

        assert AssertUtil.check(!isDisposed());

        if (thirdListeners == null) {
            thirdListeners = new HashMap();
        }

        ValueChangeSupport listeners = (ValueChangeSupport)thirdListeners.get(this);
        if (listeners == null) {
            thirdListeners.put(this, listeners = new ValueChangeSupport());
        }

        listeners.addListener(listener);
    }

    public void removeThirdListener(ValueListener listener) {
        assert AssertUtil.check(listener != null);

        assert AssertUtil.check(canAccess());

        assert AssertUtil.check(thirdListeners != null);

        // An emptied entry is removed, and a later add starts over with a fresh support.
        if (thirdListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)thirdListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    thirdListeners.remove(this);
                }
            }
        }
    }

    /**
     * Same pattern as the first slot, but against the fourth feature and fourthListeners.
     */
    public Slot getFourth() {
        assert AssertUtil.check(canAccess());

        return this.fourthValue;
    }

    public void setFourth(Value value) {
        assert AssertUtil.check(canAccess());

        assert AssertUtil.check(value instanceof Slot);

        assert AssertUtil.check(canAccess());

        setFourth((Slot)value);
    }

    protected void setFourth(Slot value) {
        assert value != null;

        assert value instanceof Slot;

        assert canAccess();

        // Strength is decided once from the fourth feature.
        boolean strong = getContext().getFourthFeature().getReferenceStrength() == ReferenceStrength.STRONG;
        if (!value.equals(this.fourthValue)) {

            // Runs while fourthValue still holds the old value.
            beforeReferenceSet(getContext().getFourthFeature(), this, value, false);

            Slot oldValue = this.fourthValue;
            this.fourthValue = value;

            if (value != null  && strong) {
                value.setContainer(getContext().getFourthFeature(), this);
                adoptChild(value);
            }

            onFourthChanged(oldValue);

            if (fourthListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)fourthListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getContext().getFourthFeature()), value, oldValue);
                }
            }

            // For a strong feature, the old value keeps this node as its container until the
            // listeners have run.
            if (oldValue != null  && strong) {
                oldValue.setContainer((Feature) null, (com.drarovan.ramona.core.ChangeContext) null);
            }
        }
    }

    protected void onFourthChanged(Slot oldValue) {
        assert AssertUtil.check(canAccess());

    }

    /**
     * Lazily creates fourthListeners and this node's entry.
     */
    public void addFourthListener(ValueListener listener) {
        assert AssertUtil.check(listener != null);

        assert AssertUtil.check(canAccess());

        assert AssertUtil.check(!isDisposed());

        if (fourthListeners == null) {
            fourthListeners = new HashMap();
        }

        ValueChangeSupport listeners = (ValueChangeSupport)fourthListeners.get(this);
        if (listeners == null) {
            fourthListeners.put(this, listeners = new ValueChangeSupport());
        }

        listeners.addListener(listener);
    }

    public void removeFourthListener(ValueListener listener) {
        assert AssertUtil.check(listener != null);

        assert AssertUtil.check(canAccess());

        assert AssertUtil.check(fourthListeners != null);

        // An emptied entry is removed, and a later add starts over with a fresh support.
        if (fourthListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)fourthListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    fourthListeners.remove(this);
                }
            }
        }
    }

    /**
     * Same pattern as the first slot, but against the fifth feature and fifthListeners.
     */
    public Slot getFifth() {
        assert AssertUtil.check(canAccess());

        return this.fifthValue;
    }

    public void setFifth(Value value) {
        assert AssertUtil.check(canAccess());

        assert AssertUtil.check(value instanceof Slot);

        assert AssertUtil.check(canAccess());

        setFifth((Slot)value);
    }

    protected void setFifth(Slot value) {
        assert value != null;

        assert value instanceof Slot;

        assert canAccess();

        boolean strong = getContext().getFifthFeature().getReferenceStrength() == ReferenceStrength.STRONG;
        // An equal value skips the hook, the listeners and any container change.
        if (!value.equals(this.fifthValue)) {

            beforeReferenceSet(getContext().getFifthFeature(), this, value, false);

            Slot oldValue = this.fifthValue;
            this.fifthValue = value;

            if (value != null  && strong) {
                value.setContainer(getContext().getFifthFeature(), this);
                adoptChild(value);
            }

            // Called with the new value already stored and before listeners fire.
            onFifthChanged(oldValue);

            if (fifthListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)fifthListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getContext().getFifthFeature()), value, oldValue);
                }
            }

            // Under a strong fifth feature, the old value's container is cleared last.
            if (oldValue != null  && strong) {
                oldValue.setContainer((Feature) null, (com.drarovan.ramona.core.ChangeContext) null);
            }
        }
    }

    protected void onFifthChanged(Slot oldValue) {
        assert AssertUtil.check(canAccess());

    }

    /**
     * Lazily creates fifthListeners and this node's entry.
     */
    public void addFifthListener(ValueListener listener) {
        assert AssertUtil.check(listener != null);

        assert AssertUtil.check(canAccess());

        assert AssertUtil.check(!isDisposed());

        if (fifthListeners == null) {
            fifthListeners = new HashMap();
        }

        ValueChangeSupport listeners = (ValueChangeSupport)fifthListeners.get(this);
        if (listeners == null) {
            fifthListeners.put(this, listeners = new ValueChangeSupport());
        }

        listeners.addListener(listener);
    }

    public void removeFifthListener(ValueListener listener) {
        assert AssertUtil.check(listener != null);

        assert AssertUtil.check(canAccess());

        assert AssertUtil.check(fifthListeners != null);

        // An emptied entry is removed, and a later add starts over with a fresh support.
        if (fifthListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)fifthListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    fifthListeners.remove(this);
                }
            }
        }
    }

    /**
     * Same pattern as the first slot, but against the sixth feature and sixthListeners.
     */
    public Slot getSixth() {
        assert AssertUtil.check(canAccess());

        return this.sixthValue;
    }

    public void setSixth(Value value) {
        assert AssertUtil.check(canAccess());

        assert AssertUtil.check(value instanceof Slot);

        assert AssertUtil.check(canAccess());

        setSixth((Slot)value);
    }

    protected void setSixth(Slot value) {
        assert value != null;

        assert value instanceof Slot;

        assert canAccess();

        // Strength is decided once from the sixth feature.
        boolean strong = getContext().getSixthFeature().getReferenceStrength() == ReferenceStrength.STRONG;
        if (!value.equals(this.sixthValue)) {

            beforeReferenceSet(getContext().getSixthFeature(), this, value, false);

            Slot oldValue = this.sixthValue;
            this.sixthValue = value;

            if (value != null  && strong) {
                value.setContainer(getContext().getSixthFeature(), this);
                adoptChild(value);
            }

            // Called with the new value already stored and before listeners fire.
            onSixthChanged(oldValue);

            if (sixthListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)sixthListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getContext().getSixthFeature()), value, oldValue);
                }
            }

            // For a strong feature, the old value's container is cleared after notification.
            if (oldValue != null  && strong) {
                oldValue.setContainer((Feature) null, (com.drarovan.ramona.core.ChangeContext) null);
            }
        }
    }

    protected void onSixthChanged(Slot oldValue) {
        assert AssertUtil.check(canAccess());

    }

    /**
     * Lazily creates sixthListeners and this node's entry.
     */
    public void addSixthListener(ValueListener listener) {
        assert AssertUtil.check(listener != null);

        assert AssertUtil.check(canAccess());

        assert AssertUtil.check(!isDisposed());

        if (sixthListeners == null) {
            sixthListeners = new HashMap();
        }

        ValueChangeSupport listeners = (ValueChangeSupport)sixthListeners.get(this);
        if (listeners == null) {
            sixthListeners.put(this, listeners = new ValueChangeSupport());
        }

        listeners.addListener(listener);
    }

    public void removeSixthListener(ValueListener listener) {
        assert AssertUtil.check(listener != null);

        assert AssertUtil.check(canAccess());

        assert AssertUtil.check(sixthListeners != null);

        // An emptied entry is removed, and a later add starts over with a fresh support.
        if (sixthListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)sixthListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    sixthListeners.remove(this);
                }
            }
        }
    }

    /**
     * Same pattern as the first slot, but against the seventh feature and seventhListeners.
     */
    public Slot getSeventh() {
        assert AssertUtil.check(canAccess());

        return this.seventhValue;
    }

    public void setSeventh(Value value) {
        assert AssertUtil.check(canAccess());

        assert AssertUtil.check(value instanceof Slot);

        assert AssertUtil.check(canAccess());

        setSeventh((Slot)value);
    }

    protected void setSeventh(Slot value) {
        assert value != null;

        assert value instanceof Slot;

        assert canAccess();

        // Strength is decided once from the seventh feature.
        boolean strong = getContext().getSeventhFeature().getReferenceStrength() == ReferenceStrength.STRONG;
        if (!value.equals(this.seventhValue)) {

            // Runs while seventhValue still holds the old value.
            beforeReferenceSet(getContext().getSeventhFeature(), this, value, false);

            Slot oldValue = this.seventhValue;
            this.seventhValue = value;

            if (value != null  && strong) {
                value.setContainer(getContext().getSeventhFeature(), this);
                adoptChild(value);
            }

            // Called with the new value already stored and before listeners fire.
            onSeventhChanged(oldValue);

            if (seventhListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)seventhListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getContext().getSeventhFeature()), value, oldValue);
                }
            }

            // For a strong feature, the old value's container is cleared last.
            if (oldValue != null  && strong) {
                oldValue.setContainer((Feature) null, (com.drarovan.ramona.core.ChangeContext) null);
            }
        }
    }

    protected void onSeventhChanged(Slot oldValue) {
        assert AssertUtil.check(canAccess());

    }

    /**
     * Lazily creates seventhListeners and this node's entry.
     */
    public void addSeventhListener(ValueListener listener) {
        assert AssertUtil.check(listener != null);

        assert AssertUtil.check(canAccess());

        assert AssertUtil.check(!isDisposed());

        if (seventhListeners == null) {
            seventhListeners = new HashMap();
        }

        ValueChangeSupport listeners = (ValueChangeSupport)seventhListeners.get(this);
        if (listeners == null) {
            seventhListeners.put(this, listeners = new ValueChangeSupport());
        }

        listeners.addListener(listener);
    }

    public void removeSeventhListener(ValueListener listener) {
        assert AssertUtil.check(listener != null);

        assert AssertUtil.check(canAccess());

        assert AssertUtil.check(seventhListeners != null);

        // An emptied entry is removed, and a later add starts over with a fresh support.
        if (seventhListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)seventhListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    seventhListeners.remove(this);
                }
            }
        }
    }

    /**
     * This override and every other context override below return getContext(), so each context
     * view of a node is the same SlotContext singleton.
     */
    @Override
    public RootContext getRootContext() {
        return getContext();
    }

    /**
     * Returns copy() instead of calling Object.clone, so the result comes from a new
     * DescriptorFactory.
     */
    @Override
    public Object clone() {
        return copy();
    }

    /**
     * copyAsRecord, copyAsDevice and copyAsPrototype also return copy(), so each call yields a new
     * SlottedCopy.
     */
    @Override
    public com.drarovan.ramona.core.Copy copyAsRecord() {
        return copy();
    }

    /**
     * Routes through getChild, which calls the container's getChildAt, so this override adds the
     * Slot cast without recursing into itself.
     */
    @Override
    public AbstractNode getChildAt(int index) {
        return getChild(index);
    }

    @Override
    public Context getDefaultContext() {
        return getContext();
    }

    @Override
    public AbstractContainer copyAsDevice() {
        return copy();
    }

    @Override
    public com.drarovan.ramona.core.ChangeContext copyAsPrototype() {
        return copy();
    }

    @Override
    public ContextBinding getContextInterface() {
        return getContext();
    }
}
