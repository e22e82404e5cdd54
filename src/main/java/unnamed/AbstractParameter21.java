/*
 * Holds one parameter's state: a name, a string value, a target, a description and five boolean
 * flags. Each setter passes through a chain of apply, sometimes push, and commit methods that
 * subclasses can override. Each commit step returns early if nothing changed; otherwise it calls
 * notifyChange while the old value is still stored, then stores the new one, runs an on…Changed
 * hook with the old value, and finally fires listeners. Listeners live in one static map per
 * property, shared by every instance and keyed by the parameter itself; dispose removes this
 * instance's entries. Subclasses must supply createNode, getParameterType and the lifecycle and
 * target hooks.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.ParamRef;
import java.util.HashMap;

/**
 * Base class for a parameter with a name, a value, a target, a description and several boolean flags.
 * Listeners for each property are kept in static maps keyed by the parameter instance.
 */
public abstract class AbstractParameter21 extends ChangeContext implements Parameter2 {
    /**
     * Copying of every kind goes through createNode, so a subclass decides in one place what a
     * copy contains.
     */
    @Override
    public Copy createCopy() {
        return createNode();
    }

    @Override
    public ChangeContext createContextCopy() {
        return createNode();
    }

    @Override
    public Object clone() {
        return createNode();
    }

    /**
     * Abstract factory that createCopy, createContextCopy and clone all return.
     */
    public abstract ParameterNode createNode();

    /**
     * The constructor sets no fields, so name, value and description start as empty strings and
     * every flag starts false until init or a commit method changes them.
     */
    protected AbstractParameter21() {
    }

    /**
     * Writes name and active straight into the fields, so no notifyChange call, hook or listener
     * runs. Apart from init, only commitActive changes active afterwards, and no method changes
     * name.
     */
    protected final void init(String name, boolean active) {
        this.name = name;
        this.active = active;
    }

    /**
     * Removes this instance's entry from each of the eight static listener maps before the
     * superclass disposes. Without this, the shared maps would keep this parameter and its
     * listeners reachable after disposal.
     */
    @Override
    public void dispose() {
        // Disposing twice trips this assertion when assertions are enabled.
        assert RamonaAssertions.checkRamonaCodeGen(!isDisposed());
        if (valueListeners != null) {
            valueListeners.remove(this);
        }
        if (targetListeners != null) {
            targetListeners.remove(this);
        }
        if (descriptionListeners != null) {
            descriptionListeners.remove(this);
        }
        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }
        if (activeListeners != null) {
            activeListeners.remove(this);
        }
        if (mutedListeners != null) {
            mutedListeners.remove(this);
        }
        if (selectedListeners != null) {
            selectedListeners.remove(this);
        }
        if (visibleListeners != null) {
            visibleListeners.remove(this);
        }
        // Superclass disposal runs last, after this instance's listener entries are gone.
        super.dispose();
    }

    /**
     * The binding and context descriptors are both the parameter type, so overriding
     * getParameterType covers all three methods.
     */
    @Override
    public Binding3 getBindingDescriptor() {
        return getParameterType();
    }

    @Override
    public Context3 getContextDescriptor() {
        return getParameterType();
    }

    /**
     * Every ref getter and every commit method calls this to find its property, so a subclass that
     * does not override it gets an IllegalStateException from any change or ref request.
     */
    public ParameterType getParameterType() {
        throw new IllegalStateException();
    }

    public String getName() {
        return name;
    }

    /**
     * Set only by init; no setter or commit method changes it.
     */
    protected String name = "";

    /**
     * Builds a new ParamRef on each call rather than caching one, pairing this parameter with the
     * type's value property.
     */
    @Override
    public ParamRef getValueRef() {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        return new ParamRef(this, getParameterType().getValueProperty());
    }

    /**
     * The current value of the parameter. Cannot be null.
     */
    public String getValue() {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        return value;
    }

    /**
     * Final entry point; subclasses step in by overriding applyValue or commitValue, not this
     * method.
     */
    final public void setValue(String value) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        applyValue(value);
    }

    /**
     * Override point before the commit. A subclass can alter or reject the value here before it
     * reaches commitValue.
     */
    protected void applyValue(String value) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        commitValue(value);
    }

    /**
     * Null is checked only by assertion. With assertions off, a null value reaches value.equals
     * and throws NullPointerException before any state changes.
     */
    protected void commitValue(String value) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        assert RamonaAssertions.checkRamonaCodeGen(value != null);
        // Equal strings end the call here, so setting "a" when the value is already "a" sends no
        // notification, runs no hook and fires no listener.
        if (!value.equals(this.value)) {
            // notifyChange runs before the field is written, so anything it triggers still sees
            // the old value. For example, going from "a" to "b" calls notifyChange with "b" while
            // value is still "a".
            notifyChange(getParameterType().getValueProperty(), this, value);
            String oldValue = this.value;
            this.value = value;
            // The hook runs after the field holds the new value and before listeners fire. In the
            // "a" to "b" case it gets "a", and listeners then get new value "b" and old value "a".
            onValueChanged(oldValue);
            // The map is created only when the first listener is added on any instance, so it is
            // null until then.
            if (valueListeners != null) {
                final ValueChangeSupport support = (ValueChangeSupport)valueListeners.get(this);
                if (support != null) {
                    support.<String>fireValueChanged(getValueRef(), value, oldValue);
                }
            }
        }
    }

    /**
     * Called after the value has changed, with the previous value.
     */
    protected void onValueChanged(String oldValue) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
    }

    /**
     * Static, so one map serves all instances. Keys are parameters and values are their
     * ValueChangeSupport objects. It is a raw HashMap, so lookups are cast.
     */
    private static HashMap valueListeners;

    /**
     * Creates the shared map and this instance's support object on first use and reuses both
     * afterwards. For example, a first listener creates the map and a support object, a second
     * listener is added to that same support, and nothing is created on later calls.
     */
    public void addValueListener(ValueListener listener) {
        assert RamonaAssertions.checkRamonaCodeGen(listener != null);
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        assert RamonaAssertions.checkRamonaCodeGen(!isDisposed());
        // Lazy creation keeps the map null while no parameter has value listeners.
        if (valueListeners == null) {
            valueListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport)valueListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            valueListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Unlike the add method, this does not assert a non-null listener. The null checks below make
     * removal quietly do nothing when no listener was ever registered and assertions are off.
     */
    public void removeValueListener(ValueListener listener) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        assert RamonaAssertions.checkRamonaCodeGen(valueListeners != null);
        if (valueListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)valueListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                // Dropping the entry once the count reaches zero keeps the static map from holding
                // this parameter with an empty support. For example, adding two listeners and
                // removing both leaves no entry.
                if (support.getListenerCount() == 0) {
                    valueListeners.remove(this);
                }
            }
        }
    }

    /**
     * Starts as the empty string, not null, in keeping with the non-null rule that commitValue
     * asserts.
     */
    protected String value = "";

    /**
     * The current target of the parameter.
     */
    public ChangeContext getTarget() {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        return target;
    }

    /**
     * Returns a new ChangeEvent rather than a ParamRef, built from the type's target property.
     */
    @Override
    public ChangeEvent getTargetRef() {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        return new ChangeEvent(this, getParameterType().getTargetProperty());
    }

    /**
     * Sets the target of this parameter. The target may be set to null.
     */
    final public void setTarget(Copy value) {
        // The target is taken as a Copy but stored as a ChangeContext. The cast happens in
        // applyTarget.
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        applyTarget(value);
    }

    /**
     * Any Copy that is not a ChangeContext fails the assertion. With assertions off, the cast
     * below throws ClassCastException.
     */
    protected void applyTarget(Copy value) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        assert RamonaAssertions.checkRamonaCodeGen(value == null || value instanceof ChangeContext);
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        commitTarget((ChangeContext)value);
    }

    /**
     * Null is an allowed target, so the change test below has to handle null on either side.
     */
    protected void commitTarget(ChangeContext value) {
        assert RamonaAssertions.checkRamonaCodeGen(value == null || value instanceof ChangeContext);
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        // The test treats two nulls as no change and compares with target.equals otherwise. For
        // example, null to X changes the target, X to null changes it because X.equals(null) is
        // false, and null to null returns with nothing done.
        if ((target == null && value != null) || target != null && !target.equals(value)) {
            // Unlike the other properties, this notifyChange call passes an extra false argument.
            notifyChange(getParameterType().getTargetProperty(), this, value, false);
            ChangeContext oldValue = this.target;
            this.target = value;
            onTargetChanged(oldValue);
            if (targetListeners != null) {
                final ValueChangeSupport support = (ValueChangeSupport)targetListeners.get(this);
                if (support != null) {
                    // Builds the same kind of ref that getTargetRef returns, then hands listeners
                    // the new and the old target.
                    support.<ChangeContext>fireValueChanged(new ChangeEvent(this, getParameterType().getTargetProperty()), value, oldValue);
                }
            }
        }
    }

    /**
     * Called after the target has changed, with the previous target.
     */
    protected void onTargetChanged(ChangeContext oldValue) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
    }

    /**
     * Static map of target listener supports, keyed by parameter, handled the same way as the
     * value listener map.
     */
    private static HashMap targetListeners;

    /**
     * The first target listener on any parameter creates the map, and each parameter gets one
     * support object.
     */
    public void addTargetListener(ValueListener listener) {
        assert RamonaAssertions.checkRamonaCodeGen(listener != null);
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        assert RamonaAssertions.checkRamonaCodeGen(!isDisposed());
        if (targetListeners == null) {
            targetListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport)targetListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            targetListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Unlike the other remove methods, this one also asserts that the listener is not null. When
     * the map or this instance's entry is missing, it still does nothing.
     */
    public void removeTargetListener(ValueListener listener) {
        assert RamonaAssertions.checkRamonaCodeGen(listener != null);
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        assert RamonaAssertions.checkRamonaCodeGen(targetListeners != null);
        if (targetListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)targetListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    targetListeners.remove(this);
                }
            }
        }
    }

    /**
     * Null until a target is committed, since neither the constructor nor init sets it.
     */
    protected ChangeContext target;

    /**
     * A new ParamRef on each call, for the type's description property.
     */
    @Override
    public ParamRef getDescriptionRef() {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        return new ParamRef(this, getParameterType().getDescriptionProperty());
    }

    /**
     * The current description of the parameter. Cannot be null.
     */
    public String getDescription() {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        return description;
    }

    /**
     * No public setter exists for the description, so a change enters through this protected
     * method or through the later steps of the chain.
     */
    protected void applyDescription(String value) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        pushDescription(value);
    }

    /**
     * An extra override step between apply and commit. It passes the string through unchanged.
     */
    protected void pushDescription(String description) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        commitDescription(description);
    }

    /**
     * The same rules as commitValue apply: a non-null assertion, no effect on an equal string,
     * notifyChange before the field is written, then the hook, then listeners.
     */
    protected void commitDescription(String value) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        assert RamonaAssertions.checkRamonaCodeGen(value != null);
        // String equality, not identity, decides whether anything happens. A new String object
        // with the same text counts as no change.
        if (!value.equals(this.description)) {
            notifyChange(getParameterType().getDescriptionProperty(), this, value);
            String oldValue = this.description;
            this.description = value;
            onDescriptionChanged(oldValue);
            if (descriptionListeners != null) {
                final ValueChangeSupport support = (ValueChangeSupport)descriptionListeners.get(this);
                if (support != null) {
                    support.<String>fireValueChanged(getDescriptionRef(), value, oldValue);
                }
            }
        }
    }

    /**
     * Called after the description has changed, with the previous description.
     */
    protected void onDescriptionChanged(String oldValue) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
    }

    /**
     * Static map of description listener supports, shared across instances and keyed by parameter.
     */
    private static HashMap descriptionListeners;

    /**
     * Lazily creates the map and this instance's support object, then adds the listener.
     */
    public void addDescriptionListener(ValueListener listener) {
        assert RamonaAssertions.checkRamonaCodeGen(listener != null);
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        assert RamonaAssertions.checkRamonaCodeGen(!isDisposed());
        if (descriptionListeners == null) {
            descriptionListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport)descriptionListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            descriptionListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Removes the listener and drops this instance's entry once no description listeners remain.
     */
    public void removeDescriptionListener(ValueListener listener) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        assert RamonaAssertions.checkRamonaCodeGen(descriptionListeners != null);
        if (descriptionListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)descriptionListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    descriptionListeners.remove(this);
                }
            }
        }
    }

    /**
     * The empty string, so getDescription returns a non-null value before any commit.
     */
    protected String description = "";

    /**
     * A new BooleanEvent on each call, for the type's enabled property.
     */
    @Override
    public BooleanEvent getEnabledRef() {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        return new BooleanEvent(this, getParameterType().getEnabledProperty());
    }

    public boolean isEnabled() {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        return enabled;
    }

    /**
     * Protected entry point, since enabled has no public setter. It runs through push and then
     * commit.
     */
    protected void applyEnabled(boolean value) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        pushEnabled(value);
    }

    protected void pushEnabled(boolean value) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        commitEnabled(value);
    }

    /**
     * Booleans are compared with !=, so committing false on a new parameter, where enabled starts
     * false, does nothing. Committing true sends a notification, runs the hook with false, and
     * fires listeners with new true and old false.
     */
    protected void commitEnabled(boolean value) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        if (value != this.enabled) {
            notifyChange(getParameterType().getEnabledProperty(), this, value);
            boolean oldValue = this.enabled;
            this.enabled = value;
            onEnabledChanged(oldValue);
            if (enabledListeners != null) {
                final ValueChangeSupport support = (ValueChangeSupport)enabledListeners.get(this);
                if (support != null) {
                    // The primitive values are boxed to Boolean for the generic fire call.
                    support.<Boolean>fireValueChanged(getEnabledRef(), value, oldValue);
                }
            }
        }
    }

    /**
     * Called after the enabled flag has changed, with the previous flag.
     */
    protected void onEnabledChanged(boolean oldValue) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
    }

    /**
     * Static map of enabled listener supports, shared across instances and keyed by parameter.
     */
    private static HashMap enabledListeners;

    /**
     * Lazily creates the map and this instance's support object, then adds the listener.
     */
    public void addEnabledListener(ValueListener listener) {
        assert RamonaAssertions.checkRamonaCodeGen(listener != null);
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        assert RamonaAssertions.checkRamonaCodeGen(!isDisposed());
        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport)enabledListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            enabledListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Removes the listener and drops this instance's entry once no enabled listeners remain.
     */
    public void removeEnabledListener(ValueListener listener) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        assert RamonaAssertions.checkRamonaCodeGen(enabledListeners != null);
        if (enabledListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)enabledListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    protected boolean enabled = false;

    /**
     * A new BooleanEvent on each call, for the type's active property.
     */
    public BooleanEvent getActiveRef() {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        return new BooleanEvent(this, getParameterType().getActiveProperty());
    }

    public boolean isActive() {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        return active;
    }

    /**
     * The only method besides init that changes active, and it has no apply or push step in front
     * of it. Subclasses call or override this directly. Like the other flags, an unchanged value
     * does nothing.
     */
    protected void commitActive(boolean value) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        if (value != active) {
            notifyChange(getParameterType().getActiveProperty(), this, value);
            boolean oldValue = this.active;
            this.active = value;
            onActiveChanged(oldValue);
            if (activeListeners != null) {
                final ValueChangeSupport support = (ValueChangeSupport)activeListeners.get(this);
                if (support != null) {
                    support.<Boolean>fireValueChanged(getActiveRef(), value, oldValue);
                }
            }
        }
    }

    /**
     * Called after the active flag has changed, with the previous flag.
     */
    protected void onActiveChanged(boolean oldValue) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
    }

    /**
     * Static map of active listener supports, shared across instances and keyed by parameter.
     */
    private static HashMap activeListeners;

    /**
     * Lazily creates the map and this instance's support object, then adds the listener.
     */
    public void addActiveListener(ValueListener listener) {
        assert RamonaAssertions.checkRamonaCodeGen(listener != null);
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        assert RamonaAssertions.checkRamonaCodeGen(!isDisposed());
        if (activeListeners == null) {
            activeListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport)activeListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            activeListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Removes the listener and drops this instance's entry once no active listeners remain.
     */
    public void removeActiveListener(ValueListener listener) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        assert RamonaAssertions.checkRamonaCodeGen(activeListeners != null);
        if (activeListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)activeListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    activeListeners.remove(this);
                }
            }
        }
    }

    /**
     * May be overwritten by init without any notification.
     */
    protected boolean active = false;

    /**
     * A new BooleanEvent on each call, for the type's muted property.
     */
    @Override
    public BooleanEvent getMutedRef() {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        return new BooleanEvent(this, getParameterType().getMutedProperty());
    }

    public boolean isMuted() {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        return muted;
    }

    /**
     * The only boolean flag with a public final setter. It runs through applyMuted and then
     * commitMuted, with no push step.
     */
    final public void setMuted(boolean value) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        applyMuted(value);
    }

    /**
     * Override point where a subclass can alter or ignore a requested muted value before it is
     * committed.
     */
    protected void applyMuted(boolean value) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        commitMuted(value);
    }

    /**
     * If the flag is unchanged nothing happens. Otherwise notifyChange, the field write, the hook
     * with the old flag, and the muted listeners follow in that order.
     */
    protected void commitMuted(boolean value) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        if (value != this.muted) {
            notifyChange(getParameterType().getMutedProperty(), this, value);
            boolean oldValue = this.muted;
            this.muted = value;
            onMutedChanged(oldValue);
            if (mutedListeners != null) {
                final ValueChangeSupport support = (ValueChangeSupport)mutedListeners.get(this);
                if (support != null) {
                    support.<Boolean>fireValueChanged(getMutedRef(), value, oldValue);
                }
            }
        }
    }

    /**
     * Called after the muted flag has changed, with the previous flag.
     */
    protected void onMutedChanged(boolean oldValue) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
    }

    /**
     * Static map of muted listener supports, shared across instances and keyed by parameter.
     */
    private static HashMap mutedListeners;

    /**
     * Lazily creates the map and this instance's support object, then adds the listener.
     */
    public void addMutedListener(ValueListener listener) {
        assert RamonaAssertions.checkRamonaCodeGen(listener != null);
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        assert RamonaAssertions.checkRamonaCodeGen(!isDisposed());
        if (mutedListeners == null) {
            mutedListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport)mutedListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            mutedListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Removes the listener and drops this instance's entry once no muted listeners remain.
     */
    public void removeMutedListener(ValueListener listener) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        assert RamonaAssertions.checkRamonaCodeGen(mutedListeners != null);
        if (mutedListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)mutedListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    mutedListeners.remove(this);
                }
            }
        }
    }

    protected boolean muted = false;

    /**
     * A new BooleanEvent on each call, for the type's selected property.
     */
    @Override
    public BooleanEvent getSelectedRef() {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        return new BooleanEvent(this, getParameterType().getSelectedProperty());
    }

    public boolean isSelected() {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        return selected;
    }

    /**
     * Protected entry to the selected chain, which runs through push and then commit.
     */
    protected void applySelected(boolean value) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        pushSelected(value);
    }

    protected void pushSelected(boolean value) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        commitSelected(value);
    }

    /**
     * The same order as the other flags: compare, notify, store, run the hook with the old flag,
     * then fire listeners.
     */
    protected void commitSelected(boolean value) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        if (value != this.selected) {
            notifyChange(getParameterType().getSelectedProperty(), this, value);
            boolean oldValue = this.selected;
            this.selected = value;
            onSelectedChanged(oldValue);
            if (selectedListeners != null) {
                final ValueChangeSupport support = (ValueChangeSupport)selectedListeners.get(this);
                if (support != null) {
                    support.<Boolean>fireValueChanged(getSelectedRef(), value, oldValue);
                }
            }
        }
    }

    /**
     * Called after the selected flag has changed, with the previous flag.
     */
    protected void onSelectedChanged(boolean oldValue) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
    }

    /**
     * Static map of selected listener supports, shared across instances and keyed by parameter.
     */
    private static HashMap selectedListeners;

    /**
     * Lazily creates the map and this instance's support object, then adds the listener.
     */
    public void addSelectedListener(ValueListener listener) {
        assert RamonaAssertions.checkRamonaCodeGen(listener != null);
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        assert RamonaAssertions.checkRamonaCodeGen(!isDisposed());
        if (selectedListeners == null) {
            selectedListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport)selectedListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            selectedListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Removes the listener and drops this instance's entry once no selected listeners remain.
     */
    public void removeSelectedListener(ValueListener listener) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        assert RamonaAssertions.checkRamonaCodeGen(selectedListeners != null);
        if (selectedListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)selectedListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    selectedListeners.remove(this);
                }
            }
        }
    }

    protected boolean selected = false;

    /**
     * A new BooleanEvent on each call, for the type's visible property.
     */
    @Override
    public BooleanEvent getVisibleRef() {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        return new BooleanEvent(this, getParameterType().getVisibleProperty());
    }

    public boolean isVisible() {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        return visible;
    }

    /**
     * Protected entry to the visible chain, which runs through push and then commit.
     */
    protected void applyVisible(boolean value) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        pushVisible(value);
    }

    protected void pushVisible(boolean value) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        commitVisible(value);
    }

    /**
     * Visibility starts false, so the first commit of true is a change and fires listeners with
     * new true and old false.
     */
    protected void commitVisible(boolean value) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        if (value != this.visible) {
            notifyChange(getParameterType().getVisibleProperty(), this, value);
            boolean oldValue = this.visible;
            this.visible = value;
            onVisibleChanged(oldValue);
            if (visibleListeners != null) {
                final ValueChangeSupport support = (ValueChangeSupport)visibleListeners.get(this);
                if (support != null) {
                    support.<Boolean>fireValueChanged(getVisibleRef(), value, oldValue);
                }
            }
        }
    }

    /**
     * Called after the visible flag has changed, with the previous flag.
     */
    protected void onVisibleChanged(boolean oldValue) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
    }

    /**
     * Static map of visible listener supports, shared across instances and keyed by parameter.
     */
    private static HashMap visibleListeners;

    /**
     * Lazily creates the map and this instance's support object, then adds the listener.
     */
    public void addVisibleListener(ValueListener listener) {
        assert RamonaAssertions.checkRamonaCodeGen(listener != null);
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        assert RamonaAssertions.checkRamonaCodeGen(!isDisposed());
        if (visibleListeners == null) {
            visibleListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport)visibleListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            visibleListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Removes the listener and drops this instance's entry once no visible listeners remain.
     */
    public void removeVisibleListener(ValueListener listener) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        assert RamonaAssertions.checkRamonaCodeGen(visibleListeners != null);
        if (visibleListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)visibleListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    visibleListeners.remove(this);
                }
            }
        }
    }

    protected boolean visible = false;

    /**
     * The four lifecycle methods are final and each checks access only before handing off to its
     * abstract hook. Subclasses supply the behaviour but cannot skip the check.
     */
    @Override
    public final void start() {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        onStart();
    }

    protected abstract void onStart();

    @Override
    public final void stop() {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        onStop();
    }

    protected abstract void onStop();

    @Override
    public final void reset() {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        onReset();
    }

    protected abstract void onReset();

    @Override
    public final void refresh() {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        onRefresh();
    }

    protected abstract void onRefresh();

    /**
     * Casts its argument to ChangeContext, so passing a Copy of another kind throws
     * ClassCastException. It hands off to assignTarget instead of setTarget, so no commitTarget
     * notification happens here unless handleTarget does it.
     */
    @Override
    public void copyFrom(Copy theObject) {
        assignTarget((ChangeContext) theObject);
    }

    /**
     * Final wrapper that checks access before the abstract handleTarget. This check is the only
     * one on the copyFrom path.
     */
    public final void assignTarget(ChangeContext theObject) {
        assert RamonaAssertions.checkRamonaCodeGen(isAccessAllowed());
        handleTarget(theObject);
    }

    protected abstract void handleTarget(ChangeContext input);
}
