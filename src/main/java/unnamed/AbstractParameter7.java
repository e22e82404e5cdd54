/*
 * Holds seven observable settings of a parameter (an active flag, a current value, a multiplier, a
 * weight, an offset, a locked flag and a mode from 0 to 4) and notifies listeners when any of them
 * changes. Every property follows one path: a public setter forwards to a protected apply method,
 * which stores the value only when it differs, calls an overridable change hook with the old
 * value, and then fires the listeners registered for that instance. Listeners live in static maps,
 * one per property, shared by all instances and keyed by the instance itself; dispose removes this
 * instance's entries from each of them. The framework accessors near the end resolve either to the
 * shared ParameterDescriptor.INSTANCE or to a call to createCopy. Argument and state checks run
 * only when Java assertions are enabled for this class.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.IntEvent;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

/**
 * createCopy casts this to ParameterCopy, so a concrete subclass that is not a ParameterCopy fails
 * there with ClassCastException.
 */
public abstract class AbstractParameter7 extends BaseObject implements Parameter {
    /**
     * True when assertions are disabled for this class; every guard below starts with
     * !assertionsDisabled, so in that case its check and the AssertionError it may throw are
     * skipped entirely and the guarded work proceeds unchecked.
     */
    static final boolean assertionsDisabled;

    /**
     * Casts this to ParameterCopy and hands it to a newly constructed DescriptorFactory, then
     * casts the result back, so a factory returning another type raises ClassCastException;
     * getCopy, getBase, getComponent, getItemFactory, getChangeContext and clone all route here.
     */
    public ParameterCopy createCopy() {
        return ((ParameterCopy) new DescriptorFactory().copy((ParameterCopy) this));
    }

    /**
     * Every instance reports the same shared descriptor; the property keys used to build events
     * (activeProperty, currentValueProperty and so on) come from it, as do the results of
     * getContext, getDescriptor, getTypeInfo, getKind and getBinding.
     */
    public ParameterDescriptor getType() {
        return ParameterDescriptor.INSTANCE;
    }

    /**
     * Reads the parent from BaseObject directly rather than through this.getParent, because that
     * method is overridden below to call back here and would recurse without end; a null parent
     * passes the cast as null, while a parent of any other type throws ClassCastException.
     */
    public ParameterGroup getOwner() {
        return (ParameterGroup) super.getParent();
    }

    protected AbstractParameter7() {
    }

    /**
     * Final with an empty body, so subclasses cannot attach initialization work through it.
     */
    protected final void onInit() {
    }

    static {
        // desiredAssertionStatus reports whether assertions would be enabled for this class when
        // it is initialized; negating it stores the disabled state used by every guard.
        assertionsDisabled = !AbstractParameter7.class.desiredAssertionStatus();
    }

    // Listener registries are static and keyed by instance, created only when a listener is added.
    private static HashMap activeListeners;

    /**
     * Builds a new BooleanEvent on each call, pairing this instance with the descriptor's active
     * property; applyActive calls it only when a listener support object exists, so unobserved
     * changes create no event.
     */
    public BooleanEvent getActiveEvent() {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
        return new BooleanEvent(this, getType().activeProperty());
    }

    public boolean isActive() {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
        return this.active;
    }

    /**
     * Defers all work to applyActive, so a subclass overriding applyActive intercepts every
     * assignment made through this setter.
     */
    public void setActive(boolean value) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        applyActive(value);
    }

    /**
     * Setting true twice notifies once, because the second call finds no difference. The field is
     * written before onActiveChanged runs, so the hook reads the new value through isActive and
     * gets the previous one as its argument; listeners are told only after the hook returns.
     */
    protected void applyActive(boolean value) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (value != this.active) {
            boolean oldValue = this.active;
            this.active = value;
            onActiveChanged(oldValue);
            // The map is null until the first addActiveListener on any instance, and even then
            // this instance may have no entry, so both lookups are checked before firing.
            if (activeListeners != null) {
                ValueChangeSupport vmap = (ValueChangeSupport) activeListeners.get(this);
                if (vmap != null) {
                    vmap.fireValueChanged(getActiveEvent(), value, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook for subclasses; an override that throws stops listener notification for that
     * change, since nothing here catches, yet the new value has already been stored.
     */
    protected void onActiveChanged(boolean oldValue) {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * Rejects null listeners and disposed instances when assertions are on. Both the shared map
     * and this instance's ValueChangeSupport are created on first use, so an instance that never
     * gets a listener has no entry.
     */
    public void addActiveListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks4.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(!isDisposed())) {
            throw new AssertionError();
        } else {
            if (activeListeners == null) {
                activeListeners = new HashMap();
            }
            ValueChangeSupport vmap = (ValueChangeSupport) activeListeners.get(this);
            if (vmap == null) {
                vmap = new ValueChangeSupport();
                activeListeners.put(this, vmap);
            }
            vmap.addListener(listener);
        }
    }

    /**
     * With assertions on, this fails if no instance has ever registered an active listener,
     * because the map is still null; with them off the call then does nothing.
     */
    public void removeActiveListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(activeListeners != null)) {
            throw new AssertionError();
        } else if (activeListeners != null) {
            ValueChangeSupport vmap = (ValueChangeSupport) activeListeners.get(this);
            if (vmap != null) {
                vmap.removeListener(listener);
                // Dropping the empty entry keeps the static map from holding on to this instance
                // once nothing listens to it; the map itself stays allocated, since nothing in
                // this class sets it back to null.
                if (vmap.getListenerCount() == 0) {
                    activeListeners.remove(this);
                }
            }
        }
    }

    /**
     * Static, so a single map serves every instance of every subclass; entries are keyed by
     * instance exactly as for the active flag.
     */
    private static HashMap currentValueListeners;

    /**
     * Double-valued properties are reported with DoubleParameter, keyed here by the descriptor's
     * currentValueProperty; a new one is built per call.
     */
    public DoubleParameter getCurrentValueEvent() {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
        return new DoubleParameter(this, getType().currentValueProperty());
    }

    public double getCurrentValue() {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
        return this.currentValue;
    }

    /**
     * No range check or clamping happens here, unlike setMode; any double, including NaN or an
     * infinity, reaches applyCurrentValue.
     */
    public void setCurrentValue(double value) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        applyCurrentValue(value);
    }

    /**
     * Change detection uses the primitive != operator: NaN never equals itself, so setting NaN
     * again fires listeners every time, while 0.0 and -0.0 compare equal, so switching between
     * them stores nothing and fires nothing.
     */
    protected void applyCurrentValue(double value) {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
        if (value != this.currentValue) {
            double oldValue = this.currentValue;
            this.currentValue = value;
            // Listeners receive the new value first and the old value second, after this hook has
            // finished.
            onCurrentValueChanged(oldValue);
            if (currentValueListeners != null) {
                ValueChangeSupport vmap = (ValueChangeSupport) currentValueListeners.get(this);
                if (vmap != null) {
                    vmap.fireValueChanged(getCurrentValueEvent(), value, oldValue);
                }
            }
        }
    }

    /**
     * Override point receiving the previous current value; the new one is already readable through
     * getCurrentValue.
     */
    protected void onCurrentValueChanged(double oldValue) {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * Listeners added here hear only current-value changes, not changes to the flags, multiplier,
     * weight, offset or mode.
     */
    public void addCurrentValueListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks4.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(!isDisposed())) {
            throw new AssertionError();
        } else {
            if (currentValueListeners == null) {
                currentValueListeners = new HashMap();
            }
            ValueChangeSupport vmap = (ValueChangeSupport) currentValueListeners.get(this);
            if (vmap == null) {
                vmap = new ValueChangeSupport();
                currentValueListeners.put(this, vmap);
            }
            vmap.addListener(listener);
        }
    }

    /**
     * A listener that was never added still goes to ValueChangeSupport.removeListener; the entry
     * is dropped only if the count then reads zero.
     */
    public void removeCurrentValueListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(currentValueListeners != null)) {
            throw new AssertionError();
        } else if (currentValueListeners != null) {
            ValueChangeSupport vmap = (ValueChangeSupport) currentValueListeners.get(this);
            if (vmap != null) {
                vmap.removeListener(listener);
                if (vmap.getListenerCount() == 0) {
                    currentValueListeners.remove(this);
                }
            }
        }
    }

    /**
     * Registry for multiplier listeners, created on the first addMultiplierListener and shared
     * across all instances.
     */
    private static HashMap multiplierListeners;

    public DoubleParameter getMultiplierEvent() {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
        return new DoubleParameter(this, getType().multiplierProperty());
    }

    /**
     * Starts at 1.0 from the field initializer rather than 0.0.
     */
    public double getMultiplier() {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
        return this.multiplier;
    }

    /**
     * Like every setter in this class it neither checks isDisposed nor rejects values; a
     * multiplier of 0 is stored like any other.
     */
    public void setMultiplier(double value) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        applyMultiplier(value);
    }

    /**
     * Example: with multiplier 1.0, setMultiplier(2.5) stores 2.5, calls onMultiplierChanged(1.0)
     * and fires with (2.5, 1.0); a second setMultiplier(2.5) finds no difference and returns
     * without calling either.
     */
    protected void applyMultiplier(double value) {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
        if (value != this.multiplier) {
            double oldValue = this.multiplier;
            this.multiplier = value;
            onMultiplierChanged(oldValue);
            if (multiplierListeners != null) {
                ValueChangeSupport vmap = (ValueChangeSupport) multiplierListeners.get(this);
                if (vmap != null) {
                    vmap.fireValueChanged(getMultiplierEvent(), value, oldValue);
                }
            }
        }
    }

    /**
     * Receives the replaced multiplier; getMultiplier already returns the new one.
     */
    protected void onMultiplierChanged(double oldValue) {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * Same registration steps as for the other properties, against multiplierListeners; null
     * listeners fail only when assertions are enabled.
     */
    public void addMultiplierListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks4.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(!isDisposed())) {
            throw new AssertionError();
        } else {
            if (multiplierListeners == null) {
                multiplierListeners = new HashMap();
            }
            ValueChangeSupport vmap = (ValueChangeSupport) multiplierListeners.get(this);
            if (vmap == null) {
                vmap = new ValueChangeSupport();
                multiplierListeners.put(this, vmap);
            }
            vmap.addListener(listener);
        }
    }

    /**
     * Fails the registry check with assertions on if no instance has ever added a multiplier
     * listener.
     */
    public void removeMultiplierListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(multiplierListeners != null)) {
            throw new AssertionError();
        } else if (multiplierListeners != null) {
            ValueChangeSupport vmap = (ValueChangeSupport) multiplierListeners.get(this);
            if (vmap != null) {
                vmap.removeListener(listener);
                if (vmap.getListenerCount() == 0) {
                    multiplierListeners.remove(this);
                }
            }
        }
    }

    /**
     * Registry for weight listeners, keyed by instance and created on first use.
     */
    private static HashMap weightListeners;

    /**
     * Event keyed by the descriptor's weightProperty, built anew on each call.
     */
    public DoubleParameter getWeightEvent() {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
        return new DoubleParameter(this, getType().weightProperty());
    }

    public double getWeight() {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
        return this.weight;
    }

    /**
     * Passes the value straight to applyWeight without any bounds.
     */
    public void setWeight(double value) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        applyWeight(value);
    }

    /**
     * Weight starts at 1.0, so the first setWeight(1.0) on a fresh instance changes nothing and
     * fires nothing.
     */
    protected void applyWeight(double value) {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
        if (value != this.weight) {
            double oldValue = this.weight;
            this.weight = value;
            onWeightChanged(oldValue);
            if (weightListeners != null) {
                ValueChangeSupport vmap = (ValueChangeSupport) weightListeners.get(this);
                if (vmap != null) {
                    vmap.fireValueChanged(getWeightEvent(), value, oldValue);
                }
            }
        }
    }

    /**
     * Hook for subclasses, run between the field update and listener notification.
     */
    protected void onWeightChanged(double oldValue) {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * A disposed instance must not register listeners, since dispose has already cleared its
     * entries and would not clear them again.
     */
    public void addWeightListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks4.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(!isDisposed())) {
            throw new AssertionError();
        } else {
            if (weightListeners == null) {
                weightListeners = new HashMap();
            }
            ValueChangeSupport vmap = (ValueChangeSupport) weightListeners.get(this);
            if (vmap == null) {
                vmap = new ValueChangeSupport();
                weightListeners.put(this, vmap);
            }
            vmap.addListener(listener);
        }
    }

    /**
     * Removing the last weight listener drops the instance's entry from weightListeners.
     */
    public void removeWeightListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(weightListeners != null)) {
            throw new AssertionError();
        } else if (weightListeners != null) {
            ValueChangeSupport vmap = (ValueChangeSupport) weightListeners.get(this);
            if (vmap != null) {
                vmap.removeListener(listener);
                if (vmap.getListenerCount() == 0) {
                    weightListeners.remove(this);
                }
            }
        }
    }

    /**
     * Registry for offset listeners, keyed by instance and created on first use.
     */
    private static HashMap offsetListeners;

    public DoubleParameter getOffsetEvent() {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
        return new DoubleParameter(this, getType().offsetProperty());
    }

    public double getOffset() {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
        return this.offset;
    }

    public void setOffset(double value) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        applyOffset(value);
    }

    /**
     * Offset starts at 0.0, so a listener added before setOffset(-3.0) receives (-3.0, 0.0).
     */
    protected void applyOffset(double value) {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
        if (value != this.offset) {
            double oldValue = this.offset;
            this.offset = value;
            onOffsetChanged(oldValue);
            if (offsetListeners != null) {
                ValueChangeSupport vmap = (ValueChangeSupport) offsetListeners.get(this);
                if (vmap != null) {
                    vmap.fireValueChanged(getOffsetEvent(), value, oldValue);
                }
            }
        }
    }

    /**
     * Hook receiving the previous offset after the new one is stored.
     */
    protected void onOffsetChanged(double oldValue) {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * Creates the offset map and this instance's support object on first use, then adds the
     * listener.
     */
    public void addOffsetListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks4.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(!isDisposed())) {
            throw new AssertionError();
        } else {
            if (offsetListeners == null) {
                offsetListeners = new HashMap();
            }
            ValueChangeSupport vmap = (ValueChangeSupport) offsetListeners.get(this);
            if (vmap == null) {
                vmap = new ValueChangeSupport();
                offsetListeners.put(this, vmap);
            }
            vmap.addListener(listener);
        }
    }

    /**
     * With assertions off and no map yet, this returns without effect.
     */
    public void removeOffsetListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(offsetListeners != null)) {
            throw new AssertionError();
        } else if (offsetListeners != null) {
            ValueChangeSupport vmap = (ValueChangeSupport) offsetListeners.get(this);
            if (vmap != null) {
                vmap.removeListener(listener);
                if (vmap.getListenerCount() == 0) {
                    offsetListeners.remove(this);
                }
            }
        }
    }

    /**
     * Registry for locked-flag listeners, shared by all instances.
     */
    private static HashMap lockedListeners;

    /**
     * Locked is reported with BooleanEvent like active, keyed by the descriptor's lockedProperty.
     */
    public BooleanEvent getLockedEvent() {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
        return new BooleanEvent(this, getType().lockedProperty());
    }

    public boolean isLocked() {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
        return this.locked;
    }

    /**
     * None of the setters in this class read locked, so storing true does not by itself block
     * later changes to other properties.
     */
    public void setLocked(boolean value) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        applyLocked(value);
    }

    /**
     * Fires only on a real flip; setting false on a fresh instance does nothing, since the field
     * starts false.
     */
    protected void applyLocked(boolean value) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        if (value != this.locked) {
            boolean oldValue = this.locked;
            this.locked = value;
            onLockedChanged(oldValue);
            if (lockedListeners != null) {
                ValueChangeSupport vmap = (ValueChangeSupport) lockedListeners.get(this);
                if (vmap != null) {
                    vmap.fireValueChanged(getLockedEvent(), value, oldValue);
                }
            }
        }
    }

    /**
     * Hook for subclasses receiving the previous locked state.
     */
    protected void onLockedChanged(boolean oldValue) {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * Same lazy two-step registration, against lockedListeners.
     */
    public void addLockedListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks4.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(!isDisposed())) {
            throw new AssertionError();
        } else {
            if (lockedListeners == null) {
                lockedListeners = new HashMap();
            }
            ValueChangeSupport vmap = (ValueChangeSupport) lockedListeners.get(this);
            if (vmap == null) {
                vmap = new ValueChangeSupport();
                lockedListeners.put(this, vmap);
            }
            vmap.addListener(listener);
        }
    }

    /**
     * Drops the instance's entry once its last locked listener is removed.
     */
    public void removeLockedListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(lockedListeners != null)) {
            throw new AssertionError();
        } else if (lockedListeners != null) {
            ValueChangeSupport vmap = (ValueChangeSupport) lockedListeners.get(this);
            if (vmap != null) {
                vmap.removeListener(listener);
                if (vmap.getListenerCount() == 0) {
                    lockedListeners.remove(this);
                }
            }
        }
    }

    /**
     * Registry for mode listeners, shared by all instances.
     */
    private static HashMap modeListeners;

    /**
     * Mode is the only int-valued property, so it alone is reported through IntEvent.
     */
    public IntEvent getModeEvent() {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
        return new IntEvent(this, getType().modeProperty());
    }

    /**
     * The stored byte is widened to int on return, so callers see 0..4 as ordinary ints.
     */
    public int getMode() {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
        return this.mode;
    }

    /**
     * Examples: setMode(7) applies 4, setMode(-3) applies 0 and setMode(2) applies 2, so
     * out-of-range input here never trips an assertion.
     */
    public void setMode(int value) {
        if (!assertionsDisabled && !isAccessible()) {
            throw new AssertionError();
        }
        // Mode is limited to the range 0..4.
        applyMode(Math.min(Math.max(value, 0), 4));
    }

    /**
     * Unlike setMode this does not clamp, so subclasses calling it directly must pass 0..4 or fail
     * the range checks when assertions are on; with them off the byte cast narrows an out-of-range
     * int, so 300 would be stored as 44.
     */
    protected void applyMode(int value) {
        if (!assertionsDisabled && !Checks4.check(value >= 0)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(value <= 4)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        } else {
            if (value != this.mode) {
                // Kept as a byte and widened to int for both the hook and the listeners, so each
                // receives a plain int.
                byte oldValue = this.mode;
                this.mode = (byte) value;
                onModeChanged(oldValue);
                if (modeListeners != null) {
                    ValueChangeSupport vmap = (ValueChangeSupport) modeListeners.get(this);
                    if (vmap != null) {
                        vmap.fireValueChanged(getModeEvent(), value, (int) oldValue);
                    }
                }
            }
        }
    }

    /**
     * Hook receiving the previous mode as an int in 0..4.
     */
    protected void onModeChanged(int oldValue) {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        }
    }

    /**
     * Same lazy registration, against modeListeners.
     */
    public void addModeListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks4.check(listener != null)) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(!isDisposed())) {
            throw new AssertionError();
        } else {
            if (modeListeners == null) {
                modeListeners = new HashMap();
            }
            ValueChangeSupport vmap = (ValueChangeSupport) modeListeners.get(this);
            if (vmap == null) {
                vmap = new ValueChangeSupport();
                modeListeners.put(this, vmap);
            }
            vmap.addListener(listener);
        }
    }

    /**
     * Drops the instance's entry once its last mode listener is removed.
     */
    public void removeModeListener(ValueListener listener) {
        if (!assertionsDisabled && !Checks4.check(isAccessible())) {
            throw new AssertionError();
        } else if (!assertionsDisabled && !Checks4.check(modeListeners != null)) {
            throw new AssertionError();
        } else if (modeListeners != null) {
            ValueChangeSupport vmap = (ValueChangeSupport) modeListeners.get(this);
            if (vmap != null) {
                vmap.removeListener(listener);
                if (vmap.getListenerCount() == 0) {
                    modeListeners.remove(this);
                }
            }
        }
    }

    /**
     * With assertions on, a second dispose fails the isDisposed check. Removing this instance's
     * entry from each existing map discards all its listeners for every property at once, and only
     * then does BaseObject's dispose run; the maps stay in place for other instances.
     */
    @Override
    public void dispose() {
        if (!assertionsDisabled && !Checks4.check(!isDisposed())) {
            throw new AssertionError();
        }
        if (activeListeners != null) {
            activeListeners.remove(this);
        }
        if (currentValueListeners != null) {
            currentValueListeners.remove(this);
        }
        if (multiplierListeners != null) {
            multiplierListeners.remove(this);
        }
        if (weightListeners != null) {
            weightListeners.remove(this);
        }
        if (offsetListeners != null) {
            offsetListeners.remove(this);
        }
        if (lockedListeners != null) {
            lockedListeners.remove(this);
        }
        if (modeListeners != null) {
            modeListeners.remove(this);
        }
        super.dispose();
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
    }

    @Override
    public Container getParent() {
        return getOwner();
    }

    @Override
    public Context getContext() {
        return getType();
    }

    @Override
    public Copy getCopy() {
        return createCopy();
    }

    @Override
    public Descriptor getDescriptor() {
        return getType();
    }

    @Override
    public BaseObject getBase() {
        return createCopy();
    }

    @Override
    public TypeInfo getTypeInfo() {
        return getType();
    }

    @Override
    public Component getComponent() {
        return createCopy();
    }

    @Override
    public Schema getKind() {
        return getType();
    }

    @Override
    public ItemFactory getItemFactory() {
        return createCopy();
    }

    @Override
    public ChangeContext getChangeContext() {
        return createCopy();
    }

    @Override
    public Binding3 getBinding() {
        return getType();
    }

    @Override
    public Object clone() {
        return createCopy();
    }

    /**
     * Field initializers run after the BaseObject constructor returns, so until then every
     * property holds the Java default, including 0.0 for multiplier and weight.
     */
    protected double currentValue = 0.0d;

    /**
     * Starts at 1.0, as weight does, while currentValue and offset start at 0.0.
     */
    protected double multiplier = 1.0d;

    protected double weight = 1.0d;

    protected double offset = 0.0d;

    protected boolean locked = false;

    /**
     * Held as a byte; applyMode's range checks and setMode's clamping keep it in 0..4 for callers
     * that go through them.
     */
    protected byte mode = 0;

    /**
     * Starts false, so a fresh parameter is inactive until setActive(true).
     */
    protected boolean active = false;
}
