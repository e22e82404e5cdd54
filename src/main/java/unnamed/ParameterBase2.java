/*
 * Abstract base for a parameter object that holds one string property (title) and nineteen double
 * properties, each with its own change notification. Every property follows one path: the setter
 * delegates to an apply method, which returns early when the value is unchanged, stores the new
 * value, runs a protected hook with the old value, and then fires a change to listeners. Listeners
 * are kept in per-property static maps keyed by the parameter instance, and each map is created
 * lazily on the first registration. dispose drops this instance's entry from every map. Copying
 * and the inherited descriptor accessors all route through copy() and getType().
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ParamRef;

import java.util.HashMap;

/**
 * Subclasses inherit the storage for every property and can react to changes by overriding the
 * on...Changed hooks, which run before any listener hears of the change.
 */
public abstract class ParameterBase2 extends PropertyParameterBase implements ParameterProperties {

  protected ParameterBase2() {
  }

  protected final void initialize() {
  }

  /**
   * Removes this instance's listener entries from all twenty static maps before delegating to the
   * superclass, so no map keeps the disposed object as a key. A second call on an already disposed
   * object trips the assertion when assertions are enabled.
   */
  @Override
  public void dispose() {
    assert Checks4.verify(!isDisposed());
    // Each map may still be null if no listener of that kind was ever added to any instance, so
    // every removal is guarded. Removing a key that is absent leaves a HashMap unchanged, so
    // instances that never registered are handled too.
    if( titleListeners != null ) {
      titleListeners.remove( this );
    }
    if( volumeListeners != null ) {
      volumeListeners.remove( this );
    }
    if( panListeners != null ) {
      panListeners.remove( this );
    }
    if( delayListeners != null ) {
      delayListeners.remove( this );
    }
    if( feedbackListeners != null ) {
      feedbackListeners.remove( this );
    }
    if( mixListeners != null ) {
      mixListeners.remove( this );
    }
    if( toneListeners != null ) {
      toneListeners.remove( this );
    }
    if( widthListeners != null ) {
      widthListeners.remove( this );
    }
    if( rateListeners != null ) {
      rateListeners.remove( this );
    }
    if( offsetListeners != null ) {
      offsetListeners.remove( this );
    }
    if( depthListeners != null ) {
      depthListeners.remove( this );
    }
    if( speedListeners != null ) {
      speedListeners.remove( this );
    }
    if( levelListeners != null ) {
      levelListeners.remove( this );
    }
    if( decayListeners != null ) {
      decayListeners.remove( this );
    }
    if( attackListeners != null ) {
      attackListeners.remove( this );
    }
    if( releaseListeners != null ) {
      releaseListeners.remove( this );
    }
    if( thresholdListeners != null ) {
      thresholdListeners.remove( this );
    }
    if( ratioListeners != null ) {
      ratioListeners.remove( this );
    }
    if( kneeListeners != null ) {
      kneeListeners.remove( this );
    }
    if( gateListeners != null ) {
      gateListeners.remove( this );
    }
    // The superclass dispose runs last, after every listener entry for this instance has been
    // cleared.
    super.dispose();
  }

  /**
   * Builds a new object through DescriptorFactory.copyOf and casts the result to ParameterObject.
   * Both casts assume the concrete subclass implements ParameterObject; if it does not, a
   * ClassCastException is thrown at run time. Every copy-style override at the end of the class
   * returns this method's result.
   */
  public ParameterObject copy() {
    return (ParameterObject)new DescriptorFactory().copyOf( (ParameterObject)this );
  }

  /**
   * Returns the shared ParameterType.INSTANCE singleton, which supplies the property descriptors
   * (titleProperty, volumeProperty and the rest) used when events are built. The descriptor
   * getters overridden at the end of the class all return this value.
   */
  public ParameterType getType() {
    return ParameterType.INSTANCE;
  }

  /**
   * Narrows the inherited owner to ParameterOwner by casting. The result is null if the superclass
   * returns null, and the cast throws if the owner is some other type.
   */
  public ParameterOwner getParameterOwner() {
    return (ParameterOwner)super.getOwner();
  }

  /**
   * Creates a new event object on every call. It pairs this instance with the title descriptor
   * from getType(), so listeners can tell which object and which property changed.
   */
  public ParamRef createTitleEvent() {
    assert Checks4.verify(isAccessAllowed());
    return new ParamRef( this, getType().titleProperty() );
  }

  // PROPERTY: Title

  private static HashMap titleListeners;

  /**
   * Starts as the empty string rather than null, which matters because applyTitle compares values
   * with equals.
   */
  protected String title = "";

  public String getTitle() {
    assert Checks4.verify(isAccessAllowed());
    return title;
  }

  /**
   * This setter only checks the access assertion and forwards to applyTitle. Subclasses that need
   * to change how updates happen override applyTitle or the onTitleChanged hook.
   */
  public void setTitle( String value ) {
    assert isAccessAllowed();
    applyTitle( value );
  }

  /**
   * Change detection uses String.equals, so setting the same text twice notifies only once. For
   * example, moving from "" to "Lead" stores "Lead", calls onTitleChanged(""), and then fires
   * ("Lead", "") to the registered listeners.
   */
  protected void applyTitle( String value ) {
    assert isAccessAllowed();
    // Null is rejected only through the assertion. With assertions disabled, a null value reaches
    // value.equals below and throws a NullPointerException before any state changes.
    assert value != null;
    if( !value.equals( title ) ) {
      String oldTitle = title;
      title = value;
      // The hook runs after the field is updated, so an override reading getTitle() sees the new
      // text while the argument carries the old text.
      onTitleChanged( oldTitle );
      // The map is null until some instance has added a title listener, and this instance may have
      // no entry, so both cases are skipped without firing.
      if( titleListeners != null ) {
        ValueChangeSupport changeSupport = (ValueChangeSupport)titleListeners.get( this );
        if( changeSupport != null ) {
          // A new event is built for each change, and the values are passed new first, then old.
          changeSupport.fireValueChanged( createTitleEvent(), value, oldTitle );
        }
      }
    }
  }

  /**
   * Empty by default apart from the access assertion. Subclasses override it to react to a title
   * change before listeners are told.
   */
  protected void onTitleChanged( String oldTitle ) {
    assert Checks4.verify(isAccessAllowed());
  }

  /**
   * Listener maps are static, so a single map per property serves every instance, and each
   * instance's entry is found through its own equals and hashCode. Each entry holds one
   * ValueChangeSupport that collects that instance's listeners. Registration is refused by
   * assertion after dispose, because dispose would already have cleared the entry.
   */
  public void addTitleListener( ValueListener listener ) {
    assert Checks4.verify(listener != null);
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(!isDisposed());
    // The map is created lazily on the first registration from any instance, and it stays
    // allocated from then on, even when it becomes empty.
    if( titleListeners == null ) {
      titleListeners = new HashMap();
    }
    ValueChangeSupport changeSupport;
    changeSupport = (ValueChangeSupport)titleListeners.get( this );
    // The first listener for this instance creates its support object. Later listeners reuse it,
    // so each instance has at most one entry per map.
    if( changeSupport == null ) {
      changeSupport = new ValueChangeSupport();
      titleListeners.put( this, changeSupport );
    }
    changeSupport.addListener( listener );
  }

  /**
   * Unregisters a listener and removes this instance's whole entry once its listener count reaches
   * zero, so applyTitle then finds no support and builds no event.
   */
  public void removeTitleListener( ValueListener listener ) {
    assert Checks4.verify(isAccessAllowed());
    // The assertion flags removal before any add. With assertions disabled, the null check on the
    // next line turns that case into a no-op.
    assert Checks4.verify(titleListeners != null);
    if( titleListeners != null ) {
      ValueChangeSupport changeSupport = (ValueChangeSupport)titleListeners.get( this );
      if( changeSupport != null ) {
        changeSupport.removeListener( listener );
        // Whether removing a listener that was never added changes the count depends on
        // ValueChangeSupport. Either way, the entry is dropped only when the count is zero.
        if( changeSupport.getListenerCount() == 0 ) {
          titleListeners.remove( this );
        }
      }
    }
  }

  // /PROPERTY: Title

  // DOUBLE PROPERTY: VolumeParameter

  private static HashMap volumeListeners;

  /**
   * Starts at 0.0. The first setVolume(0.0) is therefore no change and fires nothing.
   */
  protected double volume = 0.0;

  /**
   * Like createTitleEvent, but it builds a DoubleParameter carrying the volume descriptor, and it
   * does so for every change that is fired.
   */
  public DoubleParameter createVolumeEvent() {
    assert Checks4.verify(isAccessAllowed());
    return new DoubleParameter( this, getType().volumeProperty() );
  }

  public double getVolume() {
    assert Checks4.verify(isAccessAllowed());
    return volume;
  }

  /**
   * Uses a plain assert here, while applyVolume uses Checks4.verify. Both checks run only when
   * assertions are enabled.
   */
  public void setVolume( double value ) {
    assert isAccessAllowed();
    applyVolume( value );
  }

  /**
   * Same sequence as applyTitle, but with primitive comparison: store the value, call the hook
   * with the old value, then notify listeners with the new and old values.
   */
  protected void applyVolume( double value ) {
    assert Checks4.verify(isAccessAllowed());
    // The primitive != decides whether anything happens. Because NaN != NaN is true, setting NaN
    // when the field already holds NaN fires again each time. Because 0.0 != -0.0 is false,
    // changing 0.0 to -0.0 neither stores the new value nor notifies anyone.
    if( value != volume ) {
      double oldVolume = volume;
      this.volume = value;
      // Overrides see the updated field and receive the previous value. For example, a change from
      // 0.0 to 0.5 calls onVolumeChanged(0.0) while getVolume() already returns 0.5.
      onVolumeChanged( oldVolume );
      if( volumeListeners != null ) {
        ValueChangeSupport changeSupport = (ValueChangeSupport)volumeListeners.get( this );
        if( changeSupport != null ) {
          // Listeners receive the new value first, then the old one, matching the title path.
          changeSupport.fireValueChanged( createVolumeEvent(), value, oldVolume );
        }
      }
    }
  }

  /**
   * Empty hook for subclasses. It runs only for real changes, never for a repeat of the same
   * value.
   */
  protected void onVolumeChanged( double oldVolume ) {
    assert Checks4.verify(isAccessAllowed());
  }

  /**
   * Same lazy static-map registration as addTitleListener, but held in volumeListeners. A listener
   * added here hears only volume changes of this instance.
   */
  public void addVolumeListener( ValueListener listener ) {
    assert Checks4.verify(listener != null);
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(!isDisposed());
    if( volumeListeners == null ) {
      volumeListeners = new HashMap();
    }
    ValueChangeSupport changeSupport;
    changeSupport = (ValueChangeSupport)volumeListeners.get( this );
    if( changeSupport == null ) {
      changeSupport = new ValueChangeSupport();
      volumeListeners.put( this, changeSupport );
    }
    changeSupport.addListener( listener );
  }

  /**
   * Mirrors removeTitleListener. The volume entry for this instance disappears when its last
   * listener is removed.
   */
  public void removeVolumeListener( ValueListener listener ) {
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(volumeListeners != null);
    if( volumeListeners != null ) {
      ValueChangeSupport changeSupport = (ValueChangeSupport)volumeListeners.get( this );
      if( changeSupport != null ) {
        changeSupport.removeListener( listener );
        // After this removal, applyVolume finds no support for this instance and skips building an
        // event.
        if( changeSupport.getListenerCount() == 0 ) {
          volumeListeners.remove( this );
        }
      }
    }
  }

  // /DOUBLE PROPERTY: VolumeParameter

  // DOUBLE PROPERTY: PanParameter

  private static HashMap panListeners;

  /**
   * Starts at 0.0, like most of the double properties here.
   */
  protected double pan = 0.0;

  public DoubleParameter createPanEvent() {
    assert Checks4.verify(isAccessAllowed());
    return new DoubleParameter( this, getType().panProperty() );
  }

  public double getPan() {
    assert Checks4.verify(isAccessAllowed());
    return pan;
  }

  public void setPan( double value ) {
    assert isAccessAllowed();
    applyPan( value );
  }

  /**
   * Follows the applyVolume sequence for pan: compare with !=, store, call onPanChanged with the
   * old value, then fire to this instance's entry in panListeners if there is one.
   */
  protected void applyPan( double value ) {
    assert Checks4.verify(isAccessAllowed());
    // A repeated value such as 0.25 after 0.25 stops here, with no hook call and no event.
    if( value != pan ) {
      double oldPan = pan;
      this.pan = value;
      onPanChanged( oldPan );
      if( panListeners != null ) {
        ValueChangeSupport changeSupport = (ValueChangeSupport)panListeners.get( this );
        if( changeSupport != null ) {
          changeSupport.fireValueChanged( createPanEvent(), value, oldPan );
        }
      }
    }
  }

  protected void onPanChanged( double oldPan ) {
    assert Checks4.verify(isAccessAllowed());
  }

  public void addPanListener( ValueListener listener ) {
    assert Checks4.verify(listener != null);
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(!isDisposed());
    if( panListeners == null ) {
      panListeners = new HashMap();
    }
    ValueChangeSupport changeSupport;
    changeSupport = (ValueChangeSupport)panListeners.get( this );
    if( changeSupport == null ) {
      changeSupport = new ValueChangeSupport();
      panListeners.put( this, changeSupport );
    }
    changeSupport.addListener( listener );
  }

  public void removePanListener( ValueListener listener ) {
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(panListeners != null);
    if( panListeners != null ) {
      ValueChangeSupport changeSupport = (ValueChangeSupport)panListeners.get( this );
      if( changeSupport != null ) {
        changeSupport.removeListener( listener );
        if( changeSupport.getListenerCount() == 0 ) {
          panListeners.remove( this );
        }
      }
    }
  }

  // /DOUBLE PROPERTY: PanParameter

  // DOUBLE PROPERTY: DelayParameter

  private static HashMap delayListeners;

  /**
   * Starts at 0.0.
   */
  protected double delay = 0.0;

  public DoubleParameter createDelayEvent() {
    assert Checks4.verify(isAccessAllowed());
    return new DoubleParameter( this, getType().delayProperty() );
  }

  public double getDelay() {
    assert Checks4.verify(isAccessAllowed());
    return delay;
  }

  public void setDelay( double value ) {
    assert isAccessAllowed();
    applyDelay( value );
  }

  /**
   * Delay changes go through the same compare, store, hook and notify steps. For example, 0.0 to
   * 0.3 calls onDelayChanged(0.0) and then fires (0.3, 0.0).
   */
  protected void applyDelay( double value ) {
    assert Checks4.verify(isAccessAllowed());
    if( value != delay ) {
      double oldDelay = delay;
      this.delay = value;
      onDelayChanged( oldDelay );
      if( delayListeners != null ) {
        ValueChangeSupport changeSupport = (ValueChangeSupport)delayListeners.get( this );
        if( changeSupport != null ) {
          changeSupport.fireValueChanged( createDelayEvent(), value, oldDelay );
        }
      }
    }
  }

  protected void onDelayChanged( double oldDelay ) {
    assert Checks4.verify(isAccessAllowed());
  }

  public void addDelayListener( ValueListener listener ) {
    assert Checks4.verify(listener != null);
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(!isDisposed());
    if( delayListeners == null ) {
      delayListeners = new HashMap();
    }
    ValueChangeSupport changeSupport;
    changeSupport = (ValueChangeSupport)delayListeners.get( this );
    if( changeSupport == null ) {
      changeSupport = new ValueChangeSupport();
      delayListeners.put( this, changeSupport );
    }
    changeSupport.addListener( listener );
  }

  public void removeDelayListener( ValueListener listener ) {
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(delayListeners != null);
    if( delayListeners != null ) {
      ValueChangeSupport changeSupport = (ValueChangeSupport)delayListeners.get( this );
      if( changeSupport != null ) {
        changeSupport.removeListener( listener );
        if( changeSupport.getListenerCount() == 0 ) {
          delayListeners.remove( this );
        }
      }
    }
  }

  // /DOUBLE PROPERTY: DelayParameter

  // DOUBLE PROPERTY: FeedbackParameter

  private static HashMap feedbackListeners;

  /**
   * Starts at 0.0.
   */
  protected double feedback = 0.0;

  public DoubleParameter createFeedbackEvent() {
    assert Checks4.verify(isAccessAllowed());
    return new DoubleParameter( this, getType().feedbackProperty() );
  }

  public double getFeedback() {
    assert Checks4.verify(isAccessAllowed());
    return feedback;
  }

  public void setFeedback( double value ) {
    assert isAccessAllowed();
    applyFeedback( value );
  }

  /**
   * Stores the new feedback value, then calls onFeedbackChanged with the previous value, then
   * notifies feedbackListeners. If the hook throws, the field already holds the new value and no
   * listener is notified.
   */
  protected void applyFeedback( double value ) {
    assert Checks4.verify(isAccessAllowed());
    if( value != feedback ) {
      double oldFeedback = feedback;
      this.feedback = value;
      onFeedbackChanged( oldFeedback );
      if( feedbackListeners != null ) {
        ValueChangeSupport changeSupport = (ValueChangeSupport)feedbackListeners.get( this );
        if( changeSupport != null ) {
          changeSupport.fireValueChanged( createFeedbackEvent(), value, oldFeedback );
        }
      }
    }
  }

  protected void onFeedbackChanged( double oldFeedback ) {
    assert Checks4.verify(isAccessAllowed());
  }

  public void addFeedbackListener( ValueListener listener ) {
    assert Checks4.verify(listener != null);
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(!isDisposed());
    if( feedbackListeners == null ) {
      feedbackListeners = new HashMap();
    }
    ValueChangeSupport changeSupport;
    changeSupport = (ValueChangeSupport)feedbackListeners.get( this );
    if( changeSupport == null ) {
      changeSupport = new ValueChangeSupport();
      feedbackListeners.put( this, changeSupport );
    }
    changeSupport.addListener( listener );
  }

  public void removeFeedbackListener( ValueListener listener ) {
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(feedbackListeners != null);
    if( feedbackListeners != null ) {
      ValueChangeSupport changeSupport = (ValueChangeSupport)feedbackListeners.get( this );
      if( changeSupport != null ) {
        changeSupport.removeListener( listener );
        if( changeSupport.getListenerCount() == 0 ) {
          feedbackListeners.remove( this );
        }
      }
    }
  }

  // /DOUBLE PROPERTY: FeedbackParameter

  // DOUBLE PROPERTY: MixParameter

  private static HashMap mixListeners;

  /**
   * Starts at 1.0, one of the four doubles (mix, tone, ratio, knee) whose initial value is not
   * zero. Setting 1.0 on a fresh object fires nothing.
   */
  protected double mix = 1.0;

  public DoubleParameter createMixEvent() {
    assert Checks4.verify(isAccessAllowed());
    return new DoubleParameter( this, getType().mixProperty() );
  }

  public double getMix() {
    assert Checks4.verify(isAccessAllowed());
    return mix;
  }

  public void setMix( double value ) {
    assert isAccessAllowed();
    applyMix( value );
  }

  /**
   * Same apply sequence for mix. For example, 1.0 to 0.5 calls onMixChanged(1.0) and then fires
   * (0.5, 1.0).
   */
  protected void applyMix( double value ) {
    assert Checks4.verify(isAccessAllowed());
    if( value != mix ) {
      double oldMix = mix;
      this.mix = value;
      onMixChanged( oldMix );
      if( mixListeners != null ) {
        ValueChangeSupport changeSupport = (ValueChangeSupport)mixListeners.get( this );
        if( changeSupport != null ) {
          changeSupport.fireValueChanged( createMixEvent(), value, oldMix );
        }
      }
    }
  }

  protected void onMixChanged( double oldMix ) {
    assert Checks4.verify(isAccessAllowed());
  }

  public void addMixListener( ValueListener listener ) {
    assert Checks4.verify(listener != null);
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(!isDisposed());
    if( mixListeners == null ) {
      mixListeners = new HashMap();
    }
    ValueChangeSupport changeSupport;
    changeSupport = (ValueChangeSupport)mixListeners.get( this );
    if( changeSupport == null ) {
      changeSupport = new ValueChangeSupport();
      mixListeners.put( this, changeSupport );
    }
    changeSupport.addListener( listener );
  }

  public void removeMixListener( ValueListener listener ) {
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(mixListeners != null);
    if( mixListeners != null ) {
      ValueChangeSupport changeSupport = (ValueChangeSupport)mixListeners.get( this );
      if( changeSupport != null ) {
        changeSupport.removeListener( listener );
        if( changeSupport.getListenerCount() == 0 ) {
          mixListeners.remove( this );
        }
      }
    }
  }

  // /DOUBLE PROPERTY: MixParameter

  // DOUBLE PROPERTY: ToneParameter

  private static HashMap toneListeners;

  /**
   * Starts at 1.0, so the first change away from it reports an old value of 1.0.
   */
  protected double tone = 1.0;

  public DoubleParameter createToneEvent() {
    assert Checks4.verify(isAccessAllowed());
    return new DoubleParameter( this, getType().toneProperty() );
  }

  public double getTone() {
    assert Checks4.verify(isAccessAllowed());
    return tone;
  }

  public void setTone( double value ) {
    assert isAccessAllowed();
    applyTone( value );
  }

  /**
   * Tone changes run the shared sequence, and the event comes from createToneEvent with the tone
   * descriptor.
   */
  protected void applyTone( double value ) {
    assert Checks4.verify(isAccessAllowed());
    if( value != tone ) {
      double oldTone = tone;
      this.tone = value;
      onToneChanged( oldTone );
      if( toneListeners != null ) {
        ValueChangeSupport changeSupport = (ValueChangeSupport)toneListeners.get( this );
        if( changeSupport != null ) {
          changeSupport.fireValueChanged( createToneEvent(), value, oldTone );
        }
      }
    }
  }

  protected void onToneChanged( double oldTone ) {
    assert Checks4.verify(isAccessAllowed());
  }

  public void addToneListener( ValueListener listener ) {
    assert Checks4.verify(listener != null);
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(!isDisposed());
    if( toneListeners == null ) {
      toneListeners = new HashMap();
    }
    ValueChangeSupport changeSupport;
    changeSupport = (ValueChangeSupport)toneListeners.get( this );
    if( changeSupport == null ) {
      changeSupport = new ValueChangeSupport();
      toneListeners.put( this, changeSupport );
    }
    changeSupport.addListener( listener );
  }

  public void removeToneListener( ValueListener listener ) {
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(toneListeners != null);
    if( toneListeners != null ) {
      ValueChangeSupport changeSupport = (ValueChangeSupport)toneListeners.get( this );
      if( changeSupport != null ) {
        changeSupport.removeListener( listener );
        if( changeSupport.getListenerCount() == 0 ) {
          toneListeners.remove( this );
        }
      }
    }
  }

  // /DOUBLE PROPERTY: ToneParameter

  // DOUBLE PROPERTY: WidthParameter

  private static HashMap widthListeners;

  /**
   * Starts at 0.0.
   */
  protected double width = 0.0;

  public DoubleParameter createWidthEvent() {
    assert Checks4.verify(isAccessAllowed());
    return new DoubleParameter( this, getType().widthProperty() );
  }

  public double getWidth() {
    assert Checks4.verify(isAccessAllowed());
    return width;
  }

  public void setWidth( double value ) {
    assert isAccessAllowed();
    applyWidth( value );
  }

  /**
   * Width follows the same rule: only a value that differs by != is stored and announced, first to
   * onWidthChanged, then to widthListeners.
   */
  protected void applyWidth( double value ) {
    assert Checks4.verify(isAccessAllowed());
    if( value != width ) {
      double oldWidth = width;
      this.width = value;
      onWidthChanged( oldWidth );
      if( widthListeners != null ) {
        ValueChangeSupport changeSupport = (ValueChangeSupport)widthListeners.get( this );
        if( changeSupport != null ) {
          changeSupport.fireValueChanged( createWidthEvent(), value, oldWidth );
        }
      }
    }
  }

  protected void onWidthChanged( double oldWidth ) {
    assert Checks4.verify(isAccessAllowed());
  }

  public void addWidthListener( ValueListener listener ) {
    assert Checks4.verify(listener != null);
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(!isDisposed());
    if( widthListeners == null ) {
      widthListeners = new HashMap();
    }
    ValueChangeSupport changeSupport;
    changeSupport = (ValueChangeSupport)widthListeners.get( this );
    if( changeSupport == null ) {
      changeSupport = new ValueChangeSupport();
      widthListeners.put( this, changeSupport );
    }
    changeSupport.addListener( listener );
  }

  public void removeWidthListener( ValueListener listener ) {
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(widthListeners != null);
    if( widthListeners != null ) {
      ValueChangeSupport changeSupport = (ValueChangeSupport)widthListeners.get( this );
      if( changeSupport != null ) {
        changeSupport.removeListener( listener );
        if( changeSupport.getListenerCount() == 0 ) {
          widthListeners.remove( this );
        }
      }
    }
  }

  // /DOUBLE PROPERTY: WidthParameter

  // DOUBLE PROPERTY: RateParameter

  private static HashMap rateListeners;

  /**
   * Starts at 0.0.
   */
  protected double rate = 0.0;

  public DoubleParameter createRateEvent() {
    assert Checks4.verify(isAccessAllowed());
    return new DoubleParameter( this, getType().rateProperty() );
  }

  public double getRate() {
    assert Checks4.verify(isAccessAllowed());
    return rate;
  }

  public void setRate( double value ) {
    assert isAccessAllowed();
    applyRate( value );
  }

  /**
   * Rate changes are stored before the hook and the listeners run, so both observe getRate()
   * returning the new value.
   */
  protected void applyRate( double value ) {
    assert Checks4.verify(isAccessAllowed());
    if( value != rate ) {
      double oldRate = rate;
      this.rate = value;
      onRateChanged( oldRate );
      if( rateListeners != null ) {
        ValueChangeSupport changeSupport = (ValueChangeSupport)rateListeners.get( this );
        if( changeSupport != null ) {
          changeSupport.fireValueChanged( createRateEvent(), value, oldRate );
        }
      }
    }
  }

  protected void onRateChanged( double oldRate ) {
    assert Checks4.verify(isAccessAllowed());
  }

  public void addRateListener( ValueListener listener ) {
    assert Checks4.verify(listener != null);
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(!isDisposed());
    if( rateListeners == null ) {
      rateListeners = new HashMap();
    }
    ValueChangeSupport changeSupport;
    changeSupport = (ValueChangeSupport)rateListeners.get( this );
    if( changeSupport == null ) {
      changeSupport = new ValueChangeSupport();
      rateListeners.put( this, changeSupport );
    }
    changeSupport.addListener( listener );
  }

  public void removeRateListener( ValueListener listener ) {
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(rateListeners != null);
    if( rateListeners != null ) {
      ValueChangeSupport changeSupport = (ValueChangeSupport)rateListeners.get( this );
      if( changeSupport != null ) {
        changeSupport.removeListener( listener );
        if( changeSupport.getListenerCount() == 0 ) {
          rateListeners.remove( this );
        }
      }
    }
  }

  // /DOUBLE PROPERTY: RateParameter

  // DOUBLE PROPERTY: OffsetParameter

  private static HashMap offsetListeners;

  /**
   * Starts at 0.0, so -0.0 counts as equal to it and is not stored.
   */
  protected double offset = 0.0;

  public DoubleParameter createOffsetEvent() {
    assert Checks4.verify(isAccessAllowed());
    return new DoubleParameter( this, getType().offsetProperty() );
  }

  public double getOffset() {
    assert Checks4.verify(isAccessAllowed());
    return offset;
  }

  public void setOffset( double value ) {
    assert isAccessAllowed();
    applyOffset( value );
  }

  /**
   * Offset uses the shared sequence. For example, 0.0 to -2.0 calls onOffsetChanged(0.0) and then
   * fires (-2.0, 0.0).
   */
  protected void applyOffset( double value ) {
    assert Checks4.verify(isAccessAllowed());
    if( value != offset ) {
      double oldOffset = offset;
      this.offset = value;
      onOffsetChanged( oldOffset );
      if( offsetListeners != null ) {
        ValueChangeSupport changeSupport = (ValueChangeSupport)offsetListeners.get( this );
        if( changeSupport != null ) {
          changeSupport.fireValueChanged( createOffsetEvent(), value, oldOffset );
        }
      }
    }
  }

  protected void onOffsetChanged( double oldOffset ) {
    assert Checks4.verify(isAccessAllowed());
  }

  public void addOffsetListener( ValueListener listener ) {
    assert Checks4.verify(listener != null);
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(!isDisposed());
    if( offsetListeners == null ) {
      offsetListeners = new HashMap();
    }
    ValueChangeSupport changeSupport;
    changeSupport = (ValueChangeSupport)offsetListeners.get( this );
    if( changeSupport == null ) {
      changeSupport = new ValueChangeSupport();
      offsetListeners.put( this, changeSupport );
    }
    changeSupport.addListener( listener );
  }

  public void removeOffsetListener( ValueListener listener ) {
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(offsetListeners != null);
    if( offsetListeners != null ) {
      ValueChangeSupport changeSupport = (ValueChangeSupport)offsetListeners.get( this );
      if( changeSupport != null ) {
        changeSupport.removeListener( listener );
        if( changeSupport.getListenerCount() == 0 ) {
          offsetListeners.remove( this );
        }
      }
    }
  }

  // /DOUBLE PROPERTY: OffsetParameter

  // DOUBLE PROPERTY: DepthParameter

  private static HashMap depthListeners;

  /**
   * Starts at 0.0.
   */
  protected double depth = 0.0;

  public DoubleParameter createDepthEvent() {
    assert Checks4.verify(isAccessAllowed());
    return new DoubleParameter( this, getType().depthProperty() );
  }

  public double getDepth() {
    assert Checks4.verify(isAccessAllowed());
    return depth;
  }

  public void setDepth( double value ) {
    assert isAccessAllowed();
    applyDepth( value );
  }

  /**
   * Depth changes notify only this instance's entry in depthListeners, even though that map is
   * shared by all instances.
   */
  protected void applyDepth( double value ) {
    assert Checks4.verify(isAccessAllowed());
    if( value != depth ) {
      double oldDepth = depth;
      this.depth = value;
      onDepthChanged( oldDepth );
      if( depthListeners != null ) {
        ValueChangeSupport changeSupport = (ValueChangeSupport)depthListeners.get( this );
        if( changeSupport != null ) {
          changeSupport.fireValueChanged( createDepthEvent(), value, oldDepth );
        }
      }
    }
  }

  protected void onDepthChanged( double oldDepth ) {
    assert Checks4.verify(isAccessAllowed());
  }

  public void addDepthListener( ValueListener listener ) {
    assert Checks4.verify(listener != null);
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(!isDisposed());
    if( depthListeners == null ) {
      depthListeners = new HashMap();
    }
    ValueChangeSupport changeSupport;
    changeSupport = (ValueChangeSupport)depthListeners.get( this );
    if( changeSupport == null ) {
      changeSupport = new ValueChangeSupport();
      depthListeners.put( this, changeSupport );
    }
    changeSupport.addListener( listener );
  }

  public void removeDepthListener( ValueListener listener ) {
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(depthListeners != null);
    if( depthListeners != null ) {
      ValueChangeSupport changeSupport = (ValueChangeSupport)depthListeners.get( this );
      if( changeSupport != null ) {
        changeSupport.removeListener( listener );
        if( changeSupport.getListenerCount() == 0 ) {
          depthListeners.remove( this );
        }
      }
    }
  }

  // /DOUBLE PROPERTY: DepthParameter

  // DOUBLE PROPERTY: SpeedParameter

  private static HashMap speedListeners;

  /**
   * Starts at 0.0.
   */
  protected double speed = 0.0;

  public DoubleParameter createSpeedEvent() {
    assert Checks4.verify(isAccessAllowed());
    return new DoubleParameter( this, getType().speedProperty() );
  }

  public double getSpeed() {
    assert Checks4.verify(isAccessAllowed());
    return speed;
  }

  public void setSpeed( double value ) {
    assert isAccessAllowed();
    applySpeed( value );
  }

  /**
   * Speed follows the shared apply sequence, and a hook override runs before any speed listener.
   */
  protected void applySpeed( double value ) {
    assert Checks4.verify(isAccessAllowed());
    if( value != speed ) {
      double oldSpeed = speed;
      this.speed = value;
      onSpeedChanged( oldSpeed );
      if( speedListeners != null ) {
        ValueChangeSupport changeSupport = (ValueChangeSupport)speedListeners.get( this );
        if( changeSupport != null ) {
          changeSupport.fireValueChanged( createSpeedEvent(), value, oldSpeed );
        }
      }
    }
  }

  protected void onSpeedChanged( double oldSpeed ) {
    assert Checks4.verify(isAccessAllowed());
  }

  public void addSpeedListener( ValueListener listener ) {
    assert Checks4.verify(listener != null);
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(!isDisposed());
    if( speedListeners == null ) {
      speedListeners = new HashMap();
    }
    ValueChangeSupport changeSupport;
    changeSupport = (ValueChangeSupport)speedListeners.get( this );
    if( changeSupport == null ) {
      changeSupport = new ValueChangeSupport();
      speedListeners.put( this, changeSupport );
    }
    changeSupport.addListener( listener );
  }

  public void removeSpeedListener( ValueListener listener ) {
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(speedListeners != null);
    if( speedListeners != null ) {
      ValueChangeSupport changeSupport = (ValueChangeSupport)speedListeners.get( this );
      if( changeSupport != null ) {
        changeSupport.removeListener( listener );
        if( changeSupport.getListenerCount() == 0 ) {
          speedListeners.remove( this );
        }
      }
    }
  }

  // /DOUBLE PROPERTY: SpeedParameter

  // DOUBLE PROPERTY: LevelParameter

  private static HashMap levelListeners;

  /**
   * Starts at 0.0.
   */
  protected double level = 0.0;

  public DoubleParameter createLevelEvent() {
    assert Checks4.verify(isAccessAllowed());
    return new DoubleParameter( this, getType().levelProperty() );
  }

  public double getLevel() {
    assert Checks4.verify(isAccessAllowed());
    return level;
  }

  public void setLevel( double value ) {
    assert isAccessAllowed();
    applyLevel( value );
  }

  /**
   * Level changes are stored, then passed as the old value to onLevelChanged, then fired to
   * levelListeners.
   */
  protected void applyLevel( double value ) {
    assert Checks4.verify(isAccessAllowed());
    if( value != level ) {
      double oldLevel = level;
      this.level = value;
      onLevelChanged( oldLevel );
      if( levelListeners != null ) {
        ValueChangeSupport changeSupport = (ValueChangeSupport)levelListeners.get( this );
        if( changeSupport != null ) {
          changeSupport.fireValueChanged( createLevelEvent(), value, oldLevel );
        }
      }
    }
  }

  protected void onLevelChanged( double oldLevel ) {
    assert Checks4.verify(isAccessAllowed());
  }

  public void addLevelListener( ValueListener listener ) {
    assert Checks4.verify(listener != null);
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(!isDisposed());
    if( levelListeners == null ) {
      levelListeners = new HashMap();
    }
    ValueChangeSupport changeSupport;
    changeSupport = (ValueChangeSupport)levelListeners.get( this );
    if( changeSupport == null ) {
      changeSupport = new ValueChangeSupport();
      levelListeners.put( this, changeSupport );
    }
    changeSupport.addListener( listener );
  }

  public void removeLevelListener( ValueListener listener ) {
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(levelListeners != null);
    if( levelListeners != null ) {
      ValueChangeSupport changeSupport = (ValueChangeSupport)levelListeners.get( this );
      if( changeSupport != null ) {
        changeSupport.removeListener( listener );
        if( changeSupport.getListenerCount() == 0 ) {
          levelListeners.remove( this );
        }
      }
    }
  }

  // /DOUBLE PROPERTY: LevelParameter

  // DOUBLE PROPERTY: DecayParameter

  private static HashMap decayListeners;

  /**
   * Starts at 0.0.
   */
  protected double decay = 0.0;

  public DoubleParameter createDecayEvent() {
    assert Checks4.verify(isAccessAllowed());
    return new DoubleParameter( this, getType().decayProperty() );
  }

  public double getDecay() {
    assert Checks4.verify(isAccessAllowed());
    return decay;
  }

  public void setDecay( double value ) {
    assert isAccessAllowed();
    applyDecay( value );
  }

  /**
   * Decay uses the shared apply sequence. No range is enforced, so any double, including negatives
   * and infinities, is stored as given.
   */
  protected void applyDecay( double value ) {
    assert Checks4.verify(isAccessAllowed());
    if( value != decay ) {
      double oldDecay = decay;
      this.decay = value;
      onDecayChanged( oldDecay );
      if( decayListeners != null ) {
        ValueChangeSupport changeSupport = (ValueChangeSupport)decayListeners.get( this );
        if( changeSupport != null ) {
          changeSupport.fireValueChanged( createDecayEvent(), value, oldDecay );
        }
      }
    }
  }

  protected void onDecayChanged( double oldDecay ) {
    assert Checks4.verify(isAccessAllowed());
  }

  public void addDecayListener( ValueListener listener ) {
    assert Checks4.verify(listener != null);
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(!isDisposed());
    if( decayListeners == null ) {
      decayListeners = new HashMap();
    }
    ValueChangeSupport changeSupport;
    changeSupport = (ValueChangeSupport)decayListeners.get( this );
    if( changeSupport == null ) {
      changeSupport = new ValueChangeSupport();
      decayListeners.put( this, changeSupport );
    }
    changeSupport.addListener( listener );
  }

  public void removeDecayListener( ValueListener listener ) {
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(decayListeners != null);
    if( decayListeners != null ) {
      ValueChangeSupport changeSupport = (ValueChangeSupport)decayListeners.get( this );
      if( changeSupport != null ) {
        changeSupport.removeListener( listener );
        if( changeSupport.getListenerCount() == 0 ) {
          decayListeners.remove( this );
        }
      }
    }
  }

  // /DOUBLE PROPERTY: DecayParameter

  // DOUBLE PROPERTY: AttackParameter

  private static HashMap attackListeners;

  /**
   * Starts at 0.0.
   */
  protected double attack = 0.0;

  public DoubleParameter createAttackEvent() {
    assert Checks4.verify(isAccessAllowed());
    return new DoubleParameter( this, getType().attackProperty() );
  }

  public double getAttack() {
    assert Checks4.verify(isAccessAllowed());
    return attack;
  }

  public void setAttack( double value ) {
    assert isAccessAllowed();
    applyAttack( value );
  }

  /**
   * Attack changes follow the same path: compare, store, hook, then notify with the new and old
   * values.
   */
  protected void applyAttack( double value ) {
    assert Checks4.verify(isAccessAllowed());
    if( value != attack ) {
      double oldAttack = attack;
      this.attack = value;
      onAttackChanged( oldAttack );
      if( attackListeners != null ) {
        ValueChangeSupport changeSupport = (ValueChangeSupport)attackListeners.get( this );
        if( changeSupport != null ) {
          changeSupport.fireValueChanged( createAttackEvent(), value, oldAttack );
        }
      }
    }
  }

  protected void onAttackChanged( double oldAttack ) {
    assert Checks4.verify(isAccessAllowed());
  }

  public void addAttackListener( ValueListener listener ) {
    assert Checks4.verify(listener != null);
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(!isDisposed());
    if( attackListeners == null ) {
      attackListeners = new HashMap();
    }
    ValueChangeSupport changeSupport;
    changeSupport = (ValueChangeSupport)attackListeners.get( this );
    if( changeSupport == null ) {
      changeSupport = new ValueChangeSupport();
      attackListeners.put( this, changeSupport );
    }
    changeSupport.addListener( listener );
  }

  public void removeAttackListener( ValueListener listener ) {
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(attackListeners != null);
    if( attackListeners != null ) {
      ValueChangeSupport changeSupport = (ValueChangeSupport)attackListeners.get( this );
      if( changeSupport != null ) {
        changeSupport.removeListener( listener );
        if( changeSupport.getListenerCount() == 0 ) {
          attackListeners.remove( this );
        }
      }
    }
  }

  // /DOUBLE PROPERTY: AttackParameter

  // DOUBLE PROPERTY: ReleaseParameter

  private static HashMap releaseListeners;

  /**
   * Starts at 0.0.
   */
  protected double release = 0.0;

  public DoubleParameter createReleaseEvent() {
    assert Checks4.verify(isAccessAllowed());
    return new DoubleParameter( this, getType().releaseProperty() );
  }

  public double getRelease() {
    assert Checks4.verify(isAccessAllowed());
    return release;
  }

  public void setRelease( double value ) {
    assert isAccessAllowed();
    applyRelease( value );
  }

  /**
   * Release changes follow the shared path, and createReleaseEvent builds a new event only when
   * listeners for this instance exist.
   */
  protected void applyRelease( double value ) {
    assert Checks4.verify(isAccessAllowed());
    if( value != release ) {
      double oldRelease = release;
      this.release = value;
      onReleaseChanged( oldRelease );
      if( releaseListeners != null ) {
        ValueChangeSupport changeSupport = (ValueChangeSupport)releaseListeners.get( this );
        if( changeSupport != null ) {
          changeSupport.fireValueChanged( createReleaseEvent(), value, oldRelease );
        }
      }
    }
  }

  protected void onReleaseChanged( double oldRelease ) {
    assert Checks4.verify(isAccessAllowed());
  }

  public void addReleaseListener( ValueListener listener ) {
    assert Checks4.verify(listener != null);
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(!isDisposed());
    if( releaseListeners == null ) {
      releaseListeners = new HashMap();
    }
    ValueChangeSupport changeSupport;
    changeSupport = (ValueChangeSupport)releaseListeners.get( this );
    if( changeSupport == null ) {
      changeSupport = new ValueChangeSupport();
      releaseListeners.put( this, changeSupport );
    }
    changeSupport.addListener( listener );
  }

  public void removeReleaseListener( ValueListener listener ) {
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(releaseListeners != null);
    if( releaseListeners != null ) {
      ValueChangeSupport changeSupport = (ValueChangeSupport)releaseListeners.get( this );
      if( changeSupport != null ) {
        changeSupport.removeListener( listener );
        if( changeSupport.getListenerCount() == 0 ) {
          releaseListeners.remove( this );
        }
      }
    }
  }

  // /DOUBLE PROPERTY: ReleaseParameter

  // DOUBLE PROPERTY: Threshold

  private static HashMap thresholdListeners;

  /**
   * Starts at 0.0.
   */
  protected double threshold = 0.0;

  public DoubleParameter createThresholdEvent() {
    assert Checks4.verify(isAccessAllowed());
    return new DoubleParameter( this, getType().thresholdProperty() );
  }

  public double getThreshold() {
    assert Checks4.verify(isAccessAllowed());
    return threshold;
  }

  public void setThreshold( double value ) {
    assert isAccessAllowed();
    applyThreshold( value );
  }

  /**
   * Threshold uses the same apply sequence. For example, 0.0 to -20.0 calls
   * onThresholdChanged(0.0) and then fires (-20.0, 0.0).
   */
  protected void applyThreshold( double value ) {
    assert Checks4.verify(isAccessAllowed());
    if( value != threshold ) {
      double oldThreshold = threshold;
      this.threshold = value;
      onThresholdChanged( oldThreshold );
      if( thresholdListeners != null ) {
        ValueChangeSupport changeSupport = (ValueChangeSupport)thresholdListeners.get( this );
        if( changeSupport != null ) {
          changeSupport.fireValueChanged( createThresholdEvent(), value, oldThreshold );
        }
      }
    }
  }

  protected void onThresholdChanged( double oldThreshold ) {
    assert Checks4.verify(isAccessAllowed());
  }

  public void addThresholdListener( ValueListener listener ) {
    assert Checks4.verify(listener != null);
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(!isDisposed());
    if( thresholdListeners == null ) {
      thresholdListeners = new HashMap();
    }
    ValueChangeSupport changeSupport;
    changeSupport = (ValueChangeSupport)thresholdListeners.get( this );
    if( changeSupport == null ) {
      changeSupport = new ValueChangeSupport();
      thresholdListeners.put( this, changeSupport );
    }
    changeSupport.addListener( listener );
  }

  public void removeThresholdListener( ValueListener listener ) {
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(thresholdListeners != null);
    if( thresholdListeners != null ) {
      ValueChangeSupport changeSupport = (ValueChangeSupport)thresholdListeners.get( this );
      if( changeSupport != null ) {
        changeSupport.removeListener( listener );
        if( changeSupport.getListenerCount() == 0 ) {
          thresholdListeners.remove( this );
        }
      }
    }
  }

  // /DOUBLE PROPERTY: Threshold

  // DOUBLE PROPERTY: Ratio

  private static HashMap ratioListeners;

  /**
   * Starts at 1.0.
   */
  protected double ratio = 1.0;

  public DoubleParameter createRatioEvent() {
    assert Checks4.verify(isAccessAllowed());
    return new DoubleParameter( this, getType().ratioProperty() );
  }

  public double getRatio() {
    assert Checks4.verify(isAccessAllowed());
    return ratio;
  }

  public void setRatio( double value ) {
    assert isAccessAllowed();
    applyRatio( value );
  }

  /**
   * Ratio changes follow the shared path. For example, 1.0 to 4.0 calls onRatioChanged(1.0) and
   * then fires (4.0, 1.0).
   */
  protected void applyRatio( double value ) {
    assert Checks4.verify(isAccessAllowed());
    if( value != ratio ) {
      double oldRatio = ratio;
      this.ratio = value;
      onRatioChanged( oldRatio );
      if( ratioListeners != null ) {
        ValueChangeSupport changeSupport = (ValueChangeSupport)ratioListeners.get( this );
        if( changeSupport != null ) {
          changeSupport.fireValueChanged( createRatioEvent(), value, oldRatio );
        }
      }
    }
  }

  protected void onRatioChanged( double oldRatio ) {
    assert Checks4.verify(isAccessAllowed());
  }

  public void addRatioListener( ValueListener listener ) {
    assert Checks4.verify(listener != null);
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(!isDisposed());
    if( ratioListeners == null ) {
      ratioListeners = new HashMap();
    }
    ValueChangeSupport changeSupport;
    changeSupport = (ValueChangeSupport)ratioListeners.get( this );
    if( changeSupport == null ) {
      changeSupport = new ValueChangeSupport();
      ratioListeners.put( this, changeSupport );
    }
    changeSupport.addListener( listener );
  }

  public void removeRatioListener( ValueListener listener ) {
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(ratioListeners != null);
    if( ratioListeners != null ) {
      ValueChangeSupport changeSupport = (ValueChangeSupport)ratioListeners.get( this );
      if( changeSupport != null ) {
        changeSupport.removeListener( listener );
        if( changeSupport.getListenerCount() == 0 ) {
          ratioListeners.remove( this );
        }
      }
    }
  }

  // /DOUBLE PROPERTY: Ratio

  // DOUBLE PROPERTY: KneeParameter

  private static HashMap kneeListeners;

  /**
   * Starts at 1.0.
   */
  protected double knee = 1.0;

  public DoubleParameter createKneeEvent() {
    assert Checks4.verify(isAccessAllowed());
    return new DoubleParameter( this, getType().kneeProperty() );
  }

  public double getKnee() {
    assert Checks4.verify(isAccessAllowed());
    return knee;
  }

  public void setKnee( double value ) {
    assert isAccessAllowed();
    applyKnee( value );
  }

  /**
   * Knee uses the same compare, store, hook and notify order as every other double property here.
   */
  protected void applyKnee( double value ) {
    assert Checks4.verify(isAccessAllowed());
    if( value != knee ) {
      double oldKnee = knee;
      this.knee = value;
      onKneeChanged( oldKnee );
      if( kneeListeners != null ) {
        ValueChangeSupport changeSupport = (ValueChangeSupport)kneeListeners.get( this );
        if( changeSupport != null ) {
          changeSupport.fireValueChanged( createKneeEvent(), value, oldKnee );
        }
      }
    }
  }

  protected void onKneeChanged( double oldKnee ) {
    assert Checks4.verify(isAccessAllowed());
  }

  public void addKneeListener( ValueListener listener ) {
    assert Checks4.verify(listener != null);
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(!isDisposed());
    if( kneeListeners == null ) {
      kneeListeners = new HashMap();
    }
    ValueChangeSupport changeSupport;
    changeSupport = (ValueChangeSupport)kneeListeners.get( this );
    if( changeSupport == null ) {
      changeSupport = new ValueChangeSupport();
      kneeListeners.put( this, changeSupport );
    }
    changeSupport.addListener( listener );
  }

  public void removeKneeListener( ValueListener listener ) {
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(kneeListeners != null);
    if( kneeListeners != null ) {
      ValueChangeSupport changeSupport = (ValueChangeSupport)kneeListeners.get( this );
      if( changeSupport != null ) {
        changeSupport.removeListener( listener );
        if( changeSupport.getListenerCount() == 0 ) {
          kneeListeners.remove( this );
        }
      }
    }
  }

  // /DOUBLE PROPERTY: KneeParameter

  // DOUBLE PROPERTY: GateParameter

  private static HashMap gateListeners;

  /**
   * Starts at 0.0.
   */
  protected double gate = 0.0;

  public DoubleParameter createGateEvent() {
    assert Checks4.verify(isAccessAllowed());
    return new DoubleParameter( this, getType().gateProperty() );
  }

  public double getGate() {
    assert Checks4.verify(isAccessAllowed());
    return gate;
  }

  public void setGate( double value ) {
    assert isAccessAllowed();
    applyGate( value );
  }

  /**
   * Gate changes follow the shared apply sequence, notifying this instance's entry in
   * gateListeners after onGateChanged returns.
   */
  protected void applyGate( double value ) {
    assert Checks4.verify(isAccessAllowed());
    if( value != gate ) {
      double oldGate = gate;
      this.gate = value;
      onGateChanged( oldGate );
      if( gateListeners != null ) {
        ValueChangeSupport changeSupport = (ValueChangeSupport)gateListeners.get( this );
        if( changeSupport != null ) {
          changeSupport.fireValueChanged( createGateEvent(), value, oldGate );
        }
      }
    }
  }

  protected void onGateChanged( double oldGate ) {
    assert Checks4.verify(isAccessAllowed());
  }

  public void addGateListener( ValueListener listener ) {
    assert Checks4.verify(listener != null);
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(!isDisposed());
    if( gateListeners == null ) {
      gateListeners = new HashMap();
    }
    ValueChangeSupport changeSupport;
    changeSupport = (ValueChangeSupport)gateListeners.get( this );
    if( changeSupport == null ) {
      changeSupport = new ValueChangeSupport();
      gateListeners.put( this, changeSupport );
    }
    changeSupport.addListener( listener );
  }

  /**
   * Same removal logic as the other properties. The assertion flags removal before any gate
   * listener was added, and the null check keeps that case harmless when assertions are off.
   */
  public void removeGateListener( ValueListener listener ) {
    assert Checks4.verify(isAccessAllowed());
    assert Checks4.verify(gateListeners != null);
    if( gateListeners != null ) {
      ValueChangeSupport changeSupport = (ValueChangeSupport)gateListeners.get( this );
      if( changeSupport != null ) {
        changeSupport.removeListener( listener );
        if( changeSupport.getListenerCount() == 0 ) {
          gateListeners.remove( this );
        }
      }
    }
  }

  // /DOUBLE PROPERTY: GateParameter

  // METHODS

  @Override
  public void checkInvariants() throws InvariantFailedException {
    // Adds no invariants of its own and only runs the superclass checks.
    super.checkInvariants();
  }

  // Covariant overrides of the inherited accessors
  @Override
  public Context3 getContextDescriptor() {
    // Each descriptor getter below returns the same getType() singleton under a narrower return
    // type.
    return getType();
  }

  @Override
  public Owner6 getOwner() {
    // Routes the inherited getOwner through getParameterOwner, so it carries the same cast to
    // ParameterOwner.
    return getParameterOwner();
  }

  @Override
  public Copy duplicate() {
    // Each copy-style override below, including clone, returns copy(), so every duplicate is
    // produced by DescriptorFactory.copyOf.
    return copy();
  }

  @Override
  public ParameterBaseType getBaseDescriptor() {
    return getType();
  }

  @Override
  public PropertyParameterBase copyBase() {
    return copy();
  }

  @Override
  public Descriptor2 getObjectDescriptor() {
    return getType();
  }

  @Override
  public BaseObject copyObject() {
    return copy();
  }

  @Override
  public TypeInfo getTypeInfo() {
    return getType();
  }

  @Override
  public AbstractComponent copyComponent() {
    return copy();
  }

  @Override
  public ParameterDescriptor2 getParameterDescriptor() {
    return getType();
  }

  @Override
  public ItemFactory copyItem() {
    return copy();
  }

  @Override
  public ChangeContext copyChangeContext() {
    return copy();
  }

  @Override
  public Binding3 getBindingDescriptor() {
    return getType();
  }

  /**
   * Returns copy() instead of calling Object.clone, so no field-by-field shallow copy is made
   * here, and CloneNotSupportedException is never thrown.
   */
  @Override
  public Object clone() {
    return copy();
  }

}
