/*
 * Keeps the observable state of a parameter component: a binding, an enabled flag, a long
 * position, an armed flag and a flagged flag. Each property follows the same path. A setter calls
 * an apply method, which compares the new value with the stored one, stores it, calls an
 * overridable on…Changed hook with the old value and then fires the listeners kept for this
 * instance. Listener support objects live in static HashMaps keyed by the instance, and dispose
 * removes them. Descriptor and copy accessors delegate to the abstract createView and to
 * getContext, whose base version throws, so subclasses must supply both.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

/**
 * The five listener maps are static, so one map per property serves every instance. An entry keyed
 * by a parameter holds its ValueChangeSupport, and each map stays null until the first listener of
 * its kind is added on any instance.
 */
public abstract class AbstractParameter13 extends AbstractComponent implements Exposable {
    // Listener lists are kept per instance and only created once somebody registers.
    private static HashMap bindingListeners;
    protected Binding4 binding;
    private static HashMap enabledListeners;
    protected boolean enabled = true;
    private static HashMap positionListeners;
    protected long position = 0;
    private static HashMap armedListeners;
    protected boolean armed = false;
    private static HashMap flaggedListeners;
    protected boolean flagged = false;


    protected AbstractParameter13() {
    }


    /**
     * Writes the field directly. It skips the change check, the onFlaggedChanged hook and the
     * listener notification that applyFlagged performs.
     */
    protected final void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }


    @Override
    public void dispose() {
        // Disposing twice fails this assertion when assertions are enabled.
        assert Checks3.check(!isDisposed());
        // Removing this instance's entries matters because the static maps would otherwise keep
        // the parameter and its listeners reachable after disposal.
        if (bindingListeners != null)
            bindingListeners.remove(this);
        if (enabledListeners != null)
            enabledListeners.remove(this);
        if (positionListeners != null)
            positionListeners.remove(this);
        if (armedListeners != null)
            armedListeners.remove(this);
        if (flaggedListeners != null)
            flaggedListeners.remove(this);
        super.dispose();
    }


    public abstract View createView();


    public Context4 getContext() {
        // The base version always throws. setBindingValue, the create…Event methods and the
        // descriptor accessors below reach it, so they only work in subclasses that override it.
        throw new IllegalStateException();
    }


    public Binding4 getBinding() {
        assert Checks3.check(isAccessAllowed());
        return binding;
    }


    public void setBinding(BindingBase value) {
        assert Checks3.check(isAccessAllowed());
        // This assertion guards the cast below. With assertions disabled, a BindingBase that is
        // not a Binding4 makes the cast throw ClassCastException.
        assert Checks3.check(value == null || value instanceof Binding4);
        assert Checks3.check(isAccessAllowed());
        setBindingValue((Binding4) value);
    }


    protected void setBindingValue(Binding4 value) {
        assert value == null || value instanceof Binding4;
        assert isAccessAllowed();
        // With a strong reference the binding is owned by this parameter.
        boolean strong = getContext().getBindingProperty().getReferenceStrength() == ReferenceStrength.STRONG;
        // A change is either a binding appearing or the current binding not being equal to the new
        // value. Since equals(null) is false, clearing a non-null binding counts as a change,
        // while setting an equal binding does nothing at all.
        if (binding == null && value != null || binding != null && !binding.equals(value)) {
            Binding4 oldBinding = binding;
            binding = value;
            // Ownership is taken before the hook and listeners run, so they already see the new
            // binding attached to this parameter.
            if (value != null && strong) {
                value.setOwner(getContext().getBindingProperty(), this);
                attach(value);
            }
            // The hook runs before listeners are notified, so subclass reactions happen first.
            onBindingChanged(oldBinding);
            if (bindingListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) bindingListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getContext().getBindingProperty()), value, oldBinding);
            }
            // The old binding is released last, after listeners have received it as the previous
            // value. Release happens only under a strong reference, matching how ownership was
            // taken.
            if (oldBinding != null && strong)
                oldBinding.setOwner(null, (com.drarovan.ramona.core.ChangeContext) null);
        }
    }


    /**
     * Receives the previous binding; the new one is already in the binding field.
     */
    protected void onBindingChanged(Binding4 oldBinding) {
        assert Checks3.check(isAccessAllowed());
    }


    /**
     * Creates the shared map and then this instance's ValueChangeSupport on demand, so the fire
     * paths can skip work when either is absent.
     */
    public void addBindingListener(ValueListener listener) {
        assert Checks3.check(listener != null);
        assert Checks3.check(isAccessAllowed());
        assert Checks3.check(!isDisposed());
        if (bindingListeners == null)
            bindingListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport) bindingListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            bindingListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }


    public void removeBindingListener(ValueListener listener) {
        assert Checks3.check(listener != null);
        assert Checks3.check(isAccessAllowed());
        // Removing before any binding listener was ever added fails this assertion. With
        // assertions off, the null check below makes the call a no-op.
        assert Checks3.check(bindingListeners != null);
        if (bindingListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) bindingListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Dropping the empty entry lets the fire path find no support object and skip
                // building an event.
                if (listeners.getListenerCount() == 0)
                    bindingListeners.remove(this);
            }
        }
    }


    /**
     * Builds a new event tied to the enabled property of getContext(). applyEnabled calls it only
     * when this instance has a support object.
     */
    public com.drarovan.ramona.core.BooleanEvent createEnabledEvent() {
        assert Checks3.check(isAccessAllowed());
        return new com.drarovan.ramona.core.BooleanEvent(this, getContext().getEnabledProperty());
    }


    public boolean isEnabled() {
        assert Checks3.check(isAccessAllowed());
        return enabled;
    }


    public void setEnabled(boolean value) {
        assert isAccessAllowed();
        applyEnabled(value);
    }


    protected void applyEnabled(boolean value) {
        assert isAccessAllowed();
        // Only real transitions notify. Example: with enabled true, applyEnabled(false) stores
        // false, calls onEnabledChanged(true) and fires with new value false and old value true. A
        // second applyEnabled(false) returns at once.
        if (value != enabled) {
            boolean oldEnabled = enabled;
            enabled = value;
            onEnabledChanged(oldEnabled);
            if (enabledListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) enabledListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(createEnabledEvent(), value, oldEnabled);
            }
        }
    }


    /**
     * Receives the previous value despite the parameter name; the new one is already in enabled.
     */
    protected void onEnabledChanged(boolean value) {
        assert Checks3.check(isAccessAllowed());
    }


    /**
     * Same lazy two-level creation as addBindingListener, on the enabled map.
     */
    public void addEnabledListener(ValueListener listener) {
        assert Checks3.check(listener != null);
        assert Checks3.check(isAccessAllowed());
        assert Checks3.check(!isDisposed());
        if (enabledListeners == null)
            enabledListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport) enabledListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            enabledListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }


    public void removeEnabledListener(ValueListener listener) {
        assert Checks3.check(isAccessAllowed());
        assert Checks3.check(enabledListeners != null);
        // An emptied support object is removed so later changes skip event creation.
        if (enabledListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) enabledListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    enabledListeners.remove(this);
            }
        }
    }


    public com.drarovan.ramona.core.LongEvent createPositionEvent() {
        assert Checks3.check(isAccessAllowed());
        return new com.drarovan.ramona.core.LongEvent(this, getContext().getPositionProperty());
    }


    public long getPosition() {
        assert Checks3.check(isAccessAllowed());
        return position;
    }


    public void setPosition(long value) {
        assert isAccessAllowed();
        // The bounds are the full long range, the same ones applyPosition asserts, so a value such
        // as -5 passes through unchanged.
        long clamped = Math.min(Math.max(value, -9223372036854775808L), 9223372036854775807L);
        // When a parameter is found under the name handle_position, the value is handed to it and
        // this object's position field is not set here. If that parameter is not settable, the
        // call does nothing.
        SettableParameter handlePosition = (SettableParameter) findParameter("handle_position");
        if (handlePosition != null) {
            if (handlePosition.isSettable())
                handlePosition.setLongValue(clamped);
        } else
            applyPosition(clamped);
    }


    protected void applyPosition(long value) {
        assert Checks3.check(value >= -9223372036854775808L);
        assert Checks3.check(value <= 9223372036854775807L);
        assert Checks3.check(isAccessAllowed());
        // Example: with position 0, applyPosition(10) stores 10, calls onPositionChanged(0) and
        // fires listeners with 10 and 0. applyPosition(10) again does nothing.
        if (value != position) {
            long oldPosition = position;
            position = value;
            onPositionChanged(oldPosition);
            if (positionListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) positionListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(createPositionEvent(), value, oldPosition);
            }
        }
    }


    /**
     * Receives the old position; position already holds the new one.
     */
    protected void onPositionChanged(long value) {
        assert Checks3.check(isAccessAllowed());
    }


    public void addPositionListener(ValueListener listener) {
        assert Checks3.check(listener != null);
        assert Checks3.check(isAccessAllowed());
        assert Checks3.check(!isDisposed());
        if (positionListeners == null)
            positionListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport) positionListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            positionListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }


    public void removePositionListener(ValueListener listener) {
        assert Checks3.check(isAccessAllowed());
        assert Checks3.check(positionListeners != null);
        if (positionListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) positionListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    positionListeners.remove(this);
            }
        }
    }


    public com.drarovan.ramona.core.BooleanEvent createArmedEvent() {
        assert Checks3.check(isAccessAllowed());
        return new com.drarovan.ramona.core.BooleanEvent(this, getContext().getArmedProperty());
    }


    public boolean isArmed() {
        assert Checks3.check(isAccessAllowed());
        return armed;
    }


    /**
     * Protected, unlike setEnabled, so only subclasses can change the armed state; it still
     * notifies through applyArmed.
     */
    protected void setArmed(boolean value) {
        assert isAccessAllowed();
        applyArmed(value);
    }


    protected void applyArmed(boolean value) {
        assert isAccessAllowed();
        // Same transition rule as the other flags: an unchanged value neither calls onArmedChanged
        // nor fires.
        if (value != armed) {
            boolean oldArmed = armed;
            armed = value;
            onArmedChanged(oldArmed);
            if (armedListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) armedListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(createArmedEvent(), value, oldArmed);
            }
        }
    }


    protected void onArmedChanged(boolean value) {
        assert Checks3.check(isAccessAllowed());
    }


    /**
     * Adds to this instance's entry in the static armed map, creating the map and entry on first
     * use.
     */
    public void addArmedListener(ValueListener listener) {
        assert Checks3.check(listener != null);
        assert Checks3.check(isAccessAllowed());
        assert Checks3.check(!isDisposed());
        if (armedListeners == null)
            armedListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport) armedListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            armedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }


    public void removeArmedListener(ValueListener listener) {
        assert Checks3.check(isAccessAllowed());
        assert Checks3.check(armedListeners != null);
        if (armedListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) armedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    armedListeners.remove(this);
            }
        }
    }


    public com.drarovan.ramona.core.BooleanEvent createFlaggedEvent() {
        assert Checks3.check(isAccessAllowed());
        return new com.drarovan.ramona.core.BooleanEvent(this, getContext().getFlaggedProperty());
    }


    public boolean isFlagged() {
        assert Checks3.check(isAccessAllowed());
        return flagged;
    }


    /**
     * The parameter shadows the field, so the stored state is read and written through
     * this.flagged.
     */
    protected void applyFlagged(boolean flagged) {
        assert isAccessAllowed();
        if (flagged != this.flagged) {
            boolean oldFlagged = this.flagged;
            this.flagged = flagged;
            onFlaggedChanged(oldFlagged);
            if (flaggedListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) flaggedListeners.get(this);
                // Fires with the new value from the parameter and the old one saved before the
                // write.
                if (listeners != null)
                    listeners.fireValueChanged(createFlaggedEvent(), flagged, oldFlagged);
            }
        }
    }


    protected void onFlaggedChanged(boolean value) {
        assert Checks3.check(isAccessAllowed());
    }


    /**
     * Registering here is the only way flaggedListeners gets created; before that applyFlagged
     * never builds an event.
     */
    public void addFlaggedListener(ValueListener listener) {
        assert Checks3.check(listener != null);
        assert Checks3.check(isAccessAllowed());
        assert Checks3.check(!isDisposed());
        if (flaggedListeners == null)
            flaggedListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport) flaggedListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            flaggedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }


    public void removeFlaggedListener(ValueListener listener) {
        assert Checks3.check(isAccessAllowed());
        assert Checks3.check(flaggedListeners != null);
        if (flaggedListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) flaggedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    flaggedListeners.remove(this);
            }
        }
    }


    @Override
    public void checkInvariants() throws InvariantFailedException {
        // Adds no checks of its own; only the inherited invariants are verified.
        super.checkInvariants();
    }


    /**
     * These four accessors all return getContext(). The Context4 a subclass supplies therefore
     * serves as base context, type info, parameter descriptor and binding descriptor at once.
     */
    @Override
    public Context3 getBaseContext() {
        return getContext();
    }


    /**
     * createCopy, createComponentCopy, getItemFactory, getChangeContext and clone all return
     * createView(). The View a subclass builds has to be assignable to each of those return types.
     */
    @Override
    public com.drarovan.ramona.core.Copy createCopy() {
        return createView();
    }


    @Override
    public TypeInfo getTypeInfo() {
        return getContext();
    }


    @Override
    public AbstractComponent createComponentCopy() {
        return createView();
    }


    @Override
    public ParameterDescriptor2 getParameterDescriptor() {
        return getContext();
    }


    @Override
    public ItemFactory getItemFactory() {
        return createView();
    }


    @Override
    public com.drarovan.ramona.core.ChangeContext getChangeContext() {
        return createView();
    }


    @Override
    public Binding3 getBindingDescriptor() {
        return getContext();
    }


    /**
     * Returns whatever createView produces instead of calling Object.clone, so no field-by-field
     * copy of this parameter is made here.
     */
    @Override
    public Object clone() {
        return createView();
    }
}
