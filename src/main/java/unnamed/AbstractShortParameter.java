package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.IntEvent;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

/**
 * Every property's listener sets live in a static HashMap shared by all instances and keyed by the
 * instance itself, so lookups depend on this object's equals and hashCode. Each map is created on
 * the first add, an entry is removed once its last listener goes, and dispose removes this
 * instance from every map.
 */
public abstract class AbstractShortParameter extends AbstractParameterBase implements ParameterOwner
{

	/** This parameter's value internal representation. */
	protected short value = (short) 2;
	
	/** Listeners for <code>value</code>, keyed by instance. */
	private static HashMap valueListeners;
	
	/** This parameter's raw value internal representation. */
	protected short rawValue = (short) 2;
	
	/** Listeners for <code>rawValue</code>, keyed by instance. */
	private static HashMap rawValueListeners;
	
	/** Stores the value of the parameter {@link #getInput}. */
	protected AbstractComponent input;
	
	/** Listeners for <code>input</code>, keyed by instance. */
	private static HashMap inputListeners;
	
	/** Stores the value of the parameter {@link #getOutput}. */
	protected AbstractComponent output;
	
	/** Listeners for <code>output</code>, keyed by instance. */
	private static HashMap targetListeners;
	
	/** Stores the value of the parameter {@link #getSelect}. */
	protected AbstractComponent select;
	
	/** Listeners for <code>select</code>, keyed by instance. */
	private static HashMap outputListeners;
	
	/** Stores the value of the parameter {@link #getMod}. */
	protected AbstractComponent mod;
	
	/** Listeners for <code>mod</code>, keyed by instance. */
	private static HashMap modListeners;
	
	/** Stores the value of the parameter {@link #getGate}. */
	protected AbstractComponent gate;
	
	/** Listeners for <code>gate</code>, keyed by instance. */
	private static HashMap gateListeners;

	protected AbstractShortParameter()
    {
        super();
    }

	/**
	 * Final, so subclasses cannot hook creation here.
	 */
	protected final void onCreate()
    {
    }
	
	/**
	 * Destructor.
	 */
	@Override
	public void dispose()
    {
        // Disposing twice fails this assertion when assertions are enabled.
        assert Invariants2.check( !isDisposed() );
		if (AbstractShortParameter.valueListeners != null)
        {
            AbstractShortParameter.valueListeners.remove(this);
        } // if
		if (AbstractShortParameter.rawValueListeners != null)
        {
            AbstractShortParameter.rawValueListeners.remove(this);
        } // if
		if (AbstractShortParameter.inputListeners != null)
        {
            AbstractShortParameter.inputListeners.remove(this);
        } // if
		if (AbstractShortParameter.targetListeners != null)
        {
            AbstractShortParameter.targetListeners.remove(this);
        } // if
		if (AbstractShortParameter.outputListeners != null)
        {
            AbstractShortParameter.outputListeners.remove(this);
        } // if
		if (AbstractShortParameter.modListeners != null)
        {
            AbstractShortParameter.modListeners.remove(this);
        } // if
		if (AbstractShortParameter.gateListeners != null)
        {
            AbstractShortParameter.gateListeners.remove(this);
        } // if
		// Listener entries are removed before the superclass runs its own teardown.
		super.dispose();
    }
	
	public DeviceCopy copy()
    {
        // A new DescriptorFactory is created on every call, and this instance is cast to
        // DeviceCopy, so every subclass instance must be a DeviceCopy or this throws
        // ClassCastException.
        return (DeviceCopy) new DescriptorFactory().copy(
            (DeviceCopy) this );
    }
	
	/**
	 * Subclasses override this, and every descriptor used for handles, ownership and events comes
	 * from the returned type.
	 */
	public ParameterType3 getType()
    {
        // override me!
        return ParameterType3.DEFAULT;
    }
	
	public IntEvent getValueHandle()
    {
        assert Invariants2.check( isAccessAllowed() );
		// A new handle is built on each call, so callers should not compare handles by identity.
		return new IntEvent( this, getType().getValueDescriptor() );
    }
	
	public int getValue()
    {
        assert Invariants2.check(isAccessAllowed());
		return this.value;
    }
	
	/**
	 * Clamps any int to the short range before storing: 40000 becomes 32767 and -40000 becomes
	 * -32768. Values already in range pass through unchanged.
	 */
	public void setValue( int newValue )
    {
        assert isAccessAllowed();
		// process coercion - clamping to range limits
        setValueClamped( Math.min(
            Math.max( newValue, -32768 ),
            32767 ) );
    }
	
	/**
	 * Precondition: newValue is already within -32768..32767. The assertions check this, but with
	 * assertions off the short cast would wrap out-of-range input, e.g. 40000 becomes -25536.
	 */
	protected void setValueClamped( int newValue )
    {
        assert Invariants2.check( newValue >= -32768 );
        assert Invariants2.check( newValue <= 32767 );
        assert Invariants2.check( isAccessAllowed() );
		// Storing the current value again is a no-op: no callback and no event.
		if (newValue != this.value)
        {
			// update internals and post change notification
            short previous = this.value;
            this.value = (short) newValue;
            // The subclass hook runs after the field is updated and before listeners are notified.
            // Both receive the old value widened from short.
            onValueChanged( previous );
            if (valueListeners != null)
            {
                ValueChangeSupport listeners =
                    (ValueChangeSupport) valueListeners.get( this );
                if (listeners != null)
                {
                    // Each event gets a freshly built handle whose descriptor comes from
                    // getType(), so an overriding getType changes what listeners see.
                    listeners.fireValueChanged( getValueHandle(),
                        newValue, previous );
                } // if
            } // if
        } // if
    }
	
	protected void onValueChanged( int old )
    {
        assert Invariants2.check( isAccessAllowed() );
		// override me!
    }
	
	public void addValueListener( ValueListener listener )
    {
        assert Invariants2.check( listener != null );
        assert Invariants2.check( isAccessAllowed() );
        assert Invariants2.check( !isDisposed() );
		// The static map is created lazily and is shared by all instances.
		if (valueListeners == null)
        {
            valueListeners = new HashMap();
        } // if
		ValueChangeSupport listeners = (ValueChangeSupport) valueListeners
            .get( this );
		// One ValueChangeSupport per instance, created on that instance's first listener.
		if (listeners == null)
        {
            listeners = new ValueChangeSupport();
            valueListeners.put( this, listeners );
        } // if
		listeners.addListener( listener );
    }
	
	public void removeValueListener( ValueListener listener )
    {
        assert Invariants2.check( isAccessAllowed() );
        // With assertions disabled, removing before any listener was ever added is a no-op.
        assert Invariants2.check( valueListeners != null );
		if (valueListeners != null)
        {
            ValueChangeSupport listeners =
                (ValueChangeSupport) valueListeners.get( this );
            if (listeners != null)
            {
                listeners.removeListener( listener );
                // Drops the instance's entry once it is empty, so the static map keeps no set for
                // an instance without listeners.
                if (listeners.getListenerCount() == 0)
                {
                    valueListeners.remove( this );
                } // if
            } // if
        } // if
    }
	
	public IntEvent getRawValueHandle()
    {
        assert Invariants2.check( isAccessAllowed() );
		return new IntEvent( this, getType().getRawValueDescriptor() );
    }
	
	public int getRawValue()
    {
        assert Invariants2.check( isAccessAllowed() );
		return this.rawValue;
    }
	
	/**
	 * Same clamping as setValue, applied to the raw value: 40000 becomes 32767.
	 */
	public void setRawValue( int newValue )
    {
        assert isAccessAllowed();
		// process coercion - clamping to range limits
        setRawValueClamped( Math.min(
            Math.max( newValue, -32768 ),
            32767 ) );
    }
	
	/**
	 * Same precondition as setValueClamped: callers must pass a value already in short range.
	 */
	protected void setRawValueClamped( int newValue )
    {
        assert Invariants2.check( newValue >= -32768 );
        assert Invariants2.check( newValue <= 32767 );
        assert Invariants2.check( isAccessAllowed() );
		// An unchanged raw value triggers no callback and no event.
		if (newValue != this.rawValue)
        {
			// update internals and post change notification
            short previous = this.rawValue;
            this.rawValue = (short) newValue;
            onRawValueChanged( previous );
            if (rawValueListeners != null)
            {
                ValueChangeSupport listeners =
                    (ValueChangeSupport) rawValueListeners.get( this );
                if (listeners != null)
                {
                    listeners.fireValueChanged( getRawValueHandle(),
                        newValue, previous );
                } // if
            } // if
        } // if
    }
	
	protected void onRawValueChanged( int old )
    {
        assert Invariants2.check( isAccessAllowed() );
		// override me!
    }
	
	public void addRawValueListener( ValueListener listener )
    {
        assert Invariants2.check( listener != null );
		assert Invariants2.check( isAccessAllowed() );
		assert Invariants2.check( !isDisposed() );
		if (rawValueListeners == null)
        {
            rawValueListeners = new HashMap();
        } // if
		ValueChangeSupport listeners = (ValueChangeSupport) rawValueListeners
            .get( this );
		if (listeners == null)
        {
            listeners = new ValueChangeSupport();
            rawValueListeners.put( this, listeners );
        } // if
		listeners.addListener( listener );
    }
	
	public void removeRawValueListener( ValueListener listener )
    {
        assert Invariants2.check( isAccessAllowed() );
        assert Invariants2.check( rawValueListeners != null );
		if (rawValueListeners != null)
        {
            ValueChangeSupport listeners =
                (ValueChangeSupport) rawValueListeners.get( this );
            if (listeners != null)
            {
                listeners.removeListener( listener );
                if (listeners.getListenerCount() == 0)
                {
                    rawValueListeners.remove( this );
                } // if
            } // if
        } // if
    }
	
	/**
	 * Retrieves the parameter input value.
	 */
	public AbstractComponent getInput()
    {
        assert Invariants2.check( isAccessAllowed() );
		return this.input;
    }
	
	/**
	 * Specifies the new parameter input value.
	 * @param input The new parameter value.
	 */
	public void setInput( ParameterRef input )
    {
        assert Invariants2.check( isAccessAllowed() );
        // A non-null argument that is not an AbstractComponent fails here when assertions are on,
        // and otherwise throws ClassCastException at the cast below. Null clears the input.
        assert Invariants2.check( input == null || input instanceof AbstractComponent );
        assert Invariants2.check( isAccessAllowed() );
		setInputTarget( (AbstractComponent) input );
    }
	
	protected void setInputTarget( AbstractComponent input )
    {
        assert input == null || input instanceof AbstractComponent;
        assert isAccessAllowed();
		// Change test: null to non-null, or a current target that does not equal the new one.
		// Setting an equal but distinct object, or null over null, changes nothing and fires
		// nothing. Clearing a set target counts as a change.
		if (this.input == null && input != null || this.input != null
            && !this.input.equals( input ))
        {
			// update internals, set owner and post change notification
            AbstractComponent previousInput = this.input;
            this.input = input;
            if (input != null)
            {
                // Ownership is set and the child registered before the callback and the event, so
                // both see the new target fully attached.
                input.setOwner( getType().getInputDescriptor(), this );
                registerChild( input );
            } // if
            onInputChanged( previousInput );
            if (inputListeners != null)
            {
                ValueChangeSupport listeners =
                    (ValueChangeSupport) inputListeners.get( this );
                if (listeners != null)
                {
                    listeners.fireValueChanged( new ChangeEvent( this,
                        getType().getInputDescriptor() ), input, previousInput );
                } // if
            } // if
            if (previousInput != null)
            {
                // The previous target loses its owner only after onInputChanged and the listeners
                // have run, so both still see it attached to this parameter. The new target is
                // already owned and registered by then.
                previousInput.setOwner( (Owner3) null, (ChangeContext) null );
            } // if
        } // if
    }
	
	/**
	 * Template callback method implemented by subclasses to react to input
	 * changes.
	 * @param old The old parameter input value.
	 */
	protected void onInputChanged( AbstractComponent old )
    {
        assert Invariants2.check( isAccessAllowed() );
		// override me!
    }
	
	/**
	 * Adds a listener for input changes.
	 * @param listener The listener to add.
	 */
	public void addInputListener( ValueListener listener )
    {
        assert Invariants2.check( listener != null );
		assert Invariants2.check( isAccessAllowed() );
        assert Invariants2.check( !isDisposed() );
		if (inputListeners == null)
        {
            inputListeners = new HashMap();
        } // if
		ValueChangeSupport listeners = (ValueChangeSupport) inputListeners
            .get( this );
		if (listeners == null)
        {
            listeners = new ValueChangeSupport();
            inputListeners.put( this, listeners );
        } // if
		listeners.addListener( listener );
    }
	
	/**
	 * Removes a listener for input changes.
	 * @param listener The listener to remove.
	 */
	public void removeInputListener( ValueListener listener )
    {
        assert Invariants2.check( listener != null );
        assert Invariants2.check( isAccessAllowed() );
        assert Invariants2.check( inputListeners != null );
		if (inputListeners != null)
        {
            ValueChangeSupport listeners =
                (ValueChangeSupport) inputListeners.get( this );
            if (listeners != null)
            {
                listeners.removeListener( listener );
                if (listeners.getListenerCount() == 0)
                {
                    inputListeners.remove( this );
                } // if
            } // if
        } // if
    }
	
	/**
	 * Retrieves the parameter output value.
	 */
	public AbstractComponent getOutput()
    {
        assert Invariants2.check( isAccessAllowed() );
		return this.output;
    }
	
	/**
	 * Specifies the new parameter output value.
	 * @param output The new parameter value.
	 */
	public void setOutput( ParameterRef output )
    {
        assert Invariants2.check( isAccessAllowed() );
        // A non-null argument must be an AbstractComponent, or the cast below throws
        // ClassCastException. Null clears the output.
        assert Invariants2.check( output == null || output instanceof AbstractComponent );
	    assert Invariants2.check( isAccessAllowed() );
        setOutputTarget( (AbstractComponent) output );
    }
	
	protected void setOutputTarget( AbstractComponent target )
    {
        assert target == null || target instanceof AbstractComponent;
        assert isAccessAllowed();
		if (this.output == null && target != null || this.output != null
            && !this.output.equals( target ))
        {
			// update internals, set owner and post change notification
            AbstractComponent previousTarget = this.output;
            this.output = target;
            if (target != null)
            {
                target.setOwner( getType().getOutputDescriptor(), this );
                registerChild( target );
            } // if
            onOutputChanged( previousTarget );
            // Output listeners are stored in targetListeners, so that map must be used here, in
            // the add and remove methods, and in dispose.
            if (targetListeners != null)
            {
                ValueChangeSupport listeners =
                    (ValueChangeSupport) targetListeners.get( this );
                if (listeners != null)
                {
                    listeners.fireValueChanged( new ChangeEvent( this,
                        getType().getOutputDescriptor() ), target, previousTarget );
                } // if
            } // if
            if (previousTarget != null)
            {
                // Same order as for input: the old output is detached only after the callback and
                // listeners have seen the change.
                previousTarget.setOwner( (Owner3) null, (ChangeContext) null );
            } // if
        } // if
    }
	
	/**
	 * Template callback method implemented by subclasses to react to output
	 * changes.
	 * @param old The old parameter output value.
	 */
	protected void onOutputChanged( AbstractComponent old )
    {
        assert Invariants2.check( isAccessAllowed() );
		// override me!
    }
	
	/**
	 * Adds a listener for output changes.
	 * @param listener The listener to add.
	 */
	public void addOutputListener( ValueListener listener )
    {
        assert Invariants2.check( listener != null );
		assert Invariants2.check( isAccessAllowed() );
        assert Invariants2.check( !isDisposed() );
		// Output listeners go into targetListeners, the same map setOutputTarget reads.
		if (targetListeners == null)
        {
            targetListeners = new HashMap();
        } // if
		ValueChangeSupport listeners = (ValueChangeSupport) targetListeners
            .get( this );
		if (listeners == null)
        {
            listeners = new ValueChangeSupport();
            targetListeners.put( this, listeners );
        } // if
		listeners.addListener( listener );
    }
	
	/**
	 * Removes a listener for output changes.
	 * @param listener The listener to remove.
	 */
	public void removeOutputListener( ValueListener listener )
    {
        assert Invariants2.check( listener != null );
        assert Invariants2.check( isAccessAllowed() );
        assert Invariants2.check( targetListeners != null );
		if (targetListeners != null)
        {
            ValueChangeSupport listeners =
                (ValueChangeSupport) targetListeners.get( this );
            if (listeners != null)
            {
                listeners.removeListener( listener );
                if (listeners.getListenerCount() == 0)
                {
                    targetListeners.remove( this );
                } // if
            } // if
        } // if
    }
	
	/**
	 * Retrieves the parameter select value.
	 */
	public AbstractComponent getSelect()
    {
        assert Invariants2.check( isAccessAllowed() );
		return this.select;
    }
	
	/**
	 * Specifies the new parameter select value.
	 * @param select The new parameter value.
	 */
	public void setSelect( ParameterRef select )
    {
        assert Invariants2.check( isAccessAllowed() );
        // A non-null argument must be an AbstractComponent, or the cast below throws
        // ClassCastException. Null clears the select.
        assert Invariants2.check( select == null || select instanceof AbstractComponent );
	    assert Invariants2.check( isAccessAllowed() );
		setSelectTarget( (AbstractComponent) select );
    }
	
	protected void setSelectTarget( AbstractComponent target )
    {
        assert target == null || target instanceof AbstractComponent;
        assert isAccessAllowed();
		if (this.select == null && target != null || this.select != null
            && !this.select.equals( target ))
        {
			// update internals, set owner and post change notification
            AbstractComponent previousTarget = this.select;
            this.select = target;
            if (target != null)
            {
                target.setOwner( getType().getSelectDescriptor(), this );
                registerChild( target );
            } // if
            onSelectChanged( previousTarget );
            // Select listeners are stored in outputListeners, which is the map read here and
            // cleaned in dispose.
            if (outputListeners != null)
            {
                ValueChangeSupport listeners =
                    (ValueChangeSupport) outputListeners.get( this );
                if (listeners != null)
                {
                    listeners.fireValueChanged( new ChangeEvent( this,
                        getType().getSelectDescriptor() ), target, previousTarget );
                } // if
            } // if
            if (previousTarget != null)
            {
                // The old select is detached last, after the callback and listeners have run.
                previousTarget.setOwner( (Owner3) null, (ChangeContext) null );
            } // if
        } // if
    }
	
	/**
	 * Template callback method implemented by subclasses to react to select
	 * changes.
	 * @param old The old parameter select value.
	 */
	protected void onSelectChanged( AbstractComponent old )
    {
        assert Invariants2.check( isAccessAllowed() );
		// override me!
    }
	
	/**
	 * Adds a listener for select changes.
	 * @param listener The listener to add.
	 */
	public void addSelectListener( ValueListener listener )
    {
        assert Invariants2.check( listener != null );
		assert Invariants2.check( isAccessAllowed() );
        assert Invariants2.check( !isDisposed() );
		// Select listeners go into outputListeners, the same map setSelectTarget reads.
		if (outputListeners == null)
        {
            outputListeners = new HashMap();
        } // if
		ValueChangeSupport listeners = (ValueChangeSupport) outputListeners
            .get( this );
		if (listeners == null)
        {
            listeners = new ValueChangeSupport();
            outputListeners.put( this, listeners );
        } // if
		listeners.addListener( listener );
    }
	
	/**
	 * Removes a listener for select changes.
	 * @param listener The listener to remove.
	 */
	public void removeSelectListener( ValueListener listener )
    {
        assert Invariants2.check( listener != null );
        assert Invariants2.check( isAccessAllowed() );
        assert Invariants2.check( outputListeners != null );
		if (outputListeners != null)
        {
            ValueChangeSupport listeners =
                (ValueChangeSupport) outputListeners.get( this );
            if (listeners != null)
            {
                listeners.removeListener( listener );
                if (listeners.getListenerCount() == 0)
                {
                    outputListeners.remove( this );
                } // if
            } // if
        } // if
    }
	
	/**
	 * Retrieves the parameter mod value.
	 */
	public AbstractComponent getMod()
    {
        assert Invariants2.check( isAccessAllowed() );
		return this.mod;
    }
	
	/**
	 * Specifies the new parameter mod value.
	 * @param mod The new parameter value.
	 */
	public void setMod( ParameterRef mod )
    {
        assert Invariants2.check( isAccessAllowed() );
        // A non-null argument must be an AbstractComponent, or the cast below throws
        // ClassCastException. Null clears the mod.
        assert Invariants2.check( mod == null || mod instanceof AbstractComponent );
	    assert Invariants2.check( isAccessAllowed() );
        setModTarget( (AbstractComponent) mod );
    }
	
	protected void setModTarget( AbstractComponent target )
    {
        assert target == null || target instanceof AbstractComponent;
        assert isAccessAllowed();
		if (this.mod == null && target != null || this.mod != null
            && !this.mod.equals( target ))
        {
			// update internals, set owner and post change notification
            AbstractComponent previousTarget = this.mod;
            this.mod = target;
            if (target != null)
            {
                target.setOwner( getType().getModDescriptor(), this );
                registerChild( target );
            } // if
            onModChanged( previousTarget );
            if (modListeners != null)
            {
                ValueChangeSupport listeners =
                    (ValueChangeSupport) modListeners.get( this );
                if (listeners != null)
                {
                    listeners.fireValueChanged( new ChangeEvent( this,
                        getType().getModDescriptor() ), target, previousTarget );
                } // if
            } // if
            if (previousTarget != null)
            {
                // The old mod is detached last, after the callback and listeners have run.
                previousTarget.setOwner( (Owner3) null, (ChangeContext) null );
            } // if
        } // if
    }
	
	/**
	 * Template callback method implemented by subclasses to react to mod
	 * changes.
	 * @param old The old parameter mod value.
	 */
	protected void onModChanged( AbstractComponent old )
    {
        assert Invariants2.check( isAccessAllowed() );
		// override me!
    }
	
	/**
	 * Adds a listener for mod changes.
	 * @param listener The listener to add.
	 */
	public void addModListener( ValueListener listener )
    {
        assert Invariants2.check( listener != null );
		assert Invariants2.check( isAccessAllowed() );
        assert Invariants2.check( !isDisposed() );
		if (modListeners == null)
        {
            modListeners = new HashMap();
        } // if
		ValueChangeSupport listeners = (ValueChangeSupport) modListeners
            .get( this );
		if (listeners == null)
        {
            listeners = new ValueChangeSupport();
            modListeners.put( this, listeners );
        } // if
		listeners.addListener( listener );
    }
	
	/**
	 * Removes a listener for mod changes.
	 * @param listener The listener to remove.
	 */
	public void removeModListener( ValueListener listener )
    {
        assert Invariants2.check( listener != null );
        assert Invariants2.check( isAccessAllowed() );
        assert Invariants2.check( modListeners != null );
		if (modListeners != null)
        {
            ValueChangeSupport listeners =
                (ValueChangeSupport) modListeners.get( this );
            if (listeners != null)
            {
                listeners.removeListener( listener );
                if (listeners.getListenerCount() == 0)
                {
                    modListeners.remove( this );
                } // if
            } // if
        } // if
    }
	
	/**
	 * Retrieves the parameter gate value.
	 */
	public AbstractComponent getGate()
    {
        assert Invariants2.check( isAccessAllowed() );
		return this.gate;
    }
	
	/**
	 * Specifies the new parameter gate value.
	 * @param gate The new parameter value.
	 */
	public void setGate( ParameterRef gate )
    {
        assert Invariants2.check( isAccessAllowed() );
        // A non-null argument must be an AbstractComponent, or the cast below throws
        // ClassCastException. Null clears the gate.
        assert Invariants2.check( gate == null || gate instanceof AbstractComponent );
	    assert Invariants2.check( isAccessAllowed() );
		setGateTarget( (AbstractComponent) gate );
    }
	
	protected void setGateTarget( AbstractComponent target )
    {
        assert target == null || target instanceof AbstractComponent;
        assert isAccessAllowed();
		if (this.gate == null && target != null || this.gate != null
            && !this.gate.equals( target ))
        {
			// update internals, set owner and post change notification
            AbstractComponent previousTarget = this.gate;
            this.gate = target;
            if (target != null)
            {
                target.setOwner( getType().getGateDescriptor(), this );
                registerChild( target );
            } // if
            onGateChanged( previousTarget );
            if (gateListeners != null)
            {
                ValueChangeSupport listeners =
                    (ValueChangeSupport) gateListeners.get( this );
                if (listeners != null)
                {
                    listeners.fireValueChanged( new ChangeEvent( this,
                        getType().getGateDescriptor() ), target, previousTarget );
                } // if
            } // if
            if (previousTarget != null)
            {
                // The old gate is detached last, after the callback and listeners have run.
                previousTarget.setOwner( (Owner3) null, (ChangeContext) null );
            } // if
        } // if
    }
	
	/**
	 * Template callback method implemented by subclasses to react to gate
	 * changes.
	 * @param old The old parameter gate value.
	 */
	protected void onGateChanged( AbstractComponent old )
    {
        assert Invariants2.check( isAccessAllowed() );
		// override me!
    }
	
	/**
	 * Adds a listener for gate changes.
	 * @param listener The listener to add.
	 */
	public void addGateListener( ValueListener listener )
    {
        assert Invariants2.check( listener != null );
		assert Invariants2.check( isAccessAllowed() );
        assert Invariants2.check( !isDisposed() );
		if (gateListeners == null)
        {
            gateListeners = new HashMap();
        } // if
		ValueChangeSupport listeners = (ValueChangeSupport) gateListeners
            .get( this );
		if (listeners == null)
        {
            listeners = new ValueChangeSupport();
            gateListeners.put( this, listeners );
        } // if
		listeners.addListener( listener );
    }
	
	/**
	 * Removes a listener for gate changes.
	 * @param listener The listener to remove.
	 */
	public void removeGateListener( ValueListener listener )
    {
        assert Invariants2.check( listener != null );
        assert Invariants2.check( isAccessAllowed() );
        assert Invariants2.check( gateListeners != null );
		if (gateListeners != null)
        {
            ValueChangeSupport listeners =
                (ValueChangeSupport) gateListeners.get( this );
            if (listeners != null)
            {
                listeners.removeListener( listener );
                if (listeners.getListenerCount() == 0)
                {
                    gateListeners.remove( this );
                } // if
            } // if
        } // if
    }
	
	@Override
	public void validate() throws InvariantFailedException
    {
        // Adds no checks of its own. The value fields are kept in range by the clamping setters
        // rather than checked here.
        super.validate();
    }

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Context3 getTypeInfo()
    {
        // Returns getType(), so it follows any override of getType.
        return getType();
    }
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Copy getDeviceHandle()
    {
        // Delegates to copy(), so each call yields a new result from copy() rather than a cached
        // one.
        return copy();
    }
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ParameterTypeBase getOwnerType()
    {
        return getType();
    }
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public AbstractParameterBase getDevice()
    {
        // Delegates to copy(), so each call yields a new result from copy().
        return copy();
    }
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public TypeInfo getTypeFactory()
    {
        return getType();
    }
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public AbstractComponent getInputCopy()
    {
        // Delegates to copy(), so each call yields a new result from copy().
        return copy();
    }
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ParameterDescriptor2 getTypeSet()
    {
        return getType();
    }
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ItemFactory getDeviceCopy()
    {
        // Delegates to copy(), so each call yields a new result from copy().
        return copy();
    }
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public ChangeContext getParameterCopy()
    {
        // Delegates to copy(), so each call yields a new result from copy().
        return copy();
    }
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Binding3 getTypeFamily()
    {
        return getType();
    }
	
	/**
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone()
    {
        // Goes through copy() instead of super.clone(), so Object's field-by-field copy is never
        // made.
        return copy();
    }
}
