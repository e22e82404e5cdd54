/*
 * Holds the editable values of one parameter element (a source clip, start, pitch, length, volume,
 * pan, offset, fade, chance, decay, mode, enabled, ratio and phase) and reports each real change
 * to them. Every property follows the same path: a final setter calls an overridable apply step,
 * which calls a change step that skips equal values, reports the change through notifyChange while
 * the field still holds the old value, stores the new value, runs an empty on...Changed hook and
 * then fires this instance's listeners for that property. Listeners live in one static map per
 * property, keyed by the owning instance; the map is created on the first add, and an instance's
 * entry is dropped when its last listener goes. dispose removes the instance from every map, and
 * the getType descriptor supplies the per-property keys for both notifications and events.
 */
package unnamed;

import java.util.HashMap;

/**
 * Subclasses shape behaviour by overriding getType, the apply steps and the on...Changed hooks.
 * The public setters are final, so every external write passes through the apply step before any
 * comparison is made. applyPitch's clamp is the only apply step here that alters the value.
 */
public abstract class BaseParameter3 extends DocRef implements Element, Automatable2 {
  // Listener registries are shared by all instances and keyed by the owning instance.
  private static HashMap sourceListeners;
  /**
   * Leaves every property at its field default until assign or the setters change it: source null,
   * phase -1.0, every other double 0.0, pitch 0, mode OFF and enabled false.
   */
  protected BaseParameter3() {
  }
  /**
   * Writes eleven fields directly and skips the apply and change steps, so it calls no
   * notifyChange, no on...Changed hook and no listener, and it leaves ratio and phase untouched.
   * Pitch is not clamped here: the cast keeps only the low 8 bits, so 130 is stored as -126 and
   * 256 as 0, whereas setPitch would store 127 for both. Mode is also stored without the non-null
   * assertion that changeMode applies.
   */
  protected final void assign(double start, int pitch, double length, double volume, double pan, double offset, double fade, double chance, double decay, Mode mode, boolean enabled) {
    this.start = start;
    this.pitch = (byte)pitch;
    this.length = length;
    this.volume = volume;
    this.pan = pan;
    this.offset = offset;
    this.fade = fade;
    this.chance = chance;
    this.decay = decay;
    this.mode = mode;
    this.enabled = enabled;
  }
  /**
   * The assertion, evaluated only when assertions are enabled, requires that the instance is not
   * already disposed. The method then drops this instance's entry from each of the fourteen static
   * listener maps; without this, the shared maps would keep the instance and its listener supports
   * reachable after disposal. super.dispose runs only after all of these removals.
   */
  public @Override void dispose() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
    // A null map means no instance has ever registered this kind of listener, so there is nothing
    // to remove.
    if (sourceListeners != null) {
      sourceListeners.remove(this);
    }
    if (startListeners != null) {
      startListeners.remove(this);
    }
    if (pitchListeners != null) {
      pitchListeners.remove(this);
    }
    if (lengthListeners != null) {
      lengthListeners.remove(this);
    }
    if (volumeListeners != null) {
      volumeListeners.remove(this);
    }
    if (panListeners != null) {
      panListeners.remove(this);
    }
    if (offsetListeners != null) {
      offsetListeners.remove(this);
    }
    if (fadeListeners != null) {
      fadeListeners.remove(this);
    }
    if (chanceListeners != null) {
      chanceListeners.remove(this);
    }
    if (decayListeners != null) {
      decayListeners.remove(this);
    }
    if (modeListeners != null) {
      modeListeners.remove(this);
    }
    if (enabledListeners != null) {
      enabledListeners.remove(this);
    }
    if (ratioListeners != null) {
      ratioListeners.remove(this);
    }
    if (phaseListeners != null) {
      phaseListeners.remove(this);
    }
    super.dispose();
  }
  /**
   * Returns duplicate() rather than calling Object.clone, so no field-by-field copy is made in
   * this class; the result is whatever the factory produces.
   */
  public @Override Object clone() {
    return duplicate();
  }
  /**
   * Creates a new DescriptorFactory on every call and passes it this instance. If a subclass does
   * not implement Copyable2, the cast throws ClassCastException at runtime.
   */
  public Copyable2 duplicate() {
    return (Copyable2)(new com.drarovan.ramona.core.DescriptorFactory()).create((Copyable2)this);
  }
  /**
   * Returns the same DEFAULT value on every call. Its for... methods supply the key for every
   * notification and event in this class, and getTypeInfo, asKind, asSink and asOwner all return
   * it, so overriding this method changes all of them together.
   */
  public ParamType getType() {
    return ParamType.DEFAULT;
  }
  /**
   * Null until set; changeSource is the only method in this class that writes it after
   * construction.
   */
  protected Clip source;
  public Clip getSource() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return source;
  }
  /**
   * Accepts the wider SourceIface type, but applySource casts it to Clip. Any other type is
   * rejected by the assertion when assertions are on, and throws ClassCastException when they are
   * off; null passes through and clears the source.
   */
  public final void setSource(com.drarovan.flt.document.core.iface.SourceIface value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    applySource(value);
  }
  protected void applySource(com.drarovan.flt.document.core.iface.SourceIface sourceIface) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(sourceIface == null || sourceIface instanceof Clip);
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    changeSource((Clip)sourceIface);
  }
  protected void changeSource(Clip value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(value ==  null || value instanceof Clip);
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    // Two nulls count as equal; otherwise Clip.equals decides. A change from null to a clip
    // counts, a change from a clip to null counts because equals(null) is false by the equals
    // contract, and an equal clip is ignored.
    if ((source == null && value != null) || (source != null && !source.equals(value))) {
      // Notification goes out before the field is written, so anything that reads source during
      // notifyChange still sees the old clip. Only source passes the trailing false argument; the
      // other properties use the three-argument form.
      notifyChange(getType().forSource(), this, value, false);
      // The old clip is kept in a local so the hook and the listeners can still receive it after
      // the field is overwritten.
      Clip oldValue = source;
      source = value;
      // Runs after the field holds the new clip but before any listener is told, so an override
      // sees the updated state first.
      onSourceChanged(oldValue);
      if (sourceListeners != null) {
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)sourceListeners.get(this);
        if (valueChangeSupport != null) {
          // Unlike the other properties, the event here is built inline as a ChangeEvent with the
          // source key, not by a get...Event method. Listeners receive the new value first, then
          // the old one.
          valueChangeSupport.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getType().forSource()), value, oldValue);
        }
      }
    }
  }
  /**
   * Empty in this class; an override receives the previous clip, which may be null.
   */
  protected void onSourceChanged(Clip oldValue) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
  }
  /**
   * The per-property maps are declared between unrelated members and are tied to their add and
   * remove methods only by name. A new property therefore needs its own map, add, remove and
   * change code, and a removal line in dispose.
   */
  private static HashMap startListeners;
  /**
   * Creates the shared map lazily, then finds or creates this instance's ValueChangeSupport and
   * adds the listener to it. The assertions require a non-null listener and an instance that is
   * not yet disposed; with assertions off, this method checks neither.
   */
  public void addSourceListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
    if (sourceListeners == null) {
      sourceListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)sourceListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      sourceListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }
  private static HashMap pitchListeners;
  /**
   * If no instance has ever added a source listener, the map assertion fails when assertions are
   * on; otherwise the call does nothing.
   */
  public void removeSourceListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(sourceListeners != null);
    if (sourceListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)sourceListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        // Drops the entry once the last listener is gone. An instance with no listeners then holds
        // no slot in the map, and the change step finds null and skips firing.
        if (valueChangeSupport.getListenerCount() == 0) {
          sourceListeners.remove(this);
        }
      }
    }
  }
  protected double start = 0.0D;
  private static HashMap lengthListeners;
  /**
   * Builds a new event object on every call, tied to this instance and to the start key from
   * getType. The change step calls it only when a listener entry exists, so a change with no
   * listeners allocates no event.
   */
  public com.drarovan.ramona.core.DoubleParameter getStartEvent() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return new com.drarovan.ramona.core.DoubleParameter(this, getType().forStart());
  }
  public double getStart() {
    // Reads the field directly, so the result is exactly what the last change step or assign
    // wrote.
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return start;
  }
  /**
   * Final, so subclasses cannot bypass applyStart; every external write goes through the apply
   * step.
   */
  public final void setStart(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    applyStart(value);
  }
  /**
   * Passes the value through unchanged. Within this class changeStart is reached only from here,
   * so an override is where a start value can be reshaped before it is compared.
   */
  protected void applyStart(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    changeStart(value);
  }
  protected void changeStart(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    // Uses plain != on doubles. Setting 0.0 while -0.0 is stored counts as no change, but NaN
    // always differs from itself, so setting NaN twice in a row notifies and fires both times.
    if (value != start) {
      // Runs before the field update, as for every property, so the notification sees start still
      // holding the old value.
      notifyChange(getType().forStart(), this, value);
      double oldValue = start;
      start = value;
      onStartChanged(oldValue);
      if (startListeners != null) {
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)startListeners.get(this);
        if (valueChangeSupport != null) {
          // Listeners get the new value and then the old one. By now the field and the on-changed
          // hook are already up to date.
          valueChangeSupport.fireValueChanged(getStartEvent(), value, oldValue);
        }
      }
    }
  }
  protected void onStartChanged(double oldValue) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
  }
  private static HashMap volumeListeners;
  /**
   * The map created here is shared by every instance, and each instance gets its own
   * ValueChangeSupport entry inside it.
   */
  public void addStartListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
    if (startListeners == null) {
      startListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)startListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      startListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }
  /**
   * Stored as a signed byte. The setter path clamps to 0..127, which is exactly the non-negative
   * byte range, so values that arrive that way never wrap.
   */
  protected byte pitch = (byte)0;
  /**
   * Asserts only access and that the map exists; a null listener is handed straight to
   * ValueChangeSupport.removeListener.
   */
  public void removeStartListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(startListeners != null);
    if (startListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)startListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          startListeners.remove(this);
        }
      }
    }
  }
  private static HashMap panListeners;
  /**
   * Pitch is the only property whose event type is IntEvent; the key still comes from getType.
   */
  public com.drarovan.ramona.core.IntEvent getPitchEvent() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return new com.drarovan.ramona.core.IntEvent(this, getType().forPitch());
  }
  /**
   * Widens the byte to int. Values written by the setters stay within 0..127, so no sign shows,
   * but a pitch stored by assign can come back negative.
   */
  public int getPitch() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return pitch;
  }
  public final void setPitch(int value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    applyPitch(value);
  }
  /**
   * For example, setPitch(200) reaches changePitch as min(max(200, 0), 127) = 127, setPitch(-5)
   * arrives as 0, and setPitch(64) arrives unchanged. If pitch is already 127, the setPitch(200)
   * call notifies nothing.
   */
  protected void applyPitch(int value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    // Clamp to the 0..127 range
    changePitch(Math.min(Math.max(value, 0), 127));
  }
  /**
   * The assertions restate the 0..127 range, so an applyPitch override that skips the clamp trips
   * them when assertions are on. With assertions off, a larger value would be narrowed by the byte
   * cast.
   */
  protected void changePitch(int value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(value >= 0);
    assert FloatCoreEnumLoader.checkRamonaCodeGen(value <= 127);
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    if (value != pitch) {
      notifyChange(getType().forPitch(), this, value);
      // The old value is captured as a byte and widened to int for the hook and the listener call.
      byte oldValue = pitch;
      pitch = (byte)value;
      onPitchChanged(oldValue);
      if (pitchListeners != null) {
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)pitchListeners.get(this);
        if (valueChangeSupport != null) {
          valueChangeSupport.fireValueChanged(getPitchEvent(), value, (int)oldValue);
        }
      }
    }
  }
  protected void onPitchChanged(int oldValue) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
  }
  private static HashMap offsetListeners;
  public void addPitchListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
    if (pitchListeners == null) {
      pitchListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)pitchListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      pitchListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }
  protected double length = 0.0D;
  private static HashMap fadeListeners;
  public void removePitchListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(pitchListeners != null);
    if (pitchListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)pitchListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          pitchListeners.remove(this);
        }
      }
    }
  }
  public com.drarovan.ramona.core.DoubleParameter getLengthEvent() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return new com.drarovan.ramona.core.DoubleParameter(this, getType().forLength());
  }
  public double getLength() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return length;
  }
  public final void setLength(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    applyLength(value);
  }
  protected void applyLength(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    changeLength(value);
  }
  protected void changeLength(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    // Equality is an exact double comparison, so a value that differs only by rounding error still
    // counts as a change and runs the whole notify, hook and fire sequence.
    if (value != length) {
      notifyChange(getType().forLength(), this, value);
      double oldValue = length;
      length = value;
      // An override of this hook runs synchronously inside the setter, before any listener is
      // called.
      onLengthChanged(oldValue);
      // The lookup uses this instance as the HashMap key, so it depends on the object's hashCode
      // and equals staying stable while it is registered.
      if (lengthListeners != null) {
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)lengthListeners.get(this);
        if (valueChangeSupport != null) {
          valueChangeSupport.fireValueChanged(getLengthEvent(), value, oldValue);
        }
      }
    }
  }
  protected void onLengthChanged(double oldValue) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
  }
  private static HashMap chanceListeners;
  public void addLengthListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
    if (lengthListeners == null) {
      lengthListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)lengthListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      lengthListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }
  /**
   * No range is enforced for volume: any double, including a negative or infinite one, is stored
   * as given.
   */
  protected double volume = 0.0D;
  private static HashMap decayListeners;
  public void removeLengthListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(lengthListeners != null);
    if (lengthListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)lengthListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          lengthListeners.remove(this);
        }
      }
    }
  }
  public com.drarovan.ramona.core.DoubleParameter getVolumeEvent() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return new com.drarovan.ramona.core.DoubleParameter(this, getType().forVolume());
  }
  public double getVolume() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return volume;
  }
  public final void setVolume(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    applyVolume(value);
  }
  protected void applyVolume(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    changeVolume(value);
  }
  /**
   * If a hook or listener calls setVolume again, the nested call compares against the field that
   * has already been updated. A listener that re-sets the same value therefore causes no further
   * notification.
   */
  protected void changeVolume(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    if (value != volume) {
      notifyChange(getType().forVolume(), this, value);
      double oldValue = volume;
      volume = value;
      onVolumeChanged(oldValue);
      if (volumeListeners != null) {
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)volumeListeners.get(this);
        if (valueChangeSupport != null) {
          valueChangeSupport.fireValueChanged(getVolumeEvent(), value, oldValue);
        }
      }
    }
  }
  protected void onVolumeChanged(double oldValue) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
  }
  protected double pan = 0.0D;
  /**
   * Nothing here checks for duplicates; adding the same listener twice is left to
   * ValueChangeSupport.addListener.
   */
  public void addVolumeListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
    if (volumeListeners == null) {
      volumeListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)volumeListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      volumeListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }
  /**
   * Declared among the volume listener methods, but only changePan calls it.
   */
  public com.drarovan.ramona.core.DoubleParameter getPanEvent() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return new com.drarovan.ramona.core.DoubleParameter(this, getType().forPan());
  }
  public void removeVolumeListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(volumeListeners != null);
    if (volumeListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)volumeListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          volumeListeners.remove(this);
        }
      }
    }
  }
  public double getPan() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return pan;
  }
  public final void setPan(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    applyPan(value);
  }
  protected void applyPan(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    changePan(value);
  }
  /**
   * Pan has no range check either; applyPan passes the value to this step unchanged.
   */
  protected void changePan(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    if (value != pan) {
      notifyChange(getType().forPan(), this, value);
      double oldValue = pan;
      pan = value;
      onPanChanged(oldValue);
      if (panListeners != null) {
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)panListeners.get(this);
        if (valueChangeSupport != null) {
          valueChangeSupport.fireValueChanged(getPanEvent(), value, oldValue);
        }
      }
    }
  }
  protected void onPanChanged(double oldValue) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
  }
  public void addPanListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
    if (panListeners == null) {
      panListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)panListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      panListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }
  protected double offset = 0.0D;
  private static HashMap enabledListeners;
  public void removePanListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(panListeners != null);
    if (panListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)panListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          panListeners.remove(this);
        }
      }
    }
  }
  public com.drarovan.ramona.core.DoubleParameter getOffsetEvent() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return new com.drarovan.ramona.core.DoubleParameter(this, getType().forOffset());
  }
  public double getOffset() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return offset;
  }
  public final void setOffset(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    applyOffset(value);
  }
  protected void applyOffset(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    changeOffset(value);
  }
  protected void changeOffset(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    // Same order as every other property: notify, store, hook, fire. Source is the only property
    // that builds its event inline.
    if (value != offset) {
      notifyChange(getType().forOffset(), this, value);
      double oldValue = offset;
      offset = value;
      onOffsetChanged(oldValue);
      if (offsetListeners != null) {
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)offsetListeners.get(this);
        if (valueChangeSupport != null) {
          valueChangeSupport.fireValueChanged(getOffsetEvent(), value, oldValue);
        }
      }
    }
  }
  protected void onOffsetChanged(double oldValue) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
  }
  public void addOffsetListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
    if (offsetListeners == null) {
      offsetListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)offsetListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      offsetListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }
  protected double fade = 0.0D;
  private static HashMap ratioListeners;
  public void removeOffsetListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(offsetListeners != null);
    if (offsetListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)offsetListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          offsetListeners.remove(this);
        }
      }
    }
  }
  public com.drarovan.ramona.core.DoubleParameter getFadeEvent() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return new com.drarovan.ramona.core.DoubleParameter(this, getType().forFade());
  }
  public double getFade() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return fade;
  }
  public final void setFade(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    applyFade(value);
  }
  protected void applyFade(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    changeFade(value);
  }
  protected void changeFade(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    // A fade change follows the exact-comparison rule, so NaN notifies on every set and -0.0 is
    // treated as equal to 0.0.
    if (value != fade) {
      notifyChange(getType().forFade(), this, value);
      double oldValue = fade;
      fade = value;
      onFadeChanged(oldValue);
      if (fadeListeners != null) {
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)fadeListeners.get(this);
        if (valueChangeSupport != null) {
          valueChangeSupport.fireValueChanged(getFadeEvent(), value, oldValue);
        }
      }
    }
  }
  protected void onFadeChanged(double oldValue) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
  }
  public void addFadeListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
    if (fadeListeners == null) {
      fadeListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)fadeListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      fadeListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }
  protected double chance = 0.0D;
  private static HashMap phaseListeners;
  public void removeFadeListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(fadeListeners != null);
    if (fadeListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)fadeListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          fadeListeners.remove(this);
        }
      }
    }
  }
  public com.drarovan.ramona.core.DoubleParameter getChanceEvent() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return new com.drarovan.ramona.core.DoubleParameter(this, getType().forChance());
  }
  public double getChance() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return chance;
  }
  /**
   * Any double is accepted; nothing in this class limits chance to a particular interval.
   */
  public final void setChance(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    applyChance(value);
  }
  protected void applyChance(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    changeChance(value);
  }
  protected void changeChance(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    if (value != chance) {
      notifyChange(getType().forChance(), this, value);
      double oldValue = chance;
      chance = value;
      onChanceChanged(oldValue);
      if (chanceListeners != null) {
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)chanceListeners.get(this);
        if (valueChangeSupport != null) {
          valueChangeSupport.fireValueChanged(getChanceEvent(), value, oldValue);
        }
      }
    }
  }
  protected void onChanceChanged(double oldValue) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
  }
  public void addChanceListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
    if (chanceListeners == null) {
      chanceListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)chanceListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      chanceListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }
  protected double decay = 0.0D;
  public void removeChanceListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(chanceListeners != null);
    if (chanceListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)chanceListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          chanceListeners.remove(this);
        }
      }
    }
  }
  public com.drarovan.ramona.core.DoubleParameter getDecayEvent() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return new com.drarovan.ramona.core.DoubleParameter(this, getType().forDecay());
  }
  public double getDecay() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return decay;
  }
  public final void setDecay(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    applyDecay(value);
  }
  protected void applyDecay(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    changeDecay(value);
  }
  protected void changeDecay(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    // Decay is compared and stored like the other doubles, with no clamp.
    if (value != decay) {
      notifyChange(getType().forDecay(), this, value);
      double oldValue = decay;
      decay = value;
      onDecayChanged(oldValue);
      if (decayListeners != null) {
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)decayListeners.get(this);
        if (valueChangeSupport != null) {
          valueChangeSupport.fireValueChanged(getDecayEvent(), value, oldValue);
        }
      }
    }
  }
  protected void onDecayChanged(double oldValue) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
  }
  public void addDecayListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
    if (decayListeners == null) {
      decayListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)decayListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      decayListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }
  /**
   * Starts as OFF. Through the setters it never becomes null, because changeMode asserts a
   * non-null value.
   */
  protected Mode mode = Mode.OFF;
  private static HashMap modeListeners;
  public void removeDecayListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(decayListeners != null);
    if (decayListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)decayListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          decayListeners.remove(this);
        }
      }
    }
  }
  /**
   * Mode changes are described by a TargetEvent rather than a numeric event type.
   */
  public com.drarovan.ramona.core.TargetEvent getModeEvent() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return new com.drarovan.ramona.core.TargetEvent(this, getType().forMode());
  }
  public Mode getMode() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return mode;
  }
  public final void setMode(Mode value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    applyMode(value);
  }
  protected void applyMode(Mode value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    changeMode(value);
  }
  /**
   * The comparison calls equals on the incoming value. A null value is caught by the assertion
   * when assertions are on; otherwise value.equals throws NullPointerException before any
   * notification goes out.
   */
  protected void changeMode(Mode value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(value != null);
    if (!value.equals(mode)) {
      notifyChange(getType().forMode(), this, value);
      Mode oldValue = mode;
      mode = value;
      onModeChanged(oldValue);
      if (modeListeners != null) {
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)modeListeners.get(this);
        if (valueChangeSupport != null) {
          valueChangeSupport.fireValueChanged(getModeEvent(), value, oldValue);
        }
      }
    }
  }
  protected void onModeChanged(Mode oldValue) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
  }
  public void addModeListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
    if (modeListeners == null) {
      modeListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)modeListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      modeListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }
  /**
   * Defaults to false, so a new instance is disabled until assign or setEnabled turns it on.
   */
  protected boolean enabled = false;
  public void removeModeListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(modeListeners != null);
    if (modeListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)modeListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          modeListeners.remove(this);
        }
      }
    }
  }
  /**
   * The event class follows the property's type (BooleanEvent here), while the key always comes
   * from getType.
   */
  public com.drarovan.ramona.core.BooleanEvent getEnabledEvent() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return new com.drarovan.ramona.core.BooleanEvent(this, getType().forEnabled());
  }
  public boolean getEnabled() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return enabled;
  }
  public final void setEnabled(boolean value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    applyEnabled(value);
  }
  protected void applyEnabled(boolean value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    changeEnabled(value);
  }
  /**
   * Only a real flip notifies; calling setEnabled(false) on a new instance does nothing.
   */
  protected void changeEnabled(boolean value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    if (value != enabled) {
      notifyChange(getType().forEnabled(), this, value);
      boolean oldValue = enabled;
      enabled = value;
      onEnabledChanged(oldValue);
      if (enabledListeners != null) {
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)enabledListeners.get(this);
        if (valueChangeSupport != null) {
          valueChangeSupport.fireValueChanged(getEnabledEvent(), value, oldValue);
        }
      }
    }
  }
  protected void onEnabledChanged(boolean oldValue) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
  }
  public void addEnabledListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
    if (enabledListeners == null) {
      enabledListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)enabledListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      enabledListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }
  /**
   * assign writes neither ratio nor phase, so both keep their defaults until their own setters
   * run.
   */
  protected double ratio = 0.0D;
  public void removeEnabledListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(enabledListeners != null);
    if (enabledListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)enabledListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          enabledListeners.remove(this);
        }
      }
    }
  }
  public com.drarovan.ramona.core.DoubleParameter getRatioEvent() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return new com.drarovan.ramona.core.DoubleParameter(this, getType().forRatio());
  }
  public double getRatio() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return ratio;
  }
  public final void setRatio(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    applyRatio(value);
  }
  protected void applyRatio(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    changeRatio(value);
  }
  protected void changeRatio(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    // Ratio follows the double rules above; no range is applied.
    if (value != ratio) {
      notifyChange(getType().forRatio(), this, value);
      double oldValue = ratio;
      ratio = value;
      onRatioChanged(oldValue);
      if (ratioListeners != null) {
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)ratioListeners.get(this);
        if (valueChangeSupport != null) {
          valueChangeSupport.fireValueChanged(getRatioEvent(), value, oldValue);
        }
      }
    }
  }
  protected void onRatioChanged(double oldValue) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
  }
  public void addRatioListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
    if (ratioListeners == null) {
      ratioListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)ratioListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      ratioListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }
  /**
   * Defaults to -1.0, unlike every other double here, which start at 0.0. On a fresh instance,
   * setPhase(-1.0) therefore fires nothing, while setPhase(0.0) does.
   */
  protected double phase = -1.0D;
  public void removeRatioListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(ratioListeners != null);
    if (ratioListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)ratioListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          ratioListeners.remove(this);
        }
      }
    }
  }
  public com.drarovan.ramona.core.DoubleParameter getPhaseEvent() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return new com.drarovan.ramona.core.DoubleParameter(this, getType().forPhase());
  }
  public double getPhase() {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    return phase;
  }
  public final void setPhase(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    applyPhase(value);
  }
  protected void applyPhase(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    changePhase(value);
  }
  /**
   * For example, with phase at -1.0, setPhase(0.25) notifies with the phase key, stores 0.25,
   * calls onPhaseChanged(-1.0) and fires the listeners with (0.25, -1.0).
   */
  protected void changePhase(double value) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    if (value != phase) {
      notifyChange(getType().forPhase(), this, value);
      double oldValue = phase;
      phase = value;
      onPhaseChanged(oldValue);
      if (phaseListeners != null) {
        ValueChangeSupport valueChangeSupport = (ValueChangeSupport)phaseListeners.get(this);
        if (valueChangeSupport != null) {
          valueChangeSupport.fireValueChanged(getPhaseEvent(), value, oldValue);
        }
      }
    }
  }
  protected void onPhaseChanged(double oldValue) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
  }
  public void addPhaseListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed());
    if (phaseListeners == null) {
      phaseListeners = new HashMap();
    }
    ValueChangeSupport valueChangeSupport = (ValueChangeSupport)phaseListeners.get(this);
    if (valueChangeSupport == null) {
      valueChangeSupport = new ValueChangeSupport();
      phaseListeners.put(this, valueChangeSupport);
    }
    valueChangeSupport.addListener(listener);
  }
  /**
   * After dispose has removed this instance's entry, a call here finds no entry if the map still
   * exists and does nothing; if the map was never created, the assertion fires when assertions are
   * on.
   */
  public void removePhaseListener(ValueListener listener) {
    assert FloatCoreEnumLoader.checkRamonaCodeGen(isAccessAllowed());
    assert FloatCoreEnumLoader.checkRamonaCodeGen(phaseListeners != null);
    if (phaseListeners != null) {
      ValueChangeSupport valueChangeSupport = (ValueChangeSupport)phaseListeners.get(this);
      if (valueChangeSupport != null) {
        valueChangeSupport.removeListener(listener);
        if (valueChangeSupport.getListenerCount() == 0) {
          phaseListeners.remove(this);
        }
      }
    }
  }
  /**
   * Returns getType() under the Context3 type; asKind, asSink and asOwner below return the same
   * descriptor under their own interface types.
   */
  public @Override Context3 getTypeInfo() {
    return getType();
  }
  /**
   * Calls duplicate() each time, so every call goes through a fresh DescriptorFactory rather than
   * returning this.
   */
  public @Override com.drarovan.ramona.core.Copy asCopy() {
    return duplicate();
  }
  public @Override KindInfo asKind() {
    return getType();
  }
  /**
   * Returns duplicate() even though this class itself implements Element.
   */
  public @Override Element asBase() {
    return duplicate();
  }
  public @Override SinkInfo asSink() {
    return getType();
  }
  /**
   * Like asCopy, this returns the result of duplicate(), not this instance.
   */
  public @Override DocRef asDocument() {
    return duplicate();
  }
  public @Override com.drarovan.ramona.core.ChangeContext asHolder() {
    return duplicate();
  }
  /**
   * Returns the type descriptor, not an instance, so the result depends only on getType.
   */
  public @Override Binding3 asOwner() {
    return getType();
  }
}
