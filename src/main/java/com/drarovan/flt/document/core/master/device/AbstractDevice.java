/*
 * Holds a device's state in the document: a target element, offset, control mode, channel, enabled
 * flag, MIDI value and hold time. Every write follows one pipeline. A public final setter calls an
 * overridable apply step, which clamps the value where a range applies, then a store step that
 * ignores unchanged values and otherwise records the change, assigns the field, runs an
 * on...Changed hook and notifies listeners. Listeners live in static maps shared by all devices,
 * keyed by device instance with one ValueChangeSupport per device, and dispose clears this
 * device's entries. Type information and every copy operation resolve to the shared DeviceDomain
 * and copyDevice.
 */
package com.drarovan.flt.document.core.master.device;

import static unnamed.CodeGenAssertions.checkRamonaCodeGen;

import java.util.HashMap;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.IntEvent;
import com.drarovan.ramona.core.TargetEvent;

import unnamed.Binding3;
import unnamed.Context3;
import unnamed.ControlMode;
import unnamed.DeviceModel;
import unnamed.DeviceTarget;
import unnamed.DocRef;
import unnamed.DocumentElement;
import unnamed.FieldDescriptor;
import unnamed.SinkInfo;
import unnamed.ValueChangeSupport;
import unnamed.ValueListener;

/**
 * Subclasses change behaviour by overriding the apply, store or on...Changed methods; the setters
 * are final, so every write from outside passes through the apply step first.
 */
public abstract class AbstractDevice extends DocumentNode
    implements DeviceModel {

  protected AbstractDevice() {

  }

  protected final void hook() {
  }

  /**
   * Removes this device's key from each of the seven static listener maps before the parent
   * disposal runs, so the shared maps no longer reference this instance or its listener sets. The
   * assertion requires that dispose is not called twice.
   */
  @Override
  public void dispose() {
    assert checkRamonaCodeGen( !isDisposed() );
    if ( targetListeners != null ) {
      targetListeners.remove( this );
    }
    if ( offsetListeners != null ) {
      offsetListeners.remove( this );
    }
    if ( modeListeners != null ) {
      modeListeners.remove( this );
    }
    if ( channelListeners != null ) {
      channelListeners.remove( this );
    }
    if ( enabledListeners != null ) {
      enabledListeners.remove( this );
    }
    if ( midiValueListeners != null ) {
      midiValueListeners.remove( this );
    }
    if ( holdTimeListeners != null ) {
      holdTimeListeners.remove( this );
    }
    super.dispose();
  }

  /**
   * Delegates copying to DescriptorFactory and casts the result back to Device; every copy-style
   * override at the end of the class returns this, so it is the single copy path.
   */
  public Device copyDevice() {
    return (Device)( new DescriptorFactory().copy( (Device) this ) );
  }

  /**
   * Always returns the single DeviceDomain instance, which supplies the field descriptors used in
   * change records, ownership links and listener events.
   */
  public DeviceDomain getDomain() {
    return DeviceDomain.INSTANCE;
  }


  public DeviceTarget getTarget() {
    assert checkRamonaCodeGen( isAccessible() );
    return target;
  }

  /**
   * Accepts any DocumentElement, but setTargetImpl asserts that only null or a DeviceTarget is
   * passed.
   */
  public final void setTarget( DocumentElement target ) {
    assert checkRamonaCodeGen( isAccessible() );
    setTargetImpl( target );
  }

  protected void setTargetImpl( DocumentElement target ) {
    assert checkRamonaCodeGen( isAccessible() );
    // The assertion admits only null or a DeviceTarget, so the cast on the next line succeeds for
    // every allowed argument, including null.
    assert checkRamonaCodeGen( target == null || (target instanceof DeviceTarget) );
    assert checkRamonaCodeGen( isAccessible() );
    storeTarget( (DeviceTarget) target );
  }

  protected void storeTarget( DeviceTarget target ) {
    assert checkRamonaCodeGen( target == null || (target instanceof DeviceTarget) );
    assert checkRamonaCodeGen( isAccessible() );
    // Change test that copes with null on both sides: null to X is a change, X to null is a change
    // whenever X.equals(null) is false, X to Y is a change unless X.equals(Y), and null to null
    // falls through and does nothing.
    if ( this.target == null && target != null || this.target != null && !this.target.equals( target ) ) {
      // The change is recorded before the field is overwritten, while the old target is still in
      // place.
      recordChange( getDomain().targetField(), this, target, true );
      final DeviceTarget oldValue = this.target;
      this.target = target;
      if ( target != null ) {
        // The new target is linked to this device through the target field descriptor and then
        // adopted as a child, before the hook or any listener sees it.
        target.setOwner( getDomain().targetField(), this );
        adoptChild( target );
      }
      // The subclass hook runs after the field holds the new target and before listeners are told,
      // so it can react first.
      onTargetChanged( oldValue );
      if ( targetListeners != null ) {
        final ValueChangeSupport listeners = (ValueChangeSupport) targetListeners.get( this );
        if ( listeners != null ) {
          listeners.fireValueChanged( new ChangeEvent( this, getDomain().targetField() ), target, oldValue );
        }
      }
      // Detach the replaced target from this device
      if ( oldValue != null ) {
        // This runs only after listeners have been notified, so the replaced target keeps its
        // owner link while they run.
        oldValue.setOwner( (FieldDescriptor) null, (com.drarovan.ramona.core.ChangeContext) null );
      }
    }

  }

  /**
   * Empty hook for subclasses; it gets the previous target, which may be null, while getTarget
   * already returns the new one.
   */
  protected void onTargetChanged( DeviceTarget oldValue ) {
    assert checkRamonaCodeGen( isAccessible() );
  }


  /**
   * Creates the shared map on first use, and one ValueChangeSupport for this device on its first
   * registration, then adds the listener to that set. Registering after dispose is ruled out by
   * the assertion.
   */
  public void addTargetListener( ValueListener listener ) {
    assert checkRamonaCodeGen( listener != null );
    assert checkRamonaCodeGen( isAccessible() );
    assert checkRamonaCodeGen( !isDisposed() );
    if ( targetListeners == null ) {
      targetListeners = new HashMap();
    }
    ValueChangeSupport listeners = (ValueChangeSupport) targetListeners.get( this );
    if ( listeners == null ) {
      listeners = new ValueChangeSupport();
      targetListeners.put( this, listeners );
    }

    listeners.addListener( listener );
  }

  /**
   * Removes the listener and drops this device's key once its set is empty, so a later add starts
   * a fresh set. With no registration for this device the call changes nothing.
   */
  public void removeTargetListener( ValueListener listener ) {
    assert checkRamonaCodeGen( listener != null );
    assert checkRamonaCodeGen( isAccessible() );
    assert checkRamonaCodeGen( targetListeners != null );
    if ( targetListeners != null ) {
      final ValueChangeSupport listeners = (ValueChangeSupport) targetListeners.get( this );
      if ( listeners != null ) {
        listeners.removeListener( listener );
        if ( listeners.getListenerCount() == 0 ) {
          targetListeners.remove( this );
        }
      }
    }
  }

  // Listener registries are shared static maps keyed by device instance
  private static HashMap targetListeners = null;


  /**
   * Builds a new IntEvent naming this device and the offset field on every call; storeOffset
   * passes it as the event object to offset listeners.
   */
  public IntEvent offsetParameter() {
    assert checkRamonaCodeGen( isAccessible() );
    return new IntEvent( this, getDomain().offsetField() );
  }

  public int getOffset() {
    assert checkRamonaCodeGen( isAccessible() );
    return offset;
  }

  public final void setOffset( int offset ) {
    assert checkRamonaCodeGen( isAccessible() );
    applyOffset( offset );
  }

  protected void applyOffset( int offset ) {
    assert checkRamonaCodeGen( isAccessible() );
    assert checkRamonaCodeGen( isAccessible() );
    // The bounds are the int limits, so every argument reaches storeOffset as given; for example
    // -500 stays -500.
    storeOffset( Math.min( Math.max( offset, Integer.MIN_VALUE ), Integer.MAX_VALUE ) );
  }

  protected void storeOffset( int offset ) {
    assert checkRamonaCodeGen( offset >= Integer.MIN_VALUE );
    assert checkRamonaCodeGen( offset <= Integer.MAX_VALUE );
    assert checkRamonaCodeGen( isAccessible() );
    // A write equal to the current offset is ignored entirely: no change record, no hook call and
    // no notification.
    if ( offset != this.offset ) {
      recordChange( getDomain().offsetField(), this, offset );
      final int oldValue = this.offset;
      this.offset = offset;
      onOffsetChanged( oldValue );
      if ( offsetListeners != null ) {
        final ValueChangeSupport listeners = (ValueChangeSupport) offsetListeners.get( this );
        if ( listeners != null ) {
          // Listeners receive the new offset and the old one, after onOffsetChanged has already
          // run.
          listeners.fireValueChanged( offsetParameter(), offset, oldValue );
        }
      }
    }

  }

  protected void onOffsetChanged( int oldValue ) {
    assert checkRamonaCodeGen( isAccessible() );
  }


  public void addOffsetListener( ValueListener listener ) {
    assert checkRamonaCodeGen( listener != null );
    assert checkRamonaCodeGen( isAccessible() );
    assert checkRamonaCodeGen( !isDisposed() );
    if ( offsetListeners == null ) {
      offsetListeners = new HashMap();
    }
    ValueChangeSupport listeners = (ValueChangeSupport) offsetListeners.get( this );
    if ( listeners == null ) {
      listeners = new ValueChangeSupport();
      offsetListeners.put( this, listeners );
    }

    listeners.addListener( listener );
  }

  public void removeOffsetListener( ValueListener listener ) {
    assert checkRamonaCodeGen( isAccessible() );
    assert checkRamonaCodeGen( offsetListeners != null );
    if ( offsetListeners != null ) {
      final ValueChangeSupport listeners = (ValueChangeSupport) offsetListeners.get( this );
      if ( listeners != null ) {
        listeners.removeListener( listener );
        if ( listeners.getListenerCount() == 0 ) {
          offsetListeners.remove( this );
        }
      }
    }
  }

  private static HashMap offsetListeners = null;


  /**
   * Builds a new TargetEvent naming this device and the mode field on every call, used as the
   * event object for mode listeners.
   */
  public TargetEvent modeParameter() {
    assert checkRamonaCodeGen( isAccessible() );
    return new TargetEvent( this, getDomain().modeField() );
  }

  public ControlMode getMode() {
    assert checkRamonaCodeGen( isAccessible() );
    return mode;
  }

  public final void setMode( ControlMode mode ) {
    assert checkRamonaCodeGen( isAccessible() );
    applyMode( mode );
  }

  protected void applyMode( ControlMode mode ) {
    assert checkRamonaCodeGen( isAccessible() );
    storeMode( mode );
  }

  /**
   * Requires a non-null mode and compares with equals, so a mode equal to the current one causes
   * no record, hook or notification.
   */
  protected void storeMode( ControlMode mode ) {
    assert checkRamonaCodeGen( isAccessible() );
    assert checkRamonaCodeGen( mode != null );
    if ( !mode.equals( this.mode ) ) {
      recordChange( getDomain().modeField(), this, mode );
      final ControlMode oldValue = this.mode;
      // The old mode is kept so the hook and listeners can see both values.
      this.mode = mode;
      onModeChanged( oldValue );
      if ( modeListeners != null ) {
        final ValueChangeSupport listeners = (ValueChangeSupport) modeListeners.get( this );
        if ( listeners != null ) {
          listeners.fireValueChanged( modeParameter(), mode, oldValue );
        }
      }
    }

  }

  protected void onModeChanged( ControlMode oldValue ) {
    assert checkRamonaCodeGen( isAccessible() );
  }


  public void addModeListener( ValueListener listener ) {
    assert checkRamonaCodeGen( listener != null );
    assert checkRamonaCodeGen( isAccessible() );
    assert checkRamonaCodeGen( !isDisposed() );
    if ( modeListeners == null ) {
      modeListeners = new HashMap();
    }
    ValueChangeSupport listeners = (ValueChangeSupport) modeListeners.get( this );
    if ( listeners == null ) {
      listeners = new ValueChangeSupport();
      modeListeners.put( this, listeners );
    }

    listeners.addListener( listener );
  }

  public void removeModeListener( ValueListener listener ) {
    assert checkRamonaCodeGen( isAccessible() );
    assert checkRamonaCodeGen( modeListeners != null );
    if ( modeListeners != null ) {
      final ValueChangeSupport listeners = (ValueChangeSupport) modeListeners.get( this );
      if ( listeners != null ) {
        listeners.removeListener( listener );
        if ( listeners.getListenerCount() == 0 ) {
          modeListeners.remove( this );
        }
      }
    }
  }

  private static HashMap modeListeners = null;


  public IntEvent channelParameter() {
    assert checkRamonaCodeGen( isAccessible() );
    return new IntEvent( this, getDomain().channelField() );
  }

  public int getChannel() {
    assert checkRamonaCodeGen( isAccessible() );
    return channel;
  }

  /**
   * Values outside 1..16 are accepted here and clamped by applyChannel rather than rejected.
   */
  public final void setChannel( int channel ) {
    assert checkRamonaCodeGen( isAccessible() );
    applyChannel( channel );
  }

  protected void applyChannel( int channel ) {
    assert checkRamonaCodeGen( isAccessible() );
    assert checkRamonaCodeGen( isAccessible() );
    // Clamps into 1..16 before storing: 0 becomes max(0, 1) = 1, 20 becomes min(20, 16) = 16, and
    // 5 stays 5.
    storeChannel( Math.min( Math.max( channel, 1 ), 16 ) );
  }

  protected void storeChannel( int channel ) {
    assert checkRamonaCodeGen( channel >= 1 );
    assert checkRamonaCodeGen( channel <= 16 );
    assert checkRamonaCodeGen( isAccessible() );
    if ( channel != this.channel ) {
      recordChange( getDomain().channelField(), this, channel );
      // The field is a byte; every clamped channel fits, and the old value is widened back to int
      // for the hook and the listeners.
      final byte oldValue = this.channel;
      this.channel = (byte) channel;
      onChannelChanged( oldValue );
      if ( channelListeners != null ) {
        final ValueChangeSupport listeners = (ValueChangeSupport) channelListeners.get( this );
        if ( listeners != null ) {
          listeners.fireValueChanged( channelParameter(), channel, (int) oldValue );
        }
      }
    }

  }

  protected void onChannelChanged( int oldValue ) {
    assert checkRamonaCodeGen( isAccessible() );
  }

  /**
   * Starts at 1, the lowest channel the clamp allows, so a device that was never set still has a
   * valid channel.
   */
  protected byte channel = 1;
  public void addChannelListener( ValueListener listener ) {
    assert checkRamonaCodeGen( listener != null );
    assert checkRamonaCodeGen( isAccessible() );
    assert checkRamonaCodeGen( !isDisposed() );
    if ( channelListeners == null ) {
      channelListeners = new HashMap();
    }
    ValueChangeSupport listeners = (ValueChangeSupport) channelListeners.get( this );
    if ( listeners == null ) {
      listeners = new ValueChangeSupport();
      channelListeners.put( this, listeners );
    }

    listeners.addListener( listener );
  }

  public void removeChannelListener( ValueListener listener ) {
    assert checkRamonaCodeGen( isAccessible() );
    assert checkRamonaCodeGen( channelListeners != null );
    if ( channelListeners != null ) {
      final ValueChangeSupport listeners = (ValueChangeSupport) channelListeners.get( this );
      if ( listeners != null ) {
        listeners.removeListener( listener );
        if ( listeners.getListenerCount() == 0 ) {
          channelListeners.remove( this );
        }
      }
    }
  }

  private static HashMap channelListeners = null;


  /**
   * Builds a new BooleanEvent naming this device and the enabled field, used as the event object
   * for enabled listeners.
   */
  public BooleanEvent enabledParameter() {
    assert checkRamonaCodeGen( isAccessible() );
    return new BooleanEvent( this, getDomain().enabledField() );
  }

  public boolean isEnabled() {
    assert checkRamonaCodeGen( isAccessible() );
    return enabled;
  }

  public final void setEnabled( boolean enabled ) {
    assert checkRamonaCodeGen( isAccessible() );
    applyEnabled( enabled );
  }

  protected void applyEnabled( boolean enabled ) {
    assert checkRamonaCodeGen( isAccessible() );
    storeEnabled( enabled );
  }

  /**
   * Boolean values need no clamping; only a real flip from true to false or back records, hooks
   * and notifies.
   */
  protected void storeEnabled( boolean enabled ) {
    assert checkRamonaCodeGen( isAccessible() );
    if ( enabled != this.enabled ) {
      recordChange( getDomain().enabledField(), this, enabled );
      final boolean oldValue = this.enabled;
      this.enabled = enabled;
      onEnabledChanged( oldValue );
      if ( enabledListeners != null ) {
        final ValueChangeSupport listeners = (ValueChangeSupport) enabledListeners.get( this );
        if ( listeners != null ) {
          listeners.fireValueChanged( enabledParameter(), enabled, oldValue );
        }
      }
    }

  }

  protected void onEnabledChanged( boolean oldValue ) {
    assert checkRamonaCodeGen( isAccessible() );
  }

  /**
   * Devices start enabled until setEnabled(false) is called.
   */
  protected boolean enabled = true;
  public void addEnabledListener( ValueListener listener ) {
    assert checkRamonaCodeGen( listener != null );
    assert checkRamonaCodeGen( isAccessible() );
    assert checkRamonaCodeGen( !isDisposed() );
    if ( enabledListeners == null ) {
      enabledListeners = new HashMap();
    }
    ValueChangeSupport listeners = (ValueChangeSupport) enabledListeners.get( this );
    if ( listeners == null ) {
      listeners = new ValueChangeSupport();
      enabledListeners.put( this, listeners );
    }

    listeners.addListener( listener );
  }

  public void removeEnabledListener( ValueListener listener ) {
    assert checkRamonaCodeGen( isAccessible() );
    assert checkRamonaCodeGen( enabledListeners != null );
    if ( enabledListeners != null ) {
      final ValueChangeSupport listeners = (ValueChangeSupport) enabledListeners.get( this );
      if ( listeners != null ) {
        listeners.removeListener( listener );
        if ( listeners.getListenerCount() == 0 ) {
          enabledListeners.remove( this );
        }
      }
    }
  }

  private static HashMap enabledListeners = null;


  public IntEvent midiValueParameter() {
    assert checkRamonaCodeGen( isAccessible() );
    return new IntEvent( this, getDomain().midiValueField() );
  }

  public int getMidiValue() {
    assert checkRamonaCodeGen( isAccessible() );
    return midiValue;
  }

  public final void setMidiValue( int midiValue ) {
    assert checkRamonaCodeGen( isAccessible() );
    applyMidiValue( midiValue );
  }

  protected void applyMidiValue( int midiValue ) {
    assert checkRamonaCodeGen( isAccessible() );
    assert checkRamonaCodeGen( isAccessible() );
    // Clamps into 0..127: -5 becomes max(-5, 0) = 0, 200 becomes min(200, 127) = 127. Since 127 is
    // the largest value a Java byte holds, the cast in storeMidiValue keeps every clamped number
    // exactly.
    storeMidiValue( Math.min( Math.max( midiValue, 0 ), 127 ) );
  }

  protected void storeMidiValue( int midiValue ) {
    assert checkRamonaCodeGen( midiValue >= 0 );
    assert checkRamonaCodeGen( midiValue <= 127 );
    assert checkRamonaCodeGen( isAccessible() );
    if ( midiValue != this.midiValue ) {
      recordChange( getDomain().midiValueField(), this, midiValue );
      // The old value is read from the byte field before it is replaced, then widened to int for
      // the hook and listeners.
      final byte oldValue = this.midiValue;
      this.midiValue = (byte) midiValue;
      onMidiValueChanged( oldValue );
      if ( midiValueListeners != null ) {
        final ValueChangeSupport listeners = (ValueChangeSupport) midiValueListeners.get( this );
        if ( listeners != null ) {
          listeners.fireValueChanged( midiValueParameter(), midiValue, (int) oldValue );
        }
      }
    }

  }

  protected void onMidiValueChanged( int oldValue ) {
    assert checkRamonaCodeGen( isAccessible() );
  }

  /**
   * Starts at 0, the lower end of the clamp range.
   */
  protected byte midiValue = 0;
  public void addMidiValueListener( ValueListener listener ) {
    assert checkRamonaCodeGen( listener != null );
    assert checkRamonaCodeGen( isAccessible() );
    assert checkRamonaCodeGen( !isDisposed() );
    if ( midiValueListeners == null ) {
      midiValueListeners = new HashMap();
    }
    ValueChangeSupport listeners = (ValueChangeSupport) midiValueListeners.get( this );
    if ( listeners == null ) {
      listeners = new ValueChangeSupport();
      midiValueListeners.put( this, listeners );
    }

    listeners.addListener( listener );
  }

  public void removeMidiValueListener( ValueListener listener ) {
    assert checkRamonaCodeGen( isAccessible() );
    assert checkRamonaCodeGen( midiValueListeners != null );
    if ( midiValueListeners != null ) {
      final ValueChangeSupport listeners = (ValueChangeSupport) midiValueListeners.get( this );
      if ( listeners != null ) {
        listeners.removeListener( listener );
        if ( listeners.getListenerCount() == 0 ) {
          midiValueListeners.remove( this );
        }
      }
    }
  }

  private static HashMap midiValueListeners = null;


  public IntEvent holdTimeParameter() {
    assert checkRamonaCodeGen( isAccessible() );
    return new IntEvent( this, getDomain().holdTimeField() );
  }

  public int getHoldTime() {
    assert checkRamonaCodeGen( isAccessible() );
    return holdTime;
  }

  public final void setHoldTime( int holdTime ) {
    assert checkRamonaCodeGen( isAccessible() );
    applyHoldTime( holdTime );
  }

  protected void applyHoldTime( int holdTime ) {
    assert checkRamonaCodeGen( isAccessible() );
    assert checkRamonaCodeGen( isAccessible() );
    // Uses the same 0..127 range as the MIDI value, so 300 is stored as 127 and -1 as 0.
    storeHoldTime( Math.min( Math.max( holdTime, 0 ), 127 ) );
  }

  protected void storeHoldTime( int holdTime ) {
    assert checkRamonaCodeGen( holdTime >= 0 );
    assert checkRamonaCodeGen( holdTime <= 127 );
    assert checkRamonaCodeGen( isAccessible() );
    if ( holdTime != this.holdTime ) {
      recordChange( getDomain().holdTimeField(), this, holdTime );
      final byte oldValue = this.holdTime;
      // The cast is exact because the value was already clamped to at most 127.
      this.holdTime = (byte) holdTime;
      onHoldTimeChanged( oldValue );
      if ( holdTimeListeners != null ) {
        final ValueChangeSupport listeners = (ValueChangeSupport) holdTimeListeners.get( this );
        if ( listeners != null ) {
          listeners.fireValueChanged( holdTimeParameter(), holdTime, (int) oldValue );
        }
      }
    }

  }

  protected void onHoldTimeChanged( int oldValue ) {
    assert checkRamonaCodeGen( isAccessible() );
  }

  /**
   * The default of 20 lies inside the 0..127 range that applyHoldTime enforces.
   */
  protected byte holdTime = 20;
  public void addHoldTimeListener( ValueListener listener ) {
    assert checkRamonaCodeGen( listener != null );
    assert checkRamonaCodeGen( isAccessible() );
    assert checkRamonaCodeGen( !isDisposed() );
    if ( holdTimeListeners == null ) {
      holdTimeListeners = new HashMap();
    }
    ValueChangeSupport listeners = (ValueChangeSupport) holdTimeListeners.get( this );
    if ( listeners == null ) {
      listeners = new ValueChangeSupport();
      holdTimeListeners.put( this, listeners );
    }

    listeners.addListener( listener );
  }

  public void removeHoldTimeListener( ValueListener listener ) {
    assert checkRamonaCodeGen( isAccessible() );
    assert checkRamonaCodeGen( holdTimeListeners != null );
    if ( holdTimeListeners != null ) {
      final ValueChangeSupport listeners = (ValueChangeSupport) holdTimeListeners.get( this );
      if ( listeners != null ) {
        listeners.removeListener( listener );
        if ( listeners.getListenerCount() == 0 ) {
          holdTimeListeners.remove( this );
        }
      }
    }
  }

  private static HashMap holdTimeListeners = null;


  /**
   * Null until a target is set; storeTarget keeps the owner link and the child relation in step
   * with this field.
   */
  protected DeviceTarget target;
  /**
   * Starts at 0; unlike channel, MIDI value and hold time, this value has no narrower bounds.
   */
  protected int offset = 0;
  /**
   * Starts as MANUAL, so getMode returns a non-null mode before any write, matching the non-null
   * rule in storeMode.
   */
  protected ControlMode mode = ControlMode.MANUAL;
  /**
   * Type information comes from the shared DeviceDomain; getBinding, getContext, getSinkInfo and
   * getDomainInfo below return the same instance.
   */
  @Override
  public ClassInfo getClassInfo() {
	  return getDomain();
  }
  @Override
  public Binding3 getBinding() {
	  return getDomain();
  }
  @Override
  public Context3 getContext() {
	  return getDomain();
  }
  @Override
  public com.drarovan.ramona.core.Copy copy() {
	  return copyDevice();
  }
  @Override
  public SinkInfo getSinkInfo() {
	  return getDomain();
  }
  @Override
  public DomainInfo getDomainInfo() {
	  return getDomain();
  }
  @Override
  public DocumentNode copyNode() {
	  return copyDevice();
  }
  @Override
  public DocumentObject copyObject() {
	  return copyDevice();
  }
  @Override
  public com.drarovan.ramona.core.ChangeContext copyChangeContext() {
	  return copyDevice();
  }
  @Override
  public DocRef copyRef() {
	  return copyDevice();
  }
  @Override
  public Object clone() {
	  return copyDevice();
  }
}
