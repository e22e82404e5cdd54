/*
 * Keeps five port references (input, output, source, owner and target) for a node, each tied to
 * its own binding, change hook and listeners. Every port setter runs the same steps in a fixed
 * order. It rebinds through the inherited change context and stores the new port. When the port's
 * descriptor on the shared context type is strong, it binds and retains the new port. It then runs
 * the overridable change hook, fires the value listeners and finally clears the old port's
 * binding. Listener sets live in five static maps keyed by node, so they cost nothing until a
 * listener is added and are dropped on dispose. Every kind of copy goes through duplicate and the
 * descriptor factory.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import java.util.HashMap;

/**
 * The five port groups are copies of one pattern, so a change to one group's ordering or checks
 * normally belongs in all five.
 */
public abstract class AbstractRoutedNode extends ChangeContext implements Routable {
    /**
     * Only init and the setters write these fields; the getters check accessibility before
     * returning them.
     */
    protected Port input;
    protected Port output;
    protected Port source;
    protected Port owner;
    protected Port target;

    // Listener support per node, created lazily and shared by all instances
    private static HashMap inputListeners;
    /**
     * Once created, each map holds one ValueChangeSupport for each node that has at least one
     * listener on that port; the remove methods and dispose delete entries, so nodes without
     * listeners have none.
     */
    private static HashMap outputListeners;
    private static HashMap sourceListeners;
    private static HashMap ownerListeners;
    private static HashMap targetListeners;

    /**
     * The port fields stay null until init runs, so a subclass must call init before any getter or
     * setter is used.
     */
    protected AbstractRoutedNode() {
        super();
    }

    /**
     * Assigns all five ports directly, with no rebinding, retaining, hooks or listener events;
     * each null check runs only when assertions are enabled, just before its field is set.
     */
    protected final void init(final Port input, final Port output, final Port source, final Port owner,
                              final Port target) {
        assert Assertions2.check(input != null); this.input = input;
        assert Assertions2.check(output != null); this.output = output;
        assert Assertions2.check(source != null); this.source = source;
        assert Assertions2.check(owner != null); this.owner = owner;
        assert Assertions2.check(target != null); this.target = target;
    }

    @Override
    public void dispose() {
        // Removes this node's entry from each listener map that exists, then calls the inherited
        // dispose, so the static maps no longer refer to the node; maps never created are skipped.
        assert Assertions2.check(!isFrozen());
        if(inputListeners != null)
            inputListeners.remove(this);

        if(outputListeners != null)
            outputListeners.remove(this);

        if(sourceListeners != null)
            sourceListeners.remove(this);

        if(ownerListeners != null)
            ownerListeners.remove(this);

        if(targetListeners != null)
            targetListeners.remove(this);

        super.dispose();
    }

    /**
     * Builds the copy through a new DescriptorFactory; because of the cast, a subclass that is not
     * a DecoupledNode fails here with ClassCastException.
     */
    public DecoupledNode duplicate() {
        return (DecoupledNode) new DescriptorFactory().create((DecoupledNode) this);
    }

    /**
     * All nodes share the single ContextType instance, whose per-port descriptors decide binding
     * strength in each setter.
     */
    public ContextType getContextType() {
        return ContextType.INSTANCE;
    }

    public Port getInput() {
        assert Assertions2.check(isAccessible());
        return input;
    }

    /**
     * Public entry that accepts any ReferenceHolder; the Port check is only an assertion, so with
     * assertions off a non-Port value fails at the cast with ClassCastException.
     */
    public void setInput(final ReferenceHolder value) {
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(value instanceof Port);
        assert Assertions2.check(isAccessible());
        setInput((Port)value);
    }

    /**
     * The output, source, owner and target setters repeat these steps, each with its own field,
     * descriptor, hook and listener map.
     */
    protected void setInput(final Port value) {
        assert value != null;
        assert value instanceof Port;
        assert isAccessible();
        // Strength is read once per call; only a strong descriptor makes the node bind and retain
        // the new port and later unbind the old one.
        final boolean strong = getContextType().input().strength() == ReferenceStrength.STRONG;
        // Setting an equal port does nothing: there is no rebind, no hook and no event. For
        // example, calling setInput twice with the same port changes state only on the first call.
        if(!value.equals(input)) {
            // The rebind runs before the field changes, so input still holds the old port while it
            // runs.
            rebind(getContextType().input(), this, value, false);
            final Port mementoValue = input;
            input = value;
            if(value != null && strong) {
                value.bind(getContextType().input(), this);
                retainPort(value);
            }

            // The hook runs after the field holds the new port and receives the previous one;
            // overrides react before any listener is told.
            onInputChanged(mementoValue);
            // Listeners get an event naming this node and the input descriptor, with the new value
            // first and the old value second; nodes without an entry in the map are skipped.
            if(inputListeners != null) {
                final ValueChangeSupport support = (ValueChangeSupport) inputListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new ChangeEvent(this, getContextType().input()), value, mementoValue);
            }

            // The old port's binding is cleared last, so the hook and listeners still find it
            // bound while they run.
            if(mementoValue != null && strong) {
                mementoValue.bind((ReferenceDescriptor)null, (ChangeContext)null);
            }
        }
    }

    /**
     * Does nothing by default apart from the accessibility check; overrides run inside the setter,
     * between storing the new port and firing listeners.
     */
    protected void onInputChanged(final Port oldValue) {
        assert Assertions2.check(isAccessible());
    }

    /**
     * Requires a node that is accessible and not frozen; the map and this node's support object
     * are created on first use, and later listeners join the same support.
     */
    public void addInputListener(final ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(!isFrozen());
        if(inputListeners == null)
            inputListeners = new HashMap();

        ValueChangeSupport support = (ValueChangeSupport) inputListeners.get(this);
        if(support == null) {
            support = new ValueChangeSupport();
            inputListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * On a node that never had a listener, this does nothing beyond the assertion on the map.
     */
    public void removeInputListener(final ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(inputListeners != null);
        if(inputListeners != null) {
            final ValueChangeSupport support = (ValueChangeSupport) inputListeners.get(this);
            if(support != null) {
                support.removeListener(listener);
                // After the last listener goes, the node's entry is dropped, so the map holds only
                // nodes with live listeners, and the next add creates a fresh support.
                if(support.getListenerCount() == 0) {
                    inputListeners.remove(this);
                }
            }
        }
    }

    public Port getOutput() {
        assert Assertions2.check(isAccessible());
        return output;
    }

    public void setOutput(final ReferenceHolder value) {
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(value instanceof Port);
        assert Assertions2.check(isAccessible());
        setOutput((Port)value);
    }

    /**
     * Same sequence as the input setter, using the output field, the output descriptor,
     * onOutputChanged and outputListeners.
     */
    protected void setOutput(final Port value) {
        assert value != null;
        assert value instanceof Port;
        assert isAccessible();
        final boolean strong = getContextType().output().strength() == ReferenceStrength.STRONG;
        if(!value.equals(output)) {
            rebind(getContextType().output(), this, value, false);
            final Port mementoValue = output;
            output = value;
            if(value != null && strong) {
                value.bind(getContextType().output(), this);
                retainPort(value);
            }

            onOutputChanged(mementoValue);
            if(outputListeners != null) {
                final ValueChangeSupport support = (ValueChangeSupport) outputListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new ChangeEvent(this, getContextType().output()), value, mementoValue);
            }

            if(mementoValue != null && strong) {
                mementoValue.bind((ReferenceDescriptor)null, (ChangeContext)null);
            }
        }
    }

    protected void onOutputChanged(final Port oldValue) {
        assert Assertions2.check(isAccessible());
    }

    /**
     * Same lazy map creation and per-node support handling as for input listeners, applied to
     * output.
     */
    public void addOutputListener(final ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(!isFrozen());
        if(outputListeners == null)
            outputListeners = new HashMap();

        ValueChangeSupport support = (ValueChangeSupport) outputListeners.get(this);
        if(support == null) {
            support = new ValueChangeSupport();
            outputListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * Drops the node's entry once its last output listener is removed, as the input version does.
     */
    public void removeOutputListener(final ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(outputListeners != null);
        if(outputListeners != null) {
            final ValueChangeSupport support = (ValueChangeSupport) outputListeners.get(this);
            if(support != null) {
                support.removeListener(listener);
                if(support.getListenerCount() == 0) {
                    outputListeners.remove(this);
                }
            }
        }
    }

    public Port getSource() {
        assert Assertions2.check(isAccessible());
        return source;
    }

    public void setSource(final ReferenceHolder value) {
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(value instanceof Port);
        assert Assertions2.check(isAccessible());
        setSource((Port)value);
    }

    /**
     * Same sequence as the input setter, using source, its descriptor, onSourceChanged and
     * sourceListeners.
     */
    protected void setSource(final Port value) {
        assert value != null;
        assert value instanceof Port;
        assert isAccessible();
        final boolean strong = getContextType().source().strength() == ReferenceStrength.STRONG;
        if(!value.equals(source)) {
            rebind(getContextType().source(), this, value, false);
            final Port mementoValue = source;
            source = value;
            if(value != null && strong) {
                value.bind(getContextType().source(), this);
                retainPort(value);
            }

            onSourceChanged(mementoValue);
            if(sourceListeners != null) {
                final ValueChangeSupport support = (ValueChangeSupport) sourceListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new ChangeEvent(this, getContextType().source()), value, mementoValue);
            }

            if(mementoValue != null && strong) {
                mementoValue.bind((ReferenceDescriptor)null, (ChangeContext)null);
            }
        }
    }

    protected void onSourceChanged(final Port oldValue) {
        assert Assertions2.check(isAccessible());
    }

    /**
     * Same first-use creation of the map and support as the other port listeners, for source.
     */
    public void addSourceListener(final ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(!isFrozen());
        if(sourceListeners == null)
            sourceListeners = new HashMap();

        ValueChangeSupport support = (ValueChangeSupport) sourceListeners.get(this);
        if(support == null) {
            support = new ValueChangeSupport();
            sourceListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * Removes the node's source entry once no listeners remain.
     */
    public void removeSourceListener(final ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(sourceListeners != null);
        if(sourceListeners != null) {
            final ValueChangeSupport support = (ValueChangeSupport) sourceListeners.get(this);
            if(support != null) {
                support.removeListener(listener);
                if(support.getListenerCount() == 0) {
                    sourceListeners.remove(this);
                }
            }
        }
    }

    public Port getOwner() {
        assert Assertions2.check(isAccessible());
        return owner;
    }

    public void setOwner(final ReferenceHolder value) {
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(value instanceof Port);
        assert Assertions2.check(isAccessible());
        setOwner((Port)value);
    }

    /**
     * Same sequence as the input setter, for owner; the old owner is unbound only after the hook
     * and listeners run, and only when the owner descriptor is strong.
     */
    protected void setOwner(final Port value) {
        assert value != null;
        assert value instanceof Port;
        assert isAccessible();
        final boolean strong = getContextType().owner().strength() == ReferenceStrength.STRONG;
        if(!value.equals(owner)) {
            rebind(getContextType().owner(), this, value, false);
            final Port mementoValue = owner;
            owner = value;
            if(value != null && strong) {
                value.bind(getContextType().owner(), this);
                retainPort(value);
            }

            onOwnerChanged(mementoValue);
            if(ownerListeners != null) {
                final ValueChangeSupport support = (ValueChangeSupport) ownerListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new ChangeEvent(this, getContextType().owner()), value, mementoValue);
            }

            if(mementoValue != null && strong) {
                mementoValue.bind((ReferenceDescriptor)null, (ChangeContext)null);
            }
        }
    }

    protected void onOwnerChanged(final Port oldValue) {
        assert Assertions2.check(isAccessible());
    }

    /**
     * Same lazy registration as the other ports, guarded against frozen nodes.
     */
    public void addOwnerListener(final ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(!isFrozen());
        if(ownerListeners == null)
            ownerListeners = new HashMap();

        ValueChangeSupport support = (ValueChangeSupport) ownerListeners.get(this);
        if(support == null) {
            support = new ValueChangeSupport();
            ownerListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * Removes the node's owner entry once its count reaches zero.
     */
    public void removeOwnerListener(final ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(ownerListeners != null);
        if(ownerListeners != null) {
            final ValueChangeSupport support = (ValueChangeSupport) ownerListeners.get(this);
            if(support != null) {
                support.removeListener(listener);
                if(support.getListenerCount() == 0) {
                    ownerListeners.remove(this);
                }
            }
        }
    }

    public Port getTarget() {
        assert Assertions2.check(isAccessible());
        return target;
    }

    public void setTarget(final ReferenceHolder value) {
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(value instanceof Port);
        assert Assertions2.check(isAccessible());
        setTarget((Port)value);
    }

    /**
     * Same sequence as the input setter, for target and targetListeners.
     */
    protected void setTarget(final Port value) {
        assert value != null;
        assert value instanceof Port;
        assert isAccessible();
        final boolean strong = getContextType().target().strength() == ReferenceStrength.STRONG;
        if(!value.equals(target)) {
            rebind(getContextType().target(), this, value, false);
            final Port mementoValue = target;
            target = value;
            if(value != null && strong) {
                value.bind(getContextType().target(), this);
                retainPort(value);
            }

            onTargetChanged(mementoValue);
            if(targetListeners != null) {
                final ValueChangeSupport support = (ValueChangeSupport) targetListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new ChangeEvent(this, getContextType().target()), value, mementoValue);
            }

            if(mementoValue != null && strong) {
                mementoValue.bind((ReferenceDescriptor)null, (ChangeContext)null);
            }
        }
    }

    protected void onTargetChanged(final Port oldValue) {
        assert Assertions2.check(isAccessible());
    }

    /**
     * Same lazy registration, for target.
     */
    public void addTargetListener(final ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(!isFrozen());
        if(targetListeners == null)
            targetListeners = new HashMap();

        ValueChangeSupport support = (ValueChangeSupport) targetListeners.get(this);
        if(support == null) {
            support = new ValueChangeSupport();
            targetListeners.put(this, support);
        }

        support.addListener(listener);
    }

    /**
     * Removes the node's target entry when no listeners remain.
     */
    public void removeTargetListener(final ValueListener listener) {
        assert Assertions2.check(listener != null);
        assert Assertions2.check(isAccessible());
        assert Assertions2.check(targetListeners != null);
        if(targetListeners != null) {
            final ValueChangeSupport support = (ValueChangeSupport) targetListeners.get(this);
            if(support != null) {
                support.removeListener(listener);
                if(support.getListenerCount() == 0) {
                    targetListeners.remove(this);
                }
            }
        }
    }

    /**
     * Node copies, editable copies and Object copies all come from duplicate, so changing how
     * copies are made needs only that one method.
     */
    @Override
    public ChangeContext duplicateNode() {
        return duplicate();
    }

    /**
     * The environment view and the context view both return the shared context type.
     */
    @Override
    public Context3 getEnvironment() {
        return getContextType();
    }

    @Override
    public Copy duplicateEditable() {
        return duplicate();
    }

    @Override
    public Binding3 getContext() {
        return getContextType();
    }

    /**
     * Does not call super.clone; the copy comes from the descriptor factory, as the other
     * duplicate methods' copies do.
     */
    @Override
    public Object clone() {
        return duplicate();
    }
}
