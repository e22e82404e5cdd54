/*
 * Holds eight boolean flags per instance (enabled, active, visible, locked, muted, soloed, armed,
 * monitored). Each flag has a getter, a public setter, a protected apply step, an overridable
 * change hook, and listener add and remove methods. A setter forwards to its apply method, which
 * ignores a value equal to the current one, stores the new value, calls the hook with the old
 * value, and then notifies the listeners registered for this instance. Listeners live in one
 * static map per flag, keyed by instance, so all instances share those maps and dispose must drop
 * this instance's entries. The context and copy accessors at the end forward either to the
 * singleton kind or to createHandle.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

/**
 * Subclasses can react to a flag change by overriding the matching onXChanged hook. The hook runs
 * after the field is updated and before that flag's listeners are notified.
 */
public abstract class AbstractBooleanProperty extends AbstractBase implements ContextProvider {
    // Listener support objects live in shared maps keyed by instance and are created on first registration.
    private static HashMap enabledListeners;
    /**
     * Each flag field is protected, so a subclass can assign it directly, but doing so skips the
     * hook and the listener notification that the apply methods perform.
     */
    protected boolean enabled;
    /**
     * Same lazy, per-instance layout as enabledListeners; each listener map below follows it too,
     * one map per flag.
     */
    private static HashMap activeListeners;
    protected boolean active;
    private static HashMap visibleListeners;
    protected boolean visible;
    private static HashMap lockedListeners;
    protected boolean locked;
    private static HashMap mutedListeners;
    protected boolean muted;
    private static HashMap soloedListeners;
    protected boolean soloed;
    private static HashMap armedListeners;
    protected boolean armed;
    private static HashMap monitoredListeners;
    protected boolean monitored;
    /**
     * True when assertions are disabled for this class, so every guarded check short-circuits and
     * is skipped. When assertions are enabled with -ea, a failing condition throws AssertionError.
     */
    static final boolean assertionsDisabled = !AbstractBooleanProperty.class.desiredAssertionStatus();

    /**
     * Starts all eight flags false and touches no listener map, so a new instance has no
     * listeners. Setting a flag to false on a fresh instance therefore changes nothing and fires
     * nothing.
     */
    protected AbstractBooleanProperty() {
        this.enabled = false;
        this.active = false;
        this.visible = false;
        this.locked = false;
        this.muted = false;
        this.soloed = false;
        this.armed = false;
        this.monitored = false;
    }

    /**
     * Empty and final, so subclasses cannot override it, and it sets no state.
     */
    protected final void initialize() {
    }

    @Override
    public void dispose() {
        // With assertions enabled, a frozen object cannot be disposed; the add-listener methods
        // keep the same not-frozen rule.
        if (!assertionsDisabled && !Invariants.check(!isFrozen())) {
            throw new AssertionError();
        }
        // Each listener map that exists loses this instance's entry, and maps never created are
        // skipped. HashMap holds its keys strongly, so without these removals a disposed instance
        // and its listeners would stay reachable through the static maps.
        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }
        if (activeListeners != null) {
            activeListeners.remove(this);
        }
        if (visibleListeners != null) {
            visibleListeners.remove(this);
        }
        if (lockedListeners != null) {
            lockedListeners.remove(this);
        }
        if (mutedListeners != null) {
            mutedListeners.remove(this);
        }
        if (soloedListeners != null) {
            soloedListeners.remove(this);
        }
        if (armedListeners != null) {
            armedListeners.remove(this);
        }
        if (monitoredListeners != null) {
            monitoredListeners.remove(this);
        }
        // The parent's disposal runs last, after every listener entry for this instance has been
        // removed.
        super.dispose();
    }

    /**
     * copy, clone and every accessor below that returns a handle reach it through this method.
     * Each of those calls therefore builds a new DescriptorFactory and is subject to the same
     * cast.
     */
    public BooleanPropertyHandle createHandle() {
        // The cast throws ClassCastException unless this is a BooleanPropertyHandle. A new
        // factory is made on every call.
        return (BooleanPropertyHandle) new DescriptorFactory().create((BooleanPropertyHandle) this);
    }

    /**
     * Returns the shared KindSet singleton, the same object for every instance. The parameter
     * getters read one per-flag kind from it, and many context accessors return it directly.
     */
    public KindSet getKind() {
        return KindSet.INSTANCE;
    }

    /**
     * Builds a new BooleanEvent on each call, pairing this instance with the enabled kind.
     * applyEnabled calls it only after finding a support, so no event is built for an instance
     * without enabled listeners.
     */
    public BooleanEvent getEnabledParameter() {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        return new BooleanEvent(this, getKind().enabledKind());
    }

    /**
     * Reads the field directly; with assertions enabled, a call made off the main thread throws
     * AssertionError.
     */
    public boolean isEnabled() {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        return this.enabled;
    }

    /**
     * Tests isMainThread() directly instead of through Invariants.check. With assertions enabled
     * it still throws AssertionError off the main thread, before applyEnabled repeats the same
     * test.
     */
    public void setEnabled(boolean value) {
        if (!assertionsDisabled && !isMainThread()) {
            throw new AssertionError();
        }
        applyEnabled(value);
    }

    /**
     * Worked case: enabled is false and applyEnabled(true) is called. oldValue becomes false, the
     * field becomes true, onEnabledChanged(false) runs, and then listeners receive (event, true,
     * false). A second applyEnabled(true) finds the value equal to the field and does nothing, so
     * hooks and listeners fire only on real changes.
     */
    protected void applyEnabled(boolean value) {
        if (!assertionsDisabled && !isMainThread()) {
            throw new AssertionError();
        }
        if (value != this.enabled) {
            boolean oldValue = this.enabled;
            // The field is written before the hook and listeners run, so either of them calling
            // isEnabled sees the new value.
            this.enabled = value;
            // The hook runs before any listener. If it throws, the field stays changed but no
            // listener is told.
            onEnabledChanged(oldValue);
            // Two null checks are needed: the map may never have been created, and this instance
            // may have no entry, since entries are removed once their last listener goes.
            if (enabledListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport) enabledListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getEnabledParameter(), value, oldValue);
                }
            }
        }
    }

    /**
     * Hook for subclasses; this version only checks the thread. It receives the old value, and the
     * new value is already in the field.
     */
    protected void onEnabledChanged(boolean oldValue) {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
    }

    /**
     * With assertions enabled, a null listener, a call off the main thread, or a frozen instance
     * is rejected with AssertionError. With assertions disabled, none of these conditions is
     * checked.
     */
    public void addEnabledListener(ValueListener listener) {
        if (!assertionsDisabled && !Invariants.check(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(!isFrozen())) {
            throw new AssertionError();
        }
        // The static map is created on the first registration by any instance, not per instance.
        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) enabledListeners.get(this);
        // The first listener for this instance creates its support, and later listeners reuse it.
        // Whether the same listener added twice is kept twice is up to ValueChangeSupport.
        if (support == null) {
            support = new ValueChangeSupport();
            enabledListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * With assertions enabled, removing before any enabled listener was ever registered on any
     * instance fails the assertion. With assertions disabled that case is a silent no-op, as is
     * removing from an instance that has no support.
     */
    public void removeEnabledListener(ValueListener listener) {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(enabledListeners != null)) {
            throw new AssertionError();
        }
        if (enabledListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) enabledListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                // Once the last listener is gone, the instance's entry is dropped. A later add
                // then builds a fresh support, and until then applyEnabled finds nothing to
                // notify.
                if (support.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    /**
     * Same shape as getEnabledParameter but uses the active kind. All eight flags use
     * BooleanEvent, so the kind is what separates this event from the others.
     */
    public BooleanEvent getActiveParameter() {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        return new BooleanEvent(this, getKind().activeKind());
    }

    public boolean isActive() {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        return this.active;
    }

    /**
     * Forwards to applyActive, which subclasses may override; the public setter itself only checks
     * the thread.
     */
    public void setActive(boolean value) {
        if (!assertionsDisabled && !isMainThread()) {
            throw new AssertionError();
        }
        applyActive(value);
    }

    /**
     * Worked case: active is true and applyActive(false) is called. oldValue is true, the field
     * becomes false, onActiveChanged(true) runs, and then listeners receive (event, false, true).
     */
    protected void applyActive(boolean value) {
        if (!assertionsDisabled && !isMainThread()) {
            throw new AssertionError();
        }
        if (value != this.active) {
            boolean oldValue = this.active;
            this.active = value;
            onActiveChanged(oldValue);
            if (activeListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport) activeListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getActiveParameter(), value, oldValue);
                }
            }
        }
    }

    /**
     * Empty apart from the thread check, so an override need not call super for any behavior
     * beyond that check.
     */
    protected void onActiveChanged(boolean oldValue) {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
    }

    /**
     * Registers only in activeListeners, so an active listener never hears changes to enabled or
     * to any other flag.
     */
    public void addActiveListener(ValueListener listener) {
        if (!assertionsDisabled && !Invariants.check(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(!isFrozen())) {
            throw new AssertionError();
        }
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

    public void removeActiveListener(ValueListener listener) {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(activeListeners != null)) {
            throw new AssertionError();
        }
        if (activeListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) activeListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                // Empty supports are pruned here just as in removeEnabledListener, keeping
                // activeListeners free of instances with no listeners.
                if (support.getListenerCount() == 0) {
                    activeListeners.remove(this);
                }
            }
        }
    }

    /**
     * The event carries the visible kind, read from the same singleton on every call.
     */
    public BooleanEvent getVisibleParameter() {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        return new BooleanEvent(this, getKind().visibleKind());
    }

    public boolean isVisible() {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        return this.visible;
    }

    /**
     * Example: on a new instance, setVisible(false) fires nothing, because the constructor already
     * set visible to false and applyVisible skips equal values.
     */
    public void setVisible(boolean value) {
        if (!assertionsDisabled && !isMainThread()) {
            throw new AssertionError();
        }
        applyVisible(value);
    }

    /**
     * Same sequence as applyEnabled: compare, store, call the hook with the old value, then notify
     * this instance's support if one exists.
     */
    protected void applyVisible(boolean value) {
        if (!assertionsDisabled && !isMainThread()) {
            throw new AssertionError();
        }
        if (value != this.visible) {
            boolean oldValue = this.visible;
            this.visible = value;
            onVisibleChanged(oldValue);
            if (visibleListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport) visibleListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getVisibleParameter(), value, oldValue);
                }
            }
        }
    }

    protected void onVisibleChanged(boolean oldValue) {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
    }

    /**
     * A frozen instance accepts no new visible listeners when assertions are enabled, although
     * setVisible itself has no frozen check.
     */
    public void addVisibleListener(ValueListener listener) {
        if (!assertionsDisabled && !Invariants.check(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(!isFrozen())) {
            throw new AssertionError();
        }
        if (visibleListeners == null) {
            visibleListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) visibleListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            visibleListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * The map-null assertion applies to the shared map, so it passes whenever any instance has
     * registered a visible listener, even if this instance never did.
     */
    public void removeVisibleListener(ValueListener listener) {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(visibleListeners != null)) {
            throw new AssertionError();
        }
        if (visibleListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) visibleListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    visibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Built fresh for each notification, with the locked kind as its second argument.
     */
    public BooleanEvent getLockedParameter() {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        return new BooleanEvent(this, getKind().lockedKind());
    }

    public boolean isLocked() {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        return this.locked;
    }

    /**
     * The locked flag does not gate other setters; no apply method in this class reads it.
     */
    public void setLocked(boolean value) {
        if (!assertionsDisabled && !isMainThread()) {
            throw new AssertionError();
        }
        applyLocked(value);
    }

    /**
     * Worked case: locked is false and applyLocked(true) is called. The field becomes true,
     * onLockedChanged(false) runs, and then locked listeners receive (event, true, false).
     */
    protected void applyLocked(boolean value) {
        if (!assertionsDisabled && !isMainThread()) {
            throw new AssertionError();
        }
        if (value != this.locked) {
            boolean oldValue = this.locked;
            this.locked = value;
            onLockedChanged(oldValue);
            if (lockedListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport) lockedListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getLockedParameter(), value, oldValue);
                }
            }
        }
    }

    protected void onLockedChanged(boolean oldValue) {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
    }

    /**
     * The support is found by this instance as the map key, so listeners registered on one
     * instance are never notified by another.
     */
    public void addLockedListener(ValueListener listener) {
        if (!assertionsDisabled && !Invariants.check(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(!isFrozen())) {
            throw new AssertionError();
        }
        if (lockedListeners == null) {
            lockedListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) lockedListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            lockedListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Missing supports and an unknown listener pass through the inner null check without touching
     * the map.
     */
    public void removeLockedListener(ValueListener listener) {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(lockedListeners != null)) {
            throw new AssertionError();
        }
        if (lockedListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) lockedListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    lockedListeners.remove(this);
                }
            }
        }
    }

    /**
     * Provides the event object that applyMuted passes to listeners.
     */
    public BooleanEvent getMutedParameter() {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        return new BooleanEvent(this, getKind().mutedKind());
    }

    public boolean isMuted() {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        return this.muted;
    }

    public void setMuted(boolean value) {
        if (!assertionsDisabled && !isMainThread()) {
            throw new AssertionError();
        }
        applyMuted(value);
    }

    /**
     * Muted and soloed change independently: updating one never touches the other field or fires
     * the other's listeners.
     */
    protected void applyMuted(boolean value) {
        if (!assertionsDisabled && !isMainThread()) {
            throw new AssertionError();
        }
        if (value != this.muted) {
            boolean oldValue = this.muted;
            this.muted = value;
            // Subclasses that need to react to muting override this hook; it sees the old value
            // while the field already holds the new one.
            onMutedChanged(oldValue);
            if (mutedListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport) mutedListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getMutedParameter(), value, oldValue);
                }
            }
        }
    }

    protected void onMutedChanged(boolean oldValue) {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
    }

    /**
     * Creates mutedListeners lazily on the first registration from any instance.
     */
    public void addMutedListener(ValueListener listener) {
        if (!assertionsDisabled && !Invariants.check(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(!isFrozen())) {
            throw new AssertionError();
        }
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

    /**
     * Leaves the map in place even when it becomes empty; only this instance's entry is removed.
     */
    public void removeMutedListener(ValueListener listener) {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(mutedListeners != null)) {
            throw new AssertionError();
        }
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

    /**
     * Paired with the soloed kind so listeners can tell this event apart from the muted one.
     */
    public BooleanEvent getSoloedParameter() {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        return new BooleanEvent(this, getKind().soloedKind());
    }

    public boolean isSoloed() {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        return this.soloed;
    }

    public void setSoloed(boolean value) {
        if (!assertionsDisabled && !isMainThread()) {
            throw new AssertionError();
        }
        applySoloed(value);
    }

    /**
     * Worked case: soloed is false and applySoloed(true) is called. The hook gets false, and
     * listeners get (event, true, false). Calling it again with true fires nothing.
     */
    protected void applySoloed(boolean value) {
        if (!assertionsDisabled && !isMainThread()) {
            throw new AssertionError();
        }
        if (value != this.soloed) {
            boolean oldValue = this.soloed;
            this.soloed = value;
            onSoloedChanged(oldValue);
            if (soloedListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport) soloedListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getSoloedParameter(), value, oldValue);
                }
            }
        }
    }

    protected void onSoloedChanged(boolean oldValue) {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
    }

    /**
     * With assertions enabled, the three checks run in order: non-null listener, main thread, not
     * frozen. The first one that fails throws.
     */
    public void addSoloedListener(ValueListener listener) {
        if (!assertionsDisabled && !Invariants.check(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(!isFrozen())) {
            throw new AssertionError();
        }
        if (soloedListeners == null) {
            soloedListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) soloedListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            soloedListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Removal has no frozen check, so listeners can be removed from a frozen instance even though
     * they cannot be added.
     */
    public void removeSoloedListener(ValueListener listener) {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(soloedListeners != null)) {
            throw new AssertionError();
        }
        if (soloedListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) soloedListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    soloedListeners.remove(this);
                }
            }
        }
    }

    /**
     * Same event construction as the other flags, using the armed kind.
     */
    public BooleanEvent getArmedParameter() {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        return new BooleanEvent(this, getKind().armedKind());
    }

    public boolean isArmed() {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        return this.armed;
    }

    public void setArmed(boolean value) {
        if (!assertionsDisabled && !isMainThread()) {
            throw new AssertionError();
        }
        applyArmed(value);
    }

    /**
     * Nothing is notified when the value is unchanged, so toggling armed twice in a row (false,
     * true, false) fires two notifications with opposite old values.
     */
    protected void applyArmed(boolean value) {
        if (!assertionsDisabled && !isMainThread()) {
            throw new AssertionError();
        }
        if (value != this.armed) {
            boolean oldValue = this.armed;
            this.armed = value;
            onArmedChanged(oldValue);
            if (armedListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport) armedListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getArmedParameter(), value, oldValue);
                }
            }
        }
    }

    protected void onArmedChanged(boolean oldValue) {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds to armedListeners under the same lazy creation and per-instance support rule as the
     * other flags.
     */
    public void addArmedListener(ValueListener listener) {
        if (!assertionsDisabled && !Invariants.check(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(!isFrozen())) {
            throw new AssertionError();
        }
        if (armedListeners == null) {
            armedListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) armedListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            armedListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * When the count reaches zero, the entry is removed, so dispose later finds nothing for this
     * instance in this map.
     */
    public void removeArmedListener(ValueListener listener) {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(armedListeners != null)) {
            throw new AssertionError();
        }
        if (armedListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) armedListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    armedListeners.remove(this);
                }
            }
        }
    }

    /**
     * Last of the eight event builders; it uses the monitored kind.
     */
    public BooleanEvent getMonitoredParameter() {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        return new BooleanEvent(this, getKind().monitoredKind());
    }

    public boolean isMonitored() {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        return this.monitored;
    }

    public void setMonitored(boolean value) {
        if (!assertionsDisabled && !isMainThread()) {
            throw new AssertionError();
        }
        applyMonitored(value);
    }

    /**
     * Worked case: monitored is true and applyMonitored(false) is called. oldValue is true, the
     * field becomes false, onMonitoredChanged(true) runs, and then listeners get (event, false,
     * true).
     */
    protected void applyMonitored(boolean value) {
        if (!assertionsDisabled && !isMainThread()) {
            throw new AssertionError();
        }
        if (value != this.monitored) {
            boolean oldValue = this.monitored;
            this.monitored = value;
            onMonitoredChanged(oldValue);
            if (monitoredListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport) monitoredListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(getMonitoredParameter(), value, oldValue);
                }
            }
        }
    }

    protected void onMonitoredChanged(boolean oldValue) {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
    }

    /**
     * The same listener object may also be registered for other flags; each registration lives in
     * a separate map.
     */
    public void addMonitoredListener(ValueListener listener) {
        if (!assertionsDisabled && !Invariants.check(listener != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(!isFrozen())) {
            throw new AssertionError();
        }
        if (monitoredListeners == null) {
            monitoredListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) monitoredListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            monitoredListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Like the other remove methods, this prunes the entry once the count is zero, so an empty
     * support never stays in monitoredListeners.
     */
    public void removeMonitoredListener(ValueListener listener) {
        if (!assertionsDisabled && !Invariants.check(isMainThread())) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !Invariants.check(monitoredListeners != null)) {
            throw new AssertionError();
        }
        if (monitoredListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) monitoredListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    monitoredListeners.remove(this);
                }
            }
        }
    }

    /**
     * Only delegates to the parent; none of the eight flags is checked here.
     */
    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
    }

    /**
     * Returns the KindSet singleton typed as Context3. The accessors below alternate between
     * returning that singleton and returning createHandle's result.
     */
    @Override
    public Context3 getContext() {
        return getKind();
    }

    /**
     * Copying goes through createHandle, so it carries the same cast and builds a new factory on
     * each call.
     */
    @Override
    public Copy copy() {
        return createHandle();
    }

    /**
     * Same singleton as getKind, exposed through the KindBase type.
     */
    @Override
    public KindBase getKindBase() {
        return getKind();
    }

    @Override
    public AbstractBase getBase() {
        return createHandle();
    }

    @Override
    public KindType getKindType() {
        return getKind();
    }

    @Override
    public HandleBase getHandleBase() {
        return createHandle();
    }

    @Override
    public Settings getSettings() {
        return getKind();
    }

    /**
     * Goes through createHandle, so each call repeats the cast of this object and the factory
     * call.
     */
    @Override
    public Device getDevice() {
        return createHandle();
    }

    @Override
    public ChannelRef getChannelRef() {
        return getKind();
    }

    @Override
    public TrackRef getTrackRef() {
        return createHandle();
    }

    @Override
    public SessionRef getSessionRef() {
        return getKind();
    }

    /**
     * Like the other handle-typed accessors, this returns createHandle's result rather than a
     * stored reference.
     */
    @Override
    public Mixer2 getMixer() {
        return createHandle();
    }

    @Override
    public TypeInfo getClip() {
        return getKind();
    }

    @Override
    public AbstractComponent getComponent() {
        return createHandle();
    }

    @Override
    public ParameterDescriptor2 getParameterDescriptor() {
        return getKind();
    }

    @Override
    public ItemFactory getItemFactory() {
        return createHandle();
    }

    /**
     * The change context is the handle built by createHandle, not the kind singleton.
     */
    @Override
    public ChangeContext getChangeContext() {
        return createHandle();
    }

    /**
     * Returns the KindSet singleton as the context source.
     */
    @Override
    public Binding3 getContextSource() {
        return getKind();
    }

    /**
     * Returns whatever createHandle builds instead of calling super.clone.
     */
    @Override
    public Object clone() {
        return createHandle();
    }
}
