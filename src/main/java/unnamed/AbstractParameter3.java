/*
 * Holds three observable properties per instance: an object value, a plain double value and a
 * normalized double value. Each follows one path: a final setter calls an overridable apply step,
 * which calls a change step. That step ignores equal values, records the change, stores it, calls
 * a subclass hook and then notifies listeners. Listener supports live in three static maps keyed
 * by the instance. A map is created on first registration, and an instance's entry is removed when
 * its last listener goes or on dispose. Type lookups return one shared ParameterType instance,
 * while copy-style accessors call copy() each time.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.DoubleParameter;

import java.util.HashMap;

public abstract class AbstractParameter3 extends Connection implements ValueSettable
{
    protected AbstractParameter3()
    {
    }

    protected final void initialize()
    {
    }

    /**
     * Removes this instance's entries from all three static maps before the superclass disposal,
     * so the shared maps stop referencing a disposed parameter; the assertion rejects a second
     * dispose.
     */
    @Override
    public void dispose()
    {
        assert CoreAsserts.check(!isDisposed());
        
        if (objectListeners != null)
        {
            objectListeners.remove(this);
        }
        
        if (valueListeners != null)
        {
            valueListeners.remove(this);
        }
        
        if (normalizedListeners != null)
        {
            normalizedListeners.remove(this);
        }
        
        super.dispose();
    }

    /**
     * The cast of this requires the runtime class to implement ConnectionCopy, otherwise a
     * ClassCastException is thrown before the factory is reached.
     */
    public ConnectionCopy copy()
    {
        return (ConnectionCopy) new DescriptorFactory().create((ConnectionCopy) this);
    }

    public ParameterType getType()
    {
        return ParameterType.INSTANCE;
    }
    
	/**
	 * Shared by every instance: maps each parameter to its ValueChangeSupport for object-value
	 * changes, and stays null until some instance adds its first object listener.
	 */
	private static HashMap objectListeners;
	
    /**
     * Starts as null; assigning it through changeObjectValue is what triggers recording and
     * notification.
     */
    protected ObjectValue objectValue;
    
    public ObjectValue getObjectValue()
    {
        assert CoreAsserts.check(isEventThread());
        return this.objectValue;
    }
    
    public final void setObjectValue(final BaseValue value)
    {
        assert CoreAsserts.check(isEventThread());
        applyObjectValue(value);
    }
    
    /**
     * Overridable step between the final setter and changeObjectValue; the value must be null or
     * an ObjectValue, and with assertions disabled any other BaseValue fails at the cast with
     * ClassCastException.
     */
    protected void applyObjectValue(final BaseValue value)
    {
        assert CoreAsserts.check(isEventThread());
        assert CoreAsserts.check(value == null || value instanceof ObjectValue);
        assert CoreAsserts.check(isEventThread());
        changeObjectValue((ObjectValue) value);
    }
    
    protected void changeObjectValue(final ObjectValue value)
    {
        assert CoreAsserts.check(value == null || value instanceof ObjectValue);
        assert CoreAsserts.check(isEventThread());
        // Null counts as a value: null to null is no change, null to X is a change, X to null is a
        // change because equals(null) is false, and otherwise equals decides.
        if ((this.objectValue == null && value != null) || (this.objectValue != null && !this.objectValue.equals(value)))
        {
            // The change is recorded with the new value before the field is overwritten, and the
            // hook runs before listeners, so subclass reactions are done before any listener sees
            // the event.
            recordObjectChange(getType().objectValueField(), this, value, false);
            final ObjectValue oldValue = this.objectValue;
            this.objectValue = value;
            onObjectValueChanged(oldValue);
            
            if (objectListeners != null)
            {
                final ValueChangeSupport vcs = (ValueChangeSupport) objectListeners.get(this);
                if (vcs != null)
                {
                    vcs.fireValueChanged(new ChangeEvent(this, getType().objectValueField()), value, oldValue);
                }
            }
        }
    }

    /**
     * Empty hook for subclasses; by the time it runs the field already holds the new value, and it
     * receives the previous one.
     */
    protected void onObjectValueChanged(final ObjectValue oldValue)
    {
        assert CoreAsserts.check(isEventThread());
    }
    
    /**
     * Lazily creates the shared map and this instance's support object; dispose has already
     * cleared this instance's entries, so a listener added afterwards would stay in the static
     * map, which the disposed assertion guards against.
     */
    public void addObjectListener(ValueListener listener)
    {
        assert CoreAsserts.check(listener != null);
        assert CoreAsserts.check(isEventThread());
        assert CoreAsserts.check(!isDisposed());
        
        if (objectListeners == null)
        {
            objectListeners = new HashMap();
        }
        
        ValueChangeSupport vcs = (ValueChangeSupport) objectListeners.get(this);
        if (vcs == null)
        {
            vcs = new ValueChangeSupport();
            objectListeners.put(this, vcs);
        }
        
        vcs.addListener(listener);
    }

    /**
     * When the last listener is removed, this instance's entry is deleted, so later changes find
     * no support object and fire nothing; a missing map or entry is ignored.
     */
    public void removeObjectListener(ValueListener listener)
    {
        assert CoreAsserts.check(listener != null);
        assert CoreAsserts.check(isEventThread());
        assert CoreAsserts.check(objectListeners != null);

        if (objectListeners != null)
        {
            final ValueChangeSupport vcs = (ValueChangeSupport) objectListeners.get(this);
            if (vcs != null)
            {
                vcs.removeListener(listener);
                if (vcs.getListenerCount() == 0)
                {
                    objectListeners.remove(this);
                }
            }
        }
    }
    
    public DoubleParameter objectValueEvent()
    {
        assert CoreAsserts.check(isEventThread());
        return new DoubleParameter(this, getType().valueField());
    }
    
	/**
	 * Per-instance listener supports for changes of value, following the same scheme as
	 * objectListeners.
	 */
	private static HashMap valueListeners;
	
    protected double value = 0;
    
    public double getValue()
    {
        assert CoreAsserts.check(isEventThread());
        return this.value;
    }
    
    @Override
    public final void setValue(final double value)
    {
        assert CoreAsserts.check(isEventThread());
        applyValue(value);
    }
    
    protected void applyValue(final double value)
    {
        assert CoreAsserts.check(isEventThread());
        assert CoreAsserts.check(isEventThread());
        changeValue(value);
    }
    
    protected void changeValue(final double value)
    {
        assert CoreAsserts.check(isEventThread());
        // Exact comparison: setting 2.0 when value is 2.0 records and fires nothing. Changing 2.0
        // to 2.5 records 2.5, stores it, calls onValueChanged(2.0) and fires with new 2.5 and old
        // 2.0.
        if (value != this.value)
        {
            recordDoubleChange(getType().valueField(), this, value);
            final double oldValue = this.value;
            this.value = value;
            onValueChanged(oldValue);
            
            if (valueListeners != null)
            {
                final ValueChangeSupport vcs = (ValueChangeSupport) valueListeners.get(this);
                if (vcs != null)
                {
                    vcs.fireValueChanged(objectValueEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onValueChanged(final double oldValue)
    {
        assert CoreAsserts.check(isEventThread());
    }
    
    public void addValueListener(ValueListener listener)
    {
        assert CoreAsserts.check(listener != null);
        assert CoreAsserts.check(isEventThread());
        assert CoreAsserts.check(!isDisposed());
        
        if (valueListeners == null)
        {
            valueListeners = new HashMap();
        }
        
        ValueChangeSupport vcs = (ValueChangeSupport) valueListeners.get(this);
        if (vcs == null)
        {
            vcs = new ValueChangeSupport();
            valueListeners.put(this, vcs);
        }
        
        vcs.addListener(listener);
    }

    /**
     * Removes this instance's entry once its last value listener is removed.
     */
    public void removeValueListener(ValueListener listener)
    {
        assert CoreAsserts.check(isEventThread());
        assert CoreAsserts.check(valueListeners != null);

        if (valueListeners != null)
        {
            final ValueChangeSupport vcs = (ValueChangeSupport) valueListeners.get(this);
            if (vcs != null)
            {
                vcs.removeListener(listener);
                if (vcs.getListenerCount() == 0)
                {
                    valueListeners.remove(this);
                }
            }
        }
    }
    
    public DoubleParameter normalizedValueEvent()
    {
        assert CoreAsserts.check(isEventThread());
        return new DoubleParameter(this, getType().normalizedValueField());
    }
    
	/**
	 * Per-instance listener supports for normalizedValue changes, shared across all instances like
	 * the other two maps.
	 */
	private static HashMap normalizedListeners;
	
    /**
     * Starts at 0.5 while value starts at 0; the two fields are stored independently, and changing
     * one never updates the other here.
     */
    protected double normalizedValue = 0.5;
    
    public double getNormalizedValue()
    {
        assert CoreAsserts.check(isEventThread());
        return this.normalizedValue;
    }
    
    @Override
    public final void setNormalizedValue(final double value)
    {
        assert CoreAsserts.check(isEventThread());
        applyNormalizedValue(value);
    }
    
    protected void applyNormalizedValue(final double value)
    {
        assert CoreAsserts.check(isEventThread());
        assert CoreAsserts.check(isEventThread());
        changeNormalizedValue(value);
    }
    
    protected void changeNormalizedValue(final double value)
    {
        assert CoreAsserts.check(isEventThread());
        // Same exact-equality gate as changeValue: repeating the current value does nothing.
        // Otherwise the change is recorded, stored, passed to onNormalizedValueChanged and fired
        // with a new normalizedValueEvent.
        if (value != this.normalizedValue)
        {
            recordDoubleChange(getType().normalizedValueField(), this, value);
            final double oldValue = this.normalizedValue;
            this.normalizedValue = value;
            onNormalizedValueChanged(oldValue);
            
            if (normalizedListeners != null)
            {
                final ValueChangeSupport vcs = (ValueChangeSupport) normalizedListeners.get(this);
                if (vcs != null)
                {
                    vcs.fireValueChanged(normalizedValueEvent(), value, oldValue);
                }
            }
        }
    }

    protected void onNormalizedValueChanged(final double oldValue)
    {
        assert CoreAsserts.check(isEventThread());
    }
    
    public void addNormalizedListener(ValueListener listener)
    {
        assert CoreAsserts.check(listener != null);
        assert CoreAsserts.check(isEventThread());
        assert CoreAsserts.check(!isDisposed());
        
        if (normalizedListeners == null)
        {
            normalizedListeners = new HashMap();
        }
        
        ValueChangeSupport vcs = (ValueChangeSupport) normalizedListeners.get(this);
        if (vcs == null)
        {
            vcs = new ValueChangeSupport();
            normalizedListeners.put(this, vcs);
        }
        
        vcs.addListener(listener);
    }

    public void removeNormalizedListener(ValueListener listener)
    {
        assert CoreAsserts.check(isEventThread());
        assert CoreAsserts.check(normalizedListeners != null);

        if (normalizedListeners != null)
        {
            final ValueChangeSupport vcs = (ValueChangeSupport) normalizedListeners.get(this);
            if (vcs != null)
            {
                vcs.removeListener(listener);
                if (vcs.getListenerCount() == 0)
                {
                    normalizedListeners.remove(this);
                }
            }
        }
    }

    /**
     * The descriptor-style accessors below return the shared ParameterType.INSTANCE, while each
     * copy-style one calls copy() again on every call.
     */
    @Override
    public Context3 getDescriptor()
    {
        return getType();
    }

    @Override
    public Copy getCopyable()
    {
        return copy();
    }

    @Override
    public OwnerDomain getTypeInfo()
    {
        return getType();
    }

    @Override
    public Connection getCopyBase()
    {
        return copy();
    }

    @Override
    public Descriptor getUnitType()
    {
        return getType();
    }

    @Override
    public Binding2 getCopyHandle()
    {
        return copy();
    }

    @Override
    public ChangeContext getCopyRef()
    {
        return copy();
    }

    @Override
    public Binding3 getUnit()
    {
        return getType();
    }

    /**
     * Returns the result of copy() instead of using Object.clone.
     */
    @Override
    public Object clone()
    {
        return copy();
    }

}
