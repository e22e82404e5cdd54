/*
 * Keeps six observable properties of a bindable object (bound target, enabled, active, name,
 * label, mode) and notifies listeners when any of them changes. Each property uses the same chain:
 * the final public setter calls a protected apply method, which calls a change method. The change
 * method ignores equal values, records the change through recordChange with a key from getContext,
 * stores the value, runs an overridable hook and then fires the listeners registered for this
 * instance. Property listeners live in static maps keyed by instance and are cleared in dispose,
 * while general events go through a per-instance dispatcher.
 */
package unnamed;

import java.util.HashMap;

/**
 * The ObjectHost accessors at the end all delegate to getHandle or getContext, so a concrete
 * subclass supplies both.
 */
public abstract class AbstractBindable extends com.drarovan.ramona.core.ChangeContext implements ObjectHost {
   /**
    * Written only by changeBoundObject, which also attaches the new target to this instance and
    * detaches the previous one.
    */
   protected BoundTarget boundObject;
   /**
    * Starts true, so setEnabled(true) on a fresh instance records nothing and notifies nobody.
    */
   protected boolean enabled = true;
   protected boolean active = true;
   protected String name = "";
   protected String label = "";
   /**
    * Starts at Mode.NONE; changeMode asserts non-null values, so mode is kept non-null.
    */
   protected Mode mode = Mode.NONE;
   /**
    * Stays null until addEventListener creates it; dispatchEvent skips delivery while it is null.
    */
   protected EventDispatcher eventSource;

   protected AbstractBindable() {
   }

   protected final void initialize() {
   }

   @Override
   public void dispose() {
      // Disposing twice trips this assertion when assertions are on; with them off, the removals
      // below simply find no entry.
      assert CodeGenAssert.checkRamonaCodeGen(!isDisposed());
      // Drops this instance's entry from each shared listener map so the static maps stop holding
      // it; maps never created are skipped.
      if (boundObjectListeners != null) {
         boundObjectListeners.remove(this);
      }
      if (enabledListeners != null) {
         enabledListeners.remove(this);
      }
      if (activeListeners != null) {
         activeListeners.remove(this);
      }
      if (nameListeners != null) {
         nameListeners.remove(this);
      }
      if (labelListeners != null) {
         labelListeners.remove(this);
      }
      if (modeListeners != null) {
         modeListeners.remove(this);
      }
      // The superclass is disposed only after every listener entry for this instance is gone.
      super.dispose();
   }

   public abstract BindableHandle getHandle();

   /**
    * The base version always throws IllegalStateException. Every change method, every event
    * factory and the key accessors call it, so a subclass must override it before any property can
    * actually change or any event can be built.
    */
   public KeyTable getContext() {
      throw new IllegalStateException();
   }

   public BoundTarget getBoundObject() {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      return this.boundObject;
   }

   /**
    * Setters are final; subclasses customise behaviour through the apply, change and on-changed
    * methods instead.
    */
   public final void setBoundObject(final BoundObject obj) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      applyBoundObject(obj);
   }

   protected void applyBoundObject(final BoundObject obj) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      // The type is checked only when assertions are enabled; otherwise a non-BoundTarget argument
      // fails the cast below with ClassCastException.
      assert CodeGenAssert.checkRamonaCodeGen(obj == null || obj instanceof BoundTarget);
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      changeBoundObject((BoundTarget) obj);
   }

   protected void changeBoundObject(final BoundTarget obj) {
      assert CodeGenAssert.checkRamonaCodeGen(obj == null || obj instanceof BoundTarget);
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      // A change happens when going from null to a target, or when the current target does not
      // equal the new one, which includes clearing to null. Null to null and equal targets return
      // with no effect. Example: current A, new B where A.equals(B) is false records B, attaches
      // B, runs the hook, notifies listeners, then detaches A.
      if ((boundObject == null && obj != null) || (boundObject != null && !boundObject.equals(obj))) {
         // recordChange runs while boundObject still holds the old target; the trailing true flag
         // is passed only for this property.
         recordChange(getContext().boundObjectKey(), this, obj, true);
         final BoundTarget last = boundObject;
         boundObject = obj;
         if (obj != null) {
            // The new target learns its key and owner before it is adopted as a child and before
            // the hook or listeners run.
            obj.attach(getContext().boundObjectKey(), this);
            adoptChild(obj);
         }
         onBoundObjectChanged(last);
         if (boundObjectListeners != null) {
            final ValueChangeSupport listeners = (ValueChangeSupport) boundObjectListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getContext().boundObjectKey()), obj, last);
            }
         }
         // The previous target is detached only after the hook and listeners have run, so both
         // still see it attached; it then gets a null key and a null owner.
         if (last != null) {
            last.attach(null, null);
         }
      }
   }

   /**
    * No-op hook; it receives the previous target while boundObject already holds the new one.
    */
   protected void onBoundObjectChanged(final BoundTarget last) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
   }

   public void addBoundObjectListener(final ValueListener listener) {
      assert CodeGenAssert.checkRamonaCodeGen(listener != null);
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      assert CodeGenAssert.checkRamonaCodeGen(!isDisposed());
      // The shared map is created on the first registration by any instance.
      if (boundObjectListeners == null) {
         boundObjectListeners = new HashMap<AbstractBindable, ValueChangeSupport>();
      }
      // One ValueChangeSupport per instance, created when that instance gets its first
      // bound-object listener.
      ValueChangeSupport listeners = (ValueChangeSupport) boundObjectListeners.get(this);
      if (listeners == null) {
         listeners = new ValueChangeSupport();
         boundObjectListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeBoundObjectListener(final ValueListener listener) {
      assert CodeGenAssert.checkRamonaCodeGen(listener != null);
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      // With assertions off, a removal before any registration is a silent no-op.
      assert CodeGenAssert.checkRamonaCodeGen(boundObjectListeners != null);
      if (boundObjectListeners != null) {
         final ValueChangeSupport listeners = (ValueChangeSupport) boundObjectListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // The entry is dropped once its last listener goes, so the static map keeps no
            // reference to this instance and the next add starts a fresh support.
            if (listeners.getListenerCount() == 0) {
               boundObjectListeners.remove(this);
            }
         }
      }
   }

   @Override
   public com.drarovan.ramona.core.BooleanEvent newEnabledEvent() {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      // A new event is built on each call, tagged with this instance and the enabled key from
      // getContext.
      return new com.drarovan.ramona.core.BooleanEvent(this, getContext().enabledKey());
   }

   @Override
   public boolean isEnabled() {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      return this.enabled;
   }

   public final void setEnabled(final boolean v) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      applyEnabled(v);
   }

   protected void applyEnabled(final boolean v) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      changeEnabled(v);
   }

   protected void changeEnabled(final boolean v) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      // Only a real flip proceeds. Example: with enabled true, setEnabled(true) returns at once;
      // setEnabled(false) records false, stores it, passes true to the hook and notifies listeners
      // with (event, false, true).
      if (v != enabled) {
         recordChange(getContext().enabledKey(), this, v);
         final boolean last = enabled;
         enabled = v;
         onEnabledChanged(last);
         if (enabledListeners != null) {
            final ValueChangeSupport listeners = (ValueChangeSupport) enabledListeners.get(this);
            if (listeners != null) {
               // Listeners receive a fresh event, then the new value, then the old one, after the
               // hook has run.
               listeners.fireValueChanged(newEnabledEvent(), v, last);
            }
         }
      }
   }

   protected void onEnabledChanged(final boolean last) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
   }

   public void addEnabledListener(final ValueListener listener) {
      assert CodeGenAssert.checkRamonaCodeGen(listener != null);
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      assert CodeGenAssert.checkRamonaCodeGen(!isDisposed());
      // Same lazy pattern as the bound-object listeners: shared map first, then this instance's
      // support.
      if (enabledListeners == null) {
         enabledListeners = new HashMap<AbstractBindable, ValueChangeSupport>();
      }
      ValueChangeSupport listeners = (ValueChangeSupport) enabledListeners.get(this);
      if (listeners == null) {
         listeners = new ValueChangeSupport();
         enabledListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeEnabledListener(final ValueListener listener) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      assert CodeGenAssert.checkRamonaCodeGen(enabledListeners != null);
      if (enabledListeners != null) {
         final ValueChangeSupport listeners = (ValueChangeSupport) enabledListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // Removing the last enabled listener clears this instance's entry from the shared map.
            if (listeners.getListenerCount() == 0) {
               enabledListeners.remove(this);
            }
         }
      }
   }

   @Override
   public com.drarovan.ramona.core.BooleanEvent newActiveEvent() {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      return new com.drarovan.ramona.core.BooleanEvent(this, getContext().activeKey());
   }

   public boolean isActive() {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      return this.active;
   }

   public final void setActive(final boolean v) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      applyActive(v);
   }

   protected void applyActive(final boolean v) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      changeActive(v);
   }

   protected void changeActive(final boolean v) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      // Same flow as enabled: recordChange, store, hook, then listeners, and only when the value
      // flips.
      if (v != active) {
         recordChange(getContext().activeKey(), this, v);
         final boolean last = active;
         active = v;
         // The hook sees the field already updated and receives the previous value.
         onActiveChanged(last);
         if (activeListeners != null) {
            final ValueChangeSupport listeners = (ValueChangeSupport) activeListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(newActiveEvent(), v, last);
            }
         }
      }
   }

   protected void onActiveChanged(final boolean last) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
   }

   public void addActiveListener(final ValueListener listener) {
      assert CodeGenAssert.checkRamonaCodeGen(listener != null);
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      assert CodeGenAssert.checkRamonaCodeGen(!isDisposed());
      // The active-listener map is shared by all instances and created on first use.
      if (activeListeners == null) {
         activeListeners = new HashMap<AbstractBindable, ValueChangeSupport>();
      }
      ValueChangeSupport listeners = (ValueChangeSupport) activeListeners.get(this);
      if (listeners == null) {
         listeners = new ValueChangeSupport();
         activeListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeActiveListener(final ValueListener listener) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      assert CodeGenAssert.checkRamonaCodeGen(activeListeners != null);
      if (activeListeners != null) {
         final ValueChangeSupport listeners = (ValueChangeSupport) activeListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // The entry is removed when empty, matching the removal in dispose.
            if (listeners.getListenerCount() == 0) {
               activeListeners.remove(this);
            }
         }
      }
   }

   @Override
   public com.drarovan.ramona.core.ParamRef newNameRef() {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      // Name changes are reported with a ParamRef rather than a BooleanEvent, keyed by nameKey.
      return new com.drarovan.ramona.core.ParamRef(this, getContext().nameKey());
   }

   public String getName() {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      return this.name;
   }

   public final void setName(final String v) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      applyName(v);
   }

   protected void applyName(final String v) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      changeName(v);
   }

   protected void changeName(final String v) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      // With assertions off a null name is not rejected here, and v.equals below throws
      // NullPointerException.
      assert CodeGenAssert.checkRamonaCodeGen(v != null);
      // Compared by content, so passing equal text in a different String instance records and
      // notifies nothing.
      if (!v.equals(name)) {
         recordChange(getContext().nameKey(), this, v);
         final String last = name;
         name = v;
         onNameChanged(last);
         if (nameListeners != null) {
            final ValueChangeSupport listeners = (ValueChangeSupport) nameListeners.get(this);
            if (listeners != null) {
               // Listeners get (ref, new name, old name); the ref comes from newNameRef, which
               // calls getContext again.
               listeners.fireValueChanged(newNameRef(), v, last);
            }
         }
      }
   }

   protected void onNameChanged(final String last) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
   }

   public void addNameListener(final ValueListener listener) {
      assert CodeGenAssert.checkRamonaCodeGen(listener != null);
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      assert CodeGenAssert.checkRamonaCodeGen(!isDisposed());
      if (nameListeners == null) {
         nameListeners = new HashMap<AbstractBindable, ValueChangeSupport>();
      }
      ValueChangeSupport listeners = (ValueChangeSupport) nameListeners.get(this);
      if (listeners == null) {
         listeners = new ValueChangeSupport();
         // Created per instance on the first name listener and removed again when its last
         // listener goes.
         nameListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeNameListener(final ValueListener listener) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      assert CodeGenAssert.checkRamonaCodeGen(nameListeners != null);
      if (nameListeners != null) {
         final ValueChangeSupport listeners = (ValueChangeSupport) nameListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               nameListeners.remove(this);
            }
         }
      }
   }

   public com.drarovan.ramona.core.ParamRef newLabelRef() {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      // Same shape as newNameRef but keyed by labelKey.
      return new com.drarovan.ramona.core.ParamRef(this, getContext().labelKey());
   }

   @Override
   public String getLabel() {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      return this.label;
   }

   public final void setLabel(final String v) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      applyLabel(v);
   }

   protected void applyLabel(final String v) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      changeLabel(v);
   }

   protected void changeLabel(final String v) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      // As with name, a null label only fails the assertion, or v.equals below when assertions are
      // off.
      assert CodeGenAssert.checkRamonaCodeGen(v != null);
      if (!v.equals(label)) {
         recordChange(getContext().labelKey(), this, v);
         final String last = label;
         label = v;
         // The hook runs before listeners, so an override can react before any listener is told.
         onLabelChanged(last);
         if (labelListeners != null) {
            final ValueChangeSupport listeners = (ValueChangeSupport) labelListeners.get(this);
            if (listeners != null) {
               // Listeners get (ref, new label, old label) using a fresh ParamRef.
               listeners.fireValueChanged(newLabelRef(), v, last);
            }
         }
      }
   }

   protected void onLabelChanged(final String last) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
   }

   public void addLabelListener(final ValueListener listener) {
      assert CodeGenAssert.checkRamonaCodeGen(listener != null);
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      assert CodeGenAssert.checkRamonaCodeGen(!isDisposed());
      if (labelListeners == null) {
         labelListeners = new HashMap<AbstractBindable, ValueChangeSupport>();
      }
      ValueChangeSupport listeners = (ValueChangeSupport) labelListeners.get(this);
      if (listeners == null) {
         listeners = new ValueChangeSupport();
         labelListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeLabelListener(final ValueListener listener) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      assert CodeGenAssert.checkRamonaCodeGen(labelListeners != null);
      if (labelListeners != null) {
         final ValueChangeSupport listeners = (ValueChangeSupport) labelListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               // Removing the last label listener clears this instance's entry.
               labelListeners.remove(this);
            }
         }
      }
   }

   public com.drarovan.ramona.core.TargetEvent newModeEvent() {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      // Mode changes use a TargetEvent keyed by modeKey.
      return new com.drarovan.ramona.core.TargetEvent(this, getContext().modeKey());
   }

   @Override
   public Mode getMode() {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      return this.mode;
   }

   public final void setMode(final Mode v) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      applyMode(v);
   }

   protected void applyMode(final Mode v) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      changeMode(v);
   }

   protected void changeMode(final Mode v) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      assert CodeGenAssert.checkRamonaCodeGen(v != null);
      // Uses Mode.equals, so equal modes are treated as no change.
      if (!v.equals(mode)) {
         recordChange(getContext().modeKey(), this, v);
         final Mode last = mode;
         mode = v;
         onModeChanged(last);
         if (modeListeners != null) {
            final ValueChangeSupport listeners = (ValueChangeSupport) modeListeners.get(this);
            if (listeners != null) {
               // Listeners get (event, new mode, old mode) after onModeChanged has run.
               listeners.fireValueChanged(newModeEvent(), v, last);
            }
         }
      }
   }

   protected void onModeChanged(final Mode last) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
   }

   public void addModeListener(final ValueListener listener) {
      assert CodeGenAssert.checkRamonaCodeGen(listener != null);
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      assert CodeGenAssert.checkRamonaCodeGen(!isDisposed());
      if (modeListeners == null) {
         modeListeners = new HashMap<AbstractBindable, ValueChangeSupport>();
      }
      ValueChangeSupport listeners = (ValueChangeSupport) modeListeners.get(this);
      if (listeners == null) {
         listeners = new ValueChangeSupport();
         modeListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   public void removeModeListener(final ValueListener listener) {
      assert CodeGenAssert.checkRamonaCodeGen(isOnOwnerThread());
      assert CodeGenAssert.checkRamonaCodeGen(modeListeners != null);
      if (modeListeners != null) {
         final ValueChangeSupport listeners = (ValueChangeSupport) modeListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               // Removing the last mode listener clears this instance's entry from the shared map.
               modeListeners.remove(this);
            }
         }
      }
   }

   /**
    * Registered listeners are notified first; the notification is then recorded under eventKey,
    * even when no dispatcher exists.
    */
   protected void dispatchEvent(final Notification e) {
      if (eventSource != null) {
         eventSource.fireEvent(e);
      }
      recordChange(getContext().eventKey(), this, e);
   }

   /**
    * Unlike the property listeners, these are stored per instance and registration has no thread
    * or disposal assertion.
    */
   public void addEventListener(final ValueListener listener) {
      assert CodeGenAssert.checkRamonaCodeGen(listener != null);
      if (eventSource == null) {
         eventSource = new EventDispatcher();
      }
      eventSource.addListener(listener);
   }

   public void removeEventListener(final ValueListener listener) {
      assert CodeGenAssert.checkRamonaCodeGen(listener != null);
      // Expects addEventListener to have created the dispatcher first.
      eventSource.removeListener(listener);
   }

   @Override
   public com.drarovan.ramona.core.ChangeContext getHandleContext() {
      // getHandleContext, getCoreObject and clone all return getHandle(), so clone hands back the
      // handle rather than a new copy.
      return getHandle();
   }

   @Override
   public KeyRegistry getKeyRegistry() {
      // getKeyRegistry and getKeyProvider both return getContext(), so both throw in the base
      // class.
      return getContext();
   }

   @Override
   public com.drarovan.ramona.core.CoreObject getCoreObject() {
      return getHandle();
   }

   @Override
   public KeyProvider getKeyProvider() {
      return getContext();
   }

   @Override
   public Object clone() {
      return getHandle();
   }

   @Override
   public BoundObject getBoundValue() {
      // Returns the bound target as a BoundObject through getBoundObject, which keeps the
      // owner-thread assertion.
      return getBoundObject();
   }

   // Per-instance listener lists, shared across all instances and created on first registration.
   private static HashMap boundObjectListeners;
   /**
    * Each map is keyed by instance; an entry exists only while that instance has at least one
    * listener for the property, and dispose removes whatever is left.
    */
   private static HashMap enabledListeners;
   private static HashMap activeListeners;
   private static HashMap nameListeners;
   private static HashMap labelListeners;
   private static HashMap modeListeners;
}
