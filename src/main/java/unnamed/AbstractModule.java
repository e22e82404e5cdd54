/*
 * Keeps a module's parent connection, three port references and six boolean flags. Each real
 * change to one of them is recorded, then passed to a subclass hook, then sent to listeners if any
 * are registered. Every property follows the same chain: the final public setter calls an
 * overridable apply method, which calls a store method that compares, records, assigns, runs the
 * hook and then fires listeners. Listeners live in one lazily created static map per property; all
 * instances share it and it is keyed by the instance, so dispose() has to remove this instance
 * from every map. The copy-style accessors each build a fresh copy through copy(), and the
 * key-style accessors all return the shared PropertyKeys.INSTANCE.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.ChangeContext;

/**
 * Subclasses customize a property in one of two places. They can override its apply method to
 * filter or redirect writes, or override its on...Changed hook to react after the field is
 * updated. The public setters are final, so every write made through them reaches the apply
 * method.
 */
public abstract class AbstractModule extends Node2 implements Observable3 {

   /**
    * Starts null. Writing the field directly instead of through setParent skips recording, the
    * hook and the listeners.
    */
   protected Connection parent;

   /**
    * Starts false, so setVisible(false) on a new instance is not a change and records nothing.
    */
   protected boolean visible = false;

   protected boolean enabled = false;

   /**
    * The port fields start null; later changes are detected with equals, not identity.
    */
   protected Port3 inputPort;

   protected Port3 outputPort;

   protected Port3 modulePort;

   /**
    * Starts true, unlike visible, enabled and armed. On a new instance setActive(true) records and
    * fires nothing, while setActive(false) is a real change.
    */
   protected boolean active = true;

   /**
    * Also starts true, so the first change that reaches listeners is a switch to false.
    */
   protected boolean locked = true;

   /**
    * Starts true, the opposite of visible's default of false.
    */
   protected boolean hidden = true;

   /**
    * Starts false like visible and enabled.
    */
   protected boolean armed = false;

   /**
    * All fields take their declared defaults; the constructor adds nothing beyond the superclass
    * setup.
    */
   protected AbstractModule() {
      super();

   }

   /**
    * Has an empty body and, being final, cannot be given one by subclasses.
    */
   protected final void initialize() {
   }

   /**
    * Builds a new object through a freshly created DescriptorFactory. Both casts require this
    * instance to be a ModuleNode, otherwise a ClassCastException is thrown. Several accessors
    * below delegate here, so each of their calls produces a separate new copy.
    */
   public ModuleNode copy() {
      return (ModuleNode) new DescriptorFactory().create((ModuleNode) this);
   }

   /**
    * Returns the single shared key set. Every property's key comes from it, and the four key-style
    * accessors at the end return it too.
    */
   public PropertyKeys getKeys() {
      return PropertyKeys.INSTANCE;
   }

   /**
    * Returns the stored reference unchanged, which is null until a parent has been set.
    */
   public Connection getParent() {
      assert Assertions.check(con());
      return parent;
   }

   /**
    * Final so that every external write passes through applyParent, the point subclasses may
    * override.
    */
   public final void setParent(Connectable2 parent) {
      assert Assertions.check(con());
      applyParent(parent);
   }

   /**
    * Accepts the wider Connectable2 type, but only null or a Connection is allowed. The instanceof
    * check runs only with assertions enabled. With assertions off, any other Connectable2 fails at
    * the cast below with a ClassCastException.
    */
   protected void applyParent(Connectable2 parent) {
      assert Assertions.check(con());
      assert Assertions.check(parent == null || parent instanceof Connection);
      assert Assertions.check(con());
      storeParent((Connection) parent);
   }

   /**
    * Does the actual write and notification; it is reached from applyParent and may be called by
    * subclasses that have already narrowed the type.
    */
   protected void storeParent(Connection parent) {
      assert Assertions.check(parent == null || parent instanceof Connection);
      assert Assertions.check(con());
      // Null to non-null counts as a change, and so does non-null to anything the old value's
      // equals rejects; null to null does not. Example: with old value p and new value null,
      // p.equals(null) is false under the equals contract, so the change is recorded and listeners
      // get null as the new value and p as the old.
      if ((this.parent == null && parent != null) || this.parent != null && !this.parent.equals(parent)) {
         // Recorded before the assignment, so the field still holds the old value while
         // recordChange runs. The trailing false is passed for all four reference properties but
         // not for the boolean ones.
         recordChange(getKeys().parentKey(), this, parent, false);
         // Kept so that the hook and the listeners can still be given the previous value after the
         // field is overwritten.
         final Connection oldValue = this.parent;
         this.parent = parent;
         // Runs after the assignment and before any listener. A hook therefore already sees the
         // new value in the field, and its side effects happen before listeners are told.
         onParentChanged(oldValue);
         // Either the static map or this instance's entry may be missing; both mean nobody is
         // listening and the change ends here.
         if (parentListeners != null) {
            final ValueChangeSupport listenerSet = (ValueChangeSupport) parentListeners.get(this);
            if (listenerSet != null) {
               // Listeners receive a new ChangeEvent naming this instance and the parent key, then
               // the new value, then the old one.
               listenerSet.fireValueChanged(new ChangeEvent(this, getKeys().parentKey()), parent, oldValue);
            }
         }
      }
   }

   /**
    * A hook for subclasses to customize behaviour when the property value actually changed. This happens
    * before listener notification.
    * 
    * @param oldValue The previous value
    */
   protected void onParentChanged(Connection oldValue) {
      assert Assertions.check(con());
   }

   /**
    * Static, so one map serves every instance. It is created by the first addParentListener on any
    * instance, and the shown code never sets it back to null. An entry lasts until its last
    * listener is removed or its instance is disposed.
    */
   private static java.util.HashMap parentListeners;

   /**
    * Creates the map and this instance's ValueChangeSupport on demand, then adds l. The
    * preconditions, a non-null l and an instance not yet disposed, are checked only under
    * assertions.
    */
   public void addParentListener(ValueListener l) {
      assert Assertions.check(l != null);
      assert Assertions.check(con());
      assert Assertions.check(!isDisposed());
      if (parentListeners == null) {
         parentListeners = new java.util.HashMap();
      }
      ValueChangeSupport listenerSet = (ValueChangeSupport) parentListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ValueChangeSupport();
         parentListeners.put(this, listenerSet);
      }
      listenerSet.addListener(l);
   }

   /**
    * Once getListenerCount reports zero, this instance's entry is dropped so the static map stops
    * holding it. With assertions off, a call made before any parent listener was ever added by any
    * instance simply returns.
    */
   public void removeParentListener(ValueListener l) {
      assert Assertions.check(l != null);
      assert Assertions.check(con());
      assert Assertions.check(parentListeners != null);
      if (parentListeners != null) {
         final ValueChangeSupport listenerSet = (ValueChangeSupport) parentListeners.get(this);
         if (listenerSet != null) {
            listenerSet.removeListener(l);
            if (listenerSet.getListenerCount() == 0) {
               parentListeners.remove(this);
            }
         }
      }
   }

   /**
    * Builds a new BooleanEvent on every call. storeVisible calls it only when a change is actually
    * being fired to listeners.
    */
   public BooleanEvent getVisibleEvent() {
      assert Assertions.check(con());
      return new BooleanEvent(this, getKeys().visibleKey());
   }

   @Override
   public boolean isVisible() {
      assert Assertions.check(con());
      return visible;
   }

   /**
    * Final; overriding applyVisible is the way to intercept writes.
    */
   public final void setVisible(boolean visible) {
      assert Assertions.check(con());
      applyVisible(visible);
   }

   protected void applyVisible(boolean visible) {
      assert Assertions.check(con());
      storeVisible(visible);
   }

   protected void storeVisible(boolean visible) {
      assert Assertions.check(con());
      // Worked case on a new instance: setVisible(true) finds false != true, records the change,
      // sets the field and calls onVisibleChanged(false). Listeners then get true as the new value
      // and false as the old. Calling setVisible(true) again fails this test and does nothing at
      // all.
      if (visible != this.visible) {
         // Boolean properties call recordChange without the trailing false that the reference
         // properties pass.
         recordChange(getKeys().visibleKey(), this, visible);
         final boolean oldValue = this.visible;
         this.visible = visible;
         onVisibleChanged(oldValue);
         if (visibleListeners != null) {
            final ValueChangeSupport listenerSet = (ValueChangeSupport) visibleListeners.get(this);
            if (listenerSet != null) {
               // The event comes from getVisibleEvent, so an override of that method changes what
               // listeners receive.
               listenerSet.fireValueChanged(getVisibleEvent(), visible, oldValue);
            }
         }
      }
   }

   /**
    * A hook for subclasses to customize behaviour when the property value actually changed. This happens
    * before listener notification.
    * 
    * @param oldValue The previous value
    */
   protected void onVisibleChanged(boolean oldValue) {
      assert Assertions.check(con());
   }

   /**
    * Same lifecycle as parentListeners: static, shared, lazily created, and keyed by instance.
    */
   private static java.util.HashMap visibleListeners;

   /**
    * Under assertions, l must be non-null and this instance not disposed; repeated calls reuse
    * this instance's existing ValueChangeSupport.
    */
   public void addVisibleListener(ValueListener l) {
      assert Assertions.check(l != null);
      assert Assertions.check(con());
      assert Assertions.check(!isDisposed());
      if (visibleListeners == null) {
         visibleListeners = new java.util.HashMap();
      }
      ValueChangeSupport listenerSet = (ValueChangeSupport) visibleListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ValueChangeSupport();
         visibleListeners.put(this, listenerSet);
      }
      listenerSet.addListener(l);
   }

   /**
    * Does nothing if this instance never registered a visible listener. Otherwise the entry goes
    * away once its count reaches zero.
    */
   public void removeVisibleListener(ValueListener l) {
      assert Assertions.check(con());
      assert Assertions.check(visibleListeners != null);
      if (visibleListeners != null) {
         final ValueChangeSupport listenerSet = (ValueChangeSupport) visibleListeners.get(this);
         if (listenerSet != null) {
            listenerSet.removeListener(l);
            if (listenerSet.getListenerCount() == 0) {
               visibleListeners.remove(this);
            }
         }
      }
   }

   /**
    * A new event object is created on every call, including each firing in storeEnabled.
    */
   public BooleanEvent getEnabledEvent() {
      assert Assertions.check(con());
      return new BooleanEvent(this, getKeys().enabledKey());
   }

   @Override
   public boolean isEnabled() {
      assert Assertions.check(con());
      return enabled;
   }

   /**
    * Final, so every external write goes through applyEnabled.
    */
   public final void setEnabled(boolean enabled) {
      assert Assertions.check(con());
      applyEnabled(enabled);
   }

   protected void applyEnabled(boolean enabled) {
      assert Assertions.check(con());
      storeEnabled(enabled);
   }

   protected void storeEnabled(boolean enabled) {
      assert Assertions.check(con());
      // Starts false, so the first setEnabled(true) is a real change. Listeners then get true as
      // the new value and false as the old.
      if (enabled != this.enabled) {
         recordChange(getKeys().enabledKey(), this, enabled);
         final boolean oldValue = this.enabled;
         this.enabled = enabled;
         // The hook sees the new value in the field; listeners are notified only after it returns.
         onEnabledChanged(oldValue);
         if (enabledListeners != null) {
            final ValueChangeSupport listenerSet = (ValueChangeSupport) enabledListeners.get(this);
            if (listenerSet != null) {
               listenerSet.fireValueChanged(getEnabledEvent(), enabled, oldValue);
            }
         }
      }
   }

   /**
    * A hook for subclasses to customize behaviour when the property value actually changed. This happens
    * before listener notification.
    * 
    * @param oldValue The previous value
    */
   protected void onEnabledChanged(boolean oldValue) {
      assert Assertions.check(con());
   }

   /**
    * One map shared by all instances, keyed by instance and created on first use.
    */
   private static java.util.HashMap enabledListeners;

   /**
    * Creates the map and this instance's listener set as needed before adding l.
    */
   public void addEnabledListener(ValueListener l) {
      assert Assertions.check(l != null);
      assert Assertions.check(con());
      assert Assertions.check(!isDisposed());
      if (enabledListeners == null) {
         enabledListeners = new java.util.HashMap();
      }
      ValueChangeSupport listenerSet = (ValueChangeSupport) enabledListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ValueChangeSupport();
         enabledListeners.put(this, listenerSet);
      }
      listenerSet.addListener(l);
   }

   /**
    * The entry is removed once the listener count reaches zero, so the map does not keep this
    * instance.
    */
   public void removeEnabledListener(ValueListener l) {
      assert Assertions.check(con());
      assert Assertions.check(enabledListeners != null);
      if (enabledListeners != null) {
         final ValueChangeSupport listenerSet = (ValueChangeSupport) enabledListeners.get(this);
         if (listenerSet != null) {
            listenerSet.removeListener(l);
            if (listenerSet.getListenerCount() == 0) {
               enabledListeners.remove(this);
            }
         }
      }
   }

   public Port3 getInputPort() {
      assert Assertions.check(con());
      return inputPort;
   }

   /**
    * The parameter is the wider PortRef type; applyInputPort narrows it to Port3.
    */
   public final void setInputPort(PortRef inputPort) {
      assert Assertions.check(con());
      applyInputPort(inputPort);
   }

   protected void applyInputPort(PortRef inputPort) {
      assert Assertions.check(con());
      // The type check runs only under assertions. With them off, a PortRef that is not a Port3
      // throws ClassCastException at the cast.
      assert Assertions.check(inputPort == null || inputPort instanceof Port3);
      assert Assertions.check(con());
      storeInputPort((Port3) inputPort);
   }

   protected void storeInputPort(Port3 inputPort) {
      assert Assertions.check(inputPort == null || inputPort instanceof Port3);
      assert Assertions.check(con());
      // Same rule as for parent. Example: old null and new q is a change; old q and new q2 with
      // q.equals(q2) true is not, and nothing is recorded or fired.
      if ((this.inputPort == null && inputPort != null) || this.inputPort != null && !this.inputPort.equals(inputPort)) {
         // Recorded while the field still holds the previous port.
         recordChange(getKeys().inputPortKey(), this, inputPort, false);
         final Port3 oldValue = this.inputPort;
         this.inputPort = inputPort;
         // The hook runs before listeners and sees the new port already stored.
         onInputPortChanged(oldValue);
         if (inputPortListeners != null) {
            final ValueChangeSupport listenerSet = (ValueChangeSupport) inputPortListeners.get(this);
            if (listenerSet != null) {
               // Listeners get a fresh ChangeEvent with the input port key, followed by the new
               // and the old port.
               listenerSet.fireValueChanged(new ChangeEvent(this, getKeys().inputPortKey()), inputPort, oldValue);
            }
         }
      }
   }

   /**
    * A hook for subclasses to customize behaviour when the property value actually changed. This happens
    * before listener notification.
    * 
    * @param oldValue The previous value
    */
   protected void onInputPortChanged(Port3 oldValue) {
      assert Assertions.check(con());
   }

   /**
    * Static and shared, keyed by instance; dispose() removes this instance's entry.
    */
   private static java.util.HashMap inputPortListeners;

   /**
    * Lazily creates the map and this instance's ValueChangeSupport, then adds l.
    */
   public void addInputPortListener(ValueListener l) {
      assert Assertions.check(l != null);
      assert Assertions.check(con());
      assert Assertions.check(!isDisposed());
      if (inputPortListeners == null) {
         inputPortListeners = new java.util.HashMap();
      }
      ValueChangeSupport listenerSet = (ValueChangeSupport) inputPortListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ValueChangeSupport();
         inputPortListeners.put(this, listenerSet);
      }
      listenerSet.addListener(l);
   }

   /**
    * With assertions off, a call before any input port listener exists just returns.
    */
   public void removeInputPortListener(ValueListener l) {
      assert Assertions.check(l != null);
      assert Assertions.check(con());
      assert Assertions.check(inputPortListeners != null);
      if (inputPortListeners != null) {
         final ValueChangeSupport listenerSet = (ValueChangeSupport) inputPortListeners.get(this);
         if (listenerSet != null) {
            listenerSet.removeListener(l);
            if (listenerSet.getListenerCount() == 0) {
               inputPortListeners.remove(this);
            }
         }
      }
   }

   public Port3 getOutputPort() {
      assert Assertions.check(con());
      return outputPort;
   }

   public final void setOutputPort(PortRef outputPort) {
      assert Assertions.check(con());
      applyOutputPort(outputPort);
   }

   /**
    * Accepts null or a Port3; any other PortRef fails at the cast when assertions are off.
    */
   protected void applyOutputPort(PortRef outputPort) {
      assert Assertions.check(con());
      assert Assertions.check(outputPort == null || outputPort instanceof Port3);
      assert Assertions.check(con());
      storeOutputPort((Port3) outputPort);
   }

   protected void storeOutputPort(Port3 outputPort) {
      assert Assertions.check(outputPort == null || outputPort instanceof Port3);
      assert Assertions.check(con());
      // A change is either null to a value, or a value to something its equals rejects, including
      // null.
      if ((this.outputPort == null && outputPort != null) || this.outputPort != null && !this.outputPort.equals(outputPort)) {
         // Recorded before the field changes, so the old port is still visible during recording.
         recordChange(getKeys().outputPortKey(), this, outputPort, false);
         final Port3 oldValue = this.outputPort;
         this.outputPort = outputPort;
         onOutputPortChanged(oldValue);
         if (outputPortListeners != null) {
            final ValueChangeSupport listenerSet = (ValueChangeSupport) outputPortListeners.get(this);
            if (listenerSet != null) {
               // Fired only if this instance has a listener set in the static map.
               listenerSet.fireValueChanged(new ChangeEvent(this, getKeys().outputPortKey()), outputPort, oldValue);
            }
         }
      }
   }

   /**
    * A hook for subclasses to customize behaviour when the property value actually changed. This happens
    * before listener notification.
    * 
    * @param oldValue The previous value
    */
   protected void onOutputPortChanged(Port3 oldValue) {
      assert Assertions.check(con());
   }

   /**
    * One static map for all instances, keyed by instance.
    */
   private static java.util.HashMap outputPortListeners;

   public void addOutputPortListener(ValueListener l) {
      assert Assertions.check(l != null);
      assert Assertions.check(con());
      assert Assertions.check(!isDisposed());
      if (outputPortListeners == null) {
         outputPortListeners = new java.util.HashMap();
      }
      ValueChangeSupport listenerSet = (ValueChangeSupport) outputPortListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ValueChangeSupport();
         outputPortListeners.put(this, listenerSet);
      }
      listenerSet.addListener(l);
   }

   /**
    * Drops this instance's entry once no listeners remain.
    */
   public void removeOutputPortListener(ValueListener l) {
      assert Assertions.check(l != null);
      assert Assertions.check(con());
      assert Assertions.check(outputPortListeners != null);
      if (outputPortListeners != null) {
         final ValueChangeSupport listenerSet = (ValueChangeSupport) outputPortListeners.get(this);
         if (listenerSet != null) {
            listenerSet.removeListener(l);
            if (listenerSet.getListenerCount() == 0) {
               outputPortListeners.remove(this);
            }
         }
      }
   }

   public Port3 getModulePort() {
      assert Assertions.check(con());
      return modulePort;
   }

   public final void setModulePort(PortRef modulePort) {
      assert Assertions.check(con());
      applyModulePort(modulePort);
   }

   /**
    * Narrows PortRef to Port3; the narrowing is checked only under assertions before the cast.
    */
   protected void applyModulePort(PortRef modulePort) {
      assert Assertions.check(con());
      assert Assertions.check(modulePort == null || modulePort instanceof Port3);
      assert Assertions.check(con());
      storeModulePort((Port3) modulePort);
   }

   protected void storeModulePort(Port3 modulePort) {
      assert Assertions.check(modulePort == null || modulePort instanceof Port3);
      assert Assertions.check(con());
      // Equal ports, judged by equals, cause no recording, no hook call and no event.
      if ((this.modulePort == null && modulePort != null) || this.modulePort != null && !this.modulePort.equals(modulePort)) {
         recordChange(getKeys().modulePortKey(), this, modulePort, false);
         final Port3 oldValue = this.modulePort;
         this.modulePort = modulePort;
         // The hook is called with the previous port while the field already holds the new one.
         onModulePortChanged(oldValue);
         if (modulePortListeners != null) {
            final ValueChangeSupport listenerSet = (ValueChangeSupport) modulePortListeners.get(this);
            if (listenerSet != null) {
               // Listeners get the new port first and the old port second.
               listenerSet.fireValueChanged(new ChangeEvent(this, getKeys().modulePortKey()), modulePort, oldValue);
            }
         }
      }
   }

   /**
    * A hook for subclasses to customize behaviour when the property value actually changed. This happens
    * before listener notification.
    * 
    * @param oldValue The previous value
    */
   protected void onModulePortChanged(Port3 oldValue) {
      assert Assertions.check(con());
   }

   /**
    * Static and lazily created; removal of the last listener or dispose() clears this instance's
    * entry.
    */
   private static java.util.HashMap modulePortListeners;

   public void addModulePortListener(ValueListener l) {
      assert Assertions.check(l != null);
      assert Assertions.check(con());
      assert Assertions.check(!isDisposed());
      if (modulePortListeners == null) {
         modulePortListeners = new java.util.HashMap();
      }
      ValueChangeSupport listenerSet = (ValueChangeSupport) modulePortListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ValueChangeSupport();
         modulePortListeners.put(this, listenerSet);
      }
      listenerSet.addListener(l);
   }

   /**
    * Removing the last listener removes the entry so the static map does not retain this instance.
    */
   public void removeModulePortListener(ValueListener l) {
      assert Assertions.check(l != null);
      assert Assertions.check(con());
      assert Assertions.check(modulePortListeners != null);
      if (modulePortListeners != null) {
         final ValueChangeSupport listenerSet = (ValueChangeSupport) modulePortListeners.get(this);
         if (listenerSet != null) {
            listenerSet.removeListener(l);
            if (listenerSet.getListenerCount() == 0) {
               modulePortListeners.remove(this);
            }
         }
      }
   }

   /**
    * Each call creates a new event; storeActive calls this only when actually firing.
    */
   @Override
   public BooleanEvent getActiveEvent() {
      assert Assertions.check(con());
      return new BooleanEvent(this, getKeys().activeKey());
   }

   public boolean isActive() {
      assert Assertions.check(con());
      return active;
   }

   public final void setActive(boolean active) {
      assert Assertions.check(con());
      applyActive(active);
   }

   protected void applyActive(boolean active) {
      assert Assertions.check(con());
      storeActive(active);
   }

   protected void storeActive(boolean active) {
      assert Assertions.check(con());
      // Worked case on a new instance: setActive(true) matches the default and ends here, while
      // setActive(false) records the change and fires false as the new value and true as the old.
      if (active != this.active) {
         recordChange(getKeys().activeKey(), this, active);
         final boolean oldValue = this.active;
         this.active = active;
         // Runs after the assignment and before listener notification.
         onActiveChanged(oldValue);
         if (activeListeners != null) {
            final ValueChangeSupport listenerSet = (ValueChangeSupport) activeListeners.get(this);
            if (listenerSet != null) {
               listenerSet.fireValueChanged(getActiveEvent(), active, oldValue);
            }
         }
      }
   }

   /**
    * A hook for subclasses to customize behaviour when the property value actually changed. This happens
    * before listener notification.
    * 
    * @param oldValue The previous value
    */
   protected void onActiveChanged(boolean oldValue) {
      assert Assertions.check(con());
   }

   /**
    * Shared across all instances and keyed by instance, like the other listener maps.
    */
   private static java.util.HashMap activeListeners;

   /**
    * Under assertions, requires a non-null l and an instance not yet disposed.
    */
   public void addActiveListener(ValueListener l) {
      assert Assertions.check(l != null);
      assert Assertions.check(con());
      assert Assertions.check(!isDisposed());
      if (activeListeners == null) {
         activeListeners = new java.util.HashMap();
      }
      ValueChangeSupport listenerSet = (ValueChangeSupport) activeListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ValueChangeSupport();
         activeListeners.put(this, listenerSet);
      }
      listenerSet.addListener(l);
   }

   /**
    * Does nothing if no active listener was ever registered for this instance.
    */
   public void removeActiveListener(ValueListener l) {
      assert Assertions.check(con());
      assert Assertions.check(activeListeners != null);
      if (activeListeners != null) {
         final ValueChangeSupport listenerSet = (ValueChangeSupport) activeListeners.get(this);
         if (listenerSet != null) {
            listenerSet.removeListener(l);
            if (listenerSet.getListenerCount() == 0) {
               activeListeners.remove(this);
            }
         }
      }
   }

   @Override
   public BooleanEvent getLockedEvent() {
      assert Assertions.check(con());
      // A new BooleanEvent with the locked key is created on every call.
      return new BooleanEvent(this, getKeys().lockedKey());
   }

   public boolean isLocked() {
      assert Assertions.check(con());
      return locked;
   }

   public final void setLocked(boolean locked) {
      assert Assertions.check(con());
      applyLocked(locked);
   }

   protected void applyLocked(boolean locked) {
      assert Assertions.check(con());
      storeLocked(locked);
   }

   protected void storeLocked(boolean locked) {
      assert Assertions.check(con());
      // Starts true, so only setLocked(false) on a new instance is a real change.
      if (locked != this.locked) {
         // Recorded while the field still holds the old value.
         recordChange(getKeys().lockedKey(), this, locked);
         final boolean oldValue = this.locked;
         this.locked = locked;
         // The hook sees the new value already stored.
         onLockedChanged(oldValue);
         if (lockedListeners != null) {
            final ValueChangeSupport listenerSet = (ValueChangeSupport) lockedListeners.get(this);
            if (listenerSet != null) {
               listenerSet.fireValueChanged(getLockedEvent(), locked, oldValue);
            }
         }
      }
   }

   /**
    * A hook for subclasses to customize behaviour when the property value actually changed. This happens
    * before listener notification.
    * 
    * @param oldValue The previous value
    */
   protected void onLockedChanged(boolean oldValue) {
      assert Assertions.check(con());
   }

   /**
    * Static, lazily created and shared by every instance.
    */
   private static java.util.HashMap lockedListeners;

   /**
    * Adds l to this instance's set, creating the map and the set if needed.
    */
   public void addLockedListener(ValueListener l) {
      assert Assertions.check(l != null);
      assert Assertions.check(con());
      assert Assertions.check(!isDisposed());
      if (lockedListeners == null) {
         lockedListeners = new java.util.HashMap();
      }
      ValueChangeSupport listenerSet = (ValueChangeSupport) lockedListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ValueChangeSupport();
         lockedListeners.put(this, listenerSet);
      }
      listenerSet.addListener(l);
   }

   /**
    * The entry is removed when its listener count reaches zero.
    */
   public void removeLockedListener(ValueListener l) {
      assert Assertions.check(con());
      assert Assertions.check(lockedListeners != null);
      if (lockedListeners != null) {
         final ValueChangeSupport listenerSet = (ValueChangeSupport) lockedListeners.get(this);
         if (listenerSet != null) {
            listenerSet.removeListener(l);
            if (listenerSet.getListenerCount() == 0) {
               lockedListeners.remove(this);
            }
         }
      }
   }

   @Override
   public BooleanEvent getHiddenEvent() {
      assert Assertions.check(con());
      // A new event is created on every call, including each firing from storeHidden.
      return new BooleanEvent(this, getKeys().hiddenKey());
   }

   public boolean isHidden() {
      assert Assertions.check(con());
      return hidden;
   }

   public final void setHidden(boolean hidden) {
      assert Assertions.check(con());
      applyHidden(hidden);
   }

   protected void applyHidden(boolean hidden) {
      assert Assertions.check(con());
      storeHidden(hidden);
   }

   protected void storeHidden(boolean hidden) {
      assert Assertions.check(con());
      // Starts true, so setHidden(true) on a new instance records and fires nothing.
      if (hidden != this.hidden) {
         recordChange(getKeys().hiddenKey(), this, hidden);
         final boolean oldValue = this.hidden;
         this.hidden = hidden;
         // The hook runs before listeners and can read the new value from the field.
         onHiddenChanged(oldValue);
         if (hiddenListeners != null) {
            final ValueChangeSupport listenerSet = (ValueChangeSupport) hiddenListeners.get(this);
            if (listenerSet != null) {
               listenerSet.fireValueChanged(getHiddenEvent(), hidden, oldValue);
            }
         }
      }
   }

   /**
    * A hook for subclasses to customize behaviour when the property value actually changed. This happens
    * before listener notification.
    * 
    * @param oldValue The previous value
    */
   protected void onHiddenChanged(boolean oldValue) {
      assert Assertions.check(con());
   }

   /**
    * One map for all instances, keyed by instance, created on first use.
    */
   private static java.util.HashMap hiddenListeners;

   /**
    * Creates this instance's listener set on first use; later calls add to the same set.
    */
   public void addHiddenListener(ValueListener l) {
      assert Assertions.check(l != null);
      assert Assertions.check(con());
      assert Assertions.check(!isDisposed());
      if (hiddenListeners == null) {
         hiddenListeners = new java.util.HashMap();
      }
      ValueChangeSupport listenerSet = (ValueChangeSupport) hiddenListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ValueChangeSupport();
         hiddenListeners.put(this, listenerSet);
      }
      listenerSet.addListener(l);
   }

   /**
    * Returns without effect if this instance has no hidden listener set.
    */
   public void removeHiddenListener(ValueListener l) {
      assert Assertions.check(con());
      assert Assertions.check(hiddenListeners != null);
      if (hiddenListeners != null) {
         final ValueChangeSupport listenerSet = (ValueChangeSupport) hiddenListeners.get(this);
         if (listenerSet != null) {
            listenerSet.removeListener(l);
            if (listenerSet.getListenerCount() == 0) {
               hiddenListeners.remove(this);
            }
         }
      }
   }

   @Override
   public BooleanEvent getArmedEvent() {
      assert Assertions.check(con());
      // Each call creates a fresh BooleanEvent carrying the armed key.
      return new BooleanEvent(this, getKeys().armedKey());
   }

   public boolean isArmed() {
      assert Assertions.check(con());
      return armed;
   }

   public final void setArmed(boolean armed) {
      assert Assertions.check(con());
      applyArmed(armed);
   }

   protected void applyArmed(boolean armed) {
      assert Assertions.check(con());
      storeArmed(armed);
   }

   protected void storeArmed(boolean armed) {
      assert Assertions.check(con());
      // Starts false: setArmed(true) fires true as the new value and false as the old, and a
      // second setArmed(true) does nothing.
      if (armed != this.armed) {
         recordChange(getKeys().armedKey(), this, armed);
         final boolean oldValue = this.armed;
         this.armed = armed;
         // The hook is called with the old value after the field is updated.
         onArmedChanged(oldValue);
         if (armedListeners != null) {
            final ValueChangeSupport listenerSet = (ValueChangeSupport) armedListeners.get(this);
            if (listenerSet != null) {
               listenerSet.fireValueChanged(getArmedEvent(), armed, oldValue);
            }
         }
      }
   }

   /**
    * A hook for subclasses to customize behaviour when the property value actually changed. This happens
    * before listener notification.
    * 
    * @param oldValue The previous value
    */
   protected void onArmedChanged(boolean oldValue) {
      assert Assertions.check(con());
   }

   /**
    * Static map shared by all instances; dispose() removes this instance's entry.
    */
   private static java.util.HashMap armedListeners;

   /**
    * Under assertions, requires a non-null l and an instance not yet disposed.
    */
   public void addArmedListener(ValueListener l) {
      assert Assertions.check(l != null);
      assert Assertions.check(con());
      assert Assertions.check(!isDisposed());
      if (armedListeners == null) {
         armedListeners = new java.util.HashMap();
      }
      ValueChangeSupport listenerSet = (ValueChangeSupport) armedListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ValueChangeSupport();
         armedListeners.put(this, listenerSet);
      }
      listenerSet.addListener(l);
   }

   /**
    * Drops the entry once its listener count reaches zero.
    */
   public void removeArmedListener(ValueListener l) {
      assert Assertions.check(con());
      assert Assertions.check(armedListeners != null);
      if (armedListeners != null) {
         final ValueChangeSupport listenerSet = (ValueChangeSupport) armedListeners.get(this);
         if (listenerSet != null) {
            listenerSet.removeListener(l);
            if (listenerSet.getListenerCount() == 0) {
               armedListeners.remove(this);
            }
         }
      }
   }

   /**
    * Provide custom disposal of this object. Disconnect listeners. Clean up your collections. Don't forget to call the
    * super's <tt>dispose()</tt> method to allow proper disposal of the parts of this that were inherited.
    */
   @Override
   public void dispose() {
      // The instance must not already be disposed; this is checked only under assertions.
      assert Assertions.check(!isDisposed());
      // Any of the ten maps may still be null if no instance ever added that kind of listener,
      // which is why each removal is guarded. Removing the entries drops this instance's listeners
      // without notifying them.
      if (parentListeners != null) {
         parentListeners.remove(this);
      }
      if (visibleListeners != null) {
         visibleListeners.remove(this);
      }
      if (enabledListeners != null) {
         enabledListeners.remove(this);
      }
      if (inputPortListeners != null) {
         inputPortListeners.remove(this);
      }
      if (outputPortListeners != null) {
         outputPortListeners.remove(this);
      }
      if (modulePortListeners != null) {
         modulePortListeners.remove(this);
      }
      if (activeListeners != null) {
         activeListeners.remove(this);
      }
      if (lockedListeners != null) {
         lockedListeners.remove(this);
      }
      if (hiddenListeners != null) {
         hiddenListeners.remove(this);
      }
      if (armedListeners != null) {
         armedListeners.remove(this);
      }

      // Runs only after all ten static maps have released this instance.
      super.dispose();
   }

   @Override
   public Copy getSnapshot() {
      // Every copy-style accessor calls copy(), so two calls return two distinct objects, and the
      // instance must be a ModuleNode for the cast inside copy() to succeed.
      return copy();
   };

   @Override
   public KeyMap getKeyMap() {
      // All four key-style accessors return the same shared PropertyKeys.INSTANCE.
      return getKeys();
   };

   @Override
   public Node2 getNode() {
      return copy();
   };

   @Override
   public KeyTable getKeyTable() {
      return getKeys();
   }

   @Override
   public Copyable getCopyable() {
      return copy();
   };

   @Override
   public ChangeContext getCopyView() {
      return copy();
   };

   @Override
   public ParameterDescriptor getKeyProvider() {
      return getKeys();
   }

   @Override
   public ParameterContext getKeyRegistry() {
      return getKeys();
   }

   @Override
   public Object clone() {
      // Does not call Object.clone, so Cloneable and field-by-field copying play no part; the
      // result is a new object from copy().
      return copy();
   }

   @Override
   public Connectable2 getParentRef()
   {
     // These four methods return the typed getters' values under the wider interface types; the
     // same reference is returned, null included.
     return getParent();
   }

   @Override
   public PortRef getInputPortRef()
   {
     return getInputPort();
   }

   @Override
   public PortRef getOutputPortRef()
   {
     return getOutputPort();
   }

   @Override
   public PortRef getModulePortRef()
   {
     return getModulePort();
   }

}
