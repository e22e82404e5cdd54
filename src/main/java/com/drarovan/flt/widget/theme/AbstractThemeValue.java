/*
 * Holds two Port values, in the primary and secondary slots, plus a float factor, and publishes
 * changes to each. The reference setters record the change, store the new value and adopt it when
 * the property is STRONG. They then call the overridable hook, notify this instance's listeners
 * with the new and old values, and release the old value. The factor follows the same path without
 * ownership, using recordFloatChange and a FloatChangeEvent. Listener sets live in three static
 * maps keyed by instance; each map is created lazily, entries are pruned when empty, and dispose
 * clears this instance's entries.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.FloatChangeEvent;

import unnamed.Binding3;
import unnamed.Context3;
import unnamed.Node2;
import unnamed.Owner3;
import unnamed.Port;
import unnamed.ReferenceStrength;
import unnamed.ThemeValueModel;
import unnamed.ValueChangeSupport;
import unnamed.ValueListener;

public abstract class AbstractThemeValue extends ChangeContext implements ThemeValueModel {

   // Listener registries are shared by all instances and keyed by instance.
   private static HashMap primaryListeners;

   protected Port primaryValue;

   private static HashMap secondaryListeners;

   protected Port secondaryValue;

   private static HashMap factorListeners;

   /**
    * initValues does not touch this field, so a fresh instance reports 4.0f until setFactor
    * changes it.
    */
   protected float factor =4.0f;

   protected AbstractThemeValue() {}

   /**
    * Assigns both slots directly, with no recorded change, no setOwner or adoptChild call and no
    * listener notification, so values set here are not adopted and no listener hears of them.
    */
   protected final void initValues(Port primary, Port secondary) {

      assert Assertions.check(primary != null);
      this.primaryValue = primary;
      assert Assertions.check(secondary != null);
      this.secondaryValue = secondary;

   }

   @Override
   public void dispose() {

      assert Assertions.check(!this.isDisposed());

      // All three registries are cleared before super.dispose, because the static maps hold strong
      // references and would otherwise keep this instance and its listeners reachable.
      if(primaryListeners != null) {

         primaryListeners.remove(this);

      }

      if(secondaryListeners != null) {

         secondaryListeners.remove(this);

      }

      if(factorListeners != null) {

         factorListeners.remove(this);

      }
      super.dispose();

   }

   public ThemeValueCopy copy() {

      // The cast of this succeeds only when the runtime class implements ThemeValueCopy; otherwise
      // it throws ClassCastException, and duplicate, createCopy and clone inherit that
      // requirement.
      return (ThemeValueCopy)(new DescriptorFactory().copy((ThemeValueCopy) this));

   }

   public ThemeContext context() {

      // Every instance shares ThemeContext.INSTANCE, which also answers getObjectContext and
      // getBinding and supplies the primary, secondary and factor property descriptors.
      return ThemeContext.INSTANCE;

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
      // Values equal by equals count as no change: nothing is recorded and no listener fires. With
      // assertions off, a null argument throws NullPointerException here.
      if (!primary.equals(this.primaryValue)) {

         this.recordReferenceChange(this.context().primaryProperty(), this, primary, false);
         Port oldPrimary = this.primaryValue;
         this.primaryValue = primary;
         if(primary != null) {

            // Ownership is taken only for STRONG properties, and only then is the old value
            // released at the end, after the hook and the listeners have run.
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

               listeners.fireValueChanged(new ChangeEvent(this, this.context().primaryProperty()), primary, oldPrimary);

            }

         }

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
            // Dropping the empty entry keeps the map limited to instances that have listeners, so
            // setPrimary skips notification through the null lookup.
            if(listeners.getListenerCount() == 0) {

               primaryListeners.remove(this);

            }

         }

      }

   }

   public Port getSecondaryValue() {

      assert Assertions.check(this.isValid());
      return this.secondaryValue;

   }

   public void setSecondaryValue(Node2 value) {

      assert Assertions.check(this.isValid());
      assert Assertions.check(value instanceof Port);
      assert Assertions.check(this.isValid());
      this.setSecondary((Port)value);

   }

   /**
    * Follows the same steps as setPrimary, using secondaryProperty and secondaryListeners.
    */
   protected void setSecondary(Port secondary) {

      assert secondary != null;
      assert secondary instanceof Port;
      assert this.isValid();
      // A strongly referenced value is owned by this object.
      boolean count = this.context().secondaryProperty().getReferenceStrength() == ReferenceStrength.STRONG;
      if (!secondary.equals(this.secondaryValue)) {

         this.recordReferenceChange(this.context().secondaryProperty(), this, secondary, false);
         Port oldSecondary = this.secondaryValue;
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

   protected void onSecondaryChanged(Port oldSecondary) {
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

   /**
    * Builds a new event bound to factorProperty on each call.
    */
   public FloatChangeEvent createFactorEvent() {

      assert Assertions.check(this.isValid());
      return new FloatChangeEvent(this, this.context().factorProperty());

   }

   public float getFactor() {

      assert Assertions.check(this.isValid());
      return this.factor;

   }

   public void setFactor(float value) {

      assert this.isValid();
      // All the logic sits in applyFactor, which subclasses may override.
      this.applyFactor(value);

   }

   protected void applyFactor(float factor) {

      assert Assertions.check(this.isValid());
      // Plain float comparison decides the case. With factor 4.0f, applyFactor(4.0f) does nothing,
      // while applyFactor(2.5f) records the change, stores 2.5f, calls onFactorChanged(4.0f) and
      // fires (2.5f, 4.0f). NaN never equals itself, so setting NaN again repeats every step, and
      // 0.0f and -0.0f compare equal, so switching between them is ignored.
      if(factor != this.factor) {

         // Recorded before the field changes, while factor still holds the old value.
         this.recordFloatChange(this.context().factorProperty(), this, factor);
         float oldFactor = this.factor;
         this.factor = factor;
         this.onFactorChanged(oldFactor);
         if(factorListeners != null) {

            ValueChangeSupport listeners = (ValueChangeSupport)factorListeners.get(this);
            if(listeners != null) {

               // createFactorEvent is reached only when this instance has registered listeners, so
               // no event object is built otherwise.
               listeners.fireValueChanged(this.createFactorEvent(), factor, oldFactor);

            }

         }

      }

   }

   protected void onFactorChanged(float oldFactor) {

      assert Assertions.check(this.isValid());

   }

   public void addFactorListener(ValueListener listener) {

      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(!this.isDisposed());
      if(factorListeners == null) {

         factorListeners = new HashMap();

      }

      ValueChangeSupport listeners = (ValueChangeSupport)factorListeners.get(this);
      if(listeners == null) {

         listeners = new ValueChangeSupport();
         factorListeners.put(this, listeners);

      }

      listeners.addListener(listener);

   }

   public void removeFactorListener(ValueListener listener) {

      assert Assertions.check(this.isValid());
      assert Assertions.check(factorListeners != null);
      if(factorListeners != null) {

         ValueChangeSupport listeners = (ValueChangeSupport)factorListeners.get(this);
         if(listeners != null) {

            listeners.removeListener(listener);
            // Removing the last listener drops the entry, after which applyFactor finds none and
            // skips notification.
            if(listeners.getListenerCount() == 0) {

               factorListeners.remove(this);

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

   /**
    * Does not call Object.clone; it returns the DescriptorFactory copy from copy().
    */
   @Override
   public Object clone() {

      return this.copy();

   }
}
