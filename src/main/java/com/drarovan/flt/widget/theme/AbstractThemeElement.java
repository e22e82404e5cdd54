/*
 * Base for a theme element with four object-valued properties (primary, secondary, aux, mapped)
 * and one int level, each of which can be read, set and observed. A set call first compares the
 * new value with the current one using equals. Only when they differ does it record the change
 * with the inherited change context, store the value, and make this element its owner if the
 * property's descriptor reports a STRONG reference. It then runs an overridable hook with the old
 * value, notifies listeners and finally detaches the old value. Listeners sit in static
 * per-property maps keyed by element, which dispose purges.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.IntEvent;

import unnamed.Binding3;
import unnamed.Context3;
import unnamed.Owner3;
import unnamed.Owner4;
import unnamed.OwnerSetter;
import unnamed.Port;
import unnamed.ReferenceHolder;
import unnamed.ReferenceStrength;
import unnamed.Target2;
import unnamed.ThemeNode;
import unnamed.Value2;
import unnamed.ValueChangeSupport;
import unnamed.ValueListener;

public abstract class AbstractThemeElement extends ChangeContext implements ThemeNode {
    // Listener registries are shared by all instances, keyed by element, and created on demand.
    private static HashMap primaryListeners;
    /**
     * Subclasses that assign this protected field directly skip change recording, ownership
     * transfer and listener notification.
     */
    protected Port primaryValue;
    private static HashMap secondaryListeners;
    protected Port secondaryValue;
    private static HashMap auxListeners;
    protected Owner4 auxValue;
    private static HashMap levelListeners;
    /**
     * A new element reports 3 until setLevel changes it, since initialize does not touch the
     * level.
     */
    protected int level = 3;
    private static HashMap mappedListeners;
    protected Target2 mappedValue;

    static {
        // True when assertions are off for this class; every guard tests it first, so with
        // assertions off neither Assertions.check nor its argument is evaluated.
        assertionsDisabled = !(AbstractThemeElement.class).desiredAssertionStatus();
    }

    /**
     * All four object fields stay null until initialize or a setter stores a value.
     */
    protected AbstractThemeElement() {
    }

    /**
     * Stores the four values as given, with no recordChange, ownership transfer, hook call or
     * listener event. With assertions on, each argument must be non-null; with them off, nulls are
     * stored as they are.
     */
    protected final void initialize(Port primary, Port secondary, Owner4 aux,
                                    Target2 mapped) {
        if (!(assertionsDisabled)&&!(Assertions.check(primary != null))) {
            throw new AssertionError();
        }
        primaryValue = primary;
        if (!(assertionsDisabled)&&!(Assertions.check(secondary != null))) {
            throw new AssertionError();
        }
        secondaryValue = secondary;
        if (!(assertionsDisabled)&&!(Assertions.check(aux != null))) {
            throw new AssertionError();
        }
        auxValue = aux;
        if (!(assertionsDisabled)&&!(Assertions.check(mapped != null))) {
            throw new AssertionError();
        }
        mappedValue = mapped;
    }

    /**
     * With assertions on, a second dispose fails the first check. This element's listener sets are
     * removed from all five static registries, skipping any registry never created, before
     * super.dispose runs.
     */
    @Override
    public void dispose() {
        if (!(assertionsDisabled)&&!(Assertions.check(!isDisposed()))) {
            throw new AssertionError();
        }
        if (primaryListeners != null) {
            primaryListeners.remove(this);
        }
        if (secondaryListeners != null) {
            secondaryListeners.remove(this);
        }
        if (auxListeners != null) {
            auxListeners.remove(this);
        }
        if (levelListeners != null) {
            levelListeners.remove(this);
        }
        if (mappedListeners != null) {
            mappedListeners.remove(this);
        }
        super.dispose();
    }

    /**
     * Both casts throw ClassCastException unless the concrete subclass is a ThemeElement and the
     * fresh DescriptorFactory returns one.
     */
    public ThemeElement copy() {
        return (ThemeElement)(new DescriptorFactory()).copy((ThemeElement)this);
    }

    /**
     * Every element shares this single context, which supplies the property descriptors used for
     * change records, ownership and events.
     */
    public ThemeElementContext getContext() {
        return ThemeElementContext.INSTANCE;
    }

    public Port getPrimaryValue() {
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        return primaryValue;
    }

    /**
     * Generic entry for callers holding a ReferenceHolder. A non-Port node fails the instanceof
     * assertion when assertions are on, or the cast when they are off.
     */
    public void setPrimaryValue(ReferenceHolder node) {
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(node instanceof Port))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        setPrimaryValue((Port)node);
    }

    /**
     * Null is rejected only by assertion; with assertions off a null value throws
     * NullPointerException at the equals call below.
     */
    protected void setPrimaryValue(Port value) {
        // Only strongly referenced values are owned by this element.
        boolean flag = true;
        if (!(assertionsDisabled)&&!(value != null)) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(value instanceof Port)) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(isAccessible())) {
            throw new AssertionError();
        }
        // Any strength other than STRONG leaves ownership alone: the new value is not adopted and
        // the old one is not detached.
        if (getContext().primaryProperty().getReferenceStrength() != ReferenceStrength.STRONG) {
            flag = false;
        }
        // Uses the new value's equals, so assigning an equal but distinct object changes nothing.
        // The field keeps the old instance, and nothing is recorded or fired.
        if (!value.equals(primaryValue)) {
            // Called while primaryValue still holds the old value, because the field is
            // overwritten only afterwards.
            recordChange(getContext().primaryProperty(), (ChangeContext)this, value, false);
            Port oldValue = primaryValue;
            primaryValue = value;
            // Ownership is set and the value adopted before the hook and listeners run, so they
            // see the new value already attached here.
            if (value != null && flag) {
                value.setOwner(getContext().primaryProperty(), this);
                adoptChild(value);
            }
            // The hook receives the old value; the field already holds the new one.
            onPrimaryValueChanged(oldValue);
            if (primaryListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)primaryListeners.get(this);
                if (listeners != null) {
                    // Each call builds a fresh event; listeners receive the new value first and
                    // the old value second.
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().primaryProperty()), value, oldValue);
                }
            }
            // Runs last, after the listeners. For example, replacing A with B under a STRONG
            // property keeps both A and B owned by this element while listeners run, and only then
            // clears A's owner.
            if (oldValue != null && flag) {
                oldValue.setOwner((Owner3)null, (ChangeContext)null);
            }
        }

    }

    /**
     * The default does nothing beyond the accessibility assertion; an override runs after the
     * field changes and before listeners fire.
     */
    protected void onPrimaryValueChanged(Port value) {
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        } else {
            return;
        }
    }

    /**
     * Creates the static registry on first use and a ValueChangeSupport for this element on its
     * first listener; later calls reuse both.
     */
    public void addPrimaryValueListener(ValueListener listener) {
        if (!(assertionsDisabled)&&!(Assertions.check(listener != null))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(!isDisposed()))) {
            throw new AssertionError();
        }
        if (primaryListeners == null) {
            primaryListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport)primaryListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            primaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * With assertions on, this fails if no primary listener was ever added to any element. With
     * them off, the call then does nothing.
     */
    public void removePrimaryValueListener(ValueListener listener) {
        if (!(assertionsDisabled)&&!(Assertions.check(listener != null))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(primaryListeners != null))) {
            throw new AssertionError();
        }
        if (primaryListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)primaryListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Dropping the empty entry means the next add for this element builds a fresh
                // ValueChangeSupport.
                if (listeners.getListenerCount() == 0) {
                    primaryListeners.remove(this);
                }
            }
        }
    }

    public Port getSecondaryValue() {
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        return secondaryValue;
    }

    /**
     * Same narrowing as the primary variant: a non-Port node fails the assertion or the cast.
     */
    public void setSecondaryValue(ReferenceHolder node) {
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(node instanceof Port))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        setSecondaryValue((Port)node);
    }

    /**
     * Same order as setPrimaryValue, driven by secondaryProperty: compare, record, store, adopt if
     * STRONG, hook, listeners, detach old if STRONG.
     */
    protected void setSecondaryValue(Port value) {
        boolean flag = true;
        if (!(assertionsDisabled)&&!(value != null)) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(value instanceof Port)) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(isAccessible())) {
            throw new AssertionError();
        }
        if (getContext().secondaryProperty().getReferenceStrength() != ReferenceStrength.STRONG) {
            flag = false;
        }
        // An equal value leaves the field, owner and listeners untouched.
        if (!value.equals(secondaryValue)) {
            recordChange(getContext().secondaryProperty(), (ChangeContext)this, value, false);
            Port oldValue = secondaryValue;
            secondaryValue = value;
            if (value != null && flag) {
                value.setOwner(getContext().secondaryProperty(), this);
                adoptChild(value);
            }
            onSecondaryValueChanged(oldValue);
            if (secondaryListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)secondaryListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().secondaryProperty()), value, oldValue);
                }
            }
            if (oldValue != null && flag) {
                oldValue.setOwner((Owner3)null, (ChangeContext)null);
            }
        }

    }

    /**
     * The default only asserts accessibility; an override sees the old value after the field is
     * updated.
     */
    protected void onSecondaryValueChanged(Port value) {
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        } else {
            return;
        }
    }

    /**
     * Lazily builds the secondary registry and this element's entry, as in
     * addPrimaryValueListener.
     */
    public void addSecondaryValueListener(ValueListener listener) {
        if (!(assertionsDisabled)&&!(Assertions.check(listener != null))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(!isDisposed()))) {
            throw new AssertionError();
        }
        if (secondaryListeners == null) {
            secondaryListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport)secondaryListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            secondaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes this element's entry once its last secondary listener is gone.
     */
    public void removeSecondaryValueListener(ValueListener listener) {
        if (!(assertionsDisabled)&&!(Assertions.check(listener != null))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(secondaryListeners != null))) {
            throw new AssertionError();
        }
        if (secondaryListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)secondaryListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    secondaryListeners.remove(this);
                }
            }
        }
    }

    public Owner4 getAuxValue() {
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        return auxValue;
    }

    /**
     * Narrows an OwnerSetter to Owner4; a node of another type fails the assertion or the cast.
     */
    public void setAuxValue(OwnerSetter node) {
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(node instanceof Owner4))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        setAuxValue((Owner4)node);
    }

    /**
     * Same steps and order as the other object setters, using auxProperty.
     */
    protected void setAuxValue(Owner4 value) {
        boolean flag = true;
        if (!(assertionsDisabled)&&!(value != null)) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(value instanceof Owner4)) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(isAccessible())) {
            throw new AssertionError();
        }
        // Ownership of aux values follows the auxProperty descriptor alone, whatever strength the
        // other properties use.
        if (getContext().auxProperty().getReferenceStrength() != ReferenceStrength.STRONG) {
            flag = false;
        }
        if (!value.equals(auxValue)) {
            recordChange(getContext().auxProperty(), (ChangeContext)this, value, false);
            Owner4 oldValue = auxValue;
            auxValue = value;
            if (value != null && flag) {
                value.setOwner(getContext().auxProperty(), this);
                adoptChild(value);
            }
            onAuxValueChanged(oldValue);
            if (auxListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)auxListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().auxProperty()), value, oldValue);
                }
            }
            // Clearing the owner after notification lets aux listeners still see the old value
            // attached.
            if (oldValue != null && flag) {
                oldValue.setOwner((Owner3)null, (ChangeContext)null);
            }
        }

    }

    /**
     * The default only asserts accessibility and receives the previous aux value.
     */
    protected void onAuxValueChanged(Owner4 value) {
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        } else {
            return;
        }
    }

    /**
     * Shares its creation logic with the other add methods, using the aux registry.
     */
    public void addAuxValueListener(ValueListener listener) {
        if (!(assertionsDisabled)&&!(Assertions.check(listener != null))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(!isDisposed()))) {
            throw new AssertionError();
        }
        if (auxListeners == null) {
            auxListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport)auxListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            auxListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops this element's aux entry when its listener count reaches zero.
     */
    public void removeAuxValueListener(ValueListener listener) {
        if (!(assertionsDisabled)&&!(Assertions.check(listener != null))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(auxListeners != null))) {
            throw new AssertionError();
        }
        if (auxListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)auxListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    auxListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns a new IntEvent tied to levelProperty on every call, so each notification carries its
     * own event.
     */
    public IntEvent newLevelEvent() {
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        } else {
            return new IntEvent(this, getContext().levelProperty());
        }
    }

    public int getLevel() {
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        return level;
    }

    /**
     * Public entry that forwards to the overridable applyLevel; with assertions on, an
     * inaccessible element fails here before any change.
     */
    public void setLevel(int value) {
        if (!(assertionsDisabled)&&!(isAccessible())) {
            throw new AssertionError();
        } else {
            applyLevel(Math.min(Math.max(value, -2147483648), 2147483647));
            return;
        }
    }

    /**
     * There is no ownership step for an int. On a real change it records, stores, calls
     * onLevelChanged with the old level, then notifies listeners. Setting 3 on a new element does
     * nothing, since 3 is the starting level.
     */
    protected void applyLevel(int newLevel) {
        if (!(assertionsDisabled)&&!(Assertions.check(newLevel >= -2147483648))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(newLevel <= 2147483647))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        if (newLevel != level) {
            // The int overload of recordChange is used here, without the trailing boolean the
            // object setters pass.
            recordChange(getContext().levelProperty(), (ChangeContext)this, newLevel);
            int oldLevel = level;
            level = newLevel;
            onLevelChanged(oldLevel);
            if (levelListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)levelListeners.get(this);
                if (listeners != null) {
                    // Listeners get the new and old levels as ints; newLevelEvent repeats its
                    // accessibility assertion for each notification.
                    listeners.fireValueChanged(newLevelEvent(), newLevel, oldLevel);
                }
            }
        }
    }

    /**
     * The default only asserts accessibility; an override sees the old level while the field
     * already holds the new one.
     */
    protected void onLevelChanged(int oldLevel) {
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        } else {
            return;
        }
    }

    /**
     * Lazily creates the level registry and this element's ValueChangeSupport.
     */
    public void addLevelListener(ValueListener listener) {
        if (!(assertionsDisabled)&&!(Assertions.check(listener != null))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(!isDisposed()))) {
            throw new AssertionError();
        }
        if (levelListeners == null) {
            levelListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport)levelListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            levelListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removing the last level listener drops this element's entry, so a later add starts a fresh
     * set.
     */
    public void removeLevelListener(ValueListener listener) {
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(levelListeners != null))) {
            throw new AssertionError();
        }
        if (levelListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)levelListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    levelListeners.remove(this);
                }
            }
        }
    }

    public Target2 getMappedValue() {
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        return mappedValue;
    }

    /**
     * Narrows a Value2 to Target2; a node of another type fails the assertion or the cast.
     */
    public void setMappedValue(Value2 node) {
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(node instanceof Target2))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        setMappedValue((Target2)node);
    }

    /**
     * Same sequence as the other object setters, driven by mappedProperty.
     */
    protected void setMappedValue(Target2 value) {
        boolean flag = true;
        if (!(assertionsDisabled)&&!(value != null)) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(value instanceof Target2)) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(isAccessible())) {
            throw new AssertionError();
        }
        if (getContext().mappedProperty().getReferenceStrength() != ReferenceStrength.STRONG) {
            flag = false;
        }
        // Equality uses the new value's equals, so an equal replacement records and fires nothing.
        if (!value.equals(mappedValue)) {
            recordChange(getContext().mappedProperty(), (ChangeContext)this, value, false);
            Target2 oldValue = mappedValue;
            mappedValue = value;
            if (value != null && flag) {
                value.setOwner(getContext().mappedProperty(), this);
                adoptChild(value);
            }
            onMappedValueChanged(oldValue);
            if (mappedListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)mappedListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().mappedProperty()), value, oldValue);
                }
            }
            // The old mapped value is detached only after listeners have run, and only under a
            // STRONG descriptor.
            if (oldValue != null && flag) {
                oldValue.setOwner((Owner3)null, (ChangeContext)null);
            }
        }

    }

    /**
     * The default only asserts accessibility and receives the previous mapped value.
     */
    protected void onMappedValueChanged(Target2 value) {
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        } else {
            return;
        }
    }

    /**
     * Follows the same lazy creation as the other add methods, using the mapped registry.
     */
    public void addMappedValueListener(ValueListener listener) {
        if (!(assertionsDisabled)&&!(Assertions.check(listener != null))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(!isDisposed()))) {
            throw new AssertionError();
        }
        if (mappedListeners == null) {
            mappedListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport)mappedListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            mappedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes this element's mapped entry once no listeners remain.
     */
    public void removeMappedValueListener(ValueListener listener) {
        if (!(assertionsDisabled)&&!(Assertions.check(listener != null))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(isAccessible()))) {
            throw new AssertionError();
        }
        if (!(assertionsDisabled)&&!(Assertions.check(mappedListeners != null))) {
            throw new AssertionError();
        }
        if (mappedListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)mappedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    mappedListeners.remove(this);
                }
            }
        }
    }

    /**
     * duplicate, copyObject and clone all return copy(), so overriding copy changes all three.
     */
    @Override
    public ChangeContext duplicate() {
        return copy();
    }

    /**
     * Returns the same shared context as getContext, so ThemeElementContext must be assignable to
     * Context3; getBinding likewise needs it to be a Binding3.
     */
    @Override
    public Context3 getModelContext() {
        return getContext();
    }

    @Override
    public Copy copyObject() {
        return copy();
    }

    @Override
    public Binding3 getBinding() {
        return getContext();
    }

    /**
     * Overrides Object.clone without calling super.clone, so the result is whatever
     * DescriptorFactory produces and Cloneable plays no part.
     */
    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Fixed once by the static initializer and read by every guard in this class.
     */
    private static final boolean assertionsDisabled;

}
