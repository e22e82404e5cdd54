/*
 * Base class for a binding that keeps one source, one target and a double value, and tells hooks
 * and listeners when any of them changes. setSource/setTarget forward to
 * replaceSource/replaceTarget, which run detach hook, field update, optional attach and
 * registerContext, attach hook, change hook, listener notification and finally release of the old
 * object, in that order. Listeners live in three static maps shared by every instance and keyed by
 * the binding itself, so dispose must remove this binding's entries. The evaluation context is
 * built lazily and rebuilt after clearEvalContext. The many accessor overrides at the end only
 * forward to getOwner or getContext.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.ClipHandle;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.expression.eval.EvalContext;

import java.util.HashMap;

public abstract class AbstractBinding2 extends Component implements Bindable {
  /**
   * Created on first add and shared by all bindings; each entry maps a binding to its
   * ValueChangeSupport and is removed once its listener count reaches zero.
   */
  private static HashMap sourceListeners;
  private static HashMap targetListeners;
  private static HashMap valueListeners;
  protected BindingSource source;
  protected BindingTarget target;
  /**
   * Starts at -1.0, so calling setValue(-1.0) on a fresh binding changes nothing and fires no
   * listeners.
   */
  protected double value = -1.0;
  protected boolean enabled = false;
  /**
   * Cached by getEvalContext and reset to null by clearEvalContext.
   */
  private EvalContext evalContext;

  protected AbstractBinding2() {
  }

  /** Sets whether this binding is enabled. */
  final protected void setEnabled(boolean b) {
    this.enabled = b;
  }

  @Override
  public void dispose() {
    assert Checks4.holds(!this.isUpdating());

    // Clearing source and target here runs the detach and change hooks and notifies listeners
    // before the binding goes away.
    setSource(null);

    setTarget(null);

    // The maps are static, so without these removals they would keep this binding and its
    // listeners reachable after disposal.
    if (sourceListeners != null) {
      sourceListeners.remove(this);
    }
    if (targetListeners != null) {
      targetListeners.remove(this);
    }
    if (valueListeners != null) {
      valueListeners.remove(this);
    }
    super.dispose();
  }

  public abstract BindingHost getContext();

  public BindingOwner getOwner() {
    // Every method that reaches getOwner, including replaceSource, replaceTarget, the reference
    // getters and dispose, throws here unless a subclass overrides this.
    throw new IllegalStateException();
  }

  @Override
  public ClipHandle getClip() {
    return this.getClipRef();
  }


  protected void onSourceAttached(BindingSource source) {
    assert source != null;
  }

  protected void onSourceDetached(BindingSource source) {
    assert source != null;
  }

  /** Get the binding's source. */
  public BindingSource getSource() {
    assert Checks4.holds(this.isValidThread());
    return this.source;
  }

  /** Returns a reference to the binding's source property. */
  public ChangeEvent getClipRef() {
    assert Checks4.holds(this.isValidThread());
    // A new ChangeEvent is built on each call, pairing this binding with the source owner.
    return new ChangeEvent(this, getOwner().getSourceOwner());
  }

  /** Change the binding's source. */
  public void setSource(BindingSource source) {
    assert Checks4.holds(this.isValidThread());

    assert Checks4.holds(source == null || source instanceof BindingSource);

    assert Checks4.holds(this.isValidThread());

    this.replaceSource(source);
  }

  /** Change the binding's source. */
  protected void replaceSource(BindingSource source) {
    assert source == null || source instanceof BindingSource;
    assert this.isValidThread();

    // The source is attached to the owner, and later released, only when the owner's references
    // are STRONG.
    boolean managedRefs = getOwner().getSourceOwner().getReferenceStrength() == ReferenceStrength.STRONG;

    // Runs only on a real change by equals: null to A or A to B passes, while null to null or A to
    // an equal A does nothing, so no hooks or events fire.
    if ((this.source == null && source != null)
        || (this.source != null && !this.source.equals(source))) {
      BindingSource oldSource = this.source;

      if(oldSource!=null) {
        // The detach hook runs while this.source still points to the old source.
        this.onSourceDetached(oldSource);
      }

      this.source = source;

      if(source!=null && managedRefs) {
        // The new source is attached and registered before onSourceAttached, so the hook sees it
        // already attached.
        source.attach(this.getOwner().getSourceOwner(), this);
        this.registerContext(source);
      }

      if(source!=null) {
        this.onSourceAttached(source);
      }

      // Subclasses learn of the change before outside listeners do.
      this.onSourceChanged(oldSource);

      if(sourceListeners !=null) {
        ValueChangeSupport listeners = (ValueChangeSupport)sourceListeners.get(this);
        if (listeners != null) {
          // Listeners get the new source first and the old one second.
          listeners.fireValueChanged(new ChangeEvent(this, getOwner().getSourceOwner()), source, oldSource);
        }
      }

      if (oldSource != null && managedRefs) {
        // The old source is released last, so listeners above can still inspect it while it is
        // attached.
        oldSource.attach(null, null);
      }
    }
  }

  protected void onSourceChanged(BindingSource oldSource) {
    assert Checks4.holds(this.isValidThread());
  }

  /** Add a listener to this binding's source binds. */
  public void addSourceListener(ValueListener listener) {
    assert Checks4.holds(listener != null);
    assert Checks4.holds(this.isValidThread());
    assert Checks4.holds(!this.isUpdating());

    // The map and the per-binding support object are both created on demand, so bindings without
    // listeners take no map entry.
    if(sourceListeners ==null) {
      sourceListeners = new HashMap();
    }
    ValueChangeSupport listeners = (ValueChangeSupport)sourceListeners.get(this);
    if(listeners==null) {
      listeners = new ValueChangeSupport();
      sourceListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /** Remove a listener to this binding's source binds. */
  public void removeSourceListener(ValueListener listener) {
    assert Checks4.holds(listener != null);
    assert Checks4.holds(this.isValidThread());
    assert Checks4.holds(sourceListeners !=null);

    // An unknown binding or listener is ignored here, although the assertion above expects the map
    // to exist.
    if(sourceListeners !=null) {
      ValueChangeSupport listeners = (ValueChangeSupport)sourceListeners.get(this);
      if(listeners !=null) {
        listeners.removeListener(listener);
        // Dropping the empty entry keeps the static map from holding this binding.
        if(listeners.getListenerCount()==0) {
          sourceListeners.remove(this);
        }
      }
    }
  }

  protected void onTargetAttached(BindingTarget newTarget) {
    assert newTarget != null;
  }

  protected void onTargetDetached(BindingTarget target) {
    assert target != null;
  }

  /** Get the binding's target. */
  public BindingTarget getTarget() {
    assert Checks4.holds(this.isValidThread());
    return this.target;
  }

  /** Returns a reference to the binding's target property. */
  public ChangeEvent getTargetRef() {
    assert Checks4.holds(this.isValidThread());
    return new ChangeEvent(this, getOwner().getTargetOwner());
  }

  /** Change the binding's target. */
  public void setTarget(BindingTarget target) {
    assert Checks4.holds(this.isValidThread());

    assert Checks4.holds(target == null || target instanceof BindingTarget);

    assert Checks4.holds(this.isValidThread());

    this.replaceTarget(target);
  }

  /** Change the binding's target. */
  protected void replaceTarget(BindingTarget target) {
    assert target == null || target instanceof BindingTarget;
    assert this.isValidThread();

    // Same steps and order as replaceSource, using the target owner's reference strength.
    boolean managedRefs = getOwner().getTargetOwner().getReferenceStrength() == ReferenceStrength.STRONG;

    if ((this.target == null && target != null)
        || (this.target != null && !this.target.equals(target))) {
      BindingTarget oldTarget = this.target;

      if(oldTarget!=null) {
        this.onTargetDetached(oldTarget);
      }

      this.target = target;

      if(target!=null && managedRefs) {
        target.attach(this.getOwner().getTargetOwner(), this);
        this.registerContext(target);
      }

      if(target!=null) {
        this.onTargetAttached(target);
      }

      this.onTargetChanged(oldTarget);

      if(targetListeners !=null) {
        ValueChangeSupport listeners = (ValueChangeSupport)targetListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(new ChangeEvent(this, getOwner().getTargetOwner()), target, oldTarget);
        }
      }

      if (oldTarget != null && managedRefs) {
        // As with the source, the old target is released only after listeners have been notified.
        oldTarget.attach(null, null);
      }
    }
  }

  protected void onTargetChanged(BindingTarget oldTarget) {
    assert Checks4.holds(this.isValidThread());
  }

  /** Add a listener to the target of this binding. */
  public void addTargetListener(ValueListener listener) {
    assert Checks4.holds(listener != null);
    assert Checks4.holds(this.isValidThread());
    assert Checks4.holds(!this.isUpdating());

    if(targetListeners ==null) {
      targetListeners = new HashMap();
    }
    ValueChangeSupport listeners = (ValueChangeSupport)targetListeners.get(this);
    if(listeners==null) {
      listeners = new ValueChangeSupport();
      targetListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /** Remove a listener to the bindings target changes. */
  public void removeTargetListener(ValueListener listener) {
    assert Checks4.holds(listener != null);
    assert Checks4.holds(this.isValidThread());
    assert Checks4.holds(targetListeners !=null);

    if(targetListeners !=null) {
      ValueChangeSupport listeners = (ValueChangeSupport)targetListeners.get(this);
      if(listeners !=null) {
        listeners.removeListener(listener);
        if(listeners.getListenerCount()==0) {
          targetListeners.remove(this);
        }
      }
    }
  }

  /** Get the parameter. */
  public DoubleParameter getValueRef() {
    assert Checks4.holds(this.isValidThread());
    // Each call builds a new DoubleParameter that pairs this binding with the value owner.
    return new DoubleParameter(this, getOwner().getValueOwner());
  }

  /** Get the value of this parameter. */
  public double getValue() {
    assert Checks4.holds(this.isValidThread());
    return this.value;
  }

  /** Set this value. */
  public void setValue(double value) {
    assert this.isValidThread();

    this.applyValue(value);
  }

  /** Apply the value. */
  protected void applyValue(double value) {
    assert Checks4.holds(this.isValidThread());

    // Plain double comparison: a NaN never equals itself, so applying NaN always counts as a
    // change and fires again each time.
    if(value!=this.value) {
      double oldValue = this.value;
      this.value = value;

      // The field already holds the new value when the hook runs; the previous one arrives as
      // oldValue.
      this.onValueChanged(oldValue);

      if(valueListeners !=null) {
        ValueChangeSupport listeners = (ValueChangeSupport)valueListeners.get(this);
        if (listeners != null) {
          // Listeners receive a fresh value reference, then the new value and the old one.
          listeners.fireValueChanged(this.getValueRef(), value, oldValue);
        }
      }
    }
  }

  /** Subclasses implement this to receive notification of value changes. */
  protected void onValueChanged(double oldValue) {
    assert Checks4.holds(this.isValidThread());
  }

  /** Add a listener for value changes. */
  public void addValueListener(ValueListener listener) {
    assert Checks4.holds(listener != null);
    assert Checks4.holds(this.isValidThread());
    assert Checks4.holds(!this.isUpdating());

    if(valueListeners ==null) {
      valueListeners = new HashMap();
    }
    ValueChangeSupport listeners = (ValueChangeSupport)valueListeners.get(this);
    if(listeners==null) {
      listeners = new ValueChangeSupport();
      valueListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }

  /** Remove a listener for value changes. */
  public void removeValueListener(ValueListener listener) {
    assert Checks4.holds(this.isValidThread());
    assert Checks4.holds(valueListeners !=null);

    if(valueListeners !=null) {
      ValueChangeSupport listeners = (ValueChangeSupport)valueListeners.get(this);
      if(listeners !=null) {
        listeners.removeListener(listener);
        if(listeners.getListenerCount()==0) {
          valueListeners.remove(this);
        }
      }
    }
  }

  /** Test whether this binding is enabled. */
  public boolean isEnabled() {
    return this.enabled;
  }

  @Override
  public boolean isReady() {
    return true;
  }

  /** Lazily creates the evaluation context. */
  @Override
  public EvalContext getEvalContext() {
    assert this.isInitialized();
    assert this.isReady();

    // Built once through createEvalContext and reused until clearEvalContext resets the field.
    if(this.evalContext ==null) {
      this.evalContext = this.createEvalContext();
    }
    return this.evalContext;
  }

  @Override
  protected void clearEvalContext() {
    assert this.isReady();
    super.clearEvalContext();

    // Setting null makes the next getEvalContext call build a new context.
    this.evalContext = null;
  }

  @Override
  protected void bindEvalContext(EvalContext evalContext) {
    super.bindEvalContext(evalContext);

    // Exposes the clip reference under "clip" and the target reference under "timeline" to
    // expressions evaluated in this context.
    evalContext.bind("clip", getClipRef());

    evalContext.bind("timeline", getTargetRef());
  }

  @Override
  public void checkInvariants() throws InvariantFailedException {
    super.checkInvariants();
  }

  /**
   * This and the following overrides return getOwner or getContext as is, so their results depend
   * only on those two methods.
   */
  @Override
  public Context3 getTimeline() {
    return getOwner();
  }

  @Override
  public Copy getTransport() {
    return getContext();
  }

  @Override
  public Schedule getSchedule() {
    return getOwner();
  }

  @Override
  public Component getTrackContext() {
    return getContext();
  }

  @Override
  public SessionRef getLane() {
    return getOwner();
  }

  @Override
  public Mixer2 getClipContext() {
    return getContext();
  }

  @Override
  public TypeInfo getNoteSource() {
    return getOwner();
  }

  @Override
  public AbstractComponent getPlayback() {
    return getContext();
  }

  @Override
  public ParameterDescriptor2 getMarkers() {
    return getOwner();
  }

  @Override
  public ItemFactory getDevice() {
    return getContext();
  }

  @Override
  public ChangeContext getClipOwner() {
    return getContext();
  }

  @Override
  public Binding3 getParameterSet() {
    return getOwner();
  }

  @Override
  public Object clone() {
    return getContext();
  }
}
