/*
 * Keeps ten observable properties of a setting node and turns each write into a guarded change
 * notification. The properties are three bounded integers, three booleans, a SettingMode, a
 * SettingPriority and two linked node references. Every public setter is final and runs setX, then
 * a protected setXClamped or setXInternal, then applyX. applyX skips equal values, calls
 * beginChange, stores the value, runs the onXChanged hook with the old value, and finally fires
 * the per-instance ValueChangeSupport held in that property's static HashMap. initialize seeds all
 * fields without any notification and links the parent and owner nodes. dispose removes this
 * instance from every listener map before handing off to DocRef.dispose.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.IntEvent;
import com.drarovan.ramona.core.TargetEvent;
import java.util.HashMap;

/**
 * Abstract, so only subclasses are instantiated. They can override the protected setXClamped,
 * setXInternal, applyX and onXChanged steps, but not the final public setters or initialize.
 */
public abstract class ObservableSetting extends DocRef implements SettingNode {
    // property voice_count
    private static HashMap voiceCountListeners;
    /**
     * Stored as a byte, and the setter chain keeps it within 1..64, which fits. The default 0 lies
     * outside that range, so until initialize or a setter runs, setVoiceCount(1) is not skipped as
     * equal and fires a change.
     */
    protected byte voiceCount = 0;

    // property level
    private static HashMap levelListeners;
    /**
     * Byte kept within 1..5 by the setter chain; like voiceCount, its default 0 is outside that
     * range.
     */
    protected byte level = 0;

    // property active
    private static HashMap activeListeners;
    protected boolean active = false;

    // property parent_node
    private static HashMap parentListeners;
    /**
     * initialize and applyParent also register this setting as the node's container under
     * parentField, so the link goes both ways.
     */
    protected ParentNode parent;

    // property enabled
    private static HashMap enabledListeners;
    protected boolean enabled = false;

    // property muted
    private static HashMap mutedListeners;
    protected boolean muted = false;

    // property delay_ms
    private static HashMap delayListeners;
    /**
     * Short kept within 0..1000 by the setter chain, well below Short.MAX_VALUE of 32767.
     */
    protected short delayMs = 0;

    // property mode
    private static HashMap modeListeners;
    /**
     * Starts as SettingMode.NEVER; initialize overwrites it with whatever it is given, unchecked.
     */
    protected SettingMode mode = SettingMode.NEVER;

    // property priority
    private static HashMap priorityListeners;
    protected SettingPriority priority = SettingPriority.LOWEST;

    // property owner_node
    private static HashMap ownerListeners;
    protected OwnerNode owner;

    /**
     * Leaves all fields at their declared defaults, with parent and owner null. initialize is the
     * only code here that fills them without the change machinery.
     */
    protected ObservableSetting() {
    }

    /**
     * Seeds all ten properties directly, skipping the clamp, the equality check, beginChange, the
     * hooks and all listeners. The narrowing casts are unchecked, so callers must pass in-range
     * numbers: a voiceCount of 200 would be stored as the byte -56, and a delayMs of 40000 as the
     * short -25536.
     */
    protected final void initialize(int voiceCount, int level, boolean active, ParentNode parent, boolean enabled, boolean muted, int delayMs, SettingMode mode, SettingPriority priority, OwnerNode owner) {
        this.voiceCount = (byte) voiceCount;
        this.level      = (byte) level;
        this.active     = active;

        // This check runs only as an assertion. With assertions disabled, a null parent gets past
        // it and the setContainer call below throws NullPointerException.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(parent != null);
        this.parent = parent;

        // Makes the same container link that applyParent makes on later changes, keyed by the
        // descriptor's parentField.
        this.parent.setContainer(getDescriptor().parentField(), this);
        this.enabled = enabled;
        this.muted   = muted;
        this.delayMs = (short) delayMs;
        this.mode     = mode;
        this.priority = priority;

        assert FloatCoreEnumLoader.checkRamonaCodeGen(owner != null);

        this.owner = owner;
        // The owner is linked last, so every other field is already set when the owner receives
        // this object.
        this.owner.setContainer(getDescriptor().ownerField(), this);
    }

    @Override
    public void dispose() {
        // Disposal is asserted not to happen while isChanging() reports a change in progress.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isChanging());
        // Each map is static and shared, so only this instance's entry is removed; the null checks
        // cover maps that no listener has ever created. Without these removals, the static maps
        // would keep referencing the disposed object and its listeners.
        if (voiceCountListeners != null) {
            voiceCountListeners.remove(this);
        }
        if (levelListeners != null) {
            levelListeners.remove(this);
        }
        if (activeListeners != null) {
            activeListeners.remove(this);
        }
        if (parentListeners != null) {
            parentListeners.remove(this);
        }
        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }
        if (mutedListeners != null) {
            mutedListeners.remove(this);
        }
        if (delayListeners != null) {
            delayListeners.remove(this);
        }
        if (modeListeners != null) {
            modeListeners.remove(this);
        }
        if (priorityListeners != null) {
            priorityListeners.remove(this);
        }
        if (ownerListeners != null) {
            ownerListeners.remove(this);
        }
        // Runs after the listener cleanup, so DocRef's own teardown happens with none of this
        // object's listeners left in the static maps.
        super.dispose();
    }

    /**
     * Builds a new DescriptorFactory on every call, hands it this object cast to SettingSnapshot,
     * and casts the copy's result back. The cast of this throws ClassCastException unless the
     * concrete subclass is also a SettingSnapshot. getEngineNode, getTrackNode, getCopy and clone
     * all route through here.
     */
    public SettingSnapshot toSnapshot() {
        DescriptorFactory factory = new com.drarovan.ramona.core.DescriptorFactory();
        return (SettingSnapshot) factory.copy((SettingSnapshot) this);
    }

    // ###
    public SettingDescriptor getDescriptor() {
        // All instances share the one SettingDescriptor.INSTANCE. Every field key passed to
        // beginChange, to the event constructors and to setContainer comes from it, so a subclass
        // overriding this method changes all of them.
        return SettingDescriptor.INSTANCE;
    }

    // ###
    // ### voice_count
    // ###
    // Returns an event that triggers whenever the property voice_count changes.
    public IntEvent voiceCountDescriptor() {
        // Builds a new IntEvent, bound to this object and voiceCountField, on each call;
        // applyVoiceCount calls this when firing, so each notification gets its own event object.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return new com.drarovan.ramona.core.IntEvent(this, getDescriptor().voiceCountField());
    }

    public int getVoiceCount() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return voiceCount;
    }

    /**
     * Final, so subclasses change the behavior by overriding setVoiceCountClamped or
     * applyVoiceCount instead.
     */
    public final void setVoiceCount(int voiceCount) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        setVoiceCountClamped(voiceCount);
    }

    // Sets a new value for voice_count. The value is cropped to a valid range.
    protected void setVoiceCountClamped(int voiceCount) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        // Clamps to 1..64 before applying. For 0, max(0,1)=1 and then min(1,64)=1; for 100,
        // max(100,1)=100 and then min(100,64)=64; 17 passes through unchanged. The range
        // assertions in applyVoiceCount therefore hold for any int that arrives through here.
        applyVoiceCount(Math.min(Math.max(voiceCount, 1), 64));
    }

    // Changes the value voice_count. No cropping is performed.
    protected void applyVoiceCount(int voiceCount) {
        // Callers that bypass the clamp must pass 1..64 themselves. With assertions disabled, an
        // out-of-range value goes through the byte cast, so 300 would be stored as 44.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(voiceCount >= 1);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(voiceCount <= 64);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        // Equal values return before beginChange, so setting the current value records no change,
        // runs no hook and notifies nobody.
        if (voiceCount == this.voiceCount) {
            return;
        }
        // beginChange receives the field key, this object and the new value before the field is
        // written, so the object still holds the old value during that call.
        beginChange(getDescriptor().voiceCountField(), this, voiceCount);
        // The old value has to be read before the assignment. It goes to onVoiceCountChanged and,
        // widened to int, to the listeners.
        byte oldValue = this.voiceCount;
        this.voiceCount = (byte) voiceCount;
        // The hook runs before the listeners, so a subclass can update its own state first. It
        // receives the previous value, not the new one.
        onVoiceCountChanged(oldValue);
        // The map is null until some instance first adds a voice_count listener, and get returns
        // null for instances that have none, so both checks are needed before firing.
        if (voiceCountListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) voiceCountListeners.get(this);
            if (support != null) {
                // Arguments are the event, the new value and the old value; for example, moving
                // from 8 to 16 fires (event, 16, 8).
                support.fireValueChanged(voiceCountDescriptor(), voiceCount, (int) oldValue);
            }
        }
    }

    // Callback for subclasses to react on changes.
    protected void onVoiceCountChanged(int voiceCount) {
        // The default hook only asserts the thread. Its parameter holds the value from before the
        // change, even though it carries the property's name.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
    }

    // Adds a listener to the event voiceCountDescriptor().
    public void addVoiceCountListener(ValueListener listener) {
        // Adding is asserted to happen on the owner thread and outside a change. The static map
        // and the per-instance support object are created on first use.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isChanging());
        if (voiceCountListeners == null) {
            voiceCountListeners = new HashMap();
        }
        // There is one support object per instance per property; later adds reuse it.
        ValueChangeSupport support = (ValueChangeSupport) voiceCountListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            voiceCountListeners.put(this, support);
        }
        // What happens when the same listener is added twice is left to
        // ValueChangeSupport.addListener.
        support.addListener(listener);
    }

    // Removes a listener from the event voiceCountDescriptor().
    public void removeVoiceCountListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        // Asserts that a listener was added at some point for this property. With assertions
        // disabled, the null check below turns removal into a no-op in that case.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(voiceCountListeners != null);
        if (voiceCountListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) voiceCountListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                // Dropping the empty support object removes this instance from the static map, so
                // the next add starts with a new support object.
                if (support.getListenerCount() == 0) {
                    voiceCountListeners.remove(this);
                }
            }
        }
    }

    // Returns an event that triggers whenever the property level changes.
    public IntEvent voiceCountProperty() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return new com.drarovan.ramona.core.IntEvent(this, getDescriptor().levelField());
    }

    // ###
    // ### level
    // ###
    public int getLevel() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return level;
    }

    /**
     * Final; the chain continues through setLevelClamped and applyLevel just as it does for
     * voiceCount.
     */
    public final void setLevel(int level) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        setLevelClamped(level);
    }

    // Sets a new value for level. The value is cropped to a valid range.
    protected void setLevelClamped(int level) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        // Clamps to 1..5: 0 becomes 1, 9 becomes 5, and 3 stays 3.
        applyLevel(Math.min(Math.max(level, 1), 5));
    }

    // Changes the value level. No cropping is performed.
    protected void applyLevel(int level) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(level >= 1);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(level <= 5);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        // Comparison is made after clamping, so setLevel(7) while level is already 5 does nothing,
        // because 7 clamps to 5.
        if (level == this.level) {
            return;
        }
        beginChange(getDescriptor().levelField(), this, level);
        byte oldValue = this.level;
        this.level = (byte) level;
        onLevelChanged(oldValue);
        if (levelListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) levelListeners.get(this);
            if (support != null) {
                // Level listeners receive the event built by voiceCountProperty(), which is the
                // event bound to levelField.
                support.fireValueChanged(voiceCountProperty(), level, (int) oldValue);
            }
        }
    }

    // Callback for subclasses to react on changes.
    protected void onLevelChanged(int level) {
        // Receives the old level.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
    }

    // Adds a listener for changes of level.
    public void addLevelListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        // Same on-demand map-and-support registration as addVoiceCountListener, likewise asserted
        // to happen outside a change.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isChanging());
        if (levelListeners == null) {
            levelListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) levelListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            levelListeners.put(this, support);
        }
        support.addListener(listener);
    }

    // Removes a listener for changes of level.
    public void removeLevelListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(levelListeners != null);
        if (levelListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) levelListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    levelListeners.remove(this);
                }
            }
        }
    }

    // Returns an event that triggers whenever the property active changes.
    public BooleanEvent levelProperty() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        // This BooleanEvent is bound to activeField, and applyActive passes it to active
        // listeners.
        return new com.drarovan.ramona.core.BooleanEvent(this, getDescriptor().activeField());
    }

    // ###
    // ### active
    // ###
    public boolean isActive() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return active;
    }

    /**
     * A boolean has no range, so setActiveInternal forwards the value unchanged to applyActive.
     */
    public final void setActive(boolean active) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        setActiveInternal(active);
    }

    // Sets a new value for active.
    protected void setActiveInternal(boolean active) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        applyActive(active);
    }

    // Changes the value active. No cropping is performed.
    protected void applyActive(boolean active) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        // Setting the same boolean twice notifies only once, because the second call returns here.
        if (active == this.active) {
            return;
        }
        // Booleans go to beginChange the same way as the numeric properties: field key, this
        // object, new value.
        beginChange(getDescriptor().activeField(), this, active);
        boolean oldValue = this.active;
        this.active = active;
        onActiveChanged(oldValue);
        if (activeListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) activeListeners.get(this);
            if (support != null) {
                // Because equal values returned early, the old value is always the opposite of the
                // new one; activating fires (event, true, false).
                support.fireValueChanged(levelProperty(), active, oldValue);
            }
        }
    }

    // Callback for subclasses to react on changes.
    protected void onActiveChanged(boolean active) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
    }

    // Adds a listener for changes of active.
    public void addActiveListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isChanging());
        if (activeListeners == null) {
            activeListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) activeListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            activeListeners.put(this, support);
        }
        support.addListener(listener);
    }

    // Removes a listener for changes of active.
    public void removeActiveListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(activeListeners != null);
        if (activeListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) activeListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    activeListeners.remove(this);
                }
            }
        }
    }

    // ###
    // ### parent_node
    // ###
    public ParentNode getParent() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return parent;
    }

    /**
     * Accepts the wider ParentNodeBase type; setParentInternal asserts that it is a ParentNode and
     * casts it.
     */
    public final void setParent(ParentNodeBase parent) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        setParentInternal(parent);
    }

    protected void setParentInternal(ParentNodeBase parent) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        // With assertions off, an argument that is not a ParentNode fails at the cast below with
        // ClassCastException. A null argument passes the cast and then fails at parent.equals in
        // applyParent.
        assert FloatCoreEnumLoader.checkRamonaCodeGen((parent instanceof ParentNode));
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        applyParent((ParentNode) parent);
    }

    /**
     * Swaps the linked parent: the new node is registered as container and attached, the hook and
     * listeners run, and only then is the replaced node unlinked.
     */
    protected void applyParent(ParentNode parent) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(parent != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen((parent instanceof ParentNode));
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        // Equality uses the new parent's equals, so a distinct but equal node counts as no change
        // and the current link is kept.
        if (parent.equals(this.parent)) {
            return;
        }
        // The extra true argument is passed only for the two node references, parent and owner,
        // and not for the value properties.
        beginChange(getDescriptor().parentField(), this, parent, true);
        ParentNode oldParent = this.parent;
        this.parent = parent;
        if (parent != null) {
            parent.setContainer(getDescriptor().parentField(), this);
            // attach runs after setContainer, so the new node already has this setting as its
            // container when it is attached.
            attach(parent);
        }
        onParentChanged(oldParent);
        if (parentListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) parentListeners.get(this);
            if (support != null) {
                // Unlike the value properties, parent listeners get a new ChangeEvent bound to
                // parentField, followed by the new and old ParentNode.
                support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getDescriptor().parentField()), parent, oldParent);
            }
        }
        // the replaced parent is detached from this setting
        if (oldParent != null) {
            // Unlinking comes after the hook and the listeners, so during notification the old
            // parent still has this setting as its container. Both nulls are cast so that the call
            // resolves to this setContainer overload.
            oldParent.setContainer((Owner3) null, (com.drarovan.ramona.core.ChangeContext) null);
        }
    }

    /**
     * Receives the parent that was replaced; the new one is already in this.parent.
     */
    protected void onParentChanged(ParentNode oldParent) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
    }

    /**
     * Registers like the other properties; these listeners get the ChangeEvent built in
     * applyParent.
     */
    public void addParentListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isChanging());
        if (parentListeners == null) {
            parentListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) parentListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            parentListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Unlike the remove methods of the value properties, this one also asserts a non-null
     * listener.
     */
    public void removeParentListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(parentListeners != null);
        if (parentListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) parentListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    parentListeners.remove(this);
                }
            }
        }
    }

    // Returns an event that triggers whenever the property enabled changes.
    public BooleanEvent parentProperty() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        // This BooleanEvent is bound to enabledField, and applyEnabled passes it to enabled
        // listeners.
        return new com.drarovan.ramona.core.BooleanEvent(this, getDescriptor().enabledField());
    }

    // ###
    // ### enabled
    // ###
    public boolean isEnabled() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        setEnabledInternal(enabled);
    }

    // Sets a new value for enabled.
    protected void setEnabledInternal(boolean enabled) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        applyEnabled(enabled);
    }

    // Changes the value enabled. No cropping is performed.
    protected void applyEnabled(boolean enabled) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        if (enabled == this.enabled) {
            return;
        }
        beginChange(getDescriptor().enabledField(), this, enabled);
        boolean oldValue = this.enabled;
        this.enabled = enabled;
        onEnabledChanged(oldValue);
        if (enabledListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) enabledListeners.get(this);
            if (support != null) {
                support.fireValueChanged(parentProperty(), enabled, oldValue);
            }
        }
    }

    // Callback for subclasses to react on changes.
    protected void onEnabledChanged(boolean enabled) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
    }

    // Adds a listener to the event parentProperty().
    public void addEnabledListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isChanging());
        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) enabledListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            enabledListeners.put(this, support);
        }
        support.addListener(listener);
    }

    // Removes a listener from the event parentProperty().
    public void removeEnabledListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(enabledListeners != null);
        if (enabledListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) enabledListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    // Returns an event that triggers whenever the property muted changes.
    public BooleanEvent enabledProperty() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        // This BooleanEvent is bound to mutedField, and applyMuted passes it to muted listeners.
        return new com.drarovan.ramona.core.BooleanEvent(this, getDescriptor().mutedField());
    }

    // ###
    // ### muted
    // ###
    public boolean isMuted() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return muted;
    }

    public final void setMuted(boolean muted) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        setMutedInternal(muted);
    }

    // Sets a new value for muted.
    protected void setMutedInternal(boolean muted) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        applyMuted(muted);
    }

    // Changes the value muted. No cropping is performed.
    protected void applyMuted(boolean muted) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        if (muted == this.muted) {
            return;
        }
        beginChange(getDescriptor().mutedField(), this, muted);
        boolean oldValue = this.muted;
        this.muted = muted;
        onMutedChanged(oldValue);
        if (mutedListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) mutedListeners.get(this);
            if (support != null) {
                support.fireValueChanged(enabledProperty(), muted, oldValue);
            }
        }
    }

    // Callback for subclasses to react on changes.
    protected void onMutedChanged(boolean muted) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
    }

    // Adds a listener to the event enabledProperty().
    public void addMutedListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isChanging());
        if (mutedListeners == null) {
            mutedListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) mutedListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            mutedListeners.put(this, support);
        }
        support.addListener(listener);
    }

    // Removes a listener from the event enabledProperty().
    public void removeMutedListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(mutedListeners != null);
        if (mutedListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) mutedListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    mutedListeners.remove(this);
                }
            }
        }
    }

    // Returns an event that triggers whenever the property delay_ms changes.
    public IntEvent mutedProperty() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        // This IntEvent is bound to delayMsField, and applyDelayMs passes it to delay listeners.
        return new com.drarovan.ramona.core.IntEvent(this, getDescriptor().delayMsField());
    }

    // ###
    // ### delay_ms
    // ###
    public int getDelayMs() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return delayMs;
    }

    /**
     * Final; the chain runs through setDelayMsClamped into applyDelayMs.
     */
    public final void setDelayMs(int delayMs) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        setDelayMsClamped(delayMs);
    }

    // Sets a new value for delay_ms. The value is cropped to a valid range.
    protected void setDelayMsClamped(int delayMs) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        // Clamps to 0..1000: -50 becomes 0, 2500 becomes 1000, and 250 stays 250. Zero is a valid
        // delay, unlike the lower bound of 1 for voiceCount and level.
        applyDelayMs(Math.min(Math.max(delayMs, 0), 1000));
    }

    // Changes the value delay_ms. No cropping is performed.
    protected void applyDelayMs(int delayMs) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(delayMs >= 0);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(delayMs <= 1000);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        if (delayMs == this.delayMs) {
            return;
        }
        beginChange(getDescriptor().delayMsField(), this, delayMs);
        short oldValue = this.delayMs;
        // Within the asserted 0..1000 range, the short cast leaves the value unchanged.
        this.delayMs = (short) delayMs;
        onDelayMsChanged(oldValue);
        if (delayListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) delayListeners.get(this);
            if (support != null) {
                // The old value is widened back to int; going from 250 to 500 fires (event, 500,
                // 250).
                support.fireValueChanged(mutedProperty(), delayMs, (int) oldValue);
            }
        }
    }

    // Callback for subclasses to react on changes.
    protected void onDelayMsChanged(int delayMs) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
    }

    // Adds a listener to the event mutedProperty().
    public void addDelayListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isChanging());
        if (delayListeners == null) {
            delayListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) delayListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            delayListeners.put(this, support);
        }
        support.addListener(listener);
    }

    // Removes a listener from the event mutedProperty().
    public void removeDelayListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(delayListeners != null);
        if (delayListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) delayListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    delayListeners.remove(this);
                }
            }
        }
    }

    // Returns an event that triggers whenever the property mode changes.
    public TargetEvent delayProperty() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        // This TargetEvent is bound to modeField, and applyMode passes it to mode listeners.
        return new com.drarovan.ramona.core.TargetEvent(this, getDescriptor().modeField());
    }

    // ###
    // ### mode
    // ###
    public SettingMode getMode() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return mode;
    }

    /**
     * Mode has no clamp; setModeInternal forwards the value directly to applyMode.
     */
    public final void setMode(SettingMode mode) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        setModeInternal(mode);
    }

    // Sets a new value for mode.
    protected void setModeInternal(SettingMode mode) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        applyMode(mode);
    }

    // Changes the value mode. No cropping is performed.
    protected void applyMode(SettingMode mode) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(mode != null);

        // equals is called on the new value, so with assertions off a null mode throws
        // NullPointerException here. Equality follows SettingMode.equals.
        if (mode.equals(this.mode)) {
            return;
        }
        beginChange(getDescriptor().modeField(), this, mode);
        SettingMode oldValue = this.mode;
        this.mode = mode;
        onModeChanged(oldValue);
        if (modeListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) modeListeners.get(this);
            if (support != null) {
                // Listeners get the event, then the new mode, then the old mode.
                support.fireValueChanged(delayProperty(), mode, oldValue);
            }
        }
    }

    // Callback for subclasses to react on changes.
    protected void onModeChanged(SettingMode mode) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
    }

    // Adds a listener for changes of mode.
    public void addModeListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isChanging());
        if (modeListeners == null) {
            modeListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) modeListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            modeListeners.put(this, support);
        }
        support.addListener(listener);
    }

    // Removes a listener for changes of mode.
    public void removeModeListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(modeListeners != null);
        if (modeListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) modeListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    modeListeners.remove(this);
                }
            }
        }
    }

    // Returns an event that triggers whenever the property priority changes.
    public TargetEvent modeProperty() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        // This TargetEvent is bound to priorityField, and applyPriority passes it to priority
        // listeners.
        return new com.drarovan.ramona.core.TargetEvent(this, getDescriptor().priorityField());
    }

    // ###
    // ### priority
    // ###
    public SettingPriority getPriority() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return priority;
    }

    public final void setPriority(SettingPriority priority) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        setPriorityInternal(priority);
    }

    // Sets a new value for priority.
    protected void setPriorityInternal(SettingPriority priority) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        applyPriority(priority);
    }

    // Changes the value priority. No cropping is performed.
    protected void applyPriority(SettingPriority priority) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(priority != null);
        // Same null rule as applyMode: with assertions disabled, priority.equals throws on a null
        // value.
        if (priority.equals(this.priority)) {
            return;
        }
        beginChange(getDescriptor().priorityField(), this, priority);
        SettingPriority oldValue = this.priority;
        this.priority = priority;
        onPriorityChanged(oldValue);
        if (priorityListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) priorityListeners.get(this);
            if (support != null) {
                // Listeners get the event, then the new priority, then the old priority.
                support.fireValueChanged(modeProperty(), priority, oldValue);
            }
        }
    }

    // Callback for subclasses to react on changes.
    protected void onPriorityChanged(SettingPriority priority) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
    }

    // Adds a listener for changes of priority.
    public void addPriorityListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isChanging());
        if (priorityListeners == null) {
            priorityListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) priorityListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            priorityListeners.put(this, support);
        }
        support.addListener(listener);
    }

    // Removes a listener for changes of priority.
    public void removePriorityListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(priorityListeners != null);
        if (priorityListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) priorityListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    priorityListeners.remove(this);
                }
            }
        }
    }

    // ###
    // ### owner_node
    // ###
    public OwnerNode getOwner() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return owner;
    }

    /**
     * Same flow as setParent: setOwnerInternal asserts that the OwnerNodeBase argument is an
     * OwnerNode and casts it.
     */
    public final void setOwner(OwnerNodeBase owner) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        setOwnerInternal(owner);
    }

    protected void setOwnerInternal(OwnerNodeBase owner) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen((owner instanceof OwnerNode));
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        applyOwner((OwnerNode) owner);
    }

    /**
     * Mirrors applyParent for ownerField: it links and attaches the new owner, runs the hook and
     * listeners with a ChangeEvent, and then unlinks the old owner.
     */
    protected void applyOwner(OwnerNode owner) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(owner != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen((owner instanceof OwnerNode));
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        // A distinct owner that equals the current one counts as no change.
        if (owner.equals(this.owner)) {
            return;
        }
        // Passes the same extra true flag as the parent change.
        beginChange(getDescriptor().ownerField(), this, owner, true);
        OwnerNode oldOwner = this.owner;
        this.owner = owner;
        if (owner != null) {
            owner.setContainer(getDescriptor().ownerField(), this);
            attach(owner);
        }
        onOwnerChanged(oldOwner);
        if (ownerListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) ownerListeners.get(this);
            if (support != null) {
                support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getDescriptor().ownerField()), owner, oldOwner);
            }
        }
        // the replaced owner is detached from this setting
        if (oldOwner != null) {
            // The old owner stays linked throughout notification and is cleared only afterwards.
            // It is null only when no owner was set, as before initialize.
            oldOwner.setContainer((Owner3) null, (com.drarovan.ramona.core.ChangeContext) null);
        }
    }

    /**
     * Receives the owner that was replaced.
     */
    protected void onOwnerChanged(OwnerNode oldOwner) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
    }

    public void addOwnerListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isChanging());
        if (ownerListeners == null) {
            ownerListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) ownerListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            ownerListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeOwnerListener(ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(ownerListeners != null);
        if (ownerListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) ownerListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    ownerListeners.remove(this);
                }
            }
        }
    }

    /**
     * Three of the interface accessors, getParentContext, getHost and getOwnerNode, return the
     * shared descriptor rather than any per-instance state.
     */
    @Override
    public Context3 getParentContext() {
        return getDescriptor();
    }

    /**
     * getEngineNode, getTrackNode, getCopy and clone each run toSnapshot again with a new
     * DescriptorFactory on every call.
     */
    @Override
    public Copy getEngineNode() {
        return this.toSnapshot();
    }

    @Override
    public SinkInfo getHost() {
        return getDescriptor();
    }

    @Override
    public DocRef getTrackNode() {
        return this.toSnapshot();
    }

    @Override
    public ChangeContext getCopy() {
        return this.toSnapshot();
    }

    @Override
    public Binding3 getOwnerNode() {
        return getDescriptor();
    }

    /**
     * Does not call super.clone; the result comes from toSnapshot, so it carries that method's
     * cast requirement.
     */
    @Override
    public Object clone() {
        return this.toSnapshot();
    }
}
