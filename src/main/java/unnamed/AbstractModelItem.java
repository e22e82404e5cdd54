/*
 * Base for model items that hold a value, an active flag and a target, each with its own change
 * listeners. Each setter goes through an update method. That method skips unchanged input, swaps
 * the field, calls an overridable hook and then notifies listeners. Listeners live in one of three
 * static maps keyed by item, so every instance shares the maps, and each map is created when its
 * first listener is added. The properties handed to listeners are built fresh from getContext,
 * which subclasses must supply. dispose clears the value and drops this item's map entries before
 * passing on to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.ActiveProperty;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DataModelProperty;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.PropertyReference;
import com.drarovan.ramona.core.TreeStyleProperty;
import com.drarovan.ramona.expression.eval.Scope;

import java.util.HashMap;

public abstract class AbstractModelItem
    extends AbstractComponent
    implements EventSource
{
    // Listener registries are shared and keyed by item, created on first use.
    private static HashMap valueObservers;
    /**
     * Null means no value, and updateValue treats a null-to-null call as no change.
     */
    protected Value value = null;
    /**
     * Maps an item to the ValueChangeSupport holding its active-flag listeners; an entry is
     * removed when its last listener goes.
     */
    private static HashMap activeObservers;
    protected boolean active = false;
    private static HashMap targetObservers;
    protected Target3 target;
    /**
     * Stays null until addEventListener creates it, and fireEvent skips it while null.
     */
    protected EventDispatcher eventDispatcher;
    /**
     * Built on the first getScope call and reset by clearCachedScope.
     */
    private Scope cachedScope;

    protected AbstractModelItem()
    {
    }

    protected final void initialize()
    {
    }

    @Override
    public void dispose()
    {
        if (!$assertionsDisabled && !Assert.check(!isDisposed()))
            throw new AssertionError();
        // Clearing the value first runs onValueReleased and notifies value listeners while they
        // are still registered; only after that are the three map entries removed.
        setValue(null);
        if (valueObservers != null)
            valueObservers.remove(this);
        if (activeObservers != null)
            activeObservers.remove(this);
        if (targetObservers != null)
            targetObservers.remove(this);
        super.dispose();
    }

    public abstract ModelFactory createModel();

    public OwnerContext getContext()
    {
        // The base version always throws IllegalStateException. Every path that reaches getContext
        // fails unless a subclass overrides it, including data model, active model, tree style,
        // target updates, fireEvent and scope population.
        throw new IllegalStateException();
    }

    @Override
    public PropertyReference getModel()
    {
        return getDataModel();
    }

    /**
     * Hook called with the non-null value just stored; the base version only checks that
     * precondition.
     */
    protected void onValueSet(Value newValue)
    {
        if (!$assertionsDisabled && newValue == null)
            throw new AssertionError();
        else
            return;
    }

    protected void onValueReleased(Value oldValue)
    {
        if (!$assertionsDisabled && oldValue == null)
            throw new AssertionError();
        else
            return;
    }

    /**
     * Builds a new DataModelProperty on each call from the context's model registry.
     */
    public DataModelProperty getDataModel()
    {
        if (!$assertionsDisabled && !Assert.check(isMutable()))
            throw new AssertionError();
        else
            return new DataModelProperty(this, getContext().getModelRegistry());
    }

    public Value getValue()
    {
        if (!$assertionsDisabled && !Assert.check(isMutable()))
            throw new AssertionError();
        else
            return value;
    }

    public void setValue(Value newValue)
    {
        if (!$assertionsDisabled && !isMutable())
            throw new AssertionError();
        else
            updateValue(newValue);
    }

    protected void updateValue(Value newValue)
    {
        if (!$assertionsDisabled && !isMutable())
            throw new AssertionError();
        // Returns early when both values are null or the old value equals the new one. For
        // example, value A and newValue equal to A returns, while value null and newValue B goes
        // on. Value A and newValue null also goes on and clears the field.
        if (value != null || newValue == null)
        {
            if (value == null || value.equals(newValue))
                return;
        }
        // The release hook runs before the field changes and the set hook after it, then
        // onValueChanged, then listeners. Listeners therefore observe the state left by all hooks.
        Value oldValue = value;
        if (oldValue != null)
            onValueReleased(oldValue);
        value = newValue;
        if (newValue != null)
            onValueSet(newValue);
        onValueChanged(oldValue);
        // A missing map or a missing entry means no listeners, so notification is skipped.
        if (valueObservers != null)
        {
            ValueChangeSupport changeSupport = (ValueChangeSupport)valueObservers.get(this);
            if (changeSupport != null)
                changeSupport.fireValueChanged(getDataModel(), newValue, oldValue);
        }
    }

    protected void onValueChanged(Value oldValue)
    {
        if (!$assertionsDisabled && !Assert.check(isMutable()))
            throw new AssertionError();
        else
            return;
    }

    public void addValueListener(ValueListener listener)
    {
        if (!$assertionsDisabled && !Assert.check(listener != null))
            throw new AssertionError();
        if (!$assertionsDisabled && !Assert.check(isMutable()))
            throw new AssertionError();
        if (!$assertionsDisabled && !Assert.check(!isDisposed()))
        {
            throw new AssertionError();
        } else
        {
            // Created lazily on the first value listener added by any item, since the map is
            // static.
            if (valueObservers == null)
                valueObservers = new HashMap();
            ValueChangeSupport changeSupport = (ValueChangeSupport)valueObservers.get(this);
            if (changeSupport == null)
            {
                changeSupport = new ValueChangeSupport();
                valueObservers.put(this, changeSupport);
            }
            changeSupport.addListener(listener);
            return;
        }
    }

    public void removeValueListener(ValueListener listener)
    {
        if (!$assertionsDisabled && !Assert.check(isMutable()))
            throw new AssertionError();
        // With assertions on, removing before any listener was ever added fails here; with them
        // off, the null check below makes the call do nothing.
        if (!$assertionsDisabled && !Assert.check(valueObservers != null))
            throw new AssertionError();
        if (valueObservers != null)
        {
            ValueChangeSupport changeSupport = (ValueChangeSupport)valueObservers.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                // Dropping the empty entry keeps the map from holding items that have no listeners
                // left.
                if (changeSupport.getListenerCount() == 0)
                    valueObservers.remove(this);
            }
        }
    }

    public ActiveProperty getActiveModel()
    {
        // Each call builds a new ActiveProperty around the context's active event source.
        if (!$assertionsDisabled && !Assert.check(isMutable()))
            throw new AssertionError();
        else
            return new ActiveProperty(this, getContext().getActiveEventSource());
    }

    public boolean isActive()
    {
        if (!$assertionsDisabled && !Assert.check(isMutable()))
            throw new AssertionError();
        else
            return active;
    }

    public void setActive(boolean newActive)
    {
        if (!$assertionsDisabled && !isMutable())
            throw new AssertionError();
        else
            updateActive(newActive);
    }

    protected void updateActive(boolean newActive)
    {
        if (!$assertionsDisabled && !isMutable())
            throw new AssertionError();
        // Only a real flip proceeds. For example, with active false, setActive(false) returns at
        // once with no hook call and no event.
        if (newActive != active)
            ;
        else
            return;
        boolean oldActive = active;
        active = newActive;
        onActiveChanged(oldActive);
        if (activeObservers != null)
        {
            ValueChangeSupport changeSupport = (ValueChangeSupport)activeObservers.get(this);
            // The old and new flags are boxed to Boolean when passed to the listener support.
            if (changeSupport != null)
                changeSupport.fireValueChanged(getActiveModel(), newActive, oldActive);
        }
    }

    protected void onActiveChanged(boolean oldActive)
    {
        if (!$assertionsDisabled && !Assert.check(isMutable()))
            throw new AssertionError();
        else
            return;
    }

    public void addActiveListener(ValueListener listener)
    {
        if (!$assertionsDisabled && !Assert.check(listener != null))
            throw new AssertionError();
        if (!$assertionsDisabled && !Assert.check(isMutable()))
            throw new AssertionError();
        if (!$assertionsDisabled && !Assert.check(!isDisposed()))
        {
            throw new AssertionError();
        } else
        {
            if (activeObservers == null)
                activeObservers = new HashMap();
            // One ValueChangeSupport per item, reused for every later active listener on that
            // item.
            ValueChangeSupport changeSupport = (ValueChangeSupport)activeObservers.get(this);
            if (changeSupport == null)
            {
                changeSupport = new ValueChangeSupport();
                activeObservers.put(this, changeSupport);
            }
            changeSupport.addListener(listener);
            return;
        }
    }

    public void removeActiveListener(ValueListener listener)
    {
        if (!$assertionsDisabled && !Assert.check(isMutable()))
            throw new AssertionError();
        if (!$assertionsDisabled && !Assert.check(activeObservers != null))
            throw new AssertionError();
        if (activeObservers != null)
        {
            ValueChangeSupport changeSupport = (ValueChangeSupport)activeObservers.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                    activeObservers.remove(this);
            }
        }
    }

    public Target3 getTarget()
    {
        if (!$assertionsDisabled && !Assert.check(isMutable()))
            throw new AssertionError();
        else
            return target;
    }

    public TreeStyleProperty getTreeStyle()
    {
        if (!$assertionsDisabled && !Assert.check(isMutable()))
            throw new AssertionError();
        else
            return new TreeStyleProperty(this, getContext().getParameterContext());
    }

    /**
     * The holder must be null or a Target3. With assertions off, any other type fails at the cast
     * with ClassCastException.
     */
    public void setTarget(TargetHolder holder)
    {
        if (!$assertionsDisabled && !Assert.check(isMutable()))
            throw new AssertionError();
        if (!$assertionsDisabled && !Assert.check(holder == null || (holder instanceof Target3)))
            throw new AssertionError();
        if (!$assertionsDisabled && !Assert.check(isMutable()))
        {
            throw new AssertionError();
        } else
        {
            Target3 newTarget = (Target3)holder;
            updateTarget(newTarget);
            return;
        }
    }

    protected void updateTarget(Target3 newTarget)
    {
        if (!$assertionsDisabled && newTarget != null && !(newTarget instanceof Target3))
            throw new AssertionError();
        if (!$assertionsDisabled && !isMutable())
            throw new AssertionError();
        // Only strongly referenced targets are bound to this item.
        boolean isRetained = getContext().getParameterContext().getReferenceStrength() == ReferenceStrength.STRONG;
        // Same no-change rule as updateValue: both null, or equal targets, return without binding,
        // hooks or events.
        if (target != null || newTarget == null)
        {
            if (target == null || target.equals(newTarget))
                return;
        }
        Target3 oldTarget = target;
        target = newTarget;
        // The new target is bound to this item and retained only when the parameter context's
        // reference strength is STRONG; under any other strength it is just stored.
        if (newTarget != null && isRetained)
        {
            newTarget.bind(getContext().getParameterContext(), this);
            retainTarget(newTarget);
        }
        onTargetChanged(oldTarget);
        if (targetObservers != null)
        {
            ValueChangeSupport changeSupport = (ValueChangeSupport)targetObservers.get(this);
            // Target listeners receive a freshly built TreeStyleProperty as the changed property,
            // along with the new and old targets.
            if (changeSupport != null)
                changeSupport.fireValueChanged(new TreeStyleProperty(this, getContext().getParameterContext()), newTarget, oldTarget);
        }
        // The old target is unbound only after the hook and listeners have run, so it stays bound
        // while they see the change.
        if (oldTarget != null && isRetained)
            oldTarget.bind(null, null);
    }

    protected void onTargetChanged(Target3 oldTarget)
    {
        if (!$assertionsDisabled && !Assert.check(isMutable()))
            throw new AssertionError();
        else
            return;
    }

    public void addTargetListener(ValueListener listener)
    {
        if (!$assertionsDisabled && !Assert.check(listener != null))
            throw new AssertionError();
        if (!$assertionsDisabled && !Assert.check(isMutable()))
            throw new AssertionError();
        if (!$assertionsDisabled && !Assert.check(!isDisposed()))
        {
            throw new AssertionError();
        } else
        {
            if (targetObservers == null)
                targetObservers = new HashMap();
            // Same lazy per-item registry pattern as the value and active listeners.
            ValueChangeSupport changeSupport = (ValueChangeSupport)targetObservers.get(this);
            if (changeSupport == null)
            {
                changeSupport = new ValueChangeSupport();
                targetObservers.put(this, changeSupport);
            }
            changeSupport.addListener(listener);
            return;
        }
    }

    public void removeTargetListener(ValueListener listener)
    {
        if (!$assertionsDisabled && !Assert.check(listener != null))
            throw new AssertionError();
        if (!$assertionsDisabled && !Assert.check(isMutable()))
            throw new AssertionError();
        if (!$assertionsDisabled && !Assert.check(targetObservers != null))
            throw new AssertionError();
        if (targetObservers != null)
        {
            ValueChangeSupport changeSupport = (ValueChangeSupport)targetObservers.get(this);
            if (changeSupport != null)
            {
                changeSupport.removeListener(listener);
                if (changeSupport.getListenerCount() == 0)
                    targetObservers.remove(this);
            }
        }
    }

    protected void fireChange(Object source)
    {
        // The cast requires the concrete class to implement ItemEventSource; otherwise this throws
        // ClassCastException.
        fireEvent(new ItemEvent((ItemEventSource)this, source));
    }

    protected void fireEvent(ItemEvent event)
    {
        // Local listeners are told first. The event is then passed to dispatchEvent along with the
        // context's copy, so this step also depends on getContext.
        if (eventDispatcher != null)
            eventDispatcher.fireEvent(event);
        dispatchEvent(getContext().getCopy(), this, event);
    }

    public void addEventListener(ValueListener listener)
    {
        if (!$assertionsDisabled && !Assert.check(listener != null))
            throw new AssertionError();
        if (eventDispatcher == null)
            eventDispatcher = new EventDispatcher();
        eventDispatcher.addListener(listener);
    }

    public void removeEventListener(ValueListener listener)
    {
        if (!$assertionsDisabled && !Assert.check(listener != null))
        {
            throw new AssertionError();
        } else
        {
            // Expects addEventListener to have run on this item first, because only that method
            // creates the dispatcher.
            eventDispatcher.removeListener(listener);
            return;
        }
    }

    @Override
    public boolean isScopeCacheable()
    {
        return true;
    }

    @Override
    public Scope getScope()
    {
        // Needs an initialized item; the scope is built once and returned from the cache after
        // that.
        if (!$assertionsDisabled && !isInitialized())
            throw new AssertionError();
        if (!$assertionsDisabled && !isScopeCacheable())
            throw new AssertionError();
        if (cachedScope == null)
            cachedScope = createScope();
        return cachedScope;
    }

    @Override
    protected void clearCachedScope()
    {
        if (!$assertionsDisabled && !isScopeCacheable())
        {
            throw new AssertionError();
        } else
        {
            super.clearCachedScope();
            cachedScope = null;
            return;
        }
    }

    @Override
    protected void populateScope(Scope scope)
    {
        // Superclass entries go in first, then data_model and tree_style; both are built through
        // getContext.
        super.populateScope(scope);
        scope.put("data_model", getDataModel());
        scope.put("tree_style", getTreeStyle());
    }

    @Override
    public void validate()
        throws InvariantFailedException
    {
        super.validate();
    }

    @Override
    public Context3 getParameterContext()
    {
        return getContext();
    }

    @Override
    public ModelElement getCopy() {
        // Delegates to createModel, as do asComponent, getItemFactory, getChangeContext and clone,
        // so each call yields whatever that factory method returns.
        return createModel();
    }

    @Override
    public TypeInfo getTypeInfo() {
        // Like getParameterContext, getParameterDescriptor and getBinding, this returns getContext
        // and so throws unless a subclass overrides that method.
        return getContext();
    }

    @Override
    public AbstractComponent asComponent() {
        return createModel();
    }

    @Override
    public ParameterDescriptor2 getParameterDescriptor() {
        return getContext();
    }

    @Override
    public ItemFactory getItemFactory() {
        return createModel();
    }

    @Override
    public ChangeContext getChangeContext() {
        return createModel();
    }

    @Override
    public Binding3 getBinding() {
        return getContext();
    }

    @Override
    public Object clone() {
        return createModel();
    }

    /**
     * True when assertions are disabled for this class. Every check guarded by it is then skipped,
     * and because of short-circuiting the Assert.check calls are not evaluated at all.
     */
    static final boolean $assertionsDisabled = !AbstractModelItem.class.desiredAssertionStatus();

}
