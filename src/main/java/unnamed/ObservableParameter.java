/*
 * An abstract parameter holding four observable properties: an active flag, a mode, a target and a
 * name. Each property follows the same path: a setter delegates to a protected apply method, which
 * compares the new value with the current one, stores it, calls a protected onXChanged hook with
 * the old value, then fires a change event through the ValueChangeSupport registered for this
 * instance. Listener supports live in static HashMaps keyed by the parameter instance; they are
 * created lazily on the first add and dropped when the last listener leaves or onRelease runs. A
 * target change also attaches and retains the new target when the type's context uses strong
 * references, and calls attach with nulls on the old target only after listeners have been
 * notified.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.HandleFactory;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ParamRef;
import com.drarovan.ramona.core.TargetEvent;

import java.util.HashMap;

public abstract class ObservableParameter extends Base implements Parameter
{
  /**
   * Starts false, so setActive(false) on a fresh parameter stores nothing and fires nothing; only
   * a real transition does.
   */
  protected boolean active = false;

  protected Target target;

  /**
   * Starts as NORMAL, so the first applyMode(Mode.NORMAL) is a no-op because equals finds no
   * change.
   */
  protected Mode mode = Mode.NORMAL;

  protected String name = "";

  protected ObservableParameter()
  {
  }

  protected final void initialize()
  {
  }

  @Override
  public void onRelease()
  {
    // Releasing while locked is asserted against. Each static map holds this instance as a key, so
    // without these removals the maps would keep the released parameter and its listener supports
    // reachable.
    assert Invariants.check(!isLocked()) : "Invariant violated.";

    if (activeListeners != null) {
      activeListeners.remove(this);
    }
    if (modeListeners != null) {
      modeListeners.remove(this);
    }
    if (targetListeners != null) {
      targetListeners.remove(this);
    }
    if (nameListeners != null) {
      nameListeners.remove(this);
    }

    // The superclass release runs only after this instance's listener entries are gone.
    super.onRelease();
  }

  // Creates a handle for this parameter through the core handle factory.
  public ParameterHandle toHandle()
  {
    // The cast of this to ParameterHandle fails with ClassCastException unless the concrete
    // subclass implements ParameterHandle.
    return (ParameterHandle) new HandleFactory().create((ParameterHandle) this);
  }

//-------------------------------------------------------------------------------------------------
  // type.......... parameter type

  public ParamType getType()
  {
    // Event ids and the reference context are all read from the returned type, so overriding this
    // changes every event this class creates.
    return ParamType.DEFAULT;
  }

//-------------------------------------------------------------------------------------------------
  // active........ 

  public BooleanEvent createActiveEvent()
  {
    assert Invariants.check(isValid()) : "Invariant violated.";

    return new BooleanEvent(this, getType().activeId());
  }

  public boolean isActive()
  {
    assert Invariants.check(isValid()) : "Invariant violated.";

    return active;
  }

  public void setActive(boolean active)
  {
    assert isValid() : "Invariant violated.";

    applyActive(active);
  }

  /**
   * Example: with active false, applyActive(true) stores true, calls onActiveChanged(false), then
   * fires with new true and old false; a second applyActive(true) does nothing.
   */
  protected void applyActive(boolean active)
  {
    assert isValid() : "Invariant violated.";

    if (active != this.active) {

      final boolean oldActive = this.active;
      this.active = active;

      // The hook runs before listeners are notified, so subclass reactions to the new value are
      // complete before any listener sees the event.
      onActiveChanged(oldActive);

      if (activeListeners != null) {
        ValueChangeSupport activeChanged = (ValueChangeSupport) activeListeners.get(this);
        if (activeChanged != null) {
          activeChanged.fireValueChanged(createActiveEvent(), active, oldActive);
        }
      }
    }
  }

  /**
   * Empty hook for subclasses; the field already holds the new value when it is called.
   */
  protected void onActiveChanged(final boolean oldActive)
  {
    assert Invariants.check(isValid()) : "Invariant violated.";
  }

  /**
   * Shared by every instance and null until the first listener is added; it maps each parameter to
   * its own ValueChangeSupport.
   */
  private static HashMap activeListeners;

  public void addActiveListener(ValueListener listener)
  {
    assert Invariants.check(listener != null) : "Invariant violated.";
    assert Invariants.check(isValid()) : "Invariant violated.";
    assert Invariants.check(!isLocked()) : "Invariant violated.";

    if (activeListeners == null) {
      activeListeners = new HashMap();
    }
    // Each parameter gets exactly one support object, and all of its active listeners are added to
    // that object.
    ValueChangeSupport activeChanged = (ValueChangeSupport) activeListeners.get(this);
    if (activeChanged == null) {
      activeChanged = new ValueChangeSupport();
      activeListeners.put(this, activeChanged);
    }
    activeChanged.addListener(listener);
  }

  public void removeActiveListener(ValueListener listener)
  {
    assert Invariants.check(isValid()) : "Invariant violated.";
    // Only asserted; the null check below still guards the call when assertions are disabled.
    assert Invariants.check(activeListeners != null) : "Invariant violated.";

    if (activeListeners != null) {
      ValueChangeSupport activeChanged = (ValueChangeSupport) activeListeners.get(this);
      if (activeChanged != null) {
        activeChanged.removeListener(listener);
        // Dropping the emptied support keeps the map from holding idle entries; the next add
        // creates a fresh one.
        if (activeChanged.getListenerCount() == 0) {
          activeListeners.remove(this);
        }
      }
    }
  }

//-------------------------------------------------------------------------------------------------
  // mode.......... 

  public TargetEvent createModeEvent()
  {
    assert Invariants.check(isValid()) : "Invariant violated.";

    return new TargetEvent(this, getType().modeId());
  }

  public Mode getMode()
  {
    assert Invariants.check(isValid()) : "Invariant violated.";

    return mode;
  }

  /**
   * Protected, so mode changes come only from subclasses or this package, unlike the public active
   * and name setters.
   */
  protected void setMode(final Mode mode)
  {
    assert isValid() : "Invariant violated.";

    applyMode(mode);
  }

  protected void applyMode(final Mode mode)
  {
    assert isValid() : "Invariant violated.";
    // With assertions off, a null mode reaches equals and throws NullPointerException.
    assert mode != null : "Invariant violated.";

    if (!mode.equals(this.mode)) {
      final Mode oldMode = this.mode;
      this.mode = mode;

      onModeChanged(oldMode);

      if (modeListeners != null) {
        ValueChangeSupport modeChanged = (ValueChangeSupport) modeListeners.get(this);
        if (modeChanged != null) {
          modeChanged.fireValueChanged(createModeEvent(), mode, oldMode);
        }
      }
    }
  }

  protected void onModeChanged(final Mode oldMode)
  {
    assert Invariants.check(isValid()) : "Invariant violated.";
  }

  /**
   * Same lazy, per-instance scheme as activeListeners, holding mode listeners.
   */
  private static HashMap modeListeners;

  public void addModeListener(ValueListener listener)
  {
    assert Invariants.check(listener != null) : "Invariant violated.";
    assert Invariants.check(isValid()) : "Invariant violated.";
    assert Invariants.check(!isLocked()) : "Invariant violated.";

    if (modeListeners == null) {
      modeListeners = new HashMap();
    }
    ValueChangeSupport modeChanged = (ValueChangeSupport) modeListeners.get(this);
    if (modeChanged == null) {
      modeChanged = new ValueChangeSupport();
      modeListeners.put(this, modeChanged);
    }
    modeChanged.addListener(listener);
  }

  public void removeModeListener(ValueListener listener)
  {
    assert Invariants.check(isValid()) : "Invariant violated.";
    assert Invariants.check(modeListeners != null) : "Invariant violated.";

    if (modeListeners != null) {
      ValueChangeSupport modeChanged = (ValueChangeSupport) modeListeners.get(this);
      if (modeChanged != null) {
        modeChanged.removeListener(listener);
        if (modeChanged.getListenerCount() == 0) {
          modeListeners.remove(this);
        }
      }
    }
  }

//-------------------------------------------------------------------------------------------------
  // target........ 

  public Target getTarget()
  {
    assert Invariants.check(isValid()) : "Invariant violated.";

    return target;
  }

  public void setTarget(final TargetRef target)
  {
    assert Invariants.check(isValid()) : "Invariant violated.";
    // A TargetRef that is not a Target passes this check only when assertions are off, and then
    // fails at the cast below.
    assert Invariants.check(target == null || target instanceof Target) : "Invariant violated.";
    assert Invariants.check(isValid()) : "Invariant violated.";

    applyTarget((Target) target);
  }

  protected void applyTarget(final Target target)
  {
    assert target == null || target instanceof Target : "Invariant violated.";
    assert isValid() : "Invariant violated.";

    // With strong references the target is attached to this parameter and released again on change.
    final boolean addRef = getType().context().strength() == ReferenceStrength.STRONG;

    // Covers null to X, X to null and X to a non-equal Y; null to null and equal targets leave
    // state and listeners untouched.
    if ((this.target == null && target != null) || (this.target != null && !this.target.equals(target))) {
      final Target oldTarget = this.target;

      this.target = target;

      // The new target is attached and retained before the hook and listeners run, so they observe
      // it already attached.
      if (target != null && addRef) {
        target.attach(getType().context(), this);
        retain(target);
      }

      onTargetChanged(oldTarget);

      if (targetListeners != null) {
        ValueChangeSupport targetChanged = (ValueChangeSupport) targetListeners.get(this);
        if (targetChanged != null) {
          // Unlike the other properties, this event carries the type's context rather than an id
          // from the type.
          targetChanged.fireValueChanged(new ChangeEvent(this, getType().context()), target, oldTarget);
        }
      }

      // The old target is detached only after listeners have run, so they can still see its
      // previous attachment.
      if (oldTarget != null && addRef) {
        oldTarget.attach((ReferenceContext) null, (ChangeContext) null);
      }
    }
  }

  protected void onTargetChanged(final Target oldTarget)
  {
    assert Invariants.check(isValid()) : "Invariant violated.";
  }

  /**
   * Same lazy, per-instance scheme as activeListeners, holding target listeners.
   */
  private static HashMap targetListeners;

  public void addTargetListener(ValueListener listener)
  {
    assert Invariants.check(listener != null) : "Invariant violated.";
    assert Invariants.check(isValid()) : "Invariant violated.";
    assert Invariants.check(!isLocked()) : "Invariant violated.";

    if (targetListeners == null) {
      targetListeners = new HashMap();
    }
    ValueChangeSupport targetChanged = (ValueChangeSupport) targetListeners.get(this);
    if (targetChanged == null) {
      targetChanged = new ValueChangeSupport();
      targetListeners.put(this, targetChanged);
    }
    targetChanged.addListener(listener);
  }

  public void removeTargetListener(ValueListener listener)
  {
    // Unlike the other remove methods, this one also asserts a non-null listener.
    assert Invariants.check(listener != null) : "Invariant violated.";
    assert Invariants.check(isValid()) : "Invariant violated.";
    assert Invariants.check(targetListeners != null) : "Invariant violated.";

    if (targetListeners != null) {
      ValueChangeSupport targetChanged = (ValueChangeSupport) targetListeners.get(this);
      if (targetChanged != null) {
        targetChanged.removeListener(listener);
        if (targetChanged.getListenerCount() == 0) {
          targetListeners.remove(this);
        }
      }
    }
  }

//-------------------------------------------------------------------------------------------------
  // name.......... parameter name

  public ParamRef createNameEvent()
  {
    assert Invariants.check(isValid()) : "Invariant violated.";

    return new ParamRef(this, getType().nameId());
  }

  public String getName()
  {
    assert Invariants.check(isValid()) : "Invariant violated.";

    return name;
  }

  public void setName(String name)
  {
    assert isValid() : "Invariant violated.";

    applyName(name);
  }

  /**
   * Example: with name "", applyName("a") stores "a" and fires with new "a" and old ""; a repeat
   * applyName("a") fires nothing.
   */
  protected void applyName(String name)
  {
    assert isValid() : "Invariant violated.";
    // With assertions off, a null name throws NullPointerException at equals before any state
    // changes.
    assert name != null : "Invariant violated.";

    if (!name.equals(this.name)) {
      final String oldName = this.name;

      this.name = name;

      onNameChanged(oldName);

      if (nameListeners != null) {
        ValueChangeSupport nameChanged = (ValueChangeSupport) nameListeners.get(this);
        if (nameChanged != null) {
          nameChanged.fireValueChanged(createNameEvent(), name, oldName);
        }
      }
    }
  }

  protected void onNameChanged(String oldName)
  {
    assert Invariants.check(isValid()) : "Invariant violated.";
  }

  /**
   * Same lazy, per-instance scheme as activeListeners, holding name listeners.
   */
  private static HashMap nameListeners;

  public void addNameListener(ValueListener listener)
  {
    assert Invariants.check(listener != null) : "Invariant violated.";
    assert Invariants.check(isValid()) : "Invariant violated.";
    assert Invariants.check(!isLocked()) : "Invariant violated.";

    if (nameListeners == null) {
      nameListeners = new HashMap();
    }
    ValueChangeSupport nameChanged = (ValueChangeSupport) nameListeners.get(this);
    if (nameChanged == null) {
      nameChanged = new ValueChangeSupport();
      nameListeners.put(this, nameChanged);
    }
    nameChanged.addListener(listener);
  }

  public void removeNameListener(ValueListener listener)
  {
    assert Invariants.check(isValid()) : "Invariant violated.";
    assert Invariants.check(nameListeners != null) : "Invariant violated.";

    if (nameListeners != null) {
      ValueChangeSupport nameChanged = (ValueChangeSupport) nameListeners.get(this);
      if (nameChanged != null) {
        nameChanged.removeListener(listener);
        if (nameChanged.getListenerCount() == 0) {
          nameListeners.remove(this);
        }
      }
    }
  }

//-------------------------------------------------------------------------------------------------

  @Override
  public void checkInvariants() throws InvariantFailedException {
    // Adds no checks of its own; the properties are validated only by the assertions in each
    // method.
    super.checkInvariants();
  }

  // Supertype accessors delegating to getType() and toHandle()
  @Override public ParameterDescriptor2 getOwnerType() { return getType(); }
  @Override public Copy getHandle() { return toHandle(); }
  @Override public Info getTypeInfo() { return getType(); }
  @Override public Base getBase() { return toHandle(); }
  @Override public TypeInfo getFamily() { return getType(); }
  @Override public AbstractComponent getProxy() { return toHandle(); }
  @Override public Kind getKind() { return getType(); }
  @Override public ItemFactory getSnapshot() { return toHandle(); }
  @Override public ChangeContext getReference() { return toHandle(); }
  @Override public Binding3 getClassType() { return getType(); }
  /**
   * Does not call super.clone(); it returns whatever toHandle() builds through the handle factory.
   */
  @Override public Object clone() { return toHandle(); }

}
