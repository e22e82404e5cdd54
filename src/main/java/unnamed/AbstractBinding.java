/*
 * Links a binding to three references (a source, a target and an owner), each held in a field and
 * replaced through a change method. That method compares the new value with equals, attaches it to
 * the matching channel context when that context is strong, runs a subclass hook, notifies
 * listeners and then detaches the old value. Listeners live in static maps keyed by the binding
 * itself, each entry a ValueChangeSupport kept only while it has listeners. Every change method
 * and ref getter reads the channel's contexts, so subclasses must override getChannel. A lazily
 * built expression scope exposes the target ref as "device".
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.ChangeRef;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.expression.eval.ExpressionScope;

import java.util.HashMap;

/**
 * Subclasses supply getDeviceContext and, where contexts are used, getChannel; every invariant
 * check in this class is skipped unless assertions are enabled for it.
 */
public abstract class AbstractBinding extends Element2 implements Bindable
{
    protected AbstractBinding()
    {
    }

    /**
     * Does nothing; being final, subclasses cannot hook initialization here.
     */
    protected final void init()
    {
    }

    /**
     * With assertions on, a second call fails the not-disposed check. Clearing the target goes
     * through changeTarget, so target hooks and listeners still fire and a strongly held target is
     * detached before this binding's entries leave the three shared maps. super.dispose runs last.
     */
    @Override
    public void dispose()
    {
        {
            if (!assertionsDisabled && !Checks4.check(!isDisposed()))
            {
                throw new AssertionError();
            }
        }

        setTarget(null);
        if (sourceListeners != null)
        {
            sourceListeners.remove(this);
        }
        if (targetListeners != null)
        {
            targetListeners.remove(this);
        }
        if (ownerListeners != null)
        {
            ownerListeners.remove(this);
        }
        super.dispose();
    }

    public abstract DeviceContext getDeviceContext();

    /**
     * Always throws here, so any subclass that calls the ref getters, the setters or dispose must
     * override it.
     */
    public Channel getChannel()
    {
        throw new IllegalStateException();
    }

    public Source2 getSource()
    {
        {
            if (!assertionsDisabled && !Checks4.check(isInitialized()))
            {
                throw new AssertionError();
            }
        }

        return source;
    }

    public ChangeEvent getSourceRef()
    {
        {
            if (!assertionsDisabled && !Checks4.check(isInitialized()))
            {
                throw new AssertionError();
            }
        }

        // A new ChangeEvent is built on every call, pairing this binding with the channel's source
        // context.
        return new ChangeEvent(this, getChannel().getSourceContext());
    }

    /**
     * Public entry that only checks state and delegates to changeSource, which subclasses may
     * override.
     */
    public void setSource(Source2 source)
    {
        {
            if (!assertionsDisabled && !Checks4.check(isInitialized()))
            {
                throw new AssertionError();
            }
        }
        {
            if (!assertionsDisabled && !Checks4
                    .check(source == null || source instanceof Source2))
            {
                throw new AssertionError();
            }
        }
        {
            if (!assertionsDisabled && !Checks4.check(isInitialized()))
            {
                throw new AssertionError();
            }
        }

        changeSource(source);
    }

    protected void changeSource(Source2 source)
    {
        {
            if (!assertionsDisabled && source != null && !(source instanceof Source2))
            {
                throw new AssertionError();
            }
        }
        {
            if (!assertionsDisabled && !isInitialized())
            {
                throw new AssertionError();
            }
        }

        // Strength is read before the comparison, so the channel is needed even when the value
        // turns out unchanged.
        boolean strong = getChannel().getSourceContext().getStrength() == ReferenceStrength.STRONG;
        // Only a real change goes on: null to null, or a value equal to the current one by equals,
        // is a no-op with no hook and no event. For example, current A and new B with A.equals(B)
        // true leaves the field holding A.
        if ((this.source == null && source != null)
                || (this.source != null && !this.source.equals(source)))
        {
            Source2 oldSource = this.source;
            this.source = source;
            // Only under a strong source context is the new source attached and registered as a
            // change context; the cast requires the source to also implement ChangeContext, else
            // ClassCastException. With any other strength the field is set and nothing is
            // attached.
            if (source != null && strong)
            {
                source.attach(getChannel().getSourceContext(), this);
                addChangeContext((ChangeContext) source);
            }
            // The hook sees the field already holding the new source and runs before listeners
            // fire.
            onSourceChanged(oldSource);
            if (sourceListeners != null)
            {
                ValueChangeSupport listeners = (ValueChangeSupport) sourceListeners.get(this);
                if (listeners != null)
                {
                    // Listeners get the new value first, then the old one; only a binding with an
                    // entry in the shared map notifies anyone.
                    listeners.fireValueChanged(new ChangeEvent(this,
                            getChannel().getSourceContext()), source, oldSource);
                }
            }
            // The old source is detached last, so the hook and listeners run while it is still
            // attached.
            if (oldSource != null && strong)
            {
                oldSource.attach(null, null);
            }
        }
    }

    /**
     * Default hook only checks initialization; overrides run after the field changes.
     */
    protected void onSourceChanged(Source2 oldSource)
    {
        {
            if (!assertionsDisabled && !Checks4.check(isInitialized()))
            {
                throw new AssertionError();
            }
        }
    }

    public void addSourceListener(ValueListener listener)
    {
        {
            if (!assertionsDisabled && !Checks4.check(listener != null))
            {
                throw new AssertionError();
            }
        }
        {
            if (!assertionsDisabled && !Checks4.check(isInitialized()))
            {
                throw new AssertionError();
            }
        }
        {
            if (!assertionsDisabled && !Checks4.check(!isDisposed()))
            {
                throw new AssertionError();
            }
        }

        // The shared map is created on the first listener added by any binding of this class.
        if (sourceListeners == null)
        {
            sourceListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport) sourceListeners.get(this);
        // Each binding's support object is created on its first listener and stored under the
        // binding itself as key.
        if (listeners == null)
        {
            listeners = new ValueChangeSupport();
            sourceListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeSourceListener(ValueListener listener)
    {
        {
            if (!assertionsDisabled && !Checks4.check(listener != null))
            {
                throw new AssertionError();
            }
        }
        {
            if (!assertionsDisabled && !Checks4.check(isInitialized()))
            {
                throw new AssertionError();
            }
        }
        {
            // With assertions on, this fails if no binding of this class has added a source
            // listener yet; without them the guard below makes the call a no-op.
            if (!assertionsDisabled && !Checks4.check(sourceListeners != null))
            {
                throw new AssertionError();
            }
        }

        if (sourceListeners != null)
        {
            ValueChangeSupport listeners = (ValueChangeSupport) sourceListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                // Dropping an emptied support keeps the map holding only bindings with listeners;
                // a later add creates a fresh one.
                if (listeners.getListenerCount() == 0)
                {
                    sourceListeners.remove(this);
                }
            }
        }
    }

    @Override
    public ChangeRef getTargetRef2()
    {
        // Returns the same new ChangeEvent for the target context that getTargetRef builds.
        return getTargetRef();
    }

    /**
     * Default hooks only reject null; changeTarget calls them with the outgoing and incoming
     * targets.
     */
    protected void onTargetAdded(Target target)
    {
        {
            if (!assertionsDisabled && target == null)
            {
                throw new AssertionError();
            }
        }
    }

    protected void onTargetRemoved(Target target)
    {
        {
            if (!assertionsDisabled && target == null)
            {
                throw new AssertionError();
            }
        }
    }

    public Target getTarget()
    {
        {
            if (!assertionsDisabled && !Checks4.check(isInitialized()))
            {
                throw new AssertionError();
            }
        }

        return target;
    }

    public ChangeEvent getTargetRef()
    {
        {
            if (!assertionsDisabled && !Checks4.check(isInitialized()))
            {
                throw new AssertionError();
            }
        }

        // Built fresh on each call, like the source and owner refs.
        return new ChangeEvent(this, getChannel().getTargetContext());
    }

    /**
     * Public entry that checks state and delegates to changeTarget; dispose also calls it with
     * null.
     */
    public void setTarget(Target target)
    {
        {
            if (!assertionsDisabled && !Checks4.check(isInitialized()))
            {
                throw new AssertionError();
            }
        }
        {
            if (!assertionsDisabled && !Checks4
                    .check(target == null || target instanceof Target))
            {
                throw new AssertionError();
            }
        }
        {
            if (!assertionsDisabled && !Checks4.check(isInitialized()))
            {
                throw new AssertionError();
            }
        }

        changeTarget(target);
    }

    protected void changeTarget(Target target)
    {
        {
            if (!assertionsDisabled && target != null && !(target instanceof Target))
            {
                throw new AssertionError();
            }
        }
        {
            if (!assertionsDisabled && !isInitialized())
            {
                throw new AssertionError();
            }
        }

        // Unlike source and owner, target changes also call the removed and added hooks.
        boolean strong = getChannel().getTargetContext().getStrength() == ReferenceStrength.STRONG;
        if ((this.target == null && target != null)
                || (this.target != null && !this.target.equals(target)))
        {
            // Trace for old T1, new T2 under a strong context: onTargetRemoved(T1), field becomes
            // T2, T2 attached and registered, onTargetAdded(T2), onTargetChanged(T1), listeners
            // get (T2, T1), then T1 is detached.
            Target oldTarget = this.target;
            // onTargetRemoved runs while the field still holds the old target.
            if (oldTarget != null)
            {
                onTargetRemoved(oldTarget);
            }
            this.target = target;
            if (target != null && strong)
            {
                target.attach(getChannel().getTargetContext(), this);
                // The cast requires the target to also implement ChangeContext.
                addChangeContext((ChangeContext) target);
            }
            if (target != null)
            {
                // Runs after attaching, so the hook sees a strongly held target already attached.
                onTargetAdded(target);
            }
            onTargetChanged(oldTarget);
            if (targetListeners != null)
            {
                ValueChangeSupport listeners = (ValueChangeSupport) targetListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(new ChangeEvent(this,
                            getChannel().getTargetContext()), target, oldTarget);
                }
            }
            // Detaching last keeps the old target attached while hooks and listeners run.
            if (oldTarget != null && strong)
            {
                oldTarget.attach(null, null);
            }
        }
    }

    /**
     * Default hook only checks initialization; it gets the previous target, possibly null.
     */
    protected void onTargetChanged(Target oldTarget)
    {
        {
            if (!assertionsDisabled && !Checks4.check(isInitialized()))
            {
                throw new AssertionError();
            }
        }
    }

    public void addTargetListener(ValueListener listener)
    {
        {
            if (!assertionsDisabled && !Checks4.check(listener != null))
            {
                throw new AssertionError();
            }
        }
        {
            if (!assertionsDisabled && !Checks4.check(isInitialized()))
            {
                throw new AssertionError();
            }
        }
        {
            if (!assertionsDisabled && !Checks4.check(!isDisposed()))
            {
                throw new AssertionError();
            }
        }

        // Same lazy scheme as source listeners, in a separate static map.
        if (targetListeners == null)
        {
            targetListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport) targetListeners.get(this);
        if (listeners == null)
        {
            listeners = new ValueChangeSupport();
            targetListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeTargetListener(ValueListener listener)
    {
        {
            if (!assertionsDisabled && !Checks4.check(listener != null))
            {
                throw new AssertionError();
            }
        }
        {
            if (!assertionsDisabled && !Checks4.check(isInitialized()))
            {
                throw new AssertionError();
            }
        }
        {
            // Fails with assertions on when no binding of this class has added a target listener
            // yet.
            if (!assertionsDisabled && !Checks4.check(targetListeners != null))
            {
                throw new AssertionError();
            }
        }

        if (targetListeners != null)
        {
            ValueChangeSupport listeners = (ValueChangeSupport) targetListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                // An emptied support is removed so the map keeps only bindings that still have
                // listeners.
                if (listeners.getListenerCount() == 0)
                {
                    targetListeners.remove(this);
                }
            }
        }
    }

    public Owner2 getOwner()
    {
        {
            if (!assertionsDisabled && !Checks4.check(isInitialized()))
            {
                throw new AssertionError();
            }
        }

        return owner;
    }

    public ChangeEvent getOwnerRef()
    {
        {
            if (!assertionsDisabled && !Checks4.check(isInitialized()))
            {
                throw new AssertionError();
            }
        }

        // A new ChangeEvent on each call, pairing this binding with the channel's owner context.
        return new ChangeEvent(this, getChannel().getOwnerContext());
    }

    public void setOwner(Owner2 owner)
    {
        {
            if (!assertionsDisabled && !Checks4.check(isInitialized()))
            {
                throw new AssertionError();
            }
        }
        {
            if (!assertionsDisabled && !Checks4.check(owner == null || owner instanceof Owner2))
            {
                throw new AssertionError();
            }
        }
        {
            if (!assertionsDisabled && !Checks4.check(isInitialized()))
            {
                throw new AssertionError();
            }
        }

        // Delegates to changeOwner after the state checks.
        changeOwner(owner);
    }

    protected void changeOwner(Owner2 owner)
    {
        {
            if (!assertionsDisabled && owner != null && !(owner instanceof Owner2))
            {
                throw new AssertionError();
            }
        }
        {
            if (!assertionsDisabled && !isInitialized())
            {
                throw new AssertionError();
            }
        }

        // Owner changes follow the source order: set field, attach and register if strong, hook,
        // listeners, then detach the old owner.
        boolean strong = getChannel().getOwnerContext().getStrength() == ReferenceStrength.STRONG;
        if ((this.owner == null && owner != null) || (this.owner != null && !this.owner
                .equals(owner)))
        {
            Owner2 oldOwner = this.owner;
            this.owner = owner;
            if (owner != null && strong)
            {
                owner.attach(getChannel().getOwnerContext(), this);
                // The cast requires the owner to also implement ChangeContext.
                addChangeContext((ChangeContext) owner);
            }
            onOwnerChanged(oldOwner);
            if (ownerListeners != null)
            {
                ValueChangeSupport listeners = (ValueChangeSupport) ownerListeners.get(this);
                if (listeners != null)
                {
                    listeners.fireValueChanged(new ChangeEvent(this,
                            getChannel().getOwnerContext()), owner, oldOwner);
                }
            }
            if (oldOwner != null && strong)
            {
                // Detached only after the hook and listeners have seen the change.
                oldOwner.attach(null, null);
            }
        }
    }

    /**
     * Default hook only checks initialization.
     */
    protected void onOwnerChanged(Owner2 oldOwner)
    {
        {
            if (!assertionsDisabled && !Checks4.check(isInitialized()))
            {
                throw new AssertionError();
            }
        }
    }

    public void addOwnerListener(ValueListener listener)
    {
        {
            if (!assertionsDisabled && !Checks4.check(listener != null))
            {
                throw new AssertionError();
            }
        }
        {
            if (!assertionsDisabled && !Checks4.check(isInitialized()))
            {
                throw new AssertionError();
            }
        }
        {
            if (!assertionsDisabled && !Checks4.check(!isDisposed()))
            {
                throw new AssertionError();
            }
        }

        // Lazily created, shared by every binding of this class, keyed by binding.
        if (ownerListeners == null)
        {
            ownerListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport) ownerListeners.get(this);
        if (listeners == null)
        {
            listeners = new ValueChangeSupport();
            ownerListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeOwnerListener(ValueListener listener)
    {
        {
            if (!assertionsDisabled && !Checks4.check(listener != null))
            {
                throw new AssertionError();
            }
        }
        {
            if (!assertionsDisabled && !Checks4.check(isInitialized()))
            {
                throw new AssertionError();
            }
        }
        {
            // With assertions on, fails before any owner listener was added in this class.
            if (!assertionsDisabled && !Checks4.check(ownerListeners != null))
            {
                throw new AssertionError();
            }
        }

        if (ownerListeners != null)
        {
            ValueChangeSupport listeners = (ValueChangeSupport) ownerListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                {
                    ownerListeners.remove(this);
                }
            }
        }
    }

    // Listener lists per instance, created lazily and shared by all instances of this class.
    private static HashMap sourceListeners;
    private static HashMap targetListeners;
    private static HashMap ownerListeners;

    @Override
    public boolean hasExpressions()
    {
        // Always true here, so the hasExpressions checks below pass unless a subclass overrides
        // this.
        return true;
    }

    @Override
    public ExpressionScope getExpressionScope()
    {
        {
            if (!assertionsDisabled && !canEvaluate())
            {
                throw new AssertionError();
            }
        }
        {
            if (!assertionsDisabled && !hasExpressions())
            {
                throw new AssertionError();
            }
        }

        // The scope is built once and cached until resetExpressionScope clears it, after which the
        // next call rebuilds it through createExpressionScope.
        if (expressionScope == null)
        {
            expressionScope = createExpressionScope();
        }
        return expressionScope;
    }

    @Override
    protected void resetExpressionScope()
    {
        {
            if (!assertionsDisabled && !hasExpressions())
            {
                throw new AssertionError();
            }
        }

        // The superclass reset runs before the cache is cleared.
        super.resetExpressionScope();
        expressionScope = null;
    }

    @Override
    protected void populateScope(ExpressionScope scope)
    {
        super.populateScope(scope);
        // "device" maps to a new target-context ChangeEvent made when the scope is populated, so
        // populating needs a working getChannel.
        scope.put("device", getTargetRef());
    }

    protected Target target;
    protected Owner2 owner;
    protected Source2 source;
    private ExpressionScope expressionScope;

    @Override
    public void validate() throws InvariantFailedException
    {
        super.validate();
        {
            // When isTargetRequired is true, a null target fails validation, and only with
            // assertions enabled.
            if (!assertionsDisabled && !Checks4.check(isTargetRequired() ? getTarget() != null : true))
            {
                throw new AssertionError();
            }
        }
    }

    @Override
    public Context3 asChannel()
    {
        // Each role view returns either the channel or the device context without a cast, so their
        // declared types must be subtypes of every type returned here.
        return getChannel();
    }

    @Override
    public Copy asContext()
    {
        return getDeviceContext();
    }

    @Override
    public Mixer asMixer()
    {
        return getChannel();
    }

    @Override
    public Element2 asDeviceContext()
    {
        return getDeviceContext();
    }

    @Override
    public Router asRouter()
    {
        return getChannel();
    }

    @Override
    public Component asSlot()
    {
        return getDeviceContext();
    }

    @Override
    public SessionRef asTrack()
    {
        return getChannel();
    }

    @Override
    public Mixer2 asBrowser()
    {
        return getDeviceContext();
    }

    @Override
    public TypeInfo asChannelStrip()
    {
        return getChannel();
    }

    @Override
    public AbstractComponent asGroup()
    {
        return getDeviceContext();
    }

    @Override
    public ParameterDescriptor2 asSend()
    {
        return getChannel();
    }

    @Override
    public ItemFactory asDevice()
    {
        return getDeviceContext();
    }

    @Override
    public ChangeContext asSink()
    {
        return getDeviceContext();
    }

    @Override
    public Binding3 asReceiver()
    {
        return getChannel();
    }

    /**
     * Evaluated once at class initialization; true means assertions are off for this class and
     * every check guarded by it is skipped.
     */
    static final boolean assertionsDisabled = !AbstractBinding.class.desiredAssertionStatus();

    @Override
    public Object clone()
    {
        // Returns the device context itself; no copy of this binding is created.
        return getDeviceContext();
    }

}
