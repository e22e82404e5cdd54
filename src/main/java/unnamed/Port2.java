/*
 * Implements an abstract node that holds seven Port references and one float level, each with a
 * getter, a setter, an overridable change hook and listeners registered per instance. Each setter
 * delegates to a replace or apply method. That method skips a value that is equal to the current
 * one, records the change, swaps the field, takes ownership of a new port when the reference is
 * strong, runs the hook with the old value, notifies this instance's listeners, and finally
 * releases the old port. Listener sets live in static maps shared by every instance: each is
 * created on first registration, pruned when its last listener leaves, and cleared of this
 * instance in dispose. Every copy-style override funnels into copy(), which requires the runtime
 * object to also be a Port2Copy.
 */
package unnamed;

import java.util.HashMap;

import com.drarovan.ramona.core.AttributeChangeEvent;
import com.drarovan.ramona.core.BaseCopy;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.DescriptorFactory;

/**
 * Base class for nodes with fixed source, target, upstream, downstream, feedback, modulator and
 * carrier ports plus a level value; subclasses override the on*Changed hooks to react after a
 * field has already been updated.
 */
public abstract class Port2 extends AbstractNode implements Owner5
{
    // Listener sets are held per instance in static maps and created on first registration.
    private static HashMap sourceListeners;
    /**
     * Maps are keyed by the node itself, so lookups use the node's equals and hashCode. Two
     * distinct nodes that compare equal would share one listener set.
     */
    protected Port source;
    private static HashMap targetListeners;
    protected Port target;
    private static HashMap upstreamListeners;
    protected Port upstream;
    private static HashMap downstreamListeners;
    protected Port downstream;
    private static HashMap feedbackListeners;
    protected Port feedback;
    private static HashMap modulatorListeners;
    protected Port modulator;
    private static HashMap carrierListeners;
    protected Port carrier;
    private static HashMap levelListeners;
    /**
     * Stays 0.0 until initPorts or setLevel assigns it.
     */
    protected float level = (float) 0.0;

    protected Port2()
    {

    }

    /**
     * Assigns all eight fields directly, bypassing the replace methods. No change is recorded, no
     * ownership is taken and no listener fires, so this suits first-time setup. The non-null
     * checks run only when assertions are enabled, and level is accepted as given.
     */
    protected final void initPorts(Port source, Port target, Port upstream, Port downstream, Port feedback, Port modulator, Port carrier, float level)
    {
        assert(Assertions2.check(source != null));
        this.source = source;
        assert(Assertions2.check(target != null));
        this.target = target;
        assert(Assertions2.check(upstream != null));
        this.upstream = upstream;
        assert(Assertions2.check(downstream != null));
        this.downstream = downstream;
        assert(Assertions2.check(feedback != null));
        this.feedback = feedback;
        assert(Assertions2.check(modulator != null));
        this.modulator = modulator;
        assert(Assertions2.check(carrier != null));
        this.carrier = carrier;
        this.level = level;
    }

    @Override
    public void dispose()
    {
        // Removing this node's entry from every static map lets the disposed node and its listener
        // sets become unreachable through the shared maps. Maps never created are skipped.
        assert(Assertions2.check(!isDisposed()));
        if (( sourceListeners != null ))
        {
            sourceListeners.remove( this );
        }

        if (( targetListeners != null ))
        {
            targetListeners.remove( this );
        }

        if (( upstreamListeners != null ))
        {
            upstreamListeners.remove( this );
        }

        if (( downstreamListeners != null ))
        {
            downstreamListeners.remove( this );
        }

        if (( feedbackListeners != null ))
        {
            feedbackListeners.remove( this );
        }

        if (( modulatorListeners != null ))
        {
            modulatorListeners.remove( this );
        }

        if (( carrierListeners != null ))
        {
            carrierListeners.remove( this );
        }

        if (( levelListeners != null ))
        {
            levelListeners.remove( this );
        }

        // The superclass is disposed only after the listener entries are gone, so no listener
        // lookup for this node can succeed after dispose.
        super.dispose();
    }

    /**
     * Goes through DescriptorFactory on every call. The cast requires the runtime object to also
     * be a Port2Copy; otherwise a ClassCastException is thrown.
     */
    public Port2Copy copy()
    {
        return ( Port2Copy ) ( new DescriptorFactory() ).copyOf( ( Port2Copy ) this );
    }

    /**
     * Every instance returns the same shared descriptor unless a subclass overrides this, so
     * reference strengths and attribute descriptors are common to all nodes of this class.
     */
    public PortType getType()
    {
        return PortType.INSTANCE;
    }

    public Port getSource()
    {
        assert(Assertions2.check(isAccessible()));
        return source;
    }

    /**
     * The holder is cast to Port without a runtime check once assertions are off, so passing a
     * non-Port holder then throws ClassCastException inside this call.
     */
    public void setSource( ReferenceHolder holder )
    {
        assert(Assertions2.check(isAccessible()));
        assert(Assertions2.check(holder instanceof Port));
        assert(Assertions2.check(isAccessible()));
        replaceSource( ( Port ) holder );
    }

    /**
     * Runs a fixed order of steps: record the change, swap the field, adopt the new port, run the
     * hook, fire listeners, release the old port. The other six replace methods repeat this order
     * with their own reference descriptor.
     */
    protected void replaceSource( Port source )
    {
        assert(( source != null ) );
        assert(( source instanceof Port ) );
        assert(isAccessible());
        // With a strong reference the new port is owned by this node and the old one is released.
        boolean strong = ( getType() .sourceReference() .getStrength() == ReferenceStrength.STRONG );
        // The comparison is called on the argument, so a null argument throws NullPointerException
        // here. An equal but distinct port counts as unchanged: nothing is recorded or fired, and
        // the field keeps the old object.
        if (source.equals( this.source ) == false)
        {
            // Called while this.source still holds the old port, before the field is overwritten.
            this.recordReferenceChange( getType() .sourceReference(), this, source, false );
            Port oldSource = this.source;
            this.source = source;
            if (( ( source != null ) && ( strong == true ) ))
            {
                // Ownership is set before adoptChild, so the port already names this node and
                // reference as its owner when it is adopted.
                source.setOwner( getType() .sourceReference(), this );
                adoptChild( source );
            }

            // The hook receives the previous port, while getSource() already returns the new one.
            onSourceChanged( oldSource );
            if (( sourceListeners != null ))
            {
                // Only listeners registered on this exact node (by map key equality) are notified;
                // other nodes' entries in the shared map are untouched.
                ValueChangeSupport listeners = ( ValueChangeSupport ) sourceListeners .get( this );
                if (( listeners != null ))
                {
                    // Listeners receive the new value first and the old value second, along with
                    // an event naming this node and the source reference.
                    listeners.fireValueChanged( ( new ChangeEvent( this,
                            getType() .sourceReference() ) ), source, oldSource );
                }
            }

            // The old port's owner is cleared last, after the hook and listeners have run. Weakly
            // held ports are never reassigned an owner here.
            if (( ( oldSource != null ) && ( strong == true ) ))
            {
                oldSource.setOwner( ( ( Owner3 ) null ), ( ( ChangeContext ) null ) );
            }

        }

    }

    /**
     * Empty default hook that only asserts accessibility. Despite its parameter name, it is passed
     * the old port.
     */
    protected void onSourceChanged( Port source )
    {
        assert(Assertions2.check(isAccessible()));
    }

    /**
     * The shared map is created on first use and a per-node support object on this node's first
     * registration, so nodes that never register cost no map entry.
     */
    public void addSourceListener( ValueListener listener )
    {
        assert(Assertions2.check(listener != null));
        assert(Assertions2.check(isAccessible()));
        // Registration is rejected for a disposed node, because dispose has already removed its
        // entries and a new one would linger in the static map.
        assert(Assertions2.check(!isDisposed()));
        if (( sourceListeners == null ))
        {
            sourceListeners = new HashMap();
        }

        ValueChangeSupport listeners = ( ( ValueChangeSupport ) sourceListeners .get( this ) );
        if (( listeners == null ))
        {
            listeners = new ValueChangeSupport();
            sourceListeners.put( this, listeners );
        }

        listeners.addListener( listener );
    }

    /**
     * Asserts the map exists, but when assertions are off a missing map or missing entry simply
     * makes this call do nothing.
     */
    public void removeSourceListener( ValueListener listener )
    {
        assert(Assertions2.check(listener != null));
        assert(Assertions2.check(isAccessible()));
        assert(Assertions2.check(sourceListeners != null));
        if (( sourceListeners != null ))
        {
            ValueChangeSupport listeners = ( ( ValueChangeSupport ) sourceListeners .get( this ) );
            if (( listeners != null ))
            {
                listeners.removeListener( listener );
                // Dropping the entry once empty keeps the shared map from holding this node. The
                // next add then creates a fresh support object, and replaceSource skips firing
                // until then.
                if (( listeners.getListenerCount() == 0 ))
                {
                    sourceListeners.remove( this );
                }

            }

        }

    }

    public Port getTarget()
    {
        assert(Assertions2.check(isAccessible()));
        return target;
    }

    public void setTarget( ReferenceHolder holder )
    {
        assert(Assertions2.check(isAccessible()));
        assert(Assertions2.check(holder instanceof Port));
        assert(Assertions2.check(isAccessible()));
        replaceTarget( ( Port ) holder );
    }

    /**
     * Same ordered sequence as replaceSource, driven by the target reference descriptor; a null
     * argument fails at the equals call.
     */
    protected void replaceTarget( Port target )
    {
        assert(( target != null ) );
        assert(( target instanceof Port ) );
        assert(isAccessible());
        boolean strong = ( getType() .targetReference() .getStrength() == ReferenceStrength.STRONG );
        if (target.equals( this.target ) == false)
        {
            this.recordReferenceChange( getType() .targetReference(), this, target, false );
            Port oldTarget = this.target;
            this.target = target;
            if (( ( target != null ) && ( strong == true ) ))
            {
                target.setOwner( getType() .targetReference(), this );
                adoptChild( target );
            }

            onTargetChanged( oldTarget );
            if (( targetListeners != null ))
            {
                ValueChangeSupport listeners = ( ( ValueChangeSupport ) targetListeners .get( this ) );
                if (( listeners != null ))
                {
                    listeners.fireValueChanged( ( new ChangeEvent( this,
                            getType() .targetReference() ) ), target, oldTarget );
                }

            }

            // Releasing ownership after notification means target listeners can still inspect the
            // old port with this node as its owner.
            if (( ( oldTarget != null ) && ( strong == true ) ))
            {
                oldTarget.setOwner( ( ( Owner3 ) null ), ( ( ChangeContext ) null ) );
            }

        }

    }

    /**
     * Receives the replaced target, not the new one.
     */
    protected void onTargetChanged( Port target )
    {
        assert(Assertions2.check(isAccessible()));
    }

    /**
     * Lazy creation follows the source case: the map first, then this node's support object.
     */
    public void addTargetListener( ValueListener listener )
    {
        assert(Assertions2.check(listener != null));
        assert(Assertions2.check(isAccessible()));
        assert(Assertions2.check(!isDisposed()));
        if (( targetListeners == null ))
        {
            targetListeners = new HashMap();
        }

        ValueChangeSupport listeners = ( ( ValueChangeSupport ) targetListeners .get( this ) );
        if (( listeners == null ))
        {
            listeners = new ValueChangeSupport();
            targetListeners.put( this, listeners );
        }

        listeners.addListener( listener );
    }

    /**
     * Removing the last target listener removes this node's entry from the shared map.
     */
    public void removeTargetListener( ValueListener listener )
    {
        assert(Assertions2.check(listener != null));
        assert(Assertions2.check(isAccessible()));
        assert(Assertions2.check(targetListeners != null));
        if (( targetListeners != null ))
        {
            ValueChangeSupport listeners = ( ( ValueChangeSupport ) targetListeners .get( this ) );
            if (( listeners != null ))
            {
                listeners.removeListener( listener );
                if (( listeners.getListenerCount() == 0 ))
                {
                    targetListeners.remove( this );
                }

            }

        }

    }

    public Port getUpstream()
    {
        assert(Assertions2.check(isAccessible()));
        return upstream;
    }

    /**
     * Casts the holder to Port and hands it to replaceUpstream, which holds the change logic.
     */
    public void setUpstream( ReferenceHolder holder )
    {
        assert(Assertions2.check(isAccessible()));
        assert(Assertions2.check(holder instanceof Port));
        assert(Assertions2.check(isAccessible()));
        replaceUpstream( ( Port ) holder );
    }

    /**
     * Follows replaceSource step for step, using the upstream reference descriptor for recording,
     * ownership and the event.
     */
    protected void replaceUpstream( Port upstream )
    {
        assert(( upstream != null ) );
        assert(( upstream instanceof Port ) );
        assert(isAccessible());
        boolean strong = ( getType() .upstreamReference() .getStrength() == ReferenceStrength.STRONG );
        if (upstream.equals( this.upstream ) == false)
        {
            this.recordReferenceChange( getType() .upstreamReference(), this, upstream, false );
            Port oldUpstream = this.upstream;
            this.upstream = upstream;
            if (( ( upstream != null ) && ( strong == true ) ))
            {
                upstream.setOwner( getType() .upstreamReference(), this );
                adoptChild( upstream );
            }

            // By the time the hook runs, upstream already holds the new port and a strong new port
            // has already been adopted.
            onUpstreamChanged( oldUpstream );
            if (( upstreamListeners != null ))
            {
                ValueChangeSupport listeners = ( ( ValueChangeSupport ) upstreamListeners .get( this ) );
                if (( listeners != null ))
                {
                    listeners.fireValueChanged( ( new ChangeEvent( this,
                            getType() .upstreamReference() ) ), upstream, oldUpstream );
                }

            }

            if (( ( oldUpstream != null ) && ( strong == true ) ))
            {
                oldUpstream.setOwner( ( ( Owner3 ) null ), ( ( ChangeContext ) null ) );
            }

        }

    }

    /**
     * Default hook is empty apart from the accessibility assertion; the argument is the previous
     * upstream.
     */
    protected void onUpstreamChanged( Port upstream )
    {
        assert(Assertions2.check(isAccessible()));
    }

    /**
     * A disposed node may not register; otherwise the map and this node's support object are
     * created on demand.
     */
    public void addUpstreamListener( ValueListener listener )
    {
        assert(Assertions2.check(listener != null));
        assert(Assertions2.check(isAccessible()));
        assert(Assertions2.check(!isDisposed()));
        if (( upstreamListeners == null ))
        {
            upstreamListeners = new HashMap();
        }

        ValueChangeSupport listeners = ( ( ValueChangeSupport ) upstreamListeners .get( this ) );
        if (( listeners == null ))
        {
            listeners = new ValueChangeSupport();
            upstreamListeners.put( this, listeners );
        }

        listeners.addListener( listener );
    }

    /**
     * Silent when nothing is registered; the entry is pruned once its count reaches zero.
     */
    public void removeUpstreamListener( ValueListener listener )
    {
        assert(Assertions2.check(listener != null));
        assert(Assertions2.check(isAccessible()));
        assert(Assertions2.check(upstreamListeners != null));
        if (( upstreamListeners != null ))
        {
            ValueChangeSupport listeners = ( ( ValueChangeSupport ) upstreamListeners .get( this ) );
            if (( listeners != null ))
            {
                listeners.removeListener( listener );
                if (( listeners.getListenerCount() == 0 ))
                {
                    upstreamListeners.remove( this );
                }

            }

        }

    }

    public Port getDownstream()
    {
        assert(Assertions2.check(isAccessible()));
        return downstream;
    }

    /**
     * Delegates to replaceDownstream after the unchecked cast to Port.
     */
    public void setDownstream( ReferenceHolder holder )
    {
        assert(Assertions2.check(isAccessible()));
        assert(Assertions2.check(holder instanceof Port));
        assert(Assertions2.check(isAccessible()));
        replaceDownstream( ( Port ) holder );
    }

    /**
     * Identical sequence to replaceSource on the downstream reference: equality short-circuit,
     * record, swap, adopt if strong, hook, fire, release if strong.
     */
    protected void replaceDownstream( Port downstream )
    {
        assert(( downstream != null ) );
        assert(( downstream instanceof Port ) );
        assert(isAccessible());
        boolean strong = ( getType() .downstreamReference() .getStrength() == ReferenceStrength.STRONG );
        if (downstream.equals( this.downstream ) == false)
        {
            this.recordReferenceChange( getType() .downstreamReference(), this, downstream, false );
            Port oldDownstream = this.downstream;
            this.downstream = downstream;
            if (( ( downstream != null ) && ( strong == true ) ))
            {
                downstream.setOwner( getType() .downstreamReference(), this );
                adoptChild( downstream );
            }

            onDownstreamChanged( oldDownstream );
            if (( downstreamListeners != null ))
            {
                ValueChangeSupport listeners = ( ( ValueChangeSupport ) downstreamListeners .get( this ) );
                if (( listeners != null ))
                {
                    listeners.fireValueChanged( ( new ChangeEvent( this,
                            getType() .downstreamReference() ) ), downstream, oldDownstream );
                }

            }

            // The old downstream loses its owner only when the reference is strong, mirroring the
            // adoption condition above.
            if (( ( oldDownstream != null ) && ( strong == true ) ))
            {
                oldDownstream.setOwner( ( ( Owner3 ) null ), ( ( ChangeContext ) null ) );
            }

        }

    }

    protected void onDownstreamChanged( Port downstream )
    {
        assert(Assertions2.check(isAccessible()));
    }

    /**
     * Each node gets its own support object in the shared downstream map.
     */
    public void addDownstreamListener( ValueListener listener )
    {
        assert(Assertions2.check(listener != null));
        assert(Assertions2.check(isAccessible()));
        assert(Assertions2.check(!isDisposed()));
        if (( downstreamListeners == null ))
        {
            downstreamListeners = new HashMap();
        }

        ValueChangeSupport listeners = ( ( ValueChangeSupport ) downstreamListeners .get( this ) );
        if (( listeners == null ))
        {
            listeners = new ValueChangeSupport();
            downstreamListeners.put( this, listeners );
        }

        listeners.addListener( listener );
    }

    /**
     * Pruning the empty entry keeps the static map from retaining this node.
     */
    public void removeDownstreamListener( ValueListener listener )
    {
        assert(Assertions2.check(listener != null));
        assert(Assertions2.check(isAccessible()));
        assert(Assertions2.check(downstreamListeners != null));
        if (( downstreamListeners != null ))
        {
            ValueChangeSupport listeners = ( ( ValueChangeSupport ) downstreamListeners .get( this ) );
            if (( listeners != null ))
            {
                listeners.removeListener( listener );
                if (( listeners.getListenerCount() == 0 ))
                {
                    downstreamListeners.remove( this );
                }

            }

        }

    }

    public Port getFeedback()
    {
        assert(Assertions2.check(isAccessible()));
        return feedback;
    }

    /**
     * Same cast-and-delegate shape as the other setters.
     */
    public void setFeedback( ReferenceHolder holder )
    {
        assert(Assertions2.check(isAccessible()));
        assert(Assertions2.check(holder instanceof Port));
        assert(Assertions2.check(isAccessible()));
        replaceFeedback( ( Port ) holder );
    }

    /**
     * Mirrors replaceSource with the feedback reference descriptor. Re-setting an equal port is a
     * no-op with no recorded change.
     */
    protected void replaceFeedback( Port feedback )
    {
        assert(( feedback != null ) );
        assert(( feedback instanceof Port ) );
        assert(isAccessible());
        boolean strong = ( getType() .feedbackReference() .getStrength() == ReferenceStrength.STRONG );
        if (feedback.equals( this.feedback ) == false)
        {
            this.recordReferenceChange( getType() .feedbackReference(), this, feedback, false );
            Port oldFeedback = this.feedback;
            this.feedback = feedback;
            if (( ( feedback != null ) && ( strong == true ) ))
            {
                feedback.setOwner( getType() .feedbackReference(), this );
                adoptChild( feedback );
            }

            // The hook sees the old feedback port, and listeners fire only after the hook returns.
            onFeedbackChanged( oldFeedback );
            if (( feedbackListeners != null ))
            {
                ValueChangeSupport listeners = ( ( ValueChangeSupport ) feedbackListeners .get( this ) );
                if (( listeners != null ))
                {
                    listeners.fireValueChanged( ( new ChangeEvent( this,
                            getType() .feedbackReference() ) ), feedback, oldFeedback );
                }

            }

            if (( ( oldFeedback != null ) && ( strong == true ) ))
            {
                oldFeedback.setOwner( ( ( Owner3 ) null ), ( ( ChangeContext ) null ) );
            }

        }

    }

    protected void onFeedbackChanged( Port feedback )
    {
        assert(Assertions2.check(isAccessible()));
    }

    /**
     * Registration creates the shared feedback map on first use for any node.
     */
    public void addFeedbackListener( ValueListener listener )
    {
        assert(Assertions2.check(listener != null));
        assert(Assertions2.check(isAccessible()));
        assert(Assertions2.check(!isDisposed()));
        if (( feedbackListeners == null ))
        {
            feedbackListeners = new HashMap();
        }

        ValueChangeSupport listeners = ( ( ValueChangeSupport ) feedbackListeners .get( this ) );
        if (( listeners == null ))
        {
            listeners = new ValueChangeSupport();
            feedbackListeners.put( this, listeners );
        }

        listeners.addListener( listener );
    }

    /**
     * An unknown listener still reaches removeListener; the entry is dropped only if the count
     * then reads zero.
     */
    public void removeFeedbackListener( ValueListener listener )
    {
        assert(Assertions2.check(listener != null));
        assert(Assertions2.check(isAccessible()));
        assert(Assertions2.check(feedbackListeners != null));
        if (( feedbackListeners != null ))
        {
            ValueChangeSupport listeners = ( ( ValueChangeSupport ) feedbackListeners .get( this ) );
            if (( listeners != null ))
            {
                listeners.removeListener( listener );
                if (( listeners.getListenerCount() == 0 ))
                {
                    feedbackListeners.remove( this );
                }

            }

        }

    }

    public Port getModulator()
    {
        assert(Assertions2.check(isAccessible()));
        return modulator;
    }

    /**
     * Casts the holder and passes it to replaceModulator.
     */
    public void setModulator( ReferenceHolder holder )
    {
        assert(Assertions2.check(isAccessible()));
        assert(Assertions2.check(holder instanceof Port));
        assert(Assertions2.check(isAccessible()));
        replaceModulator( ( Port ) holder );
    }

    /**
     * Same ordered replacement as replaceSource on the modulator reference, including release of a
     * strongly held old port after notification.
     */
    protected void replaceModulator( Port modulator )
    {
        assert(( modulator != null ) );
        assert(( modulator instanceof Port ) );
        assert(isAccessible());
        boolean strong = ( getType() .modulatorReference() .getStrength() == ReferenceStrength.STRONG );
        if (modulator.equals( this.modulator ) == false)
        {
            this.recordReferenceChange( getType() .modulatorReference(), this, modulator, false );
            Port oldModulator = this.modulator;
            this.modulator = modulator;
            if (( ( modulator != null ) && ( strong == true ) ))
            {
                modulator.setOwner( getType() .modulatorReference(), this );
                adoptChild( modulator );
            }

            onModulatorChanged( oldModulator );
            if (( modulatorListeners != null ))
            {
                ValueChangeSupport listeners = ( ( ValueChangeSupport ) modulatorListeners
                        .get( this ) );
                if (( listeners != null ))
                {
                    listeners.fireValueChanged( ( new ChangeEvent( this,
                            getType() .modulatorReference() ) ), modulator, oldModulator );
                }

            }

            if (( ( oldModulator != null ) && ( strong == true ) ))
            {
                oldModulator.setOwner( ( ( Owner3 ) null ), ( ( ChangeContext ) null ) );
            }

        }

    }

    /**
     * Empty default; overriding subclasses get the replaced modulator as the argument.
     */
    protected void onModulatorChanged( Port modulator )
    {
        assert(Assertions2.check(isAccessible()));
    }

    /**
     * The map and this node's listener set are created lazily; disposed nodes are refused by
     * assertion.
     */
    public void addModulatorListener( ValueListener listener )
    {
        assert(Assertions2.check(listener != null));
        assert(Assertions2.check(isAccessible()));
        assert(Assertions2.check(!isDisposed()));
        if (( modulatorListeners == null ))
        {
            modulatorListeners = new HashMap();
        }

        ValueChangeSupport listeners = ( ( ValueChangeSupport ) modulatorListeners .get( this ) );
        if (( listeners == null ))
        {
            listeners = new ValueChangeSupport();
            modulatorListeners.put( this, listeners );
        }

        listeners.addListener( listener );
    }

    /**
     * The entry is removed when the last modulator listener goes.
     */
    public void removeModulatorListener( ValueListener listener )
    {
        assert(Assertions2.check(listener != null));
        assert(Assertions2.check(isAccessible()));
        assert(Assertions2.check(modulatorListeners != null));
        if (( modulatorListeners != null ))
        {
            ValueChangeSupport listeners = ( ( ValueChangeSupport ) modulatorListeners
                    .get( this ) );
            if (( listeners != null ))
            {
                listeners.removeListener( listener );
                if (( listeners.getListenerCount() == 0 ))
                {
                    modulatorListeners.remove( this );
                }

            }

        }

    }

    public Port getCarrier()
    {
        assert(Assertions2.check(isAccessible()));
        return carrier;
    }

    /**
     * Casts the holder to Port and delegates.
     */
    public void setCarrier( ReferenceHolder holder )
    {
        assert(Assertions2.check(isAccessible()));
        assert(Assertions2.check(holder instanceof Port));
        assert(Assertions2.check(isAccessible()));
        replaceCarrier( ( Port ) holder );
    }

    /**
     * Same sequence as replaceSource on the carrier reference.
     */
    protected void replaceCarrier( Port carrier )
    {
        assert(( carrier != null ) );
        assert(( carrier instanceof Port ) );
        assert(isAccessible());
        boolean strong = ( getType() .carrierReference() .getStrength() == ReferenceStrength.STRONG );
        if (carrier.equals( this.carrier ) == false)
        {
            this.recordReferenceChange( getType() .carrierReference(), this, carrier, false );
            Port oldCarrier = this.carrier;
            this.carrier = carrier;
            if (( ( carrier != null ) && ( strong == true ) ))
            {
                carrier.setOwner( getType() .carrierReference(), this );
                adoptChild( carrier );
            }

            onCarrierChanged( oldCarrier );
            if (( carrierListeners != null ))
            {
                ValueChangeSupport listeners = ( ( ValueChangeSupport ) carrierListeners .get( this ) );
                if (( listeners != null ))
                {
                    listeners.fireValueChanged( ( new ChangeEvent( this,
                            getType() .carrierReference() ) ), carrier, oldCarrier );
                }

            }

            // The previous carrier is detached from this node only for strong references, and only
            // after listeners have seen the change.
            if (( ( oldCarrier != null ) && ( strong == true ) ))
            {
                oldCarrier.setOwner( ( ( Owner3 ) null ), ( ( ChangeContext ) null ) );
            }

        }

    }

    /**
     * Receives the previous carrier; the field already holds the new one.
     */
    protected void onCarrierChanged( Port carrier )
    {
        assert(Assertions2.check(isAccessible()));
    }

    /**
     * Registration follows the same lazy two-level creation as the other listener kinds.
     */
    public void addCarrierListener( ValueListener listener )
    {
        assert(Assertions2.check(listener != null));
        assert(Assertions2.check(isAccessible()));
        assert(Assertions2.check(!isDisposed()));
        if (( carrierListeners == null ))
        {
            carrierListeners = new HashMap();
        }

        ValueChangeSupport listeners = ( ( ValueChangeSupport ) carrierListeners .get( this ) );
        if (( listeners == null ))
        {
            listeners = new ValueChangeSupport();
            carrierListeners.put( this, listeners );
        }

        listeners.addListener( listener );
    }

    /**
     * An emptied carrier entry is pruned from the shared map.
     */
    public void removeCarrierListener( ValueListener listener )
    {
        assert(Assertions2.check(listener != null));
        assert(Assertions2.check(isAccessible()));
        assert(Assertions2.check(carrierListeners != null));
        if (( carrierListeners != null ))
        {
            ValueChangeSupport listeners = ( ( ValueChangeSupport ) carrierListeners .get( this ) );
            if (( listeners != null ))
            {
                listeners.removeListener( listener );
                if (( listeners.getListenerCount() == 0 ))
                {
                    carrierListeners.remove( this );
                }

            }

        }

    }

    /**
     * Used by applyLevel, so level listeners receive an AttributeChangeEvent naming the level
     * attribute, while reference listeners get a ChangeEvent naming a reference.
     */
    public AttributeChangeEvent createChangeEvent()
    {
        assert(Assertions2.check(isAccessible()));
        return ( new AttributeChangeEvent( this, getType() .levelAttribute() ) );
    }

    public float getLevel()
    {
        assert(Assertions2.check(isAccessible()));
        return level;
    }

    /**
     * Uses a plain assert rather than Assertions2, then delegates to applyLevel.
     */
    public void setLevel( float level )
    {
        assert(isAccessible());
        applyLevel( level );
    }

    /**
     * Example: with level 0.5, applyLevel(0.5f) does nothing, while applyLevel(0.75f) records
     * 0.75, stores it, passes 0.5 to the hook, and fires listeners with (0.75, 0.5).
     */
    protected void applyLevel( float level )
    {
        assert(Assertions2.check(isAccessible()));
        // Float != treats 0.0f and -0.0f as equal, so switching between them is ignored. NaN never
        // equals itself, so setting NaN over NaN still records and fires.
        if (level != this.level)
        {
            // Recorded before the field changes, so the recorder runs while the old level is still
            // stored.
            this.recordAttributeChange( getType() .levelAttribute(), this, level );
            float oldLevel = this.level;
            this.level = level;
            onLevelChanged( oldLevel );
            if (( levelListeners != null ))
            {
                ValueChangeSupport listeners = ( ( ValueChangeSupport ) levelListeners .get( this ) );
                if (( listeners != null ))
                {
                    listeners.fireValueChanged( createChangeEvent(), level, oldLevel );
                }

            }

        }

    }

    /**
     * Despite its parameter name, the hook receives the previous level.
     */
    protected void onLevelChanged( float level )
    {
        assert(Assertions2.check(isAccessible()));
    }

    /**
     * Level listeners share the same lazy map-then-support creation as the reference listeners.
     */
    public void addLevelListener( ValueListener listener )
    {
        assert(Assertions2.check(listener != null));
        assert(Assertions2.check(isAccessible()));
        assert(Assertions2.check(!isDisposed()));
        if (( levelListeners == null ))
        {
            levelListeners = new HashMap();
        }

        ValueChangeSupport listeners = ( ( ValueChangeSupport ) levelListeners .get( this ) );
        if (( listeners == null ))
        {
            listeners = new ValueChangeSupport();
            levelListeners.put( this, listeners );
        }

        listeners.addListener( listener );
    }

    /**
     * Removes the listener and drops this node's entry once no level listeners remain.
     */
    public void removeLevelListener( ValueListener listener )
    {
        assert(Assertions2.check(isAccessible()));
        assert(Assertions2.check(levelListeners != null));
        if (( levelListeners != null ))
        {
            ValueChangeSupport listeners = ( ( ValueChangeSupport ) levelListeners .get( this ) );
            if (( listeners != null ))
            {
                listeners.removeListener( listener );
                if (( listeners.getListenerCount() == 0 ))
                {
                    levelListeners.remove( this );
                }

            }

        }

    }

    /**
     * Context, holder and binding all resolve to the same descriptor from getType, so that
     * descriptor type must implement Context3, Holder and Binding3 for this class to compile.
     */
    @Override
    public Context3 getContext()
    {
        return getType();
    }

    /**
     * Each of these overrides returns copy(), so every duplicate, node copy, change context and
     * clone is a fresh Port2Copy built through DescriptorFactory.
     */
    @Override
    public BaseCopy duplicate()
    {
        return copy();
    }

    @Override
    public Holder getHolder()
    {
        return getType();
    }

    @Override
    public AbstractNode copyNode()
    {
        return copy();
    }

    /**
     * The change context is a new copy on every call rather than a stored object, so two calls
     * return distinct results.
     */
    @Override
    public ChangeContext getChangeContext()
    {
        return copy();
    }

    @Override
    public Binding3 getBinding()
    {
        return getType();
    }

    /**
     * Overrides Object.clone without calling super.clone, so Cloneable is never consulted and no
     * CloneNotSupportedException can arise here.
     */
    @Override
    public Object clone()
    {
        return copy();
    }
}
