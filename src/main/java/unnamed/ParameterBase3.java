package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.IntEvent;
import java.util.HashMap;

/**
 * Base node with nine reference properties, two boolean and two integer properties,
 * each of which supports value listeners.
 */
public abstract class ParameterBase3 extends AbstractNode implements ParameterLike {
  /**
   * Each map serves one property and is shared by every instance. It is keyed by the node itself
   * and holds that node's ValueChangeSupport. A map is created only on the first add for its
   * property and is never set back to null, so nodes without listeners need no per-instance
   * listener storage. Because the maps are static, an entry keeps both the node and its listeners
   * reachable until a remove or dispose drops it.
   */
  private static HashMap enabledListeners;
  private static HashMap firstValueListeners;
  private static HashMap secondValueListeners;
  private static HashMap thirdValueListeners;
  private static HashMap fourthValueListeners;
  private static HashMap fifthValueListeners;
  private static HashMap sixthValueListeners;
  private static HashMap seventhValueListeners;
  private static HashMap eighthValueListeners;
  private static HashMap ninthValueListeners;
  private static HashMap intValueListeners;
  private static HashMap flagListeners;
  private static HashMap limitListeners;
  
  /**
   * These are the values before any setter runs: enabled and flag start true, intValue starts at 0
   * and limitValue at 20. The port fields stay null until initValues.
   */
  protected boolean enabled = true;
  protected Port firstValue;
  protected Port secondValue;
  protected Port thirdValue;
  protected Port fourthValue;
  protected Port fifthValue;
  protected Port sixthValue;
  protected Port seventhValue;
  protected Port eighthValue;
  protected Port ninthValue;
  protected int intValue = 0;
  protected boolean flag = true;
  protected int limitValue = 20;

  protected ParameterBase3() {}

  /**
   * Initializes the reference properties and the integer value.
   */
  protected final void initValues(Port firstValue, Port secondValue, Port thirdValue, Port fourthValue, Port fifthValue, Port sixthValue, Port seventhValue, Port eighthValue, Port ninthValue, int intValue) {
    // Every port must be non-null, but these checks run only with assertions enabled. Otherwise
    // null is stored as given.
    assert Assertions2.check(firstValue != null);
    // Fields are written directly. Unlike the assign methods, this records no change, attaches or
    // retains no port, calls no hook and notifies no listener.
    this.firstValue = firstValue;
    assert Assertions2.check(secondValue != null);
    this.secondValue = secondValue;
    assert Assertions2.check(thirdValue != null);
    this.thirdValue = thirdValue;
    assert Assertions2.check(fourthValue != null);
    this.fourthValue = fourthValue;
    assert Assertions2.check(fifthValue != null);
    this.fifthValue = fifthValue;
    assert Assertions2.check(sixthValue != null);
    this.sixthValue = sixthValue;
    assert Assertions2.check(seventhValue != null);
    this.seventhValue = seventhValue;
    assert Assertions2.check(eighthValue != null);
    this.eighthValue = eighthValue;
    assert Assertions2.check(ninthValue != null);
    this.ninthValue = ninthValue;
    // The integer is stored without the equality check, recording or event that applyIntValue
    // performs.
    this.intValue = intValue;
  }

  @Override
  public void dispose() {
    // A frozen node cannot be disposed, which is the same precondition the add methods check.
    assert Assertions2.check(!isFrozen());
    // Each map is checked separately because it exists only once some node has added a listener
    // for that property. Removing this node's entries drops its listeners without notifying them.
    // Without these removals, the static maps would keep the disposed node and its listeners
    // reachable.
    if (enabledListeners != null) {
      enabledListeners.remove(this);
    }
    if (firstValueListeners != null) {
      firstValueListeners.remove(this);
    }
    if (secondValueListeners != null) {
      secondValueListeners.remove(this);
    }
    if (thirdValueListeners != null) {
      thirdValueListeners.remove(this);
    }
    if (fourthValueListeners != null) {
      fourthValueListeners.remove(this);
    }
    if (fifthValueListeners != null) {
      fifthValueListeners.remove(this);
    }
    if (sixthValueListeners != null) {
      sixthValueListeners.remove(this);
    }
    if (seventhValueListeners != null) {
      seventhValueListeners.remove(this);
    }
    if (eighthValueListeners != null) {
      eighthValueListeners.remove(this);
    }
    if (ninthValueListeners != null) {
      ninthValueListeners.remove(this);
    }
    if (intValueListeners != null) {
      intValueListeners.remove(this);
    }
    if (flagListeners != null) {
      flagListeners.remove(this);
    }
    if (limitListeners != null) {
      limitListeners.remove(this);
    }
    // All listener entries for this node are cleared before the superclass disposal runs.
    super.dispose();
  }

  /**
   * Creates a copy of this node via the {@code DescriptorFactory}.
   */
  public Target3 createCopy() {
    // The concrete subclass must be a Target3, or the cast throws a ClassCastException.
    return (Target3)new DescriptorFactory().create((Target3)this);
  }

  /**
   * Returns the kind object shared by all nodes of this type.
   */
  public ParameterContext getKind() {
    // All instances share one kind, so descriptor lookups and their reference strengths are the
    // same for every node of this type.
    return ParameterContext.INSTANCE;
  }

  /**
   * Creates a {@code BooleanEvent} for the {@code enabled} property.
   *
   * @return the created event
   */
  public BooleanEvent createEvent() {
    assert Assertions2.check(isAccessAllowed());
    // Each call builds a new event tagged with the enabled descriptor of the shared kind.
    return new BooleanEvent(this, getKind().enabledDescriptor());
  }

  /**
   * Returns the value of the {@code enabled} property.
   *
   * @return the property value
   *
   */
  public boolean isEnabled() {
    assert Assertions2.check(isAccessAllowed());
    return enabled;
  }

  /**
   * Sets the property to the given value.
   *
   * @param enabled the new property value
   *
   */
  public void setEnabled(boolean enabled) {
    assert isAccessAllowed();
    setEnabledValue(enabled);
  }

  /**
   * Applies and validates the given value, and fires a change event.
   *
   * @param enabled the new property value
   *
   */
  protected void setEnabledValue(boolean enabled) {
    assert isAccessAllowed();
    // Setting the current value does nothing: no record, no hook call and no event.
    if (enabled != this.enabled) {
      // The change is recorded while the field still holds the old value.
      recordChange(getKind().enabledDescriptor(), this, enabled);
      boolean oldValue = this.enabled;
      this.enabled = enabled;
      // The hook runs after the field is updated and before any listener is notified.
      onEnabledChanged(oldValue);
      if (enabledListeners != null) {
        ValueChangeSupport enabledListeners_inline;
        if ((enabledListeners_inline = (ValueChangeSupport)enabledListeners.get(this)) != null) {
          // The event is built only when this node has enabled listeners. Listeners get the new
          // value first, then the old one.
          enabledListeners_inline.fireValueChanged(createEvent(), enabled, oldValue);
        }
      }
    }
  }

  /**
   * Can be overridden to perform custom actions after a property change.
   *
   * @param oldValue the old property value
   */
  protected void onEnabledChanged(boolean oldValue) {
    assert Assertions2.check(isAccessAllowed());
  }

  /**
   * Adds a value listener for the enabled property to this node. Value listeners are
   * removed from this node in #dispose() automatically.
   *
   * @param listener the {@code ValueListener} to be added
   */
  public void addEnabledListener(ValueListener listener) {
    assert Assertions2.check(listener != null);
    assert Assertions2.check(isAccessAllowed());
    // Listeners cannot be added while the node is frozen.
    assert Assertions2.check(!isFrozen());
    // The map is created on the first add by any node and is shared by all later ones.
    if (enabledListeners == null) {
      enabledListeners = new HashMap();
    }
    // There is one ValueChangeSupport per node and property, and later adds on the same node reuse
    // it.
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)enabledListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      enabledListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }

  /**
   * Removes a value listener from the enabled property of this node.
   *
   * @param listener the {@code ValueListener} to be removed
   */
  public void removeEnabledListener(ValueListener listener) {
    assert Assertions2.check(isAccessAllowed());
    // Calling remove before any node has added a listener for this property trips this assertion.
    // With assertions off, the call does nothing.
    assert Assertions2.check(enabledListeners != null);
    if (enabledListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)enabledListeners.get(this);
      // A node that never registered a listener has no entry, so nothing happens for it even when
      // other nodes have listeners.
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        // When the last listener is removed, the node's entry is dropped. Later changes then skip
        // event creation, and the map no longer references the node. The map itself stays
        // allocated.
        if (valueChangeSupport.getListenerCount() == 0) {
          enabledListeners.remove(this);
        }
      }
    }
  }

  /**
   * Returns the value of the {@code firstValue} property.
   *
   * @return the property value
   *
   */
  public Port getFirstValue() {
    assert Assertions2.check(isAccessAllowed());
    return firstValue;
  }

  /**
   * Sets the property to the given value.
   *
   * @param holder the new property value, which must be a {@code Port}
   *
   */
  public void setFirstValueObject(ReferenceHolder holder) {
    assert Assertions2.check(isAccessAllowed());
    // The holder must be a Port. With assertions off, any other type fails at the cast with a
    // ClassCastException. A null holder passes the cast and then fails at the equals call in
    // assignFirstValue.
    assert Assertions2.check(holder instanceof Port);
    assert Assertions2.check(isAccessAllowed());
    assignFirstValue((Port)holder);
  }

  /**
   * Assigns and validates the given value, and fires a change event.
   *
   * @param lhs the new property value
   */
  protected void assignFirstValue(Port lhs) {
    assert lhs != null;
    assert lhs instanceof Port;
    assert isAccessAllowed();
    // The strength is read once per call from the shared kind. When the descriptor is not STRONG,
    // the new port is neither attached nor retained, and the old port is left as it was.
    boolean strongReference = getKind().firstDescriptor().getStrength() == ReferenceStrength.STRONG;
    // Change detection uses Port.equals, not identity. Assigning an equal port records nothing,
    // attaches nothing and fires no event. With assertions off, a null lhs fails here with a
    // NullPointerException instead of being stored.
    if (!lhs.equals(this.firstValue)) {
      // The change is recorded before the field is overwritten, so the field still holds the old
      // port when recordChange runs.
      recordChange(getKind().firstDescriptor(), this, lhs, false);
      Port oldValue = this.firstValue;
      this.firstValue = lhs;
      // The new port is attached to this node under the firstValue descriptor and retained before
      // the hook and listeners run, so both see it already owned.
      if (lhs != null && strongReference) {
        lhs.attach(getKind().firstDescriptor(), this);
        retain(lhs);
      }
      // The hook runs after the field holds the new port and before any listener is notified.
      // Overrides that call getFirstValue see lhs.
      onFirstValueChanged(oldValue);
      if (firstValueListeners != null) {
        ValueChangeSupport firstValueListeners_inline;
        if ((firstValueListeners_inline = (ValueChangeSupport)firstValueListeners.get(this)) != null) {
          // A ChangeEvent is built only when this node has a registered ValueChangeSupport.
          // Listeners get the new port first, then the old one.
          firstValueListeners_inline.fireValueChanged(new ChangeEvent(this, getKind().firstDescriptor()), lhs, oldValue);
        }
      }
      // The old port is detached only after the hook and listeners have run, so they can still
      // inspect it while it is attached. A weak reference leaves it untouched.
      if (oldValue != null && strongReference) {
        oldValue.attach((Owner3)null, (ChangeContext)null);
      }
    }
  }

  /**
   * Can be overridden to perform custom actions after a property change.
   *
   * @param oldValue the old property value
   */
  protected void onFirstValueChanged(Port oldValue) {
    assert Assertions2.check(isAccessAllowed());
  }

  /**
   * Adds a value listener for the firstValue property to this node. Value listeners are
   * removed from this node in #dispose() automatically.
   *
   * @param listener the {@code ValueListener} to be added
   */
  public void addFirstValueListener(ValueListener listener) {
    assert Assertions2.check(listener != null);
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(!isFrozen());
    // The map is created on the first add by any node, and each node then gets its own
    // ValueChangeSupport entry.
    if (firstValueListeners == null) {
      firstValueListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)firstValueListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      firstValueListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }

  /**
   * Removes a value listener from the firstValue property of this node.
   *
   * @param listener the {@code ValueListener} to be removed
   */
  public void removeFirstValueListener(ValueListener listener) {
    assert Assertions2.check(listener != null);
    assert Assertions2.check(isAccessAllowed());
    // Calling remove before any node has added a firstValue listener trips this assertion. With
    // assertions off, the call does nothing.
    assert Assertions2.check(firstValueListeners != null);
    if (firstValueListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)firstValueListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        // After the last listener is removed, the entry is dropped so assignFirstValue skips
        // building a ChangeEvent for this node.
        if (valueChangeSupport.getListenerCount() == 0) {
          firstValueListeners.remove(this);
        }
      }
    }
  }

  /**
   * Returns the value of the {@code secondValue} property.
   *
   * @return the property value
   *
   */
  public Port getSecondValue() {
    assert Assertions2.check(isAccessAllowed());
    return secondValue;
  }

  /**
   * Sets the property to the given value.
   *
   * @param holder the new property value, which must be a {@code Port}
   *
   */
  public void setSecondValueObject(ReferenceHolder holder) {
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(holder instanceof Port);
    assert Assertions2.check(isAccessAllowed());
    assignSecondValue((Port)holder);
  }

  /**
   * Assigns and validates the given value, and fires a change event.
   *
   * @param lhs the new property value
   */
  protected void assignSecondValue(Port lhs) {
    assert lhs != null;
    assert lhs instanceof Port;
    assert isAccessAllowed();
    // The steps and their order match assignFirstValue, using the second descriptor: equality
    // check, record, store, attach and retain when strong, hook, listeners, then detach the old
    // port.
    boolean strongReference = getKind().secondDescriptor().getStrength() == ReferenceStrength.STRONG;
    if (!lhs.equals(this.secondValue)) {
      recordChange(getKind().secondDescriptor(), this, lhs, false);
      Port oldValue = this.secondValue;
      this.secondValue = lhs;
      if (lhs != null && strongReference) {
        lhs.attach(getKind().secondDescriptor(), this);
        retain(lhs);
      }
      onSecondValueChanged(oldValue);
      if (secondValueListeners != null) {
        ValueChangeSupport secondValueListeners_inline;
        if ((secondValueListeners_inline = (ValueChangeSupport)secondValueListeners.get(this)) != null) {
          secondValueListeners_inline.fireValueChanged(new ChangeEvent(this, getKind().secondDescriptor()), lhs, oldValue);
        }
      }
      if (oldValue != null && strongReference) {
        oldValue.attach((Owner3)null, (ChangeContext)null);
      }
    }
  }

  /**
   * Can be overridden to perform custom actions after a property change.
   *
   * @param oldValue the old property value
   */
  protected void onSecondValueChanged(Port oldValue) {
    assert Assertions2.check(isAccessAllowed());
  }

  /**
   * Adds a value listener for the secondValue property to this node. Value listeners are
   * removed from this node in #dispose() automatically.
   *
   * @param listener the {@code ValueListener} to be added
   */
  public void addSecondValueListener(ValueListener listener) {
    assert Assertions2.check(listener != null);
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(!isFrozen());
    if (secondValueListeners == null) {
      secondValueListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)secondValueListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      secondValueListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }

  /**
   * Removes a value listener from the secondValue property of this node.
   *
   * @param listener the {@code ValueListener} to be removed
   */
  public void removeSecondValueListener(ValueListener listener) {
    assert Assertions2.check(listener != null);
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(secondValueListeners != null);
    if (secondValueListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)secondValueListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          secondValueListeners.remove(this);
        }
      }
    }
  }

  /**
   * Returns the value of the {@code thirdValue} property.
   *
   * @return the property value
   *
   */
  public Port getThirdValue() {
    assert Assertions2.check(isAccessAllowed());
    return thirdValue;
  }

  /**
   * Sets the property to the given value.
   *
   * @param holder the new property value, which must be a {@code Port}
   *
   */
  public void setThirdValueObject(ReferenceHolder holder) {
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(holder instanceof Port);
    assert Assertions2.check(isAccessAllowed());
    assignThirdValue((Port)holder);
  }

  /**
   * Assigns and validates the given value, and fires a change event.
   *
   * @param lhs the new property value
   */
  protected void assignThirdValue(Port lhs) {
    assert lhs != null;
    assert lhs instanceof Port;
    assert isAccessAllowed();
    // The steps and their order match assignFirstValue, using the third descriptor. The old port
    // is detached last, after listeners have seen it.
    boolean strongReference = getKind().thirdDescriptor().getStrength() == ReferenceStrength.STRONG;
    if (!lhs.equals(this.thirdValue)) {
      recordChange(getKind().thirdDescriptor(), this, lhs, false);
      Port oldValue = this.thirdValue;
      this.thirdValue = lhs;
      if (lhs != null && strongReference) {
        lhs.attach(getKind().thirdDescriptor(), this);
        retain(lhs);
      }
      onThirdValueChanged(oldValue);
      if (thirdValueListeners != null) {
        ValueChangeSupport thirdValueListeners_inline;
        if ((thirdValueListeners_inline = (ValueChangeSupport)thirdValueListeners.get(this)) != null) {
          thirdValueListeners_inline.fireValueChanged(new ChangeEvent(this, getKind().thirdDescriptor()), lhs, oldValue);
        }
      }
      if (oldValue != null && strongReference) {
        oldValue.attach((Owner3)null, (ChangeContext)null);
      }
    }
  }

  /**
   * Can be overridden to perform custom actions after a property change.
   *
   * @param oldValue the old property value
   */
  protected void onThirdValueChanged(Port oldValue) {
    assert Assertions2.check(isAccessAllowed());
  }

  /**
   * Adds a value listener for the thirdValue property to this node. Value listeners are
   * removed from this node in #dispose() automatically.
   *
   * @param listener the {@code ValueListener} to be added
   */
  public void addThirdValueListener(ValueListener listener) {
    assert Assertions2.check(listener != null);
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(!isFrozen());
    if (thirdValueListeners == null) {
      thirdValueListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)thirdValueListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      thirdValueListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }

  /**
   * Removes a value listener from the thirdValue property of this node.
   *
   * @param listener the {@code ValueListener} to be removed
   */
  public void removeThirdValueListener(ValueListener listener) {
    assert Assertions2.check(listener != null);
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(thirdValueListeners != null);
    if (thirdValueListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)thirdValueListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          thirdValueListeners.remove(this);
        }
      }
    }
  }

  /**
   * Returns the value of the {@code fourthValue} property.
   *
   * @return the property value
   *
   */
  public Port getFourthValue() {
    assert Assertions2.check(isAccessAllowed());
    return fourthValue;
  }

  /**
   * Sets the property to the given value.
   *
   * @param holder the new property value, which must be a {@code Port}
   *
   */
  public void setFourthValueObject(ReferenceHolder holder) {
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(holder instanceof Port);
    assert Assertions2.check(isAccessAllowed());
    assignFourthValue((Port)holder);
  }

  /**
   * Assigns and validates the given value, and fires a change event.
   *
   * @param lhs the new property value
   */
  protected void assignFourthValue(Port lhs) {
    assert lhs != null;
    assert lhs instanceof Port;
    assert isAccessAllowed();
    // The steps and their order match assignFirstValue, using the fourth descriptor. The old port
    // is detached last, after listeners have seen it.
    boolean strongReference = getKind().fourthDescriptor().getStrength() == ReferenceStrength.STRONG;
    if (!lhs.equals(this.fourthValue)) {
      recordChange(getKind().fourthDescriptor(), this, lhs, false);
      Port oldValue = this.fourthValue;
      this.fourthValue = lhs;
      if (lhs != null && strongReference) {
        lhs.attach(getKind().fourthDescriptor(), this);
        retain(lhs);
      }
      onFourthValueChanged(oldValue);
      if (fourthValueListeners != null) {
        ValueChangeSupport fourthValueListeners_inline;
        if ((fourthValueListeners_inline = (ValueChangeSupport)fourthValueListeners.get(this)) != null) {
          fourthValueListeners_inline.fireValueChanged(new ChangeEvent(this, getKind().fourthDescriptor()), lhs, oldValue);
        }
      }
      if (oldValue != null && strongReference) {
        oldValue.attach((Owner3)null, (ChangeContext)null);
      }
    }
  }

  /**
   * Can be overridden to perform custom actions after a property change.
   *
   * @param oldValue the old property value
   */
  protected void onFourthValueChanged(Port oldValue) {
    assert Assertions2.check(isAccessAllowed());
  }

  /**
   * Adds a value listener for the fourthValue property to this node. Value listeners are
   * removed from this node in #dispose() automatically.
   *
   * @param listener the {@code ValueListener} to be added
   */
  public void addFourthValueListener(ValueListener listener) {
    assert Assertions2.check(listener != null);
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(!isFrozen());
    if (fourthValueListeners == null) {
      fourthValueListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)fourthValueListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      fourthValueListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }

  /**
   * Removes a value listener from the fourthValue property of this node.
   *
   * @param listener the {@code ValueListener} to be removed
   */
  public void removeFourthValueListener(ValueListener listener) {
    assert Assertions2.check(listener != null);
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(fourthValueListeners != null);
    if (fourthValueListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)fourthValueListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          fourthValueListeners.remove(this);
        }
      }
    }
  }

  /**
   * Returns the value of the {@code fifthValue} property.
   *
   * @return the property value
   *
   */
  public Port getFifthValue() {
    assert Assertions2.check(isAccessAllowed());
    return fifthValue;
  }

  /**
   * Sets the property to the given value.
   *
   * @param holder the new property value, which must be a {@code Port}
   *
   */
  public void setFifthValueObject(ReferenceHolder holder) {
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(holder instanceof Port);
    assert Assertions2.check(isAccessAllowed());
    assignFifthValue((Port)holder);
  }

  /**
   * Assigns and validates the given value, and fires a change event.
   *
   * @param lhs the new property value
   */
  protected void assignFifthValue(Port lhs) {
    assert lhs != null;
    assert lhs instanceof Port;
    assert isAccessAllowed();
    // The steps and their order match assignFirstValue, using the fifth descriptor. The old port
    // is detached last, after listeners have seen it.
    boolean strongReference = getKind().fifthDescriptor().getStrength() == ReferenceStrength.STRONG;
    if (!lhs.equals(this.fifthValue)) {
      recordChange(getKind().fifthDescriptor(), this, lhs, false);
      Port oldValue = this.fifthValue;
      this.fifthValue = lhs;
      if (lhs != null && strongReference) {
        lhs.attach(getKind().fifthDescriptor(), this);
        retain(lhs);
      }
      onFifthValueChanged(oldValue);
      if (fifthValueListeners != null) {
        ValueChangeSupport fifthValueListeners_inline;
        if ((fifthValueListeners_inline = (ValueChangeSupport)fifthValueListeners.get(this)) != null) {
          fifthValueListeners_inline.fireValueChanged(new ChangeEvent(this, getKind().fifthDescriptor()), lhs, oldValue);
        }
      }
      if (oldValue != null && strongReference) {
        oldValue.attach((Owner3)null, (ChangeContext)null);
      }
    }
  }

  /**
   * Can be overridden to perform custom actions after a property change.
   *
   * @param oldValue the old property value
   */
  protected void onFifthValueChanged(Port oldValue) {
    assert Assertions2.check(isAccessAllowed());
  }

  /**
   * Adds a value listener for the fifthValue property to this node. Value listeners are
   * removed from this node in #dispose() automatically.
   *
   * @param listener the {@code ValueListener} to be added
   */
  public void addFifthValueListener(ValueListener listener) {
    assert Assertions2.check(listener != null);
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(!isFrozen());
    if (fifthValueListeners == null) {
      fifthValueListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)fifthValueListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      fifthValueListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }

  /**
   * Removes a value listener from the fifthValue property of this node.
   *
   * @param listener the {@code ValueListener} to be removed
   */
  public void removeFifthValueListener(ValueListener listener) {
    assert Assertions2.check(listener != null);
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(fifthValueListeners != null);
    if (fifthValueListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)fifthValueListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          fifthValueListeners.remove(this);
        }
      }
    }
  }

  /**
   * Returns the value of the {@code sixthValue} property.
   *
   * @return the property value
   *
   */
  public Port getSixthValue() {
    assert Assertions2.check(isAccessAllowed());
    return sixthValue;
  }

  /**
   * Sets the property to the given value.
   *
   * @param holder the new property value, which must be a {@code Port}
   *
   */
  public void setSixthValueObject(ReferenceHolder holder) {
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(holder instanceof Port);
    assert Assertions2.check(isAccessAllowed());
    assignSixthValue((Port)holder);
  }

  /**
   * Assigns and validates the given value, and fires a change event.
   *
   * @param lhs the new property value
   */
  protected void assignSixthValue(Port lhs) {
    assert lhs != null;
    assert lhs instanceof Port;
    assert isAccessAllowed();
    // The steps and their order match assignFirstValue, using the sixth descriptor. The old port
    // is detached last, after listeners have seen it.
    boolean strongReference = getKind().sixthDescriptor().getStrength() == ReferenceStrength.STRONG;
    if (!lhs.equals(this.sixthValue)) {
      recordChange(getKind().sixthDescriptor(), this, lhs, false);
      Port oldValue = this.sixthValue;
      this.sixthValue = lhs;
      if (lhs != null && strongReference) {
        lhs.attach(getKind().sixthDescriptor(), this);
        retain(lhs);
      }
      onSixthValueChanged(oldValue);
      if (sixthValueListeners != null) {
        ValueChangeSupport sixthValueListeners_inline;
        if ((sixthValueListeners_inline = (ValueChangeSupport)sixthValueListeners.get(this)) != null) {
          sixthValueListeners_inline.fireValueChanged(new ChangeEvent(this, getKind().sixthDescriptor()), lhs, oldValue);
        }
      }
      if (oldValue != null && strongReference) {
        oldValue.attach((Owner3)null, (ChangeContext)null);
      }
    }
  }

  /**
   * Can be overridden to perform custom actions after a property change.
   *
   * @param oldValue the old property value
   */
  protected void onSixthValueChanged(Port oldValue) {
    assert Assertions2.check(isAccessAllowed());
  }

  /**
   * Adds a value listener for the sixthValue property to this node. Value listeners are
   * removed from this node in #dispose() automatically.
   *
   * @param listener the {@code ValueListener} to be added
   */
  public void addSixthValueListener(ValueListener listener) {
    assert Assertions2.check(listener != null);
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(!isFrozen());
    if (sixthValueListeners == null) {
      sixthValueListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)sixthValueListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      sixthValueListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }

  /**
   * Removes a value listener from the sixthValue property of this node.
   *
   * @param listener the {@code ValueListener} to be removed
   */
  public void removeSixthValueListener(ValueListener listener) {
    assert Assertions2.check(listener != null);
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(sixthValueListeners != null);
    if (sixthValueListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)sixthValueListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          sixthValueListeners.remove(this);
        }
      }
    }
  }

  /**
   * Returns the value of the {@code seventhValue} property.
   *
   * @return the property value
   *
   */
  public Port getSeventhValue() {
    assert Assertions2.check(isAccessAllowed());
    return seventhValue;
  }

  /**
   * Sets the property to the given value.
   *
   * @param holder the new property value, which must be a {@code Port}
   *
   */
  public void setSeventhValueObject(ReferenceHolder holder) {
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(holder instanceof Port);
    assert Assertions2.check(isAccessAllowed());
    assignSeventhValue((Port)holder);
  }

  /**
   * Assigns and validates the given value, and fires a change event.
   *
   * @param lhs the new property value
   */
  protected void assignSeventhValue(Port lhs) {
    assert lhs != null;
    assert lhs instanceof Port;
    assert isAccessAllowed();
    // The steps and their order match assignFirstValue, using the seventh descriptor. The old port
    // is detached last, after listeners have seen it.
    boolean strongReference = getKind().seventhDescriptor().getStrength() == ReferenceStrength.STRONG;
    if (!lhs.equals(this.seventhValue)) {
      recordChange(getKind().seventhDescriptor(), this, lhs, false);
      Port oldValue = this.seventhValue;
      this.seventhValue = lhs;
      if (lhs != null && strongReference) {
        lhs.attach(getKind().seventhDescriptor(), this);
        retain(lhs);
      }
      onSeventhValueChanged(oldValue);
      if (seventhValueListeners != null) {
        ValueChangeSupport seventhValueListeners_inline;
        if ((seventhValueListeners_inline = (ValueChangeSupport)seventhValueListeners.get(this)) != null) {
          seventhValueListeners_inline.fireValueChanged(new ChangeEvent(this, getKind().seventhDescriptor()), lhs, oldValue);
        }
      }
      if (oldValue != null && strongReference) {
        oldValue.attach((Owner3)null, (ChangeContext)null);
      }
    }
  }

  /**
   * Can be overridden to perform custom actions after a property change.
   *
   * @param oldValue the old property value
   */
  protected void onSeventhValueChanged(Port oldValue) {
    assert Assertions2.check(isAccessAllowed());
  }

  /**
   * Adds a value listener for the seventhValue property to this node. Value listeners are
   * removed from this node in #dispose() automatically.
   *
   * @param listener the {@code ValueListener} to be added
   */
  public void addSeventhValueListener(ValueListener listener) {
    assert Assertions2.check(listener != null);
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(!isFrozen());
    if (seventhValueListeners == null) {
      seventhValueListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)seventhValueListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      seventhValueListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }

  /**
   * Removes a value listener from the seventhValue property of this node.
   *
   * @param listener the {@code ValueListener} to be removed
   */
  public void removeSeventhValueListener(ValueListener listener) {
    assert Assertions2.check(listener != null);
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(seventhValueListeners != null);
    if (seventhValueListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)seventhValueListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          seventhValueListeners.remove(this);
        }
      }
    }
  }

  /**
   * Returns the value of the {@code eighthValue} property.
   *
   * @return the property value
   *
   */
  public Port getEighthValue() {
    assert Assertions2.check(isAccessAllowed());
    return eighthValue;
  }

  /**
   * Sets the property to the given value.
   *
   * @param holder the new property value, which must be a {@code Port}
   *
   */
  public void setEighthValueObject(ReferenceHolder holder) {
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(holder instanceof Port);
    assert Assertions2.check(isAccessAllowed());
    assignEighthValue((Port)holder);
  }

  /**
   * Assigns and validates the given value, and fires a change event.
   *
   * @param lhs the new property value
   */
  protected void assignEighthValue(Port lhs) {
    assert lhs != null;
    assert lhs instanceof Port;
    assert isAccessAllowed();
    // The steps and their order match assignFirstValue, using the eighth descriptor. The old port
    // is detached last, after listeners have seen it.
    boolean strongReference = getKind().eighthDescriptor().getStrength() == ReferenceStrength.STRONG;
    if (!lhs.equals(this.eighthValue)) {
      recordChange(getKind().eighthDescriptor(), this, lhs, false);
      Port oldValue = this.eighthValue;
      this.eighthValue = lhs;
      if (lhs != null && strongReference) {
        lhs.attach(getKind().eighthDescriptor(), this);
        retain(lhs);
      }
      onEighthValueChanged(oldValue);
      if (eighthValueListeners != null) {
        ValueChangeSupport eighthValueListeners_inline;
        if ((eighthValueListeners_inline = (ValueChangeSupport)eighthValueListeners.get(this)) != null) {
          eighthValueListeners_inline.fireValueChanged(new ChangeEvent(this, getKind().eighthDescriptor()), lhs, oldValue);
        }
      }
      if (oldValue != null && strongReference) {
        oldValue.attach((Owner3)null, (ChangeContext)null);
      }
    }
  }

  /**
   * Can be overridden to perform custom actions after a property change.
   *
   * @param oldValue the old property value
   */
  protected void onEighthValueChanged(Port oldValue) {
    assert Assertions2.check(isAccessAllowed());
  }

  /**
   * Adds a value listener for the eighthValue property to this node. Value listeners are
   * removed from this node in #dispose() automatically.
   *
   * @param listener the {@code ValueListener} to be added
   */
  public void addEighthValueListener(ValueListener listener) {
    assert Assertions2.check(listener != null);
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(!isFrozen());
    if (eighthValueListeners == null) {
      eighthValueListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)eighthValueListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      eighthValueListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }

  /**
   * Removes a value listener from the eighthValue property of this node.
   *
   * @param listener the {@code ValueListener} to be removed
   */
  public void removeEighthValueListener(ValueListener listener) {
    assert Assertions2.check(listener != null);
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(eighthValueListeners != null);
    if (eighthValueListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)eighthValueListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          eighthValueListeners.remove(this);
        }
      }
    }
  }

  /**
   * Returns the value of the {@code ninthValue} property.
   *
   * @return the property value
   *
   */
  public Port getNinthValue() {
    assert Assertions2.check(isAccessAllowed());
    return ninthValue;
  }

  /**
   * Sets the property to the given value.
   *
   * @param holder the new property value, which must be a {@code Port}
   *
   */
  public void setNinthValueObject(ReferenceHolder holder) {
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(holder instanceof Port);
    assert Assertions2.check(isAccessAllowed());
    assignNinthValue((Port)holder);
  }

  /**
   * Assigns and validates the given value, and fires a change event.
   *
   * @param lhs the new property value
   */
  protected void assignNinthValue(Port lhs) {
    assert lhs != null;
    assert lhs instanceof Port;
    assert isAccessAllowed();
    // The steps and their order match assignFirstValue, using the ninth descriptor. The old port
    // is detached last, after listeners have seen it.
    boolean strongReference = getKind().ninthDescriptor().getStrength() == ReferenceStrength.STRONG;
    if (!lhs.equals(this.ninthValue)) {
      recordChange(getKind().ninthDescriptor(), this, lhs, false);
      Port oldValue = this.ninthValue;
      this.ninthValue = lhs;
      if (lhs != null && strongReference) {
        lhs.attach(getKind().ninthDescriptor(), this);
        retain(lhs);
      }
      onNinthValueChanged(oldValue);
      if (ninthValueListeners != null) {
        ValueChangeSupport ninthValueListeners_inline;
        if ((ninthValueListeners_inline = (ValueChangeSupport)ninthValueListeners.get(this)) != null) {
          ninthValueListeners_inline.fireValueChanged(new ChangeEvent(this, getKind().ninthDescriptor()), lhs, oldValue);
        }
      }
      if (oldValue != null && strongReference) {
        oldValue.attach((Owner3)null, (ChangeContext)null);
      }
    }
  }

  /**
   * Can be overridden to perform custom actions after a property change.
   *
   * @param oldValue the old property value
   */
  protected void onNinthValueChanged(Port oldValue) {
    assert Assertions2.check(isAccessAllowed());
  }

  /**
   * Adds a value listener for the ninthValue property to this node. Value listeners are
   * removed from this node in #dispose() automatically.
   *
   * @param listener the {@code ValueListener} to be added
   */
  public void addNinthValueListener(ValueListener listener) {
    assert Assertions2.check(listener != null);
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(!isFrozen());
    if (ninthValueListeners == null) {
      ninthValueListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)ninthValueListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      ninthValueListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }

  /**
   * Removes a value listener from the ninthValue property of this node.
   *
   * @param listener the {@code ValueListener} to be removed
   */
  public void removeNinthValueListener(ValueListener listener) {
    assert Assertions2.check(listener != null);
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(ninthValueListeners != null);
    if (ninthValueListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)ninthValueListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          ninthValueListeners.remove(this);
        }
      }
    }
  }

  /**
   * Creates a {@code IntEvent} for the {@code intValue} property.
   *
   * @return the created event
   */
  public IntEvent createIntValueEvent() {
    assert Assertions2.check(isAccessAllowed());
    // Each call builds a new event tagged with the int descriptor of the shared kind.
    return new IntEvent(this, getKind().intDescriptor());
  }

  /**
   * Returns the value of the {@code intValue} property.
   *
   * @return the property value
   *
   */
  public int getIntValue() {
    assert Assertions2.check(isAccessAllowed());
    return intValue;
  }

  /**
   * Sets the property to the given value.
   *
   * @param intValue the new property value
   *
   */
  public void setIntValue(int intValue) {
    assert isAccessAllowed();
    // Clamping to the full int range leaves every int unchanged. For example, -7 stays -7 and
    // Integer.MAX_VALUE stays Integer.MAX_VALUE. As a result, the range checks in applyIntValue
    // always hold and every int is accepted.
    applyIntValue(Math.min(Math.max(intValue, Integer.MIN_VALUE), Integer.MAX_VALUE));
  }

  /**
   * Applies and validates the given value, and fires a change event.
   *
   * @param intValue the new property value
   *
   */
  protected void applyIntValue(int intValue) {
    assert Assertions2.check(intValue >= Integer.MIN_VALUE);
    assert Assertions2.check(intValue <= Integer.MAX_VALUE);
    assert Assertions2.check(isAccessAllowed());
    // Equal values are ignored: no change is recorded, the hook is not called and no IntEvent is
    // built.
    if (intValue != this.intValue) {
      recordChange(getKind().intDescriptor(), this, intValue);
      int oldValue = this.intValue;
      this.intValue = intValue;
      // The hook runs after the field holds the new value and before listeners are notified.
      onIntValueChanged(oldValue);
      if (intValueListeners != null) {
        ValueChangeSupport intValueListeners_inline;
        if ((intValueListeners_inline = (ValueChangeSupport)intValueListeners.get(this)) != null) {
          // The event is built only when this node has intValue listeners. Listeners get the new
          // value first, then the old one.
          intValueListeners_inline.fireValueChanged(createIntValueEvent(), intValue, oldValue);
        }
      }
    }
  }

  /**
   * Can be overridden to perform custom actions after a property change.
   *
   * @param oldValue the old property value
   */
  protected void onIntValueChanged(int oldValue) {
    assert Assertions2.check(isAccessAllowed());
  }

  /**
   * Adds a value listener for the intValue property to this node. Value listeners are
   * removed from this node in #dispose() automatically.
   *
   * @param listener the {@code ValueListener} to be added
   */
  public void addIntValueListener(ValueListener listener) {
    assert Assertions2.check(listener != null);
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(!isFrozen());
    if (intValueListeners == null) {
      intValueListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)intValueListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      intValueListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }

  /**
   * Removes a value listener from the intValue property of this node.
   *
   * @param listener the {@code ValueListener} to be removed
   */
  public void removeIntValueListener(ValueListener listener) {
    assert Assertions2.check(isAccessAllowed());
    // Calling remove before any node has added an intValue listener trips this assertion. With
    // assertions off, the call does nothing.
    assert Assertions2.check(intValueListeners != null);
    if (intValueListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)intValueListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          intValueListeners.remove(this);
        }
      }
    }
  }

  /**
   * Creates a {@code BooleanEvent} for the {@code flag} property.
   *
   * @return the created event
   */
  public BooleanEvent createFlagEvent() {
    assert Assertions2.check(isAccessAllowed());
    // Each call builds a new event tagged with the flag descriptor of the shared kind.
    return new BooleanEvent(this, getKind().flagDescriptor());
  }

  /**
   * Returns the value of the {@code flag} property.
   *
   * @return the property value
   *
   */
  public boolean isFlagSet() {
    assert Assertions2.check(isAccessAllowed());
    return flag;
  }

  /**
   * Sets the property to the given value.
   *
   * @param flag the new property value
   *
   */
  public void setFlag(boolean flag) {
    assert isAccessAllowed();
    applyFlag(flag);
  }

  /**
   * Applies and validates the given value, and fires a change event.
   *
   * @param flag the new property value
   *
   */
  protected void applyFlag(boolean flag) {
    assert isAccessAllowed();
    // Setting the current value does nothing: no record, no hook call and no event.
    if (flag != this.flag) {
      recordChange(getKind().flagDescriptor(), this, flag);
      boolean oldValue = this.flag;
      this.flag = flag;
      // The hook runs after the field is updated and before any listener is notified.
      onFlagChanged(oldValue);
      if (flagListeners != null) {
        ValueChangeSupport flagListeners_inline;
        if ((flagListeners_inline = (ValueChangeSupport)flagListeners.get(this)) != null) {
          // The event is built only when this node has flag listeners. Listeners get the new value
          // first, then the old one.
          flagListeners_inline.fireValueChanged(createFlagEvent(), flag, oldValue);
        }
      }
    }
  }

  /**
   * Can be overridden to perform custom actions after a property change.
   *
   * @param oldValue the old property value
   */
  protected void onFlagChanged(boolean oldValue) {
    assert Assertions2.check(isAccessAllowed());
  }

  /**
   * Adds a value listener for the flag property to this node. Value listeners are
   * removed from this node in #dispose() automatically.
   *
   * @param listener the {@code ValueListener} to be added
   */
  public void addFlagListener(ValueListener listener) {
    assert Assertions2.check(listener != null);
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(!isFrozen());
    if (flagListeners == null) {
      flagListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)flagListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      flagListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }

  /**
   * Removes a value listener from the flag property of this node.
   *
   * @param listener the {@code ValueListener} to be removed
   */
  public void removeFlagListener(ValueListener listener) {
    assert Assertions2.check(isAccessAllowed());
    // Calling remove before any node has added a flag listener trips this assertion. With
    // assertions off, the call does nothing.
    assert Assertions2.check(flagListeners != null);
    if (flagListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)flagListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          flagListeners.remove(this);
        }
      }
    }
  }

  /**
   * Creates a {@code IntEvent} for the {@code limitValue} property.
   *
   * @return the created event
   */
  public IntEvent createLimitEvent() {
    assert Assertions2.check(isAccessAllowed());
    // Each call builds a new event tagged with the limit descriptor of the shared kind.
    return new IntEvent(this, getKind().limitDescriptor());
  }

  /**
   * Returns the value of the {@code limitValue} property.
   *
   * @return the property value
   *
   */
  public int getLimitValue() {
    assert Assertions2.check(isAccessAllowed());
    return limitValue;
  }

  /**
   * Sets the property to the given value.
   *
   * @param limitValue the new property value
   *
   */
  public void setLimitValue(int limitValue) {
    assert isAccessAllowed();
    // As in setIntValue, clamping to the full int range passes every input through unchanged. For
    // example, 0 stays 0 and the default 20 stays 20.
    applyLimitValue(Math.min(Math.max(limitValue, Integer.MIN_VALUE), Integer.MAX_VALUE));
  }

  /**
   * Applies and validates the given value, and fires a change event.
   *
   * @param limitValue the new property value
   *
   */
  protected void applyLimitValue(int limitValue) {
    assert Assertions2.check(limitValue >= Integer.MIN_VALUE);
    assert Assertions2.check(limitValue <= Integer.MAX_VALUE);
    assert Assertions2.check(isAccessAllowed());
    // Equal values are ignored, including assigning the default 20 again: no record, no hook call
    // and no event.
    if (limitValue != this.limitValue) {
      recordChange(getKind().limitDescriptor(), this, limitValue);
      int oldValue = this.limitValue;
      this.limitValue = limitValue;
      // The hook runs after the field is updated and before any listener is notified.
      onLimitChanged(oldValue);
      if (limitListeners != null) {
        ValueChangeSupport limitListeners_inline;
        if ((limitListeners_inline = (ValueChangeSupport)limitListeners.get(this)) != null) {
          // The event is built only when this node has limit listeners. Listeners get the new
          // value first, then the old one.
          limitListeners_inline.fireValueChanged(createLimitEvent(), limitValue, oldValue);
        }
      }
    }
  }

  /**
   * Can be overridden to perform custom actions after a property change.
   *
   * @param oldValue the old property value
   */
  protected void onLimitChanged(int oldValue) {
    assert Assertions2.check(isAccessAllowed());
  }

  /**
   * Adds a value listener for the limitValue property to this node. Value listeners are
   * removed from this node in #dispose() automatically.
   *
   * @param listener the {@code ValueListener} to be added
   */
  public void addLimitListener(ValueListener listener) {
    assert Assertions2.check(listener != null);
    assert Assertions2.check(isAccessAllowed());
    assert Assertions2.check(!isFrozen());
    if (limitListeners == null) {
      limitListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)limitListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      limitListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }

  /**
   * Removes a value listener from the limitValue property of this node.
   *
   * @param listener the {@code ValueListener} to be removed
   */
  public void removeLimitListener(ValueListener listener) {
    assert Assertions2.check(isAccessAllowed());
    // Calling remove before any node has added a limit listener trips this assertion. With
    // assertions off, the call does nothing.
    assert Assertions2.check(limitListeners != null);
    if (limitListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)limitListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          limitListeners.remove(this);
        }
      }
    }
  }

  @Override
  public ParameterDescriptor asContext() {
    // asContext, asRegistry and asKind all return the shared kind rather than anything specific to
    // this node.
    return getKind();
  }

  @Override
  public Copy asRecord() {
    // asRecord, asBase, asTarget and clone all return the result of createCopy rather than this
    // node.
    return createCopy();
  }

  @Override
  public Holder asRegistry() {
    return getKind();
  }

  @Override
  public AbstractNode asBase() {
    return createCopy();
  }

  @Override
  public ChangeContext asTarget() {
    return createCopy();
  }

  @Override
  public Binding3 asKind() {
    return getKind();
  }

  @Override
  public Object clone() {
    // super.clone is not called, so the result comes from DescriptorFactory and not from
    // field-by-field copying.
    return createCopy();
  }
}
