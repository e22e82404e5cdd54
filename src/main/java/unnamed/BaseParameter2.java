/*
 * Holds a named parameter's owner, value and enabled flag, and tells listeners when the value or
 * flag actually changes. Public setters check the owner thread and then hand off to the internal
 * setters. Those compare old and new, store the new state, call an overridable hook with the old
 * state, and then fire to listeners found in static maps keyed by this instance. Listeners can
 * only be added while the parameter is not frozen. Dispose removes this instance's entries from
 * both maps before the superclass runs.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copyable;
import com.drarovan.ramona.core.DescriptorFactory;
import java.util.HashMap;

public abstract class BaseParameter2 extends ChangeContext implements NamedParameter {

   /**
    * Set only by init, which rejects a null owner when assertions are enabled.
    */
   protected ParameterOwner parent;
   // Listener registries shared by all instances, keyed by the parameter they observe.
   private static HashMap valueListeners;
   /**
    * Null until first set, and setValueInternal treats null as a state of its own, so moving to or
    * from null counts as a change.
    */
   protected ParameterValue value;
   protected String name = "";
   private static HashMap enabledListeners;
   /**
    * Starts false, so calling setEnabled(false) on a new instance fires nothing.
    */
   protected boolean enabled = false;
   
   /**
    * True when the JVM runs this class without assertions, in which case every guarded check below
    * is skipped entirely.
    */
   static final boolean assertionsDisabled = !BaseParameter2.class.desiredAssertionStatus();

   protected BaseParameter2() {
   }

   /**
    * The no-argument constructor leaves parent null and name empty, and this method fills both.
    */
   protected final void init(ParameterOwner parent, String name) {
      if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(parent != null)) {
         throw new AssertionError();
      } else {
         this.parent = parent;
         this.name = name;
      }
   }

   @Override
   public void dispose() {
      // The maps are static, so without these removals a disposed parameter and its listeners
      // would stay reachable as keys for as long as the class is loaded.
      if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(!this.isFrozen())) {
         throw new AssertionError();
      } else {
         if (valueListeners != null) {
            valueListeners.remove(this);
         }

         if (enabledListeners != null) {
            enabledListeners.remove(this);
         }

         super.dispose();
      }
   }

   /**
    * Builds a new instance through DescriptorFactory, and copyContext, copyObject and clone all
    * return this result.
    */
   public NamedParameterCopy copy() {
      return (NamedParameterCopy)(new DescriptorFactory()).createCopy((NamedParameterCopy)this);
   }

   /**
    * Every instance returns the same shared type object, which supplies the property descriptors
    * carried in the change events.
    */
   public ParameterType getType() {
      return ParameterType.INSTANCE;
   }

   public ParameterOwner getParent() {
      return this.parent;
   }

   public ParameterValue getValue() {
      if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(this.isOwnerThread())) {
         throw new AssertionError();
      } else {
         return this.value;
      }
   }

   /**
    * Takes the wider AbstractValue type but casts it to ParameterValue, so when assertions are off
    * a value of any other type fails with a ClassCastException.
    */
   public void setValue(AbstractValue newValue) {
      if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(this.isOwnerThread())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(newValue == null || newValue instanceof ParameterValue)) {
         throw new AssertionError();
      } else {
         if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(this.isOwnerThread())) {
            throw new AssertionError();
         } else {
            this.setValueInternal((ParameterValue)newValue);
         }
      }
   }

   protected void setValueInternal(ParameterValue newValue) {
      if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(newValue == null || newValue instanceof ParameterValue)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(this.isOwnerThread())) {
         throw new AssertionError();
      } else {
         // Null to null is no change, and null to v is a change. From a non-null v, the new value
         // goes to v.equals, so v to w fires only when that returns false.
         if (this.value == null && newValue != null || this.value != null && !this.value.equals(newValue)) {
            ParameterValue oldValue = this.value;
            this.value = newValue;
            // The hook runs after the field is updated, so an override sees the new value in
            // this.value and the old one as its argument.
            this.onValueChanged(oldValue);
            if (valueListeners != null) {
               ValueChangeSupport support = (ValueChangeSupport)valueListeners.get(this);
               if (support != null) {
                  // Listeners hear about the change only after the hook has run, and the event
                  // names this parameter and its type's value property.
                  support.fireValueChanged(new ChangeEvent(this, this.getType().getValueProperty()), newValue, oldValue);
               }
            }
         }

      }
   }

   protected void onValueChanged(ParameterValue value) {
      if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(this.isOwnerThread())) {
         throw new AssertionError();
      }
   }

   /**
    * The registry map and this instance's support object are created on first add, so a parameter
    * without listeners has no map entry.
    */
   public void addValueListener(ValueListener listener) {
      if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(this.isOwnerThread())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(!this.isFrozen())) {
         throw new AssertionError();
      } else {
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
   }

   public void removeValueListener(ValueListener listener) {
      if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(this.isOwnerThread())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(valueListeners != null)) {
         throw new AssertionError();
      } else {
         if (valueListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)valueListeners.get(this);
            if (support != null) {
               support.removeListener(listener);
               // The entry is dropped once its last listener goes, so an empty support object
               // never stays in the shared map.
               if (support.getListenerCount() == 0) {
                  valueListeners.remove(this);
               }
            }
         }

      }
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public BooleanEvent getEvent() {
      if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(this.isOwnerThread())) {
         throw new AssertionError();
      } else {
         // Builds a fresh event on each call, naming this parameter and its type's enabled
         // property, and setEnabledInternal uses it when firing.
         return new BooleanEvent(this, this.getType().getEnabledProperty());
      }
   }

   public boolean isEnabled() {
      if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(this.isOwnerThread())) {
         throw new AssertionError();
      } else {
         return this.enabled;
      }
   }

   public void setEnabled(boolean newEnabled) {
      if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(this.isOwnerThread())) {
         throw new AssertionError();
      } else {
         this.setEnabledInternal(newEnabled);
      }
   }

   protected void setEnabledInternal(boolean newEnabled) {
      if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(this.isOwnerThread())) {
         throw new AssertionError();
      } else {
         // Acts only when the flag really flips, so setting the same flag again neither calls the
         // hook nor notifies anyone.
         if (newEnabled != this.enabled) {
            boolean oldEnabled = this.enabled;
            this.enabled = newEnabled;
            this.onEnabledChanged(oldEnabled);
            if (enabledListeners != null) {
               ValueChangeSupport support = (ValueChangeSupport)enabledListeners.get(this);
               if (support != null) {
                  // Follows the same order as the value path: store, call the hook with the old
                  // flag, then notify.
                  support.fireValueChanged(this.getEvent(), newEnabled, oldEnabled);
               }
            }
         }

      }
   }

   protected void onEnabledChanged(boolean enabled) {
      if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(this.isOwnerThread())) {
         throw new AssertionError();
      }
   }

   public void addEnabledListener(ValueListener listener) {
      if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(this.isOwnerThread())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(!this.isFrozen())) {
         throw new AssertionError();
      } else {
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
   }

   public void removeEnabledListener(ValueListener listener) {
      if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(this.isOwnerThread())) {
         throw new AssertionError();
      } else if (!assertionsDisabled && !FloatCoreEnumLoader.checkRamonaCodeGen(enabledListeners != null)) {
         throw new AssertionError();
      } else {
         // With assertions off, a parameter with no registry or no support object just returns
         // here.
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
   }

   /**
    * Each copy hook below returns copy(), and each type hook returns getType(), so every interface
    * gets the same result.
    */
   @Override
   public ChangeContext copyContext() {
      return this.copy();
   }

   @Override
   public PropertyType getPropertyType() {
      return this.getType();
   }

   @Override
   public Copyable copyObject() {
      return this.copy();
   }

   @Override
   public BaseType getBaseType() {
      return this.getType();
   }

   @Override
   public Object clone() {
      return this.copy();
   }
}
