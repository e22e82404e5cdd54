/*
 * Holds seven named links (left, right, parent, target, source, owner, host) from a node to other
 * ConnectedNode objects, and keeps change listeners for each link. For every link there is a
 * getter, a public setter that takes any Node, a typed protected setter, an empty change hook and
 * an add/remove listener pair. A setter calls replaceLink, stores the new node, attaches and
 * retains it when that link's level is STRONG, runs the hook, fires listeners and finally detaches
 * the old node. Listener groups live in static maps keyed by node instance, and dispose clears
 * this node's entries. The interface bridges at the top all route to copy() or getContext().
 */
package unnamed;

import com.drarovan.ramona.core.Copier;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectFeature;
import com.drarovan.ramona.core.TreeNode;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses inherit the seven link slots, and every interface bridge below returns either copy()
 * or getContext(), so changing those two methods changes every interface view at once.
 */
public abstract class ConnectedNodes extends BaseNode implements ConnectionHolder {

    /**
     * This and the other context bridges (getHostContext, getHostHandle) all return the singleton
     * from getContext(), so every instance of every subclass exposes the same context object.
     */
    @Override
    public TypeDescriptor toHost() {
        return getContext();
    }

    /**
     * This, copyAsBase, copyAsWrapper and clone all call copy(), so each returns a new
     * DisplayStyles made by a fresh Copier; only the declared return type differs per overridden
     * signature.
     */
    @Override
    public TreeNode copyAsNode() {
        return copy();
    }

    /**
     * Delegates to getChild, which casts the superclass element to ConnectedNode; a child of
     * another type fails here with ClassCastException.
     */
    @Override
    public ChildNode getChildAt(int i) {
        return getChild(i);
    }

    @Override
    public HostContext getHostContext() {
        return getContext();
    }

    @Override
    public BaseNode copyAsBase() {
        return copy();
    }

    @Override
    public ModelObject copyAsWrapper() {
        return copy();
    }

    @Override
    public HostHandle getHostHandle() {
        return getContext();
    }

    /**
     * Does not call super.clone(); the result comes from the Copier path in copy(), so
     * CloneNotSupportedException cannot arise from this method.
     */
    @Override
    public Object clone() {
        return copy();
    }

    /**
     * True when assertions are off for this class. Every guard below has the form
     * !assertionsDisabled && ..., so Assert.check and its argument are evaluated only when the JVM
     * runs with assertions enabled; with them off, no guard in this class throws.
     */
    static final boolean assertionsDisabled = !ConnectedNodes.class.desiredAssertionStatus();


    /**
     * Sets all seven links directly, in the order left, right, parent, target, source, owner,
     * host, and bypasses the setters: no replaceLink, attach, retainStrong, hook or listener call
     * happens. With assertions on, a null argument throws before its field is assigned, so the
     * fields assigned before it stay set and the rest stay null.
     */
    protected final void init(ConnectedNode n, ConnectedNode n1, ConnectedNode n2, ConnectedNode n3, ConnectedNode n4, 
            ConnectedNode n5, ConnectedNode n6)
    {
        if(!assertionsDisabled && !Assert.check(n != null))
            throw new AssertionError();
        left = n;
        if(!assertionsDisabled && !Assert.check(n1 != null))
            throw new AssertionError();
        right = n1;
        if(!assertionsDisabled && !Assert.check(n2 != null))
            throw new AssertionError();
        parent = n2;
        if(!assertionsDisabled && !Assert.check(n3 != null))
            throw new AssertionError();
        target = n3;
        if(!assertionsDisabled && !Assert.check(n4 != null))
            throw new AssertionError();
        source = n4;
        if(!assertionsDisabled && !Assert.check(n5 != null))
            throw new AssertionError();
        owner = n5;
        if(!assertionsDisabled && !Assert.check(n6 != null))
            throw new AssertionError();
        host = n6;
    }

    /**
     * Removes this instance's entry from each listener map that has been created, so its listener
     * groups are no longer reachable through the static maps; BaseNode's disposal runs only after
     * that. With assertions on, disposing an already disposed node fails the first check.
     */
    @Override
    public void dispose()
    {
        if(!assertionsDisabled && !Assert.check(!isDisposed()))
            throw new AssertionError();
        if(leftListeners != null)
            leftListeners.remove(this);
        if(rightListeners != null)
            rightListeners.remove(this);
        if(parentListeners != null)
            parentListeners.remove(this);
        if(targetListeners != null)
            targetListeners.remove(this);
        if(sourceListeners != null)
            sourceListeners.remove(this);
        if(ownerListeners != null)
            ownerListeners.remove(this);
        if(hostListeners != null)
            hostListeners.remove(this);
        super.dispose();
    }

    /**
     * Creates a new Copier on every call and copies this object viewed as DisplayStyles; a
     * concrete subclass that is not a DisplayStyles throws ClassCastException at the cast, before
     * any copying.
     */
    public DisplayStyles copy()
    {
        Copier copier = new Copier();
        return (DisplayStyles)copier.copy((DisplayStyles)this);
    }

    /**
     * Returns one shared singleton; the setters read each link's level from it on every call, not
     * once per instance.
     */
    public ContextType getContext()
    {
        return ContextType.INSTANCE;
    }

    @Override
    public List getChildren()
    {
        return super.getChildren();
    }

    /**
     * Casts the node returned by BaseNode.getChildAt(i) to ConnectedNode.
     */
    public ConnectedNode getChild(int i)
    {
        return (ConnectedNode)super.getChildAt(i);
    }


    /**
     * Returns the stored reference as is; before init or a setter runs, the field is still null.
     */
    public ConnectedNode getLeft()
    {
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        else
            return left;
    }

    /**
     * Accepts the wider Node type. With assertions on, a node that is not a ConnectedNode is
     * rejected; without them, the cast below throws ClassCastException for such a node.
     */
    public void setLeft(Node n)
    {
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(n instanceof ConnectedNode))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        setLeft((ConnectedNode)n);
    }

    /**
     * Steps run in a fixed order: replaceLink, store the field, attach and retain the new node for
     * a STRONG level, run onLeftChanged, fire listeners, then detach the old node. Listeners
     * therefore see the new value already stored while the old node is still attached to this.
     */
    protected void setLeft(ConnectedNode newNode)
    {
        if(!assertionsDisabled && newNode == null)
            throw new AssertionError();
        if(!assertionsDisabled && !(newNode instanceof ConnectedNode))
            throw new AssertionError();
        if(!assertionsDisabled && !isValid())
            throw new AssertionError();
        // The level is computed once, so the attach of the new node and the detach of the old one
        // below use the same decision.
        boolean flag = getContext().getLeftLevel().getLevel() == ParamLevel.STRONG;
        // Equality, not identity, decides whether anything happens: a node equal to the current
        // one skips replaceLink, the hook and every listener.
        if(!newNode.equals(left))
        {
            // Runs before the field is reassigned, so at that moment this object still holds its
            // previous left link; all seven setters pass false as the last argument.
            replaceLink(getContext().getLeftLevel(), this, newNode, false);
            ConnectedNode oldNode = left;
            left = newNode;
            // Only for a STRONG level does the new node record this object and the left level
            // through attach, and only then is retainStrong called with it.
            if(newNode != null && flag)
            {
                newNode.attach(getContext().getLeftLevel(), this);
                retainStrong(newNode);
            }
            // The hook runs after the field update but before listeners, so an override already
            // sees getLeft() return the new node and acts before outside observers are told.
            onLeftChanged(oldNode);
            if(leftListeners != null)
            {
                // The map is keyed by this instance, so only listeners registered on this node
                // fire; the ObjectFeature pairs this node with the left level, so a listener
                // shared across links can tell which one changed.
                ChangeListeners changeListeners = (ChangeListeners)leftListeners.get(this);
                if(changeListeners != null)
                    changeListeners.fireValueChanged(new ObjectFeature(this, getContext().getLeftLevel()), newNode, oldNode);
            }
            // a strongly held node that was replaced loses its container
            if(oldNode != null && flag)
                oldNode.attach((LinkFeature)null, (ModelObject)null);
        }
    }

    /**
     * Called once per real change with the previous value, which is null if the field had never
     * been set; the base version only checks validity under assertions and does nothing else.
     */
    protected void onLeftChanged(ConnectedNode oldNode)
    {
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Registers a listener for this node's left link only. The shared map is created on first use,
     * and this node's ChangeListeners group is created on its first add and reused for later adds.
     * With assertions on, adding to a disposed node fails.
     */
    public void addLeftListener(RangeModel changeListener)
    {
        if(!assertionsDisabled && !Assert.check(changeListener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(!isDisposed()))
            throw new AssertionError();
        if(leftListeners == null)
            leftListeners = new HashMap();
        ChangeListeners changeListeners = (ChangeListeners)leftListeners.get(this);
        if(changeListeners == null)
        {
            changeListeners = new ChangeListeners();
            leftListeners.put(this, changeListeners);
        }
        changeListeners.addListener(changeListener);
    }

    /**
     * Removes one listener and deletes this node's group once its count reaches zero, so the map
     * never keeps an empty group and a later add starts a new one. With assertions on, removing
     * before any map exists fails; without them, the call does nothing.
     */
    public void removeLeftListener(RangeModel changeListener)
    {
        if(!assertionsDisabled && !Assert.check(changeListener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(leftListeners != null))
            throw new AssertionError();
        if(leftListeners != null)
        {
            ChangeListeners changeListeners = (ChangeListeners)leftListeners.get(this);
            if(changeListeners != null)
            {
                changeListeners.removeListener(changeListener);
                // Example: after two adds, removing one leaves a count of 1 and the group stays;
                // removing the second brings it to 0 and this node's entry is deleted.
                if(changeListeners.getListenerCount() == 0)
                    leftListeners.remove(this);
            }
        }
    }

    /**
     * Returns the right link as stored, with no copy; it is null until init or setRight has run.
     */
    public ConnectedNode getRight()
    {
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        else
            return right;
    }

    /**
     * Same contract as setLeft(Node): with assertions on, only a ConnectedNode is accepted, and
     * the cast then selects the typed setter.
     */
    public void setRight(Node n)
    {
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(n instanceof ConnectedNode))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        setRight((ConnectedNode)n);
    }

    /**
     * Follows setLeft step for step, using the right field, getRightLevel() and rightListeners, so
     * the same ordering holds: listeners see the new node stored and the old one still attached.
     */
    protected void setRight(ConnectedNode newNode)
    {
        if(!assertionsDisabled && newNode == null)
            throw new AssertionError();
        if(!assertionsDisabled && !(newNode instanceof ConnectedNode))
            throw new AssertionError();
        if(!assertionsDisabled && !isValid())
            throw new AssertionError();
        boolean flag = getContext().getRightLevel().getLevel() == ParamLevel.STRONG;
        // A node equal to the current right link makes the whole call a no-op, with no
        // notification.
        if(!newNode.equals(right))
        {
            replaceLink(getContext().getRightLevel(), this, newNode, false);
            ConnectedNode oldNode = right;
            right = newNode;
            if(newNode != null && flag)
            {
                newNode.attach(getContext().getRightLevel(), this);
                retainStrong(newNode);
            }
            // onRightChanged gets the previous right node, which is null if the link had never
            // been set.
            onRightChanged(oldNode);
            if(rightListeners != null)
            {
                ChangeListeners changeListeners = (ChangeListeners)rightListeners.get(this);
                if(changeListeners != null)
                    changeListeners.fireValueChanged(new ObjectFeature(this, getContext().getRightLevel()), newNode, oldNode);
            }
            // The old node is detached only after listeners have fired, so during notification it
            // still reports this object as its holder.
            if(oldNode != null && flag)
                oldNode.attach((LinkFeature)null, (ModelObject)null);
        }
    }

    protected void onRightChanged(ConnectedNode oldNode)
    {
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Same lazy, per-instance registration as addLeftListener, against rightListeners.
     */
    public void addRightListener(RangeModel changeListener)
    {
        if(!assertionsDisabled && !Assert.check(changeListener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(!isDisposed()))
            throw new AssertionError();
        if(rightListeners == null)
            rightListeners = new HashMap();
        ChangeListeners changeListeners = (ChangeListeners)rightListeners.get(this);
        if(changeListeners == null)
        {
            changeListeners = new ChangeListeners();
            rightListeners.put(this, changeListeners);
        }
        changeListeners.addListener(changeListener);
    }

    /**
     * Removes from rightListeners and deletes this node's group when its count reaches zero;
     * without assertions, a missing map is simply ignored.
     */
    public void removeRightListener(RangeModel changeListener)
    {
        if(!assertionsDisabled && !Assert.check(changeListener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(rightListeners != null))
            throw new AssertionError();
        if(rightListeners != null)
        {
            ChangeListeners changeListeners = (ChangeListeners)rightListeners.get(this);
            if(changeListeners != null)
            {
                changeListeners.removeListener(changeListener);
                if(changeListeners.getListenerCount() == 0)
                    rightListeners.remove(this);
            }
        }
    }

    /**
     * Returns the parent link as stored; it is null until init or setParent has run.
     */
    public ConnectedNode getParent()
    {
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        else
            return parent;
    }

    /**
     * Public entry for the parent link; it narrows a Node to ConnectedNode as the other six public
     * setters do.
     */
    public void setParent(Node n)
    {
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(n instanceof ConnectedNode))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        setParent((ConnectedNode)n);
    }

    /**
     * The same sequence as the other setters, using getParentLevel() and parentListeners. Whether
     * this object becomes the new parent node's holder depends only on that level being STRONG.
     */
    protected void setParent(ConnectedNode newNode)
    {
        if(!assertionsDisabled && newNode == null)
            throw new AssertionError();
        if(!assertionsDisabled && !(newNode instanceof ConnectedNode))
            throw new AssertionError();
        if(!assertionsDisabled && !isValid())
            throw new AssertionError();
        boolean flag = getContext().getParentLevel().getLevel() == ParamLevel.STRONG;
        if(!newNode.equals(parent))
        {
            // replaceLink sees the old parent still stored, because the field is reassigned only
            // afterwards.
            replaceLink(getContext().getParentLevel(), this, newNode, false);
            ConnectedNode oldNode = parent;
            parent = newNode;
            if(newNode != null && flag)
            {
                newNode.attach(getContext().getParentLevel(), this);
                retainStrong(newNode);
            }
            // The subclass hook runs before parentListeners fire, so an override can update
            // dependent state first.
            onParentChanged(oldNode);
            if(parentListeners != null)
            {
                ChangeListeners changeListeners = (ChangeListeners)parentListeners.get(this);
                if(changeListeners != null)
                    changeListeners.fireValueChanged(new ObjectFeature(this, getContext().getParentLevel()), newNode, oldNode);
            }
            if(oldNode != null && flag)
                oldNode.attach((LinkFeature)null, (ModelObject)null);
        }
    }

    /**
     * Empty extension point for parent changes; overriding it changes nothing in the notification
     * order.
     */
    protected void onParentChanged(ConnectedNode oldNode)
    {
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Registers on this node's parent group, creating parentListeners and the group on first use.
     */
    public void addParentListener(RangeModel changeListener)
    {
        if(!assertionsDisabled && !Assert.check(changeListener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(!isDisposed()))
            throw new AssertionError();
        if(parentListeners == null)
            parentListeners = new HashMap();
        ChangeListeners changeListeners = (ChangeListeners)parentListeners.get(this);
        if(changeListeners == null)
        {
            changeListeners = new ChangeListeners();
            parentListeners.put(this, changeListeners);
        }
        changeListeners.addListener(changeListener);
    }

    /**
     * Removes from this node's parent group, dropping the group when it becomes empty.
     */
    public void removeParentListener(RangeModel changeListener)
    {
        if(!assertionsDisabled && !Assert.check(changeListener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(parentListeners != null))
            throw new AssertionError();
        if(parentListeners != null)
        {
            ChangeListeners changeListeners = (ChangeListeners)parentListeners.get(this);
            if(changeListeners != null)
            {
                changeListeners.removeListener(changeListener);
                if(changeListeners.getListenerCount() == 0)
                    parentListeners.remove(this);
            }
        }
    }

    /**
     * Returns the target link as stored; it is null until init or setTarget has run.
     */
    public ConnectedNode getTarget()
    {
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        else
            return target;
    }

    /**
     * Public entry for the target link; a non-ConnectedNode fails the assertion, or the cast when
     * assertions are off.
     */
    public void setTarget(Node n)
    {
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(n instanceof ConnectedNode))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        setTarget((ConnectedNode)n);
    }

    /**
     * Same order as setLeft, using the target field, getTargetLevel() and targetListeners.
     */
    protected void setTarget(ConnectedNode newNode)
    {
        if(!assertionsDisabled && newNode == null)
            throw new AssertionError();
        if(!assertionsDisabled && !(newNode instanceof ConnectedNode))
            throw new AssertionError();
        if(!assertionsDisabled && !isValid())
            throw new AssertionError();
        boolean flag = getContext().getTargetLevel().getLevel() == ParamLevel.STRONG;
        if(!newNode.equals(target))
        {
            // As in every setter, the link table is told of the change before the field moves.
            replaceLink(getContext().getTargetLevel(), this, newNode, false);
            ConnectedNode oldNode = target;
            target = newNode;
            if(newNode != null && flag)
            {
                newNode.attach(getContext().getTargetLevel(), this);
                retainStrong(newNode);
            }
            // onTargetChanged receives the node replaced by this call.
            onTargetChanged(oldNode);
            if(targetListeners != null)
            {
                ChangeListeners changeListeners = (ChangeListeners)targetListeners.get(this);
                if(changeListeners != null)
                    changeListeners.fireValueChanged(new ObjectFeature(this, getContext().getTargetLevel()), newNode, oldNode);
            }
            // For a STRONG target level, the replaced node's link level and holder are both
            // cleared by attaching it with nulls.
            if(oldNode != null && flag)
                oldNode.attach((LinkFeature)null, (ModelObject)null);
        }
    }

    /**
     * Empty extension point for target changes, called only when the new node is not equal to the
     * old one.
     */
    protected void onTargetChanged(ConnectedNode oldNode)
    {
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Registers on this node's target group, creating targetListeners and the group on first use.
     */
    public void addTargetListener(RangeModel changeListener)
    {
        if(!assertionsDisabled && !Assert.check(changeListener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(!isDisposed()))
            throw new AssertionError();
        if(targetListeners == null)
            targetListeners = new HashMap();
        ChangeListeners changeListeners = (ChangeListeners)targetListeners.get(this);
        if(changeListeners == null)
        {
            changeListeners = new ChangeListeners();
            targetListeners.put(this, changeListeners);
        }
        changeListeners.addListener(changeListener);
    }

    /**
     * Removes from this node's target group and drops the group once its count reaches zero.
     */
    public void removeTargetListener(RangeModel changeListener)
    {
        if(!assertionsDisabled && !Assert.check(changeListener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(targetListeners != null))
            throw new AssertionError();
        if(targetListeners != null)
        {
            ChangeListeners changeListeners = (ChangeListeners)targetListeners.get(this);
            if(changeListeners != null)
            {
                changeListeners.removeListener(changeListener);
                if(changeListeners.getListenerCount() == 0)
                    targetListeners.remove(this);
            }
        }
    }

    /**
     * Returns the source link as stored; it is null until init or setSource has run.
     */
    public ConnectedNode getSource()
    {
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        else
            return source;
    }

    /**
     * Public entry for the source link, narrowing a Node to ConnectedNode.
     */
    public void setSource(Node n)
    {
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(n instanceof ConnectedNode))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        setSource((ConnectedNode)n);
    }

    /**
     * Same order as setLeft, using the source field, getSourceLevel() and sourceListeners.
     */
    protected void setSource(ConnectedNode newNode)
    {
        if(!assertionsDisabled && newNode == null)
            throw new AssertionError();
        if(!assertionsDisabled && !(newNode instanceof ConnectedNode))
            throw new AssertionError();
        if(!assertionsDisabled && !isValid())
            throw new AssertionError();
        boolean flag = getContext().getSourceLevel().getLevel() == ParamLevel.STRONG;
        if(!newNode.equals(source))
        {
            replaceLink(getContext().getSourceLevel(), this, newNode, false);
            ConnectedNode oldNode = source;
            source = newNode;
            if(newNode != null && flag)
            {
                newNode.attach(getContext().getSourceLevel(), this);
                retainStrong(newNode);
            }
            // The hook sees the new source already stored; its argument is the previous value.
            onSourceChanged(oldNode);
            if(sourceListeners != null)
            {
                ChangeListeners changeListeners = (ChangeListeners)sourceListeners.get(this);
                if(changeListeners != null)
                    changeListeners.fireValueChanged(new ObjectFeature(this, getContext().getSourceLevel()), newNode, oldNode);
            }
            // Detaching the replaced source comes last, only for a STRONG level and a non-null
            // previous node.
            if(oldNode != null && flag)
                oldNode.attach((LinkFeature)null, (ModelObject)null);
        }
    }

    /**
     * Empty extension point for source changes.
     */
    protected void onSourceChanged(ConnectedNode oldNode)
    {
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Registers on this node's source group, creating sourceListeners and the group on first use.
     */
    public void addSourceListener(RangeModel changeListener)
    {
        if(!assertionsDisabled && !Assert.check(changeListener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(!isDisposed()))
            throw new AssertionError();
        if(sourceListeners == null)
            sourceListeners = new HashMap();
        ChangeListeners changeListeners = (ChangeListeners)sourceListeners.get(this);
        if(changeListeners == null)
        {
            changeListeners = new ChangeListeners();
            sourceListeners.put(this, changeListeners);
        }
        changeListeners.addListener(changeListener);
    }

    /**
     * Removes from this node's source group and drops the group once it is empty.
     */
    public void removeSourceListener(RangeModel changeListener)
    {
        if(!assertionsDisabled && !Assert.check(changeListener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(sourceListeners != null))
            throw new AssertionError();
        if(sourceListeners != null)
        {
            ChangeListeners changeListeners = (ChangeListeners)sourceListeners.get(this);
            if(changeListeners != null)
            {
                changeListeners.removeListener(changeListener);
                if(changeListeners.getListenerCount() == 0)
                    sourceListeners.remove(this);
            }
        }
    }

    /**
     * Returns the owner link as stored; it is null until init or setOwner has run.
     */
    public ConnectedNode getOwner()
    {
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        else
            return owner;
    }

    /**
     * Public entry for the owner link, narrowing a Node to ConnectedNode.
     */
    public void setOwner(Node n)
    {
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(n instanceof ConnectedNode))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        setOwner((ConnectedNode)n);
    }

    /**
     * Same order as setLeft, using the owner field, getOwnerLevel() and ownerListeners.
     */
    protected void setOwner(ConnectedNode newNode)
    {
        if(!assertionsDisabled && newNode == null)
            throw new AssertionError();
        if(!assertionsDisabled && !(newNode instanceof ConnectedNode))
            throw new AssertionError();
        if(!assertionsDisabled && !isValid())
            throw new AssertionError();
        boolean flag = getContext().getOwnerLevel().getLevel() == ParamLevel.STRONG;
        if(!newNode.equals(owner))
        {
            replaceLink(getContext().getOwnerLevel(), this, newNode, false);
            ConnectedNode oldNode = owner;
            owner = newNode;
            // Under a STRONG owner level, the new owner node records this object as its holder,
            // and retainStrong is called with it.
            if(newNode != null && flag)
            {
                newNode.attach(getContext().getOwnerLevel(), this);
                retainStrong(newNode);
            }
            // onOwnerChanged runs between the field update and listener notification.
            onOwnerChanged(oldNode);
            if(ownerListeners != null)
            {
                ChangeListeners changeListeners = (ChangeListeners)ownerListeners.get(this);
                if(changeListeners != null)
                    changeListeners.fireValueChanged(new ObjectFeature(this, getContext().getOwnerLevel()), newNode, oldNode);
            }
            if(oldNode != null && flag)
                oldNode.attach((LinkFeature)null, (ModelObject)null);
        }
    }

    /**
     * Empty extension point for owner changes.
     */
    protected void onOwnerChanged(ConnectedNode oldNode)
    {
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Registers on this node's owner group, creating ownerListeners and the group on first use.
     */
    public void addOwnerListener(RangeModel changeListener)
    {
        if(!assertionsDisabled && !Assert.check(changeListener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(!isDisposed()))
            throw new AssertionError();
        if(ownerListeners == null)
            ownerListeners = new HashMap();
        ChangeListeners changeListeners = (ChangeListeners)ownerListeners.get(this);
        if(changeListeners == null)
        {
            changeListeners = new ChangeListeners();
            ownerListeners.put(this, changeListeners);
        }
        changeListeners.addListener(changeListener);
    }

    /**
     * Removes from this node's owner group and drops the group once it is empty.
     */
    public void removeOwnerListener(RangeModel changeListener)
    {
        if(!assertionsDisabled && !Assert.check(changeListener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(ownerListeners != null))
            throw new AssertionError();
        if(ownerListeners != null)
        {
            ChangeListeners changeListeners = (ChangeListeners)ownerListeners.get(this);
            if(changeListeners != null)
            {
                changeListeners.removeListener(changeListener);
                if(changeListeners.getListenerCount() == 0)
                    ownerListeners.remove(this);
            }
        }
    }

    /**
     * Returns the host link as stored; it is null until init or setHost has run.
     */
    public ConnectedNode getHost()
    {
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        else
            return host;
    }

    /**
     * Public entry for the host link, narrowing a Node to ConnectedNode.
     */
    public void setHost(Node n)
    {
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(n instanceof ConnectedNode))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        setHost((ConnectedNode)n);
    }

    /**
     * Same order as setLeft, using the host field, getHostLevel() and hostListeners.
     */
    protected void setHost(ConnectedNode newNode)
    {
        if(!assertionsDisabled && newNode == null)
            throw new AssertionError();
        if(!assertionsDisabled && !(newNode instanceof ConnectedNode))
            throw new AssertionError();
        if(!assertionsDisabled && !isValid())
            throw new AssertionError();
        boolean flag = getContext().getHostLevel().getLevel() == ParamLevel.STRONG;
        if(!newNode.equals(host))
        {
            // The link table learns of the new host before the field changes.
            replaceLink(getContext().getHostLevel(), this, newNode, false);
            ConnectedNode oldNode = host;
            host = newNode;
            if(newNode != null && flag)
            {
                newNode.attach(getContext().getHostLevel(), this);
                retainStrong(newNode);
            }
            // The hook receives the previous host, which is null if it had never been set.
            onHostChanged(oldNode);
            if(hostListeners != null)
            {
                ChangeListeners changeListeners = (ChangeListeners)hostListeners.get(this);
                if(changeListeners != null)
                    changeListeners.fireValueChanged(new ObjectFeature(this, getContext().getHostLevel()), newNode, oldNode);
            }
            // The old host is detached last, after hostListeners have been told of the change.
            if(oldNode != null && flag)
                oldNode.attach((LinkFeature)null, (ModelObject)null);
        }
    }

    /**
     * Empty extension point for host changes.
     */
    protected void onHostChanged(ConnectedNode oldNode)
    {
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        else
            return;
    }

    /**
     * Registers on this node's host group, creating hostListeners and the group on first use.
     */
    public void addHostListener(RangeModel changeListener)
    {
        if(!assertionsDisabled && !Assert.check(changeListener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(!isDisposed()))
            throw new AssertionError();
        if(hostListeners == null)
            hostListeners = new HashMap();
        ChangeListeners changeListeners = (ChangeListeners)hostListeners.get(this);
        if(changeListeners == null)
        {
            changeListeners = new ChangeListeners();
            hostListeners.put(this, changeListeners);
        }
        changeListeners.addListener(changeListener);
    }

    /**
     * Removes from this node's host group and drops the group once it is empty.
     */
    public void removeHostListener(RangeModel changeListener)
    {
        if(!assertionsDisabled && !Assert.check(changeListener != null))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(isValid()))
            throw new AssertionError();
        if(!assertionsDisabled && !Assert.check(hostListeners != null))
            throw new AssertionError();
        if(hostListeners != null)
        {
            ChangeListeners changeListeners = (ChangeListeners)hostListeners.get(this);
            if(changeListeners != null)
            {
                changeListeners.removeListener(changeListener);
                if(changeListeners.getListenerCount() == 0)
                    hostListeners.remove(this);
            }
        }
    }

    /**
     * The seven link fields are protected, so subclasses can read them directly; assigning them
     * directly skips the replaceLink, attach, hook and listener steps that the setters perform.
     */
    protected ConnectedNode left;
    protected ConnectedNode right;
    protected ConnectedNode parent;
    protected ConnectedNode target;
    protected ConnectedNode source;
    protected ConnectedNode owner;
    protected ConnectedNode host;
    // listeners are kept per instance in shared maps, created on first use
    private static HashMap leftListeners;
    /**
     * Like the other six maps, this one is static and maps a node instance to its ChangeListeners
     * group; an entry keeps both the node and its listeners reachable until it is removed or
     * dispose runs.
     */
    private static HashMap rightListeners;
    private static HashMap parentListeners;
    private static HashMap targetListeners;
    private static HashMap sourceListeners;
    private static HashMap ownerListeners;
    private static HashMap hostListeners;

    /**
     * Leaves every link null; init fills all seven without notification, while the setters fill
     * them one at a time with notification.
     */
    protected ConnectedNodes()
    {
    }

}
