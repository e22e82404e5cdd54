/*
 * Abstract parameter that holds five observable properties: two ints, a ValueObject, an enabled
 * flag and a double. Each public setter passes through a protected clamp or apply step to an
 * update method. The update method ignores equal values. Otherwise it records the change with
 * recordChange under the matching runtime property, stores the new value, runs an onXChanged hook,
 * and then notifies the listeners registered for this instance. Listeners sit in static, lazily
 * created HashMaps keyed by instance, which dispose clears. The ValueObject is rebuilt through
 * createValueObject whenever the instance is created or restored.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.IntEvent;
import com.drarovan.ramona.serial.SerialData;

import java.util.HashMap;

/**
 * Subclasses supply createValueObject and doSetDoubleValue; the conversion methods cast this to
 * ParamWrapper, so a concrete subclass must also be one.
 */
public abstract class AbstractParameter20 extends Connection
        implements Valued {

    // Listener registries are shared by all instances and keyed by the parameter.
    private static HashMap intListeners;
    /**
     * Starts at 0, so setting 0 on a fresh instance records nothing and fires no event.
     */
    protected int intValue = 0;

    /**
     * Lazily created on the first addSecondIntListener; until then it stays null and
     * updateSecondIntValue skips notification.
     */
    private static HashMap secondIntListeners;
    protected int secondIntValue = 0;

    /**
     * Maps each instance to its ValueChangeSupport for ValueObject replacements; null until the
     * first addValueObjectListener.
     */
    private static HashMap valueObjectListeners;
    protected ValueObject valueObject;

    /**
     * Because enabled starts false, the first setEnabled(false) is a no-op with no recorded
     * change.
     */
    private static HashMap enabledListeners;
    protected boolean enabled = false;

    /**
     * Like the other registries, it holds strong references to its keys, so an instance stays
     * reachable until its entry is removed.
     */
    private static HashMap doubleListeners;
    protected double doubleValue = 0;

    protected AbstractParameter20() {
    }

    @Override
    protected void onCreate() {
        // The superclass runs first so that getRuntime and the owner machinery are usable before
        // the value object is attached.
        super.onCreate();

        valueObject = createValueObject();

        // Ownership is registered under valueObjectProperty, the same property that
        // updateValueObject uses when it swaps objects later.
        valueObject.setOwner(getRuntime().valueObjectProperty(), this);

    }

    protected abstract ValueObject createValueObject();


    @Override
    public void restoreState(ChangeContext context) {
        super.restoreState(context);

        // Restoring requires an instance that has no value object yet; a second restore on the
        // same instance trips this assertion when assertions are on.
        assert Checks.check(valueObject == null);
        valueObject = createValueObject();

        valueObject.setOwner(getRuntime().valueObjectProperty(), this);
    }

    @Override
    public void restoreState(SerialData state) {

        // Same sequence as the ChangeContext overload: superclass state first, then a freshly
        // created value object that this instance owns.
        super.restoreState(state);

        assert Checks.check(valueObject == null);
        valueObject = createValueObject();

        valueObject.setOwner(getRuntime().valueObjectProperty(), this);

    }

    @Override
    public void dispose() {
        // Every registry entry for this instance is removed before super.dispose, while the
        // instance still counts as not disposed.
        assert Checks.check(!isDisposed());
        if (intListeners != null) {
            intListeners.remove(this);
        }
        if (secondIntListeners != null) {
            secondIntListeners.remove(this);
        }
        if (valueObjectListeners != null) {
            valueObjectListeners.remove(this);
        }
        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }
        if (doubleListeners != null) {
            doubleListeners.remove(this);
        }
        // Called last, so the superclass disposal happens only after the registries no longer
        // reference this instance.
        super.dispose();
    }

    protected final void finishInit() {
    }

    public ParamWrapper asWrapper() {
        // Requires the runtime class to be a ParamWrapper, otherwise the cast throws
        // ClassCastException. The result is whatever DescriptorFactory.copy returns, cast back to
        // ParamWrapper.
        return ((ParamWrapper)(new DescriptorFactory().copy((ParamWrapper)this)));
    }

    public RuntimeHub getRuntime() {
        // Every instance returns the same RuntimeHub singleton, which also serves as owner root,
        // domain and contexts further down.
        return RuntimeHub.INSTANCE;
    }

    public IntEvent createIntEvent() {
        assert Checks.check(isValid());
        // A new event object is built on each call. It pairs this instance with intValueProperty,
        // so listeners can tell which property changed.
        return new IntEvent(
                this,
                getRuntime().intValueProperty());
    }

    @Override
    public IntEvent createSecondIntEvent() {
        assert Checks.check(isValid());
        return new IntEvent(
                this,
                getRuntime().secondIntValueProperty());
    }

    public int getIntValue() {
        assert Checks.check(isValid());
        return intValue;
    }

    public int getSecondIntValue() {
        assert Checks.check(isValid());
        return secondIntValue;
    }

    /**
     * Setter for the int value of parameter.
     *
     * @param value The new value
     */
    public final void setIntValue(final int value) {
        assert Checks.check(isValid());
        clampIntValue(value);
    }

    /**
     * Setter for the int value of second int value.
     *
     * @param value The new value
     */
    public final void setSecondIntValue(final int value) {
        assert Checks.check(isValid());
        clampSecondIntValue(value);
    }


    protected void clampIntValue(final int value) {
        assert Checks.check(isValid());
        assert Checks.check(isValid());
        // Clamping to the full int range leaves any int unchanged. For example, 42 gives max(42,
        // MIN_VALUE) = 42 and then min(42, MAX_VALUE) = 42, which goes on to updateIntValue.
        updateIntValue(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void clampSecondIntValue(final int value) {
        assert Checks.check(isValid());
        assert Checks.check(isValid());
        updateSecondIntValue(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * Updates the intValue to the new value.
     * A value change event is sent to all listeners of this parameter.
     *
     * @param value The new value
     */
    protected void updateIntValue(final int value) {
        assert Checks.check(value >= Integer.MIN_VALUE);
        assert Checks.check(value <= Integer.MAX_VALUE);
        assert Checks.check(isValid());
        // Equal values return early, with no record and no event. Example: with intValue 3,
        // setting 7 records 7, stores it, calls onIntValueChanged(3) and fires (7, 3); setting 7
        // again does nothing.
        if (value != intValue) {
            // The change is recorded with the new value before the field is written, so the record
            // sees the pre-change state of the object.
            recordChange(getRuntime().intValueProperty(), this, value);
            final int oldValue = intValue;
            intValue = value;
            // The hook runs after the field holds the new value and before listeners are told, so
            // subclass reactions precede external ones.
            onIntValueChanged(oldValue);
            // With no registry, or no entry for this instance, the update still happens silently.
            if (intListeners != null) {
                final ValueChangeSupport listeners = (ValueChangeSupport) intListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(createIntEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onIntValueChanged(final int oldValue) {
        assert Checks.check(isValid());
    }

    /**
     * Updates the secondIntValue to the new value.
     * A value change event is sent to all listeners of this parameter.
     *
     * @param value The new value
     */
    protected void updateSecondIntValue(final int value) {
        assert Checks.check(value >= Integer.MIN_VALUE);
        assert Checks.check(value <= Integer.MAX_VALUE);
        assert Checks.check(isValid());
        // Same early return as for intValue: only a real difference records, assigns, runs the
        // hook and fires.
        if (value != secondIntValue) {
            recordChange(getRuntime().secondIntValueProperty(), this, value);
            final int oldValue = secondIntValue;
            secondIntValue = value;
            onSecondIntValueChanged(oldValue);
            if (secondIntListeners != null) {
                final ValueChangeSupport listeners = (ValueChangeSupport) secondIntListeners.get(this);
                if (listeners != null) {
                    // Listeners get the new value first and the old value second, the same order
                    // as the other properties.
                    listeners.fireValueChanged(createSecondIntEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onSecondIntValueChanged(final int oldValue) {
        assert Checks.check(isValid());
    }

    /**
     * Registers a listener for intValue changes.
     *
     * @param listener The listener to add.
     */
    public void addIntListener(final ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isValid());
        assert Checks.check(!isDisposed());
        // The registry is created on demand; one ValueChangeSupport per instance then collects
        // every listener added for that instance.
        if (intListeners == null) {
            intListeners = new HashMap();
        }
        ValueChangeSupport listeners =
                (ValueChangeSupport) intListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            intListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Registers a listener for secondIntValue changes.
     *
     * @param listener The listener to add.
     */
    public void addSecondIntListener(final ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isValid());
        assert Checks.check(!isDisposed());
        if (secondIntListeners == null) {
            secondIntListeners = new HashMap();
        }
        ValueChangeSupport listeners =
                (ValueChangeSupport) secondIntListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            secondIntListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes a listener for intValue changes.
     *
     * @param listener The listener to remove.
     */
    public void removeIntListener(final ValueListener listener) {
        assert Checks.check(isValid());
        // Calling remove before any add trips this assertion when assertions are enabled; with
        // them off, the null check below makes it a no-op.
        assert Checks.check(intListeners != null);
        if (intListeners != null) {
            final ValueChangeSupport listeners =
                    (ValueChangeSupport) intListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // The map entry is dropped once its last listener is gone, so an empty support
                // object does not keep this instance referenced.
                if (listeners.getListenerCount() == 0) {
                    intListeners.remove(this);
                }
            }
        }
    }

    /**
     * Removes a listener for secondIntValue changes.
     *
     * @param listener The listener to remove.
     */
    public void removeSecondIntListener(final ValueListener listener) {
        assert Checks.check(isValid());
        assert Checks.check(secondIntListeners != null);
        if (secondIntListeners != null) {
            final ValueChangeSupport listeners =
                    (ValueChangeSupport) secondIntListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    secondIntListeners.remove(this);
                }
            }
        }
    }

    public ValueObject getValueObject() {
        assert Checks.check(isValid());
        return valueObject;
    }

    final public void setValueObject(final ValueSource value) {
        assert Checks.check(isValid());
        setValueObjectChecked(value);
    }

    /**
     * Accepts the wider ValueSource type but asserts that it is a ValueObject, because the
     * unconditional cast below throws ClassCastException otherwise.
     */
    protected void setValueObjectChecked(final ValueSource value) {
        assert Checks.check(isValid());
        assert Checks.check(value instanceof ValueObject);
        assert Checks.check(isValid());
        updateValueObject((ValueObject) value);
    }

    protected void updateValueObject(final ValueObject value) {
        assert Checks.check(value != null);
        assert Checks.check(value instanceof ValueObject);
        assert Checks.check(isValid());
        // value must be non-null, since equals is called on it before any other check. Equality
        // here uses ValueObject.equals, not identity.
        if (!value.equals(valueObject)) {
            // The extra true argument sets this record apart from the scalar recordChange calls
            // above it.
            recordChange(getRuntime().valueObjectProperty(), this, value, true);
            final ValueObject oldValue = valueObject;
            valueObject = value;
            if (value != null) {
                // The new object is owned and registered as a child before the hook and listeners
                // run, so they see it fully attached.
                value.setOwner(getRuntime().valueObjectProperty(), this);
                registerChild(value);
            }
            onValueObjectChanged(oldValue);
            if (valueObjectListeners != null) {
                final ValueChangeSupport listeners = (ValueChangeSupport) valueObjectListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getRuntime().valueObjectProperty()), value, oldValue);
                }
            }

            // The old object is detached only after listeners have been notified, so during
            // notification it still has its owner.
            if (oldValue != null) {
                oldValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onValueObjectChanged(final ValueObject oldValue) {
        assert Checks.check(isValid());
    }

    /**
     * Same lazy registry pattern as for the int listeners, keyed by this instance.
     */
    public void addValueObjectListener(final ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isValid());
        assert Checks.check(!isDisposed());
        if (valueObjectListeners == null) {
            valueObjectListeners = new HashMap();
        }
        ValueChangeSupport listeners =
                (ValueChangeSupport) valueObjectListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            valueObjectListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    @Override
    public ValueSource getValueObjectView() {
        // Returns the same object as getValueObject, typed as ValueSource for the interface.
        return getValueObject();
    }

    public void removeValueObjectListener(final ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isValid());
        // As with the other remove methods, removing before any listener was ever added trips the
        // assertion when assertions are enabled.
        assert Checks.check(valueObjectListeners != null);
        if (valueObjectListeners != null) {
            final ValueChangeSupport listeners =
                    (ValueChangeSupport) valueObjectListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    valueObjectListeners.remove(this);
                }
            }
        }
    }

    public BooleanEvent createEnabledEvent() {
        assert Checks.check(isValid());
        return new BooleanEvent(
                this,
                getRuntime().enabledProperty());
    }

    public boolean isEnabled() {
        assert Checks.check(isValid());
        return enabled;
    }

    /**
     * Setter for the enabled of the parameter.
     *
     * @param enabled The new enabled state
     */
    @Override
    public final void setEnabled(final boolean enabled) {
        assert Checks.check(isValid());
        // The call goes from setEnabled to applyEnabled and then updateEnabled. Subclasses can
        // override applyEnabled to intercept a value before the change logic runs.
        applyEnabled(enabled);
    }

    protected void applyEnabled(boolean enabled) {
        assert Checks.check(isValid());
        updateEnabled(enabled);
    }

    protected void updateEnabled(boolean enabled) {
        assert Checks.check(isValid());
        // Example: enabled false, setEnabled(true) records true, stores it, calls
        // onEnabledChanged(false) and fires (true, false).
        if (enabled != this.enabled) {
            recordChange(getRuntime().enabledProperty(), this, enabled);
            final boolean oldValue = this.enabled;
            this.enabled = enabled;
            onEnabledChanged(oldValue);
            if (enabledListeners != null) {
                final ValueChangeSupport listeners = (ValueChangeSupport) enabledListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(createEnabledEvent(), enabled, oldValue);
                }
            }
        }
    }

    /**
     * Despite the parameter name, it receives the previous state; the field already holds the new
     * one.
     */
    protected void onEnabledChanged(boolean enabled) {
        assert Checks.check(isValid());
    }

    public void addEnabledListener(final ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isValid());
        assert Checks.check(!isDisposed());
        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }
        ValueChangeSupport listeners =
                (ValueChangeSupport) enabledListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            enabledListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeEnabledListener(final ValueListener listener) {
        assert Checks.check(isValid());
        // Precondition: an enabled listener was registered at some point, otherwise the assertion
        // fails when assertions are enabled.
        assert Checks.check(enabledListeners != null);
        if (enabledListeners != null) {
            final ValueChangeSupport listeners =
                    (ValueChangeSupport) enabledListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    public DoubleParameter createDoubleEvent() {
        assert Checks.check(isValid());
        return new DoubleParameter(
                this,
                getRuntime().doubleValueProperty());
    }

    public double getDoubleValue() {
        assert Checks.check(isValid());
        return doubleValue;
    }

    @Override
    final public void setDoubleValue(final double value) {
        assert Checks.check(isValid());
        // setDoubleValue applies the value right away through updateDoubleValue.
        // setDoubleValueChecked defers to the subclass's doSetDoubleValue instead.
        applyDoubleValue(value);
    }

    protected void applyDoubleValue(double value) {
        assert Checks.check(isValid());
        assert Checks.check(isValid());
        updateDoubleValue(value);
    }

    @Override
    final public void setDoubleValueChecked(double value) {
        assert Checks.check(isValid());
        // The subclass chooses what happens, for instance applying directly or deferring through
        // queueDoubleUpdate.
        doSetDoubleValue(value);
    }

    abstract protected void doSetDoubleValue(double value);

    protected void queueDoubleUpdate(double value) {
        // The cast requires the concrete subclass to be a Parameter3, otherwise it throws
        // ClassCastException.
        QueuedAction action = new QueuedAction(
                (Parameter3) this,
                value);
        queueAction(action);
    }

    protected void queueAction(final QueuedAction action) {
        // The action is only recorded under queuedActionProperty; doubleValue is not changed here.
        recordChange(
                getRuntime().queuedActionProperty(),
                this,
                action);
    }

    protected void updateDoubleValue(double value) {
        assert Checks.check(isValid());
        // Only a value that compares unequal to the stored double records, assigns, runs
        // onDoubleValueChanged with the previous value and fires.
        if (value != doubleValue) {
            recordChange(getRuntime().doubleValueProperty(), this, value);
            final double oldValue = doubleValue;
            doubleValue = value;
            onDoubleValueChanged(oldValue);
            if (doubleListeners != null) {
                final ValueChangeSupport listeners = (ValueChangeSupport) doubleListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(createDoubleEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onDoubleValueChanged(final double oldValue) {
        assert Checks.check(isValid());
    }

    /**
     * Each call adds one more listener to this instance's ValueChangeSupport, which is created on
     * the first add.
     */
    public void addDoubleListener(final ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isValid());
        assert Checks.check(!isDisposed());
        if (doubleListeners == null) {
            doubleListeners = new HashMap();
        }
        ValueChangeSupport listeners =
                (ValueChangeSupport) doubleListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            doubleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    @Override
    public Binding2 asTarget() {
        // Returns a fresh asWrapper copy, as asCopy, asBaseObject, asHandler and clone also do.
        return asWrapper();
    }

    public void removeDoubleListener(final ValueListener listener) {
        assert Checks.check(isValid());
        assert Checks.check(doubleListeners != null);
        // Once the last double listener is removed, the entry is dropped from the static map.
        if (doubleListeners != null) {
            final ValueChangeSupport listeners =
                    (ValueChangeSupport) doubleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    doubleListeners.remove(this);
                }
            }
        }
    }

    @Override
    public OwnerRoot getOwnerRoot() {
        // The owner root is the shared runtime singleton rather than a per-instance object.
        return getRuntime();
    }

    @Override
    public Context3 getSecondaryContext() {
        return getRuntime();
    }

    @Override
    public Copy asCopy() {
        return asWrapper();
    }

    @Override
    public Connection asBaseObject() {
        return asWrapper();
    }

    @Override
    public Domain getDomain() {
        return getRuntime();
    }

    @Override
    public ChangeContext asHandler() {
        return asWrapper();
    }

    @Override
    public Object clone() {
        // Does not use Object.clone; the result comes from asWrapper, so it needs the same
        // ParamWrapper cast to succeed.
        return asWrapper();
    }

    @Override
    public OwnerDomain getOwnerContext() {
        // Like getDomain and getSecondaryContext, this returns the single RuntimeHub instance.
        return getRuntime();
    }
}
