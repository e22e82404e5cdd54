/*
 * Holds five editable properties of a destination (name, short name, target, level and enabled
 * flag) and reports each change. Every property follows the same path: the final setter calls an
 * apply method, which calls a change method. The change method ignores equal values, passes the
 * new value to recordChange with the parameter object from getDeviceCore, stores it, calls an
 * on...Changed hook with the old value, and then notifies listeners. Name listeners live in an
 * instance field, while the other four use static maps shared by all instances and keyed by the
 * object. The getters at the end forward to getDocument or getDeviceCore.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;

import unnamed.BaseComponent;
import unnamed.Binding2;
import unnamed.Binding3;
import unnamed.Connection;
import unnamed.Context3;
import unnamed.Descriptor;
import unnamed.Destination;
import unnamed.FloatCoreEnumLoader;
import unnamed.OwnerDomain;
import unnamed.Scope;
import unnamed.Session;
import unnamed.TargetSlot;
import unnamed.ValueChangeSupport;
import unnamed.ValueListener;
import unnamed.Viewable;

public abstract class AbstractDestinationParameter extends DeviceBase
		implements
			Destination
{
	/**
	 * Created on the first addNameListener call and kept per instance; it stays null until a name
	 * listener is added.
	 */
	protected ValueChangeSupport nameListeners;
	protected String destinationName = "Destination";
	/**
	 * Shared by every instance: maps each object to its own ValueChangeSupport, created on the
	 * first add. The same scheme is used by targetListeners, levelListeners and enabledListeners.
	 */
	private static HashMap shortNameListeners;
	protected String shortName = "DESTINATION";
	private static HashMap targetListeners;
	protected Target target;
	private static HashMap levelListeners;
	protected double level = 0.0;
	private static HashMap enabledListeners;
	protected boolean enabled = false;
	
	protected AbstractDestinationParameter()
	{
	}
	
	protected final void setup()
	{
	}
	
	/**
	 * Drops this object's entries from the four static listener maps, so the shared maps do not
	 * keep listeners for a removed object. The name listeners sit in an instance field and are not
	 * touched here. The maps themselves stay allocated even when they become empty.
	 */
	@Override
	public void dispose()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isRemoved());
		if( shortNameListeners != null )
			shortNameListeners.remove( this );
		if( targetListeners != null )
			targetListeners.remove( this );
		if( levelListeners != null )
			levelListeners.remove( this );
		if( enabledListeners != null )
			enabledListeners.remove( this );
		super.dispose();
	}
	
	public abstract Document getDocument();
	
	/**
	 * As written, this throws, and the ref methods, the change methods and half of the context
	 * getters all call it. Those paths only work when a subclass overrides this method. Its return
	 * type must be assignable to Context3, ParameterContext, Session, Scope, OwnerDomain,
	 * Descriptor and Binding3, because those getters return it directly.
	 */
	public Assertions2 getDeviceCore()
	{
		throw new IllegalStateException(  );
	}
	
	@Override
	public com.drarovan.ramona.core.ParamRef nameRef()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		return new com.drarovan.ramona.core.ParamRef( this , getDeviceCore().getNameParam() );
	}
	
	@Override
	public String getName()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		return destinationName;
	}
	
	/**
	 * Final entry point. Subclasses can intercept at applyName, or at changeName below it, but not
	 * here.
	 */
	public final void setName( String destinationName )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		applyName( destinationName );
	}
	
	protected void applyName( String destinationName )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		changeName( destinationName );
	}
	
	/**
	 * Order matters: recordChange sees the new value before the field is overwritten, the hook
	 * runs before listeners, and listeners receive (ref, new, old). A null argument fails the
	 * assertion when assertions are enabled, and otherwise throws NullPointerException at equals.
	 * Setting the current name again records and fires nothing.
	 */
	protected void changeName( String destinationName )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(destinationName != null);
		if( !destinationName.equals( this.destinationName ) )
		{
			recordChange( getDeviceCore().getNameParam() , this , destinationName );
			final String old;
			old = this.destinationName;
			this.destinationName = destinationName;
			onNameChanged( old  );
			if( nameListeners != null )
			{
				final com.drarovan.ramona.core.ParamRef ref;
				ref = nameRef();
				nameListeners.fireValueChanged( ref , destinationName , old );
			}
		}
	}
	
	protected void onNameChanged( String oldName )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
	}
	
	public void addNameListener( ValueListener l )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isRemoved());
		if( nameListeners == null )
		{
			nameListeners = new ValueChangeSupport(  );
		}
		nameListeners.addListener( l );
	}
	
	/**
	 * Unlike the other remove methods, this does not drop the support object when it becomes
	 * empty; the field stays set once created.
	 */
	public void removeNameListener( ValueListener l )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(nameListeners != null);
		if( nameListeners != null )
			nameListeners.removeListener( l );
	}
	
	public com.drarovan.ramona.core.ParamRef shortNameRef()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		return new com.drarovan.ramona.core.ParamRef( this , getDeviceCore().getShortNameParam() );
	}
	
	@Override
	public String getShortName()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		return shortName;
	}
	
	public final void setShortName( String shortName )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		applyShortName( shortName );
	}
	
	protected void applyShortName( String shortName )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		changeShortName( shortName );
	}
	
	/**
	 * Same steps as changeName. Listeners are found by looking this object up in the static map,
	 * so nothing fires unless addShortNameListener was called on this instance.
	 */
	protected void changeShortName( String shortName )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(shortName != null);
		if( !shortName.equals( this.shortName ) )
		{
			recordChange( getDeviceCore().getShortNameParam() , this , shortName );
			final String old;
			old = this.shortName;
			this.shortName = shortName;
			onShortNameChanged( old  );
			if( shortNameListeners != null )
			{
				final ValueChangeSupport s;
				s = (ValueChangeSupport)shortNameListeners.get( this );
				if( s != null )
				{
					s.fireValueChanged( shortNameRef() , shortName , old );
				}
			}
		}
	}
	
	protected void onShortNameChanged( String shortName )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
	}
	
	/**
	 * The map is created lazily, and each instance gets at most one ValueChangeSupport. Adding to
	 * a removed object is ruled out only by the assertion.
	 */
	public void addShortNameListener( ValueListener l )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isRemoved());
		if( shortNameListeners == null )
		{
			shortNameListeners = new HashMap(  );
		}
		ValueChangeSupport s;
		s = (ValueChangeSupport)shortNameListeners.get( this );
		if( s == null )
		{
			s = new ValueChangeSupport(  );
			shortNameListeners.put( this , s );
		}
		s.addListener( l );
	}
	
	/**
	 * When the last listener goes, the entry is removed, so a later add creates a fresh
	 * ValueChangeSupport.
	 */
	public void removeShortNameListener( ValueListener l )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(shortNameListeners != null);
		if( shortNameListeners != null )
		{
			final ValueChangeSupport s;
			s = (ValueChangeSupport)shortNameListeners.get( this );
			if( s != null )
			{
				s.removeListener( l );
				if( s.getListenerCount() == 0 )
				{
					shortNameListeners.remove( this );
				}
			}
		}
	}
	
	public Target getTarget()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		return target;
	}
	
	@Override
	public com.drarovan.ramona.core.ChangeEvent targetRef()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		return new com.drarovan.ramona.core.ChangeEvent( this , getDeviceCore().getTargetParam() );
	}
	
	@Override
	public final void setTargetSlot( TargetSlot target )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		assignTarget( target );
	}
	
	/**
	 * The cast throws ClassCastException for a TargetSlot that is not a Target; the instanceof
	 * assertion catches this only when assertions are on. A null target passes through and clears
	 * the field. ChangeGuard.enter and exit bracket the setTarget call on this object.
	 */
	protected void assignTarget( TargetSlot target )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(target == null || ( target instanceof Target ));
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		com.drarovan.ramona.core.ChangeGuard.enter( this );
		setTarget( (Target) target );
		com.drarovan.ramona.core.ChangeGuard.exit( this );
	}
	
	/**
	 * Counts as a change when the old target is null and the new one is not, or when the old one
	 * is non-null and not equal to the new one, which includes the new one being null. Two nulls
	 * record nothing. Equality uses the old target's equals. Unlike the other properties, the
	 * listener event is built inline rather than through targetRef.
	 */
	protected void setTarget( Target target )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(target == null || ( target instanceof Target ));
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		com.drarovan.ramona.core.ChangeGuard.check( this );
		// Example: a current target A and a new null gives A.equals(null), which is false for a
		// normal equals, so the change is recorded and listeners get (event, null, A).
		if( ( this.target == null && target != null ) || (( this.target != null) && !this.target.equals( target )) )
		{
			// This is the only recordChange call here that passes a fourth argument, false.
			recordChange( getDeviceCore().getTargetParam() , this , target ,  false );
			final Target old;
			old = this.target;
			this.target = target;
			onTargetChanged( old  );
			if( targetListeners != null )
			{
				final ValueChangeSupport s;
				s = (ValueChangeSupport)targetListeners.get( this );
				if( s != null )
				{
					s.fireValueChanged( new com.drarovan.ramona.core.ChangeEvent( this , this.getDeviceCore().getTargetParam() ) , target , old );
				}
			}
		}
	}
	
	protected void onTargetChanged( Target old )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
	}
	
	public void addTargetListener( ValueListener l )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isRemoved());
		if( targetListeners == null )
		{
			targetListeners = new HashMap(  );
		}
		ValueChangeSupport s;
		s = (ValueChangeSupport)targetListeners.get( this );
		if( s == null )
		{
			s = new ValueChangeSupport(  );
			targetListeners.put( this , s );
		}
		s.addListener( l );
	}
	
	/**
	 * Same cleanup rule as removeShortNameListener: the map entry is removed once its listener
	 * count reaches zero.
	 */
	public void removeTargetListener( ValueListener l )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(targetListeners != null);
		if( targetListeners != null )
		{
			final ValueChangeSupport s;
			s = (ValueChangeSupport)targetListeners.get( this );
			if( s != null )
			{
				s.removeListener( l );
				if( s.getListenerCount() == 0 )
				{
					targetListeners.remove( this );
				}
			}
		}
	}
	
	public com.drarovan.ramona.core.DoubleParameter levelRef()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		return new com.drarovan.ramona.core.DoubleParameter( this , getDeviceCore().getLevelParam() );
	}
	
	public double getLevel()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		return level;
	}
	
	public final void setLevel( double level )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		applyLevel( level );
	}
	
	protected void applyLevel( double level )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		changeLevel( level );
	}
	
	/**
	 * Uses primitive double comparison. Example: with level 0.0, setLevel(0.5) records 0.5, stores
	 * it, calls onLevelChanged(0.0) and fires (levelRef(), 0.5, 0.0). Going from 0.0 to -0.0
	 * compares equal and is ignored. NaN never equals itself, so each setLevel(NaN) counts as a
	 * change.
	 */
	protected void changeLevel( double level )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		if(level != this.level)
		{
			recordChange( getDeviceCore().getLevelParam() , this , level  );
			final double old;
			old = this.level;
			this.level = level;
			onLevelChanged( old  );
			if( levelListeners != null )
			{
				final ValueChangeSupport s;
				s = (ValueChangeSupport)levelListeners.get( this );
				if( s != null )
				{
					s.fireValueChanged( levelRef() , level , old );
				}
			}
		}
	}
	
	/**
	 * Receives the previous level, not the new one; read getLevel() for the current value.
	 */
	protected void onLevelChanged( double level )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
	}
	
	public void addLevelListener( ValueListener l )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isRemoved());
		if( levelListeners == null )
		{
			levelListeners = new HashMap(  );
		}
		ValueChangeSupport s;
		s = (ValueChangeSupport)levelListeners.get( this );
		if( s == null )
		{
			s = new ValueChangeSupport(  );
			levelListeners.put( this , s );
		}
		s.addListener( l );
	}
	
	public void removeLevelListener( ValueListener l )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(levelListeners != null);
		if( levelListeners != null )
		{
			final ValueChangeSupport s;
			s = (ValueChangeSupport)levelListeners.get( this );
			if( s != null )
			{
				s.removeListener( l );
				if( s.getListenerCount() == 0 )
				{
					levelListeners.remove( this );
				}
			}
		}
	}
	
	public com.drarovan.ramona.core.BooleanEvent enabledRef()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		return new com.drarovan.ramona.core.BooleanEvent( this , getDeviceCore().getEnabledParam() );
	}
	
	public boolean isEnabled()
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		return enabled;
	}
	
	public final void setEnabled( boolean enabled )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		applyEnabled( enabled );
	}
	
	protected void applyEnabled( boolean enabled )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		changeEnabled( enabled );
	}
	
	/**
	 * Only a flip from false to true or from true to false goes through. With the default false,
	 * setEnabled(false) does nothing.
	 */
	protected void changeEnabled( boolean enabled )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		if(enabled != this.enabled)
		{
			recordChange( getDeviceCore().getEnabledParam() , this , enabled );
			final boolean old;
			old = this.enabled;
			this.enabled = enabled;
			onEnabledChanged( old  );
			if( enabledListeners != null )
			{
				final ValueChangeSupport s;
				s = (ValueChangeSupport)enabledListeners.get( this );
				if( s != null )
				{
					s.fireValueChanged( enabledRef() , enabled , old );
				}
			}
		}
	}
	
	/**
	 * The argument is the value before the flip, so it is always the opposite of isEnabled() when
	 * this hook runs from changeEnabled.
	 */
	protected void onEnabledChanged( boolean old )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
	}
	
	public void addEnabledListener( ValueListener l )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(l != null);
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(!isRemoved());
		if( enabledListeners == null )
		{
			enabledListeners = new HashMap(  );
		}
		ValueChangeSupport s;
		s = (ValueChangeSupport)enabledListeners.get( this );
		if( s == null )
		{
			s = new ValueChangeSupport(  );
			enabledListeners.put( this , s );
		}
		s.addListener( l );
	}
	
	public void removeEnabledListener( ValueListener l )
	{
		assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnValidThread());
		assert FloatCoreEnumLoader.checkRamonaCodeGen(enabledListeners != null);
		if( enabledListeners != null )
		{
			final ValueChangeSupport s;
			s = (ValueChangeSupport)enabledListeners.get( this );
			if( s != null )
			{
				s.removeListener( l );
				if( s.getListenerCount() == 0 )
				{
					enabledListeners.remove( this );
				}
			}
		}
	}
	
	/**
	 * This and the getters below are pure forwards. Those typed as Context3, ParameterContext,
	 * Session, Scope, OwnerDomain, Descriptor and Binding3 return getDeviceCore. The rest return
	 * the abstract getDocument, whose Document type must fit each of their return types.
	 */
	@Override
	public Context3 getContext()
	{
		return getDeviceCore();
	}
	
	@Override
	public com.drarovan.ramona.core.Copy getCopy()
	{
		return getDocument();
	}
	
	@Override
	public ParameterContext getParameterContext()
	{
		return getDeviceCore();
	}
	
	@Override
	public DeviceBase getDeviceBase()
	{
		return getDocument();
	}
	
	@Override
	public Session getSession()
	{
		return getDeviceCore();
	}
	
	@Override
	public BaseComponent getBaseComponent()
	{
		return getDocument();
	}
	
	@Override
	public Scope getScope()
	{
		return getDeviceCore();
	}
	
	@Override
	public Viewable getViewable()
	{
		return getDocument();
	}
	
	@Override
	public OwnerDomain getOwnerDomain()
	{
		return getDeviceCore();
	}
	
	@Override
	public Connection getConnection()
	{
		return getDocument();
	}
	
	@Override
	public Descriptor getDescriptor()
	{
		return getDeviceCore();
	}
	
	@Override
	public Binding2 getBinding2()
	{
		return getDocument();
	}
	
	@Override
	public com.drarovan.ramona.core.ChangeContext getChangeContext()
	{
		return getDocument();
	}
	
	@Override
	public Binding3 getBinding3()
	{
		return getDeviceCore();
	}
	
	/**
	 * Returns the document object itself, not a new instance of this class.
	 */
	@Override
	public Object clone()
	{
		return getDocument();
	}
	
	/**
	 * Exposes the Target field under its TargetSlot type; setTargetSlot is the matching setter.
	 */
	@Override
	public TargetSlot getTargetSlot()
	{
		return getTarget();
	}
	
}
