/*
 * Holds one mixer parameter's state: five boolean flags (enabled, visible, muted, locked, solo),
 * two int properties (value, position) and two bindings (primary, secondary). Each property
 * changes along the same path: the public setter calls a protected apply method, which compares,
 * stores, calls a protected on…Changed hook and then notifies listeners. Listeners live in static
 * HashMaps shared by every instance, keyed by the owning instance, with one ValueChangeSupport per
 * instance; dispose clears this instance's entries. Binding changes also bind and retain the new
 * binding and unbind the old one when the descriptor's owner reference is strong. Many interface
 * accessors return a fresh handle from createHandle or the shared DescriptorSet.INSTANCE.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

/**
 * Default field values are enabled, visible and locked true, muted and solo false, value and
 * position 0. Every accessor asserts isEditable(), and every listener add asserts !isNotifying();
 * neither is defined in this class. Subclasses react to changes by overriding the on…Changed
 * hooks, which all default to doing nothing.
 */
public abstract class AbstractParameter12 extends Mixer2 implements ParameterLike {
    /**
     * primary and secondary stay null after construction until setBindings or a binding setter
     * assigns them.
     */
    protected AbstractParameter12() {
        super();
    }

    /**
     * Assigns both bindings straight into the fields, bypassing applyPrimary and applySecondary.
     * No hook runs, no listener is notified, and nothing is bound or retained, so this suits
     * initial setup rather than later changes. The non-null checks are asserts and only run when
     * assertions are enabled.
     */
    protected final void setBindings(Binding4 primary, Binding4 secondary) {
        assert Checks3.check(primary != null);
        this.primary = primary;
        assert Checks3.check(secondary != null);
        this.secondary = secondary;
    }

    @Override
    public void dispose() {
        // dispose must not be called while a notification is in progress.
        assert Checks3.check(!isNotifying());
        // Listener registries are shared by all instances and keyed by the owning object
        if (enabledListeners != null)
            enabledListeners.remove(this);
        if (visibleListeners != null)
            visibleListeners.remove(this);
        if (primaryListeners != null)
            primaryListeners.remove(this);
        if (secondaryListeners != null)
            secondaryListeners.remove(this);
        if (mutedListeners != null)
            mutedListeners.remove(this);
        if (lockedListeners != null)
            lockedListeners.remove(this);
        if (soloListeners != null)
            soloListeners.remove(this);
        if (valueListeners != null)
            valueListeners.remove(this);
        if (positionListeners != null)
            positionListeners.remove(this);
        // The entries are removed before the superclass disposes because the maps are static and
        // hold strong keys. An entry left behind would keep this instance and its listeners
        // reachable for as long as the class is loaded.
        super.dispose();
    }

    /**
     * Builds a new DescriptorFactory on every call and passes this instance to it. Both this and
     * the result are cast to MixerParameterCopy, so a subclass that is not one throws
     * ClassCastException here. Six overrides at the end of the class return through this method.
     */
    public MixerParameterCopy createHandle() {
        return (MixerParameterCopy) new com.drarovan.ramona.core.DescriptorFactory().create((MixerParameterCopy) this);
    }

    /**
     * Every instance returns the same shared DescriptorSet.INSTANCE. All property ids, owner
     * references and view references come from it.
     */
    public DescriptorSet getDescriptor() {
        return DescriptorSet.INSTANCE;
    }

    /**
     * Builds a new BooleanEvent on each call that pairs this instance with the enabled id.
     * applyEnabled passes it as the key when it fires.
     */
    public com.drarovan.ramona.core.BooleanEvent enabledParam() {
        assert Checks3.check(isEditable());
        return new com.drarovan.ramona.core.BooleanEvent(this,getDescriptor().enabledId());
    }

    public boolean getEnabled() {
        assert Checks3.check(isEditable());
        return enabled;
    }

    /**
     * Uses a plain assert rather than Checks3. All the work is done in applyEnabled, which
     * subclasses can override.
     */
    public void setEnabled(boolean value) {
        assert isEditable();
        applyEnabled(value);
    }

    protected void applyEnabled(boolean value) {
        assert isEditable();
        boolean old;
        // Setting the current value is a no-op: no hook, no event. For example, with enabled true,
        // setEnabled(true) returns at once. setEnabled(false) stores false, calls
        // onEnabledChanged(true), then fires with new false and old true.
        if (((value != (enabled)))) {
            old = enabled;
            enabled = value;
            // The hook runs after the field is updated and before listeners. An override therefore
            // reads the new value from the field and the old one from its argument, and listeners
            // see any state the hook changed.
            onEnabledChanged(old);
            // A null map means no instance has ever registered an enabled listener. A null support
            // means this instance has none, or its last one was removed.
            if (enabledListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)
                enabledListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(enabledParam(), value, old);
                }
            }
        }
    }

    /**
     * This default hook only checks editability; subclasses override it to react to a change.
     */
    protected void onEnabledChanged(boolean old) {
        assert Checks3.check(isEditable());
    }

    /**
     * Creates the shared map on first use, then this instance's support on its first listener, and
     * adds the listener to it. A second instance gets its own support under its own key in the
     * same map.
     */
    public void addEnabledListener(ValueListener listener) {
        assert Checks3.check(listener != null);
        assert Checks3.check(isEditable());
        assert Checks3.check(!isNotifying());
        if (enabledListeners == null)
            enabledListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)
        enabledListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            enabledListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Once the last listener is gone, the instance's entry is dropped so the static map no longer
     * refers to it. A later add creates a fresh support.
     */
    public void removeEnabledListener(ValueListener listener) {
        assert Checks3.check(isEditable());
        assert Checks3.check(enabledListeners != null);
        if (enabledListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)
            enabledListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if ((support.getListenerCount() == 0))
                    enabledListeners.remove(this);
            }
        }
    }

    /**
     * Same role as enabledParam, but keyed by the visible id.
     */
    public com.drarovan.ramona.core.BooleanEvent visibleParam() {
        assert Checks3.check(isEditable());
        return new com.drarovan.ramona.core.BooleanEvent(this,getDescriptor().visibleId());
    }

    public boolean getVisible() {
        assert Checks3.check(isEditable());
        return visible;
    }

    public void setVisible(boolean value) {
        assert isEditable();
        applyVisible(value);
    }

    /**
     * Follows the applyEnabled pattern: an equal value is ignored, otherwise the field is stored,
     * onVisibleChanged(old) runs, then visible listeners are notified.
     */
    protected void applyVisible(boolean value) {
        assert isEditable();
        boolean old;
        if (((value != (visible)))) {
            old = visible;
            visible = value;
            onVisibleChanged(old);
            if (visibleListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)
                visibleListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(visibleParam(), value, old);
                }
            }
        }
    }

    protected void onVisibleChanged(boolean old) {
        assert Checks3.check(isEditable());
    }

    /**
     * Same lazy two-level creation as addEnabledListener, against the visible map.
     */
    public void addVisibleListener(ValueListener listener) {
        assert Checks3.check(listener != null);
        assert Checks3.check(isEditable());
        assert Checks3.check(!isNotifying());
        if (visibleListeners == null)
            visibleListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)
        visibleListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            visibleListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Drops this instance's visible entry when its listener count reaches zero.
     */
    public void removeVisibleListener(ValueListener listener) {
        assert Checks3.check(isEditable());
        assert Checks3.check(visibleListeners != null);
        if (visibleListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)
            visibleListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if ((support.getListenerCount() == 0))
                    visibleListeners.remove(this);
            }
        }
    }

    public                                                                  Binding4
            getPrimary() {
        assert Checks3.check(isEditable());
        return primary;
    }

    /**
     * Takes the wider BindingBase type. If assertions are off, a value that is not a Binding4
     * fails at the cast with ClassCastException.
     */
    public void setPrimary(BindingBase value) {
        assert Checks3.check(isEditable());
        assert Checks3.check(value instanceof Binding4);
        assert Checks3.check(isEditable());
        applyPrimary((Binding4) value);
    }

    /**
     * Takes an already-cast Binding4.
     */
    protected void applyPrimary(Binding4 value) {
        assert value != null;
        assert value instanceof Binding4;
        assert isEditable();
        // A strong owner reference means this object owns the binding
        boolean owned = ((getDescriptor().primaryOwner().getStrength() == ReferenceStrength.STRONG));
        // Equality, not identity, decides the no-op case, so an equal but distinct binding is
        // ignored. The call is made on value, so a null value throws NullPointerException here.
        if (!(value.equals(primary))) {
            Binding4 old = primary;
            primary = value;
            if (((value != null) && owned)) {
                // The new binding is attached to the owner reference with this instance as
                // context, then retained. Both happen before the hook, so the hook and listeners
                // see it already bound.
                value.bind(getDescriptor().primaryOwner(), this);
                retain(value);
            }
            onPrimaryChanged(old);
            if (primaryListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)
                primaryListeners.get(this);
                if (support != null) {
                    // Instead of a param method, the event is a new ChangeEvent built from the
                    // owner reference.
                    support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getDescriptor().primaryOwner()), value, old);
                }
            }
            // The old binding is detached only after the hook and listeners have run. Example with
            // a strong owner reference, primary A, set to B: B is bound and retained,
            // onPrimaryChanged(A) runs, listeners get (B, A), then A.bind(null, null).
            if (((null != (old)) && owned))
                old.bind((Owner3) null, (com.drarovan.ramona.core.ChangeContext) null);
        }
    }

    /**
     * This default hook only checks editability; subclasses override it to react to a binding
     * change.
     */
    protected void onPrimaryChanged(Binding4 old) {
        assert Checks3.check(isEditable());
    }

    /**
     * Same lazy creation as the flag listener adds, against the primary map.
     */
    public void addPrimaryListener(ValueListener listener) {
        assert Checks3.check(listener != null);
        assert Checks3.check(isEditable());
        assert Checks3.check(!isNotifying());
        if (primaryListeners == null)
            primaryListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)
        primaryListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            primaryListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Unlike the flag removers, this one also asserts a non-null listener.
     */
    public void removePrimaryListener(ValueListener listener) {
        assert Checks3.check(listener != null);
        assert Checks3.check(isEditable());
        assert Checks3.check(primaryListeners != null);
        if (primaryListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)
            primaryListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if ((support.getListenerCount() == 0))
                    primaryListeners.remove(this);
            }
        }
    }

    public                                                                  Binding4
            getSecondary() {
        assert Checks3.check(isEditable());
        return secondary;
    }

    /**
     * Same cast behaviour as setPrimary, for the secondary binding.
     */
    public void setSecondary(BindingBase value) {
        assert Checks3.check(isEditable());
        assert Checks3.check(value instanceof Binding4);
        assert Checks3.check(isEditable());
        applySecondary((Binding4) value);
    }

    /**
     * Mirrors applyPrimary with the secondary owner reference. A strong reference binds and
     * retains the new binding first and unbinds the old one last, after the hook and listeners.
     */
    protected void applySecondary(Binding4 value) {
        assert value != null;
        assert value instanceof Binding4;
        assert isEditable();
        // A strong owner reference means this object owns the binding
        boolean owned = ((getDescriptor().secondaryOwner().getStrength() == ReferenceStrength.STRONG));
        if (!(value.equals(secondary))) {
            Binding4 old = secondary;
            secondary = value;
            if (((value != null) && owned)) {
                value.bind(getDescriptor().secondaryOwner(), this);
                retain(value);
            }
            onSecondaryChanged(old);
            if (secondaryListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)
                secondaryListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getDescriptor().secondaryOwner()), value, old);
                }
            }
            // With a weak owner reference, neither the old nor the new binding is bound or
            // unbound; only the field and the notifications change.
            if (((null != (old)) && owned))
                old.bind((Owner3) null, (com.drarovan.ramona.core.ChangeContext) null);
        }
    }

    protected void onSecondaryChanged(Binding4 old) {
        assert Checks3.check(isEditable());
    }

    /**
     * Same lazy creation as addPrimaryListener, against the secondary map.
     */
    public void addSecondaryListener(ValueListener listener) {
        assert Checks3.check(listener != null);
        assert Checks3.check(isEditable());
        assert Checks3.check(!isNotifying());
        if (secondaryListeners == null)
            secondaryListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)
        secondaryListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            secondaryListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeSecondaryListener(ValueListener listener) {
        assert Checks3.check(listener != null);
        assert Checks3.check(isEditable());
        assert Checks3.check(secondaryListeners != null);
        if (secondaryListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)
            secondaryListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if ((support.getListenerCount() == 0))
                    secondaryListeners.remove(this);
            }
        }
    }

    /**
     * Same role as enabledParam, but keyed by the muted id.
     */
    public com.drarovan.ramona.core.BooleanEvent mutedParam() {
        assert Checks3.check(isEditable());
        return new com.drarovan.ramona.core.BooleanEvent(this,getDescriptor().mutedId());
    }

    public boolean getMuted() {
        assert Checks3.check(isEditable());
        return muted;
    }

    public void setMuted(boolean value) {
        assert isEditable();
        applyMuted(value);
    }

    /**
     * Same compare, store, hook, fire sequence as applyEnabled, for muted.
     */
    protected void applyMuted(boolean value) {
        assert isEditable();
        boolean old;
        if (((value != (muted)))) {
            old = muted;
            muted = value;
            onMutedChanged(old);
            if (mutedListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)
                mutedListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(mutedParam(), value, old);
                }
            }
        }
    }

    protected void onMutedChanged(boolean old) {
        assert Checks3.check(isEditable());
    }

    public void addMutedListener(ValueListener listener) {
        assert Checks3.check(listener != null);
        assert Checks3.check(isEditable());
        assert Checks3.check(!isNotifying());
        if (mutedListeners == null)
            mutedListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)
        mutedListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            mutedListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeMutedListener(ValueListener listener) {
        assert Checks3.check(isEditable());
        assert Checks3.check(mutedListeners != null);
        if (mutedListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)
            mutedListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if ((support.getListenerCount() == 0))
                    mutedListeners.remove(this);
            }
        }
    }

    /**
     * Same role as enabledParam, but keyed by the locked id.
     */
    public com.drarovan.ramona.core.BooleanEvent lockedParam() {
        assert Checks3.check(isEditable());
        return new com.drarovan.ramona.core.BooleanEvent(this,getDescriptor().lockedId());
    }

    public boolean getLocked() {
        assert Checks3.check(isEditable());
        return locked;
    }

    public void setLocked(boolean value) {
        assert isEditable();
        applyLocked(value);
    }

    /**
     * Same sequence for locked. Locked starts true, so the first setLocked(true) fires nothing.
     */
    protected void applyLocked(boolean value) {
        assert isEditable();
        boolean old;
        if (((value != (locked)))) {
            old = locked;
            locked = value;
            onLockedChanged(old);
            if (lockedListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)
                lockedListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(lockedParam(), value, old);
                }
            }
        }
    }

    protected void onLockedChanged(boolean old) {
        assert Checks3.check(isEditable());
    }

    public void addLockedListener(ValueListener listener) {
        assert Checks3.check(listener != null);
        assert Checks3.check(isEditable());
        assert Checks3.check(!isNotifying());
        if (lockedListeners == null)
            lockedListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)
        lockedListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            lockedListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeLockedListener(ValueListener listener) {
        assert Checks3.check(isEditable());
        assert Checks3.check(lockedListeners != null);
        if (lockedListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)
            lockedListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if ((support.getListenerCount() == 0))
                    lockedListeners.remove(this);
            }
        }
    }

    /**
     * Same role as enabledParam, but keyed by the solo id.
     */
    public com.drarovan.ramona.core.BooleanEvent soloParam() {
        assert Checks3.check(isEditable());
        return new com.drarovan.ramona.core.BooleanEvent(this,getDescriptor().soloId());
    }

    public boolean getSolo() {
        assert Checks3.check(isEditable());
        return solo;
    }

    public void setSolo(boolean value) {
        assert isEditable();
        applySolo(value);
    }

    /**
     * Same sequence for solo, starting from false.
     */
    protected void applySolo(boolean value) {
        assert isEditable();
        boolean old;
        if (((value != (solo)))) {
            old = solo;
            solo = value;
            onSoloChanged(old);
            if (soloListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)
                soloListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(soloParam(), value, old);
                }
            }
        }
    }

    protected void onSoloChanged(boolean old) {
        assert Checks3.check(isEditable());
    }

    public void addSoloListener(ValueListener listener) {
        assert Checks3.check(listener != null);
        assert Checks3.check(isEditable());
        assert Checks3.check(!isNotifying());
        if (soloListeners == null)
            soloListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)
        soloListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            soloListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeSoloListener(ValueListener listener) {
        assert Checks3.check(isEditable());
        assert Checks3.check(soloListeners != null);
        if (soloListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)
            soloListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if ((support.getListenerCount() == 0))
                    soloListeners.remove(this);
            }
        }
    }

    /**
     * Returns an IntEvent rather than a BooleanEvent, keyed by the value id.
     */
    public com.drarovan.ramona.core.IntEvent valueParam() {
        assert Checks3.check(isEditable());
        return new com.drarovan.ramona.core.IntEvent(this,getDescriptor().valueId());
    }

    public int getValue() {
        assert Checks3.check(isEditable());
        return value;
    }

    public void setValue(int value) {
        assert isEditable();
        // Bounding an int by Integer.MIN_VALUE and Integer.MAX_VALUE returns the argument
        // unchanged; for example, -5 stays -5 and Integer.MAX_VALUE stays itself. Every int
        // therefore reaches applyValue as given.
        applyValue(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void applyValue(int value) {
        assert Checks3.check(value >= Integer.MIN_VALUE);
        assert Checks3.check(value <= Integer.MAX_VALUE);
        assert Checks3.check(isEditable());
        int old;
        // Compares with int inequality. Starting from 0, setValue(7) stores 7, calls
        // onValueChanged(0) and fires (7, 0); a repeated setValue(7) does nothing.
        if (((value != (this.value)))) {
            old = this.value;
            this.value = value;
            onValueChanged(old);
            if (valueListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)
                valueListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(valueParam(), value, old);
                }
            }
        }
    }

    protected void onValueChanged(int old) {
        assert Checks3.check(isEditable());
    }

    /**
     * Same lazy creation as the other listener adds, against the value map.
     */
    public void addValueListener(ValueListener listener) {
        assert Checks3.check(listener != null);
        assert Checks3.check(isEditable());
        assert Checks3.check(!isNotifying());
        if (valueListeners == null)
            valueListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)
        valueListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            valueListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeValueListener(ValueListener listener) {
        assert Checks3.check(isEditable());
        assert Checks3.check(valueListeners != null);
        if (valueListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)
            valueListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if ((support.getListenerCount() == 0))
                    valueListeners.remove(this);
            }
        }
    }

    /**
     * Same role as valueParam, but keyed by the position id.
     */
    public com.drarovan.ramona.core.IntEvent positionParam() {
        assert Checks3.check(isEditable());
        return new com.drarovan.ramona.core.IntEvent(this,getDescriptor().positionId());
    }

    public int getPosition() {
        assert Checks3.check(isEditable());
        return position;
    }

    public void setPosition(int value) {
        assert isEditable();
        // Same pass-through bounding as setValue, so the argument reaches applyPosition unchanged.
        applyPosition(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * Same compare, store, hook, fire sequence as applyValue, for position.
     */
    protected void applyPosition(int value) {
        assert Checks3.check(value >= Integer.MIN_VALUE);
        assert Checks3.check(value <= Integer.MAX_VALUE);
        assert Checks3.check(isEditable());
        int old;
        if (((value != (position)))) {
            old = position;
            position = value;
            onPositionChanged(old);
            if (positionListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)
                positionListeners.get(this);
                if (support != null) {
                    support.fireValueChanged(positionParam(), value, old);
                }
            }
        }
    }

    protected void onPositionChanged(int old) {
        assert Checks3.check(isEditable());
    }

    /**
     * Same lazy creation as the other listener adds, against the position map.
     */
    public void addPositionListener(ValueListener listener) {
        assert Checks3.check(listener != null);
        assert Checks3.check(isEditable());
        assert Checks3.check(!isNotifying());
        if (positionListeners == null)
            positionListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)
        positionListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            positionListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removePositionListener(ValueListener listener) {
        assert Checks3.check(isEditable());
        assert Checks3.check(positionListeners != null);
        if (positionListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)
            positionListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if ((support.getListenerCount() == 0))
                    positionListeners.remove(this);
            }
        }
    }

    /**
     * Builds a new ParamView on every call from this instance and the descriptor's primary
     * reference.
     */
    public com.drarovan.ramona.core.ParamView primaryView() {
        assert Checks3.check(isEditable());
        return new com.drarovan.ramona.core.ParamView(this,getDescriptor().primaryRef());
    }

    public com.drarovan.ramona.core.ParamView secondaryView() {
        assert Checks3.check(isEditable());
        return new com.drarovan.ramona.core.ParamView(this,getDescriptor().secondaryRef());
    }

    /**
     * The source reference has no field or setter in this class; the view only pairs this instance
     * with the descriptor's source reference.
     */
    public com.drarovan.ramona.core.ParamView sourceView() {
        assert Checks3.check(isEditable());
        return new com.drarovan.ramona.core.ParamView(this,getDescriptor().sourceRef());
    }

    /**
     * Each listener map is static, so one map serves every instance, and its keys compare by this
     * class's equals and hashCode. It stays null until the first listener of that kind is added
     * anywhere.
     */
    private static HashMap enabledListeners = null;

    protected boolean enabled = true;

    private static HashMap visibleListeners = null;

    protected boolean visible = true;

    private static HashMap primaryListeners = null;

    /**
     * Null until setBindings, setPrimary or applyPrimary assigns it.
     */
    protected Binding4 primary;

    private static HashMap secondaryListeners = null;

    protected Binding4 secondary;

    private static HashMap mutedListeners = null;

    protected boolean muted = false;

    private static HashMap lockedListeners = null;

    protected boolean locked = true;

    private static HashMap soloListeners = null;

    protected boolean solo = false;

    private static HashMap valueListeners = null;

    protected int value = 0;

    private static HashMap positionListeners = null;

    protected int position = 0;

    @Override
    public unnamed.ItemFactory getItemFactory() {
        // Six overrides, here and in copy, clone, getComponent, getChangeContext and getMixer,
        // return createHandle(). Each call builds a new factory and asks it for a handle.
        return createHandle();
    }

    @Override
    public Copy copy() {
        return createHandle();
    }

    @Override
    public Object clone() {
        // Returns a handle from createHandle rather than calling Object.clone.
        return createHandle();
    }

    @Override
    public void validate() throws InvariantFailedException {
        // Adds no checks of its own; validation is entirely the superclass's.
        super.validate();
    }

    @Override
    public SessionRef getSession() {
        // getSession, getTypeInfo, getContext, getParameterDescriptor and getBinding all return
        // the shared descriptor set, so it must be an instance of each of those return types.
        return getDescriptor();
    }

    @Override
    public AbstractComponent getComponent() {
        return createHandle();
    }

    @Override
    public TypeInfo getTypeInfo() {
        return getDescriptor();
    }

    @Override
    public com.drarovan.ramona.core.ChangeContext getChangeContext() {
        return createHandle();
    }

    @Override
    public Context3 getContext() {
        return getDescriptor();
    }

    @Override
    public Mixer2 getMixer() {
        return createHandle();
    }

    @Override
    public ParameterDescriptor2 getParameterDescriptor() {
        return getDescriptor();
    }

    @Override
    public Binding3 getBinding() {
        return getDescriptor();
    }
}
