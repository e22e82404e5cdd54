package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;

/**
 * An abstract observable boolean value.
 * <ul>
 *      <li>Invokes onValueChanged() right after a changed value is stored, before listeners are notified.</li>
 *      <li>Listeners added with addValueListener() are removed when the value is disposed.</li>
 * </ul>
 */    
public abstract class AbstractObservableBoolean extends ChangeContext implements ValueSource5 {
    protected ObjectRegistry container;
    protected boolean value = false;

    /**
     * Shared by all instances and keyed by instance; created on the first addValueListener call,
     * so it stays null until some value gets a listener.
     */
    private static java.util.HashMap listenerMap;

    /**
     * Creates a new value.
     */    
    protected AbstractObservableBoolean() {
    }
    
    protected final void attachTo(ObjectRegistry container)
    {
	  assert Assertions3.check(container != null);
	  
	  this.container = container;
          this.container.register(getDescriptor().getRegistryKey(), this);
    }
    
    /**
     * Disposes this value and removes its listeners.
     */    
    @Override
    public void dispose()
    {
       assert Assertions3.check(!isDisposed());

       // The static map holds a reference to this value, so its entry must be removed here or the
       // value stays reachable after disposal.
       if (listenerMap != null)
        listenerMap.remove(this);

       super.dispose();
    }
    
    /**
     * Duplicates this value.
     * @return an exact copy of this value
     */    
    public ValueSnapshot duplicate()
    {
	  return (ValueSnapshot) new DescriptorFactory().create((ValueSnapshot) this);
    }

    public ValueFactory getDescriptor() {
	  return ValueFactory.INSTANCE;
    }
    
    /**
     * Returns the registry this value is registered with.
     */    
    public ObjectRegistry getContainer()
    {
       return container;
    }

    /**
     * Creates a BooleanEvent from this value
     */    
    public BooleanEvent createEvent()
    {
       assert Assertions3.check(isValid());

       return new BooleanEvent(this,getDescriptor().getEventType());
    }
        
    public boolean getValue() {
       assert Assertions3.check(isValid());

       return value;
    }
    
    public void setValue(boolean newValue) {
       assert isValid();
       changeValue(newValue);
    }

    protected void changeValue(boolean newValue) {
       assert isValid();
       
       // Setting an equal value does nothing: no onValueChanged call and no event.
       if (newValue != value)
       {
          boolean oldValue = value;

          // Stored before the hook and listeners run, so a throwing listener leaves the new value
          // in place.
          value = newValue;
          onValueChanged(oldValue);

          if (listenerMap != null)
          {
            ListenerSupport listeners = (ListenerSupport) listenerMap.get(this);
            
            if (listeners != null)
             listeners.fireValueChanged(createEvent(),newValue,oldValue);
          }
       }
    }
    
    /*
    * Gets called after the value has been stored, before 
    * listeners are notified. Use with care: The value is 
    * changed even if a listener later throws an exception.
    */
    protected void onValueChanged(boolean oldValue)
    {
       assert Assertions3.check(isValid());
    }
    
 
    /**
     * Adds a listener that is notified when the value changes.
     */
    public void addValueListener(ValueListener listener)
    {
       assert Assertions3.check(listener != null);
       assert Assertions3.check(isValid());
       assert Assertions3.check(!isDisposed());

       if (listenerMap == null)
          listenerMap = new java.util.HashMap();
          // Runs whether or not the map was just created.
          ListenerSupport listeners = (ListenerSupport) listenerMap.get(this);
      
       if (listeners == null) {
           listeners = new ListenerSupport();
           listenerMap.put(this, listeners);
       }
       listeners.addListener(listener);
    }
    

    public void removeValueListener(ValueListener listener)
    {
       assert Assertions3.check(isValid());
       assert Assertions3.check(listenerMap != null);
       
       // With assertions disabled, a call before any listener was ever added does nothing.
       if (listenerMap != null)
       {
          ListenerSupport listeners = (ListenerSupport) listenerMap.get(this);
        
          if (listeners != null) {
              listeners.removeListener(listener);
              // Dropping the empty entry keeps the static map from holding values that no longer
              // have listeners.
              if (listeners.getListenerCount() == 0)
                  listenerMap.remove(this);
          }
       }
    }

  /**
   * Every copy method delegates to duplicate(), so all of them yield the same kind of copy.
   */
  @Override
  public ChangeContext copyBase() {
     return duplicate();
  }

  @Override
  public Context3 getDescriptorBase() {
     return getDescriptor();
  }

  @Override
  public Copy copyEngine() {
     return duplicate();
  }

  @Override
  public Binding3 getInfo() {
     return getDescriptor();
  }
  
  @Override
  public Object clone()
  {
      return duplicate();
  }

}
