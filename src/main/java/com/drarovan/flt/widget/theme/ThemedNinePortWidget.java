/*
 * Holds nine references, eight Port slots and one Owner4 slot, on a widget that takes part in the
 * ChangeContext change tracking, and lets outside code watch each slot for changes. A caller must
 * construct a subclass and then call initialize with all nine values, because the constructor
 * leaves every slot null. Each slot has a getter, a public setter that narrows the argument type,
 * a protected setter that does the work, an empty change hook, and add and remove methods for
 * listeners. Listeners live in nine static maps, one per slot, shared across instances and keyed
 * by widget. Slot metadata, including whether a reference is strong, comes from the shared
 * descriptor singleton.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import unnamed.Binding3;
import unnamed.Context3;
import unnamed.Descriptive;
import unnamed.Owner3;
import unnamed.Owner4;
import unnamed.OwnerSetter;
import unnamed.Port;
import unnamed.ReferenceHolder;
import unnamed.ReferenceStrength;
import unnamed.ValueChangeSupport;
import unnamed.ValueListener;

/**
 * Abstract, so a concrete subclass must be built. duplicate casts this to
 * ThemedNinePortWidgetImpl, so copying works only for instances of that type.
 */
public abstract class ThemedNinePortWidget extends ChangeContext implements Descriptive {

    // Listener registries are shared by all instances, keyed by widget, and created lazily.
    private static HashMap primaryListeners;

    /**
     * Each Port slot is set by initialize and then replaced only through its setter, so that
     * ownership, hooks and listeners stay in step with the field.
     */
    protected Port primary;

    private static HashMap secondaryListeners;

    protected Port secondary;

    private static HashMap tertiaryListeners;

    protected Port tertiary;

    private static HashMap quaternaryListeners;

    protected Port quaternary;

    private static HashMap quinaryListeners;

    protected Port quinary;

    private static HashMap senaryListeners;

    protected Port senary;

    private static HashMap septenaryListeners;

    protected Port septenary;

    private static HashMap octonaryListeners;

    protected Port octonary;

    private static HashMap nonaryListeners;

    /**
     * The ninth slot holds an Owner4 instead of a Port, but its getter, setters and listener
     * methods follow the same steps as the other eight.
     */
    protected Owner4 nonary;

    /**
     * Leaves all nine slots null. Getters return null until initialize has run.
     */
    protected ThemedNinePortWidget() {
    }

    /**
     * Sets the fields directly. It does not call beforeChange, adopt, setOwner, the change hooks
     * or any listeners, so initial values are neither adopted nor announced. Call it once, before
     * any getter or setter.
     */
    protected final void initialize(Port primary, Port secondary, Port tertiary, Port quaternary, Port quinary,
            Port senary, Port septenary, Port octonary, Owner4 nonary) {
        // With assertions disabled a null argument is stored as is, and a later setter on that
        // slot passes the equality test against null and proceeds.
        assert (Assertions.check(primary != null));
        this.primary = primary;
        assert (Assertions.check(secondary != null));
        this.secondary = secondary;
        assert (Assertions.check(tertiary != null));
        this.tertiary = tertiary;
        assert (Assertions.check(quaternary != null));
        this.quaternary = quaternary;
        assert (Assertions.check(quinary != null));
        this.quinary = quinary;
        assert (Assertions.check(senary != null));
        this.senary = senary;
        assert (Assertions.check(septenary != null));
        this.septenary = septenary;
        assert (Assertions.check(octonary != null));
        this.octonary = octonary;
        assert (Assertions.check(nonary != null));
        this.nonary = nonary;
    }

    @Override
    public void dispose() {
        assert (Assertions.check(!isDisposed()));
        // Each registry is created on first use, so any of them may still be null here. Removing
        // this widget's entry stops the static maps from holding a disposed widget and its
        // listeners. All nine are cleared before super.dispose runs.
        if (primaryListeners != null) {
            primaryListeners.remove(this);
        }
        if (secondaryListeners != null) {
            secondaryListeners.remove(this);
        }
        if (tertiaryListeners != null) {
            tertiaryListeners.remove(this);
        }
        if (quaternaryListeners != null) {
            quaternaryListeners.remove(this);
        }
        if (quinaryListeners != null) {
            quinaryListeners.remove(this);
        }
        if (senaryListeners != null) {
            senaryListeners.remove(this);
        }
        if (septenaryListeners != null) {
            septenaryListeners.remove(this);
        }
        if (octonaryListeners != null) {
            octonaryListeners.remove(this);
        }
        if (nonaryListeners != null) {
            nonaryListeners.remove(this);
        }
        super.dispose();
    }

    /**
     * Copies through DescriptorFactory. The cast on this throws ClassCastException for any
     * subclass that is not a ThemedNinePortWidgetImpl. The four duplicateAs methods and clone all
     * return this copy.
     */
    public ThemedNinePortWidgetImpl duplicate() {
        return (ThemedNinePortWidgetImpl) new DescriptorFactory().duplicate((ThemedNinePortWidgetImpl) this);
    }

    /**
     * Returns one shared instance, so every widget reads the same reference metadata. Each setter
     * looks up its reference's strength here on every call instead of caching it.
     */
    public ThemedNinePortWidgetDescriptor getDescriptor() {
        return ThemedNinePortWidgetDescriptor.INSTANCE;
    }

    public Port getPrimary() {
        assert (Assertions.check(isValid()));
        return this.primary;
    }

    /**
     * Public entry point that accepts the wider ReferenceHolder type. Only a Port is accepted:
     * with assertions enabled a non-Port fails the instanceof check, and with them disabled it
     * fails the cast with ClassCastException.
     */
    public void setPrimary(ReferenceHolder value) {
        assert (Assertions.check(isValid()));
        assert (Assertions.check(value instanceof Port));
        assert (Assertions.check(isValid()));
        this.setPrimary((Port) value);
    }

    /**
     * Replaces the slot in a fixed order. If the slot is strong and holds A, setPrimary(B) calls
     * beforeChange with B, stores B, makes this widget B's owner and adopts it, calls
     * onPrimaryChanged(A), fires listeners with (B, A), and only then clears A's owner. The hook
     * and listeners therefore still see A owned by this widget.
     */
    protected void setPrimary(Port value) {
        Port previous;
        // With assertions disabled a null value reaches value.equals below and throws
        // NullPointerException before any state changes.
        assert (value != null);
        assert (value instanceof Port);
        assert (isValid());
        // Strength is computed before the equality test, so the descriptor is consulted even when
        // the call turns out to do nothing.
        boolean strong = this.getDescriptor().getPrimaryReference().getStrength() == ReferenceStrength.STRONG;
        // Compares with equals rather than identity. A value equal to the current one ends the
        // call here, so there is no beforeChange, no hook call and no event, and the stored
        // instance is kept.
        if (value.equals(this.primary)) {
            return;
        }
        // Reports the pending change to ChangeContext before the field is touched, so anything it
        // records reflects the old value. The final false argument is passed the same way by every
        // setter in this class.
        this.beforeChange(this.getDescriptor().getPrimaryReference(), this, value, false);
        previous = this.primary;
        this.primary = value;
        // A strong reference makes this widget the owner of the new value and releases the old one.
        if (value != null && strong) {
            value.setOwner(this.getDescriptor().getPrimaryReference(), this);
            this.adopt(value);
        }
        // Runs the subclass hook after the new value is stored and owned, so an override that
        // calls getPrimary already sees the new value.
        this.onPrimaryChanged(previous);
        // A null registry means no widget has ever added a primary listener, so firing is skipped
        // with no allocation.
        if (primaryListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) primaryListeners.get(this);
            if (support != null) {
                support.fireValueChanged(new ChangeEvent(this, this.getDescriptor().getPrimaryReference()), value, previous);
            }
        }
        // Clears the old value's owner only for strong references. A weak slot never set an owner,
        // so there is nothing to undo.
        if (previous != null && strong) {
            previous.setOwner((Owner3) null, (ChangeContext) null);
        }
    }

    /**
     * Override point for subclasses. The base version only asserts validity. It receives the old
     * value, because the new one is already in the field.
     */
    protected void onPrimaryChanged(Port previous) {
        assert (Assertions.check(isValid()));
    }

    /**
     * A listener added after dispose would create a fresh entry that dispose has already run
     * past and will never remove. Only the assertion guards against that. The shared registry and
     * this widget's ValueChangeSupport are both created on first use.
     */
    public void addPrimaryListener(ValueListener listener) {
        assert (Assertions.check(listener != null));
        assert (Assertions.check(isValid()));
        assert (Assertions.check(!isDisposed()));
        if (primaryListeners == null) {
            primaryListeners = new HashMap();
        }
        // A widget gets its own ValueChangeSupport on its first listener. For example, two widgets
        // each adding a listener produce two entries in the one shared map.
        ValueChangeSupport support = (ValueChangeSupport) primaryListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            primaryListeners.put(this, support);
        }
        support.addListener(listener);
    }

    /**
     * Requires an earlier add: with assertions enabled, removing before any primary listener was
     * ever added trips the assertion on the registry. With assertions disabled the null checks
     * make it a no-op.
     */
    public void removePrimaryListener(ValueListener listener) {
        assert (Assertions.check(listener != null));
        assert (Assertions.check(isValid()));
        assert (Assertions.check(primaryListeners != null));
        if (primaryListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) primaryListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                // Drops the widget's entry when its last listener goes. If a widget added
                // listeners L1 and L2, removing L1 leaves a count of 1 and keeps the entry;
                // removing L2 brings the count to 0 and removes it, so the next add builds a new
                // ValueChangeSupport.
                if (support.getListenerCount() == 0) {
                    primaryListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns whatever the slot holds, which is null before initialize.
     */
    public Port getSecondary() {
        assert (Assertions.check(isValid()));
        return this.secondary;
    }

    /**
     * Narrows to Port as setPrimary(ReferenceHolder) does. A value of another type fails the
     * assertion or the cast.
     */
    public void setSecondary(ReferenceHolder value) {
        assert (Assertions.check(isValid()));
        assert (Assertions.check(value instanceof Port));
        assert (Assertions.check(isValid()));
        this.setSecondary((Port) value);
    }

    /**
     * Same order as setPrimary, on the secondary slot and its reference: beforeChange, store,
     * adopt if strong, hook, listeners, then release the previous value if strong.
     */
    protected void setSecondary(Port value) {
        Port previous;
        assert (value != null);
        assert (value instanceof Port);
        assert (isValid());
        boolean strong = this.getDescriptor().getSecondaryReference().getStrength() == ReferenceStrength.STRONG;
        if (value.equals(this.secondary)) {
            return;
        }
        this.beforeChange(this.getDescriptor().getSecondaryReference(), this, value, false);
        previous = this.secondary;
        this.secondary = value;
        if (value != null && strong) {
            value.setOwner(this.getDescriptor().getSecondaryReference(), this);
            this.adopt(value);
        }
        this.onSecondaryChanged(previous);
        if (secondaryListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) secondaryListeners.get(this);
            if (support != null) {
                support.fireValueChanged(new ChangeEvent(this, this.getDescriptor().getSecondaryReference()), value, previous);
            }
        }
        // Release comes after the hook and the listeners, so they still see the old secondary
        // value owned by this widget.
        if (previous != null && strong) {
            previous.setOwner((Owner3) null, (ChangeContext) null);
        }
    }

    protected void onSecondaryChanged(Port previous) {
        assert (Assertions.check(isValid()));
    }

    /**
     * Uses the secondaryListeners registry, which is separate from primaryListeners. A listener
     * added here hears only about secondary changes.
     */
    public void addSecondaryListener(ValueListener listener) {
        assert (Assertions.check(listener != null));
        assert (Assertions.check(isValid()));
        assert (Assertions.check(!isDisposed()));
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
     * Removing before any secondary listener exists trips the assertion when assertions are
     * enabled; otherwise nothing happens.
     */
    public void removeSecondaryListener(ValueListener listener) {
        assert (Assertions.check(listener != null));
        assert (Assertions.check(isValid()));
        assert (Assertions.check(secondaryListeners != null));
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

    public Port getTertiary() {
        assert (Assertions.check(isValid()));
        return this.tertiary;
    }

    public void setTertiary(ReferenceHolder value) {
        assert (Assertions.check(isValid()));
        assert (Assertions.check(value instanceof Port));
        assert (Assertions.check(isValid()));
        this.setTertiary((Port) value);
    }

    /**
     * Same steps as setPrimary for the tertiary slot. An equal value ends the call with no event.
     */
    protected void setTertiary(Port value) {
        Port previous;
        assert (value != null);
        assert (value instanceof Port);
        assert (isValid());
        boolean strong = this.getDescriptor().getTertiaryReference().getStrength() == ReferenceStrength.STRONG;
        if (value.equals(this.tertiary)) {
            return;
        }
        this.beforeChange(this.getDescriptor().getTertiaryReference(), this, value, false);
        previous = this.tertiary;
        this.tertiary = value;
        if (value != null && strong) {
            value.setOwner(this.getDescriptor().getTertiaryReference(), this);
            this.adopt(value);
        }
        this.onTertiaryChanged(previous);
        if (tertiaryListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) tertiaryListeners.get(this);
            if (support != null) {
                support.fireValueChanged(new ChangeEvent(this, this.getDescriptor().getTertiaryReference()), value, previous);
            }
        }
        if (previous != null && strong) {
            previous.setOwner((Owner3) null, (ChangeContext) null);
        }
    }

    /**
     * Called with the old tertiary value after the new one is stored and adopted, and before any
     * tertiary listener runs.
     */
    protected void onTertiaryChanged(Port previous) {
        assert (Assertions.check(isValid()));
    }

    /**
     * Creates the tertiary registry and this widget's entry on first use. dispose clears the entry
     * later.
     */
    public void addTertiaryListener(ValueListener listener) {
        assert (Assertions.check(listener != null));
        assert (Assertions.check(isValid()));
        assert (Assertions.check(!isDisposed()));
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

    public void removeTertiaryListener(ValueListener listener) {
        assert (Assertions.check(listener != null));
        assert (Assertions.check(isValid()));
        assert (Assertions.check(tertiaryListeners != null));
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

    public Port getQuaternary() {
        assert (Assertions.check(isValid()));
        return this.quaternary;
    }

    public void setQuaternary(ReferenceHolder value) {
        assert (Assertions.check(isValid()));
        assert (Assertions.check(value instanceof Port));
        assert (Assertions.check(isValid()));
        this.setQuaternary((Port) value);
    }

    /**
     * Quaternary version of the shared setter steps. Strength comes from getQuaternaryReference,
     * so each slot can be strong or weak on its own.
     */
    protected void setQuaternary(Port value) {
        Port previous;
        assert (value != null);
        assert (value instanceof Port);
        assert (isValid());
        boolean strong = this.getDescriptor().getQuaternaryReference().getStrength() == ReferenceStrength.STRONG;
        if (value.equals(this.quaternary)) {
            return;
        }
        this.beforeChange(this.getDescriptor().getQuaternaryReference(), this, value, false);
        previous = this.quaternary;
        this.quaternary = value;
        if (value != null && strong) {
            value.setOwner(this.getDescriptor().getQuaternaryReference(), this);
            this.adopt(value);
        }
        this.onQuaternaryChanged(previous);
        if (quaternaryListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) quaternaryListeners.get(this);
            if (support != null) {
                support.fireValueChanged(new ChangeEvent(this, this.getDescriptor().getQuaternaryReference()), value, previous);
            }
        }
        if (previous != null && strong) {
            previous.setOwner((Owner3) null, (ChangeContext) null);
        }
    }

    protected void onQuaternaryChanged(Port previous) {
        assert (Assertions.check(isValid()));
    }

    /**
     * The registry is static, so it keeps this widget reachable until the last listener is removed
     * or dispose runs.
     */
    public void addQuaternaryListener(ValueListener listener) {
        assert (Assertions.check(listener != null));
        assert (Assertions.check(isValid()));
        assert (Assertions.check(!isDisposed()));
        if (quaternaryListeners == null) {
            quaternaryListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) quaternaryListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            quaternaryListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeQuaternaryListener(ValueListener listener) {
        assert (Assertions.check(listener != null));
        assert (Assertions.check(isValid()));
        assert (Assertions.check(quaternaryListeners != null));
        if (quaternaryListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) quaternaryListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    quaternaryListeners.remove(this);
                }
            }
        }
    }

    public Port getQuinary() {
        assert (Assertions.check(isValid()));
        return this.quinary;
    }

    public void setQuinary(ReferenceHolder value) {
        assert (Assertions.check(isValid()));
        assert (Assertions.check(value instanceof Port));
        assert (Assertions.check(isValid()));
        this.setQuinary((Port) value);
    }

    /**
     * Quinary version of the setter steps. Listeners receive the new value, then the old one.
     */
    protected void setQuinary(Port value) {
        Port previous;
        assert (value != null);
        assert (value instanceof Port);
        assert (isValid());
        boolean strong = this.getDescriptor().getQuinaryReference().getStrength() == ReferenceStrength.STRONG;
        if (value.equals(this.quinary)) {
            return;
        }
        this.beforeChange(this.getDescriptor().getQuinaryReference(), this, value, false);
        previous = this.quinary;
        this.quinary = value;
        if (value != null && strong) {
            value.setOwner(this.getDescriptor().getQuinaryReference(), this);
            this.adopt(value);
        }
        this.onQuinaryChanged(previous);
        if (quinaryListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) quinaryListeners.get(this);
            if (support != null) {
                support.fireValueChanged(new ChangeEvent(this, this.getDescriptor().getQuinaryReference()), value, previous);
            }
        }
        if (previous != null && strong) {
            previous.setOwner((Owner3) null, (ChangeContext) null);
        }
    }

    protected void onQuinaryChanged(Port previous) {
        assert (Assertions.check(isValid()));
    }

    /**
     * Lazily builds the quinary registry and this widget's support object, then appends the
     * listener.
     */
    public void addQuinaryListener(ValueListener listener) {
        assert (Assertions.check(listener != null));
        assert (Assertions.check(isValid()));
        assert (Assertions.check(!isDisposed()));
        if (quinaryListeners == null) {
            quinaryListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) quinaryListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            quinaryListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeQuinaryListener(ValueListener listener) {
        assert (Assertions.check(listener != null));
        assert (Assertions.check(isValid()));
        assert (Assertions.check(quinaryListeners != null));
        if (quinaryListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) quinaryListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    quinaryListeners.remove(this);
                }
            }
        }
    }

    public Port getSenary() {
        assert (Assertions.check(isValid()));
        return this.senary;
    }

    public void setSenary(ReferenceHolder value) {
        assert (Assertions.check(isValid()));
        assert (Assertions.check(value instanceof Port));
        assert (Assertions.check(isValid()));
        this.setSenary((Port) value);
    }

    /**
     * Senary version of the setter steps. The ChangeEvent names this widget and the senary
     * reference, so a listener shared between slots can tell which one changed.
     */
    protected void setSenary(Port value) {
        Port previous;
        assert (value != null);
        assert (value instanceof Port);
        assert (isValid());
        boolean strong = this.getDescriptor().getSenaryReference().getStrength() == ReferenceStrength.STRONG;
        if (value.equals(this.senary)) {
            return;
        }
        this.beforeChange(this.getDescriptor().getSenaryReference(), this, value, false);
        previous = this.senary;
        this.senary = value;
        if (value != null && strong) {
            value.setOwner(this.getDescriptor().getSenaryReference(), this);
            this.adopt(value);
        }
        this.onSenaryChanged(previous);
        if (senaryListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) senaryListeners.get(this);
            if (support != null) {
                support.fireValueChanged(new ChangeEvent(this, this.getDescriptor().getSenaryReference()), value, previous);
            }
        }
        if (previous != null && strong) {
            previous.setOwner((Owner3) null, (ChangeContext) null);
        }
    }

    protected void onSenaryChanged(Port previous) {
        assert (Assertions.check(isValid()));
    }

    /**
     * Same lazy creation as the other add methods, on the senary registry.
     */
    public void addSenaryListener(ValueListener listener) {
        assert (Assertions.check(listener != null));
        assert (Assertions.check(isValid()));
        assert (Assertions.check(!isDisposed()));
        if (senaryListeners == null) {
            senaryListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) senaryListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            senaryListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeSenaryListener(ValueListener listener) {
        assert (Assertions.check(listener != null));
        assert (Assertions.check(isValid()));
        assert (Assertions.check(senaryListeners != null));
        if (senaryListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) senaryListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    senaryListeners.remove(this);
                }
            }
        }
    }

    public Port getSeptenary() {
        assert (Assertions.check(isValid()));
        return this.septenary;
    }

    public void setSeptenary(ReferenceHolder value) {
        assert (Assertions.check(isValid()));
        assert (Assertions.check(value instanceof Port));
        assert (Assertions.check(isValid()));
        this.setSeptenary((Port) value);
    }

    /**
     * Septenary version of the setter steps. Old ownership is cleared last, and only when the
     * reference is strong.
     */
    protected void setSeptenary(Port value) {
        Port previous;
        assert (value != null);
        assert (value instanceof Port);
        assert (isValid());
        boolean strong = this.getDescriptor().getSeptenaryReference().getStrength() == ReferenceStrength.STRONG;
        if (value.equals(this.septenary)) {
            return;
        }
        this.beforeChange(this.getDescriptor().getSeptenaryReference(), this, value, false);
        previous = this.septenary;
        this.septenary = value;
        if (value != null && strong) {
            value.setOwner(this.getDescriptor().getSeptenaryReference(), this);
            this.adopt(value);
        }
        this.onSeptenaryChanged(previous);
        if (septenaryListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) septenaryListeners.get(this);
            if (support != null) {
                support.fireValueChanged(new ChangeEvent(this, this.getDescriptor().getSeptenaryReference()), value, previous);
            }
        }
        if (previous != null && strong) {
            previous.setOwner((Owner3) null, (ChangeContext) null);
        }
    }

    protected void onSeptenaryChanged(Port previous) {
        assert (Assertions.check(isValid()));
    }

    /**
     * Adds to the septenary registry. After dispose this is blocked only by the assertion.
     */
    public void addSeptenaryListener(ValueListener listener) {
        assert (Assertions.check(listener != null));
        assert (Assertions.check(isValid()));
        assert (Assertions.check(!isDisposed()));
        if (septenaryListeners == null) {
            septenaryListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) septenaryListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            septenaryListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeSeptenaryListener(ValueListener listener) {
        assert (Assertions.check(listener != null));
        assert (Assertions.check(isValid()));
        assert (Assertions.check(septenaryListeners != null));
        if (septenaryListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) septenaryListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    septenaryListeners.remove(this);
                }
            }
        }
    }

    public Port getOctonary() {
        assert (Assertions.check(isValid()));
        return this.octonary;
    }

    public void setOctonary(ReferenceHolder value) {
        assert (Assertions.check(isValid()));
        assert (Assertions.check(value instanceof Port));
        assert (Assertions.check(isValid()));
        this.setOctonary((Port) value);
    }

    /**
     * Octonary version of the setter steps. A value equal to the current one returns before
     * beforeChange.
     */
    protected void setOctonary(Port value) {
        Port previous;
        assert (value != null);
        assert (value instanceof Port);
        assert (isValid());
        boolean strong = this.getDescriptor().getOctonaryReference().getStrength() == ReferenceStrength.STRONG;
        if (value.equals(this.octonary)) {
            return;
        }
        this.beforeChange(this.getDescriptor().getOctonaryReference(), this, value, false);
        previous = this.octonary;
        this.octonary = value;
        if (value != null && strong) {
            value.setOwner(this.getDescriptor().getOctonaryReference(), this);
            this.adopt(value);
        }
        this.onOctonaryChanged(previous);
        if (octonaryListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) octonaryListeners.get(this);
            if (support != null) {
                support.fireValueChanged(new ChangeEvent(this, this.getDescriptor().getOctonaryReference()), value, previous);
            }
        }
        if (previous != null && strong) {
            previous.setOwner((Owner3) null, (ChangeContext) null);
        }
    }

    protected void onOctonaryChanged(Port previous) {
        assert (Assertions.check(isValid()));
    }

    /**
     * Octonary listeners are stored in their own static map, keyed by this widget.
     */
    public void addOctonaryListener(ValueListener listener) {
        assert (Assertions.check(listener != null));
        assert (Assertions.check(isValid()));
        assert (Assertions.check(!isDisposed()));
        if (octonaryListeners == null) {
            octonaryListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) octonaryListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            octonaryListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeOctonaryListener(ValueListener listener) {
        assert (Assertions.check(listener != null));
        assert (Assertions.check(isValid()));
        assert (Assertions.check(octonaryListeners != null));
        if (octonaryListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) octonaryListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    octonaryListeners.remove(this);
                }
            }
        }
    }

    public Owner4 getNonary() {
        assert (Assertions.check(isValid()));
        return this.nonary;
    }

    /**
     * Takes an OwnerSetter and narrows it to Owner4, unlike the eight Port slots. With assertions
     * disabled a value of another type fails the cast.
     */
    public void setNonary(OwnerSetter value) {
        assert (Assertions.check(isValid()));
        assert (Assertions.check(value instanceof Owner4));
        assert (Assertions.check(isValid()));
        this.setNonary((Owner4) value);
    }

    /**
     * Same order as the Port setters, applied to an Owner4: beforeChange, store, setOwner and
     * adopt if strong, onNonaryChanged, listeners, then release.
     */
    protected void setNonary(Owner4 value) {
        Owner4 previous;
        assert (value != null);
        assert (value instanceof Owner4);
        assert (isValid());
        boolean strong = this.getDescriptor().getNonaryReference().getStrength() == ReferenceStrength.STRONG;
        if (value.equals(this.nonary)) {
            return;
        }
        this.beforeChange(this.getDescriptor().getNonaryReference(), this, value, false);
        previous = this.nonary;
        this.nonary = value;
        if (value != null && strong) {
            value.setOwner(this.getDescriptor().getNonaryReference(), this);
            this.adopt(value);
        }
        this.onNonaryChanged(previous);
        if (nonaryListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) nonaryListeners.get(this);
            if (support != null) {
                support.fireValueChanged(new ChangeEvent(this, this.getDescriptor().getNonaryReference()), value, previous);
            }
        }
        // The release passes an Owner3-typed null and a null context, as the Port setters do, so
        // the old Owner4 is left with no owner.
        if (previous != null && strong) {
            previous.setOwner((Owner3) null, (ChangeContext) null);
        }
    }

    protected void onNonaryChanged(Owner4 previous) {
        assert (Assertions.check(isValid()));
    }

    /**
     * Adds to the ninth and last registry. dispose removes this widget's entry along with the
     * other eight.
     */
    public void addNonaryListener(ValueListener listener) {
        assert (Assertions.check(listener != null));
        assert (Assertions.check(isValid()));
        assert (Assertions.check(!isDisposed()));
        if (nonaryListeners == null) {
            nonaryListeners = new HashMap();
        }
        ValueChangeSupport support = (ValueChangeSupport) nonaryListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            nonaryListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeNonaryListener(ValueListener listener) {
        assert (Assertions.check(listener != null));
        assert (Assertions.check(isValid()));
        assert (Assertions.check(nonaryListeners != null));
        if (nonaryListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) nonaryListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    nonaryListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the same copy as duplicate, typed as ChangeContext.
     */
    @Override
    public ChangeContext duplicateAsContext() {
        return this.duplicate();
    }

    @Override
    public Context3 getDescriptorAsContext() {
        return this.getDescriptor();
    }

    @Override
    public Copy duplicateAsCopy() {
        return this.duplicate();
    }

    @Override
    public Binding3 getDescriptorAsBinding() {
        return this.getDescriptor();
    }

    /**
     * Routes cloning through duplicate and does not call super.clone, so it returns a
     * DescriptorFactory copy and never throws CloneNotSupportedException.
     */
    @Override
    public Object clone() {
        return this.duplicate();
    }
}
