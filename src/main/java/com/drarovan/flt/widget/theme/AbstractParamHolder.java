/*
 * Keeps twenty object references and one int, polyphony, for a parameter holder and routes each
 * change through one sequence. A public setter asserts the argument's concrete type and forwards
 * to a protected setter, which skips equal values, records the change against the slot's
 * descriptor from the shared Context, assigns, adopts the new value under STRONG strength, calls
 * an on...Changed hook, notifies listeners and then disowns the old value. Listeners sit in static
 * maps, one per slot, keyed by holder. init fills all references without that bookkeeping; dispose
 * drops the holder from every map.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.BaseObject;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.IntEvent;

import unnamed.ValueListener;
import unnamed.ParamHolder;
import unnamed.ReferenceStrength;
import unnamed.Binding3;
import unnamed.Owner3;
import unnamed.Context3;
import unnamed.Port;
import unnamed.Owner4;
import unnamed.ParameterValue;
import unnamed.BoundObject;
import unnamed.Zone;
import unnamed.ModulatorHolder;
import unnamed.Modulator;
import unnamed.LfoSource;
import unnamed.ValueSource3;
import unnamed.OwnerSetter;
import unnamed.ReferenceHolder;
import unnamed.ObjectRef;
import unnamed.ZoneHolder;
import unnamed.TargetHolder;
import unnamed.ModulatorHolderRef;
import unnamed.LfoSourceRef;
import unnamed.ValueChangeSupport;

/**
 * Base class for params holder
 */
public abstract class AbstractParamHolder extends BaseObject implements ParamHolder {


    /**
     * Static, so one map serves every holder: each key is a holder and its value is the
     * ValueChangeSupport for that holder's primaryClip listeners. The map stays null until the
     * first addPrimaryClipListener on any instance, which is why every reader checks for null
     * before using it.
     */
    private static HashMap primaryClipListeners;
    /**
     * Filled by init and afterwards replaced only through setPrimaryClip; while the primaryClip
     * descriptor's strength is STRONG, the value held here has this holder as its owner.
     */
    protected ParameterValue primaryClip;

    /**
     * Same lazily created registry as primaryClipListeners, for primaryTarget; a holder's entry
     * exists only between its first added listener and either the removal of its last one or
     * dispose.
     */
    private static HashMap primaryTargetListeners;
    protected Port primaryTarget;

    private static HashMap secondaryClipListeners;
    protected ParameterValue secondaryClip;

    private static HashMap secondaryTargetListeners;
    protected Port secondaryTarget;

    /**
     * Transport listeners share this one map across all holders, so a holder's listeners are found
     * only by looking it up with the holder itself as key.
     */
    private static HashMap transportListeners;
    protected Modulator transport;

    /**
     * Registry for the one int-valued slot; its notifications carry an IntEvent from createView
     * instead of a ChangeEvent.
     */
    private static HashMap polyphonyListeners;
    /**
     * Starts at 40 and is not passed to init, so every holder reports 40 until setPolyphony
     * changes it, and the first polyphony notification carries 40 as its old value.
     */
    protected int polyphony = 40;

    private static HashMap gainParamListeners;
    protected Zone gainParam;

    private static HashMap panParamListeners;
    protected Zone panParam;

    private static HashMap pitchParamListeners;
    protected Zone pitchParam;

    private static HashMap filterParamListeners;
    protected Zone filterParam;

    private static HashMap attackParamListeners;
    protected Zone attackParam;

    private static HashMap lfoSourceListeners;
    protected LfoSource lfoSource;

    private static HashMap decayParamListeners;
    protected Zone decayParam;

    private static HashMap sustainParamListeners;
    protected Zone sustainParam;

    /**
     * Registry for modulator listeners; like the other twenty maps it is created on first use and
     * cleaned per holder by removeModulatorListener and dispose.
     */
    private static HashMap modulatorListeners;
    protected ModulatorHolder modulator;

    private static HashMap envelopeAListeners;
    protected Owner4 envelopeA;

    private static HashMap envelopeBListeners;
    protected Owner4 envelopeB;

    private static HashMap routingAListeners;
    protected BoundObject routingA;

    private static HashMap routingBListeners;
    protected BoundObject routingB;

    private static HashMap releaseParamListeners;
    protected Zone releaseParam;

    /**
     * Last of the twenty-one static listener maps; dispose removes the holder from each of them in
     * declaration order.
     */
    private static HashMap levelParamListeners;
    /**
     * Like every reference field, null from construction until init assigns it.
     */
    protected Zone levelParam;

    /**
     * Leaves every reference field null, so getters return null until a subclass calls init;
     * polyphony already holds 40 at this point.
     */
    protected AbstractParamHolder() {
    }

    /**
     * Assigns all twenty references directly, with no recordReferenceChange, no setOwner or
     * adoptChild, no hooks and no listener events, so the initial values are neither recorded as
     * changes nor owned through this holder. Each null check runs only when assertions are
     * enabled, because every check is wrapped in an assert statement; with them off a null is
     * stored as given. Declared final, so subclasses cannot replace this assignment step.
     */
    protected final void init(ParameterValue primaryClip, Port primaryTarget, ParameterValue secondaryClip, Port secondaryTarget, Modulator transport, Zone gainParam, Zone panParam, Zone pitchParam, Zone filterParam, Zone attackParam, LfoSource lfoSource, Zone decayParam, Zone sustainParam, ModulatorHolder modulator, Owner4 envelopeA, Owner4 envelopeB, BoundObject routingA, BoundObject routingB, Zone releaseParam, Zone levelParam) {
        assert Assertions2.check(primaryClip != null);
        this.primaryClip = primaryClip;

        assert Assertions2.check(primaryTarget != null);
        this.primaryTarget = primaryTarget;

        assert Assertions2.check(secondaryClip != null);
        this.secondaryClip = secondaryClip;

        assert Assertions2.check(secondaryTarget != null);
        this.secondaryTarget = secondaryTarget;

        assert Assertions2.check(transport != null);
        this.transport = transport;

        assert Assertions2.check(gainParam != null);
        this.gainParam = gainParam;

        assert Assertions2.check(panParam != null);
        this.panParam = panParam;

        assert Assertions2.check(pitchParam != null);
        this.pitchParam = pitchParam;

        assert Assertions2.check(filterParam != null);
        this.filterParam = filterParam;

        assert Assertions2.check(attackParam != null);
        this.attackParam = attackParam;

        assert Assertions2.check(lfoSource != null);
        this.lfoSource = lfoSource;

        assert Assertions2.check(decayParam != null);
        this.decayParam = decayParam;

        assert Assertions2.check(sustainParam != null);
        this.sustainParam = sustainParam;

        assert Assertions2.check(modulator != null);
        this.modulator = modulator;

        assert Assertions2.check(envelopeA != null);
        this.envelopeA = envelopeA;

        assert Assertions2.check(envelopeB != null);
        this.envelopeB = envelopeB;

        assert Assertions2.check(routingA != null);
        this.routingA = routingA;

        assert Assertions2.check(routingB != null);
        this.routingB = routingB;

        assert Assertions2.check(releaseParam != null);
        this.releaseParam = releaseParam;

        assert Assertions2.check(levelParam != null);
        this.levelParam = levelParam;
    }

    @Override
    public void dispose() {
        // A second dispose fails here when assertions are on; with them off the removals below
        // simply find no entries, since HashMap.remove of an absent key does nothing.
        assert Assertions2.check(!isDisposed());

        // The static maps hold holders as keys, so without these removals each map would keep the
        // disposed holder and its listeners reachable for as long as the class stays loaded. The
        // null checks cover slots for which no holder ever registered a listener.
        if (primaryClipListeners != null) primaryClipListeners.remove(this);
        if (primaryTargetListeners != null) primaryTargetListeners.remove(this);
        if (secondaryClipListeners != null) secondaryClipListeners.remove(this);
        if (secondaryTargetListeners != null) secondaryTargetListeners.remove(this);
        if (transportListeners != null) transportListeners.remove(this);
        if (polyphonyListeners != null) polyphonyListeners.remove(this);
        if (gainParamListeners != null) gainParamListeners.remove(this);
        if (panParamListeners != null) panParamListeners.remove(this);
        if (pitchParamListeners != null) pitchParamListeners.remove(this);
        if (filterParamListeners != null) filterParamListeners.remove(this);
        if (attackParamListeners != null) attackParamListeners.remove(this);
        if (lfoSourceListeners != null) lfoSourceListeners.remove(this);
        if (decayParamListeners != null) decayParamListeners.remove(this);
        if (sustainParamListeners != null) sustainParamListeners.remove(this);
        if (modulatorListeners != null) modulatorListeners.remove(this);
        if (envelopeAListeners != null) envelopeAListeners.remove(this);
        if (envelopeBListeners != null) envelopeBListeners.remove(this);
        if (routingAListeners != null) routingAListeners.remove(this);
        if (routingBListeners != null) routingBListeners.remove(this);
        if (releaseParamListeners != null) releaseParamListeners.remove(this);
        if (levelParamListeners != null) levelParamListeners.remove(this);

        // Base-class disposal runs only after this holder has been removed from all twenty-one
        // listener maps.
        super.dispose();
    }

    /**
     * Passes this holder to a new DescriptorFactory and casts the result back. Both casts need the
     * runtime class to implement ParamHolderCopy; otherwise a ClassCastException is thrown before
     * any copying starts. copyChangeContext, copyBaseObject and clone all end up here.
     */
    public ParamHolderCopy copy() {
        return (ParamHolderCopy) (new DescriptorFactory()).copy((ParamHolderCopy) this);
    }

    /**
     * Every holder returns the same Context.INSTANCE, whose per-slot descriptors supply the
     * reference strength, the key passed to recordReferenceChange and the field named in each
     * ChangeEvent.
     */
    public Context getContext() {
        return Context.INSTANCE;
    }

    public ParameterValue getPrimaryClip() {
        // Each getter asserts isAccessAllowed, so with assertions on a read outside the permitted
        // access state fails at once instead of returning the field.
        assert Assertions2.check(isAccessAllowed());
        return primaryClip;
    }

    /**
     * Public entry typed by the ValueSource3 interface: it checks, under assertions, that the
     * argument really is a ParameterValue and forwards. Any other ValueSource3 implementation
     * fails that assert when enabled, or the cast with ClassCastException when not.
     */
    public void setPrimaryClip(ValueSource3 source) {
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(source instanceof ParameterValue);
        assert Assertions2.check(isAccessAllowed());
        setPrimaryClip((ParameterValue) source);
    }

    /**
     * The reference setter that every other reference setter in this class mirrors step for step.
     * Example under STRONG strength: replacing clip A with clip B records B, stores B, makes this
     * holder B's owner, calls onPrimaryClipChanged(A), fires (B, A) to listeners, and only then
     * clears A's owner. Passing a value equal to A does nothing at all.
     */
    protected void setPrimaryClip(ParameterValue primaryClip) {
        assert primaryClip != null;
        assert primaryClip instanceof ParameterValue;
        assert isAccessAllowed();

        // Read once before the comparison, so adopting the new value and releasing the old one
        // both follow the same strength setting.
        boolean strongReference = getContext().primaryClipField().getReferenceStrength() == ReferenceStrength.STRONG;

        // equals is called on the new value, so a null argument throws NullPointerException here
        // when assertions are off. Because equality rather than identity decides, an equal but
        // distinct object leaves the current instance in place and fires no event.
        if (!primaryClip.equals(this.primaryClip)) {

            // Recorded before the field is assigned, passing the slot's descriptor, this holder
            // and the incoming value.
            recordReferenceChange(getContext().primaryClipField(), this, primaryClip, false);

            // The previous value is kept for the hook, the listener event and the final disowning
            // step.
            ParameterValue oldClip = this.primaryClip;
            this.primaryClip = primaryClip;

            // Under STRONG strength the new value receives its owner and slot descriptor and
            // becomes a child of this holder before any hook or listener runs, so they all see it
            // already attached.
            if (primaryClip != null && strongReference) {
                primaryClip.setOwner(getContext().primaryClipField(), this);
                adoptChild(primaryClip);
            }

            // Runs with the field already holding the new value and gets the previous one as
            // argument; it runs before listeners, so state a subclass sets here is visible to
            // them.
            onPrimaryClipChanged(oldClip);

            // Only holders with at least one primaryClip listener have an entry; the event names
            // this holder and the primaryClip descriptor, followed by the new value and then the
            // old.
            if (primaryClipListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) primaryClipListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().primaryClipField()), primaryClip, oldClip);
                }
            }

            // Disowned last, after listeners returned, so they can still inspect the old value
            // while it is attached. Under any strength other than STRONG this holder never took
            // ownership and leaves the old value untouched.
            if (oldClip != null && strongReference) {
                oldClip.setOwner((Owner3) null, (ChangeContext) null);
            }
        }

    }

    /**
     * Empty by default; a subclass overrides it to react to primaryClip changes. It is reached
     * only from the setter, so the value assigned by init never passes through it.
     */
    protected void onPrimaryClipChanged(ParameterValue oldValue) {
        assert Assertions2.check(isAccessAllowed());
    }

    /**
     * Creates the shared map on the first add by any holder, then this holder's ValueChangeSupport
     * on its first primaryClip listener; later adds reuse that support.
     */
    public void addPrimaryClipListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(!isDisposed());

        if (primaryClipListeners == null) {
            primaryClipListeners = new HashMap();
        }

        ValueChangeSupport support = (ValueChangeSupport) primaryClipListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            primaryClipListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * With assertions off, removing from a holder that never registered is harmless: a missing map
     * or entry means nothing to do. When the count reaches zero the entry is dropped, so the map
     * stops holding this holder as a key and a later add starts a fresh ValueChangeSupport.
     */
    public void removePrimaryClipListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(primaryClipListeners != null);

        if (primaryClipListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) primaryClipListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    primaryClipListeners.remove(this);
                }
            }
        }
    }

    public Port getPrimaryTarget() {
        assert Assertions2.check(isAccessAllowed());
        return primaryTarget;
    }

    /**
     * Accepts any ReferenceHolder but requires a Port, checked by the assert when enabled and by
     * the cast otherwise.
     */
    public void setPrimaryTarget(ReferenceHolder source) {
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(source instanceof Port);
        assert Assertions2.check(isAccessAllowed());
        setPrimaryTarget((Port) source);
    }

    /**
     * Port slot using the primaryClip sequence, with primaryTargetField for every descriptor
     * lookup, so strength, recorded change and event field all belong to this slot alone.
     */
    protected void setPrimaryTarget(Port primaryTarget) {
        assert primaryTarget != null;
        assert primaryTarget instanceof Port;
        assert isAccessAllowed();

        boolean strongReference = getContext().primaryTargetField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!primaryTarget.equals(this.primaryTarget)) {

            recordReferenceChange(getContext().primaryTargetField(), this, primaryTarget, false);

            Port oldValue = this.primaryTarget;
            this.primaryTarget = primaryTarget;

            // Both setOwner and adoptChild run only for STRONG strength; otherwise the Port keeps
            // whatever owner it already had.
            if (primaryTarget != null && strongReference) {
                primaryTarget.setOwner(getContext().primaryTargetField(), this);
                adoptChild(primaryTarget);
            }

            // Receives the Port that was replaced; the field already holds the new one when this
            // runs.
            onPrimaryTargetChanged(oldValue);

            if (primaryTargetListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) primaryTargetListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().primaryTargetField()), primaryTarget, oldValue);
                }
            }

            // Clearing passes null for both owner and context, undoing the setOwner call made when
            // this Port was adopted.
            if (oldValue != null && strongReference) {
                oldValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }

    }

    protected void onPrimaryTargetChanged(Port oldValue) {
        assert Assertions2.check(isAccessAllowed());
    }

    /**
     * Lazily creates the primaryTarget map and this holder's entry; the disposed-state assert
     * guards only when assertions are enabled.
     */
    public void addPrimaryTargetListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(!isDisposed());

        if (primaryTargetListeners == null) {
            primaryTargetListeners = new HashMap();
        }

        ValueChangeSupport support = (ValueChangeSupport) primaryTargetListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            primaryTargetListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * Drops this holder's entry once its last primaryTarget listener is gone, leaving other
     * holders' entries in the shared map untouched.
     */
    public void removePrimaryTargetListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(primaryTargetListeners != null);

        if (primaryTargetListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) primaryTargetListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    primaryTargetListeners.remove(this);
                }
            }
        }
    }

    public ParameterValue getSecondaryClip() {
        assert Assertions2.check(isAccessAllowed());
        return secondaryClip;
    }

    /**
     * Same narrowing as setPrimaryClip, but for the secondary slot with its own descriptor and
     * listener map.
     */
    public void setSecondaryClip(ValueSource3 source) {
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(source instanceof ParameterValue);
        assert Assertions2.check(isAccessAllowed());
        setSecondaryClip((ParameterValue) source);
    }

    /**
     * Independent of setPrimaryClip: separate field, descriptor and listener map, so a primaryClip
     * listener never hears about changes here, even when both slots are set to equal values.
     */
    protected void setSecondaryClip(ParameterValue secondaryClip) {
        assert secondaryClip != null;
        assert secondaryClip instanceof ParameterValue;
        assert isAccessAllowed();

        boolean strongReference = getContext().secondaryClipField().getReferenceStrength() == ReferenceStrength.STRONG;

        // Compares against the current secondary value only; the primary slot plays no part in
        // this test.
        if (!secondaryClip.equals(this.secondaryClip)) {

            recordReferenceChange(getContext().secondaryClipField(), this, secondaryClip, false);

            ParameterValue oldClip = this.secondaryClip;
            this.secondaryClip = secondaryClip;

            if (secondaryClip != null && strongReference) {
                secondaryClip.setOwner(getContext().secondaryClipField(), this);
                adoptChild(secondaryClip);
            }

            onSecondaryClipChanged(oldClip);

            if (secondaryClipListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) secondaryClipListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().secondaryClipField()), secondaryClip, oldClip);
                }
            }

            // The replaced secondary clip loses its owner after secondaryClip listeners have run.
            if (oldClip != null && strongReference) {
                oldClip.setOwner((Owner3) null, (ChangeContext) null);
            }
        }

    }

    /**
     * Called only for real changes of the secondary clip, never for equal replacements or init.
     */
    protected void onSecondaryClipChanged(ParameterValue oldValue) {
        assert Assertions2.check(isAccessAllowed());
    }

    /**
     * Adds to the secondary-clip registry; listeners here are separate from those on primaryClip.
     */
    public void addSecondaryClipListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(!isDisposed());

        if (secondaryClipListeners == null) {
            secondaryClipListeners = new HashMap();
        }

        ValueChangeSupport support = (ValueChangeSupport) secondaryClipListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            secondaryClipListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * Removing a listener that was never added leaves the count unchanged, so the entry survives
     * while other listeners remain.
     */
    public void removeSecondaryClipListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(secondaryClipListeners != null);

        if (secondaryClipListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) secondaryClipListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    secondaryClipListeners.remove(this);
                }
            }
        }
    }

    public Port getSecondaryTarget() {
        assert Assertions2.check(isAccessAllowed());
        return secondaryTarget;
    }

    /**
     * Narrows a ReferenceHolder to Port for the secondary target slot.
     */
    public void setSecondaryTarget(ReferenceHolder source) {
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(source instanceof Port);
        assert Assertions2.check(isAccessAllowed());
        setSecondaryTarget((Port) source);
    }

    /**
     * Port slot with its own descriptor, secondaryTargetField; the sequence matches
     * setPrimaryTarget, but strength is looked up separately, so the two Port slots can differ in
     * whether they take ownership.
     */
    protected void setSecondaryTarget(Port secondaryTarget) {
        assert secondaryTarget != null;
        assert secondaryTarget instanceof Port;
        assert isAccessAllowed();

        boolean strongReference = getContext().secondaryTargetField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!secondaryTarget.equals(this.secondaryTarget)) {

            recordReferenceChange(getContext().secondaryTargetField(), this, secondaryTarget, false);

            Port oldValue = this.secondaryTarget;
            this.secondaryTarget = secondaryTarget;

            if (secondaryTarget != null && strongReference) {
                secondaryTarget.setOwner(getContext().secondaryTargetField(), this);
                adoptChild(secondaryTarget);
            }

            // Hook for the secondary target; it gets the old Port while the field already holds
            // the new one.
            onSecondaryTargetChanged(oldValue);

            if (secondaryTargetListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) secondaryTargetListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().secondaryTargetField()), secondaryTarget, oldValue);
                }
            }

            if (oldValue != null && strongReference) {
                oldValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }

    }

    protected void onSecondaryTargetChanged(Port oldValue) {
        assert Assertions2.check(isAccessAllowed());
    }

    /**
     * Creates the secondary-target map and this holder's support on first use.
     */
    public void addSecondaryTargetListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(!isDisposed());

        if (secondaryTargetListeners == null) {
            secondaryTargetListeners = new HashMap();
        }

        ValueChangeSupport support = (ValueChangeSupport) secondaryTargetListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            secondaryTargetListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * Cleans up this holder's secondary-target entry when it becomes empty.
     */
    public void removeSecondaryTargetListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(secondaryTargetListeners != null);

        if (secondaryTargetListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) secondaryTargetListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    secondaryTargetListeners.remove(this);
                }
            }
        }
    }

    public Modulator getTransport() {
        assert Assertions2.check(isAccessAllowed());
        return transport;
    }

    /**
     * Accepts a TargetHolder and requires a Modulator; the assert repeats isAccessAllowed before
     * and after the type check.
     */
    public void setTransport(TargetHolder target) {
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(target instanceof Modulator);
        assert Assertions2.check(isAccessAllowed());
        setTransport((Modulator) target);
    }

    /**
     * Modulator slot following the shared reference sequence under transportField. Example:
     * swapping modulator M1 for M2 under STRONG strength makes M2 a child of this holder, runs
     * onTransportChanged(M1), fires (M2, M1), then clears M1's owner.
     */
    protected void setTransport(Modulator transport) {
        assert transport != null;
        assert transport instanceof Modulator;
        assert isAccessAllowed();

        boolean strongReference = getContext().transportField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!transport.equals(this.transport)) {

            recordReferenceChange(getContext().transportField(), this, transport, false);

            Modulator oldValue = this.transport;
            this.transport = transport;

            if (transport != null && strongReference) {
                transport.setOwner(getContext().transportField(), this);
                adoptChild(transport);
            }

            // Subclass reaction point for a new transport.
            onTransportChanged(oldValue);

            if (transportListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) transportListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().transportField()), transport, oldValue);
                }
            }

            // The previous transport is detached only when this holder had taken ownership of it.
            if (oldValue != null && strongReference) {
                oldValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }

    }

    protected void onTransportChanged(Modulator oldValue) {
        assert Assertions2.check(isAccessAllowed());
    }

    /**
     * First transport listener on any holder creates the shared map.
     */
    public void addTransportListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(!isDisposed());

        if (transportListeners == null) {
            transportListeners = new HashMap();
        }

        ValueChangeSupport support = (ValueChangeSupport) transportListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            transportListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * The transport entry is removed when empty, so the map holds no stale reference to this
     * holder.
     */
    public void removeTransportListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(transportListeners != null);

        if (transportListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) transportListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    transportListeners.remove(this);
                }
            }
        }
    }

    /**
     * Builds a fresh IntEvent naming this holder and the polyphony descriptor; setPolyphony2 uses
     * one of these for each notification, so no event object is shared between changes.
     */
    public IntEvent createView() {
        assert Assertions2.check(isAccessAllowed());
        return new IntEvent(this, getContext().polyphonyField());
    }

    /**
     * Returns 40 until the first accepted setPolyphony call.
     */
    public int getPolyphony() {
        assert Assertions2.check(isAccessAllowed());
        return polyphony;
    }

    public void setPolyphony(int polyphony) {
        assert isAccessAllowed();
        // Clamping an int to [Integer.MIN_VALUE, Integer.MAX_VALUE] returns it unchanged, e.g. 64
        // stays 64 and Integer.MIN_VALUE stays Integer.MIN_VALUE, so every int reaches
        // setPolyphony2 as given and its range asserts hold.
        setPolyphony2(Math.min(Math.max(polyphony, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * Int counterpart of the reference setters: compares with !=, records through recordIntChange,
     * and has no ownership step. Example: with the default 40, setPolyphony(40) does nothing,
     * while setPolyphony(16) records 16, calls onPolyphonyChanged(40) and fires (16, 40) to
     * listeners.
     */
    protected void setPolyphony2(int polyphony) {
        assert Assertions2.check(polyphony >= Integer.MIN_VALUE);
        assert Assertions2.check(polyphony <= Integer.MAX_VALUE);
        assert Assertions2.check(isAccessAllowed());

        if (polyphony != this.polyphony) {

            // Recorded before assignment, mirroring the order the reference setters use with
            // recordReferenceChange.
            recordIntChange(getContext().polyphonyField(), this, polyphony);

            int oldValue = this.polyphony;
            this.polyphony = polyphony;

            onPolyphonyChanged(oldValue);

            if (polyphonyListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) polyphonyListeners.get(this);
                if (listeners != null) {
                    // Unlike the reference setters, the event comes from createView rather than a
                    // ChangeEvent, and the values passed are plain ints.
                    listeners.fireValueChanged(createView(), polyphony, oldValue);
                }
            }
        }

    }

    /**
     * Receives the previous polyphony count; the field already holds the new count.
     */
    protected void onPolyphonyChanged(int oldValue) {
        assert Assertions2.check(isAccessAllowed());
    }

    /**
     * Adds a polyphony listener, creating the map and this holder's support on first use.
     */
    public void addPolyphonyListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(!isDisposed());

        if (polyphonyListeners == null) {
            polyphonyListeners = new HashMap();
        }

        ValueChangeSupport support = (ValueChangeSupport) polyphonyListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            polyphonyListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * Same cleanup as the reference slots: the entry goes away once its listener count reaches
     * zero.
     */
    public void removePolyphonyListener(ValueListener listener) {
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(polyphonyListeners != null);

        if (polyphonyListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) polyphonyListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    polyphonyListeners.remove(this);
                }
            }
        }
    }

    public Zone getGainParam() {
        assert Assertions2.check(isAccessAllowed());
        return gainParam;
    }

    /**
     * One of nine Zone slots (gain, pan, pitch, filter, attack, decay, sustain, release, level)
     * that accept a ZoneHolder and require a Zone. Each has its own descriptor and listener map,
     * so putting the same Zone in two slots raises events only for the slot being set.
     */
    public void setGainParam(ZoneHolder target) {
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(target instanceof Zone);
        assert Assertions2.check(isAccessAllowed());
        setGainParam((Zone) target);
    }

    /**
     * Zone setter on gainParamField, following the shared reference sequence; equal Zones are
     * ignored, so no change is recorded for them.
     */
    protected void setGainParam(Zone gainParam) {
        assert gainParam != null;
        assert gainParam instanceof Zone;
        assert isAccessAllowed();

        boolean strongReference = getContext().gainParamField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!gainParam.equals(this.gainParam)) {

            recordReferenceChange(getContext().gainParamField(), this, gainParam, false);

            Zone oldValue = this.gainParam;
            this.gainParam = gainParam;

            if (gainParam != null && strongReference) {
                gainParam.setOwner(getContext().gainParamField(), this);
                adoptChild(gainParam);
            }

            // Gain hook; it runs before gain listeners and after the new Zone has been adopted.
            onGainParamChanged(oldValue);

            if (gainParamListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) gainParamListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().gainParamField()), gainParam, oldValue);
                }
            }

            // Under STRONG strength the replaced gain Zone is released here, after listeners have
            // seen it.
            if (oldValue != null && strongReference) {
                oldValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }

    }

    protected void onGainParamChanged(Zone oldValue) {
        assert Assertions2.check(isAccessAllowed());
    }

    /**
     * Registers a gain listener against this holder only; other holders' gain listeners stay in
     * their own entries.
     */
    public void addGainParamListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(!isDisposed());

        if (gainParamListeners == null) {
            gainParamListeners = new HashMap();
        }

        ValueChangeSupport support = (ValueChangeSupport) gainParamListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            gainParamListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * Removes a gain listener and drops the entry when none remain.
     */
    public void removeGainParamListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(gainParamListeners != null);

        if (gainParamListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) gainParamListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    gainParamListeners.remove(this);
                }
            }
        }
    }

    public Zone getPanParam() {
        assert Assertions2.check(isAccessAllowed());
        return panParam;
    }

    /**
     * Narrows a ZoneHolder to Zone for the pan slot.
     */
    public void setPanParam(ZoneHolder target) {
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(target instanceof Zone);
        assert Assertions2.check(isAccessAllowed());
        setPanParam((Zone) target);
    }

    /**
     * Pan slot on panParamField; apart from the descriptor and listener map it behaves as
     * setGainParam.
     */
    protected void setPanParam(Zone panParam) {
        assert panParam != null;
        assert panParam instanceof Zone;
        assert isAccessAllowed();

        boolean strongReference = getContext().panParamField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!panParam.equals(this.panParam)) {

            recordReferenceChange(getContext().panParamField(), this, panParam, false);

            Zone oldValue = this.panParam;
            this.panParam = panParam;

            if (panParam != null && strongReference) {
                panParam.setOwner(getContext().panParamField(), this);
                adoptChild(panParam);
            }

            // Pan hook, called only when the new Zone is not equal to the old.
            onPanParamChanged(oldValue);

            if (panParamListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) panParamListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().panParamField()), panParam, oldValue);
                }
            }

            if (oldValue != null && strongReference) {
                oldValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }

    }

    protected void onPanParamChanged(Zone oldValue) {
        assert Assertions2.check(isAccessAllowed());
    }

    /**
     * Pan listener registration, lazily creating both the map and this holder's entry.
     */
    public void addPanParamListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(!isDisposed());

        if (panParamListeners == null) {
            panParamListeners = new HashMap();
        }

        ValueChangeSupport support = (ValueChangeSupport) panParamListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            panParamListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * Pan listener removal; harmless when no pan listener was ever added and assertions are off.
     */
    public void removePanParamListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(panParamListeners != null);

        if (panParamListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) panParamListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    panParamListeners.remove(this);
                }
            }
        }
    }

    public Zone getPitchParam() {
        assert Assertions2.check(isAccessAllowed());
        return pitchParam;
    }

    /**
     * Narrows a ZoneHolder to Zone for the pitch slot.
     */
    public void setPitchParam(ZoneHolder target) {
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(target instanceof Zone);
        assert Assertions2.check(isAccessAllowed());
        setPitchParam((Zone) target);
    }

    /**
     * Pitch slot on pitchParamField, with strength looked up per call, so a change to that
     * descriptor takes effect on the next set.
     */
    protected void setPitchParam(Zone pitchParam) {
        assert pitchParam != null;
        assert pitchParam instanceof Zone;
        assert isAccessAllowed();

        boolean strongReference = getContext().pitchParamField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!pitchParam.equals(this.pitchParam)) {

            recordReferenceChange(getContext().pitchParamField(), this, pitchParam, false);

            Zone oldValue = this.pitchParam;
            this.pitchParam = pitchParam;

            if (pitchParam != null && strongReference) {
                pitchParam.setOwner(getContext().pitchParamField(), this);
                adoptChild(pitchParam);
            }

            // Pitch hook, receiving the replaced Zone.
            onPitchParamChanged(oldValue);

            if (pitchParamListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) pitchParamListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().pitchParamField()), pitchParam, oldValue);
                }
            }

            if (oldValue != null && strongReference) {
                oldValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }

    }

    protected void onPitchParamChanged(Zone oldValue) {
        assert Assertions2.check(isAccessAllowed());
    }

    /**
     * Pitch listener registration.
     */
    public void addPitchParamListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(!isDisposed());

        if (pitchParamListeners == null) {
            pitchParamListeners = new HashMap();
        }

        ValueChangeSupport support = (ValueChangeSupport) pitchParamListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            pitchParamListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * Pitch listener removal with empty-entry cleanup.
     */
    public void removePitchParamListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(pitchParamListeners != null);

        if (pitchParamListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) pitchParamListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    pitchParamListeners.remove(this);
                }
            }
        }
    }

    public Zone getFilterParam() {
        assert Assertions2.check(isAccessAllowed());
        return filterParam;
    }

    /**
     * Narrows a ZoneHolder to Zone for the filter slot.
     */
    public void setFilterParam(ZoneHolder target) {
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(target instanceof Zone);
        assert Assertions2.check(isAccessAllowed());
        setFilterParam((Zone) target);
    }

    /**
     * Filter slot on filterParamField, using the shared order of record, assign, adopt, hook,
     * notify, release.
     */
    protected void setFilterParam(Zone filterParam) {
        assert filterParam != null;
        assert filterParam instanceof Zone;
        assert isAccessAllowed();

        boolean strongReference = getContext().filterParamField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!filterParam.equals(this.filterParam)) {

            recordReferenceChange(getContext().filterParamField(), this, filterParam, false);

            Zone oldValue = this.filterParam;
            this.filterParam = filterParam;

            if (filterParam != null && strongReference) {
                filterParam.setOwner(getContext().filterParamField(), this);
                adoptChild(filterParam);
            }

            // Filter hook, run before filter listeners.
            onFilterParamChanged(oldValue);

            if (filterParamListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) filterParamListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().filterParamField()), filterParam, oldValue);
                }
            }

            if (oldValue != null && strongReference) {
                oldValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }

    }

    protected void onFilterParamChanged(Zone oldValue) {
        assert Assertions2.check(isAccessAllowed());
    }

    /**
     * Filter listener registration.
     */
    public void addFilterParamListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(!isDisposed());

        if (filterParamListeners == null) {
            filterParamListeners = new HashMap();
        }

        ValueChangeSupport support = (ValueChangeSupport) filterParamListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            filterParamListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * Filter listener removal with empty-entry cleanup.
     */
    public void removeFilterParamListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(filterParamListeners != null);

        if (filterParamListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) filterParamListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    filterParamListeners.remove(this);
                }
            }
        }
    }

    public Zone getAttackParam() {
        assert Assertions2.check(isAccessAllowed());
        return attackParam;
    }

    /**
     * Narrows a ZoneHolder to Zone for the attack slot.
     */
    public void setAttackParam(ZoneHolder target) {
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(target instanceof Zone);
        assert Assertions2.check(isAccessAllowed());
        setAttackParam((Zone) target);
    }

    /**
     * Attack slot on attackParamField; the incoming Zone must be non-null, since equals is called
     * on it.
     */
    protected void setAttackParam(Zone attackParam) {
        assert attackParam != null;
        assert attackParam instanceof Zone;
        assert isAccessAllowed();

        boolean strongReference = getContext().attackParamField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!attackParam.equals(this.attackParam)) {

            recordReferenceChange(getContext().attackParamField(), this, attackParam, false);

            Zone oldValue = this.attackParam;
            this.attackParam = attackParam;

            if (attackParam != null && strongReference) {
                attackParam.setOwner(getContext().attackParamField(), this);
                adoptChild(attackParam);
            }

            // Attack hook, receiving the Zone that was replaced.
            onAttackParamChanged(oldValue);

            if (attackParamListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) attackParamListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().attackParamField()), attackParam, oldValue);
                }
            }

            if (oldValue != null && strongReference) {
                oldValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }

    }

    protected void onAttackParamChanged(Zone oldValue) {
        assert Assertions2.check(isAccessAllowed());
    }

    /**
     * Attack listener registration.
     */
    public void addAttackParamListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(!isDisposed());

        if (attackParamListeners == null) {
            attackParamListeners = new HashMap();
        }

        ValueChangeSupport support = (ValueChangeSupport) attackParamListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            attackParamListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * Attack listener removal with empty-entry cleanup.
     */
    public void removeAttackParamListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(attackParamListeners != null);

        if (attackParamListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) attackParamListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    attackParamListeners.remove(this);
                }
            }
        }
    }

    public LfoSource getLfoSource() {
        assert Assertions2.check(isAccessAllowed());
        return lfoSource;
    }

    /**
     * Accepts an LfoSourceRef and requires an LfoSource, the only slot of that type.
     */
    public void setLfoSource(LfoSourceRef source) {
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(source instanceof LfoSource);
        assert Assertions2.check(isAccessAllowed());
        setLfoSource((LfoSource) source);
    }

    /**
     * LfoSource slot on lfoSourceField, following the shared reference sequence; ownership changes
     * only under STRONG strength.
     */
    protected void setLfoSource(LfoSource lfoSource) {
        assert lfoSource != null;
        assert lfoSource instanceof LfoSource;
        assert isAccessAllowed();

        boolean strongReference = getContext().lfoSourceField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!lfoSource.equals(this.lfoSource)) {

            recordReferenceChange(getContext().lfoSourceField(), this, lfoSource, false);

            LfoSource oldValue = this.lfoSource;
            this.lfoSource = lfoSource;

            if (lfoSource != null && strongReference) {
                lfoSource.setOwner(getContext().lfoSourceField(), this);
                adoptChild(lfoSource);
            }

            // LFO hook, called after adoption and before listeners.
            onLfoSourceChanged(oldValue);

            if (lfoSourceListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) lfoSourceListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().lfoSourceField()), lfoSource, oldValue);
                }
            }

            // The old LFO source is released after lfoSource listeners have run.
            if (oldValue != null && strongReference) {
                oldValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }

    }

    protected void onLfoSourceChanged(LfoSource oldValue) {
        assert Assertions2.check(isAccessAllowed());
    }

    /**
     * LFO listener registration.
     */
    public void addLfoSourceListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(!isDisposed());

        if (lfoSourceListeners == null) {
            lfoSourceListeners = new HashMap();
        }

        ValueChangeSupport support = (ValueChangeSupport) lfoSourceListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            lfoSourceListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * LFO listener removal with empty-entry cleanup.
     */
    public void removeLfoSourceListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(lfoSourceListeners != null);

        if (lfoSourceListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) lfoSourceListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    lfoSourceListeners.remove(this);
                }
            }
        }
    }

    public Zone getDecayParam() {
        assert Assertions2.check(isAccessAllowed());
        return decayParam;
    }

    /**
     * Narrows a ZoneHolder to Zone for the decay slot.
     */
    public void setDecayParam(ZoneHolder target) {
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(target instanceof Zone);
        assert Assertions2.check(isAccessAllowed());
        setDecayParam((Zone) target);
    }

    /**
     * Decay slot on decayParamField, otherwise identical in behaviour to the other Zone slots.
     */
    protected void setDecayParam(Zone decayParam) {
        assert decayParam != null;
        assert decayParam instanceof Zone;
        assert isAccessAllowed();

        boolean strongReference = getContext().decayParamField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!decayParam.equals(this.decayParam)) {

            recordReferenceChange(getContext().decayParamField(), this, decayParam, false);

            Zone oldValue = this.decayParam;
            this.decayParam = decayParam;

            if (decayParam != null && strongReference) {
                decayParam.setOwner(getContext().decayParamField(), this);
                adoptChild(decayParam);
            }

            // Decay hook, receiving the replaced Zone.
            onDecayParamChanged(oldValue);

            if (decayParamListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) decayParamListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().decayParamField()), decayParam, oldValue);
                }
            }

            if (oldValue != null && strongReference) {
                oldValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }

    }

    protected void onDecayParamChanged(Zone oldValue) {
        assert Assertions2.check(isAccessAllowed());
    }

    /**
     * Decay listener registration.
     */
    public void addDecayParamListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(!isDisposed());

        if (decayParamListeners == null) {
            decayParamListeners = new HashMap();
        }

        ValueChangeSupport support = (ValueChangeSupport) decayParamListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            decayParamListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * Decay listener removal with empty-entry cleanup.
     */
    public void removeDecayParamListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(decayParamListeners != null);

        if (decayParamListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) decayParamListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    decayParamListeners.remove(this);
                }
            }
        }
    }

    public Zone getSustainParam() {
        assert Assertions2.check(isAccessAllowed());
        return sustainParam;
    }

    /**
     * Narrows a ZoneHolder to Zone for the sustain slot.
     */
    public void setSustainParam(ZoneHolder target) {
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(target instanceof Zone);
        assert Assertions2.check(isAccessAllowed());
        setSustainParam((Zone) target);
    }

    /**
     * Sustain slot on sustainParamField; an equal Zone leaves the current one and fires nothing.
     */
    protected void setSustainParam(Zone sustainParam) {
        assert sustainParam != null;
        assert sustainParam instanceof Zone;
        assert isAccessAllowed();

        boolean strongReference = getContext().sustainParamField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!sustainParam.equals(this.sustainParam)) {

            recordReferenceChange(getContext().sustainParamField(), this, sustainParam, false);

            Zone oldValue = this.sustainParam;
            this.sustainParam = sustainParam;

            if (sustainParam != null && strongReference) {
                sustainParam.setOwner(getContext().sustainParamField(), this);
                adoptChild(sustainParam);
            }

            // Sustain hook, run before sustain listeners.
            onSustainParamChanged(oldValue);

            if (sustainParamListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) sustainParamListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().sustainParamField()), sustainParam, oldValue);
                }
            }

            if (oldValue != null && strongReference) {
                oldValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }

    }

    protected void onSustainParamChanged(Zone oldValue) {
        assert Assertions2.check(isAccessAllowed());
    }

    /**
     * Sustain listener registration.
     */
    public void addSustainParamListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(!isDisposed());

        if (sustainParamListeners == null) {
            sustainParamListeners = new HashMap();
        }

        ValueChangeSupport support = (ValueChangeSupport) sustainParamListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            sustainParamListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * Sustain listener removal with empty-entry cleanup.
     */
    public void removeSustainParamListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(sustainParamListeners != null);

        if (sustainParamListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) sustainParamListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    sustainParamListeners.remove(this);
                }
            }
        }
    }

    public ModulatorHolder getModulator() {
        assert Assertions2.check(isAccessAllowed());
        return modulator;
    }

    /**
     * Accepts a ModulatorHolderRef and requires a ModulatorHolder.
     */
    public void setModulator(ModulatorHolderRef source) {
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(source instanceof ModulatorHolder);
        assert Assertions2.check(isAccessAllowed());
        setModulator((ModulatorHolder) source);
    }

    /**
     * ModulatorHolder slot on modulatorField, distinct from the transport slot even though both
     * concern modulation types; each keeps its own descriptor and listeners.
     */
    protected void setModulator(ModulatorHolder modulator) {
        assert modulator != null;
        assert modulator instanceof ModulatorHolder;
        assert isAccessAllowed();

        boolean strongReference = getContext().modulatorField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!modulator.equals(this.modulator)) {

            recordReferenceChange(getContext().modulatorField(), this, modulator, false);

            ModulatorHolder oldValue = this.modulator;
            this.modulator = modulator;

            if (modulator != null && strongReference) {
                modulator.setOwner(getContext().modulatorField(), this);
                adoptChild(modulator);
            }

            // Modulator hook, receiving the previous ModulatorHolder.
            onModulatorChanged(oldValue);

            if (modulatorListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) modulatorListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().modulatorField()), modulator, oldValue);
                }
            }

            if (oldValue != null && strongReference) {
                oldValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }

    }

    protected void onModulatorChanged(ModulatorHolder oldValue) {
        assert Assertions2.check(isAccessAllowed());
    }

    /**
     * Modulator listener registration.
     */
    public void addModulatorListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(!isDisposed());

        if (modulatorListeners == null) {
            modulatorListeners = new HashMap();
        }

        ValueChangeSupport support = (ValueChangeSupport) modulatorListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            modulatorListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * Modulator listener removal with empty-entry cleanup.
     */
    public void removeModulatorListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(modulatorListeners != null);

        if (modulatorListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) modulatorListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    modulatorListeners.remove(this);
                }
            }
        }
    }

    public Owner4 getEnvelopeA() {
        assert Assertions2.check(isAccessAllowed());
        return envelopeA;
    }

    /**
     * Accepts an OwnerSetter and requires an Owner4 for the first of two envelope slots.
     */
    public void setEnvelopeA(OwnerSetter source) {
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(source instanceof Owner4);
        assert Assertions2.check(isAccessAllowed());
        setEnvelopeA((Owner4) source);
    }

    /**
     * First Owner4 slot on envelopeAField. Slots A and B are independent: assigning the same
     * Owner4 to both raises events in each slot's own listener map.
     */
    protected void setEnvelopeA(Owner4 envelopeA) {
        assert envelopeA != null;
        assert envelopeA instanceof Owner4;
        assert isAccessAllowed();

        boolean strongReference = getContext().envelopeAField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!envelopeA.equals(this.envelopeA)) {

            recordReferenceChange(getContext().envelopeAField(), this, envelopeA, false);

            Owner4 oldValue = this.envelopeA;
            this.envelopeA = envelopeA;

            if (envelopeA != null && strongReference) {
                envelopeA.setOwner(getContext().envelopeAField(), this);
                adoptChild(envelopeA);
            }

            // Hook for envelope A, receiving the replaced Owner4.
            onEnvelopeAChanged(oldValue);

            if (envelopeAListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) envelopeAListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().envelopeAField()), envelopeA, oldValue);
                }
            }

            if (oldValue != null && strongReference) {
                oldValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }

    }

    protected void onEnvelopeAChanged(Owner4 oldValue) {
        assert Assertions2.check(isAccessAllowed());
    }

    /**
     * Envelope A listener registration.
     */
    public void addEnvelopeAListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(!isDisposed());

        if (envelopeAListeners == null) {
            envelopeAListeners = new HashMap();
        }

        ValueChangeSupport support = (ValueChangeSupport) envelopeAListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            envelopeAListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * Envelope A listener removal with empty-entry cleanup.
     */
    public void removeEnvelopeAListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(envelopeAListeners != null);

        if (envelopeAListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) envelopeAListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    envelopeAListeners.remove(this);
                }
            }
        }
    }

    public Owner4 getEnvelopeB() {
        assert Assertions2.check(isAccessAllowed());
        return envelopeB;
    }

    /**
     * Accepts an OwnerSetter and requires an Owner4 for envelope B.
     */
    public void setEnvelopeB(OwnerSetter source) {
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(source instanceof Owner4);
        assert Assertions2.check(isAccessAllowed());
        setEnvelopeB((Owner4) source);
    }

    /**
     * Second Owner4 slot on envelopeBField; its strength is read separately from envelope A's.
     */
    protected void setEnvelopeB(Owner4 envelopeB) {
        assert envelopeB != null;
        assert envelopeB instanceof Owner4;
        assert isAccessAllowed();

        boolean strongReference = getContext().envelopeBField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!envelopeB.equals(this.envelopeB)) {

            recordReferenceChange(getContext().envelopeBField(), this, envelopeB, false);

            Owner4 oldValue = this.envelopeB;
            this.envelopeB = envelopeB;

            if (envelopeB != null && strongReference) {
                envelopeB.setOwner(getContext().envelopeBField(), this);
                adoptChild(envelopeB);
            }

            // Hook for envelope B.
            onEnvelopeBChanged(oldValue);

            if (envelopeBListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) envelopeBListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().envelopeBField()), envelopeB, oldValue);
                }
            }

            if (oldValue != null && strongReference) {
                oldValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }

    }

    protected void onEnvelopeBChanged(Owner4 oldValue) {
        assert Assertions2.check(isAccessAllowed());
    }

    /**
     * Envelope B listener registration.
     */
    public void addEnvelopeBListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(!isDisposed());

        if (envelopeBListeners == null) {
            envelopeBListeners = new HashMap();
        }

        ValueChangeSupport support = (ValueChangeSupport) envelopeBListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            envelopeBListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * Envelope B listener removal with empty-entry cleanup.
     */
    public void removeEnvelopeBListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(envelopeBListeners != null);

        if (envelopeBListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) envelopeBListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    envelopeBListeners.remove(this);
                }
            }
        }
    }

    public BoundObject getRoutingA() {
        assert Assertions2.check(isAccessAllowed());
        return routingA;
    }

    /**
     * Accepts an ObjectRef and requires a BoundObject for the first routing slot.
     */
    public void setRoutingA(ObjectRef e) {
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(e instanceof BoundObject);
        assert Assertions2.check(isAccessAllowed());
        setRoutingA((BoundObject) e);
    }

    /**
     * First BoundObject slot on routingAField, following the shared reference sequence.
     */
    protected void setRoutingA(BoundObject routingA) {
        assert routingA != null;
        assert routingA instanceof BoundObject;
        assert isAccessAllowed();

        boolean strongReference = getContext().routingAField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!routingA.equals(this.routingA)) {

            recordReferenceChange(getContext().routingAField(), this, routingA, false);

            BoundObject oldValue = this.routingA;
            this.routingA = routingA;

            if (routingA != null && strongReference) {
                routingA.setOwner(getContext().routingAField(), this);
                adoptChild(routingA);
            }

            // Hook for routing A, receiving the replaced BoundObject.
            onRoutingAChanged(oldValue);

            if (routingAListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) routingAListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().routingAField()), routingA, oldValue);
                }
            }

            if (oldValue != null && strongReference) {
                oldValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }

    }

    protected void onRoutingAChanged(BoundObject oldValue) {
        assert Assertions2.check(isAccessAllowed());
    }

    /**
     * Routing A listener registration.
     */
    public void addRoutingAListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(!isDisposed());

        if (routingAListeners == null) {
            routingAListeners = new HashMap();
        }

        ValueChangeSupport support = (ValueChangeSupport) routingAListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            routingAListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * Routing A listener removal with empty-entry cleanup.
     */
    public void removeRoutingAListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(routingAListeners != null);

        if (routingAListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) routingAListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    routingAListeners.remove(this);
                }
            }
        }
    }

    public BoundObject getRoutingB() {
        assert Assertions2.check(isAccessAllowed());
        return routingB;
    }

    /**
     * Accepts an ObjectRef and requires a BoundObject for routing B.
     */
    public void setRoutingB(ObjectRef e) {
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(e instanceof BoundObject);
        assert Assertions2.check(isAccessAllowed());
        setRoutingB((BoundObject) e);
    }

    /**
     * Second BoundObject slot on routingBField, with its own descriptor, hook and listener map.
     */
    protected void setRoutingB(BoundObject routingB) {
        assert routingB != null;
        assert routingB instanceof BoundObject;
        assert isAccessAllowed();

        boolean strongReference = getContext().routingBField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!routingB.equals(this.routingB)) {

            recordReferenceChange(getContext().routingBField(), this, routingB, false);

            BoundObject oldValue = this.routingB;
            this.routingB = routingB;

            if (routingB != null && strongReference) {
                routingB.setOwner(getContext().routingBField(), this);
                adoptChild(routingB);
            }

            // Hook for routing B.
            onRoutingBChanged(oldValue);

            if (routingBListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) routingBListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().routingBField()), routingB, oldValue);
                }
            }

            if (oldValue != null && strongReference) {
                oldValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }

    }

    protected void onRoutingBChanged(BoundObject oldValue) {
        assert Assertions2.check(isAccessAllowed());
    }

    /**
     * Routing B listener registration.
     */
    public void addRoutingBListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(!isDisposed());

        if (routingBListeners == null) {
            routingBListeners = new HashMap();
        }

        ValueChangeSupport support = (ValueChangeSupport) routingBListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            routingBListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * Routing B listener removal with empty-entry cleanup.
     */
    public void removeRoutingBListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(routingBListeners != null);

        if (routingBListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) routingBListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    routingBListeners.remove(this);
                }
            }
        }
    }

    public Zone getReleaseParam() {
        assert Assertions2.check(isAccessAllowed());
        return releaseParam;
    }

    /**
     * Narrows a ZoneHolder to Zone for the release slot.
     */
    public void setReleaseParam(ZoneHolder target) {
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(target instanceof Zone);
        assert Assertions2.check(isAccessAllowed());
        setReleaseParam((Zone) target);
    }

    /**
     * Release slot on releaseParamField, following the shared Zone sequence.
     */
    protected void setReleaseParam(Zone releaseParam) {
        assert releaseParam != null;
        assert releaseParam instanceof Zone;
        assert isAccessAllowed();

        boolean strongReference = getContext().releaseParamField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!releaseParam.equals(this.releaseParam)) {

            recordReferenceChange(getContext().releaseParamField(), this, releaseParam, false);

            Zone oldValue = this.releaseParam;
            this.releaseParam = releaseParam;

            if (releaseParam != null && strongReference) {
                releaseParam.setOwner(getContext().releaseParamField(), this);
                adoptChild(releaseParam);
            }

            // Release hook, receiving the replaced Zone.
            onReleaseParamChanged(oldValue);

            if (releaseParamListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) releaseParamListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().releaseParamField()), releaseParam, oldValue);
                }
            }

            if (oldValue != null && strongReference) {
                oldValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }

    }

    protected void onReleaseParamChanged(Zone oldValue) {
        assert Assertions2.check(isAccessAllowed());
    }

    /**
     * Release listener registration.
     */
    public void addReleaseParamListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(!isDisposed());

        if (releaseParamListeners == null) {
            releaseParamListeners = new HashMap();
        }

        ValueChangeSupport support = (ValueChangeSupport) releaseParamListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            releaseParamListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * Release listener removal with empty-entry cleanup.
     */
    public void removeReleaseParamListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(releaseParamListeners != null);

        if (releaseParamListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) releaseParamListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    releaseParamListeners.remove(this);
                }
            }
        }
    }

    public Zone getLevelParam() {
        assert Assertions2.check(isAccessAllowed());
        return levelParam;
    }

    /**
     * Narrows a ZoneHolder to Zone for the level slot, the last of the nine Zone slots.
     */
    public void setLevelParam(ZoneHolder target) {
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(target instanceof Zone);
        assert Assertions2.check(isAccessAllowed());
        setLevelParam((Zone) target);
    }

    /**
     * Level slot on levelParamField; like every reference slot, the new Zone is adopted before the
     * hook and the old one released after listeners.
     */
    protected void setLevelParam(Zone levelParam) {
        assert levelParam != null;
        assert levelParam instanceof Zone;
        assert isAccessAllowed();

        boolean strongReference = getContext().levelParamField().getReferenceStrength() == ReferenceStrength.STRONG;

        if (!levelParam.equals(this.levelParam)) {

            recordReferenceChange(getContext().levelParamField(), this, levelParam, false);

            Zone oldValue = this.levelParam;
            this.levelParam = levelParam;

            if (levelParam != null && strongReference) {
                levelParam.setOwner(getContext().levelParamField(), this);
                adoptChild(levelParam);
            }

            // Level hook, run before level listeners.
            onLevelParamChanged(oldValue);

            if (levelParamListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) levelParamListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(new ChangeEvent(this, getContext().levelParamField()), levelParam, oldValue);
                }
            }

            if (oldValue != null && strongReference) {
                oldValue.setOwner((Owner3) null, (ChangeContext) null);
            }
        }

    }

    protected void onLevelParamChanged(Zone oldValue) {
        assert Assertions2.check(isAccessAllowed());
    }

    /**
     * Level listener registration.
     */
    public void addLevelParamListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(!isDisposed());

        if (levelParamListeners == null) {
            levelParamListeners = new HashMap();
        }

        ValueChangeSupport support = (ValueChangeSupport) levelParamListeners.get(this);
        if (support == null) {
            support = new ValueChangeSupport();
            levelParamListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * Level listener removal with empty-entry cleanup.
     */
    public void removeLevelParamListener(ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessAllowed());
        assert Assertions2.check(levelParamListeners != null);

        if (levelParamListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport) levelParamListeners.get(this);
            if (support != null) {
                support.removeListener(listener);
                if (support.getListenerCount() == 0) {
                    levelParamListeners.remove(this);
                }
            }
        }
    }

    /**
     * The ChangeContext copy is the same ParamHolderCopy that copy() produces, so it carries the
     * same ClassCastException risk if the holder does not implement that type.
     */
    @Override
    public ChangeContext copyChangeContext() {
        return copy();
    }

    /**
     * Returns the shared Context.INSTANCE, the same object that supplies every slot descriptor.
     */
    @Override
    public Context3 getBaseContext() {
        return getContext();
    }

    /**
     * BaseObject-level copy, routed through DescriptorFactory via copy().
     */
    @Override
    public BaseObject copyBaseObject() {
        return copy();
    }

    /**
     * The binding is the Context itself, so binding and descriptors come from one instance.
     */
    @Override
    public Binding3 getBinding() {
        return getContext();
    }

    /**
     * Object.clone is replaced by the DescriptorFactory copy, so Cloneable field-by-field copying
     * is never used here.
     */
    @Override
    public Object clone() {
        return copy();
    }

}
