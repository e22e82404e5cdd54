/*
 * Base for a device slot component that holds a string label, starting as "OUT", and one child
 * component built by the subclass through createChild. Each initialization path (initialize and
 * both initializeFrom overloads) creates the child and registers this slot as its owner under the
 * device type's child field. Label and child changes run through a set, apply, change chain: it
 * records the change, updates the field, calls an overridable hook with the old value and then
 * notifies listeners kept in static maps keyed by slot instance. Copy-style overrides return
 * createCopy and context-style overrides return getDeviceType, which subclasses must override
 * because the base version throws.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;

import unnamed.BaseComponent;
import unnamed.Binding2;
import unnamed.Binding3;
import unnamed.Connection;
import unnamed.Context3;
import unnamed.Descriptor;
import unnamed.FloatCoreEnumLoader;
import unnamed.Owner3;
import unnamed.OwnerDomain;
import unnamed.Scope;
import unnamed.Session;
import unnamed.SlotOwner;
import unnamed.Target;
import unnamed.ValueChangeSupport;
import unnamed.ValueListener;
import unnamed.Viewable;

public abstract class AbstractDeviceSlot
   extends BaseComponent
   implements SlotOwner
{
   protected AbstractDeviceSlot()
   {
      // Every new slot starts with this label until changeLabel replaces it.
      label = "OUT";
   }

   /**
    * Final and empty, so subclasses cannot hook this step; the child is set up in initialize and
    * initializeFrom instead.
    */
   protected final void onInit()
   {
   }

   @Override
   protected void initialize()
   {
      // The superclass setup runs first, and only then is the child created and attached under the
      // child field so it has this slot as owner.
      super.initialize();
      child = createChild();
      child.setOwner(getDeviceType().getChildField(), this);
   }

   /**
    * Factory for the slot's child, called once per initialization path; it must not return null
    * because setOwner is called on the result at once.
    */
   protected abstract BaseComponent createChild();

   @Override
   public void initializeFrom(com.drarovan.ramona.core.ChangeContext changecontext)
   {
      super.initializeFrom(changecontext);
      // The child must not exist yet when restoring from a change context; like every assertion
      // here it is only checked when Java assertions are enabled.
      assert FloatCoreEnumLoader.checkRamonaCodeGen(child == null);
      child = createChild();
      child.setOwner(getDeviceType().getChildField(), this);
   }

   @Override
   public void initializeFrom(com.drarovan.ramona.serial.Reader reader)
   {
      super.initializeFrom(reader);
      // Same create-and-attach sequence as the change-context overload, used when the slot is read
      // from a serial reader.
      assert FloatCoreEnumLoader.checkRamonaCodeGen(child == null);
      child = createChild();
      child.setOwner(getDeviceType().getChildField(), this);
   }

   @Override
   public void dispose()
   {
      // The maps are static and keyed by instance, so removing this slot's entries is what lets go
      // of its listeners and the maps' reference to the slot.
      assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
      if(targetListeners != null)
         targetListeners.remove(this);
      if(childListeners != null)
         childListeners.remove(this);
      super.dispose();
   }

   public abstract SlotCopy createCopy();

   /**
    * The base version always throws; initialize, the reference builders, the change methods and
    * every context-style getter call it, so a concrete subclass must override it.
    */
   public DeviceTypeInfo getDeviceType()
   {
      throw new IllegalStateException();
   }

   public com.drarovan.ramona.core.ParamRef createReference()
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      // This reference, pairing the slot with the label field, is the source object listeners
      // receive for a label change.
      return new com.drarovan.ramona.core.ParamRef(this, getDeviceType().getLabelField());
   }

   public String getLabel()
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      return label;
   }

   public final void setLabel(String s)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      // setLabel is final, so subclasses change behaviour by overriding applyLabel or changeLabel.
      applyLabel(s);
   }

   protected void applyLabel(String s)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      changeLabel(s);
   }

   protected void changeLabel(String s)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      // A null label would also throw NullPointerException at the equals call below when
      // assertions are off.
      assert FloatCoreEnumLoader.checkRamonaCodeGen(s != null);
      // Equal strings are a no-op: relabelling "OUT" as "OUT" records nothing and fires nothing,
      // while "IN" records the change, stores "IN", passes "OUT" to onLabelChanged and fires
      // ("IN", "OUT").
      if(!s.equals(label))
      {
         // Recording happens before the field is updated and before any hook or listener runs.
         recordChange(getDeviceType().getLabelField(), this, s);
         String s1 = label;
         label = s;
         onLabelChanged(s1);
         if(targetListeners != null)
         {
            ValueChangeSupport valuechangesupport = (ValueChangeSupport) targetListeners.get(this);
            if(valuechangesupport != null)
               valuechangesupport.fireValueChanged(createReference(), s, s1);
         }
      }
   }

   protected void onLabelChanged(String s)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
   }

   public void addTargetListener(ValueListener valuelistener)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(valuelistener != null);
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
      // The shared map is created on first registration; each slot gets one ValueChangeSupport
      // stored under the slot itself.
      if(targetListeners == null)
         targetListeners = new HashMap();
      ValueChangeSupport valuechangesupport = (ValueChangeSupport) targetListeners.get(this);
      if(valuechangesupport == null)
      {
         valuechangesupport = new ValueChangeSupport();
         targetListeners.put(this, valuechangesupport);
      }
      valuechangesupport.addListener(valuelistener);
   }

   public void removeTargetListener(ValueListener valuelistener)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      assert FloatCoreEnumLoader.checkRamonaCodeGen(targetListeners != null);
      if(targetListeners != null)
      {
         ValueChangeSupport valuechangesupport = (ValueChangeSupport) targetListeners.get(this);
         if(valuechangesupport != null)
         {
            valuechangesupport.removeListener(valuelistener);
            // Once the last listener leaves, the slot's entry is removed; removing from a slot
            // with no entry does nothing.
            if(valuechangesupport.getListenerCount() == 0)
               targetListeners.remove(this);
         }
      }
   }

   public BaseComponent getChild()
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      return child;
   }

   public final void setTarget(Target target)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      applyTarget(target);
   }

   protected void applyTarget(Target target)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      // With assertions off, a Target that is not a BaseComponent fails with ClassCastException at
      // the cast below.
      assert FloatCoreEnumLoader.checkRamonaCodeGen((target instanceof BaseComponent));
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      changeChild((BaseComponent) target);
   }

   protected void changeChild(BaseComponent basecomponent)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(basecomponent != null);
      assert FloatCoreEnumLoader.checkRamonaCodeGen((basecomponent instanceof BaseComponent));
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      // A child equal to the current one is ignored; otherwise the change is recorded, the new
      // child attached and adopted, the hook and listeners told (new, old), and the old child is
      // detached last, so hooks and listeners still see it attached.
      if(!basecomponent.equals(child))
      {
         recordChange(getDeviceType().getChildField(), this, basecomponent, true);
         BaseComponent basecomponent1 = child;
         child = basecomponent;
         if(basecomponent != null)
         {
            basecomponent.setOwner(getDeviceType().getChildField(), this);
            adoptChild(basecomponent);
         }
         onChildChanged(basecomponent1);
         if(childListeners != null)
         {
            ValueChangeSupport valuechangesupport = (ValueChangeSupport) childListeners.get(this);
            // The event source is a fresh ChangeEvent for the child field, not the ParamRef used
            // for label events.
            if(valuechangesupport != null)
               valuechangesupport.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getDeviceType().getChildField()), basecomponent, basecomponent1);
         }
         // detach the replaced child
         if(basecomponent1 != null)
            basecomponent1.setOwner((Owner3) null, (com.drarovan.ramona.core.ChangeContext) null);
      }
   }

   /**
    * Receives the previous child, which has not yet been detached when this runs.
    */
   protected void onChildChanged(BaseComponent basecomponent)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
   }

   public void addChildListener(ValueListener valuelistener)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(valuelistener != null);
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
      if(childListeners == null)
         childListeners = new HashMap();
      ValueChangeSupport valuechangesupport = (ValueChangeSupport) childListeners.get(this);
      if(valuechangesupport == null)
      {
         valuechangesupport = new ValueChangeSupport();
         childListeners.put(this, valuechangesupport);
      }
      valuechangesupport.addListener(valuelistener);
   }

   public void removeChildListener(ValueListener valuelistener)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(valuelistener != null);
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      assert FloatCoreEnumLoader.checkRamonaCodeGen(childListeners != null);
      if(childListeners != null)
      {
         ValueChangeSupport valuechangesupport = (ValueChangeSupport) childListeners.get(this);
         if(valuechangesupport != null)
         {
            valuechangesupport.removeListener(valuelistener);
            if(valuechangesupport.getListenerCount() == 0)
               childListeners.remove(this);
         }
      }
   }

   /**
    * Each context-style accessor resolves to getDeviceType, so all of them throw until a subclass
    * overrides it.
    */
   @Override
   public Context3 getContext()
   {
      return getDeviceType();
   }

   /**
    * Every copy-style override and clone delegate to createCopy, so one subclass implementation
    * serves all of these interfaces.
    */
   @Override
   public com.drarovan.ramona.core.Copy duplicate()
   {
      return createCopy();
   }

   @Override
   public Session getSession()
   {
      return getDeviceType();
   }

   @Override
   public BaseComponent copyComponent()
   {
      return createCopy();
   }

   @Override
   public Scope getScope()
   {
      return getDeviceType();
   }

   @Override
   public Viewable copyViewable()
   {
      return createCopy();
   }

   @Override
   public OwnerDomain getOwnerDomain()
   {
      return getDeviceType();
   }

   @Override
   public Connection copyConnection()
   {
      return createCopy();
   }

   @Override
   public Descriptor getDescriptor()
   {
      return getDeviceType();
   }

   @Override
   public Binding2 copyBinding()
   {
      return createCopy();
   }

   @Override
   public com.drarovan.ramona.core.ChangeContext copyChangeContext()
   {
      return createCopy();
   }

   @Override
   public Binding3 getBinding()
   {
      return getDeviceType();
   }

   @Override
   public Object clone()
   {
      return createCopy();
   }


   protected String label;
   protected BaseComponent child;
   /**
    * Static and keyed by slot instance: one map serves every slot, and each slot's listeners live
    * under its own key.
    */
   private static HashMap childListeners;
   private static HashMap targetListeners;
}
