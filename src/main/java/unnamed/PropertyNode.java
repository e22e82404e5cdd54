/*
 * Abstract document node holding a name, four text properties and two Label children, each reached
 * through a guarded get/set chain. A write runs setX, then applyX, then updateX. updateX ignores
 * an equal value, otherwise calls the base class's pre-change hook, stores the value, runs the
 * overridable onXChanged hook and then notifies the listeners registered for this node. Listeners
 * live in static maps, one per property, keyed by node; each map is created on the first
 * registration, and dispose removes this node's entry from all of them. Both children come from
 * the subclass factories, created during initialize or, if still absent, after read.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.master.device.DeviceNode;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.DocumentObject;
import com.drarovan.ramona.core.ParamRef;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;
import java.util.List;

/**
 * Base node with a name, a primary and a secondary child, and label, title, description and
 * keyword properties. Every property notifies its own per-instance listeners when it changes.
 */
public abstract class PropertyNode extends BaseNode implements ConnectableNode {

  /**
   * Starts as "" and updateName rejects null, so getName yields a string unless a subclass assigns
   * the field directly.
   */
  protected String name = "";
  /**
   * Static, so this one map serves every PropertyNode instance: the key is the node and the value
   * is that node's ValueChangeSupport. It stays null until the first addNameListener call, which
   * is why every reader checks it for null before use.
   */
  private static java.util.HashMap nameListeners;
  /**
   * Filled by initialize or read through createPrimary. It is replaced only in updatePrimary,
   * which also reparents the new child and detaches the old one.
   */
  protected Label primary;
  /**
   * Same lazily created, node-keyed layout as nameListeners, used for replacements of the primary
   * child.
   */
  private static java.util.HashMap primaryListeners;
  /**
   * Filled by initialize or read through createSecondary and replaced only in updateSecondary.
   */
  protected Label secondary;
  /**
   * Node-keyed listener map for the secondary child, created on the first addSecondaryListener.
   */
  private static java.util.HashMap secondaryListeners;
  /**
   * Starts as "" and never becomes null through updateLabel.
   */
  protected String label = "";
  /**
   * Node-keyed listener map for label changes, created on the first addLabelListener.
   */
  private static java.util.HashMap labelListeners;
  protected String title = "";
  /**
   * Node-keyed listener map for title changes, created on the first addTitleListener.
   */
  private static java.util.HashMap titleListeners;
  protected String description = "";
  /**
   * Node-keyed listener map for description changes, created on the first addDescriptionListener.
   */
  private static java.util.HashMap descriptionListeners;
  protected String keyword = "";
  /**
   * Node-keyed listener map for keyword changes, created on the first addKeywordListener.
   */
  private static java.util.HashMap keywordListeners;
  /**
   * Leaves both children null; getPrimary and getSecondary return null until initialize or read
   * has run.
   */
  protected PropertyNode() {
    super();
  }

  protected final void resetState() {
  }

  @Override
  protected void initialize() {
    // The base initialization runs first so that getContext and the parent links are usable before
    // the children are attached.
    super.initialize();
    // Each child is created and then given the descriptor field of its slot, so a child knows
    // whether it sits in the primary or the secondary position.
    primary = createPrimary();
    secondary = createSecondary();
    primary.setParent(getContext().primaryField(), this);
    secondary.setParent(getContext().secondaryField(), this);
  }

  /**
   * Subclass factory; the result must be non-null because initialize and read call setParent on it
   * at once.
   */
  protected abstract Label createPrimary();

  protected abstract Label createSecondary();

  @Override
  public void read(DocumentReader reader) throws InvalidDocumentException {
    // Whatever super.read leaves in primary or secondary is kept. A slot that is still null is
    // created and attached here, so a node read from a document always ends with both children.
    super.read(reader);
    if (primary == null) {
      primary = createPrimary();
      primary.setParent(getContext().primaryField(), this);
    }
    if (secondary == null) {
      secondary = createSecondary();
      secondary.setParent(getContext().secondaryField(), this);
    }
  }

  @Override
  public void dispose() {
    // Guard used throughout: when _assertionCheckEnabled is false the condition short-circuits and
    // the body runs. Otherwise the body runs only if checkRamonaCodeGen accepts the condition,
    // here !isDisposed(), and a rejection throws AssertionError.
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed())) {
      // Each static map drops this node's entry before super.dispose, so the maps shared by all
      // nodes no longer reference a disposed node or its listeners.
      if (nameListeners != null) {
        nameListeners.remove(this);
      }
      if (primaryListeners != null) {
        primaryListeners.remove(this);
      }
      if (secondaryListeners != null) {
        secondaryListeners.remove(this);
      }
      if (labelListeners != null) {
        labelListeners.remove(this);
      }
      if (titleListeners != null) {
        titleListeners.remove(this);
      }
      if (descriptionListeners != null) {
        descriptionListeners.remove(this);
      }
      if (keywordListeners != null) {
        keywordListeners.remove(this);
      }
      super.dispose();
    } else {
      throw new AssertionError();
    }
  }

  public NodeHandle newHandle() {
    // The concrete subclass must be a NodeHandle, or the cast of this throws ClassCastException.
    // clone, copyAsElement, copyAsNode and copyAsContext all return this copy.
    return (NodeHandle) new DescriptorFactory().copy((NodeHandle) this);
  }

  public PropertyNodeDescriptor getContext() {
    // Returns the shared singleton descriptor that supplies the field objects for every property.
    // getParameterDescriptor, getContextHolder and getSerialBinding all return this, so overriding
    // getContext changes all of them.
    return PropertyNodeDescriptor.INSTANCE;
  }

  @Override
  public List getChildren() {
    return (List) super.getChildren();
  }

  /**
   * getDeviceAt(int index) - Returns the child at the specified index.
   */
  public DeviceNode getDeviceAt(int index) {
    // Calls super.getChildAt, not the override below, because that override calls getDeviceAt and
    // would recurse without end. A child that is not a DeviceNode throws ClassCastException.
    return (DeviceNode) super.getChildAt(index);
  }

  @Override
  public ParamRef getNameReference() {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      // Builds a new ParamRef on each call, pairing this node with the descriptor's name field;
      // updateName passes it to listeners as the event source.
      return new ParamRef(this, getContext().nameField());
    } else {
      throw new AssertionError();
    }
  }

  /**
   * getName() Read-Property
   */
  public String getName() {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      // With assertions off this returns the field directly; with them on, canAccess() must pass
      // first.
      return name;
    } else {
      throw new AssertionError();
    }
  }

  /**
   * setName() Write-Property
   */
  public final void setName(java.lang.String value) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      // The setter is final, so subclasses intercept writes by overriding applyName, which sits
      // between this setter and updateName.
      applyName(value);
    } else {
      throw new AssertionError();
    }
  }

  protected void applyName(java.lang.String value) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      // Default pass-through; an override can transform or veto a value before it reaches
      // updateName.
      updateName(value);
    } else {
      throw new AssertionError();
    }
  }
  protected void updateName(java.lang.String newValue) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      // With assertions off a null value is not rejected here and instead throws
      // NullPointerException at newValue.equals.
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(newValue != null)) {
        // Example: with name "" a call of setName("") matches and does nothing, with no hook and
        // no event. setName("pump") goes on, and beforeValueChange sees "pump" while name still
        // holds "".
        if (!newValue.equals(name)) {
          // Called before the assignment so the base class observes the stored old value together
          // with the incoming one.
          beforeValueChange(getContext().nameField(), this, newValue);
          String oldValue = name;
          name = newValue;
          // The hook runs before the listeners, so state a subclass updates in onNameChanged is
          // already visible when listeners are notified.
          onNameChanged(oldValue);
          if (nameListeners != null) {
            // Only the support registered for this node fires; other nodes' entries in the shared
            // map are untouched.
            ValueChangeSupport listeners = (ValueChangeSupport) nameListeners.get(this);
            if (listeners != null) {
              // Listeners receive the new value first and then the old one, for example ("pump",
              // "").
              listeners.fireValueChanged(getNameReference(), newValue, oldValue);
            }
          }
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }

  protected void onNameChanged(String oldValue) {
    // Does nothing beyond the access guard; subclasses override it to react to a rename and
    // receive the previous name.
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
    } else {
      throw new AssertionError();
    }
  }

  public void addNameListener(ValueListener listener) {
    // Checks run in order: the listener is non-null, the node is accessible, and the node is not
    // disposed. Registering on a disposed node would leave an entry that dispose had already
    // cleared.
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
        if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed())) {
          // The map is created on the first registration by any node, and a node's
          // ValueChangeSupport is created on that node's first registration. Later calls on the
          // same node reuse both.
          if (nameListeners == null) {
            nameListeners = new java.util.HashMap();
          }
          ValueChangeSupport listeners = (ValueChangeSupport) nameListeners.get(this);
          if (listeners == null) {
            listeners = new ValueChangeSupport();
            nameListeners.put(this, listeners);
          }
          listeners.addListener(listener);
        } else {
          throw new AssertionError();
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }

  public void removeNameListener(ValueListener listener) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      // With assertions on, a removal before any name listener has been added to any node fails
      // this check. With them off, the inner null check makes such a call a no-op.
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(nameListeners != null)) {
        if (nameListeners != null) {
          ValueChangeSupport listeners = (ValueChangeSupport) nameListeners.get(this);
          if (listeners != null) {
            listeners.removeListener(listener);
            // An empty support is removed from the map, so a later addNameListener for this node
            // starts with a fresh ValueChangeSupport.
            if (listeners.getListenerCount() == 0) {
              nameListeners.remove(this);
            }
          }
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }

  /**
   * getPrimary() Read-Property
   */
  public Label getPrimary() {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      // Returns null before initialize or read has created the child.
      return primary;
    } else {
      throw new AssertionError();
    }
  }

  /**
   * setPrimary() Write-Property
   */
  public final void setPrimary(Output item) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      // Accepts the wider Output type; applyPrimary narrows it to Label.
      applyPrimary(item);
    } else {
      throw new AssertionError();
    }
  }

  protected void applyPrimary(Output item) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      // The instanceof check also rejects null. With assertions off, a non-Label item throws
      // ClassCastException at the cast below.
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(item instanceof unnamed.Label)) {
        if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
          updatePrimary((unnamed.Label) item);
        } else {
          throw new AssertionError();
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }
  protected void updatePrimary(unnamed.Label newValue) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(newValue != null)) {
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(newValue instanceof unnamed.Label)) {
        if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
          // Uses Label's equals, so a different instance that compares equal counts as no change:
          // nothing is reparented and no event fires.
          if (!newValue.equals(primary)) {
            // Runs while primary still holds the old child, before any reference moves.
            beforeChildChange(getContext().primaryField(), this, newValue, true);
            Label oldValue = primary;
            primary = newValue;
            if (newValue != null) {
              // The new child is bound to the primary slot and registered with this node before
              // the hook and listeners run, so both see it already attached.
              newValue.setParent(getContext().primaryField(), this);
              registerChild(newValue);
            }
            onPrimaryChanged(oldValue);
            if (primaryListeners != null) {
              ValueChangeSupport listeners = (ValueChangeSupport) primaryListeners.get(this);
              if (listeners != null) {
                // Child replacements carry a fresh ChangeEvent as the source, where the text
                // properties pass a ParamRef.
                listeners.fireValueChanged(new ChangeEvent(this, getContext().primaryField()), newValue, oldValue);
              }
            }
            // The old child is detached last, after the listeners. Example: replacing A with B
            // attaches B, calls onPrimaryChanged(A), fires (B, A), and only then clears A's owner
            // and context.
            if (oldValue != null) {
              oldValue.setParent((Owner) null, (ChangeContext) null);
            }
          }
        } else {
          throw new AssertionError();
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }

  protected void onPrimaryChanged(Label oldNode) {
    // Hook that receives the replaced child while it is still attached; it does nothing beyond the
    // access guard.
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
    } else {
      throw new AssertionError();
    }
  }

  public void addPrimaryListener(ValueListener listener) {
    // Same three checks and lazy creation as addNameListener, applied to primaryListeners.
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
        if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed())) {
          if (primaryListeners == null) {
            primaryListeners = new java.util.HashMap();
          }
          ValueChangeSupport listeners = (ValueChangeSupport) primaryListeners.get(this);
          if (listeners == null) {
            listeners = new ValueChangeSupport();
            primaryListeners.put(this, listeners);
          }
          listeners.addListener(listener);
        } else {
          throw new AssertionError();
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }

  public void removePrimaryListener(ValueListener listener) {
    // Requires a non-null listener, an accessible node and, with assertions on, an existing
    // primaryListeners map. When the last listener is removed, the node's entry is dropped.
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
        if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(primaryListeners != null)) {
          if (primaryListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) primaryListeners.get(this);
            if (listeners != null) {
              listeners.removeListener(listener);
              if (listeners.getListenerCount() == 0) {
                primaryListeners.remove(this);
              }
            }
          }
        } else {
          throw new AssertionError();
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }

  /**
   * getSecondary() Read-Property
   */
  public Label getSecondary() {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      // Returns null before initialize or read has created the child.
      return secondary;
    } else {
      throw new AssertionError();
    }
  }

  /**
   * setSecondary() Write-Property
   */
  public final void setSecondary(Output item) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      // Accepts any Output; applySecondary narrows it to Label.
      applySecondary(item);
    } else {
      throw new AssertionError();
    }
  }

  protected void applySecondary(Output item) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      // Rejects null and non-Label items when assertions are on; with them off, a non-Label item
      // fails at the cast with ClassCastException.
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(item instanceof unnamed.Label)) {
        if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
          updateSecondary((unnamed.Label) item);
        } else {
          throw new AssertionError();
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }
  protected void updateSecondary(unnamed.Label newValue) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(newValue != null)) {
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(newValue instanceof unnamed.Label)) {
        if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
          // Works like updatePrimary for the secondary slot: an equal label is ignored, and a new
          // one is attached before the hook and listeners run.
          if (!newValue.equals(secondary)) {
            beforeChildChange(getContext().secondaryField(), this, newValue, true);
            Label oldValue = secondary;
            secondary = newValue;
            if (newValue != null) {
              newValue.setParent(getContext().secondaryField(), this);
              registerChild(newValue);
            }
            onSecondaryChanged(oldValue);
            if (secondaryListeners != null) {
              ValueChangeSupport listeners = (ValueChangeSupport) secondaryListeners.get(this);
              if (listeners != null) {
                // Listeners get a fresh ChangeEvent naming the secondary field, with the new child
                // first and the old one second.
                listeners.fireValueChanged(new ChangeEvent(this, getContext().secondaryField()), newValue, oldValue);
              }
            }
            // The previous secondary child loses its owner only after the listeners have run.
            if (oldValue != null) {
              oldValue.setParent((Owner) null, (ChangeContext) null);
            }
          }
        } else {
          throw new AssertionError();
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }

  protected void onSecondaryChanged(Label oldNode) {
    // Hook that receives the replaced secondary child; it does nothing beyond the access guard.
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
    } else {
      throw new AssertionError();
    }
  }

  public void addSecondaryListener(ValueListener listener) {
    // Same checks and lazy creation as addNameListener, applied to secondaryListeners.
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
        if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed())) {
          if (secondaryListeners == null) {
            secondaryListeners = new java.util.HashMap();
          }
          ValueChangeSupport listeners = (ValueChangeSupport) secondaryListeners.get(this);
          if (listeners == null) {
            listeners = new ValueChangeSupport();
            secondaryListeners.put(this, listeners);
          }
          listeners.addListener(listener);
        } else {
          throw new AssertionError();
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }

  public void removeSecondaryListener(ValueListener listener) {
    // Same rules as removePrimaryListener: listener non-null, node accessible, and the map present
    // when assertions are on.
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
        if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(secondaryListeners != null)) {
          if (secondaryListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) secondaryListeners.get(this);
            if (listeners != null) {
              listeners.removeListener(listener);
              if (listeners.getListenerCount() == 0) {
                secondaryListeners.remove(this);
              }
            }
          }
        } else {
          throw new AssertionError();
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }

  public ParamRef getLabelReference() {
    // A new ParamRef for the label field on each call; updateLabel uses it as the event source.
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      return new ParamRef(this, getContext().labelField());
    } else {
      throw new AssertionError();
    }
  }

  /**
   * getLabel() Read-Property
   */
  public String getLabel() {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      return label;
    } else {
      throw new AssertionError();
    }
  }

  /**
   * setLabel() Write-Property
   */
  public final void setLabel(java.lang.String value) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      // Final entry point; subclasses override applyLabel to intercept.
      applyLabel(value);
    } else {
      throw new AssertionError();
    }
  }

  protected void applyLabel(java.lang.String value) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      updateLabel(value);
    } else {
      throw new AssertionError();
    }
  }

  /**
   * Same sequence as updateName: reject null, skip an equal string, pre-change hook, assign,
   * onLabelChanged, then this node's listeners with (new, old).
   */
  protected void updateLabel(java.lang.String newValue) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(newValue != null)) {
        if (!newValue.equals(label)) {
          beforeValueChange(getContext().labelField(), this, newValue);
          String oldValue = label;
          label = newValue;
          // The hook runs before the listeners, so subclass reactions are in place when listeners
          // fire.
          onLabelChanged(oldValue);
          if (labelListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) labelListeners.get(this);
            if (listeners != null) {
              listeners.fireValueChanged(getLabelReference(), newValue, oldValue);
            }
          }
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }

  protected void onLabelChanged(String oldValue) {
    // Empty hook that receives the previous label.
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
    } else {
      throw new AssertionError();
    }
  }

  public void addLabelListener(ValueListener listener) {
    // Same checks and lazy creation as addNameListener, applied to labelListeners.
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
        if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed())) {
          if (labelListeners == null) {
            labelListeners = new java.util.HashMap();
          }
          ValueChangeSupport listeners = (ValueChangeSupport) labelListeners.get(this);
          if (listeners == null) {
            listeners = new ValueChangeSupport();
            labelListeners.put(this, listeners);
          }
          listeners.addListener(listener);
        } else {
          throw new AssertionError();
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }

  /**
   * Has no listener null check; the map must exist when assertions are on, and the node's entry is
   * dropped once its last listener is removed.
   */
  public void removeLabelListener(ValueListener listener) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(labelListeners != null)) {
        if (labelListeners != null) {
          ValueChangeSupport listeners = (ValueChangeSupport) labelListeners.get(this);
          if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
              labelListeners.remove(this);
            }
          }
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }

  public ParamRef getTitleReference() {
    // A new ParamRef for the title field on each call; it is the source passed to title listeners.
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      return new ParamRef(this, getContext().titleField());
    } else {
      throw new AssertionError();
    }
  }

  /**
   * getTitle() Read-Property
   */
  public String getTitle() {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      return title;
    } else {
      throw new AssertionError();
    }
  }

  /**
   * setTitle() Write-Property
   */
  public final void setTitle(java.lang.String value) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      // Final entry point; override applyTitle to intercept.
      applyTitle(value);
    } else {
      throw new AssertionError();
    }
  }

  protected void applyTitle(java.lang.String value) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      updateTitle(value);
    } else {
      throw new AssertionError();
    }
  }

  /**
   * Same sequence as updateName. Example: a title of "A" and setTitle("B") calls beforeValueChange
   * with "B", stores it, calls onTitleChanged("A"), then fires ("B", "A").
   */
  protected void updateTitle(java.lang.String newValue) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(newValue != null)) {
        if (!newValue.equals(title)) {
          beforeValueChange(getContext().titleField(), this, newValue);
          String oldValue = title;
          title = newValue;
          onTitleChanged(oldValue);
          if (titleListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) titleListeners.get(this);
            if (listeners != null) {
              listeners.fireValueChanged(getTitleReference(), newValue, oldValue);
            }
          }
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }

  protected void onTitleChanged(String oldValue) {
    // Empty hook that receives the previous title.
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
    } else {
      throw new AssertionError();
    }
  }

  /**
   * Same checks and lazy creation as addNameListener, applied to titleListeners.
   */
  public void addTitleListener(ValueListener listener) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
        if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed())) {
          if (titleListeners == null) {
            titleListeners = new java.util.HashMap();
          }
          ValueChangeSupport listeners = (ValueChangeSupport) titleListeners.get(this);
          if (listeners == null) {
            listeners = new ValueChangeSupport();
            titleListeners.put(this, listeners);
          }
          listeners.addListener(listener);
        } else {
          throw new AssertionError();
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }

  /**
   * Removes the listener and drops the node's entry when none remain; the map must exist when
   * assertions are on.
   */
  public void removeTitleListener(ValueListener listener) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(titleListeners != null)) {
        if (titleListeners != null) {
          ValueChangeSupport listeners = (ValueChangeSupport) titleListeners.get(this);
          if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
              titleListeners.remove(this);
            }
          }
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }

  public ParamRef getDescriptionReference() {
    // A new ParamRef for the description field on each call, used as the event source.
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      return new ParamRef(this, getContext().descriptionField());
    } else {
      throw new AssertionError();
    }
  }

  /**
   * getDescription() Read-Property
   */
  public String getDescription() {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      return description;
    } else {
      throw new AssertionError();
    }
  }

  /**
   * setDescription() Write-Property
   */
  public final void setDescription(java.lang.String value) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      // Final entry point; override applyDescription to intercept.
      applyDescription(value);
    } else {
      throw new AssertionError();
    }
  }

  protected void applyDescription(java.lang.String value) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      updateDescription(value);
    } else {
      throw new AssertionError();
    }
  }

  /**
   * Same sequence as updateName for description; a null value fails the check, or throws
   * NullPointerException at equals when assertions are off.
   */
  protected void updateDescription(java.lang.String newValue) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(newValue != null)) {
        if (!newValue.equals(description)) {
          beforeValueChange(getContext().descriptionField(), this, newValue);
          String oldValue = description;
          description = newValue;
          onDescriptionChanged(oldValue);
          if (descriptionListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) descriptionListeners.get(this);
            if (listeners != null) {
              listeners.fireValueChanged(getDescriptionReference(), newValue, oldValue);
            }
          }
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }

  protected void onDescriptionChanged(String oldValue) {
    // Empty hook that receives the previous description.
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
    } else {
      throw new AssertionError();
    }
  }

  /**
   * Same checks and lazy creation as addNameListener, applied to descriptionListeners.
   */
  public void addDescriptionListener(ValueListener listener) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
        if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed())) {
          if (descriptionListeners == null) {
            descriptionListeners = new java.util.HashMap();
          }
          ValueChangeSupport listeners = (ValueChangeSupport) descriptionListeners.get(this);
          if (listeners == null) {
            listeners = new ValueChangeSupport();
            descriptionListeners.put(this, listeners);
          }
          listeners.addListener(listener);
        } else {
          throw new AssertionError();
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }

  /**
   * Removes the listener and clears the node's entry once it is empty; the map must exist when
   * assertions are on.
   */
  public void removeDescriptionListener(ValueListener listener) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(descriptionListeners != null)) {
        if (descriptionListeners != null) {
          ValueChangeSupport listeners = (ValueChangeSupport) descriptionListeners.get(this);
          if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
              descriptionListeners.remove(this);
            }
          }
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }

  public ParamRef getKeywordReference() {
    // A new ParamRef for the keyword field on each call, used as the event source.
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      return new ParamRef(this, getContext().keywordField());
    } else {
      throw new AssertionError();
    }
  }

  /**
   * getKeyword() Read-Property
   */
  public String getKeyword() {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      return keyword;
    } else {
      throw new AssertionError();
    }
  }

  /**
   * setKeyword() Write-Property
   */
  public final void setKeyword(java.lang.String value) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      // Final entry point; override applyKeyword to intercept.
      applyKeyword(value);
    } else {
      throw new AssertionError();
    }
  }

  protected void applyKeyword(java.lang.String value) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      updateKeyword(value);
    } else {
      throw new AssertionError();
    }
  }

  /**
   * Same sequence as updateName for keyword: an equal string is skipped, and a change is hooked,
   * stored and then broadcast as (new, old).
   */
  protected void updateKeyword(java.lang.String newValue) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(newValue != null)) {
        if (!newValue.equals(keyword)) {
          beforeValueChange(getContext().keywordField(), this, newValue);
          String oldValue = keyword;
          keyword = newValue;
          onKeywordChanged(oldValue);
          if (keywordListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) keywordListeners.get(this);
            if (listeners != null) {
              listeners.fireValueChanged(getKeywordReference(), newValue, oldValue);
            }
          }
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }

  protected void onKeywordChanged(String oldValue) {
    // Empty hook that receives the previous keyword.
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
    } else {
      throw new AssertionError();
    }
  }

  /**
   * Same checks and lazy creation as addNameListener, applied to keywordListeners.
   */
  public void addKeywordListener(ValueListener listener) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(listener != null)) {
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
        if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(!isDisposed())) {
          if (keywordListeners == null) {
            keywordListeners = new java.util.HashMap();
          }
          ValueChangeSupport listeners = (ValueChangeSupport) keywordListeners.get(this);
          if (listeners == null) {
            listeners = new ValueChangeSupport();
            keywordListeners.put(this, listeners);
          }
          listeners.addListener(listener);
        } else {
          throw new AssertionError();
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }

  /**
   * Removes the listener and clears the node's entry once it is empty; the map must exist when
   * assertions are on.
   */
  public void removeKeywordListener(ValueListener listener) {
    if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(canAccess())) {
      if (!_assertionCheckEnabled || FloatCoreEnumLoader.checkRamonaCodeGen(keywordListeners != null)) {
        if (keywordListeners != null) {
          ValueChangeSupport listeners = (ValueChangeSupport) keywordListeners.get(this);
          if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
              keywordListeners.remove(this);
            }
          }
        }
      } else {
        throw new AssertionError();
      }
    } else {
      throw new AssertionError();
    }
  }

  @Override
  public DocumentObject getElementAt(int value) {
    // Element access and child access both go through getDeviceAt, so an index names the same
    // child, as a DeviceNode, in either view.
    return getDeviceAt(value);
  }

  @Override
  public ParameterDescriptor getParameterDescriptor() {
    // Returns the same descriptor as getContext.
    return getContext();
  }

  @Override
  public DocumentObject copyAsElement() {
    // Copies through newHandle, so element copies match clone and the other copy methods.
    return newHandle();
  }

  @Override
  public com.drarovan.ramona.core.ChangeContext getChildAt(int value) {
    // Returns the DeviceNode from getDeviceAt, typed as a ChangeContext.
    return getDeviceAt(value);
  }

  @Override
  public ContextHolder getContextHolder() {
    return getContext();
  }

  @Override
  public BaseNode copyAsNode() {
    // Same copy as newHandle, cast to BaseNode.
    return (BaseNode) newHandle();
  }

  @Override
  public com.drarovan.ramona.core.ChangeContext copyAsContext() {
    // Same copy as newHandle, cast to ChangeContext.
    return (com.drarovan.ramona.core.ChangeContext) newHandle();
  }

  @Override
  public SerialBinding getSerialBinding() {
    return getContext();
  }

  @Override
  public Object clone() {
    // Does not use Object.clone; it returns the copy made by newHandle.
    return newHandle();
  }

  @Override
  public Output getSecondaryOutput() {
    // Exposes the secondary child as an Output, the same type setSecondary accepts; it is null
    // before initialization.
    return getSecondary();
  }

  @Override
  public Output getPrimaryOutput() {
    // Exposes the primary child as an Output, the same type setPrimary accepts; it is null before
    // initialization.
    return getPrimary();
  }

  // True when assertions are enabled for this class; the property checks above only run then.
  @SuppressWarnings("all")
  static final boolean _assertionCheckEnabled = PropertyNode.class.desiredAssertionStatus();
}
