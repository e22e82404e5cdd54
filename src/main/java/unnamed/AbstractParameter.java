/*
 * Base for parameter components that hold an optional target object and six double-valued
 * properties. Each property has a getter, a setter that routes to a protected apply method, an
 * overridable change hook and listener registration. Listener lists live in static maps that every
 * instance shares, keyed by the owning parameter. Each map, and each per-parameter
 * ValueChangeSupport, is created on the first add and dropped when its last listener is removed or
 * the parameter is disposed. Apply methods act only on a real change: they store the value, call
 * the hook, then fire an event carrying a field reference with the new and old values. All copies
 * go through one snapshot routine, and an evaluation environment is built lazily, cached, and
 * binds this parameter's handle under the name "atom".
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.FieldReference;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.expression.eval.Environment;

import java.util.HashMap;

/**
 * Subclasses react to changes by overriding the on*Changed hooks and attachTarget or detachTarget.
 * Nearly every accessor asserts isValid, so these calls are expected only while the component is
 * valid.
 */
public abstract class AbstractParameter extends AbstractComponent implements Valued
{
  //------------------------------------------------------------------------
  // state
  //------------------------------------------------------------------------
  protected Target target = null;

  // bound parameters
  protected double lowerBound = -1;
  /**
   * Bounds start at -1 and 1. Each setter changes only its own bound, so nothing here keeps
   * lowerBound at or below upperBound.
   */
  protected double upperBound = 1;

  /**
   * These start at the values written here; the constructor leaves them as initialised.
   */
  protected double offsetValue = -1;
  protected double scaleValue = 1;
  protected double scale = 0;
  protected double bias = 0;

  //------------------------------------------------------------------------
  // Listeners, shared by all instances and keyed by the owning parameter
  //------------------------------------------------------------------------
  private static HashMap zodListeners = null;
  /**
   * Like the target-listener map above, each of these maps stays null until its first add call and
   * then lives as long as the class. It holds one ValueChangeSupport per parameter that has
   * listeners. The remove methods and dispose delete a parameter's entry, so the static map stops
   * holding a reference to that parameter.
   */
  private static HashMap lowerBoundListeners = null;
  private static HashMap upperBoundListeners = null;
  private static HashMap offsetListeners = null;
  private static HashMap offset = null;
  private static HashMap scaleListeners = null;
  private static HashMap biasListeners = null;

  //------------------------------------------------------------------------
  //
  // Construction
  //
  //------------------------------------------------------------------------

  protected AbstractParameter()
  {
    // do nothing.
  }

  protected final void ensureInit()
  {
  }

  //------------------------------------------------------------------------
  //
  // dispose
  //
  //------------------------------------------------------------------------
  @Override
  public void dispose()
  {
    assert Checks4.check( !isDisposed() );



    // The target is cleared first so that the full applyTarget path runs while listeners are still
    // registered. Target listeners therefore hear the change to null, and a strongly held target
    // has its owner cleared.
    setTarget(null);

    // A map may never have been created, hence each null check. Removing a key that is absent does
    // nothing.
    if (zodListeners!=null)
    {
      zodListeners.remove(this);
    }

    if (lowerBoundListeners!=null)
    {
      lowerBoundListeners.remove(this);
    }

    if (upperBoundListeners!=null)
    {
      upperBoundListeners.remove(this);
    }

    if (offsetListeners!=null)
    {
      offsetListeners.remove(this);
    }

    if (offset!=null)
    {
      offset.remove(this);
    }

    if (scaleListeners!=null)
    {
      scaleListeners.remove(this);
    }

    if (biasListeners!=null)
    {
      biasListeners.remove(this);
    }

    // Superclass disposal runs last, after this class has released its target and its listener
    // entries.
    super.dispose();
  }

  //------------------------------------------------------------------------
  //
  // Descriptor
  //
  //------------------------------------------------------------------------
  //---------------------------------------------------------------------
  /** Returns a copy of this entity.
    */
  public Snapshot toSnapshot()
  {
    // The cast of this to Snapshot throws ClassCastException unless the concrete subclass
    // implements Snapshot. The factory's result is cast back to Snapshot the same way.
    return (Snapshot) (new DescriptorFactory()).copy((Snapshot) this);
  }

  /**
   * Every copy entry point here, clone included, returns the same snapshot. Snapshot must
   * therefore be usable as a Copy, ItemFactory, AbstractComponent and ChangeContext.
   */
  @Override
  public Copy createCopy()
  {
    return toSnapshot();
  }

	@Override
	public ItemFactory copyItem()
	{
		return toSnapshot();
	}

	@Override
	public AbstractComponent copyComponent()
	{
		return toSnapshot();
	}

  @Override
  public ChangeContext copyContext()
  {
    return toSnapshot();
  }

  /**
   * One shared descriptor instance serves every parameter. The type, parameter, context and
   * binding descriptor getters below all return it, so it must implement each of those types.
   */
  public Descriptor getDescriptor()
  {
    return Descriptor.INSTANCE;
  }

  @Override
  public TypeInfo getTypeInfo()
  {
    return getDescriptor();
  }

	@Override
	public ParameterDescriptor2 getParameterDescriptor()
	{
		return getDescriptor();
	}

	@Override
	public Context3 getContextDescriptor()
	{
		return getDescriptor();
	}

	@Override
	public Binding3 getBindingDescriptor()
	{
		return getDescriptor();
	}

  //---------------------------------------------------------------------
  /** Returns the handle of the target reference.
    *
    */
  @Override
  public FieldReference getReference()
  {
    // A new handle is built on each call. Callers get distinct objects that all name this
    // parameter's target field.
    return createHandle();
  }

  //---------------------------------------------------------------------
  @Override
  public Object clone()
  {
    return toSnapshot();
  }

  //------------------------------------------------------------------------
  //
  //---------------------------------------------------------------------
  protected void attachTarget(Target target)
  {
    // Hook that applyTarget calls after the new target is stored and, for strong references,
    // owned. It is only ever passed a non-null target.
    assert target != null;
  }

  protected void detachTarget(Target target)
  {
    // applyTarget calls this before overwriting the field, so target still refers to the outgoing
    // object during the call. It is never passed null.
    assert target != null;
  }

  public Target getTarget()
  {
    // The stored reference is returned as is, which is null when no target has been set.
    assert Checks4.check( isValid() );

    return target;
  }

  //---------------------------------------------------------------------
  public ChangeEvent createHandle()
  {
    assert Checks4.check( isValid() );

    return new ChangeEvent(this, getDescriptor().targetField());
  }

  //---------------------------------------------------------------------
  public void setTarget(Target target)
  {
    assert Checks4.check( isValid() );

    // reference type refinement
    assert Checks4.check( target == null || target instanceof Target );

    assert Checks4.check( isValid() );

    // setTarget adds only assertions. All the work, including the no-change check and events,
    // lives in the overridable applyTarget.
    applyTarget(target);
  }

  //---------------------------------------------------------------------
  protected void applyTarget(Target newTarget)
  {
    // reference type refinement
    assert newTarget == null || newTarget instanceof Target;
    assert isValid();

    // Ownership handling depends on the strength that the descriptor declares for the target
    // field. Only a STRONG reference makes this parameter the target's owner and adopts the
    // target.
    final boolean isStrong = getDescriptor().targetField().
                                                  getReferenceStrength() == ReferenceStrength.STRONG;

    // Change test: null to null, or an old target equal to the new one, leaves everything
    // untouched and fires nothing. Null to non-null, or any unequal pair, proceeds. Example:
    // replacing A with B where A.equals(B) is false detaches A, stores B, attaches B, fires, then
    // releases A.
    if ((target == null && newTarget != null) ||
        (target != null && !target.equals(newTarget)))
    {
      final Target oldTarget = target;

      if (oldTarget != null)
      {
        detachTarget(oldTarget);
      }

      target = newTarget;

      if (newTarget != null)
      {
        if (isStrong)
        {
          newTarget.setOwner(getDescriptor().targetField(), this);
          // A strongly held target must also be a ChangeContext at run time. Otherwise this cast
          // throws ClassCastException after setOwner has already run.
          adopt(((ChangeContext) newTarget));
        }
      }

      if (newTarget != null)
      {
        attachTarget(newTarget);
      }

      // The hook sees the new target in the field and receives the old one as its argument, before
      // any listener is told.
      onTargetChanged(oldTarget);

      if (zodListeners != null)
      {
        final ValueChangeSupport vcs = (ValueChangeSupport)
                                             zodListeners.get(this);

        if (vcs != null)
        {
          // Listeners receive the new value and then the old one, with a fresh handle on the
          // target field as the source.
          vcs.fireValueChanged(new ChangeEvent(this,
                                                       getDescriptor().targetField()),
                                    newTarget,oldTarget);
        }
      }

      // The old target loses its owner only after listeners have run, so during notification it
      // still has this parameter as owner.
      if (oldTarget != null)
      {
        if (isStrong)
        {
          oldTarget.setOwner(null, null);
        }
      }
    }
  }

  //---------------------------------------------------------------------
  protected void onTargetChanged(Target oldTarget)
  {
    assert Checks4.check( isValid() );

    // do nothing
  }

  //---------------------------------------------------------------------
  public void addTargetListener(ValueListener listener)
  {
    assert Checks4.check( listener!=null );
    assert Checks4.check( isValid() );
    assert Checks4.check( !isDisposed() );

    // The shared map is created on the first target-listener registration by any parameter; later
    // calls reuse it.
    if (zodListeners==null)
    {
      zodListeners = new HashMap();
    }

    ValueChangeSupport vcs = (ValueChangeSupport)
                                  zodListeners.get(this);

    // One support object per parameter, created when this parameter gets its first listener.
    if (vcs == null)
    {
      vcs = new ValueChangeSupport();
      zodListeners.put(this, vcs);
    }

    vcs.addListener(listener);

  }

  //---------------------------------------------------------------------
  public void removeTargetListener(ValueListener listener)
  {
    assert Checks4.check( listener != null );
    assert Checks4.check( isValid() );
    // With assertions disabled, removing when no listener was ever added falls through the null
    // check and does nothing.
    assert Checks4.check( zodListeners!=null );

    if (zodListeners!=null)
    {
      ValueChangeSupport vcs = (ValueChangeSupport)
                                    zodListeners.get(this);

      if (vcs!=null)
      {
        vcs.removeListener(listener);

        // Dropping the empty support removes this parameter's key from the shared map, so a later
        // add starts with a fresh support.
        if (vcs.getListenerCount()==0)
        {
          zodListeners.remove(this);
        }
      }
    }
  }

  //---------------------------------------------------------------------
  //---------------------------------------------------------------------
  public DoubleParameter createLowerBoundRef()
  {
    assert Checks4.check( isValid() );

    return new DoubleParameter(this, getDescriptor().lowerBoundField());
  }

  //---------------------------------------------------------------------
  public double getLowerBound()
  {
    assert Checks4.check( isValid() );

    return lowerBound;
  }

  //---------------------------------------------------------------------
  public void setLowerBound(double newValue)
  {
    assert isValid();

    // All the work happens in applyLowerBound, so overriding that method changes what
    // setLowerBound does.
    applyLowerBound( newValue );
  }

  //---------------------------------------------------------------------
  protected void applyLowerBound(double newValue)
  {
    assert Checks4.check( isValid() );

    // The comparison uses double !=. Setting the current value fires nothing, and 0.0 and -0.0
    // count as equal. NaN always counts as a change, so setting NaN twice fires twice.
    if ( newValue != lowerBound )
    {
      final double oldValue = lowerBound;

      lowerBound = newValue;

      // The field is updated before the hook and listeners run, so both see the new value through
      // the getter while the old value is passed in.
      onLowerBoundChanged(oldValue);

      if (lowerBoundListeners != null)
      {
        final ValueChangeSupport vcs = (ValueChangeSupport)
                                              lowerBoundListeners.get(this);

        if (vcs != null)
        {
          // Each event builds a new DoubleParameter reference to this parameter's lower-bound
          // field.
          vcs.fireValueChanged( createLowerBoundRef(),
                                   newValue, oldValue);
        }
      }
    }
  }

  //---------------------------------------------------------------------
  protected void onLowerBoundChanged(double oldValue)
  {
    assert Checks4.check( isValid() );

    // do nothing
  }

  //---------------------------------------------------------------------
  public void addLowerBoundListener(ValueListener listener)
  {
    assert Checks4.check( listener!=null );
    assert Checks4.check( isValid() );
    assert Checks4.check( !isDisposed() );

    if (lowerBoundListeners==null)
    {
      lowerBoundListeners = new HashMap();
    }

    ValueChangeSupport vcs = (ValueChangeSupport)
                                  lowerBoundListeners.get(this);

    if (vcs == null)
    {
      vcs = new ValueChangeSupport();
      lowerBoundListeners.put(this, vcs);
    }

    vcs.addListener(listener);

  }

  //---------------------------------------------------------------------
  public void removeLowerBoundListener(ValueListener listener)
  {
    assert Checks4.check( isValid() );
    assert Checks4.check( lowerBoundListeners!=null );

    if (lowerBoundListeners!=null)
    {
      ValueChangeSupport vcs = (ValueChangeSupport)
                                    lowerBoundListeners.get(this);

      if (vcs!=null)
      {
        vcs.removeListener(listener);

        if (vcs.getListenerCount()==0)
        {
          lowerBoundListeners.remove(this);
        }
      }
    }
  }

  //---------------------------------------------------------------------
  public DoubleParameter createUpperBoundRef()
  {
    assert Checks4.check( isValid() );

    return new DoubleParameter(this, getDescriptor().upperBoundField());
  }

  //---------------------------------------------------------------------
  public double getUpperBound()
  {
    assert Checks4.check( isValid() );

    return upperBound;
  }

  //---------------------------------------------------------------------
  public void setUpperBound(double newValue)
  {
    assert isValid();

    applyUpperBound( newValue );
  }

  //---------------------------------------------------------------------
  protected void applyUpperBound(double newValue)
  {
    assert Checks4.check( isValid() );

    // Same change rule and order as applyLowerBound: store, call onUpperBoundChanged, then notify
    // this parameter's listeners if any exist.
    if ( newValue != upperBound )
    {
      final double oldValue = upperBound;

      upperBound = newValue;

      onUpperBoundChanged(oldValue);

      if (upperBoundListeners != null)
      {
        final ValueChangeSupport vcs = (ValueChangeSupport)
                                              upperBoundListeners.get(this);

        if (vcs != null)
        {
          vcs.fireValueChanged( createUpperBoundRef(),
                                   newValue, oldValue);
        }
      }
    }
  }

  //---------------------------------------------------------------------
  protected void onUpperBoundChanged(double oldValue)
  {
    assert Checks4.check( isValid() );

    // do nothing
  }

  //---------------------------------------------------------------------
  public void addUpperBoundListener(ValueListener listener)
  {
    assert Checks4.check( listener!=null );
    assert Checks4.check( isValid() );
    assert Checks4.check( !isDisposed() );

    if (upperBoundListeners==null)
    {
      upperBoundListeners = new HashMap();
    }

    ValueChangeSupport vcs = (ValueChangeSupport)
                                  upperBoundListeners.get(this);

    if (vcs == null)
    {
      vcs = new ValueChangeSupport();
      upperBoundListeners.put(this, vcs);
    }

    vcs.addListener(listener);

  }

  //---------------------------------------------------------------------
  public void removeUpperBoundListener(ValueListener listener)
  {
    assert Checks4.check( isValid() );
    assert Checks4.check( upperBoundListeners!=null );

    if (upperBoundListeners!=null)
    {
      ValueChangeSupport vcs = (ValueChangeSupport)
                                    upperBoundListeners.get(this);

      if (vcs!=null)
      {
        vcs.removeListener(listener);

        if (vcs.getListenerCount()==0)
        {
          upperBoundListeners.remove(this);
        }
      }
    }
  }

  //---------------------------------------------------------------------
  //---------------------------------------------------------------------
  public DoubleParameter createOffsetRef()
  {
    assert Checks4.check( isValid() );

    return new DoubleParameter(this, getDescriptor().offsetField());
  }

  //---------------------------------------------------------------------
  public double getOffset()
  {
    assert Checks4.check( isValid() );

    return offsetValue;
  }

  //---------------------------------------------------------------------
  public void setOffset(double newValue)
  {
    assert isValid();

    applyOffset( newValue );
  }

  //---------------------------------------------------------------------
  protected void applyOffset(double newValue)
  {
    assert Checks4.check( isValid() );

    // Same pattern: an unchanged value by double comparison does nothing; otherwise the field is
    // updated, the hook runs, then listeners are notified.
    if ( newValue != offsetValue )
    {
      final double oldValue = offsetValue;

      offsetValue = newValue;

      onOffsetChanged(oldValue);

      if (offsetListeners != null)
      {
        final ValueChangeSupport vcs = (ValueChangeSupport)
                                              offsetListeners.get(this);

        if (vcs != null)
        {
          vcs.fireValueChanged( createOffsetRef(),
                                   newValue, oldValue);
        }
      }
    }
  }

  //---------------------------------------------------------------------
  protected void onOffsetChanged(double oldValue)
  {
    assert Checks4.check( isValid() );

    // do nothing
  }

  //---------------------------------------------------------------------
  public void addOffsetListener(ValueListener listener)
  {
    assert Checks4.check( listener!=null );
    assert Checks4.check( isValid() );
    assert Checks4.check( !isDisposed() );

    if (offsetListeners==null)
    {
      offsetListeners = new HashMap();
    }

    ValueChangeSupport vcs = (ValueChangeSupport)
                                  offsetListeners.get(this);

    if (vcs == null)
    {
      vcs = new ValueChangeSupport();
      offsetListeners.put(this, vcs);
    }

    vcs.addListener(listener);

  }

  //---------------------------------------------------------------------
  public void removeOffsetListener(ValueListener listener)
  {
    assert Checks4.check( isValid() );
    assert Checks4.check( offsetListeners!=null );

    if (offsetListeners!=null)
    {
      ValueChangeSupport vcs = (ValueChangeSupport)
                                    offsetListeners.get(this);

      if (vcs!=null)
      {
        vcs.removeListener(listener);

        if (vcs.getListenerCount()==0)
        {
          offsetListeners.remove(this);
        }
      }
    }
  }

  //---------------------------------------------------------------------
  //---------------------------------------------------------------------
  public DoubleParameter createScaleRef()
  {
    assert Checks4.check( isValid() );

    return new DoubleParameter(this, getDescriptor().scaleField());
  }

  //---------------------------------------------------------------------
  public double getScale()
  {
    assert Checks4.check( isValid() );

    return scaleValue;
  }

  //---------------------------------------------------------------------
  public void setScale(double newValue)
  {
    assert isValid();

    applyScale( newValue );
  }

  //---------------------------------------------------------------------
  protected void applyScale(double newValue)
  {
    assert Checks4.check( isValid() );

    // Same store, hook, notify order as the other apply methods. Notification needs both the
    // shared map and this parameter's support to exist.
    if ( newValue != scaleValue )
    {
      final double oldValue = scaleValue;

      scaleValue = newValue;

      onScaleChanged(oldValue);

      if (offset != null)
      {
        final ValueChangeSupport vcs = (ValueChangeSupport)
                                              offset.get(this);

        if (vcs != null)
        {
          vcs.fireValueChanged( createScaleRef(),
                                   newValue, oldValue);
        }
      }
    }
  }

  //---------------------------------------------------------------------
  protected void onScaleChanged(double oldValue)
  {
    assert Checks4.check( isValid() );

    // do nothing
  }

  //---------------------------------------------------------------------
  public void addScaleListener(ValueListener listener)
  {
    assert Checks4.check( listener!=null );
    assert Checks4.check( isValid() );
    assert Checks4.check( !isDisposed() );

    // The map is created lazily on the first registration of this kind by any parameter.
    if (offset==null)
    {
      offset = new HashMap();
    }

    ValueChangeSupport vcs = (ValueChangeSupport)
                                  offset.get(this);

    if (vcs == null)
    {
      vcs = new ValueChangeSupport();
      offset.put(this, vcs);
    }

    vcs.addListener(listener);

  }

  //---------------------------------------------------------------------
  public void removeScaleListener(ValueListener listener)
  {
    assert Checks4.check( isValid() );
    assert Checks4.check( offset!=null );

    if (offset!=null)
    {
      ValueChangeSupport vcs = (ValueChangeSupport)
                                    offset.get(this);

      if (vcs!=null)
      {
        vcs.removeListener(listener);

        if (vcs.getListenerCount()==0)
        {
          offset.remove(this);
        }
      }
    }
  }

  //---------------------------------------------------------------------
  //---------------------------------------------------------------------
  public DoubleParameter createBiasRef()
  {
    assert Checks4.check( isValid() );

    return new DoubleParameter(this, getDescriptor().biasField());
  }

  //---------------------------------------------------------------------
  public double getBias()
  {
    assert Checks4.check( isValid() );

    return scale;
  }

  //---------------------------------------------------------------------
  public void setBias(double newValue)
  {
    assert isValid();

    applyBias( newValue );
  }

  //---------------------------------------------------------------------
  protected void applyBias(double newValue)
  {
    assert Checks4.check( isValid() );

    // Same rule as the other apply methods: only a value that differs by double != causes a store,
    // a hook call and an event.
    if ( newValue != scale )
    {
      final double oldValue = scale;

      scale = newValue;

      onBiasChanged(oldValue);

      if (scaleListeners != null)
      {
        final ValueChangeSupport vcs = (ValueChangeSupport)
                                              scaleListeners.get(this);

        if (vcs != null)
        {
          vcs.fireValueChanged( createBiasRef(),
                                   newValue, oldValue);
        }
      }
    }
  }

  //---------------------------------------------------------------------
  protected void onBiasChanged(double oldValue)
  {
    assert Checks4.check( isValid() );

    // do nothing
  }

  //---------------------------------------------------------------------
  public void addBiasListener(ValueListener listener)
  {
    assert Checks4.check( listener!=null );
    assert Checks4.check( isValid() );
    assert Checks4.check( !isDisposed() );

    if (scaleListeners==null)
    {
      scaleListeners = new HashMap();
    }

    ValueChangeSupport vcs = (ValueChangeSupport)
                                  scaleListeners.get(this);

    if (vcs == null)
    {
      vcs = new ValueChangeSupport();
      scaleListeners.put(this, vcs);
    }

    vcs.addListener(listener);

  }

  //---------------------------------------------------------------------
  public void removeBiasListener(ValueListener listener)
  {
    assert Checks4.check( isValid() );
    assert Checks4.check( scaleListeners!=null );

    if (scaleListeners!=null)
    {
      ValueChangeSupport vcs = (ValueChangeSupport)
                                    scaleListeners.get(this);

      if (vcs!=null)
      {
        vcs.removeListener(listener);

        if (vcs.getListenerCount()==0)
        {
          scaleListeners.remove(this);
        }
      }
    }
  }

  //---------------------------------------------------------------------
  //---------------------------------------------------------------------
  public DoubleParameter createPhaseRef()
  {
    assert Checks4.check( isValid() );

    return new DoubleParameter(this, getDescriptor().phaseField());
  }

  //---------------------------------------------------------------------
  public double getPhase()
  {
    assert Checks4.check( isValid() );

    return bias;
  }

  //---------------------------------------------------------------------
  public void setPhase(double newValue)
  {
    assert isValid();

    applyPhase( newValue );
  }

  //---------------------------------------------------------------------
  protected void applyPhase(double newValue)
  {
    assert Checks4.check( isValid() );

    // Same rule and order again: store first, then the hook, then any registered listeners get a
    // fresh field reference with the new and old values.
    if ( newValue != bias )
    {
      final double oldValue = bias;

      bias = newValue;

      onPhaseChanged(oldValue);

      if (biasListeners != null)
      {
        final ValueChangeSupport vcs = (ValueChangeSupport)
                                              biasListeners.get(this);

        if (vcs != null)
        {
          vcs.fireValueChanged( createPhaseRef(),
                                   newValue, oldValue);
        }
      }
    }
  }

  //---------------------------------------------------------------------
  protected void onPhaseChanged(double oldValue)
  {
    assert Checks4.check( isValid() );

    // do nothing
  }

  //---------------------------------------------------------------------
  public void addPhaseListener(ValueListener listener)
  {
    assert Checks4.check( listener!=null );
    assert Checks4.check( isValid() );
    assert Checks4.check( !isDisposed() );

    if (biasListeners==null)
    {
      biasListeners = new HashMap();
    }

    ValueChangeSupport vcs = (ValueChangeSupport)
                                  biasListeners.get(this);

    if (vcs == null)
    {
      vcs = new ValueChangeSupport();
      biasListeners.put(this, vcs);
    }

    vcs.addListener(listener);

  }

  //---------------------------------------------------------------------
  public void removePhaseListener(ValueListener listener)
  {
    assert Checks4.check( isValid() );
    assert Checks4.check( biasListeners!=null );

    if (biasListeners!=null)
    {
      ValueChangeSupport vcs = (ValueChangeSupport)
                                    biasListeners.get(this);

      if (vcs!=null)
      {
        vcs.removeListener(listener);

        if (vcs.getListenerCount()==0)
        {
          biasListeners.remove(this);
        }
      }
    }
  }

  //---------------------------------------------------------------------

  // The evaluation environment is created lazily and cached until invalidated.
  @Override
  public Environment getEnvironment()
  {
    assert canEvaluate();
    assert isEvaluable();
    // The first call builds the environment through createEnvironment. Later calls return the
    // cached one until invalidateEnvironment clears it.
    if (evalCache ==null)
    {
      evalCache =createEnvironment();
    }

    return evalCache;
  }

  @Override
  public boolean isEvaluable()
  {
    // Always true here, which the assertions in getEnvironment and invalidateEnvironment rely on.
    return true;
  }

  private Environment evalCache;
  @Override
  protected void invalidateEnvironment()
  {
    assert isEvaluable();
    super.invalidateEnvironment();
    // The cache is cleared after the superclass invalidation, so the next getEnvironment call
    // rebuilds it.
    evalCache =null;
  }

  @Override
  protected void populateEnvironment(Environment env)
  {
    super.populateEnvironment(env);

    // Superclass bindings go in first. Then "atom" is bound to a new handle on this parameter's
    // target field.
    env.bind("atom", createHandle());
  }

  ///////////////////////////////////////////////////////////////////
  @Override
  public void checkInvariants() throws InvariantFailedException
  {
    super.checkInvariants();
    // When isTargetRequired is true the target must be set; otherwise a null target passes.
    assert Checks4.check( isTargetRequired() ?
                         getTarget()!=null : true );
  }
}
