/*
 * Holds the state of a parameter item: three track references (two sources and an owned
 * destination), a mixer, an envelope, a muted flag, a priority from -1 to 15 and soloed, active
 * and selected flags. Every property changes through one path: a set method, an update method,
 * then an assign method that returns at once when the value is unchanged and otherwise records the
 * change, stores the value, runs an overridable on...Changed hook and notifies listeners with the
 * new and old values. Listeners for the first seven properties live in static maps keyed by
 * instance and are detached in dispose. Listeners for the last three flags live in per-instance
 * transient fields.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.ChangeScope;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.IntEvent;
import java.util.HashMap;

/**
 * Base class that implements the property storage, change recording and notification; concrete
 * subclasses supply the rest of the item and may override the on...Changed hooks to react after a
 * value is stored.
 */
public abstract class AbstractParameter22 extends AbstractItem implements ParameterHost2 {
    // Listener maps are shared by all instances, keyed by instance and created lazily
    private static HashMap                      sourceAListeners;
    /**
     * First source track; it is only referenced here, unlike destination, which this item takes
     * ownership of.
     */
    protected Track                      sourceA;
    private static HashMap                      sourceBListeners;
    protected Track                      sourceB;
    private static HashMap                      destinationListeners;
    /**
     * Owned track: assignDestination makes this item its owner and clears ownership on the track
     * it replaces.
     */
    protected Track                      destination;
    private static HashMap                      mixerListeners;
    protected Mixer                      mixer;
    private static HashMap                      envelopeListeners;
    protected BaseObject2                      envelope;
    private static HashMap                      mutedListeners;
    /**
     * Stored flag, changed only through setMuted, updateMuted and assignMuted, so every change is
     * recorded and notified.
     */
    protected boolean                      muted;
    private static HashMap                      priorityListeners;
    /**
     * Held as a byte because updatePriority clamps the value to -1..15, which a byte can hold with
     * no loss.
     */
    protected byte                      priority;
    /**
     * Transient, so it is not part of the serialized state; it is created on the first
     * addSoloedListener and stays null until then, which is how assignSoloed knows not to build an
     * event.
     */
    protected transient ValueChangeSupport soloedSignal;
    protected boolean                      soloed;
    /**
     * Same lazy, transient scheme as soloedSignal, serving the active flag.
     */
    protected transient ValueChangeSupport activeSignal;
    protected boolean                      active;
    /**
     * Same lazy, transient scheme as soloedSignal, serving the selected flag.
     */
    protected transient ValueChangeSupport selectedSignal;
    protected boolean                      selected;
    
    /**
     * Sets every scalar property to its default: not muted, priority 0, not soloed, not active,
     * not selected; the reference fields keep their null defaults.
     */
    protected AbstractParameter22() {
        muted = false;
        priority = 0;
        soloed = false;
        active = false;
        selected = false;
    }
    
    protected final void initialize() {
    }
    
    @Override
    public void dispose() {
        // Disposal is refused for a frozen item; like every check in this class it runs only when
        // Java assertions are enabled.
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        // Each static map is created only when its first listener is added, so it may still be
        // null here. Removing this instance's entry matters because the maps are static and hold
        // strong keys: without it, they would keep the item and its listeners reachable after
        // disposal.
        if (sourceAListeners != null) {
            sourceAListeners.remove(this);
        }
        if (sourceBListeners != null) {
            sourceBListeners.remove(this);
        }
        if (destinationListeners != null) {
            destinationListeners.remove(this);
        }
        if (mixerListeners != null) {
            mixerListeners.remove(this);
        }
        if (envelopeListeners != null) {
            envelopeListeners.remove(this);
        }
        if (mutedListeners != null) {
            mutedListeners.remove(this);
        }
        if (priorityListeners != null) {
            priorityListeners.remove(this);
        }
        // The parent class is disposed only after this item has left every shared listener map.
        super.dispose();
    }
    
    /**
     * Produces a duplicate by handing the item to DescriptorFactory.duplicate; the casts require
     * the concrete instance to be a ParameterBinding, or the call throws ClassCastException. copy,
     * asItem, getView, getContext and clone at the end of the class all return the result of this
     * method.
     */
    public ParameterBinding createBinding() {
        return ( ParameterBinding)new DescriptorFactory().duplicate((ParameterBinding)this);
    }
    
    /**
     * Returns the single shared type instance; its field accessors such as sourceAField and
     * mutedField name which property a recorded change or event refers to.
     */
    public ParameterType getType() {
        return ParameterType.INSTANCE;
    }
    
    public Track getSourceA() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return sourceA;
    }
    
    @Override
    public ChangeEvent createReference() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return new ChangeEvent(this, getType().sourceAField());
    }
    
    /**
     * Passes the value on to setSourceA, which opens the change scope.
     */
    protected void updateSourceA(final Value sourceA) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        this.setSourceA(sourceA);
    }
    
    /**
     * Wraps the assignment in ChangeScope.begin and ChangeScope.end for this item, so
     * assignSourceA, which calls ChangeScope.verify, is reached inside the scope. A Value that is
     * not a Track fails the assertion when assertions are enabled; with them disabled, the cast on
     * the next call throws ClassCastException.
     */
    protected void setSourceA(final Value sourceA) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(sourceA == null || sourceA instanceof Track);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        ChangeScope.begin(this);
        this.assignSourceA((Track)sourceA);
        ChangeScope.end(this);
    }
    
    /**
     * Does the real work for sourceA; calling it directly bypasses the scope that setSourceA
     * opens.
     */
    protected void assignSourceA(final Track sourceA) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(sourceA == null || sourceA instanceof Track);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        ChangeScope.verify(this);
        // Detects a change with equals, not identity. Null to non-null counts, non-null to null
        // counts as long as equals(null) is false, and null to null or an equal track does
        // nothing: no recording, no hook and no event.
        if ((this.sourceA == null && sourceA != null) || (this.sourceA != null && !this.sourceA.equals(sourceA))) {
            // The change is recorded before the field is written. The false flag differs from the
            // true passed for destination, the one reference this class takes ownership of.
            this.recordChange(this.getType().sourceAField(), this, sourceA, false);
            final Track oldSourceA = this.sourceA;
            this.sourceA = sourceA;
            // The hook runs before listeners are notified, so a subclass can update derived state
            // that listeners then see.
            this.onSourceAChanged(oldSourceA);
            if (AbstractParameter22.sourceAListeners != null) {
                final ValueChangeSupport signal = (ValueChangeSupport) AbstractParameter22.sourceAListeners.get(this);
                if (signal != null) {
                    // Listeners receive an event naming the sourceA field, then the new value,
                    // then the old value.
                    signal.fireValueChanged(new ChangeEvent(this, this.getType().sourceAField()), sourceA, oldSourceA);
                }
            }
        }
    }
    
    /**
     * Empty hook that subclasses override to react after sourceA is stored; it receives the
     * previous value, which may be null.
     */
    protected void onSourceAChanged(final Track oldSourceA) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
    }
    
    /**
     * Creates the shared map on first use, then this instance's ValueChangeSupport on first use,
     * and adds the listener to it. The listener must not be null and the item must not be frozen,
     * both checked only by assertions.
     */
    public void addSourceAListener(final ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (AbstractParameter22.sourceAListeners == null) {
            AbstractParameter22.sourceAListeners = new HashMap<>();
        }
        ValueChangeSupport signal = (ValueChangeSupport) AbstractParameter22.sourceAListeners.get(this);
        if (signal == null) {
            signal = new ValueChangeSupport();
            AbstractParameter22.sourceAListeners.put(this, signal);
        }
        signal.addListener(listener);
    }
    
    /**
     * Removes the listener and drops this instance's map entry once no listeners remain, so the
     * next addSourceAListener starts with a fresh ValueChangeSupport. If nothing was ever
     * registered, the method does nothing beyond its assertions.
     */
    public void removeSourceAListener(final ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(AbstractParameter22.sourceAListeners != null);
        if (AbstractParameter22.sourceAListeners != null) {
            final ValueChangeSupport signal = (ValueChangeSupport) AbstractParameter22.sourceAListeners.get(this);
            if (signal != null) {
                signal.removeListener(listener);
                if (signal.getListenerCount() == 0) {
                    AbstractParameter22.sourceAListeners.remove(this);
                }
            }
        }
    }
    
    public Track getSourceB() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return sourceB;
    }
    
    /**
     * Forwards to updateSourceB; unlike sourceA and destination, the sourceB path opens no
     * ChangeScope.
     */
    protected void setSourceB(final Value value) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        this.updateSourceB(value);
    }
    
    /**
     * Casts the Value to Track; a value of any other type fails the assertion or, with assertions
     * disabled, throws ClassCastException.
     */
    protected void updateSourceB(final Value sourceB) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(sourceB == null || sourceB instanceof Track);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        this.assignSourceB((Track)sourceB);
    }
    
    /**
     * Same compare, record, store, hook and notify sequence as assignSourceA, with no
     * ChangeScope.verify call.
     */
    protected void assignSourceB(final Track sourceB) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(sourceB == null || sourceB instanceof Track);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        // Null to null and equal tracks count as no change and return without any side effects.
        if ((this.sourceB == null && sourceB != null) || (this.sourceB != null && !this.sourceB.equals(sourceB))) {
            this.recordChange(this.getType().sourceBField(), this, sourceB, false);
            final Track oldSourceB = this.sourceB;
            this.sourceB = sourceB;
            this.onSourceBChanged(oldSourceB);
            if (AbstractParameter22.sourceBListeners != null) {
                final ValueChangeSupport signal = (ValueChangeSupport) AbstractParameter22.sourceBListeners.get(this);
                if (signal != null) {
                    signal.fireValueChanged(new ChangeEvent(this, this.getType().sourceBField()), sourceB, oldSourceB);
                }
            }
        }
    }
    
    /**
     * Empty hook called after sourceB is stored, before listeners are notified.
     */
    protected void onSourceBChanged(final Track oldSourceB) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
    }
    
    /**
     * Same lazy, two-level registration as addSourceAListener, using the sourceB map.
     */
    public void addSourceBListener(final ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (AbstractParameter22.sourceBListeners == null) {
            AbstractParameter22.sourceBListeners = new HashMap<>();
        }
        ValueChangeSupport signal = (ValueChangeSupport) AbstractParameter22.sourceBListeners.get(this);
        if (signal == null) {
            signal = new ValueChangeSupport();
            AbstractParameter22.sourceBListeners.put(this, signal);
        }
        signal.addListener(listener);
    }
    
    /**
     * Drops this instance's entry once its last sourceB listener is removed.
     */
    public void removeSourceBListener(final ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(AbstractParameter22.sourceBListeners != null);
        if (AbstractParameter22.sourceBListeners != null) {
            final ValueChangeSupport signal = (ValueChangeSupport) AbstractParameter22.sourceBListeners.get(this);
            if (signal != null) {
                signal.removeListener(listener);
                if (signal.getListenerCount() == 0) {
                    AbstractParameter22.sourceBListeners.remove(this);
                }
            }
        }
    }
    
    public Track getDestination() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return destination;
    }
    
    /**
     * Forwards to updateDestination, which opens the change scope needed by assignDestination.
     */
    protected void setDestination(final Value value) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        this.updateDestination(value);
    }
    
    /**
     * Begins the change scope, assigns and ends it, so the ChangeScope.verify call in
     * assignDestination is reached inside a scope.
     */
    protected void updateDestination(final Value destination) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(destination == null || destination instanceof Track);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        ChangeScope.begin(this);
        this.assignDestination((Track)destination);
        ChangeScope.end(this);
    }
    
    /**
     * Handles the one property here that carries ownership: the new track is attached to this
     * item, and the replaced one is detached after listeners have run.
     */
    protected void assignDestination(final Track destination) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(destination == null || destination instanceof Track);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        ChangeScope.verify(this);
        // Only a real change passes: null to a track, a track to null, or to a track that is not
        // equal.
        if ((this.destination == null && destination != null) || (this.destination != null && !this.destination.equals(destination))) {
            // The true flag marks this as an owned reference; the other reference properties pass
            // false.
            this.recordChange(this.getType().destinationField(), this, destination, true);
            final Track oldDestination = this.destination;
            this.destination = destination;
            // A null destination has no owner to set, so only the detaching of the old track
            // happens below.
            if (destination != null) {
                // The new track learns its owner and the field it sits in before adoptChild runs
                // and before the hook and listeners see it.
                destination.setOwner(this.getType().destinationField(), this);
                this.adoptChild(destination);
            }
            // The hook sees the old destination still owned by this item, because it is detached
            // only afterwards.
            this.onDestinationChanged(oldDestination);
            if (AbstractParameter22.destinationListeners != null) {
                final ValueChangeSupport signal = (ValueChangeSupport) AbstractParameter22.destinationListeners.get(this);
                if (signal != null) {
                    // Listeners likewise run while the old destination still reports this item as
                    // its owner.
                    signal.fireValueChanged(new ChangeEvent(this, this.getType().destinationField()), destination, oldDestination);
                }
            }
            // The replaced destination no longer has an owner
            if (oldDestination != null) {
                // Example: replacing track A with track B sets B's owner to this item, notifies,
                // then sets A's owner to null. Setting null instead of B skips the adoption and
                // only detaches A.
                oldDestination.setOwner((FieldDescriptor) null, (ChangeContext) null);
            }
        }
    }
    
    /**
     * Empty hook called after the new destination has been adopted and before listeners are
     * notified.
     */
    protected void onDestinationChanged(final Track oldDestination) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
    }
    
    /**
     * Same lazy, two-level registration as the other shared maps, keyed by this instance in the
     * destination map.
     */
    public void addDestinationListener(final ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (AbstractParameter22.destinationListeners == null) {
            AbstractParameter22.destinationListeners = new HashMap<>();
        }
        ValueChangeSupport signal = (ValueChangeSupport) AbstractParameter22.destinationListeners.get(this);
        if (signal == null) {
            signal = new ValueChangeSupport();
            AbstractParameter22.destinationListeners.put(this, signal);
        }
        signal.addListener(listener);
    }
    
    /**
     * Removes the listener and drops the map entry when the count reaches zero.
     */
    public void removeDestinationListener(final ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(AbstractParameter22.destinationListeners != null);
        if (AbstractParameter22.destinationListeners != null) {
            final ValueChangeSupport signal = (ValueChangeSupport) AbstractParameter22.destinationListeners.get(this);
            if (signal != null) {
                signal.removeListener(listener);
                if (signal.getListenerCount() == 0) {
                    AbstractParameter22.destinationListeners.remove(this);
                }
            }
        }
    }
    
    public Mixer getMixer() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return mixer;
    }
    
    /**
     * Public setter that casts the MixerValue to Mixer and assigns it directly, with no
     * ChangeScope; a MixerValue that is not a Mixer fails the assertion or, with assertions
     * disabled, throws ClassCastException.
     */
    public void setMixer(final MixerValue mixer) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(mixer == null || mixer instanceof Mixer);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        this.assignMixer((Mixer)mixer);
    }
    
    protected void assignMixer(final Mixer mixer) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(mixer == null || mixer instanceof Mixer);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        // Compares with equals; an equal mixer, or null replacing null, changes nothing and fires
        // nothing.
        if ((this.mixer == null && mixer != null) || (this.mixer != null && !this.mixer.equals(mixer))) {
            this.recordChange(this.getType().mixerField(), this, mixer, false);
            final Mixer oldMixer = this.mixer;
            this.mixer = mixer;
            this.onMixerChanged(oldMixer);
            if (AbstractParameter22.mixerListeners != null) {
                final ValueChangeSupport signal = (ValueChangeSupport) AbstractParameter22.mixerListeners.get(this);
                if (signal != null) {
                    signal.fireValueChanged(new ChangeEvent(this, this.getType().mixerField()), mixer, oldMixer);
                }
            }
        }
    }
    
    /**
     * Empty hook that subclasses override to react after a new mixer is stored.
     */
    protected void onMixerChanged(final Mixer oldMixer) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
    }
    
    /**
     * Same lazy, two-level registration, using the mixer map.
     */
    public void addMixerListener(final ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (AbstractParameter22.mixerListeners == null) {
            AbstractParameter22.mixerListeners = new HashMap<>();
        }
        ValueChangeSupport signal = (ValueChangeSupport) AbstractParameter22.mixerListeners.get(this);
        if (signal == null) {
            signal = new ValueChangeSupport();
            AbstractParameter22.mixerListeners.put(this, signal);
        }
        signal.addListener(listener);
    }
    
    /**
     * Drops this instance's mixer entry once no listeners remain.
     */
    public void removeMixerListener(final ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(AbstractParameter22.mixerListeners != null);
        if (AbstractParameter22.mixerListeners != null) {
            final ValueChangeSupport signal = (ValueChangeSupport) AbstractParameter22.mixerListeners.get(this);
            if (signal != null) {
                signal.removeListener(listener);
                if (signal.getListenerCount() == 0) {
                    AbstractParameter22.mixerListeners.remove(this);
                }
            }
        }
    }
    
    public BaseObject2 getEnvelope() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return envelope;
    }
    
    /**
     * Public setter that casts the EnvelopeValue to BaseObject2 and assigns it with no change
     * scope.
     */
    public void setEnvelope(final EnvelopeValue envelope) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(envelope == null || envelope instanceof BaseObject2);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        this.assignEnvelope((BaseObject2)envelope);
    }
    
    protected void assignEnvelope(final BaseObject2 envelope) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(envelope == null || envelope instanceof BaseObject2);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        // Replacement is detected with equals; unlike destination, the envelope is only referenced
        // and gets no owner.
        if ((this.envelope == null && envelope != null) || (this.envelope != null && !this.envelope.equals(envelope))) {
            this.recordChange(this.getType().envelopeField(), this, envelope, false);
            final BaseObject2 oldEnvelope = this.envelope;
            this.envelope = envelope;
            this.onEnvelopeChanged(oldEnvelope);
            if (AbstractParameter22.envelopeListeners != null) {
                final ValueChangeSupport signal = (ValueChangeSupport) AbstractParameter22.envelopeListeners.get(this);
                if (signal != null) {
                    signal.fireValueChanged(new ChangeEvent(this, this.getType().envelopeField()), envelope, oldEnvelope);
                }
            }
        }
    }
    
    /**
     * Empty hook called after the envelope is stored, before listeners are notified.
     */
    protected void onEnvelopeChanged(final BaseObject2 oldEnvelope) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
    }
    
    /**
     * Same lazy, two-level registration, using the envelope map.
     */
    public void addEnvelopeListener(final ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (AbstractParameter22.envelopeListeners == null) {
            AbstractParameter22.envelopeListeners = new HashMap<>();
        }
        ValueChangeSupport signal = (ValueChangeSupport) AbstractParameter22.envelopeListeners.get(this);
        if (signal == null) {
            signal = new ValueChangeSupport();
            AbstractParameter22.envelopeListeners.put(this, signal);
        }
        signal.addListener(listener);
    }
    
    /**
     * Drops this instance's envelope entry once no listeners remain.
     */
    public void removeEnvelopeListener(final ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(AbstractParameter22.envelopeListeners != null);
        if (AbstractParameter22.envelopeListeners != null) {
            final ValueChangeSupport signal = (ValueChangeSupport) AbstractParameter22.envelopeListeners.get(this);
            if (signal != null) {
                signal.removeListener(listener);
                if (signal.getListenerCount() == 0) {
                    AbstractParameter22.envelopeListeners.remove(this);
                }
            }
        }
    }
    
    @Override
    public BooleanEvent createMutedReference() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return new BooleanEvent(this, this.getType().mutedField());
    }
    
    public boolean isMuted() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return muted;
    }
    
    /**
     * Final, so every outside change to muted goes through updateMuted and assignMuted.
     */
    public final void setMuted(final boolean muted) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        this.updateMuted(muted);
    }
    
    protected void updateMuted(final boolean muted) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        this.assignMuted(muted);
    }
    
    /**
     * A flag that already holds the requested value is left alone: nothing is recorded and no
     * event fires.
     */
    protected void assignMuted(final boolean newMuted) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        if(newMuted != this.muted) {
            // Uses the recordChange overload that takes a boolean, with no ownership flag, unlike
            // the reference properties.
            this.recordChange(this.getType().mutedField(), this, newMuted);
            final boolean oldMuted = this.muted;
            this.muted = newMuted;
            this.onMutedChanged(oldMuted);
            if (AbstractParameter22.mutedListeners != null) {
                final ValueChangeSupport signal = (ValueChangeSupport) AbstractParameter22.mutedListeners.get(this);
                if (signal != null) {
                    signal.fireValueChanged(this.createMutedReference(), newMuted, oldMuted);
                }
            }
        }
    }
    
    /**
     * Empty hook that receives the previous flag value after the new one is stored.
     */
    protected void onMutedChanged(final boolean oldMuted) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
    }
    
    /**
     * Same lazy, two-level registration, using the muted map.
     */
    public void addMutedListener(final ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (AbstractParameter22.mutedListeners == null) {
            AbstractParameter22.mutedListeners = new HashMap<>();
        }
        ValueChangeSupport signal = (ValueChangeSupport) AbstractParameter22.mutedListeners.get(this);
        if (signal == null) {
            signal = new ValueChangeSupport();
            AbstractParameter22.mutedListeners.put(this, signal);
        }
        signal.addListener(listener);
    }
    
    /**
     * Drops this instance's muted entry once no listeners remain.
     */
    public void removeMutedListener(final ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(AbstractParameter22.mutedListeners != null);
        if (AbstractParameter22.mutedListeners != null) {
            final ValueChangeSupport signal = (ValueChangeSupport) AbstractParameter22.mutedListeners.get(this);
            if (signal != null) {
                signal.removeListener(listener);
                if (signal.getListenerCount() == 0) {
                    AbstractParameter22.mutedListeners.remove(this);
                }
            }
        }
    }
    
    @Override
    public IntEvent createPriorityReference() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return new IntEvent(this, this.getType().priorityField());
    }
    
    public int getPriority() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return priority;
    }
    
    /**
     * Final, so every outside call is clamped by updatePriority before it is stored.
     */
    public final void setPriority(final int priority) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        this.updatePriority(priority);
    }
    
    /**
     * Clamps rather than rejects. Example: 20 becomes min(max(20, -1), 15) = 15, -5 becomes -1,
     * and 7 stays 7.
     */
    protected void updatePriority(final int priority) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        // Priority is kept within -1..15
        this.assignPriority(Math.min(Math.max(priority, -1), 15));
    }
    
    /**
     * Expects a value already inside -1..15, which updatePriority guarantees; a direct caller must
     * keep to that range, since the cast to byte below does not check it.
     */
    protected void assignPriority(final int newPriority) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(newPriority >= -1);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(newPriority <= 15);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        // Compares against the stored byte widened to int, so clamping 20 to 15 while the priority
        // is already 15 changes nothing.
        if(newPriority != this.priority) {
            this.recordChange(this.getType().priorityField(), this, newPriority);
            final byte oldPriority = this.priority;
            // The cast is exact because the value lies in -1..15.
            this.priority = (byte)newPriority;
            this.onPriorityChanged(oldPriority);
            if (AbstractParameter22.priorityListeners != null) {
                final ValueChangeSupport signal = (ValueChangeSupport) AbstractParameter22.priorityListeners.get(this);
                if (signal != null) {
                    // The old byte is widened to int so that listeners get both values as ints.
                    signal.fireValueChanged(this.createPriorityReference(), newPriority, (int) oldPriority);
                }
            }
        }
    }
    
    /**
     * Receives the previous priority as an int; the new one is already stored when this runs.
     */
    protected void onPriorityChanged(final int oldPriority) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
    }
    
    /**
     * Same lazy, two-level registration, using the priority map.
     */
    public void addPriorityListener(final ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if (AbstractParameter22.priorityListeners == null) {
            AbstractParameter22.priorityListeners = new HashMap<>();
        }
        ValueChangeSupport signal = (ValueChangeSupport) AbstractParameter22.priorityListeners.get(this);
        if (signal == null) {
            signal = new ValueChangeSupport();
            AbstractParameter22.priorityListeners.put(this, signal);
        }
        signal.addListener(listener);
    }
    
    /**
     * Drops this instance's priority entry once no listeners remain.
     */
    public void removePriorityListener(final ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(AbstractParameter22.priorityListeners != null);
        if (AbstractParameter22.priorityListeners != null) {
            final ValueChangeSupport signal = (ValueChangeSupport) AbstractParameter22.priorityListeners.get(this);
            if (signal != null) {
                signal.removeListener(listener);
                if (signal.getListenerCount() == 0) {
                    AbstractParameter22.priorityListeners.remove(this);
                }
            }
        }
    }
    
    @Override
    public BooleanEvent createSoloedReference() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return new BooleanEvent(this, this.getType().soloedField());
    }
    
    public boolean isSoloed() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return soloed;
    }
    
    /**
     * Protected, so only subclasses and the package can change the soloed flag; the path is set,
     * update, then assign.
     */
    protected void setSoloed(final boolean soloed) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        this.updateSoloed(soloed);
    }
    
    protected void updateSoloed(final boolean soloed) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        this.assignSoloed(soloed);
    }
    
    /**
     * Same compare, record, store and hook sequence as muted, but listeners are found in the
     * instance field instead of a shared map.
     */
    protected void assignSoloed(final boolean soloed) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        if (soloed != this.soloed) {
            this.recordChange(this.getType().soloedField(), this, soloed);
            final boolean oldSoloed = this.soloed;
            this.soloed = soloed;
            this.onSoloedChanged(oldSoloed);
            // With no listener ever added the field is null, and the event is not even created.
            if (this.soloedSignal != null) {
                BooleanEvent __evt = this.createSoloedReference();
                this.soloedSignal.fireValueChanged( __evt, soloed, oldSoloed);
            }
        }
    }
    
    /**
     * Empty hook called after soloed is stored, before listeners are notified.
     */
    protected void onSoloedChanged(final boolean oldSoloed) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
    }
    
    /**
     * Creates this instance's ValueChangeSupport on the first listener; it lives in the item and
     * is not keyed in any map.
     */
    public void addSoloedListener(final ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if(this.soloedSignal == null) {
            this.soloedSignal = new ValueChangeSupport();
        }
        this.soloedSignal.addListener(listener);
    }
    
    /**
     * Removes the listener but keeps the ValueChangeSupport, even when it becomes empty, so later
     * changes still build an event for it.
     */
    public void removeSoloedListener(final ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(soloedSignal != null);
        if (this.soloedSignal != null) {
            this.soloedSignal.removeListener(listener);
        }
    }
    
    @Override
    public BooleanEvent createActiveReference() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return new BooleanEvent(this, this.getType().activeField());
    }
    
    public boolean isActive() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return active;
    }
    
    /**
     * Protected entry point for the active flag; it follows the same set, update, assign path as
     * soloed.
     */
    protected void setActive(final boolean active) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        this.updateActive(active);
    }
    
    protected void updateActive(final boolean active) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        this.assignActive(active);
    }
    
    /**
     * An unchanged value returns at once; otherwise the change is recorded, stored, hooked and
     * then sent to any listeners.
     */
    protected void assignActive(final boolean active) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        if (active != this.active) {
            this.recordChange(this.getType().activeField(), this, active);
            final boolean oldActive = this.active;
            this.active = active;
            this.onActiveChanged(oldActive);
            // The event is built only when a listener field exists.
            if (this.activeSignal != null) {
                BooleanEvent __evt = this.createActiveReference();
                this.activeSignal.fireValueChanged( __evt, active, oldActive);
            }
        }
    }
    
    /**
     * Empty hook called after active is stored, before listeners are notified.
     */
    protected void onActiveChanged(final boolean oldActive) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
    }
    
    /**
     * Lazily creates the per-instance support object for active listeners.
     */
    public void addActiveListener(final ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if(this.activeSignal == null) {
            this.activeSignal = new ValueChangeSupport();
        }
        this.activeSignal.addListener(listener);
    }
    
    /**
     * Removes the listener; the support object is kept even when it becomes empty.
     */
    public void removeActiveListener(final ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(activeSignal != null);
        if (this.activeSignal != null) {
            this.activeSignal.removeListener(listener);
        }
    }
    
    @Override
    public BooleanEvent createSelectedReference() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return new BooleanEvent(this, this.getType().selectedField());
    }
    
    public boolean isSelected() {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        return selected;
    }
    
    /**
     * Protected entry point for the selected flag; it follows the same set, update, assign path as
     * soloed.
     */
    protected void setSelected(final boolean selected) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        this.updateSelected(selected);
    }
    
    protected void updateSelected(final boolean selected) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        this.assignSelected(selected);
    }
    
    /**
     * Unchanged values are ignored; changes are recorded, stored, hooked and notified in that
     * order.
     */
    protected void assignSelected(final boolean selected) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        if (selected != this.selected) {
            this.recordChange(this.getType().selectedField(), this, selected);
            final boolean oldSelected = this.selected;
            this.selected = selected;
            this.onSelectedChanged(oldSelected);
            // The event is created only if a listener has been registered.
            if (this.selectedSignal != null) {
                BooleanEvent __evt = this.createSelectedReference();
                this.selectedSignal.fireValueChanged( __evt, selected, oldSelected);
            }
        }
    }
    
    /**
     * Empty hook called after selected is stored, before listeners are notified.
     */
    protected void onSelectedChanged(final boolean oldSelected) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
    }
    
    /**
     * Lazily creates the per-instance support object for selected listeners.
     */
    public void addSelectedListener(final ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(listener != null);
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(!isFrozen());
        if(this.selectedSignal == null) {
            this.selectedSignal = new ValueChangeSupport();
        }
        this.selectedSignal.addListener(listener);
    }
    
    /**
     * Removes the listener; the support object stays in place when empty.
     */
    public void removeSelectedListener(final ValueListener listener) {
        assert FloatCoreEnumLoader.checkRamonaCodeGen(isOnOwnerThread());
        assert FloatCoreEnumLoader.checkRamonaCodeGen(selectedSignal != null);
        if (this.selectedSignal != null) {
            this.selectedSignal.removeListener(listener);
        }
    }
    
    /**
     * Interface bridges: the descriptor-like accessors here and below (getDescriptor, getInfo,
     * getDomain, getSource) return the shared type from getType.
     */
    @Override public ParameterDescriptor getDescriptor() { return getType(); }
    /**
     * The copy-like accessors (copy, asItem, getView, getContext, clone) each call createBinding,
     * so every call yields a new duplicate rather than this item.
     */
    @Override public Copy copy() { return createBinding(); }
    @Override public ParameterInfo getInfo() { return getType(); }
    @Override public AbstractItem asItem() { return createBinding(); }
    @Override public Descriptor getDomain() { return getType(); }
    @Override public ParameterView getView() { return createBinding(); }
    @Override public ContextSource getSource() { return getType(); }
    @Override public ChangeContext getContext() { return createBinding(); }
    /**
     * Overrides Object.clone without calling super.clone, so no Cloneable check applies; the copy
     * comes from DescriptorFactory.duplicate.
     */
    @Override public Object clone() { return createBinding(); }
}
