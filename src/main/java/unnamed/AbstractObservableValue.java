/*
 * Holds a colour value, an optional connection and an enabled flag for a model object, and reports
 * changes to each of them. Each property follows the same path: a final public setter calls an
 * overridable apply method, which calls update; update ignores unchanged values, records the
 * change, stores the new value, calls a per-property hook and then notifies listeners registered
 * for that instance. Listener lists live in three static maps shared by every instance, keyed by
 * the instance and created on first registration, so dispose has to remove this instance's
 * entries. Most accessors at the end of the class return either the shared ValueContext singleton
 * or a fresh descriptor.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.TargetEvent;
import java.util.HashMap;

public abstract class AbstractObservableValue
   extends ModelObject
   implements ValueModel
{

   protected AbstractObservableValue()
   {
   }

   protected final void seal()
   {
   }

   @Override
   public void dispose()
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
      // Removes this instance's entries from the three shared listener maps before super.dispose
      // runs; otherwise the static maps would keep the disposed instance and its listeners
      // reachable.
      if (valueListeners != null)
      {
         valueListeners.remove(this);
      }
      if (connectionListeners != null)
      {
         connectionListeners.remove(this);
      }
      if (enabledListeners != null)
      {
         enabledListeners.remove(this);
      }
      super.dispose();
   }

   public ValueDescriptor createDescriptor()
   {
      // Copies this object through DescriptorFactory, building a new copy on each call; the cast
      // of this succeeds only when the concrete subclass is a ValueDescriptor, otherwise it throws
      // ClassCastException.
      return (ValueDescriptor)new DescriptorFactory().copy((ValueDescriptor)this);
   }

   public ValueContext getContext()
   {
      // Every instance returns the same ValueContext.INSTANCE, which supplies the property keys
      // used for change recording and events.
      return ValueContext.INSTANCE;
   }

   public TargetEvent createTargetEvent()
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      // Builds a new event naming this object and the value property; updateValue creates one per
      // notification.
      return new TargetEvent(this, getContext().valueProperty());
   }

   //------------------------------------------------
   //  value
   //------------------------------------------------

   protected ColorValue value = ColorValue.WHITE;

   @Override
   public ColorValue getValue()
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      return value;
   }

   /**
    * Final entry point; overriding applyValue is the way to adjust or intercept a new colour
    * before updateValue stores it.
    */
   public final void setValue(ColorValue newValue)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      applyValue(newValue);
   }

   protected void applyValue(ColorValue newValue)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      updateValue(newValue);
   }

   protected void updateValue(ColorValue newValue)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      assert FloatCoreEnumLoader.checkRamonaCodeGen(newValue != null);
      // Compares with equals, so setting an equal colour does nothing: no change is recorded and
      // no listener fires. A null newValue throws NullPointerException at this call.
      if (!newValue.equals(value))
      {
         // The change is recorded while value still holds the old colour, before the field is
         // assigned.
         recordChange(getContext().valueProperty(), this, newValue);
         ColorValue oldValue = value;
         value = newValue;
         // The hook runs after the field is assigned, so an override reads the new colour from
         // value and the previous one from its parameter; listeners are told only after the hook
         // returns.
         onValueChanged(oldValue);
         if (valueListeners != null)
         {
            // Looks up only this instance's list in the shared map; an instance with no listeners
            // has no entry and is skipped.
            ValueChangeSupport listeners = (ValueChangeSupport)valueListeners.get(this);
            if (listeners != null)
            {
               listeners.fireValueChanged(createTargetEvent(), newValue, oldValue);
            }
         }
      }
   }

   /**
    * Empty hook for subclasses, reached only when the colour actually changed.
    */
   protected void onValueChanged(ColorValue oldValue)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
   }

   public void addValueListener(ValueListener listener)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
      // The shared map is created on the first registration by any instance, then a per-instance
      // ValueChangeSupport is created on that instance's first listener.
      if (valueListeners == null)
      {
         valueListeners = new HashMap();
      }
      ValueChangeSupport listeners = (ValueChangeSupport)valueListeners.get(this);
      if (listeners == null)
      {
         listeners = new ValueChangeSupport();
         valueListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeValueListener(ValueListener listener)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      assert FloatCoreEnumLoader.checkRamonaCodeGen(valueListeners != null);
      if (valueListeners != null)
      {
         ValueChangeSupport listeners = (ValueChangeSupport)valueListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(listener);
            // Dropping the entry once the last listener leaves keeps the shared map from holding
            // this instance, and lets updateValue skip notification through its null check.
            if (listeners.getListenerCount() == 0)
            {
               valueListeners.remove(this);
            }
         }
      }
   }

   // listener lists of all instances, keyed by instance and created on first registration
   private static HashMap valueListeners;

   //------------------------------------------------
   //  connection
   //------------------------------------------------

   protected Connection connection;

   public Connection getConnection()
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      return connection;
   }

   public final void setConnection(Connectable2 connectable)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      applyConnection(connectable);
   }

   protected void applyConnection(Connectable2 connectable)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      // Only a Connection or null is accepted here; updateConnection relies on this for its cast.
      assert FloatCoreEnumLoader.checkRamonaCodeGen(connectable == null || connectable instanceof Connection);
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      updateConnection((Connection)connectable);
   }

   protected void updateConnection(Connection newConnection)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(newConnection == null || newConnection instanceof Connection);
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      // Null-safe inequality test: null to null is no change, null to X and X to null are changes,
      // and two non-null connections differ when equals says so. For example, clearing a set
      // connection passes because X.equals(null) returns false under the Object equals contract.
      if (connection==null && newConnection!=null || connection!=null && !connection.equals(newConnection))
      {
         recordChange(getContext().connectionProperty(), this, newConnection, false);
         Connection oldConnection = connection;
         connection = newConnection;
         onConnectionChanged(oldConnection);
         if (connectionListeners != null)
         {
            ValueChangeSupport listeners = (ValueChangeSupport)connectionListeners.get(this);
            if (listeners != null)
            {
               // Uses a plain ChangeEvent built inline rather than a TargetEvent, passing the new
               // connection before the old one as the other properties do.
               listeners.fireValueChanged(
                  new ChangeEvent(this, getContext().connectionProperty()), newConnection, oldConnection);
            }
         }
      }
   }

   /**
    * Empty hook for subclasses, called after the connection field already holds the new
    * connection.
    */
   protected void onConnectionChanged(Connection oldConnection)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
   }

   public void addConnectionListener(ValueListener listener)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
      if (connectionListeners == null)
      {
         connectionListeners = new HashMap();
      }
      ValueChangeSupport listeners = (ValueChangeSupport)connectionListeners.get(this);
      if (listeners == null)
      {
         listeners = new ValueChangeSupport();
         connectionListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeConnectionListener(ValueListener listener)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      // Calling this before any instance registered a connection listener skips the body through
      // the null check when assertions are disabled.
      assert FloatCoreEnumLoader.checkRamonaCodeGen(connectionListeners != null);
      if (connectionListeners != null)
      {
         ValueChangeSupport listeners = (ValueChangeSupport)connectionListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0)
            {
               connectionListeners.remove(this);
            }
         }
      }
   }

   /**
    * Shared by all instances like the value listener map; dispose removes this instance's entry.
    */
   private static HashMap connectionListeners;

   //------------------------------------------------
   //  enabled
   //------------------------------------------------

   protected boolean enabled = true;

   @Override
   public BooleanEvent createEnabledEvent()
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      // A new BooleanEvent is built for each notification from updateEnabled.
      return new BooleanEvent(this, getContext().enabledProperty());
   }

   public boolean isEnabled()
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      return enabled;
   }

   public final void setEnabled(boolean newEnabled)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      applyEnabled(newEnabled);
   }

   protected void applyEnabled(boolean newEnabled)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      updateEnabled(newEnabled);
   }

   protected void updateEnabled(boolean newEnabled)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      // Primitive comparison, so setting the same flag records nothing and notifies nobody.
      // Otherwise the steps run in the same order as updateValue: record, assign, hook, notify.
      if (newEnabled != this.enabled)
      {
         recordChange(getContext().enabledProperty(), this, newEnabled);
         boolean oldEnabled = this.enabled;
         this.enabled = newEnabled;
         onEnabledChanged(oldEnabled);
         if (enabledListeners != null)
         {
            ValueChangeSupport listeners = (ValueChangeSupport)enabledListeners.get(this);
            if (listeners != null)
            {
               listeners.fireValueChanged(createEnabledEvent(), newEnabled, oldEnabled);
            }
         }
      }
   }

   /**
    * Empty hook for subclasses, called only when the flag actually flipped.
    */
   protected void onEnabledChanged(boolean oldEnabled)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
   }

   public void addEnabledListener(ValueListener listener)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
      if (enabledListeners == null)
      {
         enabledListeners = new HashMap();
      }
      ValueChangeSupport listeners = (ValueChangeSupport)enabledListeners.get(this);
      if (listeners == null)
      {
         listeners = new ValueChangeSupport();
         enabledListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeEnabledListener(ValueListener listener)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      // As with the other remove methods, a call for an instance that never registered leaves the
      // maps untouched.
      assert FloatCoreEnumLoader.checkRamonaCodeGen(enabledListeners != null);
      if (enabledListeners != null)
      {
         ValueChangeSupport listeners = (ValueChangeSupport)enabledListeners.get(this);
         if (listeners != null)
         {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0)
            {
               enabledListeners.remove(this);
            }
         }
      }
   }

   /**
    * Shared by all instances like the other two maps, created on first registration and cleared
    * per instance by dispose.
    */
   private static HashMap enabledListeners;

   /**
    * Each get...Context method, getKeyTable and getBinding below returns the shared ValueContext
    * singleton from getContext, seen through a different type.
    */
   @Override
   public Context3 getDeclaredContext()
   {
      return getContext();
   }

   /**
    * Each to... method below returns a new descriptor from createDescriptor, so every call
    * produces a separate copy.
    */
   @Override
   public Copy toCopy()
   {
      return createDescriptor();
   }

   @Override
   public ModelContext getModelContext()
   {
      return getContext();
   }

   @Override
   public ModelObject toModelObject()
   {
      return createDescriptor();
   }

   @Override
   public ElementContext getElementContext()
   {
      return getContext();
   }

   @Override
   public ModelElement toModelElement()
   {
      return createDescriptor();
   }

   @Override
   public NodeContext getNodeContext()
   {
      return getContext();
   }

   @Override
   public ModelNode toModelNode()
   {
      return createDescriptor();
   }

   @Override
   public KeyTable getKeyTable()
   {
      return getContext();
   }

   @Override
   public Copyable toCopyable()
   {
      return createDescriptor();
   }

   @Override
   public ChangeContext toChangeContext()
   {
      return createDescriptor();
   }

   @Override
   public Binding3 getBinding()
   {
      return getContext();
   }

   @Override
   public Object clone()
   {
      // Returns a new descriptor from createDescriptor instead of calling super.clone, so the
      // result is whatever DescriptorFactory.copy builds.
      return createDescriptor();
   }

   @Override
   public Connectable2 getConnectable()
   {
      // Exposes the current connection, possibly null, under the Connectable2 type that
      // setConnection accepts.
      return getConnection();
   }


}
