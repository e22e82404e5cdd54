/*
 * Holds one parameter's settings and runs every change through the same path: a parent reference,
 * integer settings in byte, short and int fields, a play mode, and three doubles in [-1, 1]. Each
 * public setter passes its value to an overridable apply step, which clamps numbers to the
 * property's range. That step hands on to an update step that skips unchanged values, records the
 * change, stores it, calls an on...Changed hook and notifies this instance's listeners. Listeners
 * sit in static HashMaps, one per property, keyed by instance and shared by all instances.
 * initialize fills every field directly, with no clamping, recording or events.
 */
package unnamed;

import java.util.HashMap;

/**
 * Abstract with a protected constructor, so only subclasses are instantiated. getState casts this
 * to ParameterState, so that call works only when the concrete subclass implements ParameterState.
 * Each static listener map starts null and is created by the first add call for its property on
 * any instance. A HashMap holds its keys strongly, so an instance with listeners stays reachable
 * from these maps until its entries are removed, either by the remove methods or by dispose.
 */
public abstract class AbstractParameter19 extends DocRef
          implements ParameterSource {

   /********************************************************************************************************************
    *
    * fields
    *
    *******************************************************************************************************************/

   /**
    * the parent
    */
   protected Copyable2 parent;

   /**
    * parent listeners
    */
   private static HashMap parentListeners;

   /**
    * the raw value
    */
   protected int rawValue = -1;

   /**
    * rawValue listeners
    */
   private static HashMap rawValueListeners;

   /**
    * value in [0, 127]
    */
   protected byte midiValue = 0;

   /**
    * midiValue listeners
    */
   private static HashMap midiValueListeners;

   /**
    * value in [0, 127]
    */
   protected byte controlValue = 0;

   /**
    * controlValue listeners
    */
   private static HashMap controlValueListeners;

   /**
    * value in [1, 127]
    */
   protected byte stepSize = 0;

   /**
    * stepSize listeners
    */
   private static HashMap stepSizeListeners;

   /**
    * value in [1, 127]
    */
   protected byte resolution = 0;

   /**
    * resolution listeners
    */
   private static HashMap resolutionListeners;

   /**
    * value in [0, 127]
    */
   protected byte offset = 0;

   /**
    * offset listeners
    */
   private static HashMap offsetListeners;

   /**
    * value in [0, 127]
    */
   protected byte maxValue = 127;

   /**
    * maxValue listeners
    */
   private static HashMap maxValueListeners;

   /**
    * value in [0, 128]
    */
   protected short intensity = 0;

   /**
    * intensity listeners
    */
   private static HashMap intensityListeners;

   /**
    * value in [0, 128]
    */
   protected short depth = 0;

   /**
    * depth listeners
    */
   private static HashMap depthListeners;

   /**
    * value in [0, 128]
    */
   protected short centerValue = 0;

   /**
    * centerValue listeners
    */
   private static HashMap centerValueListeners;

   /**
    * value in [0, 128]
    */
   protected short spread = 0;

   /**
    * spread listeners
    */
   private static HashMap spreadListeners;

   /**
    * value in [0, 128]
    */
   protected short lowBound = 0;

   /**
    * lowBound listeners
    */
   private static HashMap lowBoundListeners;

   /**
    * value in [0, 128]
    */
   protected short highBound = 0;

   /**
    * highBound listeners
    */
   private static HashMap highBoundListeners;

   /**
    * the play mode
    */
   protected PlayMode playMode = PlayMode.ALWAYS_PLAY;

   /**
    * playMode listeners
    */
   private static HashMap playModeListeners;

   /**
    * value in [-1, 1]
    */
   protected double lowerLimit = 0;

   /**
    * lowerLimit listeners
    */
   private static HashMap lowerLimitListeners;

   /**
    * value in [-1, 1]
    */
   protected double upperLimit = 0;

   /**
    * upperLimit listeners
    */
   private static HashMap upperLimitListeners;

   /**
    * value in [-1, 1]
    */
   protected double normalizedValue = 0;

   /**
    * normalizedValue listeners
    */
   private static HashMap normalizedValueListeners;

   /********************************************************************************************************************
    *
    * construction
    *
    *******************************************************************************************************************/

   /**
    * Constructor
    */
   protected AbstractParameter19() {
      // Only runs the superclass constructor. The fields keep their declared defaults until
      // initialize or a setter replaces them: rawValue -1, maxValue 127, playMode ALWAYS_PLAY and
      // 0 for the rest. No listener map is touched here.
      super();
   }

   /**
    * initializes all properties
    */
   protected final void initialize( final Copyable2 parent, final int rawValue, final int midiValue, final int controlValue, final int stepSize, final int resolution, final int offset, final int maxValue, final int intensity, final int depth, final int centerValue, final int spread, final int lowBound, final int highBound, final PlayMode playMode, final double lowerLimit, final double upperLimit, final double normalizedValue ) {
      // Writes each argument straight into its field, so nothing is clamped, recorded, passed to
      // an on...Changed hook or sent to listeners; callers must already respect each range. The
      // narrowing casts keep only the low bits: 200 as a byte becomes -56, and 40000 as a short
      // becomes -25536. The byte fields cover values up to 127. intensity, depth, centerValue,
      // spread, lowBound and highBound use short because their range reaches 128, one past byte's
      // maximum. playMode and the doubles are stored exactly as given.
      if ( parent != null ) {
         // init parent
         this.parent = parent;
         // Only a non-null parent is stored and attached. With null, the current parent field is
         // left as it was. Unlike updateParent, a previous parent is not detached and the new one
         // is not attached as a reference.
         this.parent.setOwner( getScheme().parentProperty(), this );
      }

      // init rawValue
      this.rawValue = rawValue;

      // init midiValue
      this.midiValue = ( byte ) midiValue;

      // init controlValue
      this.controlValue = ( byte ) controlValue;

      // init stepSize
      this.stepSize = ( byte ) stepSize;

      // init resolution
      this.resolution = ( byte ) resolution;

      // init offset
      this.offset = ( byte ) offset;

      // init maxValue
      this.maxValue = ( byte ) maxValue;

      // init intensity
      this.intensity = ( short ) intensity;

      // init depth
      this.depth = ( short ) depth;

      // init centerValue
      this.centerValue = ( short ) centerValue;

      // init spread
      this.spread = ( short ) spread;

      // init lowBound
      this.lowBound = ( short ) lowBound;

      // init highBound
      this.highBound = ( short ) highBound;

      // init playMode
      this.playMode = playMode;

      // init lowerLimit
      this.lowerLimit = lowerLimit;

      // init upperLimit
      this.upperLimit = upperLimit;

      // init normalizedValue
      this.normalizedValue = normalizedValue;
   }

   /********************************************************************************************************************
    *
    * disposing
    *
    *******************************************************************************************************************/

   /**
    * removes all listeners registered for this instance
    */
   @Override
   public void dispose() {
      // The assertion makes disposing twice an error when assertions are on. Each map is
      // null-checked because it exists only once some instance has added a listener for that
      // property. Removing this instance's key drops its ValueChangeSupport and every listener
      // registered through it, while entries belonging to other instances stay. The maps
      // themselves remain in place for later instances.
      assert CodeGenAssert.check( !isDisposed() );

      // remove from parentListeners
      if ( parentListeners != null )
         parentListeners.remove( this );

      // remove from rawValueListeners
      if ( rawValueListeners != null )
         rawValueListeners.remove( this );

      // remove from midiValueListeners
      if ( midiValueListeners != null )
         midiValueListeners.remove( this );

      // remove from controlValueListeners
      if ( controlValueListeners != null )
         controlValueListeners.remove( this );

      // remove from stepSizeListeners
      if ( stepSizeListeners != null )
         stepSizeListeners.remove( this );

      // remove from resolutionListeners
      if ( resolutionListeners != null )
         resolutionListeners.remove( this );

      // remove from offsetListeners
      if ( offsetListeners != null )
         offsetListeners.remove( this );

      // remove from maxValueListeners
      if ( maxValueListeners != null )
         maxValueListeners.remove( this );

      // remove from intensityListeners
      if ( intensityListeners != null )
         intensityListeners.remove( this );

      // remove from depthListeners
      if ( depthListeners != null )
         depthListeners.remove( this );

      // remove from centerValueListeners
      if ( centerValueListeners != null )
         centerValueListeners.remove( this );

      // remove from spreadListeners
      if ( spreadListeners != null )
         spreadListeners.remove( this );

      // remove from lowBoundListeners
      if ( lowBoundListeners != null )
         lowBoundListeners.remove( this );

      // remove from highBoundListeners
      if ( highBoundListeners != null )
         highBoundListeners.remove( this );

      // remove from playModeListeners
      if ( playModeListeners != null )
         playModeListeners.remove( this );

      // remove from lowerLimitListeners
      if ( lowerLimitListeners != null )
         lowerLimitListeners.remove( this );

      // remove from upperLimitListeners
      if ( upperLimitListeners != null )
         upperLimitListeners.remove( this );

      // remove from normalizedValueListeners
      if ( normalizedValueListeners != null )
         normalizedValueListeners.remove( this );

      // The superclass dispose runs only after this instance's key is gone from all eighteen
      // listener maps, so from here on none of the static maps references it.
      super.dispose();
   }

   /********************************************************************************************************************
    *
    * state
    *
    *******************************************************************************************************************/

   /**
    * returns a copy of this parameter
    */
   public ParameterState getState() {
      // A new DescriptorFactory is made on every call. The cast of this to ParameterState throws
      // ClassCastException if the runtime class does not implement ParameterState. getStateRef,
      // getStateCopy, getStateView and clone all reach this cast through getState.
      final com.drarovan.ramona.core.DescriptorFactory factory = new com.drarovan.ramona.core.DescriptorFactory();
      // The result of copy is cast back to ParameterState, so whatever copy returns must be one,
      // or this line throws ClassCastException.
      return ( ParameterState ) factory.copy( ( ParameterState ) this );
   }

   /****************************************
    *
    * descriptor
    *
    ***************************************/

   /**
    * the scheme of this parameter
    */
   public ParameterScheme getScheme() {
      // Returns ParameterScheme.INSTANCE on every call, so all instances share one scheme. Every
      // property key used for recording changes and building events is read from this object, from
      // parentProperty to normalizedValueProperty. getSpecRef, getSpec and getDescriptor return
      // this same object.
      return ParameterScheme.INSTANCE;
   }

   /********************************************************************************************************************
    *
    * Parent
    *
    *******************************************************************************************************************/

   /**
    * returns 'parent'
    */
   public Copyable2 getParent() {
      // Returns the field as stored, which is null when no parent has been set. initialize with a
      // null parent leaves the field as it was. The value is typed Copyable2 even though setParent
      // takes a ParentRef; applyParent bridges the two with a cast.
      assert CodeGenAssert.check( isAccessAllowed() );

      return parent;
   }

   /**
    * sets 'parent'
    */
   public final void setParent( final ParentRef parent ) {
      // Declared final, so a subclass cannot bypass the apply step; to change how a parent is
      // taken in, it overrides applyParent or updateParent. Every other property follows the same
      // rule with its own final setter.
      assert CodeGenAssert.check( isAccessAllowed() );

      applyParent( parent );
   }

   /**
    * apply new value
    *
    * @param parent the new parent
    */
   protected void applyParent( final ParentRef parent ) {
      // The second assertion requires null or a ParentRef that is also a Copyable2. With
      // assertions off, a ParentRef of another type fails at the cast below with
      // ClassCastException, while null passes through the cast unchanged.
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( parent == null || parent instanceof Copyable2 );
      assert CodeGenAssert.check( isAccessAllowed() );

      // A reference has no range to clamp to, so the value goes on to updateParent as is, unlike
      // in the numeric apply methods.
      updateParent( ( Copyable2 ) parent );
   }

   /**
    * direct (protected) access
    *
    * @param parent your 'parent' instance
    */
   protected void updateParent( final Copyable2 parent ) {
      // Order matters here. The change is recorded before the field moves. The new parent gets its
      // owner and is attached as a reference before onParentChanged and the listeners run. The
      // previous parent's owner is reset with a null key and null owner only after all of them, so
      // hooks and listeners still meet previous before that reset. A subclass calling this
      // directly skips applyParent and its type assertion.
      assert CodeGenAssert.check( parent == null || parent instanceof Copyable2 );
      assert CodeGenAssert.check( isAccessAllowed() );

      // Returns early when nothing changes: both are null, or the current parent equals the new
      // one. Traced: current null and new null give false || false, so it returns. Current A and
      // new A give A.equals(A), so it returns. Current A and new null go ahead, because a
      // conforming A.equals(null) is false. Current null and new B go ahead. Equality, not
      // identity, decides, so a different but equal parent is not taken.
      if ( !( ( this.parent == null && parent != null ) || ( this.parent != null && !this.parent.equals( parent ) ) ) )
         return;

      // record the change
      recordReferenceChange( getScheme().parentProperty(), this, parent, true );

      // change value
      final Copyable2 previous = this.parent;
      // previous is read before this assignment because onParentChanged, the listener call and the
      // closing detach all need the old parent.
      this.parent = parent;

      // The new parent is told it is owned by this instance under the parent property, and is
      // then attached as a reference of this instance.
      if ( parent != null ) {
         // attach to the new parent
         parent.setOwner( getScheme().parentProperty(), this );

         // attach the new parent as a reference
         attachReference( parent );
      }

      // inform derivates
      onParentChanged( previous );

      // fire listeners
      if ( parentListeners != null ) {
         // Nothing is fired unless this instance has a ValueChangeSupport in the map. The event is
         // a new ChangeEvent for the parent property. The new and previous parents passed with it
         // may each be null: the new one when a parent is cleared, the previous one when a parent
         // is first set.
         final ValueChangeSupport support = ( ValueChangeSupport ) parentListeners.get( this );
         if ( support != null )
            support.fireValueChanged( new com.drarovan.ramona.core.ChangeEvent( this, getScheme().parentProperty() ), parent, previous );
      }

      // detach the previous instance
      if ( previous != null )
         previous.setOwner( ( PropertyKey ) null, ( com.drarovan.ramona.core.Copy ) null );
   }

   /**
    * called after the value changed
    */
   protected void onParentChanged( final Copyable2 previous ) {
      // Does nothing but assert access; subclasses override it to react to a new parent. It runs
      // after the field and the new parent's owner are set and before listeners fire, and previous
      // is null on the first assignment.
      assert CodeGenAssert.check( isAccessAllowed() );
   }

   /**
    * Add value listener to 'parent'
    */
   public void addParentListener( final ValueListener listener ) {
      // Asserts a non-null listener and an instance that is not yet disposed. Both checks are
      // skipped when assertions are off.
      assert CodeGenAssert.check( listener != null );
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( !isDisposed() );

      // init HashMap
      if ( parentListeners == null )
         parentListeners = new HashMap();

      // get or create support
      ValueChangeSupport support = ( ValueChangeSupport ) parentListeners.get( this );
      // This is the first parent listener for this instance, so a ValueChangeSupport is created
      // and stored under this instance's key. Later adds for the same instance reuse it.
      if ( support == null ) {
         support = new ValueChangeSupport();
         parentListeners.put( this, support );
      }

      // enable listener
      support.addListener( listener );
   }

   /**
    * remove value listener from 'parent'
    */
   public void removeParentListener( final ValueListener listener ) {
      // When no instance has ever added a parent listener, the map is null. The assertion then
      // fails with assertions on. With assertions off, the null check turns the call into a no-op,
      // as it does for an instance that has no entry.
      assert CodeGenAssert.check( listener != null );
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( parentListeners != null );

      if ( parentListeners != null ) {
         final ValueChangeSupport support = ( ValueChangeSupport ) parentListeners.get( this );
         if ( support != null ) {
            // When the removal leaves no listeners, the entry is dropped, so the static map stops
            // holding this instance as a key. The next add then starts with a new
            // ValueChangeSupport.
            support.removeListener( listener );

            // remove entry
            if ( support.getListenerCount() == 0 )
               parentListeners.remove( this );
         }
      }
   }

   /********************************************************************************************************************
    *
    * RawValue
    *
    *******************************************************************************************************************/

   /**
    * reference to 'rawValue'
    */
   public com.drarovan.ramona.core.IntEvent getRawValueRef() {
      // Builds a new IntEvent for this instance and the rawValue property on each call.
      // updateRawValue asks for one only when it has a support to fire, so each notification
      // carries its own event object.
      assert CodeGenAssert.check( isAccessAllowed() );

      return new com.drarovan.ramona.core.IntEvent( this, getScheme().rawValueProperty() );
   }

   /**
    * returns 'rawValue'
    */
   public int getRawValue() {
      // Reads -1, the field's default, until initialize or a setter changes it. rawValue is the
      // only integer property kept in a full int.
      assert CodeGenAssert.check( isAccessAllowed() );

      return rawValue;
   }

   /**
    * sets 'rawValue'
    */
   public final void setRawValue( final int value ) {
      // Public entry point. Like the other setters it only checks access and delegates, so
      // clamping and change detection happen in the apply and update steps.
      assert CodeGenAssert.check( isAccessAllowed() );

      applyRawValue( value );
   }

   /**
    * apply new value
    *
    * @param value new value
    */
   protected void applyRawValue( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( isAccessAllowed() );

      // The clamp bounds here are int's own minimum and maximum, so every int reaches
      // updateRawValue unchanged: -7 stays -7, and Integer.MAX_VALUE stays Integer.MAX_VALUE.
      updateRawValue( Math.min( Math.max( value, Integer.MIN_VALUE ), Integer.MAX_VALUE ) );
   }

   /**
    * direct (protected) access
    *
    * @param value new value
    */
   protected void updateRawValue( final int value ) {
      // Follows the same sequence as every numeric property. An equal value returns before
      // anything is recorded, so setting 5 twice records and notifies once. Otherwise
      // recordIntChange receives the new value, the field is stored, onRawValueChanged gets the
      // old value, and listeners receive the new and previous values in that order.
      assert CodeGenAssert.check( value >= Integer.MIN_VALUE );
      assert CodeGenAssert.check( value <= Integer.MAX_VALUE );
      assert CodeGenAssert.check( isAccessAllowed() );

      // ignore duplicate values
      if ( value == rawValue )
         return;

      // record the change
      recordIntChange( getScheme().rawValueProperty(), this, value );

      // change value
      final int previous = rawValue;
      // previous was captured just above because after this store the old value is still needed by
      // the hook and by the listener call.
      rawValue = value;

      // inform derivates
      onRawValueChanged( previous );

      // fire listeners
      if ( rawValueListeners != null ) {
         // A null map means no instance has ever added a rawValue listener, and a null support
         // means this instance has none. Either way the update ends without any event.
         final ValueChangeSupport support = ( ValueChangeSupport ) rawValueListeners.get( this );
         if ( support != null )
            support.fireValueChanged( getRawValueRef(), value, previous );
      }
   }

   /**
    * called after the value changed
    */
   protected void onRawValueChanged( final int previous ) {
      // Empty hook, called after the new value is stored and before listeners fire. An override
      // that reads getRawValue therefore sees the new value, while previous holds the old one.
      assert CodeGenAssert.check( isAccessAllowed() );
   }

   /**
    * Add value listener to 'rawValue'
    */
   public void addRawValueListener( final ValueListener listener ) {
      // Mirrors addParentListener: the static map is created on first use, one ValueChangeSupport
      // is kept per instance, and the listener joins it.
      assert CodeGenAssert.check( listener != null );
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( !isDisposed() );

      // init HashMap
      if ( rawValueListeners == null )
         rawValueListeners = new HashMap();

      // get or create support
      ValueChangeSupport support = ( ValueChangeSupport ) rawValueListeners.get( this );
      if ( support == null ) {
         support = new ValueChangeSupport();
         rawValueListeners.put( this, support );
      }

      // enable listener
      support.addListener( listener );
   }

   /**
    * remove value listener from 'rawValue'
    */
   public void removeRawValueListener( final ValueListener listener ) {
      // The map assertion fails when no instance has ever added a rawValue listener. With
      // assertions off, the null checks below make that case a no-op.
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( rawValueListeners != null );

      if ( rawValueListeners != null ) {
         final ValueChangeSupport support = ( ValueChangeSupport ) rawValueListeners.get( this );
         if ( support != null ) {
            // The count is checked after the removal. An emptied support is removed so the map
            // does not keep this instance reachable while it has no listeners.
            support.removeListener( listener );

            // remove entry
            if ( support.getListenerCount() == 0 )
               rawValueListeners.remove( this );
         }
      }
   }

   /********************************************************************************************************************
    *
    * MidiValue
    *
    *******************************************************************************************************************/

   /**
    * reference to 'midiValue'
    */
   public com.drarovan.ramona.core.IntEvent getMidiValueRef() {
      // A new IntEvent per call, tied to midiValueProperty. midiValue listeners receive this
      // object along with each change.
      assert CodeGenAssert.check( isAccessAllowed() );

      return new com.drarovan.ramona.core.IntEvent( this, getScheme().midiValueProperty() );
   }

   /**
    * returns 'midiValue'
    */
   public int getMidiValue() {
      // The stored byte widens to int. Values set through the setters lie in [0, 127], which fits
      // in a byte without a sign change, so the result matches what was set. A value written by
      // initialize outside that range comes back wrapped.
      assert CodeGenAssert.check( isAccessAllowed() );

      return midiValue;
   }

   /**
    * sets 'midiValue'
    */
   public final void setMidiValue( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );

      applyMidiValue( value );
   }

   /**
    * apply new value
    *
    * @param value new value
    */
   protected void applyMidiValue( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( isAccessAllowed() );

      // Clamps with max against 0, then min against 127. For 200, max(200, 0) = 200 and min(200,
      // 127) = 127. -3 gives 0, and 64 stays 64.
      updateMidiValue( Math.min( Math.max( value, 0 ), 127 ) );
   }

   /**
    * direct (protected) access
    *
    * @param value new value
    */
   protected void updateMidiValue( final int value ) {
      // The assertions restate the clamp range. A subclass calling updateMidiValue directly
      // bypasses applyMidiValue, so it must keep the value in [0, 127] itself. With assertions
      // off, a larger value is stored through the byte cast: 130 becomes -126.
      assert CodeGenAssert.check( value >= 0 );
      assert CodeGenAssert.check( value <= 127 );
      assert CodeGenAssert.check( isAccessAllowed() );

      // ignore duplicate values
      if ( value == midiValue )
         return;

      // record the change
      recordIntChange( getScheme().midiValueProperty(), this, value );

      // change value
      final int previous = midiValue;
      // The cast is exact for every value the assertions allow, since 0 through 127 are all valid
      // bytes.
      midiValue = ( byte ) value;

      // inform derivates
      onMidiValueChanged( previous );

      // fire listeners
      if ( midiValueListeners != null ) {
         // Listeners get the int value and the previous byte widened to int, so both normally
         // arrive in [0, 127].
         final ValueChangeSupport support = ( ValueChangeSupport ) midiValueListeners.get( this );
         if ( support != null )
            support.fireValueChanged( getMidiValueRef(), value, previous );
      }
   }

   /**
    * called after the value changed
    */
   protected void onMidiValueChanged( final int previous ) {
      // Hook for subclasses, empty here; previous is the old midiValue as an int.
      assert CodeGenAssert.check( isAccessAllowed() );
   }

   /**
    * Add value listener to 'midiValue'
    */
   public void addMidiValueListener( final ValueListener listener ) {
      // Uses the same registration scheme as the other properties. Each property has its own
      // static map, so a listener added here hears only this instance's midiValue changes.
      assert CodeGenAssert.check( listener != null );
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( !isDisposed() );

      // init HashMap
      if ( midiValueListeners == null )
         midiValueListeners = new HashMap();

      // get or create support
      ValueChangeSupport support = ( ValueChangeSupport ) midiValueListeners.get( this );
      if ( support == null ) {
         support = new ValueChangeSupport();
         midiValueListeners.put( this, support );
      }

      // enable listener
      support.addListener( listener );
   }

   /**
    * remove value listener from 'midiValue'
    */
   public void removeMidiValueListener( final ValueListener listener ) {
      // Removing from an instance that never registered a midiValue listener does nothing once the
      // map exists, because the support lookup returns null.
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( midiValueListeners != null );

      if ( midiValueListeners != null ) {
         final ValueChangeSupport support = ( ValueChangeSupport ) midiValueListeners.get( this );
         if ( support != null ) {
            support.removeListener( listener );

            // remove entry
            if ( support.getListenerCount() == 0 )
               midiValueListeners.remove( this );
         }
      }
   }

   /********************************************************************************************************************
    *
    * ControlValue
    *
    *******************************************************************************************************************/

   /**
    * reference to 'controlValue'
    */
   public com.drarovan.ramona.core.IntEvent getControlValueRef() {
      // Each call yields a fresh IntEvent bound to controlValueProperty. updateControlValue
      // requests one only when a support exists.
      assert CodeGenAssert.check( isAccessAllowed() );

      return new com.drarovan.ramona.core.IntEvent( this, getScheme().controlValueProperty() );
   }

   /**
    * returns 'controlValue'
    */
   public int getControlValue() {
      // Same storage and range as midiValue: a byte widened to int, in [0, 127] when set through
      // the setters.
      assert CodeGenAssert.check( isAccessAllowed() );

      return controlValue;
   }

   /**
    * sets 'controlValue'
    */
   public final void setControlValue( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );

      applyControlValue( value );
   }

   /**
    * apply new value
    *
    * @param value new value
    */
   protected void applyControlValue( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( isAccessAllowed() );

      // 128 clamps to 127 since min(128, 127) = 127. 0 is the lowest value kept, so -1 becomes 0.
      updateControlValue( Math.min( Math.max( value, 0 ), 127 ) );
   }

   /**
    * direct (protected) access
    *
    * @param value new value
    */
   protected void updateControlValue( final int value ) {
      // The duplicate test compares the int argument with the byte field widened to int. A request
      // of 127 against a stored 127 is therefore equal, and nothing is recorded or fired.
      assert CodeGenAssert.check( value >= 0 );
      assert CodeGenAssert.check( value <= 127 );
      assert CodeGenAssert.check( isAccessAllowed() );

      // ignore duplicate values
      if ( value == controlValue )
         return;

      // record the change
      recordIntChange( getScheme().controlValueProperty(), this, value );

      // change value
      final int previous = controlValue;
      // Stored after recordIntChange has been given the new value, and before the hook and
      // listeners run.
      controlValue = ( byte ) value;

      // inform derivates
      onControlValueChanged( previous );

      // fire listeners
      if ( controlValueListeners != null ) {
         // The listener lookup is per instance, so another instance's controlValue listeners stay
         // silent for this change.
         final ValueChangeSupport support = ( ValueChangeSupport ) controlValueListeners.get( this );
         if ( support != null )
            support.fireValueChanged( getControlValueRef(), value, previous );
      }
   }

   /**
    * called after the value changed
    */
   protected void onControlValueChanged( final int previous ) {
      // Empty hook; an override sees the new controlValue through the getter and the old one in
      // previous.
      assert CodeGenAssert.check( isAccessAllowed() );
   }

   /**
    * Add value listener to 'controlValue'
    */
   public void addControlValueListener( final ValueListener listener ) {
      // The not-disposed assertion matters because dispose has already removed this instance from
      // the maps. An entry created afterwards would not be removed by it.
      assert CodeGenAssert.check( listener != null );
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( !isDisposed() );

      // init HashMap
      if ( controlValueListeners == null )
         controlValueListeners = new HashMap();

      // get or create support
      ValueChangeSupport support = ( ValueChangeSupport ) controlValueListeners.get( this );
      if ( support == null ) {
         support = new ValueChangeSupport();
         controlValueListeners.put( this, support );
      }

      // enable listener
      support.addListener( listener );
   }

   /**
    * remove value listener from 'controlValue'
    */
   public void removeControlValueListener( final ValueListener listener ) {
      // The map assertion fails when no instance has added a controlValue listener. With
      // assertions off, the call is a no-op in that case.
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( controlValueListeners != null );

      if ( controlValueListeners != null ) {
         final ValueChangeSupport support = ( ValueChangeSupport ) controlValueListeners.get( this );
         if ( support != null ) {
            support.removeListener( listener );

            // remove entry
            if ( support.getListenerCount() == 0 )
               controlValueListeners.remove( this );
         }
      }
   }

   /********************************************************************************************************************
    *
    * StepSize
    *
    *******************************************************************************************************************/

   /**
    * reference to 'stepSize'
    */
   public com.drarovan.ramona.core.IntEvent getStepSizeRef() {
      assert CodeGenAssert.check( isAccessAllowed() );

      return new com.drarovan.ramona.core.IntEvent( this, getScheme().stepSizeProperty() );
   }

   /**
    * returns 'stepSize'
    */
   public int getStepSize() {
      // Returns 0, the field default, until initialize or a setter changes it. 0 lies below the 1
      // that applyStepSize clamps to, so once set through a setter the value is at least 1.
      assert CodeGenAssert.check( isAccessAllowed() );

      return stepSize;
   }

   /**
    * sets 'stepSize'
    */
   public final void setStepSize( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );

      applyStepSize( value );
   }

   /**
    * apply new value
    *
    * @param value new value
    */
   protected void applyStepSize( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( isAccessAllowed() );

      // The lower bound here is 1, not 0: 0 becomes max(0, 1) = 1, -20 becomes 1, and 500 becomes
      // min(500, 127) = 127.
      updateStepSize( Math.min( Math.max( value, 1 ), 127 ) );
   }

   /**
    * direct (protected) access
    *
    * @param value new value
    */
   protected void updateStepSize( final int value ) {
      // The assertion on 1 means a subclass calling updateStepSize directly must not pass 0.
      assert CodeGenAssert.check( value >= 1 );
      assert CodeGenAssert.check( value <= 127 );
      assert CodeGenAssert.check( isAccessAllowed() );

      // ignore duplicate values
      if ( value == stepSize )
         return;

      // record the change
      recordIntChange( getScheme().stepSizeProperty(), this, value );

      // change value
      final int previous = stepSize;
      // The byte cast is exact for 1 through 127.
      stepSize = ( byte ) value;

      // inform derivates
      onStepSizeChanged( previous );

      // fire listeners
      if ( stepSizeListeners != null ) {
         // Fires only when this instance has stepSize listeners, with a new IntEvent from
         // getStepSizeRef.
         final ValueChangeSupport support = ( ValueChangeSupport ) stepSizeListeners.get( this );
         if ( support != null )
            support.fireValueChanged( getStepSizeRef(), value, previous );
      }
   }

   /**
    * called after the value changed
    */
   protected void onStepSizeChanged( final int previous ) {
      // Empty hook; previous is 0 on the first change after construction, when no initialize call
      // set another value.
      assert CodeGenAssert.check( isAccessAllowed() );
   }

   /**
    * Add value listener to 'stepSize'
    */
   public void addStepSizeListener( final ValueListener listener ) {
      assert CodeGenAssert.check( listener != null );
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( !isDisposed() );

      // init HashMap
      if ( stepSizeListeners == null )
         stepSizeListeners = new HashMap();

      // get or create support
      ValueChangeSupport support = ( ValueChangeSupport ) stepSizeListeners.get( this );
      if ( support == null ) {
         support = new ValueChangeSupport();
         stepSizeListeners.put( this, support );
      }

      // enable listener
      support.addListener( listener );
   }

   /**
    * remove value listener from 'stepSize'
    */
   public void removeStepSizeListener( final ValueListener listener ) {
      // Removing the last stepSize listener drops this instance's entry; removing an unknown
      // listener goes to removeListener as is.
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( stepSizeListeners != null );

      if ( stepSizeListeners != null ) {
         final ValueChangeSupport support = ( ValueChangeSupport ) stepSizeListeners.get( this );
         if ( support != null ) {
            support.removeListener( listener );

            // remove entry
            if ( support.getListenerCount() == 0 )
               stepSizeListeners.remove( this );
         }
      }
   }

   /********************************************************************************************************************
    *
    * Resolution
    *
    *******************************************************************************************************************/

   /**
    * reference to 'resolution'
    */
   public com.drarovan.ramona.core.IntEvent getResolutionRef() {
      assert CodeGenAssert.check( isAccessAllowed() );

      return new com.drarovan.ramona.core.IntEvent( this, getScheme().resolutionProperty() );
   }

   /**
    * returns 'resolution'
    */
   public int getResolution() {
      // Same byte storage and [1, 127] range as stepSize, with 0 as the default before anything is
      // set.
      assert CodeGenAssert.check( isAccessAllowed() );

      return resolution;
   }

   /**
    * sets 'resolution'
    */
   public final void setResolution( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );

      applyResolution( value );
   }

   /**
    * apply new value
    *
    * @param value new value
    */
   protected void applyResolution( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( isAccessAllowed() );

      // A request of 0 becomes 1, and 127 stays 127. After clamping, a value equal to the stored
      // one is dropped in updateResolution, so on a resolution of 1, setting 0 twice changes
      // nothing.
      updateResolution( Math.min( Math.max( value, 1 ), 127 ) );
   }

   /**
    * direct (protected) access
    *
    * @param value new value
    */
   protected void updateResolution( final int value ) {
      // The assertions repeat the clamp range for callers that reach this step without going
      // through applyResolution.
      assert CodeGenAssert.check( value >= 1 );
      assert CodeGenAssert.check( value <= 127 );
      assert CodeGenAssert.check( isAccessAllowed() );

      // ignore duplicate values
      if ( value == resolution )
         return;

      // record the change
      recordIntChange( getScheme().resolutionProperty(), this, value );

      // change value
      final int previous = resolution;
      // Cast to byte only after the recording step; the clamped range keeps the cast exact.
      resolution = ( byte ) value;

      // inform derivates
      onResolutionChanged( previous );

      // fire listeners
      if ( resolutionListeners != null ) {
         final ValueChangeSupport support = ( ValueChangeSupport ) resolutionListeners.get( this );
         if ( support != null )
            support.fireValueChanged( getResolutionRef(), value, previous );
      }
   }

   /**
    * called after the value changed
    */
   protected void onResolutionChanged( final int previous ) {
      // Empty hook, run between the store and the listener call.
      assert CodeGenAssert.check( isAccessAllowed() );
   }

   /**
    * Add value listener to 'resolution'
    */
   public void addResolutionListener( final ValueListener listener ) {
      assert CodeGenAssert.check( listener != null );
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( !isDisposed() );

      // init HashMap
      if ( resolutionListeners == null )
         resolutionListeners = new HashMap();

      // get or create support
      ValueChangeSupport support = ( ValueChangeSupport ) resolutionListeners.get( this );
      if ( support == null ) {
         support = new ValueChangeSupport();
         resolutionListeners.put( this, support );
      }

      // enable listener
      support.addListener( listener );
   }

   /**
    * remove value listener from 'resolution'
    */
   public void removeResolutionListener( final ValueListener listener ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( resolutionListeners != null );

      if ( resolutionListeners != null ) {
         final ValueChangeSupport support = ( ValueChangeSupport ) resolutionListeners.get( this );
         if ( support != null ) {
            support.removeListener( listener );

            // remove entry
            if ( support.getListenerCount() == 0 )
               resolutionListeners.remove( this );
         }
      }
   }

   /********************************************************************************************************************
    *
    * Offset
    *
    *******************************************************************************************************************/

   /**
    * reference to 'offset'
    */
   public com.drarovan.ramona.core.IntEvent getOffsetRef() {
      assert CodeGenAssert.check( isAccessAllowed() );

      return new com.drarovan.ramona.core.IntEvent( this, getScheme().offsetProperty() );
   }

   /**
    * returns 'offset'
    */
   public int getOffset() {
      // The default of 0 is inside the [0, 127] range that the setters keep.
      assert CodeGenAssert.check( isAccessAllowed() );

      return offset;
   }

   /**
    * sets 'offset'
    */
   public final void setOffset( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );

      applyOffset( value );
   }

   /**
    * apply new value
    *
    * @param value new value
    */
   protected void applyOffset( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( isAccessAllowed() );

      // Clamp examples: 140 becomes 127, -5 becomes 0, and 30 stays 30.
      updateOffset( Math.min( Math.max( value, 0 ), 127 ) );
   }

   /**
    * direct (protected) access
    *
    * @param value new value
    */
   protected void updateOffset( final int value ) {
      // Same update sequence as updateMidiValue: duplicate check, record, store, hook, listeners.
      assert CodeGenAssert.check( value >= 0 );
      assert CodeGenAssert.check( value <= 127 );
      assert CodeGenAssert.check( isAccessAllowed() );

      // ignore duplicate values
      if ( value == offset )
         return;

      // record the change
      recordIntChange( getScheme().offsetProperty(), this, value );

      // change value
      final int previous = offset;
      // Exact byte cast for 0 through 127.
      offset = ( byte ) value;

      // inform derivates
      onOffsetChanged( previous );

      // fire listeners
      if ( offsetListeners != null ) {
         // A missing map or missing support ends the update silently after the store and the hook.
         final ValueChangeSupport support = ( ValueChangeSupport ) offsetListeners.get( this );
         if ( support != null )
            support.fireValueChanged( getOffsetRef(), value, previous );
      }
   }

   /**
    * called after the value changed
    */
   protected void onOffsetChanged( final int previous ) {
      assert CodeGenAssert.check( isAccessAllowed() );
   }

   /**
    * Add value listener to 'offset'
    */
   public void addOffsetListener( final ValueListener listener ) {
      assert CodeGenAssert.check( listener != null );
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( !isDisposed() );

      // init HashMap
      if ( offsetListeners == null )
         offsetListeners = new HashMap();

      // get or create support
      ValueChangeSupport support = ( ValueChangeSupport ) offsetListeners.get( this );
      if ( support == null ) {
         support = new ValueChangeSupport();
         offsetListeners.put( this, support );
      }

      // enable listener
      support.addListener( listener );
   }

   /**
    * remove value listener from 'offset'
    */
   public void removeOffsetListener( final ValueListener listener ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( offsetListeners != null );

      if ( offsetListeners != null ) {
         final ValueChangeSupport support = ( ValueChangeSupport ) offsetListeners.get( this );
         if ( support != null ) {
            support.removeListener( listener );

            // remove entry
            if ( support.getListenerCount() == 0 )
               offsetListeners.remove( this );
         }
      }
   }

   /********************************************************************************************************************
    *
    * MaxValue
    *
    *******************************************************************************************************************/

   /**
    * reference to 'maxValue'
    */
   public com.drarovan.ramona.core.IntEvent getMaxValueRef() {
      assert CodeGenAssert.check( isAccessAllowed() );

      return new com.drarovan.ramona.core.IntEvent( this, getScheme().maxValueProperty() );
   }

   /**
    * returns 'maxValue'
    */
   public int getMaxValue() {
      // Defaults to 127, the top of its range, while the other byte properties default to 0. With
      // no setter or initialize call, getMaxValue returns 127.
      assert CodeGenAssert.check( isAccessAllowed() );

      return maxValue;
   }

   /**
    * sets 'maxValue'
    */
   public final void setMaxValue( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );

      applyMaxValue( value );
   }

   /**
    * apply new value
    *
    * @param value new value
    */
   protected void applyMaxValue( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( isAccessAllowed() );

      // 1000 becomes 127 and -1 becomes 0. Setting 127 on a new instance changes nothing, because
      // it equals the default.
      updateMaxValue( Math.min( Math.max( value, 0 ), 127 ) );
   }

   /**
    * direct (protected) access
    *
    * @param value new value
    */
   protected void updateMaxValue( final int value ) {
      // Direct callers must stay within [0, 127]; the assertions reject anything else when
      // enabled.
      assert CodeGenAssert.check( value >= 0 );
      assert CodeGenAssert.check( value <= 127 );
      assert CodeGenAssert.check( isAccessAllowed() );

      // ignore duplicate values
      if ( value == maxValue )
         return;

      // record the change
      recordIntChange( getScheme().maxValueProperty(), this, value );

      // change value
      final int previous = maxValue;
      // 127 is byte's largest value, so even the top of the range is stored exactly.
      maxValue = ( byte ) value;

      // inform derivates
      onMaxValueChanged( previous );

      // fire listeners
      if ( maxValueListeners != null ) {
         // Listeners receive the new value and the previous one, which is 127 on the first change
         // of a new instance.
         final ValueChangeSupport support = ( ValueChangeSupport ) maxValueListeners.get( this );
         if ( support != null )
            support.fireValueChanged( getMaxValueRef(), value, previous );
      }
   }

   /**
    * called after the value changed
    */
   protected void onMaxValueChanged( final int previous ) {
      assert CodeGenAssert.check( isAccessAllowed() );
   }

   /**
    * Add value listener to 'maxValue'
    */
   public void addMaxValueListener( final ValueListener listener ) {
      assert CodeGenAssert.check( listener != null );
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( !isDisposed() );

      // init HashMap
      if ( maxValueListeners == null )
         maxValueListeners = new HashMap();

      // get or create support
      ValueChangeSupport support = ( ValueChangeSupport ) maxValueListeners.get( this );
      if ( support == null ) {
         support = new ValueChangeSupport();
         maxValueListeners.put( this, support );
      }

      // enable listener
      support.addListener( listener );
   }

   /**
    * remove value listener from 'maxValue'
    */
   public void removeMaxValueListener( final ValueListener listener ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( maxValueListeners != null );

      if ( maxValueListeners != null ) {
         final ValueChangeSupport support = ( ValueChangeSupport ) maxValueListeners.get( this );
         if ( support != null ) {
            support.removeListener( listener );

            // remove entry
            if ( support.getListenerCount() == 0 )
               maxValueListeners.remove( this );
         }
      }
   }

   /********************************************************************************************************************
    *
    * Intensity
    *
    *******************************************************************************************************************/

   /**
    * reference to 'intensity'
    */
   public com.drarovan.ramona.core.IntEvent getIntensityRef() {
      // Returns a fresh IntEvent for intensityProperty, although the field behind it is a short.
      assert CodeGenAssert.check( isAccessAllowed() );

      return new com.drarovan.ramona.core.IntEvent( this, getScheme().intensityProperty() );
   }

   /**
    * returns 'intensity'
    */
   public int getIntensity() {
      // The short field widens to int. Unlike the byte properties, the range reaches 128, which a
      // byte could not hold.
      assert CodeGenAssert.check( isAccessAllowed() );

      return intensity;
   }

   /**
    * sets 'intensity'
    */
   public final void setIntensity( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );

      applyIntensity( value );
   }

   /**
    * apply new value
    *
    * @param value new value
    */
   protected void applyIntensity( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( isAccessAllowed() );

      // Clamps to [0, 128]: 128 stays 128, where applyMidiValue would give 127, 129 becomes 128,
      // and -5 becomes 0.
      updateIntensity( Math.min( Math.max( value, 0 ), 128 ) );
   }

   /**
    * direct (protected) access
    *
    * @param value new value
    */
   protected void updateIntensity( final int value ) {
      // The upper assertion is 128 here, one more than for the byte properties.
      assert CodeGenAssert.check( value >= 0 );
      assert CodeGenAssert.check( value <= 128 );
      assert CodeGenAssert.check( isAccessAllowed() );

      // ignore duplicate values
      if ( value == intensity )
         return;

      // record the change
      recordIntChange( getScheme().intensityProperty(), this, value );

      // change value
      final int previous = intensity;
      // The short cast is exact for 0 through 128.
      intensity = ( short ) value;

      // inform derivates
      onIntensityChanged( previous );

      // fire listeners
      if ( intensityListeners != null ) {
         // Notification follows the same per-instance lookup as the other properties.
         final ValueChangeSupport support = ( ValueChangeSupport ) intensityListeners.get( this );
         if ( support != null )
            support.fireValueChanged( getIntensityRef(), value, previous );
      }
   }

   /**
    * called after the value changed
    */
   protected void onIntensityChanged( final int previous ) {
      // Empty hook; previous is the old intensity as an int.
      assert CodeGenAssert.check( isAccessAllowed() );
   }

   /**
    * Add value listener to 'intensity'
    */
   public void addIntensityListener( final ValueListener listener ) {
      assert CodeGenAssert.check( listener != null );
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( !isDisposed() );

      // init HashMap
      if ( intensityListeners == null )
         intensityListeners = new HashMap();

      // get or create support
      ValueChangeSupport support = ( ValueChangeSupport ) intensityListeners.get( this );
      if ( support == null ) {
         support = new ValueChangeSupport();
         intensityListeners.put( this, support );
      }

      // enable listener
      support.addListener( listener );
   }

   /**
    * remove value listener from 'intensity'
    */
   public void removeIntensityListener( final ValueListener listener ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( intensityListeners != null );

      if ( intensityListeners != null ) {
         final ValueChangeSupport support = ( ValueChangeSupport ) intensityListeners.get( this );
         if ( support != null ) {
            support.removeListener( listener );

            // remove entry
            if ( support.getListenerCount() == 0 )
               intensityListeners.remove( this );
         }
      }
   }

   /********************************************************************************************************************
    *
    * Depth
    *
    *******************************************************************************************************************/

   /**
    * reference to 'depth'
    */
   public com.drarovan.ramona.core.IntEvent getDepthRef() {
      assert CodeGenAssert.check( isAccessAllowed() );

      return new com.drarovan.ramona.core.IntEvent( this, getScheme().depthProperty() );
   }

   /**
    * returns 'depth'
    */
   public int getDepth() {
      // Same short storage and [0, 128] range as intensity.
      assert CodeGenAssert.check( isAccessAllowed() );

      return depth;
   }

   /**
    * sets 'depth'
    */
   public final void setDepth( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );

      applyDepth( value );
   }

   /**
    * apply new value
    *
    * @param value new value
    */
   protected void applyDepth( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( isAccessAllowed() );

      // For example, 300 becomes 128 and -1 becomes 0.
      updateDepth( Math.min( Math.max( value, 0 ), 128 ) );
   }

   /**
    * direct (protected) access
    *
    * @param value new value
    */
   protected void updateDepth( final int value ) {
      // The assertions guard direct subclass calls that skip applyDepth's clamp.
      assert CodeGenAssert.check( value >= 0 );
      assert CodeGenAssert.check( value <= 128 );
      assert CodeGenAssert.check( isAccessAllowed() );

      // ignore duplicate values
      if ( value == depth )
         return;

      // record the change
      recordIntChange( getScheme().depthProperty(), this, value );

      // change value
      final int previous = depth;
      // The value is stored after recording and before the hook, as for every other property.
      depth = ( short ) value;

      // inform derivates
      onDepthChanged( previous );

      // fire listeners
      if ( depthListeners != null ) {
         final ValueChangeSupport support = ( ValueChangeSupport ) depthListeners.get( this );
         if ( support != null )
            support.fireValueChanged( getDepthRef(), value, previous );
      }
   }

   /**
    * called after the value changed
    */
   protected void onDepthChanged( final int previous ) {
      assert CodeGenAssert.check( isAccessAllowed() );
   }

   /**
    * Add value listener to 'depth'
    */
   public void addDepthListener( final ValueListener listener ) {
      assert CodeGenAssert.check( listener != null );
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( !isDisposed() );

      // init HashMap
      if ( depthListeners == null )
         depthListeners = new HashMap();

      // get or create support
      ValueChangeSupport support = ( ValueChangeSupport ) depthListeners.get( this );
      if ( support == null ) {
         support = new ValueChangeSupport();
         depthListeners.put( this, support );
      }

      // enable listener
      support.addListener( listener );
   }

   /**
    * remove value listener from 'depth'
    */
   public void removeDepthListener( final ValueListener listener ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( depthListeners != null );

      if ( depthListeners != null ) {
         final ValueChangeSupport support = ( ValueChangeSupport ) depthListeners.get( this );
         if ( support != null ) {
            support.removeListener( listener );

            // remove entry
            if ( support.getListenerCount() == 0 )
               depthListeners.remove( this );
         }
      }
   }

   /********************************************************************************************************************
    *
    * CenterValue
    *
    *******************************************************************************************************************/

   /**
    * reference to 'centerValue'
    */
   public com.drarovan.ramona.core.IntEvent getCenterValueRef() {
      assert CodeGenAssert.check( isAccessAllowed() );

      return new com.drarovan.ramona.core.IntEvent( this, getScheme().centerValueProperty() );
   }

   /**
    * returns 'centerValue'
    */
   public int getCenterValue() {
      // Starts at 0 like the other short properties, inside its [0, 128] range.
      assert CodeGenAssert.check( isAccessAllowed() );

      return centerValue;
   }

   /**
    * sets 'centerValue'
    */
   public final void setCenterValue( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );

      applyCenterValue( value );
   }

   /**
    * apply new value
    *
    * @param value new value
    */
   protected void applyCenterValue( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( isAccessAllowed() );

      // A request of 64 passes through unchanged; out-of-range values stop at 0 or 128.
      updateCenterValue( Math.min( Math.max( value, 0 ), 128 ) );
   }

   /**
    * direct (protected) access
    *
    * @param value new value
    */
   protected void updateCenterValue( final int value ) {
      // Same checks as updateDepth, applied to centerValue.
      assert CodeGenAssert.check( value >= 0 );
      assert CodeGenAssert.check( value <= 128 );
      assert CodeGenAssert.check( isAccessAllowed() );

      // ignore duplicate values
      if ( value == centerValue )
         return;

      // record the change
      recordIntChange( getScheme().centerValueProperty(), this, value );

      // change value
      final int previous = centerValue;
      // Exact short cast; previous keeps the old value for the hook and listeners.
      centerValue = ( short ) value;

      // inform derivates
      onCenterValueChanged( previous );

      // fire listeners
      if ( centerValueListeners != null ) {
         final ValueChangeSupport support = ( ValueChangeSupport ) centerValueListeners.get( this );
         if ( support != null )
            support.fireValueChanged( getCenterValueRef(), value, previous );
      }
   }

   /**
    * called after the value changed
    */
   protected void onCenterValueChanged( final int previous ) {
      assert CodeGenAssert.check( isAccessAllowed() );
   }

   /**
    * Add value listener to 'centerValue'
    */
   public void addCenterValueListener( final ValueListener listener ) {
      assert CodeGenAssert.check( listener != null );
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( !isDisposed() );

      // init HashMap
      if ( centerValueListeners == null )
         centerValueListeners = new HashMap();

      // get or create support
      ValueChangeSupport support = ( ValueChangeSupport ) centerValueListeners.get( this );
      if ( support == null ) {
         support = new ValueChangeSupport();
         centerValueListeners.put( this, support );
      }

      // enable listener
      support.addListener( listener );
   }

   /**
    * remove value listener from 'centerValue'
    */
   public void removeCenterValueListener( final ValueListener listener ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( centerValueListeners != null );

      if ( centerValueListeners != null ) {
         final ValueChangeSupport support = ( ValueChangeSupport ) centerValueListeners.get( this );
         if ( support != null ) {
            support.removeListener( listener );

            // remove entry
            if ( support.getListenerCount() == 0 )
               centerValueListeners.remove( this );
         }
      }
   }

   /********************************************************************************************************************
    *
    * Spread
    *
    *******************************************************************************************************************/

   /**
    * reference to 'spread'
    */
   public com.drarovan.ramona.core.IntEvent getSpreadRef() {
      assert CodeGenAssert.check( isAccessAllowed() );

      return new com.drarovan.ramona.core.IntEvent( this, getScheme().spreadProperty() );
   }

   /**
    * returns 'spread'
    */
   public int getSpread() {
      // Returns the stored short widened to int, 0 by default.
      assert CodeGenAssert.check( isAccessAllowed() );

      return spread;
   }

   /**
    * sets 'spread'
    */
   public final void setSpread( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );

      applySpread( value );
   }

   /**
    * apply new value
    *
    * @param value new value
    */
   protected void applySpread( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( isAccessAllowed() );

      // A spread of 200 is stored as 128, and -10 as 0.
      updateSpread( Math.min( Math.max( value, 0 ), 128 ) );
   }

   /**
    * direct (protected) access
    *
    * @param value new value
    */
   protected void updateSpread( final int value ) {
      // The duplicate check below runs after these assertions, so an out-of-range value equal to
      // nothing stored still fails first.
      assert CodeGenAssert.check( value >= 0 );
      assert CodeGenAssert.check( value <= 128 );
      assert CodeGenAssert.check( isAccessAllowed() );

      // ignore duplicate values
      if ( value == spread )
         return;

      // record the change
      recordIntChange( getScheme().spreadProperty(), this, value );

      // change value
      final int previous = spread;
      // Stored only for a real change, after recordIntChange.
      spread = ( short ) value;

      // inform derivates
      onSpreadChanged( previous );

      // fire listeners
      if ( spreadListeners != null ) {
         final ValueChangeSupport support = ( ValueChangeSupport ) spreadListeners.get( this );
         if ( support != null )
            support.fireValueChanged( getSpreadRef(), value, previous );
      }
   }

   /**
    * called after the value changed
    */
   protected void onSpreadChanged( final int previous ) {
      assert CodeGenAssert.check( isAccessAllowed() );
   }

   /**
    * Add value listener to 'spread'
    */
   public void addSpreadListener( final ValueListener listener ) {
      assert CodeGenAssert.check( listener != null );
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( !isDisposed() );

      // init HashMap
      if ( spreadListeners == null )
         spreadListeners = new HashMap();

      // get or create support
      ValueChangeSupport support = ( ValueChangeSupport ) spreadListeners.get( this );
      if ( support == null ) {
         support = new ValueChangeSupport();
         spreadListeners.put( this, support );
      }

      // enable listener
      support.addListener( listener );
   }

   /**
    * remove value listener from 'spread'
    */
   public void removeSpreadListener( final ValueListener listener ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( spreadListeners != null );

      if ( spreadListeners != null ) {
         final ValueChangeSupport support = ( ValueChangeSupport ) spreadListeners.get( this );
         if ( support != null ) {
            support.removeListener( listener );

            // remove entry
            if ( support.getListenerCount() == 0 )
               spreadListeners.remove( this );
         }
      }
   }

   /********************************************************************************************************************
    *
    * LowBound
    *
    *******************************************************************************************************************/

   /**
    * reference to 'lowBound'
    */
   public com.drarovan.ramona.core.IntEvent getLowBoundRef() {
      assert CodeGenAssert.check( isAccessAllowed() );

      return new com.drarovan.ramona.core.IntEvent( this, getScheme().lowBoundProperty() );
   }

   /**
    * returns 'lowBound'
    */
   public int getLowBound() {
      assert CodeGenAssert.check( isAccessAllowed() );

      return lowBound;
   }

   /**
    * sets 'lowBound'
    */
   public final void setLowBound( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );

      applyLowBound( value );
   }

   /**
    * apply new value
    *
    * @param value new value
    */
   protected void applyLowBound( final int value ) {
      // lowBound and highBound are each clamped only to their own range, independently of each
      // other. For example, a lowBound of 100 and a highBound of 20 are both accepted as given.
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( isAccessAllowed() );

      // Clamp to [0, 128].
      updateLowBound( Math.min( Math.max( value, 0 ), 128 ) );
   }

   /**
    * direct (protected) access
    *
    * @param value new value
    */
   protected void updateLowBound( final int value ) {
      // A value that arrives here unclamped must already lie in [0, 128].
      assert CodeGenAssert.check( value >= 0 );
      assert CodeGenAssert.check( value <= 128 );
      assert CodeGenAssert.check( isAccessAllowed() );

      // ignore duplicate values
      if ( value == lowBound )
         return;

      // record the change
      recordIntChange( getScheme().lowBoundProperty(), this, value );

      // change value
      final int previous = lowBound;
      // The cast to short keeps 0 through 128 exact.
      lowBound = ( short ) value;

      // inform derivates
      onLowBoundChanged( previous );

      // fire listeners
      if ( lowBoundListeners != null ) {
         // Listeners get the clamped value, so a request of 200 is reported as 128.
         final ValueChangeSupport support = ( ValueChangeSupport ) lowBoundListeners.get( this );
         if ( support != null )
            support.fireValueChanged( getLowBoundRef(), value, previous );
      }
   }

   /**
    * called after the value changed
    */
   protected void onLowBoundChanged( final int previous ) {
      assert CodeGenAssert.check( isAccessAllowed() );
   }

   /**
    * Add value listener to 'lowBound'
    */
   public void addLowBoundListener( final ValueListener listener ) {
      assert CodeGenAssert.check( listener != null );
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( !isDisposed() );

      // init HashMap
      if ( lowBoundListeners == null )
         lowBoundListeners = new HashMap();

      // get or create support
      ValueChangeSupport support = ( ValueChangeSupport ) lowBoundListeners.get( this );
      if ( support == null ) {
         support = new ValueChangeSupport();
         lowBoundListeners.put( this, support );
      }

      // enable listener
      support.addListener( listener );
   }

   /**
    * remove value listener from 'lowBound'
    */
   public void removeLowBoundListener( final ValueListener listener ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( lowBoundListeners != null );

      if ( lowBoundListeners != null ) {
         final ValueChangeSupport support = ( ValueChangeSupport ) lowBoundListeners.get( this );
         if ( support != null ) {
            support.removeListener( listener );

            // remove entry
            if ( support.getListenerCount() == 0 )
               lowBoundListeners.remove( this );
         }
      }
   }

   /********************************************************************************************************************
    *
    * HighBound
    *
    *******************************************************************************************************************/

   /**
    * reference to 'highBound'
    */
   public com.drarovan.ramona.core.IntEvent getHighBoundRef() {
      assert CodeGenAssert.check( isAccessAllowed() );

      return new com.drarovan.ramona.core.IntEvent( this, getScheme().highBoundProperty() );
   }

   /**
    * returns 'highBound'
    */
   public int getHighBound() {
      // Short field, 0 by default, widened to int on return.
      assert CodeGenAssert.check( isAccessAllowed() );

      return highBound;
   }

   /**
    * sets 'highBound'
    */
   public final void setHighBound( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );

      applyHighBound( value );
   }

   /**
    * apply new value
    *
    * @param value new value
    */
   protected void applyHighBound( final int value ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( isAccessAllowed() );

      // For example, 129 becomes 128. No comparison with lowBound takes place here.
      updateHighBound( Math.min( Math.max( value, 0 ), 128 ) );
   }

   /**
    * direct (protected) access
    *
    * @param value new value
    */
   protected void updateHighBound( final int value ) {
      // Same range assertions as updateLowBound.
      assert CodeGenAssert.check( value >= 0 );
      assert CodeGenAssert.check( value <= 128 );
      assert CodeGenAssert.check( isAccessAllowed() );

      // ignore duplicate values
      if ( value == highBound )
         return;

      // record the change
      recordIntChange( getScheme().highBoundProperty(), this, value );

      // change value
      final int previous = highBound;
      // Stored after recording; the hook then receives the old value.
      highBound = ( short ) value;

      // inform derivates
      onHighBoundChanged( previous );

      // fire listeners
      if ( highBoundListeners != null ) {
         // Fires only for this instance's highBound listeners.
         final ValueChangeSupport support = ( ValueChangeSupport ) highBoundListeners.get( this );
         if ( support != null )
            support.fireValueChanged( getHighBoundRef(), value, previous );
      }
   }

   /**
    * called after the value changed
    */
   protected void onHighBoundChanged( final int previous ) {
      assert CodeGenAssert.check( isAccessAllowed() );
   }

   /**
    * Add value listener to 'highBound'
    */
   public void addHighBoundListener( final ValueListener listener ) {
      assert CodeGenAssert.check( listener != null );
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( !isDisposed() );

      // init HashMap
      if ( highBoundListeners == null )
         highBoundListeners = new HashMap();

      // get or create support
      ValueChangeSupport support = ( ValueChangeSupport ) highBoundListeners.get( this );
      if ( support == null ) {
         support = new ValueChangeSupport();
         highBoundListeners.put( this, support );
      }

      // enable listener
      support.addListener( listener );
   }

   /**
    * remove value listener from 'highBound'
    */
   public void removeHighBoundListener( final ValueListener listener ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( highBoundListeners != null );

      if ( highBoundListeners != null ) {
         final ValueChangeSupport support = ( ValueChangeSupport ) highBoundListeners.get( this );
         if ( support != null ) {
            support.removeListener( listener );

            // remove entry
            if ( support.getListenerCount() == 0 )
               highBoundListeners.remove( this );
         }
      }
   }

   /********************************************************************************************************************
    *
    * PlayMode
    *
    *******************************************************************************************************************/

   /**
    * reference to 'playMode'
    */
   public com.drarovan.ramona.core.TargetEvent getPlayModeRef() {
      // Built as a TargetEvent, unlike the IntEvent used by the integer properties, since playMode
      // holds a PlayMode object rather than a number.
      assert CodeGenAssert.check( isAccessAllowed() );

      return new com.drarovan.ramona.core.TargetEvent( this, getScheme().playModeProperty() );
   }

   /**
    * returns 'playMode'
    */
   public PlayMode getPlayMode() {
      // Returns ALWAYS_PLAY until changed, the field default. initialize can set any value, null
      // included.
      assert CodeGenAssert.check( isAccessAllowed() );

      return playMode;
   }

   /**
    * sets 'playMode'
    */
   public final void setPlayMode( final PlayMode value ) {
      assert CodeGenAssert.check( isAccessAllowed() );

      applyPlayMode( value );
   }

   /**
    * apply new value
    *
    * @param playMode the new play mode
    */
   protected void applyPlayMode( final PlayMode playMode ) {
      assert CodeGenAssert.check( isAccessAllowed() );

      // No clamping or range check applies to a PlayMode value, so it goes straight to
      // updatePlayMode.
      updatePlayMode( playMode );
   }

   /**
    * direct (protected) access
    *
    * @param playMode your 'playMode' instance
    */
   protected void updatePlayMode( final PlayMode playMode ) {
      // A non-null playMode is required. equals is called on the new value, so with assertions off
      // a null throws NullPointerException at that call. Change detection uses equals, and an
      // unchanged mode skips recording, the hook and the listeners as one block rather than
      // returning early.
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( playMode != null );

      if ( !playMode.equals( this.playMode ) ) {
         // record the change
         recordValueChange( getScheme().playModeProperty(), this, playMode );

         // change value
         final PlayMode previous = this.playMode;
         // recordValueChange has already been given the new mode; the integer and double
         // properties use recordIntChange and recordDoubleChange instead.
         this.playMode = playMode;

         // inform derivates
         onPlayModeChanged( previous );

         // fire listeners
         if ( playModeListeners != null ) {
            // Listeners receive the new and previous PlayMode objects with a fresh TargetEvent.
            final ValueChangeSupport support = ( ValueChangeSupport ) playModeListeners.get( this );
            if ( support != null )
               support.fireValueChanged( getPlayModeRef(), playMode, previous );
         }
      }
   }

   /**
    * called after the value changed
    */
   protected void onPlayModeChanged( final PlayMode previous ) {
      // Empty hook; previous is never null when reached through updatePlayMode with the default in
      // place.
      assert CodeGenAssert.check( isAccessAllowed() );
   }

   /**
    * Add value listener to 'playMode'
    */
   public void addPlayModeListener( final ValueListener listener ) {
      // Registration works the same as for the numeric properties, in playMode's own static map.
      assert CodeGenAssert.check( listener != null );
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( !isDisposed() );

      // init HashMap
      if ( playModeListeners == null )
         playModeListeners = new HashMap();

      // get or create support
      ValueChangeSupport support = ( ValueChangeSupport ) playModeListeners.get( this );
      if ( support == null ) {
         support = new ValueChangeSupport();
         playModeListeners.put( this, support );
      }

      // enable listener
      support.addListener( listener );
   }

   /**
    * remove value listener from 'playMode'
    */
   public void removePlayModeListener( final ValueListener listener ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( playModeListeners != null );

      if ( playModeListeners != null ) {
         final ValueChangeSupport support = ( ValueChangeSupport ) playModeListeners.get( this );
         if ( support != null ) {
            support.removeListener( listener );

            // remove entry
            if ( support.getListenerCount() == 0 )
               playModeListeners.remove( this );
         }
      }
   }

   /********************************************************************************************************************
    *
    * LowerLimit
    *
    *******************************************************************************************************************/

   /**
    * reference to 'lowerLimit'
    */
   public com.drarovan.ramona.core.DoubleParameter getLowerLimitRef() {
      // A new DoubleParameter per call serves as the event object for lowerLimit listeners, as
      // IntEvent does for the integer properties.
      assert CodeGenAssert.check( isAccessAllowed() );

      return new com.drarovan.ramona.core.DoubleParameter( this, getScheme().lowerLimitProperty() );
   }

   /**
    * returns 'lowerLimit'
    */
   public double getLowerLimit() {
      // Starts at 0.0, inside the [-1, 1] range.
      assert CodeGenAssert.check( isAccessAllowed() );

      return lowerLimit;
   }

   /**
    * sets 'lowerLimit'
    */
   public final void setLowerLimit( final double value ) {
      assert CodeGenAssert.check( isAccessAllowed() );

      applyLowerLimit( value );
   }

   /**
    * apply new value
    *
    * @param value new value
    */
   protected void applyLowerLimit( final double value ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( isAccessAllowed() );

      // Clamps to [-1, 1]: 1.5 becomes 1.0, -3 becomes -1.0, and 0.25 stays 0.25. Math.max and
      // Math.min return NaN when given NaN, so a NaN request is not clamped and reaches
      // updateLowerLimit as NaN.
      updateLowerLimit( Math.min( Math.max( value, -1 ), 1 ) );
   }

   /**
    * direct (protected) access
    *
    * @param value new value
    */
   protected void updateLowerLimit( final double value ) {
      // With assertions on, a NaN value fails the range checks here. The duplicate test uses ==,
      // so only an exactly equal double is skipped. 0.1 + 0.2 differs from 0.3 and counts as a
      // change, while -0.0 and 0.0 compare equal and count as a duplicate.
      assert CodeGenAssert.check( value >= -1 );
      assert CodeGenAssert.check( value <= 1 );
      assert CodeGenAssert.check( isAccessAllowed() );

      // ignore duplicate values
      if ( value == lowerLimit )
         return;

      // record the change
      recordDoubleChange( getScheme().lowerLimitProperty(), this, value );

      // change value
      final double previous = lowerLimit;
      // Stored after recordDoubleChange has seen the value.
      lowerLimit = value;

      // inform derivates
      onLowerLimitChanged( previous );

      // fire listeners
      if ( lowerLimitListeners != null ) {
         // Listeners get the new and previous doubles with a fresh DoubleParameter.
         final ValueChangeSupport support = ( ValueChangeSupport ) lowerLimitListeners.get( this );
         if ( support != null )
            support.fireValueChanged( getLowerLimitRef(), value, previous );
      }
   }

   /**
    * called after the value changed
    */
   protected void onLowerLimitChanged( final double previous ) {
      // Empty hook; previous is the old lowerLimit.
      assert CodeGenAssert.check( isAccessAllowed() );
   }

   /**
    * Add value listener to 'lowerLimit'
    */
   public void addLowerLimitListener( final ValueListener listener ) {
      assert CodeGenAssert.check( listener != null );
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( !isDisposed() );

      // init HashMap
      if ( lowerLimitListeners == null )
         lowerLimitListeners = new HashMap();

      // get or create support
      ValueChangeSupport support = ( ValueChangeSupport ) lowerLimitListeners.get( this );
      if ( support == null ) {
         support = new ValueChangeSupport();
         lowerLimitListeners.put( this, support );
      }

      // enable listener
      support.addListener( listener );
   }

   /**
    * remove value listener from 'lowerLimit'
    */
   public void removeLowerLimitListener( final ValueListener listener ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( lowerLimitListeners != null );

      if ( lowerLimitListeners != null ) {
         final ValueChangeSupport support = ( ValueChangeSupport ) lowerLimitListeners.get( this );
         if ( support != null ) {
            support.removeListener( listener );

            // remove entry
            if ( support.getListenerCount() == 0 )
               lowerLimitListeners.remove( this );
         }
      }
   }

   /********************************************************************************************************************
    *
    * UpperLimit
    *
    *******************************************************************************************************************/

   /**
    * reference to 'upperLimit'
    */
   public com.drarovan.ramona.core.DoubleParameter getUpperLimitRef() {
      assert CodeGenAssert.check( isAccessAllowed() );

      return new com.drarovan.ramona.core.DoubleParameter( this, getScheme().upperLimitProperty() );
   }

   /**
    * returns 'upperLimit'
    */
   public double getUpperLimit() {
      // Returns the stored double, 0.0 by default.
      assert CodeGenAssert.check( isAccessAllowed() );

      return upperLimit;
   }

   /**
    * sets 'upperLimit'
    */
   public final void setUpperLimit( final double value ) {
      assert CodeGenAssert.check( isAccessAllowed() );

      applyUpperLimit( value );
   }

   /**
    * apply new value
    *
    * @param value new value
    */
   protected void applyUpperLimit( final double value ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( isAccessAllowed() );

      // For example, 2.0 becomes 1.0. The clamp is independent of lowerLimit's value.
      updateUpperLimit( Math.min( Math.max( value, -1 ), 1 ) );
   }

   /**
    * direct (protected) access
    *
    * @param value new value
    */
   protected void updateUpperLimit( final double value ) {
      // Uses the same exact == duplicate rule and NaN behaviour as updateLowerLimit.
      assert CodeGenAssert.check( value >= -1 );
      assert CodeGenAssert.check( value <= 1 );
      assert CodeGenAssert.check( isAccessAllowed() );

      // ignore duplicate values
      if ( value == upperLimit )
         return;

      // record the change
      recordDoubleChange( getScheme().upperLimitProperty(), this, value );

      // change value
      final double previous = upperLimit;
      // Stored only after the change was recorded.
      upperLimit = value;

      // inform derivates
      onUpperLimitChanged( previous );

      // fire listeners
      if ( upperLimitListeners != null ) {
         // No event is built when this instance has no upperLimit listeners.
         final ValueChangeSupport support = ( ValueChangeSupport ) upperLimitListeners.get( this );
         if ( support != null )
            support.fireValueChanged( getUpperLimitRef(), value, previous );
      }
   }

   /**
    * called after the value changed
    */
   protected void onUpperLimitChanged( final double previous ) {
      assert CodeGenAssert.check( isAccessAllowed() );
   }

   /**
    * Add value listener to 'upperLimit'
    */
   public void addUpperLimitListener( final ValueListener listener ) {
      assert CodeGenAssert.check( listener != null );
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( !isDisposed() );

      // init HashMap
      if ( upperLimitListeners == null )
         upperLimitListeners = new HashMap();

      // get or create support
      ValueChangeSupport support = ( ValueChangeSupport ) upperLimitListeners.get( this );
      if ( support == null ) {
         support = new ValueChangeSupport();
         upperLimitListeners.put( this, support );
      }

      // enable listener
      support.addListener( listener );
   }

   /**
    * remove value listener from 'upperLimit'
    */
   public void removeUpperLimitListener( final ValueListener listener ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( upperLimitListeners != null );

      if ( upperLimitListeners != null ) {
         final ValueChangeSupport support = ( ValueChangeSupport ) upperLimitListeners.get( this );
         if ( support != null ) {
            support.removeListener( listener );

            // remove entry
            if ( support.getListenerCount() == 0 )
               upperLimitListeners.remove( this );
         }
      }
   }

   /********************************************************************************************************************
    *
    * NormalizedValue
    *
    *******************************************************************************************************************/

   /**
    * reference to 'normalizedValue'
    */
   public com.drarovan.ramona.core.DoubleParameter getNormalizedValueRef() {
      assert CodeGenAssert.check( isAccessAllowed() );

      return new com.drarovan.ramona.core.DoubleParameter( this, getScheme().normalizedValueProperty() );
   }

   /**
    * returns 'normalizedValue'
    */
   public double getNormalizedValue() {
      // Returns the stored double, 0.0 by default and within [-1, 1] when set through the setters.
      assert CodeGenAssert.check( isAccessAllowed() );

      return normalizedValue;
   }

   /**
    * sets 'normalizedValue'
    */
   public final void setNormalizedValue( final double value ) {
      assert CodeGenAssert.check( isAccessAllowed() );

      applyNormalizedValue( value );
   }

   /**
    * apply new value
    *
    * @param value new value
    */
   protected void applyNormalizedValue( final double value ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( isAccessAllowed() );

      // -1.2 becomes -1.0, and 0.7 stays 0.7.
      updateNormalizedValue( Math.min( Math.max( value, -1 ), 1 ) );
   }

   /**
    * direct (protected) access
    *
    * @param value new value
    */
   protected void updateNormalizedValue( final double value ) {
      // A subclass calling this directly must pass a value already in [-1, 1].
      assert CodeGenAssert.check( value >= -1 );
      assert CodeGenAssert.check( value <= 1 );
      assert CodeGenAssert.check( isAccessAllowed() );

      // ignore duplicate values
      if ( value == normalizedValue )
         return;

      // record the change
      recordDoubleChange( getScheme().normalizedValueProperty(), this, value );

      // change value
      final double previous = normalizedValue;
      // previous holds the old value for the hook and the listener call that follow.
      normalizedValue = value;

      // inform derivates
      onNormalizedValueChanged( previous );

      // fire listeners
      if ( normalizedValueListeners != null ) {
         // The event object is a new DoubleParameter for normalizedValueProperty.
         final ValueChangeSupport support = ( ValueChangeSupport ) normalizedValueListeners.get( this );
         if ( support != null )
            support.fireValueChanged( getNormalizedValueRef(), value, previous );
      }
   }

   /**
    * called after the value changed
    */
   protected void onNormalizedValueChanged( final double previous ) {
      // Empty hook, run after the store and before listeners.
      assert CodeGenAssert.check( isAccessAllowed() );
   }

   /**
    * Add value listener to 'normalizedValue'
    */
   public void addNormalizedValueListener( final ValueListener listener ) {
      assert CodeGenAssert.check( listener != null );
      assert CodeGenAssert.check( isAccessAllowed() );
      assert CodeGenAssert.check( !isDisposed() );

      // init HashMap
      if ( normalizedValueListeners == null )
         normalizedValueListeners = new HashMap();

      // get or create support
      ValueChangeSupport support = ( ValueChangeSupport ) normalizedValueListeners.get( this );
      if ( support == null ) {
         support = new ValueChangeSupport();
         normalizedValueListeners.put( this, support );
      }

      // enable listener
      support.addListener( listener );
   }

   /**
    * remove value listener from 'normalizedValue'
    */
   public void removeNormalizedValueListener( final ValueListener listener ) {
      assert CodeGenAssert.check( isAccessAllowed() );
      // Fails when no instance ever added a normalizedValue listener. With assertions off, the
      // call is a no-op then.
      assert CodeGenAssert.check( normalizedValueListeners != null );

      if ( normalizedValueListeners != null ) {
         final ValueChangeSupport support = ( ValueChangeSupport ) normalizedValueListeners.get( this );
         if ( support != null ) {
            support.removeListener( listener );

            // remove entry
            if ( support.getListenerCount() == 0 )
               normalizedValueListeners.remove( this );
         }
      }
   }

   /********************************************************************************************************************
    *
    * interfaces implementation
    *
    *******************************************************************************************************************/

   @Override
   public Binding3 getSpecRef() {
      // Each descriptor-style accessor here returns the object from getScheme, so a subclass that
      // overrides getScheme changes them all.
      return getScheme();
   }

   @Override
   public com.drarovan.ramona.core.ChangeContext getStateRef() {
      // Each state accessor calls getState, which builds a new DescriptorFactory and asks it for a
      // copy on every call, so repeated calls repeat that work.
      return getState();
   }

   @Override
   public SinkInfo getSpec() {
      // Returns the same shared scheme as getSpecRef and getDescriptor.
      return getScheme();
   }

   @Override
   public DocRef getStateCopy() {
      // Goes through getState, including its ParameterState cast.
      return getState();
   }

   @Override
   public com.drarovan.ramona.core.Copy getStateView() {
      // Another view of the result of getState.
      return getState();
   }

   @Override
   public Context3 getDescriptor() {
      // Returns the shared scheme once more, typed as Context3.
      return getScheme();
   }

   /**
    * returns a copy of this parameter
    */
   @Override
   @SuppressWarnings( "CloneDoesntCallSuperClone" )
   public Object clone() {
      // Returns getState() rather than calling super.clone(), which the annotation acknowledges.
      // The result comes from the factory, not from Object.clone, and this method itself throws no
      // CloneNotSupportedException.
      return getState();
   }
}
