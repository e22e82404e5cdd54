/*
 * Holds seven child references of a node (one Port, two Target2 and four Socket values) and
 * manages their replacement, containment and change notification. initialize stores all seven at
 * once, and each protected setter then replaces one of them in a fixed order: prepareChange,
 * assign the field, adopt the new value when its feature is STRONG, run the onXChanged hook,
 * notify listeners, then release the old value. Listeners for each reference live in a static
 * HashMap shared by every instance and keyed by the binding itself, created on the first add and
 * cleared by dispose. Feature descriptors come from the shared ContextMode.INSTANCE returned by
 * getContext.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;

import unnamed.Bindable;
import unnamed.Binding3;
import unnamed.Context3;
import unnamed.Owner3;
import unnamed.Port;
import unnamed.ReferenceStrength;
import unnamed.ReferenceHolder;
import unnamed.AbstractNode;
import unnamed.Holder;
import unnamed.Socket;
import unnamed.Target2;
import unnamed.Value;
import unnamed.Value2;
import unnamed.ValueChangeSupport;
import unnamed.ValueListener;

/**
 * Abstract base: subclasses call initialize after construction and may override the onXChanged
 * hooks to react after a reference has been swapped.
 */
public abstract class AbstractThemeBinding extends AbstractNode implements Bindable {
    /**
     * Static map from binding instance to its ValueChangeSupport for the primary reference; it
     * stays null until the first addPrimaryListener and is shared by all instances, so entries
     * must be removed on dispose or the map keeps the binding reachable.
     */
    private static HashMap primaryListeners;
    /**
     * Child reference set by initialize or setPrimary; its containment depends on the primary
     * feature's strength.
     */
    protected Port primary;
    private static HashMap startNodeListeners;
    /**
     * Start Target2 reference, with the same lifecycle as primary but using the start-node feature
     * from getContext.
     */
    protected Target2 startNode;
    private static HashMap endNodeListeners;
    protected Target2 endNode;
    private static HashMap firstSignalListeners;
    /**
     * First of four Socket references, each with its own static listener map and feature
     * descriptor.
     */
    protected Socket firstSignal;
    private static HashMap secondSignalListeners;
    protected Socket secondSignal;
    private static HashMap thirdSignalListeners;
    protected Socket thirdSignal;
    private static HashMap fourthSignalListeners;
    protected Socket fourthSignal;

    /**
     * True when assertions are off for this class, so every "!assertionsDisabled && ..." guard
     * skips its check entirely and none of the null, type or access preconditions below are
     * enforced.
     */
    static final boolean assertionsDisabled;
    
    static {
        // Evaluated once at class load; the value cannot change afterwards for the life of the
        // class.
        assertionsDisabled = !AbstractThemeBinding.class.desiredAssertionStatus();
    }

    /**
     * Leaves all seven references null; initialize must run before any setter, because the setters
     * compare against the current field value.
     */
    protected AbstractThemeBinding() {
    }

    /**
     * Assigns the seven references directly, one after another, without prepareChange,
     * containment, hooks or listener notification; with assertions on, a null argument throws
     * after the earlier fields have already been set.
     */
    protected final void initialize(
        Port newPrimary,
        Target2 newStartNode,
        Target2 newEndNode,
        Socket newFirstSignal,
        Socket newSecondSignal,
        Socket newThirdSignal,
        Socket newFourthSignal) {
        // Each argument is checked just before its own field is assigned, so a failure partway
        // leaves a partly initialized binding.
        if (!assertionsDisabled &&
            !Assertions.check(newPrimary != null)) {
            throw new AssertionError();
        }

        primary = newPrimary;

        if (!assertionsDisabled &&
            !Assertions.check(newStartNode != null)) {
            throw new AssertionError();
        }

        startNode = newStartNode;

        if (!assertionsDisabled &&
            !Assertions.check(newEndNode != null)) {
            throw new AssertionError();
        }

        endNode = newEndNode;

        if (!assertionsDisabled &&
            !Assertions.check(newFirstSignal != null)) {
            throw new AssertionError();
        }

        firstSignal = newFirstSignal;

        if (!assertionsDisabled &&
            !Assertions.check(newSecondSignal != null)) {
            throw new AssertionError();
        }

        secondSignal = newSecondSignal;

        if (!assertionsDisabled &&
            !Assertions.check(newThirdSignal != null)) {
            throw new AssertionError();
        }

        thirdSignal = newThirdSignal;

        if (!assertionsDisabled &&
            !Assertions.check(newFourthSignal != null)) {
            throw new AssertionError();
        }

        fourthSignal = newFourthSignal;
    }

    /**
     * Drops this instance's listener entries from all seven static maps and then runs the
     * superclass disposal; with assertions on, a second dispose fails the not-disposed check.
     */
    @Override
    public void dispose() {
        if (!assertionsDisabled &&
            !Assertions.check(!isDisposed())) {
            throw new AssertionError();
        }

        // A null map means no listener of that kind was ever added to any binding, so there is
        // nothing to remove.
        if (primaryListeners != null) {
            primaryListeners.remove(this);
        }

        if (startNodeListeners != null) {
            startNodeListeners.remove(this);
        }

        if (endNodeListeners != null) {
            endNodeListeners.remove(this);
        }

        if (firstSignalListeners != null) {
            firstSignalListeners.remove(this);
        }

        if (secondSignalListeners != null) {
            secondSignalListeners.remove(this);
        }

        if (thirdSignalListeners != null) {
            thirdSignalListeners.remove(this);
        }

        if (fourthSignalListeners != null) {
            fourthSignalListeners.remove(this);
        }

        // Called last, so the listener entries are gone before the superclass marks the node
        // disposed.
        super.dispose();
    }

    /**
     * Single copy path: duplicate, copyNode, copyChangeContext and clone all delegate here, so
     * changing how copies are made only needs this method.
     */
    public Reference copy() {
        return (Reference) new DescriptorFactory().copy((Reference) this);
    }

    /**
     * Every instance returns the same ContextMode.INSTANCE, so feature descriptors and their
     * strengths are shared across bindings.
     */
    public ContextMode getContext() {
        return ContextMode.INSTANCE;
    }

    /**
     * Returns the stored reference without copying; it is null only if initialize has not yet run.
     */
    public Port getPrimary() {
        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        return primary;
    }

    /**
     * Public entry taking the wider ReferenceHolder type; with assertions on it rejects values
     * that are not a Port, otherwise a wrong type fails at the cast with ClassCastException.
     */
    public void setPrimary(ReferenceHolder role) {
        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        // A null role also fails this instanceof check, so with assertions on null is rejected
        // here rather than in the protected setter.
        if (!assertionsDisabled &&
            !Assertions.check(role instanceof Port)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        setPrimary((Port) role);
    }

    /**
     * Core replacement routine; the five other setter pairs below repeat this exact sequence for
     * their own field, feature and listener map.
     */
    protected void setPrimary(Port role) {
        if (!assertionsDisabled &&
            (role == null)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !(role instanceof Port)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !isAccessAllowed()) {
            throw new AssertionError();
        }

        // Read before the change so the same strength decides both adopting the new value and
        // releasing the old one; for a non-STRONG feature the field is only stored and listeners
        // notified.
        boolean roleOk = getContext().getPrimaryFeature().getStrength() == ReferenceStrength.STRONG;

        // Setting a value equal to the current one does nothing at all: no prepareChange, no hook
        // and no event. For example, calling setPrimary(p) twice fires listeners only on the first
        // call.
        if (!role.equals(primary)) {
            // Runs with the old value still in the field, so anything it inspects sees the state
            // before the change.
            prepareChange(getContext().getPrimaryFeature(), this, role, false);

            Port roleOld = primary;

            // Assigned before the hook and listeners run, so both observe getPrimary() returning
            // the new value.
            primary = role;

            // For a STRONG feature the new value gets this binding as container under the primary
            // feature and is attached as a child.
            if ((role != null) && roleOk) {
                role.setContainer(getContext().getPrimaryFeature(), this);
                attachChild(role);
            }

            // Receives the previous value; the hook runs before listeners so a subclass can update
            // its own state first.
            onPrimaryChanged(roleOld);

            // Events are built only when this instance has a support entry, so bindings without
            // listeners pay no event cost.
            if (primaryListeners != null) {
                ValueChangeSupport roleChangeSupport =
                    (ValueChangeSupport) primaryListeners.get(this);

                if (roleChangeSupport != null) {
                    roleChangeSupport.fireValueChanged(
                        new ChangeEvent(this, getContext().getPrimaryFeature()), role,
                        roleOld);
                }
            }

            // The old value is released only after listeners have been told, so during
            // notification it still reports this binding as its container.
            if ((roleOld != null) && roleOk) {
                roleOld.setContainer((Owner3) null, (ChangeContext) null);
            }
        }
    }

    /**
     * Default hook does nothing beyond the access check; overriding subclasses receive the value
     * that was replaced, not the new one.
     */
    protected void onPrimaryChanged(Port role) {
        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Lazily creates the shared map and this instance's support entry, then registers the
     * listener; with assertions on it refuses registration on a disposed binding.
     */
    public void addPrimaryListener(ValueListener role) {
        if (!assertionsDisabled &&
            !Assertions.check(role != null)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(!isDisposed())) {
            throw new AssertionError();
        }

        // Created on first use by any instance; later bindings share the same map.
        if (primaryListeners == null) {
            primaryListeners = new HashMap();
        }

        // Looked up by the binding instance, so each binding keeps its own listener list inside
        // the shared map.
        ValueChangeSupport roleChangeSupport = (ValueChangeSupport) primaryListeners.get(this);

        // First listener for this binding: a fresh support is stored before adding, so later adds
        // reuse it.
        if (roleChangeSupport == null) {
            roleChangeSupport = new ValueChangeSupport();
            primaryListeners.put(this, roleChangeSupport);
        }

        roleChangeSupport.addListener(role);
    }

    /**
     * Unregisters one listener and drops the binding's map entry once no listeners remain, so a
     * later add starts with a fresh support.
     */
    public void removePrimaryListener(ValueListener role) {
        if (!assertionsDisabled &&
            !Assertions.check(role != null)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        // With assertions on, removing before any add anywhere is an error; with them off the null
        // map makes the call a silent no-op.
        if (!assertionsDisabled &&
            !Assertions.check(primaryListeners != null)) {
            throw new AssertionError();
        }

        if (primaryListeners != null) {
            ValueChangeSupport roleChangeSupport =
                (ValueChangeSupport) primaryListeners.get(this);

            if (roleChangeSupport != null) {
                roleChangeSupport.removeListener(role);

                // Keeps the map free of empty supports; an empty entry would otherwise still hold
                // this binding as a key.
                if (roleChangeSupport.getListenerCount() == 0) {
                    primaryListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the stored start Target2 after the access check.
     */
    public Target2 getStartNode() {
        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        return startNode;
    }

    /**
     * Wider-typed entry that narrows a Value2 to Target2 before delegating to the protected
     * setter.
     */
    public void setStartNode(Value2 role) {
        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(role instanceof Target2)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        setStartNode((Target2) role);
    }

    /**
     * Same sequence as setPrimary, using the start-node feature, the onStartNodeChanged hook and
     * startNodeListeners.
     */
    protected void setStartNode(Target2 role) {
        if (!assertionsDisabled &&
            (role == null)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !(role instanceof Target2)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !isAccessAllowed()) {
            throw new AssertionError();
        }

        // Strength comes from the start-node feature, which may differ from the primary feature,
        // so one binding can own some references and merely point at others.
        boolean roleOk = getContext().getStartNodeFeature().getStrength() == ReferenceStrength.STRONG;

        // Equal values short-circuit, so no event fires for a reassignment of the same node.
        if (!role.equals(startNode)) {
            prepareChange(getContext().getStartNodeFeature(), this, role, false);

            Target2 roleOld = startNode;

            startNode = role;

            if ((role != null) && roleOk) {
                role.setContainer(getContext().getStartNodeFeature(), this);
                attachChild(role);
            }

            // The hook runs after the field holds the new node and before start-node listeners are
            // called.
            onStartNodeChanged(roleOld);

            if (startNodeListeners != null) {
                ValueChangeSupport roleChangeSupport =
                    (ValueChangeSupport) startNodeListeners.get(this);

                if (roleChangeSupport != null) {
                    roleChangeSupport.fireValueChanged(
                        new ChangeEvent(this, getContext().getStartNodeFeature()), role,
                        roleOld);
                }
            }

            // Releases the previous node's container only when this binding had adopted it under a
            // STRONG feature.
            if ((roleOld != null) && roleOk) {
                roleOld.setContainer((Owner3) null, (ChangeContext) null);
            }
        }
    }

    /**
     * Empty extension point for subclasses, called with the replaced start node.
     */
    protected void onStartNodeChanged(Target2 role) {
        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Registers a start-node listener in this binding's entry of the shared startNodeListeners
     * map, creating map and entry when absent.
     */
    public void addStartNodeListener(ValueListener role) {
        if (!assertionsDisabled &&
            !Assertions.check(role != null)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(!isDisposed())) {
            throw new AssertionError();
        }

        if (startNodeListeners == null) {
            startNodeListeners = new HashMap();
        }

        ValueChangeSupport roleChangeSupport = (ValueChangeSupport) startNodeListeners.get(this);

        if (roleChangeSupport == null) {
            roleChangeSupport = new ValueChangeSupport();
            startNodeListeners.put(this, roleChangeSupport);
        }

        roleChangeSupport.addListener(role);
    }

    /**
     * Removes a start-node listener; the entry disappears when its listener count reaches zero.
     */
    public void removeStartNodeListener(ValueListener role) {
        if (!assertionsDisabled &&
            !Assertions.check(role != null)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(startNodeListeners != null)) {
            throw new AssertionError();
        }

        if (startNodeListeners != null) {
            ValueChangeSupport roleChangeSupport =
                (ValueChangeSupport) startNodeListeners.get(this);

            if (roleChangeSupport != null) {
                roleChangeSupport.removeListener(role);

                if (roleChangeSupport.getListenerCount() == 0) {
                    startNodeListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the stored end Target2 after the access check.
     */
    public Target2 getEndNode() {
        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        return endNode;
    }

    /**
     * Narrows a Value2 to Target2; with assertions off a non-Target2 argument fails at the cast.
     */
    public void setEndNode(Value2 role) {
        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(role instanceof Target2)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        setEndNode((Target2) role);
    }

    /**
     * Replaces the end node using the end-node feature, in the same order as the other setters.
     */
    protected void setEndNode(Target2 role) {
        if (!assertionsDisabled &&
            (role == null)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !(role instanceof Target2)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !isAccessAllowed()) {
            throw new AssertionError();
        }

        // STRONG here means the new end node is adopted and the old one released around the
        // notification.
        boolean roleOk = getContext().getEndNodeFeature().getStrength() == ReferenceStrength.STRONG;

        if (!role.equals(endNode)) {
            prepareChange(getContext().getEndNodeFeature(), this, role, false);

            Target2 roleOld = endNode;

            endNode = role;

            if ((role != null) && roleOk) {
                role.setContainer(getContext().getEndNodeFeature(), this);
                attachChild(role);
            }

            // Subclasses see the old end node here; getEndNode() already returns the new one.
            onEndNodeChanged(roleOld);

            if (endNodeListeners != null) {
                ValueChangeSupport roleChangeSupport =
                    (ValueChangeSupport) endNodeListeners.get(this);

                if (roleChangeSupport != null) {
                    roleChangeSupport.fireValueChanged(
                        new ChangeEvent(this, getContext().getEndNodeFeature()), role,
                        roleOld);
                }
            }

            // Clearing happens last so end-node listeners can still navigate from the old node to
            // this binding.
            if ((roleOld != null) && roleOk) {
                roleOld.setContainer((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onEndNodeChanged(Target2 role) {
        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds an end-node listener, creating the shared map on its first use by any binding.
     */
    public void addEndNodeListener(ValueListener role) {
        if (!assertionsDisabled &&
            !Assertions.check(role != null)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(!isDisposed())) {
            throw new AssertionError();
        }

        if (endNodeListeners == null) {
            endNodeListeners = new HashMap();
        }

        ValueChangeSupport roleChangeSupport = (ValueChangeSupport) endNodeListeners.get(this);

        if (roleChangeSupport == null) {
            roleChangeSupport = new ValueChangeSupport();
            endNodeListeners.put(this, roleChangeSupport);
        }

        roleChangeSupport.addListener(role);
    }

    /**
     * Removes an end-node listener and prunes this binding's entry when empty.
     */
    public void removeEndNodeListener(ValueListener role) {
        if (!assertionsDisabled &&
            !Assertions.check(role != null)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(endNodeListeners != null)) {
            throw new AssertionError();
        }

        if (endNodeListeners != null) {
            ValueChangeSupport roleChangeSupport =
                (ValueChangeSupport) endNodeListeners.get(this);

            if (roleChangeSupport != null) {
                roleChangeSupport.removeListener(role);

                if (roleChangeSupport.getListenerCount() == 0) {
                    endNodeListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the first Socket reference after the access check.
     */
    public Socket getFirstSignal() {
        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        return firstSignal;
    }

    /**
     * Accepts any Value and narrows it to Socket before delegating.
     */
    public void setFirstSignal(Value role) {
        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(role instanceof Socket)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        setFirstSignal((Socket) role);
    }

    /**
     * Replaces the first Socket using the first-signal feature; the same sequence applies to all
     * four Socket setters.
     */
    protected void setFirstSignal(Socket role) {
        if (!assertionsDisabled &&
            (role == null)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !(role instanceof Socket)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !isAccessAllowed()) {
            throw new AssertionError();
        }

        // Each Socket has its own feature, so the four signals can differ in whether this binding
        // owns them.
        boolean roleOk = getContext().getFirstSignalFeature().getStrength() == ReferenceStrength.STRONG;

        if (!role.equals(firstSignal)) {
            prepareChange(getContext().getFirstSignalFeature(), this, role, false);

            Socket roleOld = firstSignal;

            firstSignal = role;

            if ((role != null) && roleOk) {
                role.setContainer(getContext().getFirstSignalFeature(), this);
                attachChild(role);
            }

            // Called with the previous first Socket, after the field has been updated.
            onFirstSignalChanged(roleOld);

            if (firstSignalListeners != null) {
                ValueChangeSupport roleChangeSupport =
                    (ValueChangeSupport) firstSignalListeners.get(this);

                if (roleChangeSupport != null) {
                    roleChangeSupport.fireValueChanged(
                        new ChangeEvent(this, getContext().getFirstSignalFeature()), role,
                        roleOld);
                }
            }

            if ((roleOld != null) && roleOk) {
                roleOld.setContainer((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onFirstSignalChanged(Socket role) {
        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a first-signal listener; each of the four signals keeps a separate map, so a listener
     * added here hears only this signal.
     */
    public void addFirstSignalListener(ValueListener role) {
        if (!assertionsDisabled &&
            !Assertions.check(role != null)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(!isDisposed())) {
            throw new AssertionError();
        }

        if (firstSignalListeners == null) {
            firstSignalListeners = new HashMap();
        }

        ValueChangeSupport roleChangeSupport = (ValueChangeSupport) firstSignalListeners.get(this);

        if (roleChangeSupport == null) {
            roleChangeSupport = new ValueChangeSupport();
            firstSignalListeners.put(this, roleChangeSupport);
        }

        roleChangeSupport.addListener(role);
    }

    /**
     * Removes a first-signal listener; a later add after pruning recreates the entry.
     */
    public void removeFirstSignalListener(ValueListener role) {
        if (!assertionsDisabled &&
            !Assertions.check(role != null)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(firstSignalListeners != null)) {
            throw new AssertionError();
        }

        if (firstSignalListeners != null) {
            ValueChangeSupport roleChangeSupport =
                (ValueChangeSupport) firstSignalListeners.get(this);

            if (roleChangeSupport != null) {
                roleChangeSupport.removeListener(role);

                if (roleChangeSupport.getListenerCount() == 0) {
                    firstSignalListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the second Socket reference after the access check.
     */
    public Socket getSecondSignal() {
        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        return secondSignal;
    }

    public void setSecondSignal(Value role) {
        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(role instanceof Socket)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        setSecondSignal((Socket) role);
    }

    /**
     * Replaces the second Socket using the second-signal feature and secondSignalListeners.
     */
    protected void setSecondSignal(Socket role) {
        if (!assertionsDisabled &&
            (role == null)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !(role instanceof Socket)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !isAccessAllowed()) {
            throw new AssertionError();
        }

        boolean roleOk = getContext().getSecondSignalFeature().getStrength() == ReferenceStrength.STRONG;

        if (!role.equals(secondSignal)) {
            prepareChange(getContext().getSecondSignalFeature(), this, role, false);

            Socket roleOld = secondSignal;

            secondSignal = role;

            if ((role != null) && roleOk) {
                role.setContainer(getContext().getSecondSignalFeature(), this);
                attachChild(role);
            }

            // The hook precedes listener notification, matching the other setters.
            onSecondSignalChanged(roleOld);

            if (secondSignalListeners != null) {
                ValueChangeSupport roleChangeSupport =
                    (ValueChangeSupport) secondSignalListeners.get(this);

                if (roleChangeSupport != null) {
                    roleChangeSupport.fireValueChanged(
                        new ChangeEvent(this, getContext().getSecondSignalFeature()), role,
                        roleOld);
                }
            }

            if ((roleOld != null) && roleOk) {
                roleOld.setContainer((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onSecondSignalChanged(Socket role) {
        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a second-signal listener into this binding's entry of the shared map.
     */
    public void addSecondSignalListener(ValueListener role) {
        if (!assertionsDisabled &&
            !Assertions.check(role != null)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(!isDisposed())) {
            throw new AssertionError();
        }

        if (secondSignalListeners == null) {
            secondSignalListeners = new HashMap();
        }

        ValueChangeSupport roleChangeSupport = (ValueChangeSupport) secondSignalListeners.get(this);

        if (roleChangeSupport == null) {
            roleChangeSupport = new ValueChangeSupport();
            secondSignalListeners.put(this, roleChangeSupport);
        }

        roleChangeSupport.addListener(role);
    }

    /**
     * Removes a second-signal listener and drops the entry once no listeners remain.
     */
    public void removeSecondSignalListener(ValueListener role) {
        if (!assertionsDisabled &&
            !Assertions.check(role != null)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(secondSignalListeners != null)) {
            throw new AssertionError();
        }

        if (secondSignalListeners != null) {
            ValueChangeSupport roleChangeSupport =
                (ValueChangeSupport) secondSignalListeners.get(this);

            if (roleChangeSupport != null) {
                roleChangeSupport.removeListener(role);

                if (roleChangeSupport.getListenerCount() == 0) {
                    secondSignalListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the third Socket reference after the access check.
     */
    public Socket getThirdSignal() {
        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        return thirdSignal;
    }

    public void setThirdSignal(Value role) {
        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(role instanceof Socket)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        setThirdSignal((Socket) role);
    }

    /**
     * Replaces the third Socket using the third-signal feature and thirdSignalListeners.
     */
    protected void setThirdSignal(Socket role) {
        if (!assertionsDisabled &&
            (role == null)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !(role instanceof Socket)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !isAccessAllowed()) {
            throw new AssertionError();
        }

        boolean roleOk = getContext().getThirdSignalFeature().getStrength() == ReferenceStrength.STRONG;

        if (!role.equals(thirdSignal)) {
            prepareChange(getContext().getThirdSignalFeature(), this, role, false);

            Socket roleOld = thirdSignal;

            thirdSignal = role;

            if ((role != null) && roleOk) {
                role.setContainer(getContext().getThirdSignalFeature(), this);
                attachChild(role);
            }

            onThirdSignalChanged(roleOld);

            if (thirdSignalListeners != null) {
                ValueChangeSupport roleChangeSupport =
                    (ValueChangeSupport) thirdSignalListeners.get(this);

                if (roleChangeSupport != null) {
                    roleChangeSupport.fireValueChanged(
                        new ChangeEvent(this, getContext().getThirdSignalFeature()), role,
                        roleOld);
                }
            }

            if ((roleOld != null) && roleOk) {
                roleOld.setContainer((Owner3) null, (ChangeContext) null);
            }
        }
    }

    /**
     * Empty hook for subclasses, called with the replaced third Socket.
     */
    protected void onThirdSignalChanged(Socket role) {
        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    public void addThirdSignalListener(ValueListener role) {
        if (!assertionsDisabled &&
            !Assertions.check(role != null)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(!isDisposed())) {
            throw new AssertionError();
        }

        if (thirdSignalListeners == null) {
            thirdSignalListeners = new HashMap();
        }

        ValueChangeSupport roleChangeSupport = (ValueChangeSupport) thirdSignalListeners.get(this);

        if (roleChangeSupport == null) {
            roleChangeSupport = new ValueChangeSupport();
            thirdSignalListeners.put(this, roleChangeSupport);
        }

        roleChangeSupport.addListener(role);
    }

    /**
     * Removes a third-signal listener; removing one that was never added leaves the count
     * unchanged unless it was already zero.
     */
    public void removeThirdSignalListener(ValueListener role) {
        if (!assertionsDisabled &&
            !Assertions.check(role != null)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(thirdSignalListeners != null)) {
            throw new AssertionError();
        }

        if (thirdSignalListeners != null) {
            ValueChangeSupport roleChangeSupport =
                (ValueChangeSupport) thirdSignalListeners.get(this);

            if (roleChangeSupport != null) {
                roleChangeSupport.removeListener(role);

                if (roleChangeSupport.getListenerCount() == 0) {
                    thirdSignalListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns the fourth Socket reference after the access check.
     */
    public Socket getFourthSignal() {
        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        return fourthSignal;
    }

    public void setFourthSignal(Value role) {
        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(role instanceof Socket)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        setFourthSignal((Socket) role);
    }

    /**
     * Replaces the fourth Socket using the fourth-signal feature and fourthSignalListeners.
     */
    protected void setFourthSignal(Socket role) {
        if (!assertionsDisabled &&
            (role == null)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !(role instanceof Socket)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !isAccessAllowed()) {
            throw new AssertionError();
        }

        boolean roleOk = getContext().getFourthSignalFeature().getStrength() == ReferenceStrength.STRONG;

        if (!role.equals(fourthSignal)) {
            prepareChange(getContext().getFourthSignalFeature(), this, role, false);

            Socket roleOld = fourthSignal;

            fourthSignal = role;

            if ((role != null) && roleOk) {
                role.setContainer(getContext().getFourthSignalFeature(), this);
                attachChild(role);
            }

            onFourthSignalChanged(roleOld);

            if (fourthSignalListeners != null) {
                ValueChangeSupport roleChangeSupport =
                    (ValueChangeSupport) fourthSignalListeners.get(this);

                if (roleChangeSupport != null) {
                    roleChangeSupport.fireValueChanged(
                        new ChangeEvent(this, getContext().getFourthSignalFeature()), role,
                        roleOld);
                }
            }

            // The old fourth Socket loses its container only when the feature is STRONG, mirroring
            // the adoption step above.
            if ((roleOld != null) && roleOk) {
                roleOld.setContainer((Owner3) null, (ChangeContext) null);
            }
        }
    }

    protected void onFourthSignalChanged(Socket role) {
        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }
    }

    /**
     * Adds a fourth-signal listener, lazily creating the map and this binding's support.
     */
    public void addFourthSignalListener(ValueListener role) {
        if (!assertionsDisabled &&
            !Assertions.check(role != null)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(!isDisposed())) {
            throw new AssertionError();
        }

        if (fourthSignalListeners == null) {
            fourthSignalListeners = new HashMap();
        }

        ValueChangeSupport roleChangeSupport = (ValueChangeSupport) fourthSignalListeners.get(this);

        if (roleChangeSupport == null) {
            roleChangeSupport = new ValueChangeSupport();
            fourthSignalListeners.put(this, roleChangeSupport);
        }

        roleChangeSupport.addListener(role);
    }

    /**
     * Removes a fourth-signal listener, pruning the entry when its count drops to zero.
     */
    public void removeFourthSignalListener(ValueListener role) {
        if (!assertionsDisabled &&
            !Assertions.check(role != null)) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(isAccessAllowed())) {
            throw new AssertionError();
        }

        if (!assertionsDisabled &&
            !Assertions.check(fourthSignalListeners != null)) {
            throw new AssertionError();
        }

        if (fourthSignalListeners != null) {
            ValueChangeSupport roleChangeSupport =
                (ValueChangeSupport) fourthSignalListeners.get(this);

            if (roleChangeSupport != null) {
                roleChangeSupport.removeListener(role);

                if (roleChangeSupport.getListenerCount() == 0) {
                    fourthSignalListeners.remove(this);
                }
            }
        }
    }

    /**
     * Model, holder and binding views below all return the same shared context object from
     * getContext.
     */
    @Override
    public Context3 getModel() {
        return getContext();
    }

    /**
     * Delegates to copy(), so duplicating yields the same kind of result as every other copy
     * method here.
     */
    @Override
    public Copy duplicate() {
        return copy();
    }

    /**
     * Returns the shared context rather than a per-instance holder.
     */
    @Override
    public Holder getHolder() {
        return getContext();
    }

    /**
     * Node-level copy, routed through the single copy() path.
     */
    @Override
    public AbstractNode copyNode() {
        return copy();
    }

    @Override
    public ChangeContext copyChangeContext() {
        return copy();
    }

    /**
     * Returns the shared context, so every binding of this class reports the same object.
     */
    @Override
    public Binding3 getBinding() {
        return getContext();
    }

    /**
     * Overrides Object.clone without calling super.clone; the copy comes from DescriptorFactory
     * via copy().
     */
    @Override
    public Object clone() {
        return copy();
    }
}
