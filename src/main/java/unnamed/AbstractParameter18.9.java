package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Single-valued features (dry, input group, bias, curve shape 2) all update in the same order:
 * before-change event, field write, parent link and connectChild, subclass hook, listener
 * notification, then detaching the replaced value. Listener supports are looked up by this
 * instance, so an object without listeners holds no support objects.
 */
public abstract class AbstractParameter18 extends BaseParameter implements Describable {
  // Listener supports are kept per instance in lazily created static maps.
  private static HashMap indexMap;
  protected int index = 0;
  private static HashMap headerRegistry;
  protected int count = 0;
  protected Host owner;
  protected InputSocket fallback;
  protected InputSocket inputBackup;
  protected InputSocket feedbackSlot;
  protected InputSocket feedback;
  protected Socket2 attack;
  protected Socket2 headerCopy;
  private static HashMap contextMap;
  private static HashMap offsetListeners;
  private static HashMap labelMap;
  protected InputSocket depthSocket;
  private static HashMap leftListeners;
  private static HashMap secondaryInputListeners;
  private static HashMap tertiaryInputListeners;
  private static HashMap auxInputListeners;
  private static HashMap outputListeners;
  private static HashMap centerListeners;
  protected Label offset;
  protected ControlPort curve;
  private static HashMap dryListeners;
  protected Label dry;
  private static HashMap childListeners;
  protected List children;
  private static HashMap inputGroupListeners;
  protected ControlPort inputGroup;
  private static HashMap biasListeners;
  protected Label bias;
  private static HashMap curveShape2Listeners;
  protected ControlPort curveShape2;
  protected InputSocket lfoRate;
  protected InputSocket auxSocket;

  /**
   * Precondition: value is non-null. Equal values are ignored, so neither events nor the hook run
   * for a no-op assignment.
   */
  protected void setDry(Label value) {
    assert DebugAssert.check(value != null);
    assert DebugAssert.check(value instanceof Label);
    assert DebugAssert.check(isInitialized());
    if (value.equals(dry)) {
      return;
    }
    // The before-change event fires while the field still holds the old value.
    fireBeforeChange(getKeys().dryFeature(), this, value, true);
    Label oldValue = this.dry;
    this.dry = value;
    if (value != null) {
      value.setParent(getKeys().dryFeature(), this);
      connectChild(value);
    }
    // The hook runs with the new value already installed and parented, while oldValue still has
    // this object as its parent.
    onDryChanged(oldValue);
    // Listeners receive (new, old) in that order. Nothing is fired if no listener was ever
    // registered for this instance.
    if (AbstractParameter18.dryListeners != null) {
      ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.dryListeners.get(this);
      if (changeSupport != null) {
        changeSupport.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getKeys().dryFeature()), value, oldValue);
      }
    }
    // Detaching happens last, so the hook and listeners above still see the replaced value
    // attached here.
    if (oldValue != null) {
      // detach the replaced value from this container
      oldValue.setParent((Feature) null, (com.drarovan.ramona.core.ModelObject) null);
    }
  }

  /**
   * Override point for subclasses. The default only checks initialization.
   */
  protected void onDryChanged(Label oldValue) {
    assert DebugAssert.check(isInitialized());
  }

  public void addDryListener(final ValueListener listener) {
    assert DebugAssert.check(listener != null);
    assert DebugAssert.check(isInitialized());
    assert DebugAssert.check(!isReadOnly());
    // The shared map is created on the first registration from any instance.
    if (AbstractParameter18.dryListeners == null) {
      AbstractParameter18.dryListeners = new HashMap();
    }
    ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.dryListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ValueChangeSupport();
      AbstractParameter18.dryListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }

  public void removeDryListener(final ValueListener listener) {
    assert DebugAssert.check(listener != null);
    assert DebugAssert.check(isInitialized());
    // Removing without any prior registration trips this assertion. With assertions off it does
    // nothing.
    assert DebugAssert.check(AbstractParameter18.dryListeners != null);
    if (AbstractParameter18.dryListeners != null) {
      final ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.dryListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        // Dropping the empty support keeps the map from holding this instance after its last
        // listener is gone.
        if (changeSupport.getListenerCount() == 0) {
          AbstractParameter18.dryListeners.remove(this);
        }
      }
    }
  }

  @Override
  public List getChildren() {
    assert DebugAssert.check(isInitialized());
    // Returns a read-only view, not a copy. After removeAllChildren a view taken earlier still
    // shows the old list, because the field is replaced with null rather than cleared.
    return this.children == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.children);
  }
  
  public com.drarovan.ramona.core.ListReference getKey() {
    assert DebugAssert.check(isInitialized());
    // Builds a new reference on every call. The child listener methods use it as the registration
    // key.
    return new com.drarovan.ramona.core.ListReference(this, getKeys().childrenFeature());
  }
  
  public int getChildCount() {
    assert DebugAssert.check(this.isInitialized());
    return (this.children == null) ? 0 : this.children.size();
  }
  
  /**
   * Precondition: 0 <= index < getChildCount(). With no children there is no valid index.
   */
  public Label getChildAt(final int index) {
    assert DebugAssert.check(index >= 0);
    assert DebugAssert.check(index < this.getChildCount());
    assert DebugAssert.check(this.isInitialized());
    return (Label)this.children.get(index);
  }
  
  public int indexOfChild(final Output child) {
    assert DebugAssert.check(child != null);
    assert DebugAssert.check(child instanceof Label);
    assert DebugAssert.check(this.isInitialized());
    // Returns -1 both when the list was never created and when the child is absent.
    return (this.children == null) ? -1 : this.children.indexOf(child);
  }

  public void addChild(final Label entry, final int index) {
    // This is the only check that still applies with assertions disabled. Duplicates and entries
    // that already have a parent are caught only by the assertions below.
    if (entry == null) {
      throw new IllegalArgumentException();
    }
    assert DebugAssert.check(this.children == null || !this.children.contains(entry));
    assert DebugAssert.check(entry.getParent() == null);
    // index may equal the child count, which appends. For example, with 3 children, index 3 adds a
    // fourth at the end.
    assert DebugAssert.check(index >= 0 && index <= this.getChildCount());
    assert DebugAssert.check(this.isInitialized());
    if (this.children == null) {
      // The list is created on the first insertion and is discarded again by removeAllChildren.
      this.children = new ArrayList(10);
    }
    // The before-add event fires before the list changes. Element listeners are told only after
    // the entry is inserted, parented and connected.
    this.fireBeforeAdd(this.getKeys().childrenFeature(), this, entry, index);
    this.children.add(index, entry);
    entry.setParent(this.getKeys().childrenFeature(), this);
    this.connectChild(entry);
    if (AbstractParameter18.childListeners != null) {
      final ListChangeSupport changeSupport = (ListChangeSupport)AbstractParameter18.childListeners.get(this);
      if (changeSupport != null) {
        changeSupport.fireElementsAdded(new com.drarovan.ramona.core.ListReference(this, this.getKeys().childrenFeature()), index, 1);
      }
    }
  }
  
  /**
   * index must be the entry's current position. flushChildren is only passed on to the
   * before-remove event.
   */
  protected void removeChild(final Label entry, final int index, final boolean flushChildren) {
    assert DebugAssert.check(entry != null);
    assert DebugAssert.check(this.children != null);
    assert DebugAssert.check(this.children.contains(entry));
    assert DebugAssert.check(entry.getParent() == this);
    assert DebugAssert.check(index >= 0 && index < this.children.size());
    assert DebugAssert.check(this.children.get(index).equals(entry));
    assert DebugAssert.check(this.isInitialized());
    this.fireBeforeRemove(this.getKeys().childrenFeature(), this, entry, index, flushChildren);
    // Unlike addChild, listeners are notified before the element leaves the list, so they can
    // still read it at index.
    if (AbstractParameter18.childListeners != null) {
      final ListChangeSupport changeSupport = (ListChangeSupport)AbstractParameter18.childListeners.get(this);
      if (changeSupport != null) {
        changeSupport.fireElementsRemoved(new com.drarovan.ramona.core.ListReference(this, this.getKeys().childrenFeature()), index, 1);
      }
    }
    this.children.remove(index);
    // The entry is detached only after the list removal.
    entry.setParent((Feature) null, (com.drarovan.ramona.core.ModelObject) null);
  }
  
  protected void removeAllChildren() {
    assert DebugAssert.check(this.isInitialized());
    // On an absent or empty list this does nothing and fires no events.
    if (this.children != null && !this.children.isEmpty()) {
      this.fireBeforeClear(this.getKeys().childrenFeature(), this);
      if (AbstractParameter18.childListeners != null) {
        final ListChangeSupport changeSupport = (ListChangeSupport)AbstractParameter18.childListeners.get(this);
        if (changeSupport != null) {
          // One event covers the whole range. For example, 4 children are reported as index 0,
          // count 4, before any child is detached.
          changeSupport.fireElementsRemoved(new com.drarovan.ramona.core.ListReference(this, this.getKeys().childrenFeature()), 0, this.children.size());
        }
      }
      for (final Label child : (List<Label>)this.children) {
        child.setParent((Feature) null, (com.drarovan.ramona.core.ModelObject) null);
      }
      // Setting the field to null instead of clearing the list makes getChildCount return 0. The
      // next addChild allocates a new list.
      this.children = null;
    }
  }

  public void addChildListener(final ListChangeListener listener) {
    assert DebugAssert.check(listener != null);
    assert DebugAssert.check(this.isInitialized());
    assert DebugAssert.check(!this.isReadOnly());
    if (AbstractParameter18.childListeners == null) {
      AbstractParameter18.childListeners = new HashMap();
    }
    ListChangeSupport changeSupport = (ListChangeSupport)AbstractParameter18.childListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ListChangeSupport();
      AbstractParameter18.childListeners.put(this, changeSupport);
    }
    // Child listeners are registered with the list reference as key, unlike the value features.
    changeSupport.addListener(this.getKey(), listener);
  }
  
  public void removeChildListener(final ListChangeListener listener) {
    assert DebugAssert.check(listener != null);
    assert DebugAssert.check(this.isInitialized());
    assert DebugAssert.check(AbstractParameter18.childListeners != null);
    if (AbstractParameter18.childListeners != null) {
      final ListChangeSupport changeSupport = (ListChangeSupport)AbstractParameter18.childListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(this.getKey(), listener);
        // Emptiness is checked through isEmpty here, because this is a list support rather than a
        // value support.
        if (changeSupport.isEmpty()) {
          AbstractParameter18.childListeners.remove(this);
        }
      }
    }
  }
  
  public ControlPort getInputGroup() {
    assert DebugAssert.check(this.isInitialized());
    return this.inputGroup;
  }

  /**
   * The public entry point is final. Subclasses change the conversion by overriding
   * applyInputGroup instead.
   */
  public final void setInputGroup(final Connectable4 value) {
    assert DebugAssert.check(this.isInitialized());
    this.applyInputGroup(value);
  }

  protected void applyInputGroup(final Connectable4 connectable) {
    assert DebugAssert.check(this.isInitialized());
    assert DebugAssert.check(connectable instanceof ControlPort);
    assert DebugAssert.check(this.isInitialized());
    // The cast selects the protected setInputGroup(ControlPort) overload. Passing the Connectable4
    // unchanged would call the public final overload again and recurse without end. A value of any
    // other type fails the cast.
    this.setInputGroup((ControlPort)connectable);
  }

  protected void setInputGroup(final ControlPort value) {
    assert DebugAssert.check(value != null);
    assert DebugAssert.check(value instanceof ControlPort);
    assert DebugAssert.check(this.isInitialized());
    if (value.equals(this.inputGroup)) {
      return;
    }
    this.fireBeforeChange(this.getKeys().inputGroupFeature(), this, value, true);
    final ControlPort oldValue = this.inputGroup;
    this.inputGroup = value;
    if (value != null) {
      value.setParent(this.getKeys().inputGroupFeature(), this);
      this.connectChild(value);
    }
    this.onInputGroupAssigned(oldValue);
    if (AbstractParameter18.inputGroupListeners != null) {
      final ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.inputGroupListeners.get(this);
      if (changeSupport != null) {
        changeSupport.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getKeys().inputGroupFeature()), value, oldValue);
      }
    }
    if (oldValue != null) {
      oldValue.setParent((Feature) null, (com.drarovan.ramona.core.ModelObject) null);
    }
  }

  protected void onInputGroupAssigned(final ControlPort oldValue) {
    assert DebugAssert.check(this.isInitialized());
  }

  public void addInputGroupListener(final ValueListener listener) {
    assert DebugAssert.check(listener != null);
    assert DebugAssert.check(this.isInitialized());
    assert DebugAssert.check(!this.isReadOnly());
    if (AbstractParameter18.inputGroupListeners == null) {
      AbstractParameter18.inputGroupListeners = new HashMap();
    }
    ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.inputGroupListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ValueChangeSupport();
      AbstractParameter18.inputGroupListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }

  public void removeInputGroupListener(final ValueListener listener) {
    assert DebugAssert.check(listener != null);
    assert DebugAssert.check(this.isInitialized());
    assert DebugAssert.check(AbstractParameter18.inputGroupListeners != null);
    if (AbstractParameter18.inputGroupListeners != null) {
      final ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.inputGroupListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          AbstractParameter18.inputGroupListeners.remove(this);
        }
      }
    }
  }

  public Label getBias() {
    assert DebugAssert.check(this.isInitialized());
    return this.bias;
  }

  public final void setBias(final Output value) {
    assert DebugAssert.check(this.isInitialized());
    this.applyBias(value);
  }

  protected void applyBias(final Output adjustment) {
    assert DebugAssert.check(this.isInitialized());
    assert DebugAssert.check(adjustment instanceof Label);
    assert DebugAssert.check(this.isInitialized());
    // The cast selects setBias(Label). Passing the Output unchanged would call the public final
    // setBias again and recurse without end.
    this.setBias((Label)adjustment);
  }

  protected void setBias(final Label value) {
    assert DebugAssert.check(value != null);
    assert DebugAssert.check(value instanceof Label);
    assert DebugAssert.check(this.isInitialized());
    if (value.equals(this.bias)) {
      return;
    }
    this.fireBeforeChange(this.getKeys().biasFeature(), this, value, true);
    final Label oldValue = this.bias;
    this.bias = value;
    if (value != null) {
      value.setParent(this.getKeys().biasFeature(), this);
      this.connectChild(value);
    }
    this.onBiasChanged(oldValue);
    if (AbstractParameter18.biasListeners != null) {
      final ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.biasListeners.get(this);
      if (changeSupport != null) {
        changeSupport.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getKeys().biasFeature()), value, oldValue);
      }
    }
    if (oldValue != null) {
      oldValue.setParent((Feature) null, (com.drarovan.ramona.core.ModelObject) null);
    }
  }

  protected void onBiasChanged(final Label oldValue) {
    assert DebugAssert.check(this.isInitialized());
  }

  public void addBiasListener(final ValueListener listener) {
    assert DebugAssert.check(listener != null);
    assert DebugAssert.check(this.isInitialized());
    assert DebugAssert.check(!this.isReadOnly());
    if (AbstractParameter18.biasListeners == null) {
      AbstractParameter18.biasListeners = new HashMap();
    }
    ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.biasListeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ValueChangeSupport();
      AbstractParameter18.biasListeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }

  public void removeBiasListener(final ValueListener listener) {
    assert DebugAssert.check(listener != null);
    assert DebugAssert.check(this.isInitialized());
    assert DebugAssert.check(AbstractParameter18.biasListeners != null);
    if (AbstractParameter18.biasListeners != null) {
      final ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.biasListeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          AbstractParameter18.biasListeners.remove(this);
        }
      }
    }
  }

  public ControlPort getCurveShape2() {
    assert DebugAssert.check(this.isInitialized());
    return this.curveShape2;
  }

  public final void setCurveShape2(final Connectable4 value) {
    assert DebugAssert.check(this.isInitialized());
    this.applyCurveShape2(value);
  }

  protected void applyCurveShape2(final Connectable4 phase) {
    assert DebugAssert.check(this.isInitialized());
    assert DebugAssert.check(phase instanceof ControlPort);
    assert DebugAssert.check(this.isInitialized());
    // The cast selects setCurveShape2(ControlPort). Passing the Connectable4 unchanged would call
    // the public final overload again and recurse without end.
    this.setCurveShape2((ControlPort)phase);
  }

  protected void setCurveShape2(final ControlPort value) {
    assert DebugAssert.check(value != null);
    assert DebugAssert.check(value instanceof ControlPort);
    assert DebugAssert.check(this.isInitialized());
    if (value.equals(this.curveShape2)) {
      return;
    }
    this.fireBeforeChange(this.getKeys().curveShape2Feature(), this, value, true);
    final ControlPort oldValue = this.curveShape2;
    this.curveShape2 = value;
    if (value != null) {
      value.setParent(this.getKeys().curveShape2Feature(), this);
      this.connectChild(value);
    }
    this.onCurveShape2Changed(oldValue);
    if (AbstractParameter18.curveShape2Listeners != null) {
      final ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.curveShape2Listeners.get(this);
      if (changeSupport != null) {
        changeSupport.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getKeys().curveShape2Feature()), value, oldValue);
      }
    }
    if (oldValue != null) {
      oldValue.setParent((Feature) null, (com.drarovan.ramona.core.ModelObject) null);
    }
  }

  protected void onCurveShape2Changed(final ControlPort oldValue) {
    assert DebugAssert.check(this.isInitialized());
  }

  public void addCurveShape2Listener(final ValueListener listener) {
    assert DebugAssert.check(listener != null);
    assert DebugAssert.check(this.isInitialized());
    assert DebugAssert.check(!this.isReadOnly());
    if (AbstractParameter18.curveShape2Listeners == null) {
      AbstractParameter18.curveShape2Listeners = new HashMap();
    }
    ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.curveShape2Listeners.get(this);
    if (changeSupport == null) {
      changeSupport = new ValueChangeSupport();
      AbstractParameter18.curveShape2Listeners.put(this, changeSupport);
    }
    changeSupport.addListener(listener);
  }

  public void removeCurveShape2Listener(final ValueListener listener) {
    assert DebugAssert.check(listener != null);
    assert DebugAssert.check(this.isInitialized());
    assert DebugAssert.check(AbstractParameter18.curveShape2Listeners != null);
    if (AbstractParameter18.curveShape2Listeners != null) {
      final ValueChangeSupport changeSupport = (ValueChangeSupport)AbstractParameter18.curveShape2Listeners.get(this);
      if (changeSupport != null) {
        changeSupport.removeListener(listener);
        if (changeSupport.getListenerCount() == 0) {
          AbstractParameter18.curveShape2Listeners.remove(this);
        }
      }
    }
  }

  public InputSocket getLfoRate() {
    assert DebugAssert.check(this.isInitialized());
    return this.lfoRate;
  }
  
  public final void setLfoRate(final Input value) {
    assert DebugAssert.check(this.isInitialized());
    this.applyLfoRate(value);
  }
}
