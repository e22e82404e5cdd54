/*
 * Holds a parameter's link to a Binding target plus four int properties (index, count, offset and
 * size), and tells registered listeners when any of them changes. Each int setter goes through its
 * apply method. That method stores the value only when it differs, calls an overridable
 * on...Changed hook with the old value, and then notifies listeners with the new and old values.
 * Listeners live in static maps shared by all instances and keyed by instance; a map is created on
 * first add and its entry for an instance is removed on last removal or on dispose. Descriptor
 * lookups return the single ParameterType instance, and the copy-style accessors delegate to
 * copy().
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copyable;
import com.drarovan.ramona.core.IntPropertyRef;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.PropertyRef;

import java.util.HashMap;

/**
 * Subclasses may override the on...Changed hooks; each hook runs after the field already holds the
 * new value and receives the previous one.
 */
public abstract class AbstractParameter8 extends Component
    implements Parameter {
  protected AbstractParameter8() { }

  /**
   * Sets the target directly and registers this parameter with it under the target key; unlike
   * changeTarget it does not compare with the current target, adopt the child, call the hook,
   * notify listeners or detach a previous target.
   */
  protected final void assignTarget(Binding title) {
    assert Checks4.check(title != null);
    target = title;
    target.attach(getDescriptor().targetKey(), this);
  }

  @Override
  public void dispose() {
    assert Checks4.check(!isDisposed());
    // Only this instance's entry is removed from each registry that exists, because the maps are
    // shared with other instances; a null map means no instance has ever added that kind of
    // listener.
    if (targetListeners != null)
      targetListeners.remove(this);
    if (indexListeners != null)
      indexListeners.remove(this);
    if (countListeners != null)
      countListeners.remove(this);
    if (offsetListeners != null)
      offsetListeners.remove(this);
    if (sizeListeners != null)
      sizeListeners.remove(this);
    super.dispose();
  }

  public ParameterCopy2 copy() {
    // The cast means a concrete subclass must also be a ParameterCopy2, or this throws
    // ClassCastException.
    return (ParameterCopy2) new ObjectCopier().copy((ParameterCopy2) this);
  }

  public ParameterType getDescriptor() {
    // All instances share this one descriptor, which supplies the keys used for attaching to the
    // target and for building event references.
    return ParameterType.INSTANCE;
  }

  protected Binding target;

  public Binding getTarget() {
    assert Checks4.check(isValid());
    return target;
  }

  public void setTarget(Binding title) {
    assert Checks4.check(isValid());
    // instanceof is false for null, so this assertion also rejects a null target.
    assert Checks4.check(title instanceof Binding);
    assert Checks4.check(isValid());
    changeTarget(title);
  }

  protected void changeTarget(Binding title) {
    assert title != null;
    assert title instanceof Binding;
    assert isValid();
    // An equal target changes nothing, with no hook call and no event. When the field is still
    // null, equals returns false by its standard contract, so the first assignment always goes
    // through.
    if (!title.equals(target)) {
      Binding title1 = target;
      target = title;
      if (title != null) {
        // The new target records this parameter under the target key and is adopted as a child
        // change context before the hook and listeners run.
        title.attach(getDescriptor().targetKey(), this);
        adoptChild((ChangeContext) title);
      }
      // The hook receives the previous target, which is null on the first change.
      onTargetChanged(title1);
      if (targetListeners != null) {
        // Listeners get a property reference for the target key, with the new target passed first
        // and the old one second.
        ValueChangeSupport valuechangesupport = (ValueChangeSupport) targetListeners.get(this);
        if (valuechangesupport != null)
          valuechangesupport.fireValueChanged(new PropertyRef(this, getDescriptor().targetKey()), title, title1);
      }
      // The old target is unlinked by attaching it with a null key and context, and only after
      // listeners have been notified.
      if (title1 != null)
        title1.attach((PropertyKey) null, (ChangeContext) null);
    }
  }

  /**
   * Empty hook for subclasses; by the time it runs, target already holds the new value.
   */
  protected void onTargetChanged(Binding title) {
    assert Checks4.check(isValid());
  }

  public void addTargetListener(ValueListener valuelistener) {
    assert Checks4.check(valuelistener != null);
    assert Checks4.check(isValid());
    assert Checks4.check(!isDisposed());
    // The shared map is created on the first add by any instance, and each instance gets its own
    // ValueChangeSupport with its first listener.
    if (targetListeners == null)
      targetListeners = new HashMap();
    ValueChangeSupport valuechangesupport = (ValueChangeSupport) targetListeners.get(this);
    if (valuechangesupport == null) {
      valuechangesupport = new ValueChangeSupport();
      targetListeners.put(this, valuechangesupport);
    }
    valuechangesupport.addListener(valuelistener);
  }

  public void removeTargetListener(ValueListener valuelistener) {
    assert Checks4.check(valuelistener != null);
    assert Checks4.check(isValid());
    assert Checks4.check(targetListeners != null);
    // The assertion flags a removal before any add, but this guard makes that case a quiet no-op
    // when assertions are off.
    if (targetListeners != null) {
      ValueChangeSupport valuechangesupport = (ValueChangeSupport) targetListeners.get(this);
      if (valuechangesupport != null) {
        valuechangesupport.removeListener(valuelistener);
        // Once the last listener is gone, the entry is removed so the static map no longer holds a
        // reference to this instance.
        if (valuechangesupport.getListenerCount() == 0)
          targetListeners.remove(this);
      }
    }
  }

  /**
   * Builds a new reference on each call, pairing this instance with the index key; applyIndex
   * passes it as the event source.
   */
  public IntPropertyRef indexEvent() {
    assert Checks4.check(isValid());
    return new IntPropertyRef(this, getDescriptor().indexKey());
  }

  // Listener registries are shared by all instances, keyed by instance and created lazily
  private static HashMap targetListeners;
  protected int index;

  public int getIndex() {
    assert Checks4.check(isValid());
    return index;
  }

  public void setIndex(int i) {
    assert isValid();
    // The clamp bounds are the int minimum and maximum, so any int passes through unchanged:
    // setIndex(-5) calls applyIndex(-5). The other three setters behave the same way.
    applyIndex(Math.min(Math.max(i, 0x80000000), 0x7fffffff));
  }

  protected void applyIndex(int i) {
    assert Checks4.check(i >= 0x80000000);
    assert Checks4.check(i <= 0x7fffffff);
    assert Checks4.check(isValid());
    // Setting the current value returns at once. For example, index 3 set to 3 fires nothing,
    // while 3 set to 7 calls onIndexChanged(3) and then notifies with new 7 and old 3.
    if (i != index) {
      int j = index;
      index = i;
      onIndexChanged(j);
      if (indexListeners != null) {
        ValueChangeSupport valuechangesupport = (ValueChangeSupport) indexListeners.get(this);
        if (valuechangesupport != null)
          valuechangesupport.fireValueChanged(indexEvent(), i, j);
      }
    }
  }

  /**
   * Receives the previous index.
   */
  protected void onIndexChanged(int i) {
    assert Checks4.check(isValid());
  }

  public void addIndexListener(ValueListener valuelistener) {
    assert Checks4.check(valuelistener != null);
    assert Checks4.check(isValid());
    assert Checks4.check(!isDisposed());
    if (indexListeners == null)
      indexListeners = new HashMap();
    // A listener added twice is handed to the same ValueChangeSupport both times; what happens to
    // duplicates is up to that class.
    ValueChangeSupport valuechangesupport = (ValueChangeSupport) indexListeners.get(this);
    if (valuechangesupport == null) {
      valuechangesupport = new ValueChangeSupport();
      indexListeners.put(this, valuechangesupport);
    }
    valuechangesupport.addListener(valuelistener);
  }

  public void removeIndexListener(ValueListener valuelistener) {
    assert Checks4.check(isValid());
    // Same pattern as removeTargetListener: the entry is removed when its listener count reaches
    // zero.
    assert Checks4.check(indexListeners != null);
    if (indexListeners != null) {
      ValueChangeSupport valuechangesupport = (ValueChangeSupport) indexListeners.get(this);
      if (valuechangesupport != null) {
        valuechangesupport.removeListener(valuelistener);
        if (valuechangesupport.getListenerCount() == 0)
          indexListeners.remove(this);
      }
    }
  }

  /**
   * New reference per call, built from the count key.
   */
  public IntPropertyRef countEvent() {
    assert Checks4.check(isValid());
    return new IntPropertyRef(this, getDescriptor().countKey());
  }

  private static HashMap indexListeners;
  protected int count;

  public int getCount() {
    assert Checks4.check(isValid());
    return count;
  }

  public void setCount(int i) {
    assert isValid();
    applyCount(Math.min(Math.max(i, 0x80000000), 0x7fffffff));
  }

  protected void applyCount(int i) {
    assert Checks4.check(i >= 0x80000000);
    assert Checks4.check(i <= 0x7fffffff);
    assert Checks4.check(isValid());
    // Same change-only rule as index. For example, count 0 set to 4 calls onCountChanged(0), then
    // fires with 4 and 0.
    if (i != count) {
      int j = count;
      count = i;
      onCountChanged(j);
      if (countListeners != null) {
        ValueChangeSupport valuechangesupport = (ValueChangeSupport) countListeners.get(this);
        if (valuechangesupport != null)
          valuechangesupport.fireValueChanged(countEvent(), i, j);
      }
    }
  }

  /**
   * Receives the previous count.
   */
  protected void onCountChanged(int i) {
    assert Checks4.check(isValid());
  }

  public void addCountListener(ValueListener valuelistener) {
    assert Checks4.check(valuelistener != null);
    assert Checks4.check(isValid());
    assert Checks4.check(!isDisposed());
    if (countListeners == null)
      countListeners = new HashMap();
    ValueChangeSupport valuechangesupport = (ValueChangeSupport) countListeners.get(this);
    if (valuechangesupport == null) {
      valuechangesupport = new ValueChangeSupport();
      countListeners.put(this, valuechangesupport);
    }
    // Listeners registered here hear only count changes of this instance, because the map is keyed
    // by instance.
    valuechangesupport.addListener(valuelistener);
  }

  public void removeCountListener(ValueListener valuelistener) {
    assert Checks4.check(isValid());
    assert Checks4.check(countListeners != null);
    if (countListeners != null) {
      ValueChangeSupport valuechangesupport = (ValueChangeSupport) countListeners.get(this);
      if (valuechangesupport != null) {
        valuechangesupport.removeListener(valuelistener);
        if (valuechangesupport.getListenerCount() == 0)
          countListeners.remove(this);
      }
    }
  }

  /**
   * New reference per call, built from the offset key.
   */
  public IntPropertyRef offsetEvent() {
    assert Checks4.check(isValid());
    return new IntPropertyRef(this, getDescriptor().offsetKey());
  }

  private static HashMap countListeners;
  protected int offset;

  public int getOffset() {
    assert Checks4.check(isValid());
    return offset;
  }

  public void setOffset(int i) {
    assert isValid();
    applyOffset(Math.min(Math.max(i, 0x80000000), 0x7fffffff));
  }

  protected void applyOffset(int i) {
    assert Checks4.check(i >= 0x80000000);
    assert Checks4.check(i <= 0x7fffffff);
    assert Checks4.check(isValid());
    // Same change-only rule. For example, offset 10 set to 12 calls onOffsetChanged(10), then
    // fires with 12 and 10.
    if (i != offset) {
      int j = offset;
      offset = i;
      onOffsetChanged(j);
      if (offsetListeners != null) {
        ValueChangeSupport valuechangesupport = (ValueChangeSupport) offsetListeners.get(this);
        if (valuechangesupport != null)
          valuechangesupport.fireValueChanged(offsetEvent(), i, j);
      }
    }
  }

  /**
   * Receives the previous offset.
   */
  protected void onOffsetChanged(int i) {
    assert Checks4.check(isValid());
  }

  public void addOffsetListener(ValueListener valuelistener) {
    assert Checks4.check(valuelistener != null);
    assert Checks4.check(isValid());
    assert Checks4.check(!isDisposed());
    if (offsetListeners == null)
      offsetListeners = new HashMap();
    ValueChangeSupport valuechangesupport = (ValueChangeSupport) offsetListeners.get(this);
    if (valuechangesupport == null) {
      valuechangesupport = new ValueChangeSupport();
      offsetListeners.put(this, valuechangesupport);
    }
    valuechangesupport.addListener(valuelistener);
  }

  public void removeOffsetListener(ValueListener valuelistener) {
    assert Checks4.check(isValid());
    assert Checks4.check(offsetListeners != null);
    if (offsetListeners != null) {
      ValueChangeSupport valuechangesupport = (ValueChangeSupport) offsetListeners.get(this);
      if (valuechangesupport != null) {
        valuechangesupport.removeListener(valuelistener);
        // Same cleanup rule: the entry is dropped once it has no listeners left.
        if (valuechangesupport.getListenerCount() == 0)
          offsetListeners.remove(this);
      }
    }
  }

  /**
   * New reference per call, built from the size key.
   */
  public IntPropertyRef sizeEvent() {
    assert Checks4.check(isValid());
    return new IntPropertyRef(this, getDescriptor().sizeKey());
  }

  private static HashMap offsetListeners;
  protected int size;

  public int getSize() {
    assert Checks4.check(isValid());
    return size;
  }

  public void setSize(int i) {
    assert isValid();
    applySize(Math.min(Math.max(i, 0x80000000), 0x7fffffff));
  }

  protected void applySize(int i) {
    assert Checks4.check(i >= 0x80000000);
    assert Checks4.check(i <= 0x7fffffff);
    assert Checks4.check(isValid());
    // Same change-only rule. For example, size 8 set to 0 calls onSizeChanged(8), then fires with
    // 0 and 8.
    if (i != size) {
      int j = size;
      size = i;
      onSizeChanged(j);
      if (sizeListeners != null) {
        ValueChangeSupport valuechangesupport = (ValueChangeSupport) sizeListeners.get(this);
        if (valuechangesupport != null)
          valuechangesupport.fireValueChanged(sizeEvent(), i, j);
      }
    }
  }

  /**
   * Receives the previous size.
   */
  protected void onSizeChanged(int i) {
    assert Checks4.check(isValid());
  }

  public void addSizeListener(ValueListener valuelistener) {
    assert Checks4.check(valuelistener != null);
    assert Checks4.check(isValid());
    assert Checks4.check(!isDisposed());
    if (sizeListeners == null)
      sizeListeners = new HashMap();
    ValueChangeSupport valuechangesupport = (ValueChangeSupport) sizeListeners.get(this);
    if (valuechangesupport == null) {
      valuechangesupport = new ValueChangeSupport();
      sizeListeners.put(this, valuechangesupport);
    }
    // As with the other properties, the per-instance support object is created lazily on the first
    // add.
    valuechangesupport.addListener(valuelistener);
  }

  public void removeSizeListener(ValueListener valuelistener) {
    assert Checks4.check(isValid());
    assert Checks4.check(sizeListeners != null);
    if (sizeListeners != null) {
      ValueChangeSupport valuechangesupport = (ValueChangeSupport) sizeListeners.get(this);
      if (valuechangesupport != null) {
        valuechangesupport.removeListener(valuelistener);
        // Removing the last size listener also drops this instance's key from the shared map.
        if (valuechangesupport.getListenerCount() == 0)
          sizeListeners.remove(this);
      }
    }
  }

  private static HashMap sizeListeners;

  @Override
  public void checkInvariants()
    throws InvariantFailedException {
    // Adds no checks of its own for the target or the four ints.
    super.checkInvariants();
  }

  @Override
  public Context3 getContext3() {
    // This and the other descriptor-backed accessors return the shared ParameterType, so that type
    // must satisfy each declared return type.
    return getDescriptor();
  }

  @Override
  public Copyable getCopy() {
    // This and the other copy-backed accessors delegate to copy(), so each call runs a fresh
    // ObjectCopier over this instance.
    return copy();
  }

  @Override
  public TypeDescriptor getTypeDescriptor() {
    return getDescriptor();
  }

  @Override
  public Component getComponent() {
    // Routed through copy(), like getCopy.
    return copy();
  }

  @Override
  public SessionRef getSessionRef() {
    return getDescriptor();
  }

  @Override
  public Mixer2 getMixer2() {
    return copy();
  }

  @Override
  public TypeInfo getTypeInfo() {
    return getDescriptor();
  }

  @Override
  public AbstractComponent getAbstractComponent() {
    return copy();
  }

  @Override
  public ParameterDescriptor2 getParameterDescriptor2() {
    return getDescriptor();
  }

  @Override
  public ItemFactory getItemFactory() {
    return copy();
  }

  @Override
  public ChangeContext getChangeContext() {
    return copy();
  }

  @Override
  public Binding3 getBinding3() {
    return getDescriptor();
  }

  @Override
  public Object clone() {
    // Delegates to copy() and never calls super.clone().
    return copy();
  }
}
