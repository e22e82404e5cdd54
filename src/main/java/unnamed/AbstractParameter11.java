/*
 * Holds eight observable properties of a parameter node (text, linked connection, shape,
 * interpolation, scale, enabled, visible and ratio) and notifies listeners when they change. Each
 * property runs the same chain: a final public setter calls a protected apply method, which calls
 * a protected update method that ignores equal values, hands the new value to recordChange, stores
 * it, calls an overridable change hook and then fires any registered listeners. Listener
 * containers live in one static map per property, keyed by the owning instance, so every instance
 * shares those eight maps. dispose removes this instance's entries from all eight maps before
 * handing over to the superclass. All copy and clone overrides delegate to createBuilder, and all
 * context getters return the shared ParamContext.INSTANCE.
 */
package unnamed;

import static unnamed.CodeGenChecks.checkRamonaCodeGen;

import java.util.HashMap;

import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.ParamRef;

/**
 * Concrete subclasses must also be ParamBuilder instances, because createBuilder casts this to
 * ParamBuilder and would otherwise throw ClassCastException.
 */
public abstract class AbstractParameter11 extends BaseNode2
		implements ParameterView {

   protected AbstractParameter11()
   {
   }

   /**
    * Empty and final, so subclasses can call it but cannot override it.
    */
   protected final void init() { }

   /**
    * Must run before the instance is dropped; otherwise the static listener maps keep this
    * instance and its listener containers reachable for as long as the class is loaded.
    */
   @Override
   public void dispose()
   {
      // Calling dispose twice trips this check, but only when assertions are enabled; the checks
      // in this class never run otherwise.
      assert checkRamonaCodeGen(!isDisposed());
      // Each map is created only on the first add for its property, so any of them may still be
      // null here and removing a missing key is harmless.
      if (textListeners != null) {
         textListeners.remove(this);
      }
      if (linkListeners != null) {
         linkListeners.remove(this);
      }
      if (shapeListeners != null) {
         shapeListeners.remove(this);
      }
      if (interpolationListeners != null) {
         interpolationListeners.remove(this);
      }
      if (scaleListeners != null) {
         scaleListeners.remove(this);
      }
      if (enabledListeners != null) {
         enabledListeners.remove(this);
      }
      if (visibleListeners != null) {
         visibleListeners.remove(this);
      }
      if (ratioListeners != null) {
         ratioListeners.remove(this);
      }

      // The superclass runs last, after this instance no longer appears in any listener map.
      super.dispose();
   }

   /**
    * Copies this node through DescriptorFactory and returns it as a new ParamBuilder; every copy,
    * duplicate and clone method below returns the result of this call.
    */
   public ParamBuilder createBuilder()
   {
      return (ParamBuilder) new DescriptorFactory().copyOf((ParamBuilder) this);
   }

   /**
    * Every instance returns the same context object, which supplies the property keys used by
    * events and by recordChange.
    */
   public ParamContext getContext()
   {
      return ParamContext.INSTANCE;
   }

   // Listener containers are kept in static maps keyed by the parameter instance.
   private static HashMap textListeners;
   /**
    * Starts as the empty string rather than null, which matches updateText's rule that text is
    * never null.
    */
   protected String text = "";

   /**
    * Builds a new event object on every call, pairing this instance with the text property key;
    * updateText only creates it when a container for this instance exists.
    */
   public ParamRef getTextEvent()
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      return new ParamRef( this, getContext().textProperty() );
   }

   public String getText()
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      return text;
   }

   /**
    * Final, so subclasses change behaviour by overriding applyText, updateText or onTextChanged
    * instead.
    */
   public final void setText( String text )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      applyText( text );
   }

   protected void applyText( String text )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      updateText( text );
   }

   protected void updateText( String text )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      assert checkRamonaCodeGen(text!=null);
      // Equal text is a no-op: setting "a" when the field already holds "a" records nothing, calls
      // no hook and fires no event. A null argument fails the assertion above, or throws
      // NullPointerException here when assertions are disabled.
      if ( !text.equals(this.text) )
      {
         // recordChange is called while the field still holds the old value, before the hook or
         // listeners see the new one.
         recordChange( getContext().textProperty(), this, text );

         String oldText = this.text;
         this.text = text;
         // The hook runs after the field is written, so this.text is already the new value while
         // the old one arrives as the argument; for "" changed to "a" the hook gets "" and the
         // listeners then get ("a", "").
         onTextChanged( oldText );
         // The map is null until some instance adds a text listener, and this instance may have no
         // container even when it exists.
         if ( textListeners!=null )
         {
            ValueChangeSupport container = (ValueChangeSupport) textListeners.get( this );
            if ( container!=null )
            {
               container.fireValueChanged( getTextEvent(), text, oldText );
            }
         }
      }
   }

   /**
    * Empty hook for subclasses; it runs before any listener is notified.
    */
   protected void onTextChanged( String oldText )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
   }

   /**
    * Creates the shared map on first use and this instance's container on its first listener, so
    * repeated adds go into one container.
    */
   public void addTextListener( ValueListener listener )
   {
      assert checkRamonaCodeGen(listener!=null);
      assert checkRamonaCodeGen(isAccessAllowed());
      assert checkRamonaCodeGen( !isDisposed());

      if ( textListeners==null )
      {
         textListeners = new java.util.HashMap();
      }
      ValueChangeSupport listeners =
            (ValueChangeSupport) textListeners.get(this);
      if ( listeners==null )
      {
         listeners = new ValueChangeSupport();
         textListeners.put( this, listeners );
      }
      listeners.addListener( listener );
   }

   /**
    * Removing before any text listener has ever been added trips the assertion when assertions are
    * enabled; otherwise the call does nothing.
    */
   public void removeTextListener( ValueListener listener )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      assert checkRamonaCodeGen(textListeners != null);

      if ( textListeners!=null )
      {
         ValueChangeSupport l =
               (ValueChangeSupport) textListeners.get(this);
         if ( l!=null )
         {
            l.removeListener( listener );
            // Dropping the empty container keeps the map from holding instances that have no
            // listeners; a later add creates a new one.
            if ( l.getListenerCount()==0 )
               textListeners.remove(this);
         }
      }
   }

   private static HashMap linkListeners;
   /**
    * Starts as null, meaning not linked; getConnectable exposes the same value.
    */
   protected Connection linked;
   public Connection getLinked()
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      return linked;
   }

   /**
    * Returns the linked connection through getLinked, so the access check applies here as well.
    */
   @Override
   public Connectable getConnectable()
   {
      return getLinked();
   }

   public final void setLinked( Connectable linked )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      applyLinked( linked );
   }

   /**
    * A non-Connection argument fails the assertion, or throws ClassCastException at the cast below
    * when assertions are disabled.
    */
   protected void applyLinked(Connectable linked)
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      assert checkRamonaCodeGen(linked==null || linked instanceof Connection);
      assert checkRamonaCodeGen(isAccessAllowed());

      updateLinked( (Connection) linked );
   }

   protected void updateLinked( Connection linked )
   {
      assert checkRamonaCodeGen(linked==null || linked instanceof Connection);
      assert checkRamonaCodeGen(isAccessAllowed());

      // Counts as a change when null becomes non-null, or when a non-null link is replaced by
      // anything it does not equal, including null; null to null is ignored.
      if ( ( this.linked==null && linked!=null )
            || ( this.linked!=null && !this.linked.equals(linked) ) )
      {

         // As with the other properties, the change is recorded before the field is overwritten
         // and before the hook and listeners run.
         recordChange( getContext().linkedProperty(), this, linked, false );

         Connection oldLink = this.linked;
         this.linked = linked;
         onLinkedChanged( oldLink );

         if ( linkListeners!=null )
         {
            ValueChangeSupport listener =
                  (ValueChangeSupport)linkListeners.get( this );
            if ( listener!=null )
            {
               // The link has no event getter of its own; its event is built fresh here.
               listener.fireValueChanged( new com.drarovan.ramona.core.ChangeEvent( this, getContext().linkedProperty() ),
                     linked, oldLink );
            }
         }
      }
   }

   protected void onLinkedChanged( Connection oldLinked )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
   }

   /**
    * Same lazy creation as the text listeners, but in the separate map for links.
    */
   public void addLinkedListener( ValueListener listener )
   {
      assert checkRamonaCodeGen(listener!=null);
      assert  checkRamonaCodeGen(isAccessAllowed());
      assert  checkRamonaCodeGen( !isDisposed());

      if ( linkListeners==null )
      {
         linkListeners = new java.util.HashMap();
      }
      ValueChangeSupport container = (ValueChangeSupport)linkListeners.get( this );
      if ( container==null )
      {
         container = new ValueChangeSupport();
         linkListeners.put( this, container );
      }
      container.addListener( listener );
   }

   public void removeLinkedListener( ValueListener listener )
   {
      assert checkRamonaCodeGen(listener!=null);
      assert  checkRamonaCodeGen(isAccessAllowed());
      // Removing before any link listener exists trips this check when assertions are enabled;
      // otherwise the method returns without effect.
      assert  checkRamonaCodeGen(linkListeners != null);

      if ( linkListeners!=null )
      {
         ValueChangeSupport container = (ValueChangeSupport)linkListeners.get( this );
         if ( container!=null )
         {
            container.removeListener( listener );
            if ( container.getListenerCount()==0 )
            {
               linkListeners.remove( this );
            }
         }
      }
   }

   /**
    * Shape, interpolation and scale events are TargetEvent objects built fresh on each call with
    * their own property key.
    */
   public com.drarovan.ramona.core.TargetEvent getShapeEvent()
   {
      assert  checkRamonaCodeGen(isAccessAllowed());
      return new com.drarovan.ramona.core.TargetEvent( 
            this, getContext().shapeProperty() );
   }

   private static HashMap shapeListeners;
   /**
    * Defaults to LINEAR; updateShape rejects null, and its equals test requires a non-null value.
    */
   protected CurveType shape = CurveType.LINEAR;
   public CurveType getShape()
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      return shape;
   }

   /**
    * Returns a new builder copy of this node rather than this instance.
    */
   @Override
   public com.drarovan.ramona.core.Copy createCopy()
   {
    return createBuilder();
   }

   public final void setShape( CurveType shape )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      applyShape( shape );
   }

   protected void applyShape( CurveType shape)
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      updateShape( shape );
   }

   /**
    * Same chain as updateText: an equal value is ignored; otherwise the new value is recorded,
    * stored, passed to onShapeChanged as the old value, and listeners receive (new, old).
    */
   protected void updateShape( CurveType shape )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      assert checkRamonaCodeGen(shape!=null);
      if ( !shape.equals(this.shape) )
      {
         recordChange( getContext().shapeProperty(), this, shape );

         CurveType oldShape = this.shape;
         this.shape = shape;
         onShapeChanged( oldShape );
         if ( shapeListeners!=null )
         {
            ValueChangeSupport container = (ValueChangeSupport) shapeListeners.get( this );
            if ( container!=null )
            {
               container.fireValueChanged( getShapeEvent(), shape, oldShape );
            }
         }
      }
   }

   protected void onShapeChanged( CurveType oldShape )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
   }

   public void addShapeListener( ValueListener listener )
   {
      assert checkRamonaCodeGen(listener!=null);
      assert  checkRamonaCodeGen(isAccessAllowed());
      assert  checkRamonaCodeGen( !isDisposed());

      if ( shapeListeners==null )
      {
         shapeListeners = new HashMap();
      }
      ValueChangeSupport container = (ValueChangeSupport)shapeListeners.get( this );
      if ( container==null )
      {
         container = new ValueChangeSupport();
         shapeListeners.put( this, container );
      }
      container.addListener( listener);
   }

   public void removeShapeListener( ValueListener listener )
   {
      assert  checkRamonaCodeGen(isAccessAllowed());
      assert  checkRamonaCodeGen(shapeListeners != null);

      if ( shapeListeners!=null )
      {
         ValueChangeSupport container = (ValueChangeSupport)shapeListeners.get( this );
         if ( container!=null )
         {
            container.removeListener( listener );
            if ( container.getListenerCount()==0 )
            {
               shapeListeners.remove( this );
            }
         }
      }
   }

   public com.drarovan.ramona.core.TargetEvent getInterpolationEvent()
   {
      assert  checkRamonaCodeGen(isAccessAllowed());
      return new com.drarovan.ramona.core.TargetEvent( 
             this, getContext().interpolationProperty() );
   }

   private static HashMap interpolationListeners;
   /**
    * Kept separate from shape and scale even though all three hold CurveType values and default to
    * LINEAR.
    */
   protected CurveType interpolation = CurveType.LINEAR;

   public CurveType getInterpolation()
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      return interpolation;
   }

   public final void setInterpolation( CurveType interpolation )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      applyInterpolation( interpolation );
   }

   protected void applyInterpolation( CurveType interpolation )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      updateInterpolation( interpolation );
   }
   /**
    * Changing LINEAR to another value records the change, then calls onInterpolationChanged with
    * LINEAR and fires (new, LINEAR) to this instance's container, if one exists.
    */
   protected void updateInterpolation( CurveType interpolation )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      assert checkRamonaCodeGen(interpolation!=null);

      if ( !interpolation.equals(this.interpolation) )
      {
         recordChange( getContext().interpolationProperty(), this, interpolation );

         CurveType oldInterpolation = this.interpolation;
         this.interpolation = interpolation;
         onInterpolationChanged( oldInterpolation );
         if ( interpolationListeners!=null )
         {
            ValueChangeSupport container = (ValueChangeSupport) interpolationListeners.get( this );
            if ( container!=null )
            {
               container.fireValueChanged(
                     getInterpolationEvent(), interpolation, oldInterpolation );
            }
         }
      }
   }

   protected void onInterpolationChanged( CurveType oldScale )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
   }

   public void addInterpolationListener( ValueListener listener )
   {
      assert checkRamonaCodeGen(listener!=null);
      assert  checkRamonaCodeGen(isAccessAllowed());
      assert  checkRamonaCodeGen( !isDisposed());

      if ( interpolationListeners==null )
      {
         interpolationListeners = new HashMap();
      }
      ValueChangeSupport container = (ValueChangeSupport)interpolationListeners.get( this );
      if ( container==null )
      {
         container = new ValueChangeSupport();
         interpolationListeners.put( this, container );
      }
      container.addListener( listener);
   }

   public void removeInterpolationListener( ValueListener listener )
   {
      assert  checkRamonaCodeGen(isAccessAllowed());
      assert  checkRamonaCodeGen(interpolationListeners != null);

      if ( interpolationListeners!=null )
      {
         ValueChangeSupport container = (ValueChangeSupport)interpolationListeners.get( this );
         if ( container!=null )
         {
            container.removeListener( listener );
            if ( container.getListenerCount()==0 )
            {
               interpolationListeners.remove( this );
            }
         }
      }
   }

   public com.drarovan.ramona.core.TargetEvent getScaleEvent()
   {
      assert  checkRamonaCodeGen(isAccessAllowed());
      return new com.drarovan.ramona.core.TargetEvent( 
             this, getContext().scaleProperty() );
   }

   private static HashMap scaleListeners;
   /**
    * Shares the CurveType type with shape and interpolation but uses its own map and property key.
    */
   protected CurveType scale = CurveType.LINEAR;
   public CurveType getScale()
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      return scale;
   }
   public final void setScale( CurveType scale )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      applyScale( scale );
   }

   protected void applyScale( CurveType scale )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      updateScale( scale );
   }

   /**
    * Null fails the assertion, or throws NullPointerException at equals when assertions are
    * disabled; equal values are skipped.
    */
   protected void updateScale( CurveType scale )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      assert checkRamonaCodeGen(scale!=null);
      if ( !scale.equals( this.scale ) )
      {
         recordChange( getContext().scaleProperty(), this, scale );

         CurveType oldScale = this.scale;
         this.scale = scale;
         onScaleChanged( oldScale );
         if ( scaleListeners!=null )
         {
            ValueChangeSupport container = (ValueChangeSupport) scaleListeners.get( this );
            if ( container!=null )
            {
               container.fireValueChanged(
                     getScaleEvent(), scale, oldScale );
            }
         }
      }
   }

   protected void onScaleChanged( CurveType oldScale )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
   }

   public void addScaleListener( ValueListener listener )
   {
      assert checkRamonaCodeGen(listener!=null);
      assert  checkRamonaCodeGen(isAccessAllowed());
      assert  checkRamonaCodeGen( !isDisposed());

      if ( scaleListeners==null )
      {
         scaleListeners = new HashMap();
      }
      ValueChangeSupport container = (ValueChangeSupport)scaleListeners.get( this );
      if ( container==null )
      {
         container = new ValueChangeSupport();
         scaleListeners.put( this, container );
      }
      container.addListener( listener);
   }

   public void removeScaleListener( ValueListener listener )
   {
      assert  checkRamonaCodeGen(isAccessAllowed());
      assert  checkRamonaCodeGen(scaleListeners != null);

      if ( scaleListeners!=null )
      {
         ValueChangeSupport container = (ValueChangeSupport)scaleListeners.get( this );
         if ( container!=null )
         {
            container.removeListener( listener );
            if ( container.getListenerCount()==0 )
            {
               scaleListeners.remove( this );
            }
         }
      }
   }

   public com.drarovan.ramona.core.BooleanEvent getEnabledEvent()
   {
      assert  checkRamonaCodeGen(isAccessAllowed());
      return new com.drarovan.ramona.core.BooleanEvent( 
            this, getContext().enabledProperty() );
   }

   private static HashMap enabledListeners;
   /**
    * Defaults to true; as a primitive it needs no null check.
    */
   protected boolean enabled = true;
   public boolean isEnabled()
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      return enabled;
   }
   public final void setEnabled( boolean enabled )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      applyEnabled( enabled );
   }

   protected void applyEnabled( boolean enabled )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      updateEnabled( enabled );
   }

   /**
    * Compared with != because it is a primitive: setEnabled(false) on a new instance records
    * false, calls onEnabledChanged(true) and fires (false, true), while a second setEnabled(false)
    * does nothing.
    */
   protected void updateEnabled( boolean enabled )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      if ( enabled!=this.enabled )
      {
         recordChange( getContext().enabledProperty(), this, enabled );

         boolean oldEnabled= this.enabled;
         this.enabled = enabled;
         onEnabledChanged( oldEnabled );
         if ( enabledListeners!=null )
         {
            ValueChangeSupport container = (ValueChangeSupport) enabledListeners.get( this );
            if ( container!=null )
            {
               container.fireValueChanged(
                     getEnabledEvent(), enabled, oldEnabled );
            }
         }
      }
   }

   protected void onEnabledChanged( boolean oldEnabled )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
   }

   public void addEnabledListener( ValueListener listener )
   {
      assert checkRamonaCodeGen(listener!=null);
      assert  checkRamonaCodeGen(isAccessAllowed());
      assert  checkRamonaCodeGen( !isDisposed());

      if ( enabledListeners==null )
      {
         enabledListeners = new HashMap();
      }
      ValueChangeSupport container = (ValueChangeSupport)enabledListeners.get( this );
      if ( container==null )
      {
         container = new ValueChangeSupport();
         enabledListeners.put( this, container );
      }
      container.addListener( listener);
   }

   public void removeEnabledListener( ValueListener listener )
   {
      assert  checkRamonaCodeGen(isAccessAllowed());
      assert  checkRamonaCodeGen(enabledListeners != null);

      if ( enabledListeners!=null )
      {
         ValueChangeSupport container = (ValueChangeSupport)enabledListeners.get( this );
         if ( container!=null )
         {
            container.removeListener( listener );
            if ( container.getListenerCount()==0 )
            {
               enabledListeners.remove( this );
            }
         }
      }
   }

   public com.drarovan.ramona.core.BooleanEvent getVisibleEvent()
   {
      assert  checkRamonaCodeGen(isAccessAllowed());
      return new com.drarovan.ramona.core.BooleanEvent( 
            this, getContext().visibleProperty() );
   }

   private static HashMap visibleListeners;
   /**
    * Defaults to true, and its events are BooleanEvent objects built per call, like those for
    * enabled.
    */
   protected boolean visible = true;
   public boolean isVisible()
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      return visible;
   }

   public final void setVisible( boolean visible )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      applyVisible( visible );
   }

   protected void applyVisible( boolean visible )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      updateVisible( visible );
   }

   /**
    * Same primitive comparison and order of steps as updateEnabled, using the visible property key
    * and map.
    */
   protected void updateVisible( boolean visible )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      if ( visible != this.visible )
      {
         recordChange( getContext().visibleProperty(), this, visible );

         boolean oldVisible = this.visible;
         this.visible = visible;
         onVisibleChanged( oldVisible );
         if ( visibleListeners!=null )
         {
            ValueChangeSupport container = (ValueChangeSupport) visibleListeners.get( this );
            if ( container!=null )
            {
               container.fireValueChanged(
                     getVisibleEvent(), visible, oldVisible );
            }
         }
      }
   }

   protected void onVisibleChanged( boolean oldVisible )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
   }

   public void addVisibleListener( ValueListener listener )
   {
      assert checkRamonaCodeGen(listener!=null);
      assert  checkRamonaCodeGen(isAccessAllowed());
      assert  checkRamonaCodeGen( !isDisposed());

      if ( visibleListeners==null )
      {
         visibleListeners = new HashMap();
      }
      ValueChangeSupport container = (ValueChangeSupport)visibleListeners.get( this );
      if ( container==null )
      {
         container = new ValueChangeSupport();
         visibleListeners.put( this, container );
      }
      container.addListener( listener);
   }

   public void removeVisibleListener( ValueListener listener )
   {
      assert  checkRamonaCodeGen(isAccessAllowed());
      assert  checkRamonaCodeGen(visibleListeners != null);

      if ( visibleListeners!=null )
      {
         ValueChangeSupport container = (ValueChangeSupport)visibleListeners.get( this );
         if ( container!=null )
         {
            container.removeListener( listener );
            if ( container.getListenerCount()==0 )
            {
               visibleListeners.remove( this );
            }
         }
      }
   }

   private static HashMap ratioListeners;
   /**
    * Defaults to 3.0; no range is enforced here, so any double, including negatives and NaN, can
    * be stored.
    */
   protected double ratio = 3.0;
   /**
    * Despite its name this builds a DoubleParameter event for the ratio key; like the other event
    * getters it returns a new object each call.
    */
   public com.drarovan.ramona.core.DoubleParameter getRatioEvent()
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      return new com.drarovan.ramona.core.DoubleParameter( this, getContext().ratioProperty() );
   }
   public double getRatio()
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      return ratio;
   }

   public final void setRatio( double ratio )
   {
      assert checkRamonaCodeGen( isAccessAllowed() );
      applyRatio( ratio );
   }

   protected void applyRatio( double ratio )
   {
      assert checkRamonaCodeGen(isAccessAllowed());
      assert checkRamonaCodeGen(isAccessAllowed());
      updateRatio( ratio );
   }

   protected void updateRatio( double ratio )
   {
      assert checkRamonaCodeGen( isAccessAllowed() );
      // Uses primitive !=, so setting 0.0 over -0.0 counts as no change, while NaN never equals
      // itself and setting NaN over NaN records and fires again on every call.
      if ( ratio != this.ratio )
      {
         recordChange( getContext().ratioProperty(), this, ratio );
         double oldRatio = this.ratio;
         this.ratio = ratio;
         onRatioChanged( oldRatio );
         if ( ratioListeners!=null )
         {
            ValueChangeSupport container = (ValueChangeSupport) ratioListeners.get( this );
            if ( container!=null )
            {
               container.fireValueChanged(
                     getRatioEvent(), ratio, oldRatio );
            }
         }
      }
   }

   protected void onRatioChanged( double oldRatio )
   {
      assert checkRamonaCodeGen( isAccessAllowed() );
   }

   /**
    * Registers the listener in this instance's container in the shared ratio map, creating the map
    * and the container on first use.
    */
   public void addRatioListener(
         ValueListener listener )
   {
      assert checkRamonaCodeGen(listener!=null);
      assert  checkRamonaCodeGen(isAccessAllowed());
      assert  checkRamonaCodeGen( !isDisposed());

      if ( ratioListeners==null )
      {
         ratioListeners = new HashMap();
      }
      ValueChangeSupport container = (ValueChangeSupport)ratioListeners.get( this );
      if ( container==null )
      {
         container = new ValueChangeSupport();
         ratioListeners.put( this, container );
      }
      container.addListener( listener);
   }

   /**
    * Removing the last listener deletes this instance's entry, so the ratio map holds only
    * instances that still have listeners.
    */
   public void removeRatioListener( 
         ValueListener listener )
   {
      assert  checkRamonaCodeGen(isAccessAllowed());
      assert  checkRamonaCodeGen(ratioListeners != null);

      if ( ratioListeners!=null )
      {
         ValueChangeSupport container = (ValueChangeSupport)ratioListeners.get( this );
         if ( container!=null )
         {
            container.removeListener( listener );
            if ( container.getListenerCount()==0 )
            {
               ratioListeners.remove( this );
            }
         }
      }
   }

   // Typed views of the context and the copy for the inherited interfaces.
   @Override
   public ObjectContext getObjectContext()
   {
      // Each typed context getter returns the same shared context object, seen through a different
      // interface type.
      return getContext();
   }

   @Override
   public NodeContext getNodeContext()
   {
      return getContext();
   }

   @Override
   public BaseNode2 copyNode()
   {
      // copyNode, duplicate, copyElement, copyObject and createCopy all return a new builder from
      // createBuilder, so every copy path yields the same kind of object.
      return createBuilder();
   }

   @Override
   public ElementContext getElementContext()
   {
      return getContext();
   }

   @Override
   public CopyableNode duplicate()
   {
      return createBuilder();
   }

   @Override
   public ValueContext getValueContext()
   {
      return getContext();
   }

   @Override
   public CopyableElement copyElement()
   {
      return createBuilder();
   }

   @Override
   public com.drarovan.ramona.core.CopyableObject copyObject()
   {
      return createBuilder();
   }

   @Override
   public PropertyContext getPropertyContext()
   {
      return getContext();
   }

   @Override
   public Object clone()
   {
      // Builds the copy through createBuilder and never calls super.clone.
      return createBuilder();
   }
}
