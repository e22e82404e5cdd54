/*
 * Holds two referenced values for a theme object and publishes changes to them: a Port in the
 * primary slot and an Owner4 in the secondary slot. Each setter runs the same sequence. It records
 * the change with recordReferenceChange, stores the new value and takes ownership when the
 * property's reference strength is STRONG. It then calls the overridable hook, notifies this
 * instance's listeners and finally releases the old value. Listeners live in static maps keyed by
 * instance that are created on the first add, and dispose removes this instance from them.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;

import unnamed.Binding3;
import unnamed.Context3;
import unnamed.ControlRef;
import unnamed.Node2;
import unnamed.Owner3;
import unnamed.Owner4;
import unnamed.Port;
import unnamed.ReferenceStrength;
import unnamed.ThemeReferenceModel;
import unnamed.ValueChangeSupport;
import unnamed.ValueListener;

public abstract class AbstractThemeReference extends ChangeContext implements ThemeReferenceModel {

   // Listener registries are shared by all instances and keyed by instance.
   private static HashMap primaryListeners;

   protected Port primaryValue;

   private static HashMap secondaryListeners;

   protected Owner4 secondaryValue;

   protected AbstractThemeReference() {}

   /**
    * Assigns both slots directly, with no recorded change, no setOwner or adoptChild call and no
    * listener notification, so values set here are not adopted and no listener hears of them.
    */
   protected final void initValues(Port primary, Owner4 secondary) {

      assert Assertions.check(primary != null);
      this.primaryValue = primary;
      assert Assertions.check(secondary != null);
      this.secondaryValue = secondary;

   }

   @Override
   public void dispose() {

      assert Assertions.check(!this.isDisposed());

      // Entries are removed before super.dispose because the static maps hold strong references
      // and would otherwise keep this instance and its listeners reachable after disposal.
      if(primaryListeners != null) {

         primaryListeners.remove(this);

      }

      if(secondaryListeners != null) {

         secondaryListeners.remove(this);

      }
      super.dispose();

   }

   public ThemeParameterCopy copy() {

      // The cast of this succeeds only when the runtime class implements ThemeParameterCopy;
      // otherwise it throws ClassCastException, and duplicate, createCopy and clone inherit that
      // requirement.
      return (ThemeParameterCopy)(new DescriptorFactory().copy((ThemeParameterCopy) this));

   }

   public ThemeEnvironment context() {

      // Every instance shares ThemeEnvironment.INSTANCE, which also answers getObjectContext and
      // getBinding and supplies the property descriptors used by the setters.
      return ThemeEnvironment.INSTANCE;

   }

   public Port getPrimaryValue() {

      assert Assertions.check(this.isValid());
      return this.primaryValue;

   }

   public void setPrimaryValue(Node2 value) {

      assert Assertions.check(this.isValid());
      assert Assertions.check(value instanceof Port);
      assert Assertions.check(this.isValid());
      // With assertions disabled, a value that is not a Port passes the checks and this cast
      // throws ClassCastException.
      this.setPrimary((Port)value);

   }

   protected void setPrimary(Port primary) {

      assert primary != null;
      assert primary instanceof Port;
      assert this.isValid();
      // A strongly referenced value is owned by this object.
      boolean count = this.context().primaryProperty().getReferenceStrength() == ReferenceStrength.STRONG;
      // Values equal by equals count as no change: nothing is recorded, no ownership moves and no
      // listener fires. With assertions off, a null argument throws NullPointerException here.
      if (!primary.equals(this.primaryValue)) {

         this.recordReferenceChange(this.context().primaryProperty(), this, primary, false);
         Port oldPrimary = this.primaryValue;
         this.primaryValue = primary;
         if(primary != null) {

            // Ownership is taken only for STRONG properties; otherwise the value is stored without
            // setOwner or adoptChild, and the old value is not released below.
            if(count) {

               primary.setOwner(this.context().primaryProperty(), this);
               this.adoptChild(primary);

            }

         }
         // The hook runs after the field is updated and before listeners fire, so an override sees
         // the new value and receives the old one.
         this.onPrimaryChanged(oldPrimary);
         if(primaryListeners != null) {

            ValueChangeSupport listeners = (ValueChangeSupport)primaryListeners.get(this);
            if(listeners != null) {

               // Listeners receive the new value first and the old one second, while the old value
               // is still owned by this object.
               listeners.fireValueChanged(new ChangeEvent(this, this.context().primaryProperty()), primary, oldPrimary);

            }

         }

         // Releasing comes last, after the hook and listeners, and only when count is true,
         // mirroring the adoption above.
         if(oldPrimary != null && count) {

            oldPrimary.setOwner((Owner3)null, (ChangeContext)null);

         }

      }

   }

   protected void onPrimaryChanged(Port oldPrimary) {
      assert Assertions.check(this.isValid());

   }

   public void addPrimaryListener(ValueListener listener) {

      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(!this.isDisposed());
      if(primaryListeners == null) {

         primaryListeners = new HashMap();

      }

      ValueChangeSupport listeners = (ValueChangeSupport)primaryListeners.get(this);
      if(listeners == null) {

         listeners = new ValueChangeSupport();
         primaryListeners.put(this, listeners);

      }

      listeners.addListener(listener);

   }

   public void removePrimaryListener(ValueListener listener) {

      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(primaryListeners != null);
      if(primaryListeners != null) {

         ValueChangeSupport listeners = (ValueChangeSupport)primaryListeners.get(this);
         if(listeners != null) {

            listeners.removeListener(listener);
            // Dropping the empty entry keeps the map limited to instances that have listeners, and
            // setPrimary then skips notification through the null lookup.
            if(listeners.getListenerCount() == 0) {

               primaryListeners.remove(this);

            }

         }

      }

   }

   public Owner4 getSecondaryValue() {

      assert Assertions.check(this.isValid());
      return this.secondaryValue;

   }

   public void setSecondaryValue(ControlRef value) {

      assert Assertions.check(this.isValid());
      assert Assertions.check(value instanceof Owner4);
      assert Assertions.check(this.isValid());
      this.setSecondary((Owner4)value);

   }

   /**
    * Follows the same steps as setPrimary, using secondaryProperty and secondaryListeners.
    */
   protected void setSecondary(Owner4 secondary) {

      assert secondary != null;
      assert secondary instanceof Owner4;
      assert this.isValid();
      // A strongly referenced value is owned by this object.
      boolean count = this.context().secondaryProperty().getReferenceStrength() == ReferenceStrength.STRONG;
      if (!secondary.equals(this.secondaryValue)) {

         this.recordReferenceChange(this.context().secondaryProperty(), this, secondary, false);
         Owner4 oldSecondary = this.secondaryValue;
         this.secondaryValue = secondary;
         if(secondary != null) {

            if(count) {

               secondary.setOwner(this.context().secondaryProperty(), this);
               this.adoptChild(secondary);

            }

         }
         this.onSecondaryChanged(oldSecondary);
         if(secondaryListeners != null) {

            ValueChangeSupport listeners = (ValueChangeSupport)secondaryListeners.get(this);
            if(listeners != null) {

               listeners.fireValueChanged(new ChangeEvent(this, this.context().secondaryProperty()), secondary, oldSecondary);

            }

         }

         if(oldSecondary != null && count) {

            oldSecondary.setOwner((Owner3)null, (ChangeContext)null);

         }

      }

   }

   protected void onSecondaryChanged(Owner4 oldSecondary) {
      assert Assertions.check(this.isValid());

   }

   public void addSecondaryListener(ValueListener listener) {

      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(!this.isDisposed());
      if(secondaryListeners == null) {

         secondaryListeners = new HashMap();

      }

      ValueChangeSupport listeners = (ValueChangeSupport)secondaryListeners.get(this);
      if(listeners == null) {

         listeners = new ValueChangeSupport();
         secondaryListeners.put(this, listeners);

      }

      listeners.addListener(listener);

   }

   public void removeSecondaryListener(ValueListener listener) {

      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(secondaryListeners != null);
      if(secondaryListeners != null) {

         ValueChangeSupport listeners = (ValueChangeSupport)secondaryListeners.get(this);
         if(listeners != null) {

            listeners.removeListener(listener);
            if(listeners.getListenerCount() == 0) {

               secondaryListeners.remove(this);

            }

         }

      }

   }

   @Override
   public ChangeContext duplicate() {

      return this.copy();

   }

   @Override
   public Context3 getObjectContext() {

      return this.context();

   }

   @Override
   public Copy createCopy() {

      return this.copy();

   }

   @Override
   public Binding3 getBinding() {

      return this.context();

   }

   @Override
   public Object clone() {

      return this.copy();

   }
}
