/*
 * Holds a source port, an owner, a primary node and two int values, level and depth, for a
 * change-tracked context, and lets callers watch each of the five with listeners. Each setter goes
 * through an apply method. That method skips equal values, records the change, stores the new
 * value, calls an overridable hook and notifies listeners. For contained references it also moves
 * container links from the old value to the new. Listener registries are static maps keyed by
 * instance, created on the first add and cleared for an instance on dispose. The subclass builds
 * the primary node through createPrimary during initialize, or after deserialize if it is still
 * absent.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;

import java.util.HashMap;

/**
 * Subclasses supply createPrimary and must also be Snapshot2 instances, because copy casts this to
 * Snapshot2 and would throw ClassCastException otherwise. The environment, context and binding are
 * all the single shared ParamContext instance.
 */
public abstract class AbstractParameter16 extends com.drarovan.ramona.core.ChangeContext implements ParameterSource3 {


    // ============================== Constants ==============================


    static final boolean assertionsDisabled = !AbstractParameter16.class.desiredAssertionStatus();


    // ============================== Protected Constants, Fields ==============================


    protected Port source;
    /**
     * Starts at 17 for every new instance. applyLevel only records and notifies when the value
     * differs from this, so setting 17 on a fresh instance does nothing.
     */
    protected int level = 17;
    /**
     * Same starting value and same change rules as level, through setDepth and applyDepth.
     */
    protected int depth = 17;
    /**
     * bind sets this directly, with no recording or notification. Later changes go through
     * setOwner and applyOwner.
     */
    protected Owner4 owner;
    /**
     * Contained child node; it stays null until initialize or deserialize creates it through
     * createPrimary.
     */
    protected Node primary;


    // ============================== Private Static Constants, Fields ==============================


    // Listener support per instance, created when the first listener is added
    private static HashMap sourceListeners;
    /**
     * Like the other four maps, this one is static, so all instances share it, and it is keyed by
     * the instance itself. HashMap lookup uses the instance's equals and hashCode. dispose removes
     * the instance's entry from all five maps, and an entry is also dropped when its last listener
     * is removed.
     */
    private static HashMap levelListeners;
    private static HashMap depthListeners;
    private static HashMap ownerListeners;
    private static HashMap primaryListeners;


    // ============================== Protected Constructors, Finalizer ==============================


    protected AbstractParameter16() {
    }


    // ============================== Protected Methods ==============================


    protected final void bind(Port source, Owner4 owner) {
        // Assertions2.check runs only when assertions are enabled for this class; with them off, a
        // null source is stored as given.
        if (!assertionsDisabled && !Assertions2.check(source != null)) throw new AssertionError();
        // bind writes the fields directly, so no change is recorded, no container link is set, no
        // hook runs and no listener fires.
        this.source = source;

        if (!assertionsDisabled && !Assertions2.check(owner != null)) throw new AssertionError();
        this.owner = owner;
    }


    @Override
    protected void initialize() {
        super.initialize();
        // Builds a new primary on every call. It replaces any existing one without recording,
        // notifying or clearing the old node's container.
        primary = createPrimary();
        // Links the node back to this instance under the primary feature; unlike applyPrimary,
        // attachChild is not called here.
        primary.setContainer(getEnvironment().getPrimaryFeature(), this);
    }


    /**
     * initialize calls this every time, and deserialize calls it only when primary is still null.
     * The returned node becomes this instance's contained primary.
     */
    protected abstract Node createPrimary();


    // ============================== Public and Protected Methods ==============================


    @Override
    public void deserialize(com.drarovan.ramona.serial.DocumentReader reader) throws InvalidDocumentException {
        // If the superclass read leaves primary set, that node is kept; a new one is made only
        // when the field is still null afterwards.
        super.deserialize(reader);
        if (primary == null) {
            primary = createPrimary();
            primary.setContainer(getEnvironment().getPrimaryFeature(), this);
        }
    }


    @Override
    public void dispose() {
        // With assertions on, disposing twice fails here before any listener map is touched.
        if (!assertionsDisabled && !Assertions2.check(!isDisposed())) throw new AssertionError();
        // Each map stays null until some instance adds a listener of that kind, hence the null
        // checks before removing.
        if (sourceListeners != null) {
            sourceListeners.remove(this);
        }
        if (levelListeners != null) {
            levelListeners.remove(this);
        }
        if (depthListeners != null) {
            depthListeners.remove(this);
        }
        if (ownerListeners != null) {
            ownerListeners.remove(this);
        }
        if (primaryListeners != null) {
            primaryListeners.remove(this);
        }
        // This instance's listener entries are removed before the superclass dispose runs.
        super.dispose();
    }


    /**
     * Obtains a copy of this Snapshot.
     *
     * @return The copy.
     */
    public Snapshot2 copy() {
        // A new DescriptorFactory is created on each call; duplicate, toCopy and clone all return
        // this result.
        return (Snapshot2) new com.drarovan.ramona.core.DescriptorFactory().copyOf((Snapshot2) this);
    }


    public ParamContext getEnvironment() {
        // Every instance returns the same shared context object.
        return ParamContext.INSTANCE;
    }


    public Port getSource() {
        // With assertions off, the field is returned as is, which is null if bind has not run.
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
        return source;
    }


    public void setSource(ReferenceHolder referenceHolder) {
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
        // With assertions off, a holder that is not a Port fails instead at the cast below with
        // ClassCastException.
        if (!assertionsDisabled && !Assertions2.check(referenceHolder instanceof Port)) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();

        applySource((Port) referenceHolder);
    }


    protected void applySource(final Port newRef) {
        if (!assertionsDisabled) {
            if (newRef == null) {
                throw new AssertionError();
            }
            if (!(newRef instanceof Port)) {
                throw new AssertionError();
            }
            if (!isAccessible()) {
                throw new AssertionError();
            }
        }

        // Strength decides containment. Only when the source feature is STRONG does the new port
        // get this instance as its container and the old port get its container cleared. With any
        // other strength the port is only referenced.
        final boolean bStrong = getEnvironment().getSourceFeature().getStrength() == ReferenceStrength.STRONG;
        // Compared with equals, so assigning an equal but distinct port records and fires nothing.
        // equals is called on newRef, so newRef must be non-null here.
        if (!newRef.equals(source)) {

            // Recorded while source still holds the old value. The flag is false here and for the
            // owner, while applyPrimary passes true.
            recordReferenceChange(getEnvironment().getSourceFeature(), this, newRef, false);

            final Port oldSource = source;
            source = newRef;

            if (newRef != null && bStrong) {
                newRef.setContainer(getEnvironment().getSourceFeature(), this);
                attachChild(newRef);
            }

            // The hook runs after the field holds the new value and before listeners hear of it,
            // so an override sees the new value in the field and the old one as its argument.
            onSourceChanged(oldSource);

            // No event object is built unless this instance has registered source listeners.
            if (sourceListeners != null) {
                ValueChangeSupport lvcs = (ValueChangeSupport) sourceListeners.get(this);
                if (lvcs != null) {
                    lvcs.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getEnvironment().getSourceFeature()), newRef, oldSource);
                }
            }

            // The old port's container link is cleared only after the hook and listeners have run,
            // and only for a STRONG feature.
            if (oldSource != null && bStrong) {
                // handle removal of a reference
                oldSource.setContainer((Owner3) null, (com.drarovan.ramona.core.ChangeContext) null);
            }
        }
    }


    /**
     * Empty extension point. Overrides run with source already set to the new value and receive
     * the previous one.
     */
    protected void onSourceChanged(final Port oldValue) {
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
    }


    public void addSourceListener(final ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.check(listener != null)) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(!isDisposed())) throw new AssertionError();

        // The map is created lazily and shared, so the first add from any instance creates it for
        // all.
        if (sourceListeners == null) {
            sourceListeners = new HashMap();
        }
        // One ValueChangeSupport per instance holds all of that instance's source listeners; later
        // adds reuse it.
        ValueChangeSupport lvcs = (ValueChangeSupport) sourceListeners.get(this);
        if (lvcs == null) {
            lvcs = new ValueChangeSupport();
            sourceListeners.put(this, lvcs);
        }
        lvcs.addListener(listener);
    }


    public void removeSourceListener(final ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.check(listener != null)) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(sourceListeners != null)) throw new AssertionError();

        // With assertions off, nothing happens if there is no map or no entry for this instance.
        if (sourceListeners != null) {
            ValueChangeSupport lvcs = (ValueChangeSupport) sourceListeners.get(this);
            if (lvcs != null) {
                lvcs.removeListener(listener);
                // Dropping the empty support means applySource builds no event for an instance
                // with no listeners left.
                if (lvcs.getListenerCount() == 0) {
                    sourceListeners.remove(this);
                }
            }
        }
    }


    /**
     * Returns a new IntEvent on each call; applyLevel passes one to level listeners as the event.
     */
    public com.drarovan.ramona.core.IntEvent getLevelRef() {
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
        return new com.drarovan.ramona.core.IntEvent(this, getEnvironment().getLevelFeature());
    }


    public int getLevel() {
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
        return level;
    }


    public void setLevel(final int newValue) {
        if (!assertionsDisabled && !isAccessible()) throw new AssertionError();
        // The clamp bounds are the whole int range, so every int reaches applyLevel unchanged; for
        // example -5 stays -5.
        applyLevel(Math.min(Math.max(newValue, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }


    protected void applyLevel(final int newValue) {
        // These range checks hold for any int, so of the three only the accessibility check can
        // fail.
        if (!assertionsDisabled && !Assertions2.check(newValue >= Integer.MIN_VALUE)) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(newValue <= Integer.MAX_VALUE)) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();

        // Worked example: on a fresh instance level is 17. setLevel(17) stops here. setLevel(20)
        // records 20, stores it, calls onLevelChanged(17) and fires listeners with new 20 and old
        // 17.
        if (newValue != level) {

            // Recorded before the field changes, in the same order as the reference setters.
            recordIntChange(getEnvironment().getLevelFeature(), this, newValue);

            final int oldValue = level;
            level = newValue;

            onLevelChanged(oldValue);

            if (levelListeners != null) {
                ValueChangeSupport lvcs = (ValueChangeSupport) levelListeners.get(this);
                if (lvcs != null) {
                    lvcs.fireValueChanged(getLevelRef(), newValue, oldValue);
                }
            }
        }
    }


    /**
     * Empty extension point; overrides see level already updated and receive the previous value.
     */
    protected void onLevelChanged(final int oldValue) {
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
    }


    public void addLevelListener(final ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.check(listener != null)) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(!isDisposed())) throw new AssertionError();

        if (levelListeners == null) {
            levelListeners = new HashMap();
        }
        // Same lazy per-instance support as for source listeners, kept in the separate level map.
        ValueChangeSupport lvcs = (ValueChangeSupport) levelListeners.get(this);
        if (lvcs == null) {
            lvcs = new ValueChangeSupport();
            levelListeners.put(this, lvcs);
        }
        lvcs.addListener(listener);
    }


    public void removeLevelListener(final ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(levelListeners != null)) throw new AssertionError();

        if (levelListeners != null) {
            ValueChangeSupport lvcs = (ValueChangeSupport) levelListeners.get(this);
            if (lvcs != null) {
                lvcs.removeListener(listener);
                // Removing the empty support lets applyLevel skip building a level event for this
                // instance.
                if (lvcs.getListenerCount() == 0) {
                    levelListeners.remove(this);
                }
            }
        }
    }


    /**
     * Built new on each call like getLevelRef, but against the depth feature.
     */
    public com.drarovan.ramona.core.IntEvent getDepthRef() {
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
        return new com.drarovan.ramona.core.IntEvent(this, getEnvironment().getDepthFeature());
    }


    public int getDepth() {
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
        return depth;
    }


    public void setDepth(final int newValue) {
        if (!assertionsDisabled && !isAccessible()) throw new AssertionError();
        // Same full-range clamp as setLevel, so any int passes through unchanged.
        applyDepth(Math.min(Math.max(newValue, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }


    protected void applyDepth(final int newValue) {
        if (!assertionsDisabled && !Assertions2.check(newValue >= Integer.MIN_VALUE)) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(newValue <= Integer.MAX_VALUE)) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();

        // Equal values are ignored, so setDepth(17) on a fresh instance records and fires nothing;
        // setDepth(3) fires with new 3 and old 17.
        if (newValue != depth) {

            recordIntChange(getEnvironment().getDepthFeature(), this, newValue);

            final int oldValue = depth;
            depth = newValue;

            // Runs after depth holds the new value and before depth listeners are notified.
            onDepthChanged(oldValue);

            if (depthListeners != null) {
                ValueChangeSupport lvcs = (ValueChangeSupport) depthListeners.get(this);
                if (lvcs != null) {
                    lvcs.fireValueChanged(getDepthRef(), newValue, oldValue);
                }
            }
        }
    }


    protected void onDepthChanged(final int oldValue) {
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
    }


    public void addDepthListener(final ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.check(listener != null)) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(!isDisposed())) throw new AssertionError();

        if (depthListeners == null) {
            depthListeners = new HashMap();
        }
        ValueChangeSupport lvcs = (ValueChangeSupport) depthListeners.get(this);
        if (lvcs == null) {
            lvcs = new ValueChangeSupport();
            depthListeners.put(this, lvcs);
        }
        lvcs.addListener(listener);
    }


    public void removeDepthListener(final ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(depthListeners != null)) throw new AssertionError();

        if (depthListeners != null) {
            ValueChangeSupport lvcs = (ValueChangeSupport) depthListeners.get(this);
            if (lvcs != null) {
                lvcs.removeListener(listener);
                // Once the last depth listener is gone, the entry goes away and applyDepth fires
                // nothing for this instance.
                if (lvcs.getListenerCount() == 0) {
                    depthListeners.remove(this);
                }
            }
        }
    }


    public Owner4 getOwner() {
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
        return owner;
    }


    public void setOwner(final OwnerSetter referenceHolder) {
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
        // setOwner takes an OwnerSetter, but under assertions it must also be an Owner4; with
        // assertions off a non-Owner4 throws ClassCastException at the cast.
        if (!assertionsDisabled && !Assertions2.check(referenceHolder instanceof Owner4)) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();

        applyOwner((Owner4) referenceHolder);
    }


    protected void applyOwner(final Owner4 newRef) {
        if (!assertionsDisabled) {
            if (newRef == null) {
                throw new AssertionError();
            }
            if (!(newRef instanceof Owner4)) {
                throw new AssertionError();
            }
            if (!isAccessible()) {
                throw new AssertionError();
            }
        }

        // Same strength rule as applySource, applied to the owner feature. Container links are set
        // on the new owner and cleared on the old one only when the feature is STRONG.
        final boolean bStrong = getEnvironment().getOwnerFeature().getStrength() == ReferenceStrength.STRONG;
        // An owner equal to the current one by equals leaves everything untouched.
        if (!newRef.equals(owner)) {

            recordReferenceChange(getEnvironment().getOwnerFeature(), this, newRef, false);

            final Owner4 oldOwner = owner;
            owner = newRef;

            if (newRef != null && bStrong) {
                newRef.setContainer(getEnvironment().getOwnerFeature(), this);
                attachChild(newRef);
            }

            // Runs with owner already replaced; the previous owner is passed in and is still
            // linked if the feature is STRONG.
            onOwnerChanged(oldOwner);

            if (ownerListeners != null) {
                ValueChangeSupport lvcs = (ValueChangeSupport) ownerListeners.get(this);
                if (lvcs != null) {
                    lvcs.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getEnvironment().getOwnerFeature()), newRef, oldOwner);
                }
            }

            // Releasing the old owner comes last, after listeners have received both the new and
            // the old owner.
            if (oldOwner != null && bStrong) {
                // handle removal of a reference
                oldOwner.setContainer((Owner3) null, (com.drarovan.ramona.core.ChangeContext) null);
            }
        }
    }


    protected void onOwnerChanged(final Owner4 oldValue) {
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
    }


    public void addOwnerListener(final ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.check(listener != null)) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(!isDisposed())) throw new AssertionError();

        if (ownerListeners == null) {
            ownerListeners = new HashMap();
        }
        // Same lazy per-instance support as the other listener kinds, kept in the owner map.
        ValueChangeSupport lvcs = (ValueChangeSupport) ownerListeners.get(this);
        if (lvcs == null) {
            lvcs = new ValueChangeSupport();
            ownerListeners.put(this, lvcs);
        }
        lvcs.addListener(listener);
    }


    public void removeOwnerListener(final ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.check(listener != null)) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(ownerListeners != null)) throw new AssertionError();

        if (ownerListeners != null) {
            ValueChangeSupport lvcs = (ValueChangeSupport) ownerListeners.get(this);
            if (lvcs != null) {
                lvcs.removeListener(listener);
                // An empty support is removed so later owner changes skip event construction.
                if (lvcs.getListenerCount() == 0) {
                    ownerListeners.remove(this);
                }
            }
        }
    }


    public Node getPrimary() {
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
        return primary;
    }


    public void setPrimary(NodeHolder nodeHolder) {
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
        // With assertions off, a NodeHolder that is not a Node fails at the cast below.
        if (!assertionsDisabled && !Assertions2.check(nodeHolder instanceof Node)) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();

        applyPrimary((Node) nodeHolder);
    }


    protected void applyPrimary(final Node newRef) {
        if (!assertionsDisabled) {
            if (newRef == null) {
                throw new AssertionError();
            }
            if (!(newRef instanceof Node)) {
                throw new AssertionError();
            }
            if (!isAccessible()) {
                throw new AssertionError();
            }
        }

        // No strength check here, so the primary node is always treated as contained. The new node
        // is always linked and attached, and the old one is always unlinked.
        if (!newRef.equals(primary)) {

            // Passes true where the source and owner setters pass false.
            recordReferenceChange(getEnvironment().getPrimaryFeature(), this, newRef, true);

            final Node oldPrimary = primary;
            primary = newRef;

            if (newRef != null) {
                newRef.setContainer(getEnvironment().getPrimaryFeature(), this);
                attachChild(newRef);
            }

            // The hook sees primary already replaced and receives the previous node.
            onPrimaryChanged(oldPrimary);

            if (primaryListeners != null) {
                ValueChangeSupport lvcs = (ValueChangeSupport) primaryListeners.get(this);
                if (lvcs != null) {
                    lvcs.fireValueChanged(new com.drarovan.ramona.core.ChangeEvent(this, getEnvironment().getPrimaryFeature()), newRef, oldPrimary);
                }
            }

            // The old node's container is cleared after the hook and listeners; nothing here
            // disposes the old node.
            if (oldPrimary != null) {
                // handle removal of a reference
                oldPrimary.setContainer((Owner3) null, (com.drarovan.ramona.core.ChangeContext) null);
            }
        }
    }


    protected void onPrimaryChanged(final Node oldValue) {
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
    }


    public void addPrimaryListener(final ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.check(listener != null)) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(!isDisposed())) throw new AssertionError();

        if (primaryListeners == null) {
            primaryListeners = new HashMap();
        }
        // Same lazy per-instance support, kept in the primary map.
        ValueChangeSupport lvcs = (ValueChangeSupport) primaryListeners.get(this);
        if (lvcs == null) {
            lvcs = new ValueChangeSupport();
            primaryListeners.put(this, lvcs);
        }
        lvcs.addListener(listener);
    }


    public void removePrimaryListener(final ValueListener listener) {
        if (!assertionsDisabled && !Assertions2.check(listener != null)) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(isAccessible())) throw new AssertionError();
        if (!assertionsDisabled && !Assertions2.check(primaryListeners != null)) throw new AssertionError();

        if (primaryListeners != null) {
            ValueChangeSupport lvcs = (ValueChangeSupport) primaryListeners.get(this);
            if (lvcs != null) {
                lvcs.removeListener(listener);
                // An empty support is removed so later primary changes build no event for this
                // instance.
                if (lvcs.getListenerCount() == 0) {
                    primaryListeners.remove(this);
                }
            }
        }
    }


    @Override
    public com.drarovan.ramona.core.ChangeContext duplicate() {
        // duplicate, toCopy and clone all delegate to copy(), so they return the same kind of
        // result.
        return copy();
    }


    @Override
    public Context3 getContext() {
        // getContext and getBinding both return the shared ParamContext, which serves here as both
        // Context3 and Binding3.
        return getEnvironment();
    }


    @Override
    public com.drarovan.ramona.core.Copy toCopy() {
        return copy();
    }


    @Override
    public Binding3 getBinding() {
        return getEnvironment();
    }


    @Override
    public Object clone() {
        // clone does not call super.clone; it returns copy(), so it has no
        // CloneNotSupportedException path.
        return copy();
    }


}
