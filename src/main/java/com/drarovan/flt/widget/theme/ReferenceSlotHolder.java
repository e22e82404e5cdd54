/*
 * Keeps five Reference slots on a bound holder and routes every change to a slot through the same
 * steps: an equality check, updateReference, storing the new value, attaching and registering it
 * when that slot's key is STRONG, a protected hook, listener notification, and finally detaching
 * the old value. Listeners are not held in instance fields but in five static HashMaps, one per
 * slot, whose entries map each holder to its ValueChangeSupport; a map is created on the first add
 * and an entry is dropped when its last listener goes or on dispose. initReferences must fill all
 * five slots before any setter runs, because setters compare against the current value. Key and
 * strength lookups go through getOwnerContext, and the as... and clone methods return either that
 * context or a result from createView.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.Editor;
import com.drarovan.ramona.core.Host;
import com.drarovan.ramona.core.ReferenceChangeSource;
import com.drarovan.ramona.core.ViewCreator;

import unnamed.Binding3;
import unnamed.ChangeContext;
import unnamed.Context3;
import unnamed.DataContext;
import unnamed.DataView;
import unnamed.ReferenceHost;
import unnamed.ReferenceStrength;
import unnamed.ReferenceValue;
import unnamed.ValueChangeSupport;
import unnamed.ValueListener;

public abstract class ReferenceSlotHolder extends ParameterSnapshot implements ReferenceHost
{
  // Listener support per instance, shared in static maps keyed by the holder.
  private static HashMap primaryListeners;
  
  /**
   * Filled by initReferences; inside this class it is only replaced by setPrimaryInternal, which
   * keeps attach and notification in step with the field.
   */
  protected Reference primary;
  
  private static HashMap secondaryListeners;
  
  protected Reference secondary;
  
  private static HashMap tertiaryListeners;
  
  protected Reference tertiary;
  
  private static HashMap quaternaryListeners;
  
  protected Reference quaternary;
  
  private static HashMap quinaryListeners;
  
  protected Reference quinary;
  
  /**
   * Leaves all five slots null; a subclass must call initReferences before getters or setters are
   * used.
   */
  protected ReferenceSlotHolder()
  {
    super();
  }
  
  /**
   * Assigns the slots directly, with no updateReference, attach, registerReference or listener
   * notification, unlike the setters; the assertions reject a null for each slot.
   */
  protected final void initReferences(Reference primary, Reference secondary, Reference tertiary, Reference quaternary, Reference quinary)
  {
    assert Assertions.check(primary != null);
    this.primary = primary;
    assert Assertions.check(secondary != null);
    this.secondary = secondary;
    assert Assertions.check(tertiary != null);
    this.tertiary = tertiary;
    assert Assertions.check(quaternary != null);
    this.quaternary = quaternary;
    assert Assertions.check(quinary != null);
    this.quinary = quinary;
  }
  
  /**
   *  Removes all listeners registered on this holder.
   */
  @Override
  public void dispose()
  {
    // Only this holder's entries are removed from the five shared maps, and other holders keep
    // theirs; super.dispose runs last so the superclass teardown happens after the listeners are
    // detached.
    assert Assertions.check(!isFrozen());
    if (primaryListeners != null)
    {
      primaryListeners.remove(this);
    }
    if (secondaryListeners != null)
    {
      secondaryListeners.remove(this);
    }
    if (tertiaryListeners != null)
    {
      tertiaryListeners.remove(this);
    }
    if (quaternaryListeners != null)
    {
      quaternaryListeners.remove(this);
    }
    if (quinaryListeners != null)
    {
      quinaryListeners.remove(this);
    }
    super.dispose();
  }
  
  public ReferenceView createView()
  {
    // The cast to ReferenceView throws ClassCastException if the concrete subclass does not
    // implement ReferenceView; each call makes a new ViewCreator.
    return (ReferenceView) new ViewCreator().create((ReferenceView) this);
  }
  
  public ContextOwner getOwnerContext()
  {
    // Every setter reads its key and that key's strength through this method, so a subclass
    // overriding it changes the keys and attach behaviour of all five slots.
    return ContextOwner.DEFAULT;
  }
  
  public Reference getPrimary()
  {
    assert Assertions.check(isBound());
    return primary;
  }
  
  /**
   * Accepts the wider ReferenceValue type; even with assertions off, the cast fails with
   * ClassCastException when qu is not a Reference.
   */
  public void setPrimary(ReferenceValue qu)
  {
    assert Assertions.check(isBound());
    assert Assertions.check(qu instanceof Reference);
    assert Assertions.check(isBound());
    setPrimaryInternal(((Reference) qu));
  }
  
  /**
   * Example with a STRONG key, changing A to B: updateReference runs, primary becomes B, B is
   * attached to this holder and registered, onPrimaryChanged(A) runs, listeners get (B, A), and
   * then A is attached to null. With any other strength, the attach, register and detach steps are
   * skipped.
   */
  protected void setPrimaryInternal(Reference newValue)
  {
    assert newValue != null;
    assert newValue instanceof Reference;
    assert isBound();
    // The strength is read once, so attaching the new value and detaching the old one follow the
    // same decision.
    final boolean changedStrongly = getOwnerContext().getPrimaryKey().getStrength() == ReferenceStrength.STRONG;
    // Setting a value equal to the current one returns at once: no updateReference, hook or
    // listener call.
    if (!newValue.equals(primary))
    {
      // Runs before the field changes, so the inherited updateReference still sees the old primary
      // through the getter.
      updateReference(getOwnerContext().getPrimaryKey(), this, newValue, false);
      final Reference oldValue = primary;
      primary = newValue;
      if (newValue != null)
      {
        if (changedStrongly)
        {
          newValue.attach(getOwnerContext().getPrimaryKey(), this);
          registerReference(newValue);
        }
      }
      // The hook runs after the field update but before listeners, so an override sees the new
      // value through getPrimary and the old one as the argument.
      onPrimaryChanged(oldValue);
      if (primaryListeners != null)
      {
        final ValueChangeSupport listeners = (ValueChangeSupport) primaryListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(new ReferenceChangeSource(this, getOwnerContext().getPrimaryKey()), newValue, oldValue);
      }
      // The old value is detached only after listeners have run, so observers still see it
      // attached to this holder while they are notified.
      if (oldValue != null)
      {
        if (changedStrongly)
        {
          oldValue.attach((ChangeContext) null, (Host) null);
        }
      }
    }
  }
  
  /**
   * Default hook only checks binding; subclasses override it to react to a primary change before
   * listeners hear of it.
   */
  protected void onPrimaryChanged(Reference oldValue)
  {
    assert Assertions.check(isBound());
  }
  
  /**
   * Creates the shared map and this holder's ValueChangeSupport on demand; the frozen assertion
   * forbids adding observers to a frozen holder.
   */
  public void addPrimaryListener(ValueListener observer)
  {
    assert Assertions.check(observer != null);
    assert Assertions.check(isBound());
    assert Assertions.check(!isFrozen());
    if (primaryListeners == null)
      primaryListeners = new HashMap();
    ValueChangeSupport listeners = (ValueChangeSupport) primaryListeners.get(this);
    if (listeners == null)
    {
      listeners = new ValueChangeSupport();
      primaryListeners.put(this, listeners);
    }
    listeners.addListener(observer);
  }
  
  /**
   * With assertions off, a missing map or entry is silently ignored.
   */
  public void removePrimaryListener(ValueListener observer)
  {
    assert Assertions.check(observer != null);
    assert Assertions.check(isBound());
    assert Assertions.check(primaryListeners != null);
    if (primaryListeners != null)
    {
      final ValueChangeSupport listeners = (ValueChangeSupport) primaryListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(observer);
        // Dropping the empty entry keeps the static map from holding this holder once it has no
        // primary observers.
        if (listeners.getListenerCount() == 0)
          primaryListeners.remove(this);
      }
    }
  }
  
  public Reference getSecondary()
  {
    assert Assertions.check(isBound());
    return secondary;
  }
  
  /**
   * Same contract as setPrimary, for the secondary slot.
   */
  public void setSecondary(ReferenceValue qu)
  {
    assert Assertions.check(isBound());
    assert Assertions.check(qu instanceof Reference);
    assert Assertions.check(isBound());
    setSecondaryInternal(((Reference) qu));
  }
  
  /**
   * Same steps and order as setPrimaryInternal, using getSecondaryKey for strength,
   * updateReference, attach and the event source, and secondaryListeners for notification.
   */
  protected void setSecondaryInternal(Reference newValue)
  {
    assert newValue != null;
    assert newValue instanceof Reference;
    assert isBound();
    final boolean changedStrongly = getOwnerContext().getSecondaryKey().getStrength() == ReferenceStrength.STRONG;
    if (!newValue.equals(secondary))
    {
      updateReference(getOwnerContext().getSecondaryKey(), this, newValue, false);
      final Reference oldValue = secondary;
      secondary = newValue;
      if (newValue != null)
      {
        if (changedStrongly)
        {
          newValue.attach(getOwnerContext().getSecondaryKey(), this);
          registerReference(newValue);
        }
      }
      onSecondaryChanged(oldValue);
      if (secondaryListeners != null)
      {
        final ValueChangeSupport listeners = (ValueChangeSupport) secondaryListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(new ReferenceChangeSource(this, getOwnerContext().getSecondaryKey()), newValue, oldValue);
      }
      if (oldValue != null)
      {
        if (changedStrongly)
        {
          oldValue.attach((ChangeContext) null, (Host) null);
        }
      }
    }
  }
  
  /**
   * Default hook; runs after secondary is stored and before secondary listeners fire.
   */
  protected void onSecondaryChanged(Reference oldValue)
  {
    assert Assertions.check(isBound());
  }
  
  /**
   * Shares lazy creation and the frozen rule with addPrimaryListener, but uses secondaryListeners.
   */
  public void addSecondaryListener(ValueListener observer)
  {
    assert Assertions.check(observer != null);
    assert Assertions.check(isBound());
    assert Assertions.check(!isFrozen());
    if (secondaryListeners == null)
      secondaryListeners = new HashMap();
    ValueChangeSupport listeners = (ValueChangeSupport) secondaryListeners.get(this);
    if (listeners == null)
    {
      listeners = new ValueChangeSupport();
      secondaryListeners.put(this, listeners);
    }
    listeners.addListener(observer);
  }
  
  /**
   * The entry is removed from secondaryListeners when its listener count reaches zero.
   */
  public void removeSecondaryListener(ValueListener observer)
  {
    assert Assertions.check(observer != null);
    assert Assertions.check(isBound());
    assert Assertions.check(secondaryListeners != null);
    if (secondaryListeners != null)
    {
      final ValueChangeSupport listeners = (ValueChangeSupport) secondaryListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(observer);
        if (listeners.getListenerCount() == 0)
          secondaryListeners.remove(this);
      }
    }
  }
  
  public Reference getTertiary()
  {
    assert Assertions.check(isBound());
    return tertiary;
  }
  
  /**
   * Same contract as setPrimary, for the tertiary slot.
   */
  public void setTertiary(ReferenceValue qu)
  {
    assert Assertions.check(isBound());
    assert Assertions.check(qu instanceof Reference);
    assert Assertions.check(isBound());
    setTertiaryInternal(((Reference) qu));
  }
  
  /**
   * Same steps and order as setPrimaryInternal, with getTertiaryKey and tertiaryListeners; an
   * equal value fires nothing.
   */
  protected void setTertiaryInternal(Reference newValue)
  {
    assert newValue != null;
    assert newValue instanceof Reference;
    assert isBound();
    final boolean changedStrongly = getOwnerContext().getTertiaryKey().getStrength() == ReferenceStrength.STRONG;
    if (!newValue.equals(tertiary))
    {
      updateReference(getOwnerContext().getTertiaryKey(), this, newValue, false);
      final Reference oldValue = tertiary;
      tertiary = newValue;
      if (newValue != null)
      {
        if (changedStrongly)
        {
          newValue.attach(getOwnerContext().getTertiaryKey(), this);
          registerReference(newValue);
        }
      }
      onTertiaryChanged(oldValue);
      if (tertiaryListeners != null)
      {
        final ValueChangeSupport listeners = (ValueChangeSupport) tertiaryListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(new ReferenceChangeSource(this, getOwnerContext().getTertiaryKey()), newValue, oldValue);
      }
      if (oldValue != null)
      {
        if (changedStrongly)
        {
          oldValue.attach((ChangeContext) null, (Host) null);
        }
      }
    }
  }
  
  /**
   * Default hook; runs between the tertiary field update and tertiary listener notification.
   */
  protected void onTertiaryChanged(Reference oldValue)
  {
    assert Assertions.check(isBound());
  }
  
  /**
   * Creates tertiaryListeners and this holder's entry on first use.
   */
  public void addTertiaryListener(ValueListener observer)
  {
    assert Assertions.check(observer != null);
    assert Assertions.check(isBound());
    assert Assertions.check(!isFrozen());
    if (tertiaryListeners == null)
      tertiaryListeners = new HashMap();
    ValueChangeSupport listeners = (ValueChangeSupport) tertiaryListeners.get(this);
    if (listeners == null)
    {
      listeners = new ValueChangeSupport();
      tertiaryListeners.put(this, listeners);
    }
    listeners.addListener(observer);
  }
  
  /**
   * Drops this holder's entry from tertiaryListeners once it has no listeners left.
   */
  public void removeTertiaryListener(ValueListener observer)
  {
    assert Assertions.check(observer != null);
    assert Assertions.check(isBound());
    assert Assertions.check(tertiaryListeners != null);
    if (tertiaryListeners != null)
    {
      final ValueChangeSupport listeners = (ValueChangeSupport) tertiaryListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(observer);
        if (listeners.getListenerCount() == 0)
          tertiaryListeners.remove(this);
      }
    }
  }
  
  public Reference getQuaternary()
  {
    assert Assertions.check(isBound());
    return quaternary;
  }
  
  /**
   * Same contract as setPrimary, for the quaternary slot.
   */
  public void setQuaternary(ReferenceValue qu)
  {
    assert Assertions.check(isBound());
    assert Assertions.check(qu instanceof Reference);
    assert Assertions.check(isBound());
    setQuaternaryInternal(((Reference) qu));
  }
  
  /**
   * Same steps and order as setPrimaryInternal, with getQuaternaryKey and quaternaryListeners;
   * attach and detach happen only for a STRONG key.
   */
  protected void setQuaternaryInternal(Reference newValue)
  {
    assert newValue != null;
    assert newValue instanceof Reference;
    assert isBound();
    final boolean changedStrongly = getOwnerContext().getQuaternaryKey().getStrength() == ReferenceStrength.STRONG;
    if (!newValue.equals(quaternary))
    {
      updateReference(getOwnerContext().getQuaternaryKey(), this, newValue, false);
      final Reference oldValue = quaternary;
      quaternary = newValue;
      if (newValue != null)
      {
        if (changedStrongly)
        {
          newValue.attach(getOwnerContext().getQuaternaryKey(), this);
          registerReference(newValue);
        }
      }
      onQuaternaryChanged(oldValue);
      if (quaternaryListeners != null)
      {
        final ValueChangeSupport listeners = (ValueChangeSupport) quaternaryListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(new ReferenceChangeSource(this, getOwnerContext().getQuaternaryKey()), newValue, oldValue);
      }
      if (oldValue != null)
      {
        if (changedStrongly)
        {
          oldValue.attach((ChangeContext) null, (Host) null);
        }
      }
    }
  }
  
  /**
   * Default hook for the quaternary slot; it only checks binding.
   */
  protected void onQuaternaryChanged(Reference oldValue)
  {
    assert Assertions.check(isBound());
  }
  
  /**
   * Creates quaternaryListeners and this holder's entry on first use; not allowed once frozen.
   */
  public void addQuaternaryListener(ValueListener observer)
  {
    assert Assertions.check(observer != null);
    assert Assertions.check(isBound());
    assert Assertions.check(!isFrozen());
    if (quaternaryListeners == null)
      quaternaryListeners = new HashMap();
    ValueChangeSupport listeners = (ValueChangeSupport) quaternaryListeners.get(this);
    if (listeners == null)
    {
      listeners = new ValueChangeSupport();
      quaternaryListeners.put(this, listeners);
    }
    listeners.addListener(observer);
  }
  
  /**
   * Drops this holder's entry from quaternaryListeners once it has no listeners left.
   */
  public void removeQuaternaryListener(ValueListener observer)
  {
    assert Assertions.check(observer != null);
    assert Assertions.check(isBound());
    assert Assertions.check(quaternaryListeners != null);
    if (quaternaryListeners != null)
    {
      final ValueChangeSupport listeners = (ValueChangeSupport) quaternaryListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(observer);
        if (listeners.getListenerCount() == 0)
          quaternaryListeners.remove(this);
      }
    }
  }
  
  public Reference getQuinary()
  {
    assert Assertions.check(isBound());
    return quinary;
  }
  
  /**
   * Same contract as setPrimary, for the quinary slot.
   */
  public void setQuinary(ReferenceValue qu)
  {
    assert Assertions.check(isBound());
    assert Assertions.check(qu instanceof Reference);
    assert Assertions.check(isBound());
    setQuinaryInternal(((Reference) qu));
  }
  
  /**
   * Same steps and order as setPrimaryInternal, with getQuinaryKey and quinaryListeners; the old
   * value is detached only after listeners have run.
   */
  protected void setQuinaryInternal(Reference newValue)
  {
    assert newValue != null;
    assert newValue instanceof Reference;
    assert isBound();
    final boolean changedStrongly = getOwnerContext().getQuinaryKey().getStrength() == ReferenceStrength.STRONG;
    if (!newValue.equals(quinary))
    {
      updateReference(getOwnerContext().getQuinaryKey(), this, newValue, false);
      final Reference oldValue = quinary;
      quinary = newValue;
      if (newValue != null)
      {
        if (changedStrongly)
        {
          newValue.attach(getOwnerContext().getQuinaryKey(), this);
          registerReference(newValue);
        }
      }
      onQuinaryChanged(oldValue);
      if (quinaryListeners != null)
      {
        final ValueChangeSupport listeners = (ValueChangeSupport) quinaryListeners.get(this);
        if (listeners != null)
          listeners.fireValueChanged(new ReferenceChangeSource(this, getOwnerContext().getQuinaryKey()), newValue, oldValue);
      }
      if (oldValue != null)
      {
        if (changedStrongly)
        {
          oldValue.attach((ChangeContext) null, (Host) null);
        }
      }
    }
  }
  
  /**
   * Default hook for the quinary slot; it only checks binding.
   */
  protected void onQuinaryChanged(Reference oldValue)
  {
    assert Assertions.check(isBound());
  }
  
  /**
   * Creates quinaryListeners and this holder's entry on first use; not allowed once frozen.
   */
  public void addQuinaryListener(ValueListener observer)
  {
    assert Assertions.check(observer != null);
    assert Assertions.check(isBound());
    assert Assertions.check(!isFrozen());
    if (quinaryListeners == null)
      quinaryListeners = new HashMap();
    ValueChangeSupport listeners = (ValueChangeSupport) quinaryListeners.get(this);
    if (listeners == null)
    {
      listeners = new ValueChangeSupport();
      quinaryListeners.put(this, listeners);
    }
    listeners.addListener(observer);
  }
  
  /**
   * Drops this holder's entry from quinaryListeners once it has no listeners left.
   */
  public void removeQuinaryListener(ValueListener observer)
  {
    assert Assertions.check(observer != null);
    assert Assertions.check(isBound());
    assert Assertions.check(quinaryListeners != null);
    if (quinaryListeners != null)
    {
      final ValueChangeSupport listeners = (ValueChangeSupport) quinaryListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(observer);
        if (listeners.getListenerCount() == 0)
          quinaryListeners.remove(this);
      }
    }
  }
  
  @Override
  public Context3 getContext()
  {
    // Returns the same object the setters use for slot keys, ContextOwner.DEFAULT unless a
    // subclass overrides getOwnerContext.
    return getOwnerContext();
  }
  
  @Override
  public Editor asEditor()
  {
    // The editor comes from createView, so it is whatever ViewCreator builds from this holder.
    return createView();
  }
  
  @Override
  public ParameterMode asOwnerContext()
  {
    // Delegates to getOwnerContext, as do asDataContext and asOwnerContextBase below.
    return getOwnerContext();
  }
  
  @Override
  public ParameterSnapshot asView()
  {
    // Goes through createView, like asEditor, asDataView and asHost.
    return createView();
  }
  
  @Override
  public DataContext asDataContext()
  {
    return getOwnerContext();
  }
  
  @Override
  public DataView asDataView()
  {
    return createView();
  }
  
  @Override
  public Host asHost()
  {
    return createView();
  }
  
  @Override
  public Binding3 asOwnerContextBase()
  {
    return getOwnerContext();
  }
  
  @Override
  public Object clone()
  {
    return createView();
  }
}
