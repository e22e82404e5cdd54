/*
 * Defines a base component with three observable properties: a value, an enabled flag and a
 * source. Each public setter passes through an internal setter that skips unchanged input, updates
 * the field, runs overridable hooks and then notifies that property's listeners. Listeners sit in
 * static maps keyed by the component instance. Each map is created on the first add, an entry is
 * dropped when its last listener goes, and dispose removes all three entries. An expression
 * evaluator is built lazily and cached until invalidated, and the copy and type-lookup overrides
 * delegate to getHandle or getKind.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ValueEvent;

import java.util.HashMap;

public abstract class AbstractBindable2 extends AbstractComponent implements ExpressionHost {
    /**
     * Null means no value; checkInvariants rejects null when isValueRequired is true.
     */
    protected Value value;
    protected boolean enabled;
    protected Source source;
    /**
     * Built by the first getEvaluator call and cleared by invalidateEvaluator, so the next call
     * rebuilds it.
     */
    private com.drarovan.ramona.expression.eval.Evaluator cachedEvaluator;
    protected AbstractBindable2() {
        value = null;
        enabled = false;
    }

    protected final void initialize() {

    }

    @Override
    public void dispose() {
        // Clearing the value first lets releaseValue run and lets value listeners see the change
        // to null before their entries are removed. Removing the three map entries keeps the
        // static maps from holding this disposed instance.
        assert Assert2.check(!isDisposed());
        setValue(null);
        if (valueListeners != null)
            valueListeners.remove(this);
        if (enabledListeners != null)
            enabledListeners.remove(this);
        if (sourceListeners != null)
            sourceListeners.remove(this);
        super.dispose();
    }

    public Handle2 getHandle() {
        // Both casts need the runtime class to implement Handle2, otherwise a ClassCastException
        // is thrown.
        return (Handle2)(new com.drarovan.ramona.core.DescriptorFactory()).copy((Handle2) this);
    }

    public Kind getKind() {
        return Kind.INSTANCE;
    }

    /**
     * Empty hook; setValueInternal calls it only with a non-null value, after the field already
     * holds that value.
     */
    protected void attachValue(Value newValue) {
        assert newValue != null;
    }

    /**
     * Empty hook; setValueInternal calls it with the non-null outgoing value before the field is
     * replaced.
     */
    protected void releaseValue(Value oldValue) {
        assert oldValue != null;
    }

    public ValueEvent getDescriptor() {
        assert Assert2.check(isEvaluable2());
        return new ValueEvent(this, getKind().getValueProperty());
    }

    public Value getValue() {
        assert Assert2.check(isEvaluable2());
        return value;
    }

    public void setValue(Value value) {
        assert isEvaluable2();
        setValueInternal(value);
    }

    protected void setValueInternal(Value newValue) {
        assert isEvaluable2();
        // Fires only on a real change. Null to X fires, X to null fires because equals(null) is
        // false, and X to an equal Y does nothing, so listeners see no repeated events for equal
        // values.
        if ((value == null && newValue != null) || (value != null && !value.equals(newValue))) {
            Value oldValue = this.value;
            if (oldValue != null)
                releaseValue(oldValue);
            value = newValue;
            if (newValue != null)
                attachValue(newValue);
            // The hook and the listeners both run after the field update, so getValue inside them
            // already returns the new value.
            onValueChanged(oldValue);
            if (valueListeners != null) {
                // Each instance's listener support is found by using this as the key in the shared
                // static map.
                ValueChangeSupport listeners = (ValueChangeSupport)valueListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(getDescriptor(), newValue, oldValue);
            }
        }
    }

    protected void onValueChanged(Value oldValue) {
        assert Assert2.check(isEvaluable2());
    }

    public void addValueListener(ValueListener listener) {
        assert Assert2.check(listener != null);
        assert Assert2.check(isEvaluable2());
        assert Assert2.check(!isDisposed());
        // Created on first use so that components with no listeners allocate nothing.
        if (valueListeners == null)
            valueListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport)valueListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            valueListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeValueListener(ValueListener listener) {
        assert Assert2.check(isEvaluable2());
        assert Assert2.check(valueListeners != null);
        if (valueListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)valueListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Dropping an emptied entry keeps the static map from holding this instance.
                if (listeners.getListenerCount() == 0)
                    valueListeners.remove(this);
            }
        }
    }

    public BooleanEvent getInstanceContext() {
        assert Assert2.check(isEvaluable2());
        return new BooleanEvent(this, getKind().getEnabledProperty());
    }

    public boolean isEnabled() {
        assert Assert2.check(isEvaluable2());
        return enabled;
    }

    public void setEnabled(boolean value) {
        assert isEvaluable2();
        setEnabledInternal(value);
    }

    protected void setEnabledInternal(boolean newEnabled) {
        assert isEvaluable2();
        // Unlike the value, the flag is compared as a primitive, and only a real toggle reaches
        // the hook and listeners.
        if (newEnabled != enabled) {
            boolean oldEnabled = enabled;
            enabled = newEnabled;
            onEnabledChanged(oldEnabled);
            if (enabledListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)enabledListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(getInstanceContext(), newEnabled, oldEnabled);
            }
        }
    }

    protected void onEnabledChanged(boolean oldEnabled) {
        assert Assert2.check(isEvaluable2());
    }

    public void addEnabledListener(ValueListener listener) {
        assert Assert2.check(listener != null);
        assert Assert2.check(isEvaluable2());
        assert Assert2.check(!isDisposed());
        if (enabledListeners == null)
            enabledListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport)enabledListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            enabledListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeEnabledListener(ValueListener listener) {
        assert Assert2.check(isEvaluable2());
        assert Assert2.check(enabledListeners != null);
        if (enabledListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)enabledListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    enabledListeners.remove(this);
            }
        }
    }

    public Source getSource() {
        assert Assert2.check(isEvaluable2());
        return source;
    }

    /**
     * The parameter is a wider type, so a non-null argument must be a Source or the cast below
     * fails.
     */
    public void setSource(Target4 value) {
        assert Assert2.check(isEvaluable2());
        assert Assert2.check(value == null || value instanceof Source);
        assert Assert2.check(isEvaluable2());
        setSourceInternal((Source)value);
    }

    protected void setSourceInternal(Source newSource) {
        assert newSource == null || newSource instanceof Source;
        assert isEvaluable2();
        // A strong source property owns its source and takes it over as a child
        boolean isOwned = getKind().getSourceProperty().getStrength() == ReferenceStrength.STRONG;
        // Uses the same change test as setValueInternal, so setting an equal source does nothing.
        if ((source == null && newSource != null) || (source != null && !source.equals(newSource))) {
            Source oldSource = this.source;
            source = newSource;
            // The new source gets its owner and is adopted before listeners fire, so they see it
            // fully attached.
            if (newSource != null && isOwned) {
                newSource.setOwner(getKind().getSourceProperty(), this);
                adoptChild(newSource);
            }
            // Unlike releaseValue, this hook is also called when the old source is null, so
            // overrides must accept null.
            releaseSource(oldSource);
            if (sourceListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)sourceListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(new ChangeEvent(this, getKind().getSourceProperty()), newSource, oldSource);
            }
            // The old source keeps its owner until after the listeners have fired, and the owner
            // is cleared only when the property was strong.
            if (oldSource != null && isOwned)
                oldSource.setOwner((Owner3)null, (ChangeContext)null);
        }
    }

    /**
     * Empty hook; it runs after the field already points at the new source.
     */
    protected void releaseSource(Source oldSource) {
        assert Assert2.check(isEvaluable2());
    }

    public void addSourceListener(ValueListener listener) {
        assert Assert2.check(listener != null);
        assert Assert2.check(isEvaluable2());
        assert Assert2.check(!isDisposed());
        if (sourceListeners == null)
            sourceListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport)sourceListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            sourceListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeSourceListener(ValueListener listener) {
        assert Assert2.check(listener != null);
        assert Assert2.check(isEvaluable2());
        assert Assert2.check(sourceListeners != null);
        if (sourceListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)sourceListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    sourceListeners.remove(this);
            }
        }
    }

    @Override
    public boolean isEvaluable() {
        // Always true here, which lets getEvaluator and invalidateEvaluator pass their assertions.
        return true;
    }

    @Override
    public com.drarovan.ramona.expression.eval.Evaluator getEvaluator() {
        // The evaluator may only be requested while the component is active.
        assert isActive();
        assert isEvaluable();
        if (cachedEvaluator == null)
            cachedEvaluator = createEvaluator();
        return cachedEvaluator;
    }

    @Override
    protected void invalidateEvaluator() {
        assert isEvaluable();
        super.invalidateEvaluator();
        // The superclass runs first, and clearing the cache forces the next getEvaluator to call
        // createEvaluator again.
        cachedEvaluator = null;
    }

    @Override
    protected void populateEvaluator(com.drarovan.ramona.expression.eval.Evaluator evaluator) {
        super.populateEvaluator(evaluator);
        // The superclass variables are filled first, then the value property's descriptor is
        // exposed to expressions under this variable name.
        evaluator.setVariable("background_tasks", getDescriptor());
    }

    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
        // A required value must be set whenever invariants are checked.
        assert Assert2.check(isValueRequired() ? getValue() != null : true);
    }

    @Override
    public Context3 getContext() {
        // This and the other type-lookup overrides all return the same Kind object, so that object
        // must implement each of their return types.
        return getKind();
    }

    @Override
    public Copy createCopy() {
        // This and the other copy overrides all return a handle from getHandle, which builds a new
        // copy on every call.
        return getHandle();
    }

    @Override
    public TypeInfo getTypeInfo() {
        return getKind();
    }

    @Override
    public AbstractComponent copyComponent() {
        return getHandle();
    }

    @Override
    public ParameterDescriptor2 getParameterDescriptor() {
        return getKind();
    }

    @Override
    public ItemFactory copyItem() {
        return getHandle();
    }

    @Override
    public ChangeContext copyContext() {
        return getHandle();
    }

    @Override
    public Binding3 getBinding() {
        return getKind();
    }

    @Override
    public Object clone() {
        // clone returns a handle copy too and never calls Object.clone.
        return getHandle();
    }

    // Listener lists per instance, created lazily and shared by all instances
    private static HashMap valueListeners;
    private static HashMap enabledListeners;
    private static HashMap sourceListeners;
}
