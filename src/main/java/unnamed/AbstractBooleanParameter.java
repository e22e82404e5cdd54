/*
 * Base for a model parameter holding two boolean properties, value and modulated, each with change
 * notification. A setter passes through an apply step and then a change step. The change step
 * skips equal values, calls beforeChange with the property taken from getContext, stores the new
 * value, runs an overridable hook and then fires the listeners registered for this instance.
 * Listener holders live in two static maps shared by all instances and keyed by instance; the maps
 * are created lazily and the instance's entries are removed on dispose. Each init path builds the
 * binding and attaches it, and every type and copy accessor delegates to getContext or
 * getParameter.
 */
package unnamed;

import java.util.HashMap;

public abstract class AbstractBooleanParameter
    extends ParameterObject
    implements Attachable
{
    /**
     * Starts as true, while modulated starts as false, until a setter changes them.
     */
    protected boolean value = true;

    /**
     * Static and created on the first addValueListener call; it maps each parameter instance to
     * its BooleanListeners, so an instance without listeners has no entry.
     */
    private static HashMap valueListeners;

    protected boolean modulated = false;

    private static HashMap modulatedListeners;

    protected Binding binding;

    protected AbstractBooleanParameter()
    {
    }

    protected final void reset()
    {
    }

    @Override
    protected void onInitialize()
    {
        super.onInitialize();
        // The binding is attached with this parameter as its owner; until one of the init paths
        // has run, getBinding and getAttachment return null.
        binding = createBinding();
        binding.attach(getContext().bindingProperty(), this);
    }

    protected abstract Binding createBinding();

    @Override
    public void initFrom(com.drarovan.ramona.core.ModelObject ramonaContext)
    {
        super.initFrom(ramonaContext);
        // Asserts that no binding exists yet, so initialising the same object twice through these
        // paths fails the check when assertions are enabled.
        assert ParameterChecks.check(binding == null);
        binding = createBinding();
        binding.attach(getContext().bindingProperty(), this);
    }

    @Override
    public void initFrom(com.drarovan.ramona.serial.ObjectInput input) {
        super.initFrom(input);
        assert ParameterChecks.check(binding == null);
        binding = createBinding();
        binding.attach(getContext().bindingProperty(), this);
    }

    /**
     * Removes the listener registrations of this parameter before disposal.
     */
    @Override
    public void dispose()
    {
        // Only this instance's entries are removed from the static maps; the maps themselves stay,
        // even when empty, for other instances.
        assert ParameterChecks.check(!isDisposed());

        if (valueListeners != null) {
            valueListeners.remove(this);
        }

        if (modulatedListeners != null) {
            modulatedListeners.remove(this);
        }

        super.dispose();
    }

    public abstract BooleanParameterCopy getParameter();

    public ParameterContext getContext()
    {
        throw new IllegalStateException();
    }

    public Binding getBinding() {
        return this.binding;
    }

    public com.drarovan.ramona.core.BooleanRef valueRef()
    {
        assert ParameterChecks.check(hasAccess());
        return new com.drarovan.ramona.core.BooleanRef(this, getContext().valueProperty());
    }

    public boolean getValue()
    {
        assert ParameterChecks.check(hasAccess());
        return value;
    }

    /**
     * Final, so every external write passes through applyValue, which subclasses may override to
     * intercept the value before changeValue.
     */
    public final void setValue(boolean value)
    {
        assert ParameterChecks.check(hasAccess());
        applyValue(value);
    }

    protected void applyValue(boolean value)
    {
        assert ParameterChecks.check(hasAccess());
        changeValue(value);
    }

    protected void changeValue(boolean value)
    {
        assert ParameterChecks.check(hasAccess());
        // Equal values return at once, so neither beforeChange, the hook nor the listeners run;
        // for example, setting true on a parameter that is already true does nothing.
        if (value != this.value) {
            // beforeChange still sees the old value in the field, because the assignment comes
            // after it.
            beforeChange(getContext().valueProperty(), this, value);
            boolean oldValue = this.value;
            this.value = value;
            // The subclass hook runs before the listeners, so listeners observe any state the hook
            // updates.
            valueChanged(oldValue);
            if (valueListeners != null) {
                BooleanListeners listeners = (BooleanListeners) valueListeners.get(this);
                if (listeners != null) {
                    // A new BooleanRef is built for each notification, and listeners receive the
                    // new value first and the old value second.
                    listeners.fireValueChanged(valueRef(), value, oldValue);
                }
            }
        }
    }

    protected void valueChanged(boolean oldValue)
    {
        assert ParameterChecks.check(hasAccess());
    }

    public void addValueListener(BooleanListener listener)
    {
        assert ParameterChecks.check(listener != null);
        assert ParameterChecks.check(hasAccess());
        assert ParameterChecks.check(!isDisposed());

        if (valueListeners == null) {
            valueListeners = new HashMap();
        }

        BooleanListeners listeners = (BooleanListeners) valueListeners.get(this);
        if (listeners == null) {
            listeners = new BooleanListeners();
            // One BooleanListeners holder is kept per instance, and later adds reuse it.
            valueListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    public void removeValueListener(BooleanListener listener)
    {
        assert ParameterChecks.check(hasAccess());
        // The assertion expects an earlier addValueListener call; with assertions off, a missing
        // map or holder is silently ignored.
        assert ParameterChecks.check(valueListeners != null);

        if (valueListeners != null) {
            BooleanListeners listeners = (BooleanListeners) valueListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Dropping the holder once it is empty stops the static map from keeping this
                // instance as a key with no listeners.
                if (listeners.getListenerCount() == 0) {
                    valueListeners.remove(this);
                }
            }
        }
    }

    public com.drarovan.ramona.core.BooleanRef modulatedRef()
    {
        assert ParameterChecks.check(hasAccess());
        return new com.drarovan.ramona.core.BooleanRef(
            this, getContext().modulatedProperty());
    }

    public boolean isModulated()
    {
        assert ParameterChecks.check(hasAccess());
        return modulated;
    }

    public final void setModulated(boolean value)
    {
        assert ParameterChecks.check(hasAccess());
        applyModulated(value);
    }

    protected void applyModulated(boolean value)
    {
        assert ParameterChecks.check(hasAccess());
        changeModulated(value);
    }

    /**
     * Follows changeValue for the modulated flag, using the context's modulated property and the
     * separate modulatedListeners map.
     */
    protected void changeModulated(boolean value)
    {
        assert ParameterChecks.check(hasAccess());
        if (value != modulated) {
            beforeChange(getContext().modulatedProperty(), this, value);
            boolean oldValue = modulated;
            modulated = value;
            modulatedChanged(oldValue);
            if (modulatedListeners != null) {
                BooleanListeners listeners = (BooleanListeners) modulatedListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(modulatedRef(), value, oldValue);
                }
            }
        }
    }

    protected void modulatedChanged(boolean oldValue)
    {
        assert ParameterChecks.check(hasAccess());
    }

    public void addModulatedListener(BooleanListener listener)
    {
        assert ParameterChecks.check(listener != null);
        assert ParameterChecks.check(hasAccess());
        assert ParameterChecks.check(!isDisposed());

        if (modulatedListeners == null) {
            modulatedListeners = new HashMap();
        }

        BooleanListeners listeners = (BooleanListeners) modulatedListeners.get(this);
        if (listeners == null) {
            listeners = new BooleanListeners();
            modulatedListeners.put(this, listeners);
        }
        
        listeners.addListener(listener);
    }

    public void removeModulatedListener(BooleanListener listener)
    {
        assert ParameterChecks.check(hasAccess());
        assert ParameterChecks.check(modulatedListeners != null);

        if (modulatedListeners != null) {
            BooleanListeners listeners = (BooleanListeners) modulatedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    modulatedListeners.remove(this);
                }
            }
        }
    }

    /**
     * Each type accessor below returns getContext, and each copy accessor returns getParameter, so
     * overriding those two covers every inherited view; clone also returns getParameter rather
     * than using Object.clone.
     */
    @Override
    public ElementType getElementType()
    {
        return getContext();
    }

    @Override
    public com.drarovan.ramona.core.ModelElement copyElement()
    {
        return getParameter();
    }

    @Override
    public ParameterObjectType getParameterObjectType()
    {
        return getContext();
    }

    @Override
    public ParameterObject copyParameterObject()
    {
        return getParameter();
    }

    @Override
    public ObservableType getObservableType()
    {
        return getContext();
    }

    @Override
    public ObservableObject copyObservable()
    {
        return getParameter();
    }

    @Override
    public ChildType getChildType()
    {
        return getContext();
    }

    @Override
    public ChildObject copyChild()
    {
        return getParameter();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject copyModelObject()
    {
        return getParameter();
    }

    @Override
    public ObjectType getObjectType()
    {
        return getContext();
    }

    @Override
    public Object clone()
    {
        return getParameter();
    }

    /**
     * The attachment is the binding created during initialisation.
     */
    @Override
    public Attachment getAttachment() {
        return getBinding();
    }
}
