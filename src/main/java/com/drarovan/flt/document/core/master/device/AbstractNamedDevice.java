/*
 * Base for a named device model that stores a name, a string value and an enabled flag, and
 * exposes its slots as Device entries. Value and enabled changes follow a set, apply, change
 * chain: equal values are skipped, the change is recorded against a field of DeviceType.INSTANCE,
 * the field is updated, an overridable hook gets the old value and listeners kept in static maps
 * keyed by device instance are notified. The name is assigned directly through applyName with no
 * recording or notification. Copy-style overrides all return copy, and context-style overrides
 * return the shared device type.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;
import java.util.List;

import unnamed.Binding2;
import unnamed.Binding3;
import unnamed.Connection;
import unnamed.Context3;
import unnamed.Descriptor;
import unnamed.DeviceModel;
import unnamed.FloatCoreEnumLoader;
import unnamed.OwnerDomain;
import unnamed.ValueChangeSupport;
import unnamed.ValueListener;

public abstract class AbstractNamedDevice
   extends DeviceBase
   implements DeviceModel
{
   protected AbstractNamedDevice()
   {
   }

   /**
    * Plain assignment: unlike value and enabled, a name change is not recorded and no listener
    * hears of it; final, so subclasses cannot intercept it.
    */
   protected final void applyName(String newNamedValue)
   {
      name = newNamedValue;
   }

   @Override
   public void dispose()
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
      // Dropping this device's entries from the shared static maps releases its listeners and the
      // maps' reference to it.
      if(valueListeners != null)
         valueListeners.remove(this);
      if(enabledListeners != null)
         enabledListeners.remove(this);
      super.dispose();
   }

   public DeviceCopy copy()
   {
      // The concrete object must be a DeviceCopy or the cast throws ClassCastException; a
      // DescriptorFactory makes the copy, which is cast back to DeviceCopy.
      return (DeviceCopy) new com.drarovan.ramona.core.DescriptorFactory().copy((DeviceCopy) this);
   }

   public DeviceType getDeviceType()
   {
      // All instances share this singleton, whose field descriptors key recorded changes and
      // listener references.
      return DeviceType.INSTANCE;
   }

   public String getName()
   {
      return name;
   }

   @Override
   public List getSlots()
   {
      return super.getSlots();
   }

   public Device getDeviceAt(int i)
   {
      // Calls super.getSlotAt rather than getSlotAt, because this class's getSlotAt override
      // delegates here and an unqualified call would recurse endlessly; a slot that is not a
      // Device throws ClassCastException.
      return (Device) super.getSlotAt(i);
   }

   public com.drarovan.ramona.core.ParamRef createReference()
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      return new com.drarovan.ramona.core.ParamRef(this, getDeviceType().getValueField());
   }

   public String getValue()
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      return value;
   }

   public final void setValue(String s)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      applyValue(s);
   }

   protected void applyValue(String s)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      changeValue(s);
   }

   protected void changeValue(String s)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      assert FloatCoreEnumLoader.checkRamonaCodeGen(s != null);
      // Example: with value still "", setValue("") does nothing, while setValue("on") records,
      // stores "on", passes "" to onValueChanged and fires ("on", ""); a null value throws
      // NullPointerException here when assertions are off.
      if(!s.equals(value))
      {
         recordChange(getDeviceType().getValueField(), this, s);
         String s1 = value;
         value = s;
         onValueChanged(s1);
         if(valueListeners != null)
         {
            ValueChangeSupport valuechangesupport = (ValueChangeSupport) valueListeners.get(this);
            if(valuechangesupport != null)
               valuechangesupport.fireValueChanged(createReference(), s, s1);
         }
      }
   }

   protected void onValueChanged(String s)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
   }

   public void addValueListener(ValueListener valuelistener)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(valuelistener != null);
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
      if(valueListeners == null)
         valueListeners = new HashMap();
      ValueChangeSupport valuechangesupport = (ValueChangeSupport) valueListeners.get(this);
      if(valuechangesupport == null)
      {
         valuechangesupport = new ValueChangeSupport();
         valueListeners.put(this, valuechangesupport);
      }
      valuechangesupport.addListener(valuelistener);
   }

   public void removeValueListener(ValueListener valuelistener)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      assert FloatCoreEnumLoader.checkRamonaCodeGen(valueListeners != null);
      if(valueListeners != null)
      {
         ValueChangeSupport valuechangesupport = (ValueChangeSupport) valueListeners.get(this);
         if(valuechangesupport != null)
         {
            valuechangesupport.removeListener(valuelistener);
            // The entry is dropped once its last listener is removed; removing from a device with
            // no entry does nothing.
            if(valuechangesupport.getListenerCount() == 0)
               valueListeners.remove(this);
         }
      }
   }

   @Override
   public com.drarovan.ramona.core.BooleanEvent createEnabledReference()
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      return new com.drarovan.ramona.core.BooleanEvent(this, getDeviceType().getEnabledField());
   }

   public boolean isEnabled()
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      return enabled;
   }

   /**
    * Protected, unlike setValue, so only subclasses can toggle the flag.
    */
   protected void setEnabled(boolean flag)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      applyEnabled(flag);
   }

   protected void applyEnabled(boolean flag)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      changeEnabled(flag);
   }

   protected void changeEnabled(boolean flag)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      // The flag starts false by field default, so a first setEnabled(false) is a no-op, while
      // setEnabled(true) records, passes false to the hook and fires (true, false).
      if(flag != enabled)
      {
         recordChange(getDeviceType().getEnabledField(), this, flag);
         boolean flag1 = enabled;
         enabled = flag;
         onEnabledChanged(flag1);
         if(enabledListeners != null)
         {
            ValueChangeSupport valuechangesupport = (ValueChangeSupport) enabledListeners.get(this);
            if(valuechangesupport != null)
               valuechangesupport.fireValueChanged(createEnabledReference(), flag, flag1);
         }
      }
   }

   protected void onEnabledChanged(boolean flag)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
   }

   public void addEnabledListener(ValueListener valuelistener)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(valuelistener != null);
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
      if(enabledListeners == null)
         enabledListeners = new HashMap();
      ValueChangeSupport valuechangesupport = (ValueChangeSupport) enabledListeners.get(this);
      if(valuechangesupport == null)
      {
         valuechangesupport = new ValueChangeSupport();
         enabledListeners.put(this, valuechangesupport);
      }
      valuechangesupport.addListener(valuelistener);
   }

   public void removeEnabledListener(ValueListener valuelistener)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      assert FloatCoreEnumLoader.checkRamonaCodeGen(enabledListeners != null);
      if(enabledListeners != null)
      {
         ValueChangeSupport valuechangesupport = (ValueChangeSupport) enabledListeners.get(this);
         if(valuechangesupport != null)
         {
            valuechangesupport.removeListener(valuelistener);
            if(valuechangesupport.getListenerCount() == 0)
               enabledListeners.remove(this);
         }
      }
   }

   /**
    * Final entry point that asserts accessibility and passes both ints and the flag unchanged to
    * the subclass's applyFlag.
    */
   public final void setFlag(int i, int j, boolean flag)
   {
      assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessible());
      applyFlag(i, j, flag);
   }

   protected abstract void applyFlag(int i, int j, boolean flag);

   /**
    * Context, typed, owner-domain, descriptor and binding views all return the same DeviceType
    * singleton.
    */
   @Override
   public Context3 getContext()
   {
      return getDeviceType();
   }

   @Override
   public com.drarovan.ramona.core.Copy duplicate()
   {
      return copy();
   }

   /**
    * Routes through getDeviceAt, so every slot returned by index comes back as a Device.
    */
   @Override
   public Slot getSlotAt(int i)
   {
      return getDeviceAt(i);
   }

   @Override
   public Typed getTyped()
   {
      return getDeviceType();
   }

   /**
    * Every copy-style override and clone go through copy, and so through its DeviceCopy cast.
    */
   @Override
   public DeviceBase copyBase()
   {
      return copy();
   }

   @Override
   public OwnerDomain getOwnerDomain()
   {
      return getDeviceType();
   }

   @Override
   public Connection copyConnection()
   {
      return copy();
   }

   @Override
   public Descriptor getDescriptor()
   {
      return getDeviceType();
   }

   @Override
   public Binding2 copyBinding()
   {
      return copy();
   }

   @Override
   public com.drarovan.ramona.core.ChangeContext copyChangeContext()
   {
      return copy();
   }

   @Override
   public Binding3 getBinding()
   {
      return getDeviceType();
   }

   @Override
   public Object clone()
   {
      return copy();
   }

   protected String name = "";
   /**
    * Static and keyed by device instance, shared by every device, as is enabledListeners.
    */
   private static HashMap valueListeners;
   protected String value = "";
   private static HashMap enabledListeners;
   protected boolean enabled;
}
