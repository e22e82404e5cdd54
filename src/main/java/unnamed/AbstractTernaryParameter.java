/*
 * Holds three operand references and a numeric scale for a model element, each changed through the
 * same path: the setter records the change, swaps the field, moves ownership when the descriptor
 * slot is strong, calls an overridable hook, then notifies listeners registered for this instance.
 * Listeners live in class-wide maps keyed by instance, made on first registration and cleared per
 * instance on dispose or when the last listener leaves. Three bindings from subclass factories are
 * attached to descriptor slots during subcomponent setup, or during binding restore if still null.
 * The many interface accessors all route to getDescriptor or copy.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.HashMap;

public abstract class AbstractTernaryParameter extends BaseElement implements ParameterHost {

    // Listener registries are shared by all instances, keyed by instance and created lazily.
    private static HashMap leftListeners;
    /**
     * Operand fields can be written directly by setSlots, which skips change recording, ownership
     * and notification; the apply methods do all three.
     */
    protected ParameterValue leftOperand;
    private static HashMap scaleListeners;
    /**
     * Defaults to 1.0, so setScale(1.0) on a fresh instance does nothing, because applyScale acts
     * only when the value differs.
     */
    protected double scale = 1.0D;
    private static HashMap rightListeners;
    protected ParameterValue rightOperand;
    private static HashMap thirdListeners;
    protected ParameterValue thirdOperand;
    /**
     * The three bindings stay null until initSubcomponents or restoreBindings creates them.
     */
    protected Binding5 primary;
    protected Binding5 secondary;
    protected Binding5 tertiary;

    protected AbstractTernaryParameter() {
    }

    /**
     * Plain field assignment: no change is recorded, no owner is set and no listener is told, so
     * later apply calls compare against these values as the current state.
     */
    protected final void setSlots(ParameterValue left, ParameterValue right, ParameterValue third) {
        assert Assertions2.check(left != null);
        leftOperand = left;
        assert Assertions2.check(right != null);
        rightOperand = right;
        assert Assertions2.check(third != null);
        thirdOperand = third;
    }

    @Override
    protected void initSubcomponents() {
        // Base setup runs first, and all three bindings are created before any is attached to its
        // descriptor slot.
        super.initSubcomponents();
        primary = createPrimary();
        secondary = createSecondary();
        tertiary = createTertiary();
        primary.attachTo(getDescriptor().getPrimarySlot(), this);
        secondary.attachTo(getDescriptor().getSecondarySlot(), this);
        tertiary.attachTo(getDescriptor().getTertiarySlot(), this);
    }

    protected abstract Binding5 createPrimary();

    protected abstract Binding5 createSecondary();

    protected abstract Binding5 createTertiary();

    @Override
    public void restoreBindings(com.drarovan.ramona.serial.DocumentReader reader) throws InvalidDocumentException {
        super.restoreBindings(reader);
        // Only null bindings are created and attached, so bindings that already exist are kept and
        // never attached twice.
        if (primary == null) {
            primary = createPrimary();
            primary.attachTo(getDescriptor().getPrimarySlot(), this);
        }
        if (secondary == null) {
            secondary = createSecondary();
            secondary.attachTo(getDescriptor().getSecondarySlot(), this);
        }
        if (tertiary == null) {
            tertiary = createTertiary();
            tertiary.attachTo(getDescriptor().getTertiarySlot(), this);
        }
    }

    @Override
    public void dispose() {
        assert Assertions2.check(!isDisposed());
        // The maps are static and hold this instance as a key, so its entries are removed here or
        // the map would keep the disposed element and its listeners reachable; each null check
        // covers a map never created.
        if (leftListeners != null) {
            leftListeners.remove(this);
        }
        if (scaleListeners != null) {
            scaleListeners.remove(this);
        }
        if (rightListeners != null) {
            rightListeners.remove(this);
        }
        if (thirdListeners != null) {
            thirdListeners.remove(this);
        }
        // Entries are removed before the base disposal runs.
        super.dispose();
    }

    public ParameterCopy4 copy() {
        // Casts this to ParameterCopy4, so a concrete subclass that does not implement it fails
        // here with ClassCastException, and so does every copy accessor below.
        return (ParameterCopy4) (new com.drarovan.ramona.core.ElementCopier()).copy((ParameterCopy4) this);
    }

    public ParameterSchema getDescriptor() {
        // All instances share one schema, which supplies every slot used for records, ownership
        // and events.
        return ParameterSchema.INSTANCE;
    }

    public ParameterValue getLeftOperand() {
        assert Assertions2.check(isAccessible());
        return leftOperand;
    }

    /**
     * Takes the wider ValueSource3 type, but only ParameterValue sources are valid; any other type
     * fails at the cast.
     */
    public void setLeftOperand(ValueSource3 source) {
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(source instanceof ParameterValue);
        assert Assertions2.check(isAccessible());
        applyLeftOperand((ParameterValue) source);
    }

    protected void applyLeftOperand(ParameterValue value) {
        assert value != null;
        assert value instanceof ParameterValue;
        assert isAccessible();
        // A strong slot means this element owns the operand: it sets the new value's owner and
        // clears the old one's.
        boolean flag = getDescriptor().getLeftOperandSlot().getReferenceStrength() == ReferenceStrength.STRONG;
        // Equal values skip everything, so no change is recorded and no event fires; value must be
        // non-null since equals is called on it, and a null current field compares unequal, so the
        // first set proceeds.
        if (!value.equals(leftOperand)) {
            // Called while leftOperand still holds the old value.
            recordChange(getDescriptor().getLeftOperandSlot(), this, value, false);
            ParameterValue previous = leftOperand;
            leftOperand = value;
            if (value != null && flag) {
                // Ownership and child registration happen before the hook and listeners, so both
                // already see the new value owned.
                value.setOwner(getDescriptor().getLeftOperandSlot(), this);
                registerChild(value);
            }
            // The hook runs after the field is updated and receives the old value; the base
            // version only asserts.
            onLeftOperandChanged(previous);
            if (leftListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport) leftListeners.get(this);
                if (support != null) {
                    // Listeners get the new value first and the old value second.
                    support.fireValueChanged(new com.drarovan.ramona.core.ReferenceChangeEvent(this, getDescriptor().getLeftOperandSlot()), value, previous);
                }
            }
            // The old operand is released only after listeners ran. Trace on a strong slot, A to
            // B: record, field = B, B owned, hook(A), listeners(B, A), then A's owner cleared.
            if (previous != null && flag) {
                previous.setOwner((Owner3) null, (com.drarovan.ramona.core.ElementHandle) null);
            }
        }
    }

    /**
     * Override to react after the left operand changes; previous may be null on the first change.
     */
    protected void onLeftOperandChanged(ParameterValue previous) {
        assert Assertions2.check(isAccessible());
    }

    public void addLeftListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(!isDisposed());
        // One map serves every instance of the class, made on first use.
        if (leftListeners == null) {
            leftListeners = new HashMap();
        }
        // Each instance gets one support object, so repeated registrations all go to the same one.
        ValueChangeSupport support = (ValueChangeSupport) leftListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            leftListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeLeftListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(leftListeners != null);
        // With assertions off, removing from a missing map or an instance with no entry does
        // nothing.
        if (leftListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) leftListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                // An empty support is dropped, so the map holds only instances that still have
                // listeners and the next add makes a fresh one.
                if (support.getListenerCount() == 0) {
                    leftListeners.remove(this);
                }
            }
        }
    }

    /**
     * A fresh event is built on each fire, naming this element and the scale slot.
     */
    public com.drarovan.ramona.core.ValueChangeEvent createScaleEvent() {
        assert Assertions2.check(isAccessible());
        return new com.drarovan.ramona.core.ValueChangeEvent(this, getDescriptor().getScaleSlot());
    }

    public double getScale() {
        assert Assertions2.check(isAccessible());
        return scale;
    }

    public void setScale(double d) {
        assert isAccessible();
        applyScale(d);
    }

    protected void applyScale(double d) {
        assert Assertions2.check(isAccessible());
        // Exact double comparison: NaN never equals itself, so setting NaN again records and fires
        // again, while 0.0 and -0.0 compare equal, so switching the sign of zero is ignored.
        if (d != scale) {
            // Recorded while scale still holds the old value.
            recordChange(getDescriptor().getScaleSlot(), this, d);
            double d1 = scale;
            scale = d;
            onScaleChanged(d1);
            if (scaleListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport) scaleListeners.get(this);
                if (support != null) {
                    // New scale first, old scale second, matching the operand events.
                    support.fireValueChanged(createScaleEvent(), d, d1);
                }
            }
        }
    }

    /**
     * Receives the old scale; the field already holds the new one.
     */
    protected void onScaleChanged(double d) {
        assert Assertions2.check(isAccessible());
    }

    public void addScaleListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(!isDisposed());
        // Same lazy shared registry pattern as the left listeners.
        if (scaleListeners == null) {
            scaleListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) scaleListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            scaleListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeScaleListener(ValueListener listener) {
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(scaleListeners != null);
        if (scaleListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) scaleListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                // Dropping the empty entry matches the other remove methods, so dispose and later
                // adds see a clean map.
                if (support.getListenerCount() == 0) {
                    scaleListeners.remove(this);
                }
            }
        }
    }

    public ParameterValue getRightOperand() {
        assert Assertions2.check(isAccessible());
        return rightOperand;
    }

    public void setRightOperand(ValueSource3 source) {
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(source instanceof ParameterValue);
        assert Assertions2.check(isAccessible());
        applyRightOperand((ParameterValue) source);
    }

    /**
     * Same order as applyLeftOperand, but uses the right operand slot, hook and listener map.
     */
    protected void applyRightOperand(ParameterValue value) {
        assert value != null;
        assert value instanceof ParameterValue;
        assert isAccessible();
        boolean flag = getDescriptor().getRightOperandSlot().getReferenceStrength() == ReferenceStrength.STRONG;
        // Equal values skip recording and notification; value must be non-null because equals is
        // called on it.
        if (!value.equals(rightOperand)) {
            recordChange(getDescriptor().getRightOperandSlot(), this, value, false);
            ParameterValue previous = rightOperand;
            rightOperand = value;
            if (value != null && flag) {
                value.setOwner(getDescriptor().getRightOperandSlot(), this);
                registerChild(value);
            }
            onRightOperandChanged(previous);
            if (rightListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport) rightListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(new com.drarovan.ramona.core.ReferenceChangeEvent(this, getDescriptor().getRightOperandSlot()), value, previous);
                }
            }
            // Released only after right listeners have seen both values.
            if (previous != null && flag) {
                previous.setOwner((Owner3) null, (com.drarovan.ramona.core.ElementHandle) null);
            }
        }
    }

    protected void onRightOperandChanged(ParameterValue previous) {
        assert Assertions2.check(isAccessible());
    }

    public void addRightListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(!isDisposed());
        // Shared across instances like the other registries, made on first registration.
        if (rightListeners == null) {
            rightListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) rightListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            rightListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeRightListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(rightListeners != null);
        if (rightListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) rightListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                // Drops the instance entry once its last right listener is removed.
                if (support.getListenerCount() == 0) {
                    rightListeners.remove(this);
                }
            }
        }
    }

    public ParameterValue getThirdOperand() {
        assert Assertions2.check(isAccessible());
        return thirdOperand;
    }

    public void setThirdOperand(ValueSource3 source) {
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(source instanceof ParameterValue);
        assert Assertions2.check(isAccessible());
        applyThirdOperand((ParameterValue) source);
    }

    /**
     * Same order as applyLeftOperand, but uses the third operand slot, hook and listener map.
     */
    protected void applyThirdOperand(ParameterValue value) {
        assert value != null;
        assert value instanceof ParameterValue;
        assert isAccessible();
        boolean flag = getDescriptor().getThirdOperandSlot().getReferenceStrength() == ReferenceStrength.STRONG;
        // A null thirdOperand compares unequal, so the first real set always records and notifies.
        if (!value.equals(thirdOperand)) {
            recordChange(getDescriptor().getThirdOperandSlot(), this, value, false);
            ParameterValue previous = thirdOperand;
            thirdOperand = value;
            if (value != null && flag) {
                value.setOwner(getDescriptor().getThirdOperandSlot(), this);
                registerChild(value);
            }
            onThirdOperandChanged(previous);
            if (thirdListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport) thirdListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(new com.drarovan.ramona.core.ReferenceChangeEvent(this, getDescriptor().getThirdOperandSlot()), value, previous);
                }
            }
            // The previous value keeps its owner until third listeners have run.
            if (previous != null && flag) {
                previous.setOwner((Owner3) null, (com.drarovan.ramona.core.ElementHandle) null);
            }
        }
    }

    protected void onThirdOperandChanged(ParameterValue previous) {
        assert Assertions2.check(isAccessible());
    }

    public void addThirdListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(!isDisposed());
        // Lazily made, one map for the whole class.
        if (thirdListeners == null) {
            thirdListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) thirdListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            thirdListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeThirdListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(thirdListeners != null);
        if (thirdListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) thirdListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                // An empty support is removed so the map only holds instances with live third
                // listeners.
                if (support.getListenerCount() == 0) {
                    thirdListeners.remove(this);
                }
            }
        }
    }

    /**
     * These getters return null before initSubcomponents or restoreBindings has created the
     * bindings.
     */
    public Binding5 getPrimary() {
        return primary;
    }

    public Binding5 getSecondary() {
        return secondary;
    }

    public Binding5 getTertiary() {
        return tertiary;
    }

    /**
     * The descriptor accessors from the implemented interfaces all return the same shared schema.
     */
    @Override
    public Context3 getTypeDescriptor() {
        return getDescriptor();
    }

    @Override
    public com.drarovan.ramona.core.ModelElement getCopy() {
        return copy();
    }

    @Override
    public Holder getDescriptorBase() {
        return getDescriptor();
    }

    @Override
    public BaseElement getCopyAsSlot() {
        return copy();
    }

    @Override
    public Binding3 getBindingDescriptor() {
        return getDescriptor();
    }

    @Override
    public Binding5 getCopyBase() {
        return copy();
    }

    @Override
    public SpecDescriptor getDescriptorTyped() {
        return getDescriptor();
    }

    @Override
    public AbstractNode getCopyTyped() {
        return copy();
    }

    @Override
    public com.drarovan.ramona.core.ElementHandle getCopyHandle() {
        return copy();
    }

    @Override
    public ElementDescriptor getDescriptorHandle() {
        return getDescriptor();
    }

    @Override
    public Object clone() {
        return copy();
    }

}
