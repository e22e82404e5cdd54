/*
 * Abstract base for a change-tracked parameter that holds three object-valued properties (a Port
 * reference, a Node and a Zone) and five short-valued integer properties. Each property has a
 * getter, a setter that runs beforeChange, stores the value, calls an overridable on…Changed hook
 * and then notifies listeners, plus methods to add and remove listeners. Listener registrations
 * live in static maps shared by every instance and keyed by instance, each created on first use.
 * The node is created through the subclass's createNode, either in init or in read when none
 * exists yet. All bindings come from the single ParamContext2.INSTANCE, and dispose removes this
 * instance's listener entries.
 */
package unnamed;

import static unnamed.Checks.check;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DeepCopier;
import com.drarovan.ramona.core.IntEvent;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;

/**
 * Subclasses supply createNode and call initialize after the no-arg constructor. Every accessor
 * asserts isOwnerThread, so the object is meant to be used from its owning thread.
 */
public abstract class AbstractParameter17 extends
    ChangeContext implements ParameterOwner2 {

  /**
   * Set from createNode in init or read, or replaced through setNode; it is bound to this under
   * nodeBinding each time it is set.
   */
  protected Node node;
  protected Port reference;
  protected Zone zone;
  /**
   * The five integer properties are stored as shorts and start at 0. The setters clamp into short
   * range, while initialize narrows with a plain cast, so an initial 40000 is stored as -25536
   * (40000 - 65536).
   */
  protected short typeId = 0;
  protected short kindId = 0;
  protected short scope = 0;
  protected short modeId = 0;
  protected short groupId = 0;

  /**
   * Leaves every field at its default; the reference and zone stay null until initialize runs.
   */
  protected AbstractParameter17() {
  }

  /**
   * Assigns fields directly, without beforeChange, hooks, listener events or binding, so nothing
   * is notified of these starting values. The null checks run only when assertions are enabled,
   * and the assignment happens either way.
   */
  protected final void initialize(final Port initReference,
      final Zone initZone,
      final int initTypeId,
      final int initKindId,
      final int initScope,
      final int initModeId,
      final int initGroupId) {

    assert check (initReference != null);

    reference = initReference;

    assert check (initZone != null);

    zone = initZone;

    // A narrowing cast and not a clamp, so out-of-range ids wrap around instead of saturating as
    // they do in setTypeId.
    typeId = (short)initTypeId;

    kindId = (short)initKindId;

    scope = (short)initScope;

    modeId = (short)initModeId;

    groupId = (short)initGroupId;
  }
  
  /**
   * super.init runs first, then a fresh node is bound to this. The field is assigned directly, so
   * no node listeners fire and addStrongReference is not called for this first node.
   */
  @Override
  protected void init() {
    super.init();
    node = createNode();
    node.bind(context().nodeBinding(), this);
  }
  
  protected abstract Node createNode();
  
  /**
   * The superclass reads the document first; a node is created and bound only if none is present
   * afterwards, so an existing node is kept and not replaced.
   */
  @Override
  public void read(final DocumentReader d) throws InvalidDocumentException {
    
    super.read(d);
    
    if (node == null) {
      node = createNode();
      node.bind(context().nodeBinding(), this);
    }
  }

  /**
   * Asserts that dispose is not called twice when assertions are on. Each static listener map
   * drops this instance's entry before super.dispose runs; otherwise the shared maps would keep
   * this instance and its listeners reachable.
   */
  @Override
  public void dispose() {

    assert check (!isDisposed());

    if (referenceListeners != null)
      referenceListeners.remove(this);

    if (nodeListeners != null)
      nodeListeners.remove(this);

    if (zoneListeners != null)
      zoneListeners.remove(this);

    if (typeIdListeners != null)
      typeIdListeners.remove(this);

    if (kindIdListeners != null)
      kindIdListeners.remove(this);

    if (scopeListeners != null)
      scopeListeners.remove(this);

    if (modeIdListeners != null)
      modeIdListeners.remove(this);

    if (groupIdListeners != null)
      groupIdListeners.remove(this);

    super.dispose();
  }

  /**
   * Casts this to ParameterCopy5, so a concrete subclass has to implement it or a
   * ClassCastException is thrown. DeepCopier builds the copy, and the result is cast back to
   * ParameterCopy5.
   */
  public ParameterCopy5 duplicate() {
    return (ParameterCopy5) new DeepCopier().copy((ParameterCopy5) this);
  }

  /**
   * Returns the same shared singleton on every call; every property binding used by the setters
   * and event factories below comes from it.
   */
  public ParamContext2 context() {
    return ParamContext2.INSTANCE;
  }
  
  public Port reference () {

    assert check(isOwnerThread());

    return reference;
  }

  /**
   * The assertion only checks the type when assertions are enabled; the cast to Port still throws
   * ClassCastException for any other holder.
   */
  public void bindReference(final ReferenceHolder rhs) {

    assert check (isOwnerThread());
      
    assert check (rhs instanceof Port);
      
    assert check (isOwnerThread());
  
    setReference((Port)rhs);
  }

  /**
   * Changes happen only when the new port is not equal to the current one, so an equal but
   * distinct Port is ignored. A null argument fails at the equals call.
   */
  protected void setReference(final Port newComponent) {

    assert newComponent != null;

    assert newComponent instanceof Port;

    assert isOwnerThread();

    // The binding strength decides whether the new port is bound and strongly referenced and
    // whether the old one is unbound afterwards. It is read once, before any state changes.
    final boolean bindAndDisposeChild =
      context().referenceBinding().getStrength() == ReferenceStrength.STRONG;

    if (!newComponent.equals(reference)) {
      // Announced before the field changes. The last argument is false here and for the zone,
      // while setNode passes true.
      beforeChange(context().referenceBinding(), this, newComponent,
          false);

      // The previous value is kept so it can go to the hook and the listeners and be unbound at
      // the end.
      final Port orig = this.reference;

      reference = newComponent;

      if (newComponent != null && bindAndDisposeChild) {
        newComponent.bind(context().referenceBinding(), this);

        addStrongReference(newComponent);
      }

      // The hook runs after the field holds the new value and before listeners are notified, so
      // overrides see the new state and receive the old one as orig.
      onReferenceChanged(orig);

      // The static map may not exist yet, and this instance may have no entry, so both lookups are
      // checked before firing.
      if (referenceListeners != null) {

        final ValueChangeSupport listeners = referenceListeners.get(this);

        if (listeners != null)
          listeners.fireValueChanged(new ChangeEvent(this,
                context().referenceBinding()), newComponent,
              orig);
      }

      // The old port is unbound last, after listeners have seen the change; this happens only
      // under a STRONG binding, matching the bind step above.
      if (orig != null && bindAndDisposeChild) {
        orig.bind((PropertyBinding) null, (ChangeContext) null);
      }
    }
  }

  /**
   * Empty hook that only asserts the thread; subclasses override it to react to reference changes.
   */
  protected void onReferenceChanged(final Port orig) {

    assert check (isOwnerThread());
  }

  /**
   * Creates the shared static map on first use, then creates this instance's ValueChangeSupport on
   * its first listener, so adding to a fresh object allocates both.
   */
  public void addReferenceListener(final ValueListener lnr) {

    assert check (lnr != null);

    assert check (isOwnerThread());

    assert check (!isDisposed());

    if (referenceListeners == null)
      referenceListeners = new HashMap<AbstractParameter17, ValueChangeSupport>();

    ValueChangeSupport listeners = referenceListeners.get(this);

    if (listeners == null) {
      listeners = new ValueChangeSupport();

      referenceListeners.put(this, listeners);
    }

    listeners.addListener(lnr);
  }

  /**
   * When the last listener is removed, the instance's entry is dropped; a later add creates a new
   * ValueChangeSupport. The map itself is kept.
   */
  public void removeReferenceListener(final ValueListener lnr) {

    assert check (lnr != null);

    assert check (isOwnerThread());

    assert check (referenceListeners != null);

    if (referenceListeners != null) {

      final ValueChangeSupport listeners = referenceListeners.get(this);

      if (listeners != null) {
        listeners.removeListener(lnr);

        if (listeners.getListenerCount() == 0)
          referenceListeners.remove(this);
      }
    }
  }
            
  public Node node () {

    assert check(isOwnerThread());

    return node;
  }
  
  public void bindNode(final NodeHolder rhs) {

    assert check (isOwnerThread());
      
    assert check (rhs instanceof Node);
      
    assert check (isOwnerThread());
  
    setNode((Node)rhs);
  }

  /**
   * Unlike the reference and zone setters, bindAndDisposeChild is the constant true, so every new
   * node is bound and strongly referenced and every replaced node is unbound, whatever the node
   * binding's strength.
   */
  protected void setNode(final Node newComponent) {

    assert newComponent != null;

    assert newComponent instanceof Node;

    assert isOwnerThread();

    final boolean bindAndDisposeChild = true;

    if (!newComponent.equals(node)) {
      // Passes true as the last argument, unlike the reference and zone setters.
      beforeChange(context().nodeBinding(), this, newComponent,
          true);

      final Node orig = this.node;

      node = newComponent;

      if (newComponent != null && bindAndDisposeChild) {
        newComponent.bind(context().nodeBinding(), this);

        addStrongReference(newComponent);
      }

      onNodeChanged(orig);

      if (nodeListeners != null) {

        final ValueChangeSupport listeners = nodeListeners.get(this);

        if (listeners != null)
          listeners.fireValueChanged(new ChangeEvent(this,
                context().nodeBinding()), newComponent, orig);
      }

      if (orig != null && bindAndDisposeChild) {
        orig.bind((PropertyBinding) null, (ChangeContext) null);
      }
    }
  }

  protected void onNodeChanged(final Node orig) {

    assert check (isOwnerThread());
  }

  public void addNodeListener(final ValueListener lnr) {

    assert check (lnr != null);

    assert check (isOwnerThread());

    assert check (!isDisposed());

    if (nodeListeners == null)
      nodeListeners = new HashMap<AbstractParameter17, ValueChangeSupport>();

    ValueChangeSupport listeners = nodeListeners.get(this);

    if (listeners == null) {
      listeners = new ValueChangeSupport();

      nodeListeners.put(this, listeners);
    }

    listeners.addListener(lnr);
  }

  public void removeNodeListener(final ValueListener lnr) {

    assert check (lnr != null);

    assert check (isOwnerThread());

    assert check (nodeListeners != null);

    if (nodeListeners != null) {

      final ValueChangeSupport listeners = nodeListeners.get(this);

      if (listeners != null) {
        listeners.removeListener(lnr);

        if (listeners.getListenerCount() == 0)
          nodeListeners.remove(this);
      }
    }
  }
            
  public Zone zone () {

    assert check(isOwnerThread());

    return zone;
  }
  
  public void bindZone(final ZoneHolder rhs) {

    assert check (isOwnerThread());
      
    assert check (rhs instanceof Zone);
      
    assert check (isOwnerThread());
  
    setZone((Zone)rhs);
  }

  /**
   * Follows the same steps as setReference, with the zone binding's strength deciding whether
   * zones are bound, strongly referenced and later unbound.
   */
  protected void setZone(final Zone newComponent) {

    assert newComponent != null;

    assert newComponent instanceof Zone;

    assert isOwnerThread();

    final boolean bindAndDisposeChild =
      context().zoneBinding().getStrength() == ReferenceStrength.STRONG;

    // An equal Zone causes no change; a null argument fails at this equals call.
    if (!newComponent.equals(zone)) {
      beforeChange(context().zoneBinding(), this, newComponent,
          false);

      final Zone orig = this.zone;

      zone = newComponent;

      if (newComponent != null && bindAndDisposeChild) {
        newComponent.bind(context().zoneBinding(), this);

        addStrongReference(newComponent);
      }

      onZoneChanged(orig);

      if (zoneListeners != null) {

        final ValueChangeSupport listeners = zoneListeners.get(this);

        if (listeners != null)
          listeners.fireValueChanged(new ChangeEvent(this,
                context().zoneBinding()), newComponent, orig);
      }

      if (orig != null && bindAndDisposeChild) {
        orig.bind((PropertyBinding) null, (ChangeContext) null);
      }
    }
  }

  protected void onZoneChanged(final Zone orig) {

    assert check (isOwnerThread());
  }

  public void addZoneListener(final ValueListener lnr) {

    assert check (lnr != null);

    assert check (isOwnerThread());

    assert check (!isDisposed());

    if (zoneListeners == null)
      zoneListeners = new HashMap<AbstractParameter17, ValueChangeSupport>();

    ValueChangeSupport listeners = zoneListeners.get(this);

    if (listeners == null) {
      listeners = new ValueChangeSupport();

      zoneListeners.put(this, listeners);
    }

    listeners.addListener(lnr);
  }

  public void removeZoneListener(final ValueListener lnr) {

    assert check (lnr != null);

    assert check (isOwnerThread());

    assert check (zoneListeners != null);

    if (zoneListeners != null) {

      final ValueChangeSupport listeners = zoneListeners.get(this);

      if (listeners != null) {
        listeners.removeListener(lnr);

        if (listeners.getListenerCount() == 0)
          zoneListeners.remove(this);
      }
    }
  }
            
  /**
   * Builds a new IntEvent on each call. applyTypeId uses it as the event it fires.
   */
  public IntEvent typeIdEvent() {

    assert check (isOwnerThread());

    return new IntEvent(this, context().typeIdBinding());
  }

  public int getTypeId() {

    assert check (isOwnerThread());

    return typeId;
  }

  /**
   * Clamps into short range before applying: 40000 becomes 32767 and -40000 becomes -32768, so the
   * cast in applyTypeId never wraps on this path.
   */
  public void setTypeId(final int newValue) {

    assert isOwnerThread();

    applyTypeId(Math.min(Math.max(newValue, Short.MIN_VALUE), Short.MAX_VALUE));
  }

  /**
   * Subclasses calling this directly must pass values already in short range; the range assertions
   * catch violations only when assertions are enabled, and otherwise the cast wraps the value.
   */
  protected void applyTypeId(final int newValue) {

    assert check (newValue >= Short.MIN_VALUE);

    assert check (newValue <= Short.MAX_VALUE);

    assert check (isOwnerThread());

    // The int argument is compared with the short field widened to int, so a clamped value equal
    // to the stored one causes no event.
    if (newValue != typeId) {

      beforeChange(context().typeIdBinding(), this, newValue
          );

      final short orig = this.typeId;

      typeId = (short)newValue;

      // The hook gets the previous short widened to int; listeners then get the new and old
      // values.
      onTypeIdChanged(orig);

      if (typeIdListeners != null) {

        final ValueChangeSupport listeners = typeIdListeners.get(this);

        if (listeners != null)
          listeners.fireValueChanged(typeIdEvent(), newValue, orig);
      }
    }
  }

  protected void onTypeIdChanged(final int orig) {

    assert check (isOwnerThread());
  }

  public void addTypeIdListener(final ValueListener lnr) {

    assert check (lnr != null);

    assert check (isOwnerThread());

    assert check (!isDisposed());

    if (typeIdListeners == null)
      typeIdListeners = new HashMap<AbstractParameter17, ValueChangeSupport>();

    ValueChangeSupport listeners = typeIdListeners.get(this);

    if (listeners == null) {
      listeners = new ValueChangeSupport();

      typeIdListeners.put(this, listeners);
    }

    listeners.addListener(lnr);
  }

  /**
   * Does not assert a non-null listener; it expects the map to exist, but returns quietly when it
   * does not.
   */
  public void removeTypeIdListener(final ValueListener lnr) {

    assert check (isOwnerThread());

    assert check (typeIdListeners != null);

    if (typeIdListeners != null) {

      final ValueChangeSupport listeners = typeIdListeners.get(this);

      if (listeners != null) {
        listeners.removeListener(lnr);

        if (listeners.getListenerCount() == 0)
          typeIdListeners.remove(this);
      }
    }
  }
            
  public IntEvent kindIdEvent() {

    assert check (isOwnerThread());

    return new IntEvent(this, context().kindIdBinding());
  }

  public int getKindId() {

    assert check (isOwnerThread());

    return kindId;
  }

  /**
   * Clamps like setTypeId, so the value passed on is always within short range.
   */
  public void setKindId(final int newValue) {

    assert isOwnerThread();

    applyKindId(Math.min(Math.max(newValue, Short.MIN_VALUE), Short.MAX_VALUE));
  }

  /**
   * Same steps as applyTypeId: announce, store, hook, then notify listeners with a new
   * kindIdEvent.
   */
  protected void applyKindId(final int newValue) {

    assert check (newValue >= Short.MIN_VALUE);

    assert check (newValue <= Short.MAX_VALUE);

    assert check (isOwnerThread());

    if (newValue != kindId) {

      beforeChange(context().kindIdBinding(), this, newValue
          );

      final short orig = this.kindId;

      kindId = (short)newValue;

      onKindIdChanged(orig);

      if (kindIdListeners != null) {

        final ValueChangeSupport listeners = kindIdListeners.get(this);

        if (listeners != null)
          listeners.fireValueChanged(kindIdEvent(), newValue, orig);
      }
    }
  }

  protected void onKindIdChanged(final int orig) {

    assert check (isOwnerThread());
  }

  public void addKindIdListener(final ValueListener lnr) {

    assert check (lnr != null);

    assert check (isOwnerThread());

    assert check (!isDisposed());

    if (kindIdListeners == null)
      kindIdListeners = new HashMap<AbstractParameter17, ValueChangeSupport>();

    ValueChangeSupport listeners = kindIdListeners.get(this);

    if (listeners == null) {
      listeners = new ValueChangeSupport();

      kindIdListeners.put(this, listeners);
    }

    listeners.addListener(lnr);
  }

  public void removeKindIdListener(final ValueListener lnr) {

    assert check (isOwnerThread());

    assert check (kindIdListeners != null);

    if (kindIdListeners != null) {

      final ValueChangeSupport listeners = kindIdListeners.get(this);

      if (listeners != null) {
        listeners.removeListener(lnr);

        if (listeners.getListenerCount() == 0)
          kindIdListeners.remove(this);
      }
    }
  }
            
  public IntEvent scopeEvent() {

    assert check (isOwnerThread());

    return new IntEvent(this, context().scopeBinding());
  }

  public int getScope() {

    assert check (isOwnerThread());

    return scope;
  }

  /**
   * Clamps to the short range before applyScope, for example 100000 becomes 32767.
   */
  public void setScope(final int newValue) {

    assert isOwnerThread();

    applyScope(Math.min(Math.max(newValue, Short.MIN_VALUE), Short.MAX_VALUE));
  }

  /**
   * Same steps as applyTypeId, using the scope binding for both beforeChange and the fired event.
   */
  protected void applyScope(final int newValue) {

    assert check (newValue >= Short.MIN_VALUE);

    assert check (newValue <= Short.MAX_VALUE);

    assert check (isOwnerThread());

    if (newValue != scope) {

      beforeChange(context().scopeBinding(), this, newValue
          );

      final short orig = this.scope;

      scope = (short)newValue;

      onScopeChanged(orig);

      if (scopeListeners != null) {

        final ValueChangeSupport listeners = scopeListeners.get(this);

        if (listeners != null)
          listeners.fireValueChanged(scopeEvent(), newValue, orig);
      }
    }
  }

  protected void onScopeChanged(final int orig) {

    assert check (isOwnerThread());
  }

  public void addScopeListener(final ValueListener lnr) {

    assert check (lnr != null);

    assert check (isOwnerThread());

    assert check (!isDisposed());

    if (scopeListeners == null)
      scopeListeners = new HashMap<AbstractParameter17, ValueChangeSupport>();

    ValueChangeSupport listeners = scopeListeners.get(this);

    if (listeners == null) {
      listeners = new ValueChangeSupport();

      scopeListeners.put(this, listeners);
    }

    listeners.addListener(lnr);
  }

  public void removeScopeListener(final ValueListener lnr) {

    assert check (isOwnerThread());

    assert check (scopeListeners != null);

    if (scopeListeners != null) {

      final ValueChangeSupport listeners = scopeListeners.get(this);

      if (listeners != null) {
        listeners.removeListener(lnr);

        if (listeners.getListenerCount() == 0)
          scopeListeners.remove(this);
      }
    }
  }
            
  public IntEvent modeIdEvent() {

    assert check (isOwnerThread());

    return new IntEvent(this, context().modeIdBinding());
  }

  public int getModeId() {

    assert check (isOwnerThread());

    return modeId;
  }

  /**
   * Clamps to the short range before applyModeId.
   */
  public void setModeId(final int newValue) {

    assert isOwnerThread();

    applyModeId(Math.min(Math.max(newValue, Short.MIN_VALUE), Short.MAX_VALUE));
  }

  /**
   * Same steps as applyTypeId, using the modeId binding.
   */
  protected void applyModeId(final int newValue) {

    assert check (newValue >= Short.MIN_VALUE);

    assert check (newValue <= Short.MAX_VALUE);

    assert check (isOwnerThread());

    if (newValue != modeId) {

      beforeChange(context().modeIdBinding(), this, newValue
          );

      final short orig = this.modeId;

      modeId = (short)newValue;

      onModeIdChanged(orig);

      if (modeIdListeners != null) {

        final ValueChangeSupport listeners = modeIdListeners.get(this);

        if (listeners != null)
          listeners.fireValueChanged(modeIdEvent(), newValue, orig);
      }
    }
  }

  protected void onModeIdChanged(final int orig) {

    assert check (isOwnerThread());
  }

  public void addModeIdListener(final ValueListener lnr) {

    assert check (lnr != null);

    assert check (isOwnerThread());

    assert check (!isDisposed());

    if (modeIdListeners == null)
      modeIdListeners = new HashMap<AbstractParameter17, ValueChangeSupport>();

    ValueChangeSupport listeners = modeIdListeners.get(this);

    if (listeners == null) {
      listeners = new ValueChangeSupport();

      modeIdListeners.put(this, listeners);
    }

    listeners.addListener(lnr);
  }

  public void removeModeIdListener(final ValueListener lnr) {

    assert check (isOwnerThread());

    assert check (modeIdListeners != null);

    if (modeIdListeners != null) {

      final ValueChangeSupport listeners = modeIdListeners.get(this);

      if (listeners != null) {
        listeners.removeListener(lnr);

        if (listeners.getListenerCount() == 0)
          modeIdListeners.remove(this);
      }
    }
  }
            
  public IntEvent groupIdEvent() {

    assert check (isOwnerThread());

    return new IntEvent(this, context().groupIdBinding());
  }

  public int getGroupId() {

    assert check (isOwnerThread());

    return groupId;
  }

  /**
   * Clamps to the short range before applyGroupId.
   */
  public void setGroupId(final int newValue) {

    assert isOwnerThread();

    applyGroupId(Math.min(Math.max(newValue, Short.MIN_VALUE), Short.MAX_VALUE));
  }

  /**
   * Same steps as applyTypeId, using the groupId binding.
   */
  protected void applyGroupId(final int newValue) {

    assert check (newValue >= Short.MIN_VALUE);

    assert check (newValue <= Short.MAX_VALUE);

    assert check (isOwnerThread());

    if (newValue != groupId) {

      beforeChange(context().groupIdBinding(), this, newValue
          );

      final short orig = this.groupId;

      groupId = (short)newValue;

      onGroupIdChanged(orig);

      if (groupIdListeners != null) {

        final ValueChangeSupport listeners = groupIdListeners.get(this);

        if (listeners != null)
          listeners.fireValueChanged(groupIdEvent(), newValue, orig);
      }
    }
  }

  protected void onGroupIdChanged(final int orig) {

    assert check (isOwnerThread());
  }

  public void addGroupIdListener(final ValueListener lnr) {

    assert check (lnr != null);

    assert check (isOwnerThread());

    assert check (!isDisposed());

    if (groupIdListeners == null)
      groupIdListeners = new HashMap<AbstractParameter17, ValueChangeSupport>();

    ValueChangeSupport listeners = groupIdListeners.get(this);

    if (listeners == null) {
      listeners = new ValueChangeSupport();

      groupIdListeners.put(this, listeners);
    }

    listeners.addListener(lnr);
  }

  public void removeGroupIdListener(final ValueListener lnr) {

    assert check (isOwnerThread());

    assert check (groupIdListeners != null);

    if (groupIdListeners != null) {

      final ValueChangeSupport listeners = groupIdListeners.get(this);

      if (listeners != null) {
        listeners.removeListener(lnr);

        if (listeners.getListenerCount() == 0)
          groupIdListeners.remove(this);
      }
    }
  }

  /**
   * Static, so one map per property is shared by every instance and keyed by the instance itself.
   * Each is a plain HashMap that starts as null and is created by the first add call; the add and
   * remove methods only assert isOwnerThread before using it.
   */
  private static HashMap<AbstractParameter17, ValueChangeSupport> referenceListeners;

  private static HashMap<AbstractParameter17, ValueChangeSupport> nodeListeners;

  private static HashMap<AbstractParameter17, ValueChangeSupport> zoneListeners;

  private static HashMap<AbstractParameter17, ValueChangeSupport> typeIdListeners;

  private static HashMap<AbstractParameter17, ValueChangeSupport> kindIdListeners;

  private static HashMap<AbstractParameter17, ValueChangeSupport> scopeListeners;

  private static HashMap<AbstractParameter17, ValueChangeSupport> modeIdListeners;

  private static HashMap<AbstractParameter17, ValueChangeSupport> groupIdListeners;

  /**
   * copy and clone both return the result of duplicate, so they produce the deep copy and never
   * call Object.clone.
   */
  @Override
  public Copy copy() {
    return duplicate();
  }
  
  @Override
  public Object clone() {
    return duplicate();
  }

  /**
   * binding and ownerContext both return the shared ParamContext2 singleton that context returns.
   */
  @Override
  public Binding3 binding() {
    return context();
  }

  /**
   * Returns this instance itself, not a copy, unlike copy and clone.
   */
  @Override
  public ChangeContext changeContext() {
    return this;
  }

  @Override
  public Context3 ownerContext() {
    return context();
  }
}
