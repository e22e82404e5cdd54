/*
 * Holds a clamped double value, a boolean flag and an optional bound object, and tells registered
 * listeners when any of the three changes. Each public setter checks preconditions with
 * assertions, then hands off to a protected apply or set method. That method drops no-op changes,
 * stores the new value, calls an overridable hook with the old value, and fires the listeners
 * registered for this instance. Listeners live in three static maps shared by every instance and
 * keyed by the owning instance. Each map entry is created on the first add and removed when its
 * last listener goes or the instance is disposed.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

public abstract class AbstractParameter10
    extends AbstractComponent
    implements Linkable
{

    /**
     * Asserts the instance is not already disposed. It then drops this instance's entries from all
     * three static listener registries before the superclass teardown, so later changes on other
     * instances never reach listeners registered here.
     */
    @Override
    public void dispose()
    {
        if(!$assertionsDisabled && !Assertions.check(!isDisposed()))
            throw new AssertionError();
        if(objectListeners != null)
            objectListeners.remove(this);
        if(valueListeners != null)
            valueListeners.remove(this);
        if(flagListeners != null)
            flagListeners.remove(this);
        super.dispose();
    }

    /**
     * Delegates to a new DescriptorFactory. The cast requires the runtime class to also be a
     * ParameterCopy3, or a ClassCastException is thrown.
     */
    public ParameterCopy3 copy()
    {
        return (ParameterCopy3)(new DescriptorFactory()).copy((ParameterCopy3)this);
    }

    /**
     * Every instance returns the same ParameterMode.INSTANCE, so all the type-info accessors below
     * share one descriptor.
     */
    public ParameterMode getMode()
    {
        return ParameterMode.INSTANCE;
    }

    public BoundObject getBoundObject()
    {
        if(!$assertionsDisabled && !Assertions.check(isInitialized()))
        {
            throw new AssertionError();
        } else
        {
            return boundObject;
        }
    }

    /**
     * Accepts any ObjectRef but asserts it is null or a BoundObject. With assertions disabled, a
     * non-BoundObject argument fails at the cast with a ClassCastException instead.
     */
    public void setBoundObject(ObjectRef objectref)
    {
        if(!$assertionsDisabled && !Assertions.check(isInitialized()))
            throw new AssertionError();
        if(!$assertionsDisabled && !Assertions.check(objectref == null || (objectref instanceof BoundObject)))
            throw new AssertionError();
        if(!$assertionsDisabled && !Assertions.check(isInitialized()))
        {
            throw new AssertionError();
        } else
        {
            setBoundObject((BoundObject)objectref);
            return;
        }
    }

    /**
     * Replaces the bound object and notifies listeners, doing nothing when old and new are both
     * null or are equal by equals.
     */
    protected void setBoundObject(BoundObject boundobject)
    {
        if(!$assertionsDisabled && boundobject != null && !(boundobject instanceof BoundObject))
            throw new AssertionError();
        if(!$assertionsDisabled && !isInitialized())
            throw new AssertionError();
        // Binding and unbinding only happen when the mode's type info reports STRONG reference
        // strength; otherwise the field is just swapped.
        boolean flag = getMode().getTypeInfo().getReferenceStrength() == ReferenceStrength.STRONG;
        // Traced cases: old null and new null returns; old X and new equal to X returns; old null
        // and new Y proceeds; old X and new null proceeds.
        if(boundObject != null || boundobject == null)
            if(boundObject == null || boundObject.equals(boundobject))
                return;
        BoundObject boundobject1 = boundObject;
        boundObject = boundobject;
        // The new object is bound to this instance and retained before the hook and listeners run,
        // so they already see it bound.
        if(boundobject != null && flag)
        {
            boundobject.bind(getMode().getTypeInfo(), this);
            retainBoundObject(boundobject);
        }
        // The hook receives the previous object; the field already holds the new one.
        onBoundObjectChanged(boundobject1);
        if(objectListeners != null)
        {
            ValueChangeSupport valuechangesupport = (ValueChangeSupport)objectListeners.get(this);
            if(valuechangesupport != null)
                valuechangesupport.fireValueChanged(new ChangeEvent(this, getMode().getTypeInfo()), boundobject, boundobject1);
        }
        // The old object is unbound only after listeners were notified, so during notification it
        // is still bound.
        if(boundobject1 != null && flag)
            boundobject1.bind((TypeDescriptor)null, (ChangeContext)null);
    }

    /**
     * No-op hook for subclasses; it only asserts initialization.
     */
    protected void onBoundObjectChanged(BoundObject boundobject)
    {
        if(!$assertionsDisabled && !Assertions.check(isInitialized()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Lazily creates the shared map and this instance's ValueChangeSupport on the first add.
     */
    public void addObjectListener(ValueListener valuelistener)
    {
        if(!$assertionsDisabled && !Assertions.check(valuelistener != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Assertions.check(isInitialized()))
            throw new AssertionError();
        if(!$assertionsDisabled && !Assertions.check(!isDisposed()))
        {
            throw new AssertionError();
        } else
        {
            if(objectListeners == null)
                objectListeners = new HashMap();
            ValueChangeSupport valuechangesupport = (ValueChangeSupport)objectListeners.get(this);
            if(valuechangesupport == null)
            {
                valuechangesupport = new ValueChangeSupport();
                objectListeners.put(this, valuechangesupport);
            }
            valuechangesupport.addListener(valuelistener);
            return;
        }
    }

    /**
     * When the last listener goes, the instance's entry is dropped. A later add then starts a
     * fresh ValueChangeSupport.
     */
    public void removeObjectListener(ValueListener valuelistener)
    {
        if(!$assertionsDisabled && !Assertions.check(valuelistener != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Assertions.check(isInitialized()))
            throw new AssertionError();
        if(!$assertionsDisabled && !Assertions.check(objectListeners != null))
            throw new AssertionError();
        if(objectListeners != null)
        {
            ValueChangeSupport valuechangesupport = (ValueChangeSupport)objectListeners.get(this);
            if(valuechangesupport != null)
            {
                valuechangesupport.removeListener(valuelistener);
                if(valuechangesupport.getListenerCount() == 0)
                    objectListeners.remove(this);
            }
        }
    }

    /**
     * Builds a new DoubleParameter on each call, pairing this instance with a view copy of the
     * shared mode.
     */
    public DoubleParameter getObjectParameter()
    {
        if(!$assertionsDisabled && !Assertions.check(isInitialized()))
        {
            throw new AssertionError();
        } else
        {
            return new DoubleParameter(this, getMode().copyForView());
        }
    }

    public double getValue()
    {
        if(!$assertionsDisabled && !Assertions.check(isInitialized()))
        {
            throw new AssertionError();
        } else
        {
            return value;
        }
    }

    /**
     * Clamps to 0..1 before applying: 1.7 becomes 1.0 and -0.2 becomes 0.0. NaN is not clamped,
     * since Math.max and Math.min return NaN, so applyValue's range assertions reject it when
     * enabled.
     */
    public void setValue(double d)
    {
        if(!$assertionsDisabled && !isInitialized())
            throw new AssertionError();
        else
            applyValue(Math.min(Math.max(d, 0.0D), 1.0D));
    }

    /**
     * Callers must pass a value already in 0..1; only setValue clamps.
     */
    protected void applyValue(double d)
    {
        if(!$assertionsDisabled && !Assertions.check(d >= 0.0D))
            throw new AssertionError();
        if(!$assertionsDisabled && !Assertions.check(d <= 1.0D))
            throw new AssertionError();
        if(!$assertionsDisabled && !Assertions.check(isInitialized()))
            throw new AssertionError();
        // Exact equality suppresses the hook and the events when the value is unchanged.
        if(d == value)
        {
            return;
        } else
        {
            double d1 = value;
            value = d;
            // The field is updated first, so the hook and listeners read the new value through
            // getValue.
            onValueChanged(d1);
            if(valueListeners != null)
            {
                ValueChangeSupport valuechangesupport = (ValueChangeSupport)valueListeners.get(this);
                if(valuechangesupport != null)
                    valuechangesupport.fireValueChanged(getObjectParameter(), d, d1);
            }
            return;
        }
    }

    protected void onValueChanged(double d)
    {
        if(!$assertionsDisabled && !Assertions.check(isInitialized()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Same lazy registry pattern as addObjectListener, but in the value registry.
     */
    public void addValueListener(ValueListener valuelistener)
    {
        if(!$assertionsDisabled && !Assertions.check(valuelistener != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Assertions.check(isInitialized()))
            throw new AssertionError();
        if(!$assertionsDisabled && !Assertions.check(!isDisposed()))
        {
            throw new AssertionError();
        } else
        {
            if(valueListeners == null)
                valueListeners = new HashMap();
            ValueChangeSupport valuechangesupport = (ValueChangeSupport)valueListeners.get(this);
            if(valuechangesupport == null)
            {
                valuechangesupport = new ValueChangeSupport();
                valueListeners.put(this, valuechangesupport);
            }
            valuechangesupport.addListener(valuelistener);
            return;
        }
    }

    /**
     * Unlike removeObjectListener, this method does not assert that the listener is non-null.
     */
    public void removeValueListener(ValueListener valuelistener)
    {
        if(!$assertionsDisabled && !Assertions.check(isInitialized()))
            throw new AssertionError();
        if(!$assertionsDisabled && !Assertions.check(valueListeners != null))
            throw new AssertionError();
        if(valueListeners != null)
        {
            ValueChangeSupport valuechangesupport = (ValueChangeSupport)valueListeners.get(this);
            if(valuechangesupport != null)
            {
                valuechangesupport.removeListener(valuelistener);
                if(valuechangesupport.getListenerCount() == 0)
                    valueListeners.remove(this);
            }
        }
    }

    /**
     * Returns a new event object on each call, built from the mode's flag type info.
     */
    public BooleanEvent getFlagParameter()
    {
        if(!$assertionsDisabled && !Assertions.check(isInitialized()))
        {
            throw new AssertionError();
        } else
        {
            return new BooleanEvent(this, getMode().getFlagTypeInfo());
        }
    }

    public boolean getFlag()
    {
        if(!$assertionsDisabled && !Assertions.check(isInitialized()))
        {
            throw new AssertionError();
        } else
        {
            return flag;
        }
    }

    /**
     * No normalisation is needed for a boolean; the value goes straight to applyFlag.
     */
    public void setFlag(boolean flag1)
    {
        if(!$assertionsDisabled && !isInitialized())
            throw new AssertionError();
        else
            applyFlag(flag1);
    }

    protected void applyFlag(boolean flag1)
    {
        if(!$assertionsDisabled && !isInitialized())
            throw new AssertionError();
        // Only a real change, false to true or true to false, runs the hook and fires listeners.
        if(flag1 == flag)
        {
            return;
        } else
        {
            boolean flag2 = flag;
            flag = flag1;
            onFlagChanged(flag2);
            if(flagListeners != null)
            {
                ValueChangeSupport valuechangesupport = (ValueChangeSupport)flagListeners.get(this);
                if(valuechangesupport != null)
                    valuechangesupport.fireValueChanged(getFlagParameter(), flag1, flag2);
            }
            return;
        }
    }

    protected void onFlagChanged(boolean flag1)
    {
        if(!$assertionsDisabled && !Assertions.check(isInitialized()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Same lazy registry pattern, in the flag registry.
     */
    public void addFlagListener(ValueListener valuelistener)
    {
        if(!$assertionsDisabled && !Assertions.check(valuelistener != null))
            throw new AssertionError();
        if(!$assertionsDisabled && !Assertions.check(isInitialized()))
            throw new AssertionError();
        if(!$assertionsDisabled && !Assertions.check(!isDisposed()))
        {
            throw new AssertionError();
        } else
        {
            if(flagListeners == null)
                flagListeners = new HashMap();
            ValueChangeSupport valuechangesupport = (ValueChangeSupport)flagListeners.get(this);
            if(valuechangesupport == null)
            {
                valuechangesupport = new ValueChangeSupport();
                flagListeners.put(this, valuechangesupport);
            }
            valuechangesupport.addListener(valuelistener);
            return;
        }
    }

    /**
     * Drops this instance's flag entry once its last listener is removed.
     */
    public void removeFlagListener(ValueListener valuelistener)
    {
        if(!$assertionsDisabled && !Assertions.check(isInitialized()))
            throw new AssertionError();
        if(!$assertionsDisabled && !Assertions.check(flagListeners != null))
            throw new AssertionError();
        if(flagListeners != null)
        {
            ValueChangeSupport valuechangesupport = (ValueChangeSupport)flagListeners.get(this);
            if(valuechangesupport != null)
            {
                valuechangesupport.removeListener(valuelistener);
                if(valuechangesupport.getListenerCount() == 0)
                    flagListeners.remove(this);
            }
        }
    }

    @Override
    public void checkInvariants()
        throws InvariantFailedException
    {
        super.checkInvariants();
    }

    /**
     * Declared final and empty, so subclasses cannot add setup here.
     */
    protected final void initialize()
    {
    }

    /**
     * This accessor and the other type-info accessors below all return the shared mode object.
     */
    @Override
    public Context3 getTypeInfo()
    {
        return getMode();
    }

    /**
     * Every copy-style override returns a fresh copy() result, whatever its declared return type.
     */
    @Override
    public Copy copyForView()
    {
        return copy();
    }

    @Override
    public TypeInfo getKind()
    {
        return getMode();
    }

    @Override
    public AbstractComponent copyAsBase()
    {
        return copy();
    }

    @Override
    public ParameterDescriptor2 getDescriptor()
    {
        return getMode();
    }

    @Override
    public ItemFactory copyAsHandle()
    {
        return copy();
    }

    @Override
    public ChangeContext copyAsSnapshot()
    {
        return copy();
    }

    @Override
    public Binding3 getInfo()
    {
        return getMode();
    }

    /**
     * Returns copy() instead of relying on Object.clone field copying.
     */
    @Override
    public Object clone()
    {
        return copy();
    }

    /**
     * Starts with value 0.0 and flag false, so a first setValue(0.0) or setFlag(false) fires
     * nothing.
     */
    protected AbstractParameter10()
    {
        value = 0.0D;
        flag = false;
    }

    /**
     * Null until set. When the reference strength is STRONG, a non-null value is bound to this
     * instance.
     */
    protected BoundObject boundObject;
    // Listener registries are shared by all instances and keyed by the owning instance.
    private static HashMap objectListeners;
    /**
     * Kept within 0..1 when written through setValue, and through applyValue when assertions are
     * enabled.
     */
    protected double value;
    private static HashMap valueListeners;
    /**
     * Changed only through applyFlag, which fires the flag listeners.
     */
    protected boolean flag;
    private static HashMap flagListeners;
    /**
     * True when assertions are off for this class, which skips every Assertions.check guard above.
     */
    static final boolean $assertionsDisabled = !AbstractParameter10.class.desiredAssertionStatus();

}
