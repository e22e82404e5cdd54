/*
 * Abstract device node holding three SlotTarget children (primary, secondary, tertiary). Each is
 * built by a subclass factory method and tied to its property id from the shared
 * SlotBindingDeviceMeta. Replacing a target runs one fixed sequence: skip if equal,
 * prepareChildChange, swap the field, set the owner and adopt the new target, call the subclass
 * hook, notify this device's listeners, then clear the old target's owner. Listeners live in three
 * static maps keyed by device instance, filled on demand and pruned on removal and on dispose. The
 * metadata getters return one singleton, and every copy-style method delegates to duplicate().
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.HashMap;
import java.util.List;

public abstract class AbstractSlotBindingDevice extends DeviceNode implements TargetHolder {
    // Listener support per device instance, created lazily on first registration
    private static HashMap primaryListeners;
    private static HashMap secondaryListeners;
    private static HashMap tertiaryListeners;
    /**
     * Null until onInitialize or readFrom fills them; the apply methods below replace them with
     * the full notify-and-release sequence.
     */
    protected SlotTarget primaryTarget;
    protected SlotTarget secondaryTarget;
    protected SlotTarget tertiaryTarget;

    protected AbstractSlotBindingDevice() {
    }


    protected final void lockSetup() {
    }


    @Override
    protected void onInitialize() {
        // The base initialization runs first. Then all three targets are created before any owner
        // is set, and each is tied to this device under its own property id.
        super.onInitialize();
        this.primaryTarget = this.createPrimaryTarget();
        this.secondaryTarget = this.createSecondaryTarget();
        this.tertiaryTarget = this.createTertiaryTarget();
        this.primaryTarget.setOwner(this.getIds().primaryTargetProperty(), this);
        this.secondaryTarget.setOwner(this.getIds().secondaryTargetProperty(), this);
        this.tertiaryTarget.setOwner(this.getIds().tertiaryTargetProperty(), this);
    }

    /**
     * The result is used directly with setOwner, so a null return from any factory makes
     * onInitialize throw NullPointerException.
     */
    protected abstract SlotTarget createPrimaryTarget();

    protected abstract SlotTarget createSecondaryTarget();

    protected abstract SlotTarget createTertiaryTarget();

    @Override
    public void readFrom(com.drarovan.ramona.serial.SerialInput input) throws InvalidDocumentException {
        // The base class reads its state first. Any target still null afterwards gets a fresh one
        // from its factory, owned the same way as in onInitialize, so each field is set after
        // reading even if onInitialize did not run.
        super.readFrom(input);
        if (this.primaryTarget == null) {
            this.primaryTarget = this.createPrimaryTarget();
            this.primaryTarget.setOwner(this.getIds().primaryTargetProperty(), this);
        }
        if (this.secondaryTarget == null) {
            this.secondaryTarget = this.createSecondaryTarget();
            this.secondaryTarget.setOwner(this.getIds().secondaryTargetProperty(), this);
        }
        if (this.tertiaryTarget == null) {
            this.tertiaryTarget = this.createTertiaryTarget();
            this.tertiaryTarget.setOwner(this.getIds().tertiaryTargetProperty(), this);
        }
    }

    @Override
    public void dispose() {
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(!this.isDisposed()));
        // Drops this device's entries from the three static maps before the base dispose.
        // Otherwise the shared maps would keep the disposed device and its listeners reachable.
        if (primaryListeners != null) {
            primaryListeners.remove(this);
        }
        if (secondaryListeners != null) {
            secondaryListeners.remove(this);
        }
        if (tertiaryListeners != null) {
            tertiaryListeners.remove(this);
        }
        super.dispose();
    }

    public SlotBindingNode duplicate() {
        // Copies through DescriptorFactory. Both casts need the concrete class to be a
        // SlotBindingNode, else ClassCastException.
        return (SlotBindingNode) new com.drarovan.ramona.core.DescriptorFactory().copy((SlotBindingNode) this);
    }

    public SlotBindingDeviceMeta getIds() {
        // Always the same singleton, which also serves as the type info, binding, context and
        // context holder below.
        return SlotBindingDeviceMeta.INSTANCE;
    }

    @Override
    public List getChildren() {
        return super.getChildren();
    }

    public DeviceSlot getSlot(int index) {
        // Casts whatever the base child list holds at index, so a child that is not a DeviceSlot
        // throws ClassCastException. Index bounds are left to the base getChild.
        return (DeviceSlot) super.getChild(index);
    }

    @Override
    public ChildNode getChild(int index) {
        // Routes the generic child lookup through the typed slot accessor, so the same cast
        // applies.
        return this.getSlot(index);
    }

    public SlotTarget getPrimaryTarget() {
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
        return this.primaryTarget;
    }

    /**
     * Final entry point; the work happens in the overridable assignPrimaryTarget and
     * applyPrimaryTarget, which are where subclasses hook in.
     */
    public final void setPrimaryTarget(BindingTarget primaryTarget) {
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
        this.assignPrimaryTarget(primaryTarget);
    }

    protected void assignPrimaryTarget(BindingTarget target) {
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(target instanceof SlotTarget));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
        // A BindingTarget that is not a SlotTarget fails this cast with ClassCastException.
        this.applyPrimaryTarget((SlotTarget) target);
    }

    protected void applyPrimaryTarget(SlotTarget target) {
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(target != null));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(target instanceof SlotTarget));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
        // Equality, not identity, decides. A target equal to the current one changes nothing: no
        // prepareChildChange, hook or event. The target must be non-null because equals is called
        // on it.
        if (!target.equals(this.primaryTarget)) {
            // Announced before the field changes, while the old target is still in place.
            this.prepareChildChange(this.getIds().primaryTargetProperty(), this, target, true);
            SlotTarget previous = this.primaryTarget;
            this.primaryTarget = target;
            if (target != null) {
                target.setOwner(this.getIds().primaryTargetProperty(), this);
                this.adoptChild(target);
            }
            // The hook runs after the new target is installed and adopted but before listeners
            // hear of it, so listeners see any state the hook sets.
            this.onPrimaryTargetSet(previous);
            if (primaryListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport) primaryListeners.get(this);
                if (support != null) {
                    // Listeners receive an event for the primary property, with the new value
                    // passed before the old one.
                    support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getIds().primaryTargetProperty()), target, previous);
                }
            }
            // The old target is released last, after listeners ran, so during notification it is
            // still owned by this device.
            if (previous != null) {
                previous.setOwner((OwnerProperty) null, (com.drarovan.ramona.core.ChangeContext) null);
            }
        }
    }

    /**
     * Empty hook for subclasses. It receives the replaced target, which is null when no target was
     * set before.
     */
    protected void onPrimaryTargetSet(SlotTarget previous) {
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
    }

    @Override
    public BindingTarget getPrimary() {
        return this.getPrimaryTarget();
    }

    /**
     * Creates the shared map on first use and a ValueChangeSupport for this device on its first
     * listener; later calls reuse that support.
     */
    public void addPrimaryListener(ValueListener listener) {
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(listener != null));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(!this.isDisposed()));
        if (primaryListeners == null) {
            primaryListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) primaryListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            primaryListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * When the last listener goes, the device's entry is dropped, so applyPrimaryTarget then finds
     * no support and fires nothing. Removing from a device without an entry does nothing.
     */
    public void removePrimaryListener(ValueListener listener) {
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(listener != null));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(primaryListeners != null));
        if (primaryListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) primaryListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    primaryListeners.remove(this);
                }
            }
        }
    }

    public SlotTarget getSecondaryTarget() {
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
        return this.secondaryTarget;
    }

    /**
     * Same path as the primary target: this final setter, the cast in assignSecondaryTarget, then
     * applySecondaryTarget.
     */
    public final void setSecondaryTarget(BindingTarget secondaryTarget) {
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
        this.assignSecondaryTarget(secondaryTarget);
    }

    protected void assignSecondaryTarget(BindingTarget target) {
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(target instanceof SlotTarget));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
        this.applySecondaryTarget((SlotTarget) target);
    }

    protected void applySecondaryTarget(SlotTarget target) {
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(target != null));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(target instanceof SlotTarget));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
        // Same order as applyPrimaryTarget: prepare, swap, own and adopt, hook, notify, then
        // release the old target. An equal target changes nothing.
        if (!target.equals(this.secondaryTarget)) {
            this.prepareChildChange(this.getIds().secondaryTargetProperty(), this, target, true);
            SlotTarget previous = this.secondaryTarget;
            this.secondaryTarget = target;
            if (target != null) {
                target.setOwner(this.getIds().secondaryTargetProperty(), this);
                this.adoptChild(target);
            }
            this.onSecondaryTargetSet(previous);
            if (secondaryListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport) secondaryListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getIds().secondaryTargetProperty()), target, previous);
                }
            }
            if (previous != null) {
                previous.setOwner((OwnerProperty) null, (com.drarovan.ramona.core.ChangeContext) null);
            }
        }
    }

    protected void onSecondaryTargetSet(SlotTarget previous) {
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
    }

    @Override
    public BindingTarget getSecondary() {
        return this.getSecondaryTarget();
    }

    /**
     * Lazily creates the secondary map and this device's support, as addPrimaryListener does for
     * the primary map.
     */
    public void addSecondaryListener(ValueListener listener) {
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(listener != null));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(!this.isDisposed()));
        if (secondaryListeners == null) {
            secondaryListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) secondaryListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            secondaryListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Same cleanup as removePrimaryListener, applied to the secondary map.
     */
    public void removeSecondaryListener(ValueListener listener) {
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(listener != null));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(secondaryListeners != null));
        if (secondaryListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) secondaryListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    secondaryListeners.remove(this);
                }
            }
        }
    }

    public SlotTarget getTertiaryTarget() {
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
        return this.tertiaryTarget;
    }

    /**
     * Same path as the other two targets, ending in applyTertiaryTarget.
     */
    public final void setTertiaryTarget(BindingTarget tertiaryTarget) {
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
        this.assignTertiaryTarget(tertiaryTarget);
    }

    protected void assignTertiaryTarget(BindingTarget target) {
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(target instanceof SlotTarget));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
        this.applyTertiaryTarget((SlotTarget) target);
    }

    protected void applyTertiaryTarget(SlotTarget target) {
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(target != null));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(target instanceof SlotTarget));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
        // Same sequence and equality shortcut as the other apply methods, using the tertiary
        // property id and map.
        if (!target.equals(this.tertiaryTarget)) {
            this.prepareChildChange(this.getIds().tertiaryTargetProperty(), this, target, true);
            SlotTarget previous = this.tertiaryTarget;
            this.tertiaryTarget = target;
            if (target != null) {
                target.setOwner(this.getIds().tertiaryTargetProperty(), this);
                this.adoptChild(target);
            }
            this.onTertiaryTargetSet(previous);
            if (tertiaryListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport) tertiaryListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, this.getIds().tertiaryTargetProperty()), target, previous);
                }
            }
            if (previous != null) {
                previous.setOwner((OwnerProperty) null, (com.drarovan.ramona.core.ChangeContext) null);
            }
        }
    }

    protected void onTertiaryTargetSet(SlotTarget previous) {
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
    }

    @Override
    public BindingTarget getTertiary() {
        return this.getTertiaryTarget();
    }

    /**
     * Lazily creates the tertiary map and this device's support on first registration.
     */
    public void addTertiaryListener(ValueListener listener) {
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(listener != null));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(!this.isDisposed()));
        if (tertiaryListeners == null) {
            tertiaryListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) tertiaryListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            tertiaryListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Drops this device's tertiary entry once its last listener is removed.
     */
    public void removeTertiaryListener(ValueListener listener) {
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(listener != null));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(this.isAccessible()));
        assert (FloatCoreEnumLoader.checkRamonaCodeGen(tertiaryListeners != null));
        if (tertiaryListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) tertiaryListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    tertiaryListeners.remove(this);
                }
            }
        }
    }

    @Override
    public TypeInfo getTypeInfo() {
        return this.getIds();
    }

    @Override
    public Binding3 getBinding() {
        return this.getIds();
    }

    @Override
    public Context3 getContext() {
        return this.getIds();
    }

    /**
     * Every copy route here (copy, clone, copyContext, copyBaseNode, copyDeviceNode) returns a new
     * duplicate() result.
     */
    @Override
    public com.drarovan.ramona.core.Copy copy() {
        return this.duplicate();
    }

    @Override
    public ContextHolder getContextHolder() {
        return this.getIds();
    }

    @Override
    public com.drarovan.ramona.core.ChangeContext getContextAt(int index) {
        return this.getSlot(index);
    }

    @Override
    public com.drarovan.ramona.core.Copy getElementAt(int index) {
        return this.getSlot(index);
    }

    @Override
    public Object clone() {
        return this.duplicate();
    }

    @Override
    public com.drarovan.ramona.core.ChangeContext copyContext() {
        return this.duplicate();
    }

    @Override
    public BaseNode copyBaseNode() {
        return this.duplicate();
    }

    @Override
    public DeviceNode copyDeviceNode() {
        return this.duplicate();
    }
}
