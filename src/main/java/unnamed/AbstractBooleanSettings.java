/*
 * Holds twelve boolean settings on one node. Each setting has a default, a getter, a setter, an
 * overridable change hook and listener registration. A set goes through the matching apply method,
 * which does nothing when the value is unchanged; otherwise it stores the new value, calls the
 * hook with the old value, then fires the listeners this node registered for that setting.
 * Listeners live in static maps shared by all instances, one map per setting, each created on the
 * first add and holding one ValueChangeSupport per node. dispose clears this node's entries from
 * every map before calling the superclass, and clone returns the copy made by toCore.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.DescriptorFactory;
import java.util.HashMap;

/**
 * Each setting keeps its value in an instance field and its listeners in a static map, so the
 * value belongs to the node, while the map outlives it until dispose removes the node's key.
 */
public abstract class AbstractBooleanSettings extends BaseSetting implements SettingsHolder {

   /**
    * Fields take their declared defaults, and no listener map is created here, so a node that
    * never gets a listener adds nothing to the static maps.
    */
   protected AbstractBooleanSettings() {
   }

   /**
    * Final and empty, so a subclass cannot hook setup through it, and calling it changes no state.
    */
   protected final void initialize() {
   }

   @Override
   public void dispose() {
      // With assertions enabled, a second dispose trips this check; with them off, a repeat call
      // finds nothing of this node left in the maps.
      assert Assertions3.check((!isDisposed()));
      // Listener registries are static and keyed by instance, so drop this instance's entries.
      if (visibleListeners != null) {
         // Each map stays null until some node adds its first listener for that setting, hence the
         // guard. Removing the key drops all of this node's listeners for the setting at once,
         // whatever their number.
         visibleListeners.remove(this);
      }
      if (activeListeners != null) {
         activeListeners.remove(this);
      }
      if (expandedListeners != null) {
         expandedListeners.remove(this);
      }
      if (lockedListeners != null) {
         lockedListeners.remove(this);
      }
      if (mutedListeners != null) {
         mutedListeners.remove(this);
      }
      if (selectedListeners != null) {
         selectedListeners.remove(this);
      }
      if (pinnedListeners != null) {
         pinnedListeners.remove(this);
      }
      if (armedListeners != null) {
         armedListeners.remove(this);
      }
      if (soloedListeners != null) {
         soloedListeners.remove(this);
      }
      if (editableListeners != null) {
         editableListeners.remove(this);
      }
      if (frozenListeners != null) {
         frozenListeners.remove(this);
      }
      if (readyListeners != null) {
         readyListeners.remove(this);
      }
      // The superclass runs last, after none of the twelve maps holds this node any more.
      super.dispose();
   }

   /**
    * clone also ends up here, so both return the factory's copy rather than this object.
    */
   @Override
   public CoreSettings toCore() {
      // The cast requires the concrete subclass to also be a CoreSettings. Otherwise this throws
      // ClassCastException. The result is the factory's copy of this node.
      return (CoreSettings)(new DescriptorFactory()).copy((CoreSettings)this);
   }

   /**
    * Every parameter method gets its field descriptor through this. It returns the shared
    * SettingsFactory.INSTANCE here, so a subclass that overrides it changes the descriptors that
    * every fired event carries.
    */
   public SettingsFactory getFactory() {
      return SettingsFactory.INSTANCE;
   }

   /**
    * Starts true. Because the field is protected, a subclass that writes it directly skips both
    * the hook and the listeners, which only applyVisible reaches.
    */
   protected boolean   visible                 = true;
   /**
    * Raw map from node to its ValueChangeSupport for this setting. It is static, so one map serves
    * all instances and stays null until the first addVisibleListener on any node.
    */
   private static HashMap    visibleListeners;

   /**
    * Builds a new event object on each call from this node and the factory's visible descriptor.
    * applyVisible calls it only when there is a support to fire.
    */
   public BooleanEvent visibleParameter() {
      assert Assertions3.check(isAccessAllowed());
      return new BooleanEvent(this, getFactory().visibleField());
   }

   public boolean getVisible() {
      assert Assertions3.check(isAccessAllowed());
      return visible;
   }

   /**
    * Only checks access and delegates, so a subclass that overrides applyVisible changes what
    * every public set does. A plain assert like this runs only when assertions are enabled.
    */
   public void setVisible(final boolean value) {
      assert isAccessAllowed();
      applyVisible(value);
   }

   protected void applyVisible(final boolean value) {
      assert isAccessAllowed();
      // Equal values return at once. Setting true on a node that is already visible calls neither
      // the hook nor any listener.
      if (value != visible) {
         // The old value is kept for the hook and the event. Example: visible is true and
         // applyVisible(false) runs; the field becomes false, onVisibleChanged(true) runs, then
         // listeners get new false and old true.
         final boolean old = visible;
         visible = value;
         // The hook runs before the listeners, so by the time a listener hears of the change, both
         // the field and any subclass reaction are already done.
         onVisibleChanged(old);
         // No map means no node has ever added a visible listener. A map without an entry for this
         // node means this node has none, or removed them all.
         if (visibleListeners != null) {
            final ValueChangeSupport support = (ValueChangeSupport)visibleListeners.get(this);
            if (support != null) {
               support.fireValueChanged(visibleParameter(), value, old);
            }
         }
      }
   }

   /**
    * Called when the value of the parameter changes.
    * @param oldValue the previous value
    */
   protected void onVisibleChanged(final boolean oldValue) {
      // The base version only checks access. It is called after the field already holds the new
      // value, so an override reads the new value from the field and the old one from its
      // argument.
      assert Assertions3.check(isAccessAllowed());
   }

   public void addVisibleListener(final ValueListener listener) {
      assert Assertions3.check((listener != null));
      assert Assertions3.check(isAccessAllowed());
      assert Assertions3.check((!isDisposed()));
      // This is the only place the map goes from null to a map, and it happens on the first add by
      // any node.
      if (visibleListeners == null) {
         visibleListeners = new HashMap();
      }
      // The first listener a node adds for this setting creates its ValueChangeSupport, and later
      // adds reuse it.
      ValueChangeSupport support = (ValueChangeSupport)visibleListeners.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         visibleListeners.put(this, support);
      }
      support.addListener(listener);
   }

   public void removeVisibleListener(final ValueListener listener) {
      assert Assertions3.check(isAccessAllowed());
      // Expects that some node has already added a visible listener. With assertions off, a
      // missing map or entry just makes the call do nothing.
      assert Assertions3.check((visibleListeners != null));
      if (visibleListeners != null) {
         final ValueChangeSupport support = (ValueChangeSupport)visibleListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            // When the last listener goes, the node's key goes too, so the map never keeps an
            // empty support for a node. The map itself stays, even when empty.
            if (support.getListenerCount() == 0) {
               visibleListeners.remove(this);
            }
         }
      }
   }

   /**
    * Starts true, like visible. The same order of compare, store, hook, then notify holds for
    * every setting below.
    */
   protected boolean    active                = true;
   /**
    * Separate from the visible map, so listeners on one setting never hear of changes to another.
    */
   private static HashMap     activeListeners;

   public BooleanEvent activeParameter() {
      assert Assertions3.check(isAccessAllowed());
      // Carries the factory's active descriptor, which lets a listener shared across settings tell
      // which one changed.
      return new BooleanEvent(this, getFactory().activeField());
   }

   public boolean getActive() {
      assert Assertions3.check(isAccessAllowed());
      return active;
   }

   public void setActive(final boolean value) {
      assert isAccessAllowed();
      applyActive(value);
   }

   protected void applyActive(final boolean value) {
      assert isAccessAllowed();
      // Example: on a new node, setActive(true) returns here without effect, and setActive(false)
      // fires with new false and old true.
      if (value != active) {
         final boolean old = active;
         active = value;
         onActiveChanged(old);
         if (activeListeners != null) {
            final ValueChangeSupport support = (ValueChangeSupport)activeListeners.get(this);
            if (support != null) {
               support.fireValueChanged(activeParameter(), value, old);
            }
         }
      }
   }

   /**
    * Called when the value of the parameter changes.
    * @param oldValue the previous value
    */
   protected void onActiveChanged(final boolean oldValue) {
      // Overriding this is the only way a subclass reacts to active changes before listeners do.
      assert Assertions3.check(isAccessAllowed());
   }

   public void addActiveListener(final ValueListener listener) {
      assert Assertions3.check((listener != null));
      assert Assertions3.check(isAccessAllowed());
      assert Assertions3.check((!isDisposed()));
      // Lazy, as for visible; a node that never listens on active leaves this null.
      if (activeListeners == null) {
         activeListeners = new HashMap();
      }
      ValueChangeSupport support = (ValueChangeSupport)activeListeners.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         activeListeners.put(this, support);
      }
      support.addListener(listener);
   }

   public void removeActiveListener(final ValueListener listener) {
      assert Assertions3.check(isAccessAllowed());
      // Same precondition as for visible: some node must have added an active listener before.
      assert Assertions3.check((activeListeners != null));
      if (activeListeners != null) {
         final ValueChangeSupport support = (ValueChangeSupport)activeListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               activeListeners.remove(this);
            }
         }
      }
   }

   /**
    * Starts true. The comparison in applyExpanded means only a set to false can fire on a new
    * node.
    */
   protected boolean    expanded              = true;
   private static HashMap     expandedListeners;

   public BooleanEvent expandedParameter() {
      assert Assertions3.check(isAccessAllowed());
      return new BooleanEvent(this, getFactory().expandedField());
   }

   public boolean getExpanded() {
      assert Assertions3.check(isAccessAllowed());
      return expanded;
   }

   public void setExpanded(final boolean value) {
      assert isAccessAllowed();
      applyExpanded(value);
   }

   protected void applyExpanded(final boolean value) {
      assert isAccessAllowed();
      // Unchanged values return here, so repeated sets of the same value never reach the hook or
      // listeners.
      if (value != expanded) {
         final boolean old = expanded;
         expanded = value;
         onExpandedChanged(old);
         if (expandedListeners != null) {
            final ValueChangeSupport support = (ValueChangeSupport)expandedListeners.get(this);
            if (support != null) {
               // The event is built only at this point, after the support has been found.
               support.fireValueChanged(expandedParameter(), value, old);
            }
         }
      }
   }

   /**
    * Called when the value of the parameter changes.
    * @param oldValue the previous value
    */
   protected void onExpandedChanged(final boolean oldValue) {
      assert Assertions3.check(isAccessAllowed());
   }

   /**
    * The listener must be non-null and the node not disposed, though both are checked only under
    * assertions.
    */
   public void addExpandedListener(final ValueListener listener) {
      assert Assertions3.check((listener != null));
      assert Assertions3.check(isAccessAllowed());
      assert Assertions3.check((!isDisposed()));
      if (expandedListeners == null) {
         expandedListeners = new HashMap();
      }
      ValueChangeSupport support = (ValueChangeSupport)expandedListeners.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         expandedListeners.put(this, support);
      }
      support.addListener(listener);
   }

   /**
    * Removal goes by this node's key, so it never touches the listeners another node registered on
    * expanded.
    */
   public void removeExpandedListener(final ValueListener listener) {
      assert Assertions3.check(isAccessAllowed());
      assert Assertions3.check((expandedListeners != null));
      if (expandedListeners != null) {
         final ValueChangeSupport support = (ValueChangeSupport)expandedListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               expandedListeners.remove(this);
            }
         }
      }
   }

   /**
    * The first setting here that starts false. setLocked(false) on a new node fires nothing, while
    * setLocked(true) fires with new true and old false.
    */
   protected boolean  locked                = false;
   private static HashMap   lockedListeners;

   public BooleanEvent lockedParameter() {
      assert Assertions3.check(isAccessAllowed());
      return new BooleanEvent(this, getFactory().lockedField());
   }

   public boolean getLocked() {
      assert Assertions3.check(isAccessAllowed());
      return locked;
   }

   public void setLocked(final boolean value) {
      assert isAccessAllowed();
      applyLocked(value);
   }

   /**
    * Same flow as applyVisible; a subclass may override this or onLockedChanged, and setLocked
    * always routes through the former.
    */
   protected void applyLocked(final boolean value) {
      assert isAccessAllowed();
      if (value != locked) {
         final boolean old = locked;
         locked = value;
         onLockedChanged(old);
         if (lockedListeners != null) {
            final ValueChangeSupport support = (ValueChangeSupport)lockedListeners.get(this);
            if (support != null) {
               support.fireValueChanged(lockedParameter(), value, old);
            }
         }
      }
   }

   /**
    * Called when the value of the parameter changes.
    * @param oldValue the previous value
    */
   protected void onLockedChanged(final boolean oldValue) {
      assert Assertions3.check(isAccessAllowed());
   }

   /**
    * Registers on the static locked map under this node's key; the listener sees only this node's
    * locked changes.
    */
   public void addLockedListener(final ValueListener listener) {
      assert Assertions3.check((listener != null));
      assert Assertions3.check(isAccessAllowed());
      assert Assertions3.check((!isDisposed()));
      if (lockedListeners == null) {
         lockedListeners = new HashMap();
      }
      ValueChangeSupport support = (ValueChangeSupport)lockedListeners.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         lockedListeners.put(this, support);
      }
      support.addListener(listener);
   }

   /**
    * If the listener was the last one, the node's entry for locked is dropped at the next step.
    */
   public void removeLockedListener(final ValueListener listener) {
      assert Assertions3.check(isAccessAllowed());
      assert Assertions3.check((lockedListeners != null));
      if (lockedListeners != null) {
         final ValueChangeSupport support = (ValueChangeSupport)lockedListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               lockedListeners.remove(this);
            }
         }
      }
   }

   /**
    * Starts false.
    */
   protected boolean   muted                 = false;
   private static HashMap    mutedListeners;

   public BooleanEvent mutedParameter() {
      assert Assertions3.check(isAccessAllowed());
      return new BooleanEvent(this, getFactory().mutedField());
   }

   public boolean getMuted() {
      assert Assertions3.check(isAccessAllowed());
      return muted;
   }

   public void setMuted(final boolean value) {
      assert isAccessAllowed();
      applyMuted(value);
   }

   protected void applyMuted(final boolean value) {
      assert isAccessAllowed();
      // Example: muted false and setMuted(true); the field becomes true, onMutedChanged(false)
      // runs, then listeners get true and false.
      if (value != muted) {
         final boolean old = muted;
         muted = value;
         onMutedChanged(old);
         if (mutedListeners != null) {
            final ValueChangeSupport support = (ValueChangeSupport)mutedListeners.get(this);
            if (support != null) {
               support.fireValueChanged(mutedParameter(), value, old);
            }
         }
      }
   }

   /**
    * Called when the value of the parameter changes.
    * @param oldValue the previous value
    */
   protected void onMutedChanged(final boolean oldValue) {
      assert Assertions3.check(isAccessAllowed());
   }

   /**
    * Shares no state with the other settings' maps apart from using the same node as key.
    */
   public void addMutedListener(final ValueListener listener) {
      assert Assertions3.check((listener != null));
      assert Assertions3.check(isAccessAllowed());
      assert Assertions3.check((!isDisposed()));
      if (mutedListeners == null) {
         mutedListeners = new HashMap();
      }
      ValueChangeSupport support = (ValueChangeSupport)mutedListeners.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         mutedListeners.put(this, support);
      }
      support.addListener(listener);
   }

   /**
    * With assertions off, a call before any add finds a null map and returns.
    */
   public void removeMutedListener(final ValueListener listener) {
      assert Assertions3.check(isAccessAllowed());
      assert Assertions3.check((mutedListeners != null));
      if (mutedListeners != null) {
         final ValueChangeSupport support = (ValueChangeSupport)mutedListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               mutedListeners.remove(this);
            }
         }
      }
   }

   /**
    * Starts false.
    */
   protected boolean    selected              = false;
   private static HashMap     selectedListeners;

   public BooleanEvent selectedParameter() {
      assert Assertions3.check(isAccessAllowed());
      return new BooleanEvent(this, getFactory().selectedField());
   }

   public boolean getSelected() {
      assert Assertions3.check(isAccessAllowed());
      return selected;
   }

   public void setSelected(final boolean value) {
      assert isAccessAllowed();
      applySelected(value);
   }

   protected void applySelected(final boolean value) {
      assert isAccessAllowed();
      // Only a real change passes here; the hook and listeners see each change once.
      if (value != selected) {
         final boolean old = selected;
         selected = value;
         onSelectedChanged(old);
         if (selectedListeners != null) {
            final ValueChangeSupport support = (ValueChangeSupport)selectedListeners.get(this);
            if (support != null) {
               support.fireValueChanged(selectedParameter(), value, old);
            }
         }
      }
   }

   /**
    * Called when the value of the parameter changes.
    * @param oldValue the previous value
    */
   protected void onSelectedChanged(final boolean oldValue) {
      assert Assertions3.check(isAccessAllowed());
   }

   /**
    * Creates the selected map on the first add by any node.
    */
   public void addSelectedListener(final ValueListener listener) {
      assert Assertions3.check((listener != null));
      assert Assertions3.check(isAccessAllowed());
      assert Assertions3.check((!isDisposed()));
      if (selectedListeners == null) {
         selectedListeners = new HashMap();
      }
      ValueChangeSupport support = (ValueChangeSupport)selectedListeners.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         selectedListeners.put(this, support);
      }
      support.addListener(listener);
   }

   /**
    * Drops the node's selected entry once its listener count reaches zero.
    */
   public void removeSelectedListener(final ValueListener listener) {
      assert Assertions3.check(isAccessAllowed());
      assert Assertions3.check((selectedListeners != null));
      if (selectedListeners != null) {
         final ValueChangeSupport support = (ValueChangeSupport)selectedListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               selectedListeners.remove(this);
            }
         }
      }
   }

   /**
    * Starts false.
    */
   protected boolean    pinned                = false;
   private static HashMap     pinnedListeners;

   public BooleanEvent pinnedParameter() {
      assert Assertions3.check(isAccessAllowed());
      return new BooleanEvent(this, getFactory().pinnedField());
   }

   public boolean getPinned() {
      assert Assertions3.check(isAccessAllowed());
      return pinned;
   }

   public void setPinned(final boolean value) {
      assert isAccessAllowed();
      applyPinned(value);
   }

   protected void applyPinned(final boolean value) {
      assert isAccessAllowed();
      // Same compare, store, hook, notify order as the other settings.
      if (value != pinned) {
         final boolean old = pinned;
         pinned = value;
         onPinnedChanged(old);
         if (pinnedListeners != null) {
            final ValueChangeSupport support = (ValueChangeSupport)pinnedListeners.get(this);
            if (support != null) {
               support.fireValueChanged(pinnedParameter(), value, old);
            }
         }
      }
   }

   /**
    * Called when the value of the parameter changes.
    * @param oldValue the previous value
    */
   protected void onPinnedChanged(final boolean oldValue) {
      assert Assertions3.check(isAccessAllowed());
   }

   /**
    * Each node gets its own ValueChangeSupport in the pinned map.
    */
   public void addPinnedListener(final ValueListener listener) {
      assert Assertions3.check((listener != null));
      assert Assertions3.check(isAccessAllowed());
      assert Assertions3.check((!isDisposed()));
      if (pinnedListeners == null) {
         pinnedListeners = new HashMap();
      }
      ValueChangeSupport support = (ValueChangeSupport)pinnedListeners.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         pinnedListeners.put(this, support);
      }
      support.addListener(listener);
   }

   /**
    * Removing from a node that never added a pinned listener leaves the map as it was.
    */
   public void removePinnedListener(final ValueListener listener) {
      assert Assertions3.check(isAccessAllowed());
      assert Assertions3.check((pinnedListeners != null));
      if (pinnedListeners != null) {
         final ValueChangeSupport support = (ValueChangeSupport)pinnedListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               pinnedListeners.remove(this);
            }
         }
      }
   }

   /**
    * Starts true, so setArmed(false) is the change that fires on a new node.
    */
   protected boolean   armed                 = true;
   private static HashMap    armedListeners;

   public BooleanEvent armedParameter() {
      assert Assertions3.check(isAccessAllowed());
      return new BooleanEvent(this, getFactory().armedField());
   }

   public boolean getArmed() {
      assert Assertions3.check(isAccessAllowed());
      return armed;
   }

   public void setArmed(final boolean value) {
      assert isAccessAllowed();
      applyArmed(value);
   }

   protected void applyArmed(final boolean value) {
      assert isAccessAllowed();
      // Example: armed true and applyArmed(false); the hook gets true and the listeners get new
      // false and old true.
      if (value != armed) {
         final boolean old = armed;
         armed = value;
         onArmedChanged(old);
         if (armedListeners != null) {
            final ValueChangeSupport support = (ValueChangeSupport)armedListeners.get(this);
            if (support != null) {
               support.fireValueChanged(armedParameter(), value, old);
            }
         }
      }
   }

   /**
    * Called when the value of the parameter changes.
    * @param oldValue the previous value
    */
   protected void onArmedChanged(final boolean oldValue) {
      assert Assertions3.check(isAccessAllowed());
   }

   /**
    * Lazily creates the armed map; dispose later removes this node's entry from it.
    */
   public void addArmedListener(final ValueListener listener) {
      assert Assertions3.check((listener != null));
      assert Assertions3.check(isAccessAllowed());
      assert Assertions3.check((!isDisposed()));
      if (armedListeners == null) {
         armedListeners = new HashMap();
      }
      ValueChangeSupport support = (ValueChangeSupport)armedListeners.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         armedListeners.put(this, support);
      }
      support.addListener(listener);
   }

   /**
    * An emptied support is removed together with its key, not kept.
    */
   public void removeArmedListener(final ValueListener listener) {
      assert Assertions3.check(isAccessAllowed());
      assert Assertions3.check((armedListeners != null));
      if (armedListeners != null) {
         final ValueChangeSupport support = (ValueChangeSupport)armedListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               armedListeners.remove(this);
            }
         }
      }
   }

   /**
    * Starts false.
    */
   protected boolean    soloed                = false;
   private static HashMap     soloedListeners;

   public BooleanEvent soloedParameter() {
      assert Assertions3.check(isAccessAllowed());
      return new BooleanEvent(this, getFactory().soloedField());
   }

   public boolean getSoloed() {
      assert Assertions3.check(isAccessAllowed());
      return soloed;
   }

   public void setSoloed(final boolean value) {
      assert isAccessAllowed();
      applySoloed(value);
   }

   protected void applySoloed(final boolean value) {
      assert isAccessAllowed();
      // Unchanged values return without calling soloedParameter, so no event object is built.
      if (value != soloed) {
         final boolean old = soloed;
         soloed = value;
         onSoloedChanged(old);
         if (soloedListeners != null) {
            final ValueChangeSupport support = (ValueChangeSupport)soloedListeners.get(this);
            if (support != null) {
               support.fireValueChanged(soloedParameter(), value, old);
            }
         }
      }
   }

   /**
    * Called when the value of the parameter changes.
    * @param oldValue the previous value
    */
   protected void onSoloedChanged(final boolean oldValue) {
      assert Assertions3.check(isAccessAllowed());
   }

   /**
    * Same registration steps as for the other settings, keyed by this node.
    */
   public void addSoloedListener(final ValueListener listener) {
      assert Assertions3.check((listener != null));
      assert Assertions3.check(isAccessAllowed());
      assert Assertions3.check((!isDisposed()));
      if (soloedListeners == null) {
         soloedListeners = new HashMap();
      }
      ValueChangeSupport support = (ValueChangeSupport)soloedListeners.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         soloedListeners.put(this, support);
      }
      support.addListener(listener);
   }

   /**
    * Only this node's soloed listeners are affected.
    */
   public void removeSoloedListener(final ValueListener listener) {
      assert Assertions3.check(isAccessAllowed());
      assert Assertions3.check((soloedListeners != null));
      if (soloedListeners != null) {
         final ValueChangeSupport support = (ValueChangeSupport)soloedListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               soloedListeners.remove(this);
            }
         }
      }
   }

   /**
    * Starts true.
    */
   protected boolean   editable              = true;
   private static HashMap    editableListeners;

   public BooleanEvent editableParameter() {
      assert Assertions3.check(isAccessAllowed());
      return new BooleanEvent(this, getFactory().editableField());
   }

   public boolean getEditable() {
      assert Assertions3.check(isAccessAllowed());
      return editable;
   }

   public void setEditable(final boolean value) {
      assert isAccessAllowed();
      applyEditable(value);
   }

   protected void applyEditable(final boolean value) {
      assert isAccessAllowed();
      // The hook runs with the old value before listeners get both values.
      if (value != editable) {
         final boolean old = editable;
         editable = value;
         onEditableChanged(old);
         if (editableListeners != null) {
            final ValueChangeSupport support = (ValueChangeSupport)editableListeners.get(this);
            if (support != null) {
               support.fireValueChanged(editableParameter(), value, old);
            }
         }
      }
   }

   /**
    * Called when the value of the parameter changes.
    * @param oldValue the previous value
    */
   protected void onEditableChanged(final boolean oldValue) {
      assert Assertions3.check(isAccessAllowed());
   }

   /**
    * Lazily creates the editable map on the first add from any node.
    */
   public void addEditableListener(final ValueListener listener) {
      assert Assertions3.check((listener != null));
      assert Assertions3.check(isAccessAllowed());
      assert Assertions3.check((!isDisposed()));
      if (editableListeners == null) {
         editableListeners = new HashMap();
      }
      ValueChangeSupport support = (ValueChangeSupport)editableListeners.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         editableListeners.put(this, support);
      }
      support.addListener(listener);
   }

   /**
    * Leaves no empty support behind for this node.
    */
   public void removeEditableListener(final ValueListener listener) {
      assert Assertions3.check(isAccessAllowed());
      assert Assertions3.check((editableListeners != null));
      if (editableListeners != null) {
         final ValueChangeSupport support = (ValueChangeSupport)editableListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               editableListeners.remove(this);
            }
         }
      }
   }

   /**
    * Starts false.
    */
   protected boolean   frozen                = false;
   private static HashMap    frozenListeners;

   public BooleanEvent frozenParameter() {
      assert Assertions3.check(isAccessAllowed());
      return new BooleanEvent(this, getFactory().frozenField());
   }

   public boolean getFrozen() {
      assert Assertions3.check(isAccessAllowed());
      return frozen;
   }

   public void setFrozen(final boolean value) {
      assert isAccessAllowed();
      applyFrozen(value);
   }

   protected void applyFrozen(final boolean value) {
      assert isAccessAllowed();
      // Example: frozen false and setFrozen(true) gives hook argument false and an event with new
      // true and old false.
      if (value != frozen) {
         final boolean old = frozen;
         frozen = value;
         onFrozenChanged(old);
         if (frozenListeners != null) {
            final ValueChangeSupport support = (ValueChangeSupport)frozenListeners.get(this);
            if (support != null) {
               support.fireValueChanged(frozenParameter(), value, old);
            }
         }
      }
   }

   /**
    * Called when the value of the parameter changes.
    * @param oldValue the previous value
    */
   protected void onFrozenChanged(final boolean oldValue) {
      assert Assertions3.check(isAccessAllowed());
   }

   /**
    * Registers on the frozen map; dispose is the other place that clears this node's entry.
    */
   public void addFrozenListener(final ValueListener listener) {
      assert Assertions3.check((listener != null));
      assert Assertions3.check(isAccessAllowed());
      assert Assertions3.check((!isDisposed()));
      if (frozenListeners == null) {
         frozenListeners = new HashMap();
      }
      ValueChangeSupport support = (ValueChangeSupport)frozenListeners.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         frozenListeners.put(this, support);
      }
      support.addListener(listener);
   }

   /**
    * With assertions off, a missing map or entry makes this a no-op.
    */
   public void removeFrozenListener(final ValueListener listener) {
      assert Assertions3.check(isAccessAllowed());
      assert Assertions3.check((frozenListeners != null));
      if (frozenListeners != null) {
         final ValueChangeSupport support = (ValueChangeSupport)frozenListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               frozenListeners.remove(this);
            }
         }
      }
   }

   /**
    * Starts true, the last of the six settings that default to true.
    */
   protected boolean    ready                 = true;
   private static HashMap     readyListeners;

   public BooleanEvent readyParameter() {
      assert Assertions3.check(isAccessAllowed());
      return new BooleanEvent(this, getFactory().readyField());
   }

   public boolean getReady() {
      assert Assertions3.check(isAccessAllowed());
      return ready;
   }

   public void setReady(final boolean value) {
      assert isAccessAllowed();
      applyReady(value);
   }

   protected void applyReady(final boolean value) {
      assert isAccessAllowed();
      // Follows the same flow as every other apply method in this class.
      if (value != ready) {
         final boolean old = ready;
         ready = value;
         onReadyChanged(old);
         if (readyListeners != null) {
            final ValueChangeSupport support = (ValueChangeSupport)readyListeners.get(this);
            if (support != null) {
               support.fireValueChanged(readyParameter(), value, old);
            }
         }
      }
   }

   /**
    * Called when the value of the parameter changes.
    * @param oldValue the previous value
    */
   protected void onReadyChanged(final boolean oldValue) {
      assert Assertions3.check(isAccessAllowed());
   }

   /**
    * Lazily creates the ready map, the last of the twelve that dispose clears.
    */
   public void addReadyListener(final ValueListener listener) {
      assert Assertions3.check((listener != null));
      assert Assertions3.check(isAccessAllowed());
      assert Assertions3.check((!isDisposed()));
      if (readyListeners == null) {
         readyListeners = new HashMap();
      }
      ValueChangeSupport support = (ValueChangeSupport)readyListeners.get(this);
      if (support == null) {
         support = new ValueChangeSupport();
         readyListeners.put(this, support);
      }
      support.addListener(listener);
   }

   /**
    * Drops this node's ready entry when its last listener is removed.
    */
   public void removeReadyListener(final ValueListener listener) {
      assert Assertions3.check(isAccessAllowed());
      assert Assertions3.check((readyListeners != null));
      if (readyListeners != null) {
         final ValueChangeSupport support = (ValueChangeSupport)readyListeners.get(this);
         if (support != null) {
            support.removeListener(listener);
            if (support.getListenerCount() == 0) {
               readyListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns the toCore copy instead of calling Object.clone, so it declares no checked exception
    * and its result is whatever DescriptorFactory.copy builds. Like toCore, it needs this node to
    * be a CoreSettings.
    */
   @Override
   public Object clone() {
      return toCore();
   }

}
