package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;

import unnamed.Binding3;
import unnamed.Context3;
import unnamed.Owner3;
import unnamed.ParamRef;
import unnamed.ParamRefHolder;
import unnamed.Port;
import unnamed.ReferenceHolder;
import unnamed.ReferenceStrength;
import unnamed.SlotContainer;
import unnamed.ValueChangeSupport;
import unnamed.ValueListener;
import unnamed.Zone;
import unnamed.ZoneHolder;

/**
 * Listener storage lives outside the instances, in static maps keyed by the instance itself. An
 * instance without listeners carries no listener state, and every lookup depends on the instance's
 * equals and hashCode.
 */
public abstract class AbstractLinkedSlots extends ChangeContext implements SlotContainer {

  @Override
  public ChangeContext copyContext() {
    // copyContext, copyAsEditor and clone all delegate to duplicate, so every copy path yields a
    // LinkedSlots made by DescriptorFactory.
    return duplicate();
  }

  @Override
  public Context3 getContextView() {
    // getContextView and getContextBinding both expose the singleton returned by getContext.
    return getContext();
  }

  @Override
  public Copy copyAsEditor() {
    return duplicate();
  }

  @Override
  public Binding3 getContextBinding() {
    return getContext();
  }

  @Override
  public Object clone() {
    // Object.clone is never called, so Cloneable is not required. The result is the same kind of
    // copy that duplicate makes.
    return duplicate();
  }

  
  // primary listeners per instance, created on demand
  private static java.util.HashMap primaryListeners;
  
  // secondary listeners per instance, created on demand
  private static java.util.HashMap secondaryListeners;
  
  // tertiary listeners per instance, created on demand
  private static java.util.HashMap tertiaryListeners;
  
  // parent listeners per instance, created on demand
  private static java.util.HashMap parentListeners;
  
  // target listeners per instance, created on demand
  private static java.util.HashMap targetListeners;
  
  // kind listeners per instance, created on demand
  private static java.util.HashMap kindListeners;
  
  // type listeners per instance, created on demand
  private static java.util.HashMap typeListeners;
  
  /** Constructor for subclasses. */
  protected AbstractLinkedSlots() {
  }
  
  /**
   * Initializes all bindings to the given values, none of which may be null.
   */
  protected final void init(Port primary, Port secondary, Port tertiary, Port parent, Port target, ParamRef kind, Zone type) {
    
    // set
    {
      // init writes the fields directly. Unlike the replace methods, it runs no validation, sets
      // no owner, adopts nothing and fires no events. The null checks are assertions only, so with
      // assertions disabled a null is stored as given.
      assert Assertions.check(primary != null);
      this.primary = primary;
    }
    
    // set
    {
      assert Assertions.check(secondary != null);
      this.secondary = secondary;
    }
    
    // set
    {
      assert Assertions.check(tertiary != null);
      this.tertiary = tertiary;
    }
    
    // set
    {
      assert Assertions.check(parent != null);
      this.parent = parent;
    }
    
    // set
    {
      assert Assertions.check(target != null);
      this.target = target;
    }
    
    // set
    {
      assert Assertions.check(kind != null);
      this.kind = kind;
    }
    
    // set
    {
      assert Assertions.check(type != null);
      this.type = type;
    }
  }
  
  @Override
  public void dispose() {
    
    // assert
    assert Assertions.check(!isReleased());
    
    // cleanup listeners, if any
    if (null != primaryListeners) {
      // Each slot's entry for this instance is removed so the static maps stop holding it after
      // dispose. The maps themselves stay allocated for other instances.
      primaryListeners.remove(this);
    }
    
    // cleanup listeners, if any
    if (null != secondaryListeners) {
      secondaryListeners.remove(this);
    }
    
    // cleanup listeners, if any
    if (null != tertiaryListeners) {
      tertiaryListeners.remove(this);
    }
    
    // cleanup listeners, if any
    if (null != parentListeners) {
      parentListeners.remove(this);
    }
    
    // cleanup listeners, if any
    if (null != targetListeners) {
      targetListeners.remove(this);
    }
    
    // cleanup listeners, if any
    if (null != kindListeners) {
      kindListeners.remove(this);
    }
    
    // cleanup listeners, if any
    if (null != typeListeners) {
      typeListeners.remove(this);
    }
    
    // The superclass dispose runs last, after this instance's listener entries are gone.
    super.dispose();
  }
  
  public LinkedSlots duplicate() {
    // The cast requires the runtime object to be a LinkedSlots. The copy itself is made by
    // DescriptorFactory, not field by field here.
    return (LinkedSlots)new DescriptorFactory().copy((LinkedSlots)this);
  }
  
  public LinkedSlotsType getContext() {
    // Every instance shares this one type object, and the replace methods take their reference
    // descriptors and strengths from it.
    return LinkedSlotsType.INSTANCE;
  }
  
  public Port getPrimary() {
    assert Assertions.check(isAccessible());
    return primary;
  }
  
  /**
   * With assertions disabled, the holder is cast without a check, so any holder that is not a Port
   * fails here with a ClassCastException.
   */
  public void setPrimary(ReferenceHolder value) {
    assert Assertions.check(isAccessible());
    assert Assertions.check(value instanceof Port);
    assert Assertions.check(isAccessible());
    replacePrimary((Port)value);
  }
  
  protected void replacePrimary(Port newPrimary) {
    assert newPrimary != null;
    assert newPrimary instanceof Port;
    assert isAccessible();
    // The strength is read once, before the equality test, and decides both halves of the
    // handover. A strong reference makes this object the owner of the new value and, at the end,
    // clears the owner of the old one. A weak reference leaves ownership of both values untouched.
    final boolean ropen = getContext().primaryRef().strength() == ReferenceStrength.STRONG;
    // Setting a value equal to the current one does nothing: no validation, no hook call and no
    // event.
    if (!newPrimary.equals(primary)) {
      // Validation runs before the field is written, so if it throws, the field, the ownership and
      // the listeners are left as they were.
      validateReference(getContext().primaryRef(), this, newPrimary, false);
      final Port vold = primary;
      primary = newPrimary;
      
      // attach the new value if the reference is strong
      if (null != newPrimary && ropen) {
        // The new value is owned and adopted before the hook and the listeners run, so they see it
        // already attached to this object.
        newPrimary.setOwner(getContext().primaryRef(), this);
        adopt(newPrimary);
      }
      
      // call
      onPrimaryChanged(vold);
      
      // fire change event
      if (null != primaryListeners) {
        // Listeners are looked up in the class-wide map by this instance. An instance that never
        // registered a listener has no entry and fires nothing.
        final ValueChangeSupport cs = (ValueChangeSupport)primaryListeners.get(this);
        if (null != cs) {
          // The event carries this object and the slot's reference descriptor. The new value is
          // passed before the old one.
          cs.fireValueChanged(new ChangeEvent(this, getContext().primaryRef()), newPrimary, vold);
        }
      }
      
      // detach the old value if the reference is strong
      if (null != vold && ropen) {
        // The old value is detached only after the hook and the listeners have run, so during
        // those calls it still reports this object as its owner.
        vold.setOwner((Owner3)null, (ChangeContext)null);
      }
    }
  }
  
  /**
   * Hook for subclasses. It is called with the previous value after the field has changed and the
   * new value is attached, and before listeners fire. The default only checks access.
   */
  protected void onPrimaryChanged(Port primary) {
    assert Assertions.check(isAccessible());
  }
  
  /** Adds a listener which is notified when the primary is changed. */
  public void addPrimaryListener(ValueListener listener) {
    assert Assertions.check(listener != null);
    assert Assertions.check(isAccessible());
    assert Assertions.check(!isReleased());
    
    // initially none
    if (null == primaryListeners) {
      // The map is shared by all instances and created on first use. It is never discarded, only
      // emptied entry by entry.
      primaryListeners = new java.util.HashMap();
    }
    
    // lookup
    ValueChangeSupport cs = (ValueChangeSupport)primaryListeners.get(this);
    if (null == cs) {
      // Each instance gets one ValueChangeSupport per slot, created together with its first
      // listener.
      primaryListeners.put(this, cs = new ValueChangeSupport());
    }
    
    cs.addListener(listener);
  }
  
  /** Removes a listener which is notified when the primary is changed. */
  public void removePrimaryListener(ValueListener listener) {
    assert Assertions.check(listener != null);
    assert Assertions.check(isAccessible());
    // Removing before any listener was ever added to any instance trips this assertion. With
    // assertions disabled, the call does nothing.
    assert Assertions.check(null != primaryListeners);
    if (null != primaryListeners) {
      final ValueChangeSupport cs = (ValueChangeSupport)primaryListeners.get(this);
      if (null != cs) {
        cs.removeListener(listener);
        
        // done with this one
        if (0 == cs.getListenerCount()) {
          // When the last listener goes, the entry is dropped, so the static map no longer holds
          // this instance. The next add starts with a fresh ValueChangeSupport.
          primaryListeners.remove(this);
        }
      }
    }
  }
  
  public Port getSecondary() {
    assert Assertions.check(isAccessible());
    return secondary;
  }
  
  public void setSecondary(ReferenceHolder value) {
    assert Assertions.check(isAccessible());
    assert Assertions.check(value instanceof Port);
    assert Assertions.check(isAccessible());
    replaceSecondary((Port)value);
  }
  
  protected void replaceSecondary(Port newSecondary) {
    assert newSecondary != null;
    assert newSecondary instanceof Port;
    assert isAccessible();
    // Same handover order as replacePrimary: validate, assign, attach the new value, call the
    // hook, notify, then detach the old value.
    final boolean ropen = getContext().secondaryRef().strength() == ReferenceStrength.STRONG;
    if (!newSecondary.equals(secondary)) {
      validateReference(getContext().secondaryRef(), this, newSecondary, false);
      final Port vold = secondary;
      secondary = newSecondary;
      
      // attach the new value if the reference is strong
      if (null != newSecondary && ropen) {
        newSecondary.setOwner(getContext().secondaryRef(), this);
        adopt(newSecondary);
      }
      
      // call
      onSecondaryChanged(vold);
      
      // fire change event
      if (null != secondaryListeners) {
        final ValueChangeSupport cs = (ValueChangeSupport)secondaryListeners.get(this);
        if (null != cs) {
          cs.fireValueChanged(new ChangeEvent(this, getContext().secondaryRef()), newSecondary, vold);
        }
      }
      
      // detach the old value if the reference is strong
      if (null != vold && ropen) {
        vold.setOwner((Owner3)null, (ChangeContext)null);
      }
    }
  }
  
  /**
   * Same hook for the secondary slot; the argument is the previous secondary value.
   */
  protected void onSecondaryChanged(Port primary) {
    assert Assertions.check(isAccessible());
  }
  
  /** Adds a listener which is notified when the secondary is changed. */
  public void addSecondaryListener(ValueListener listener) {
    assert Assertions.check(listener != null);
    assert Assertions.check(isAccessible());
    assert Assertions.check(!isReleased());
    
    // initially none
    if (null == secondaryListeners) {
      secondaryListeners = new java.util.HashMap();
    }
    
    // lookup
    ValueChangeSupport cs = (ValueChangeSupport)secondaryListeners.get(this);
    if (null == cs) {
      secondaryListeners.put(this, cs = new ValueChangeSupport());
    }
    
    cs.addListener(listener);
  }
  
  /** Removes a listener which is notified when the secondary is changed. */
  public void removeSecondaryListener(ValueListener listener) {
    assert Assertions.check(listener != null);
    assert Assertions.check(isAccessible());
    assert Assertions.check(null != secondaryListeners);
    if (null != secondaryListeners) {
      final ValueChangeSupport cs = (ValueChangeSupport)secondaryListeners.get(this);
      if (null != cs) {
        cs.removeListener(listener);
        
        // done with this one
        if (0 == cs.getListenerCount()) {
          secondaryListeners.remove(this);
        }
      }
    }
  }
  
  public Port getTertiary() {
    assert Assertions.check(isAccessible());
    return tertiary;
  }
  
  public void setTertiary(ReferenceHolder value) {
    assert Assertions.check(isAccessible());
    assert Assertions.check(value instanceof Port);
    assert Assertions.check(isAccessible());
    replaceTertiary((Port)value);
  }
  
  protected void replaceTertiary(Port newTertiary) {
    assert newTertiary != null;
    assert newTertiary instanceof Port;
    assert isAccessible();
    // Same handover order as replacePrimary: validate, assign, attach the new value, call the
    // hook, notify, then detach the old value.
    final boolean ropen = getContext().tertiaryRef().strength() == ReferenceStrength.STRONG;
    if (!newTertiary.equals(tertiary)) {
      validateReference(getContext().tertiaryRef(), this, newTertiary, false);
      final Port vold = tertiary;
      tertiary = newTertiary;
      
      // attach the new value if the reference is strong
      if (null != newTertiary && ropen) {
        newTertiary.setOwner(getContext().tertiaryRef(), this);
        adopt(newTertiary);
      }
      
      // call
      onTertiaryChanged(vold);
      
      // fire change event
      if (null != tertiaryListeners) {
        final ValueChangeSupport cs = (ValueChangeSupport)tertiaryListeners.get(this);
        if (null != cs) {
          cs.fireValueChanged(new ChangeEvent(this, getContext().tertiaryRef()), newTertiary, vold);
        }
      }
      
      // detach the old value if the reference is strong
      if (null != vold && ropen) {
        vold.setOwner((Owner3)null, (ChangeContext)null);
      }
    }
  }
  
  protected void onTertiaryChanged(Port tertiary) {
    assert Assertions.check(isAccessible());
  }
  
  /** Adds a listener which is notified when the tertiary is changed. */
  public void addTertiaryListener(ValueListener listener) {
    assert Assertions.check(listener != null);
    assert Assertions.check(isAccessible());
    assert Assertions.check(!isReleased());
    
    // initially none
    if (null == tertiaryListeners) {
      tertiaryListeners = new java.util.HashMap();
    }
    
    // lookup
    ValueChangeSupport cs = (ValueChangeSupport)tertiaryListeners.get(this);
    if (null == cs) {
      tertiaryListeners.put(this, cs = new ValueChangeSupport());
    }
    
    cs.addListener(listener);
  }
  
  /** Removes a listener which is notified when the tertiary is changed. */
  public void removeTertiaryListener(ValueListener listener) {
    assert Assertions.check(listener != null);
    assert Assertions.check(isAccessible());
    assert Assertions.check(null != tertiaryListeners);
    if (null != tertiaryListeners) {
      final ValueChangeSupport cs = (ValueChangeSupport)tertiaryListeners.get(this);
      if (null != cs) {
        cs.removeListener(listener);
        
        // done with this one
        if (0 == cs.getListenerCount()) {
          tertiaryListeners.remove(this);
        }
      }
    }
  }
  
  public Port getParent() {
    assert Assertions.check(isAccessible());
    return parent;
  }
  
  public void setParent(ReferenceHolder value) {
    assert Assertions.check(isAccessible());
    assert Assertions.check(value instanceof Port);
    assert Assertions.check(isAccessible());
    replaceParent((Port)value);
  }
  
  protected void replaceParent(Port newParent) {
    assert newParent != null;
    assert newParent instanceof Port;
    assert isAccessible();
    // Same handover order as replacePrimary: validate, assign, attach the new value, call the
    // hook, notify, then detach the old value.
    final boolean ropen = getContext().parentRef().strength() == ReferenceStrength.STRONG;
    if (!newParent.equals(parent)) {
      validateReference(getContext().parentRef(), this, newParent, false);
      final Port vold = parent;
      parent = newParent;
      
      // attach the new value if the reference is strong
      if (null != newParent && ropen) {
        newParent.setOwner(getContext().parentRef(), this);
        adopt(newParent);
      }
      
      // call
      onParentChanged(vold);
      
      // fire change event
      if (null != parentListeners) {
        final ValueChangeSupport cs = (ValueChangeSupport)parentListeners.get(this);
        if (null != cs) {
          cs.fireValueChanged(new ChangeEvent(this, getContext().parentRef()), newParent, vold);
        }
      }
      
      // detach the old value if the reference is strong
      if (null != vold && ropen) {
        vold.setOwner((Owner3)null, (ChangeContext)null);
      }
    }
  }
  
  protected void onParentChanged(Port parent) {
    assert Assertions.check(isAccessible());
  }
  
  /** Adds a listener which is notified when the parent is changed. */
  public void addParentListener(ValueListener listener) {
    assert Assertions.check(listener != null);
    assert Assertions.check(isAccessible());
    assert Assertions.check(!isReleased());
    
    // initially none
    if (null == parentListeners) {
      parentListeners = new java.util.HashMap();
    }
    
    // lookup
    ValueChangeSupport cs = (ValueChangeSupport)parentListeners.get(this);
    if (null == cs) {
      parentListeners.put(this, cs = new ValueChangeSupport());
    }
    
    cs.addListener(listener);
  }
  
  /** Removes a listener which is notified when the parent is changed. */
  public void removeParentListener(ValueListener listener) {
    assert Assertions.check(listener != null);
    assert Assertions.check(isAccessible());
    assert Assertions.check(null != parentListeners);
    if (null != parentListeners) {
      final ValueChangeSupport cs = (ValueChangeSupport)parentListeners.get(this);
      if (null != cs) {
        cs.removeListener(listener);
        
        // done with this one
        if (0 == cs.getListenerCount()) {
          parentListeners.remove(this);
        }
      }
    }
  }
  
  public Port getTarget() {
    assert Assertions.check(isAccessible());
    return target;
  }
  
  public void setTarget(ReferenceHolder value) {
    assert Assertions.check(isAccessible());
    assert Assertions.check(value instanceof Port);
    assert Assertions.check(isAccessible());
    replaceTarget((Port)value);
  }
  
  protected void replaceTarget(Port newTarget) {
    assert newTarget != null;
    assert newTarget instanceof Port;
    assert isAccessible();
    // Same handover order as replacePrimary: validate, assign, attach the new value, call the
    // hook, notify, then detach the old value.
    final boolean ropen = getContext().targetRef().strength() == ReferenceStrength.STRONG;
    if (!newTarget.equals(target)) {
      validateReference(getContext().targetRef(), this, newTarget, false);
      final Port vold = target;
      target = newTarget;
      
      // attach the new value if the reference is strong
      if (null != newTarget && ropen) {
        newTarget.setOwner(getContext().targetRef(), this);
        adopt(newTarget);
      }
      
      // call
      onTargetChanged(vold);
      
      // fire change event
      if (null != targetListeners) {
        final ValueChangeSupport cs = (ValueChangeSupport)targetListeners.get(this);
        if (null != cs) {
          cs.fireValueChanged(new ChangeEvent(this, getContext().targetRef()), newTarget, vold);
        }
      }
      
      // detach the old value if the reference is strong
      if (null != vold && ropen) {
        vold.setOwner((Owner3)null, (ChangeContext)null);
      }
    }
  }
  
  protected void onTargetChanged(Port target) {
    assert Assertions.check(isAccessible());
  }
  
  /** Adds a listener which is notified when the target is changed. */
  public void addTargetListener(ValueListener listener) {
    assert Assertions.check(listener != null);
    assert Assertions.check(isAccessible());
    assert Assertions.check(!isReleased());
    
    // initially none
    if (null == targetListeners) {
      targetListeners = new java.util.HashMap();
    }
    
    // lookup
    ValueChangeSupport cs = (ValueChangeSupport)targetListeners.get(this);
    if (null == cs) {
      targetListeners.put(this, cs = new ValueChangeSupport());
    }
    
    cs.addListener(listener);
  }
  
  /** Removes a listener which is notified when the target is changed. */
  public void removeTargetListener(ValueListener listener) {
    assert Assertions.check(listener != null);
    assert Assertions.check(isAccessible());
    assert Assertions.check(null != targetListeners);
    if (null != targetListeners) {
      final ValueChangeSupport cs = (ValueChangeSupport)targetListeners.get(this);
      if (null != cs) {
        cs.removeListener(listener);
        
        // done with this one
        if (0 == cs.getListenerCount()) {
          targetListeners.remove(this);
        }
      }
    }
  }
  
  public ParamRef getKind() {
    assert Assertions.check(isAccessible());
    return kind;
  }
  
  /**
   * With assertions disabled, a holder that is not a ParamRef fails here with a
   * ClassCastException.
   */
  public void setKind(ParamRefHolder value) {
    assert Assertions.check(isAccessible());
    assert Assertions.check(value instanceof ParamRef);
    assert Assertions.check(isAccessible());
    replaceKind((ParamRef)value);
  }
  
  protected void replaceKind(ParamRef newKind) {
    assert newKind != null;
    assert newKind instanceof ParamRef;
    assert isAccessible();
    // Same handover order as replacePrimary, applied to a ParamRef: validate, assign, attach, call
    // the hook, notify, then detach the old value.
    final boolean ropen = getContext().kindRef().strength() == ReferenceStrength.STRONG;
    if (!newKind.equals(kind)) {
      validateReference(getContext().kindRef(), this, newKind, false);
      final ParamRef vold = kind;
      kind = newKind;
      
      // attach the new value if the reference is strong
      if (null != newKind && ropen) {
        newKind.setOwner(getContext().kindRef(), this);
        adopt(newKind);
      }
      
      // call
      onKindChanged(vold);
      
      // fire change event
      if (null != kindListeners) {
        final ValueChangeSupport cs = (ValueChangeSupport)kindListeners.get(this);
        if (null != cs) {
          cs.fireValueChanged(new ChangeEvent(this, getContext().kindRef()), newKind, vold);
        }
      }
      
      // detach the old value if the reference is strong
      if (null != vold && ropen) {
        vold.setOwner((Owner3)null, (ChangeContext)null);
      }
    }
  }
  
  protected void onKindChanged(ParamRef kind) {
    assert Assertions.check(isAccessible());
  }
  
  /** Adds a listener which is notified when the kind is changed. */
  public void addKindListener(ValueListener listener) {
    assert Assertions.check(listener != null);
    assert Assertions.check(isAccessible());
    assert Assertions.check(!isReleased());
    
    // initially none
    if (null == kindListeners) {
      kindListeners = new java.util.HashMap();
    }
    
    // lookup
    ValueChangeSupport cs = (ValueChangeSupport)kindListeners.get(this);
    if (null == cs) {
      kindListeners.put(this, cs = new ValueChangeSupport());
    }
    
    cs.addListener(listener);
  }
  
  /** Removes a listener which is notified when the kind is changed. */
  public void removeKindListener(ValueListener listener) {
    assert Assertions.check(listener != null);
    assert Assertions.check(isAccessible());
    assert Assertions.check(null != kindListeners);
    if (null != kindListeners) {
      final ValueChangeSupport cs = (ValueChangeSupport)kindListeners.get(this);
      if (null != cs) {
        cs.removeListener(listener);
        
        // done with this one
        if (0 == cs.getListenerCount()) {
          kindListeners.remove(this);
        }
      }
    }
  }
  
  public Zone getType() {
    assert Assertions.check(isAccessible());
    return type;
  }
  
  /**
   * With assertions disabled, a holder that is not a Zone fails here with a ClassCastException.
   */
  public void setType(ZoneHolder value) {
    assert Assertions.check(isAccessible());
    assert Assertions.check(value instanceof Zone);
    assert Assertions.check(isAccessible());
    replaceType((Zone)value);
  }
  
  protected void replaceType(Zone newType) {
    assert newType != null;
    assert newType instanceof Zone;
    assert isAccessible();
    // Same handover order as replacePrimary, applied to a Zone: validate, assign, attach, call the
    // hook, notify, then detach the old value.
    final boolean ropen = getContext().typeRef().strength() == ReferenceStrength.STRONG;
    if (!newType.equals(type)) {
      validateReference(getContext().typeRef(), this, newType, false);
      final Zone vold = type;
      type = newType;
      
      // attach the new value if the reference is strong
      if (null != newType && ropen) {
        newType.setOwner(getContext().typeRef(), this);
        adopt(newType);
      }
      
      // call
      onTypeChanged(vold);
      
      // fire change event
      if (null != typeListeners) {
        final ValueChangeSupport cs = (ValueChangeSupport)typeListeners.get(this);
        if (null != cs) {
          cs.fireValueChanged(new ChangeEvent(this, getContext().typeRef()), newType, vold);
        }
      }
      
      // detach the old value if the reference is strong
      if (null != vold && ropen) {
        vold.setOwner((Owner3)null, (ChangeContext)null);
      }
    }
  }
  
  protected void onTypeChanged(Zone type) {
    assert Assertions.check(isAccessible());
  }
  
  /** Adds a listener which is notified when the type is changed. */
  public void addTypeListener(ValueListener listener) {
    assert Assertions.check(listener != null);
    assert Assertions.check(isAccessible());
    assert Assertions.check(!isReleased());
    
    // initially none
    if (null == typeListeners) {
      typeListeners = new java.util.HashMap();
    }
    
    // lookup
    ValueChangeSupport cs = (ValueChangeSupport)typeListeners.get(this);
    if (null == cs) {
      typeListeners.put(this, cs = new ValueChangeSupport());
    }
    
    cs.addListener(listener);
  }
  
  /** Removes a listener which is notified when the type is changed. */
  public void removeTypeListener(ValueListener listener) {
    assert Assertions.check(listener != null);
    assert Assertions.check(isAccessible());
    assert Assertions.check(null != typeListeners);
    if (null != typeListeners) {
      final ValueChangeSupport cs = (ValueChangeSupport)typeListeners.get(this);
      if (null != cs) {
        cs.removeListener(listener);
        
        // done with this one
        if (0 == cs.getListenerCount()) {
          typeListeners.remove(this);
        }
      }
    }
  }
  
  // state
  protected Port primary;
  
  // state
  protected Port secondary;
  
  // state
  protected Port tertiary;
  
  // state
  protected Port parent;
  
  // state
  protected Port target;
  
  // state
  protected ParamRef kind;
  
  // state
  protected Zone type;
}
