/*
 * Keeps two parameter values, a primary and a secondary slot, on a model object and tells
 * registered listeners when either one is replaced. Each setter compares the new value with the
 * current one and checks it against the slot descriptor from getMode. It then stores the value,
 * takes ownership of it when the slot's reference strength is STRONG, runs a subclass hook, fires
 * a change event, and only then clears the old value's owner. Listener registries are static maps
 * keyed by instance, which is why dispose removes this instance's entries. Copying and the
 * descriptor, context and binding accessors all go through copy() and getMode().
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;
import java.util.List;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;

import unnamed.ValueListener;
import unnamed.SlotValue;
import unnamed.DualSlotHolder;
import unnamed.ReferenceStrength;
import unnamed.Binding3;
import unnamed.Context3;
import unnamed.AbstractNode;
import unnamed.ModelObject;
import unnamed.ModelDescriptor;
import unnamed.ValueChangeSupport;

public abstract class DualSlotParameter extends ModelObject implements DualSlotHolder
{
    /**
     * Meant to run before the getters are used, since the constructor leaves both fields null. The
     * non-null checks only run when assertions are enabled; otherwise a null is stored as given.
     */
    protected final void initSlots(final ParameterValue primary, final ParameterValue secondary)
    {
        assert Assertions.check(primary != null);
        this.primary = primary;
        assert Assertions.check(secondary != null);
        this.secondary = secondary;
    }

    @Override
	public void dispose()
    {
        // Removes this instance's listener supports from both static maps before the superclass
        // disposal, so the shared maps no longer hold the instance or its listeners.
        assert Assertions.check(!isDisposed());
        if (primaryListeners != null) {
            primaryListeners.remove(this);
        }
        if (secondaryListeners != null) {
            secondaryListeners.remove(this);
        }
        super.dispose();
    }

    public DualSlotCopy copy()
    {
        // Casts this to DualSlotCopy before handing it to DescriptorFactory.copyOf, so a subclass
        // that is not a DualSlotCopy gets a ClassCastException here.
        return (DualSlotCopy)new DescriptorFactory().copyOf((DualSlotCopy)this);
    }

    public ParameterMode getMode()
    {
        // Every slot descriptor the setters use, and what getContext, getDescriptor and getBinding
        // return, comes from this method; it is not final, so a subclass can supply its own mode.
        return ParameterMode.DEFAULT;
    }

    @Override
	public List getChildren()
    {
        return super.getChildren();
    }

    public ParameterValue getSlot(final int index)
    {
        // Reads the superclass's child list, not the primary and secondary fields, and casts each
        // entry to ParameterValue.
        return (ParameterValue)super.getChild(index);
    }

    public ParameterValue getPrimary()
    {
        assert Assertions.check(isAccessible());
        return primary;
    }

    public void setPrimary(final SlotValue newValue)
    {
        assert Assertions.check(isAccessible());
        assert Assertions.check(newValue instanceof ParameterValue);
        assert Assertions.check(isAccessible());
        // With assertions disabled, a SlotValue that is not a ParameterValue fails here with a
        // ClassCastException.
        setPrimary((ParameterValue)newValue);
    }

    protected void setPrimary(final ParameterValue newValue)
    {
        assert newValue != null;
        assert newValue instanceof ParameterValue;
        assert isAccessible();
        // With strong references the slot owns its value and takes it over from the old owner.
        final boolean strongReferences = getMode().getPrimarySlot().getReferenceStrength() ==
                                         ReferenceStrength.STRONG;
        // An equal value is a no-op: no check, no hook and no event. A null newValue throws a
        // NullPointerException on this call when assertions are off.
        if (!newValue.equals(primary)) {
            // Runs while the field still holds the old value, so whatever checkSlotAssignment does
            // on rejection happens before any state changes.
            checkSlotAssignment(getMode().getPrimarySlot(), this, newValue, false);
            final ParameterValue oldValue = primary;
            primary = newValue;
            if ((newValue != null) && strongReferences) {
                newValue.setOwner(getMode().getPrimarySlot(), this);
                attachChild(newValue);
            }
            // Runs after the new value is stored and owned but before listeners hear about it, so
            // a subclass reacts first.
            onPrimaryChanged(oldValue);
            if (primaryListeners != null) {
                final ValueChangeSupport sup = (ValueChangeSupport)primaryListeners.get(this);
                if (sup != null) {
                    // The event carries this object and the primary slot descriptor; the listener
                    // gets the new value first, then the old one.
                    sup.fireValueChanged(new ChangeEvent(
                                                 this,
                                                 getMode().getPrimarySlot()),
                                         newValue,
                                         oldValue);
                }
            }
            // Releasing the old value last means the hook and listeners still see it attached.
            // Example with STRONG: replacing A with B sets B's owner, calls onPrimaryChanged(A),
            // fires (B, A), and only then clears A's owner.
            if ((oldValue != null) && strongReferences) {
                oldValue.setOwner(null, null);
            }
        }
    }

    protected void onPrimaryChanged(final ParameterValue oldValue)
    {
        assert Assertions.check(isAccessible());
    }

    public void addPrimaryListener(final ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        // The shared map is created on the first registration by any instance; each instance then
        // gets its own ValueChangeSupport under its own key.
        if (primaryListeners == null) {
            primaryListeners = new HashMap();
        }
        ValueChangeSupport sup = (ValueChangeSupport)primaryListeners.get(this);
        if (sup == null) {
            sup = new ValueChangeSupport();
            primaryListeners.put(this, sup);
        }
        sup.addListener(listener);
    }

    public void removePrimaryListener(final ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(primaryListeners != null);
        if (primaryListeners != null) {
            final ValueChangeSupport sup = (ValueChangeSupport)primaryListeners.get(this);
            if (sup != null) {
                sup.removeListener(listener);
                // Dropping the entry once the last listener leaves means the map only keeps
                // instances that still have listeners.
                if (sup.getListenerCount() == 0) {
                    primaryListeners.remove(this);
                }
            }
        }
    }

    public ParameterValue getSecondary()
    {
        assert Assertions.check(isAccessible());
        return secondary;
    }

    public void setSecondary(final SlotValue newValue)
    {
        assert Assertions.check(isAccessible());
        assert Assertions.check(newValue instanceof ParameterValue);
        assert Assertions.check(isAccessible());
        setSecondary((ParameterValue)newValue);
    }

    protected void setSecondary(final ParameterValue newValue)
    {
        assert newValue != null;
        assert newValue instanceof ParameterValue;
        assert isAccessible();
        // With strong references the slot owns its value and takes it over from the old owner.
        final boolean strongReferences = getMode().getSecondarySlot().getReferenceStrength() ==
                                         ReferenceStrength.STRONG;
        // Follows the same steps as setPrimary, but uses the secondary slot descriptor, the
        // secondary field and the secondary listener map.
        if (!newValue.equals(secondary)) {
            checkSlotAssignment(getMode().getSecondarySlot(), this, newValue, false);
            final ParameterValue oldValue = secondary;
            secondary = newValue;
            if ((newValue != null) && strongReferences) {
                newValue.setOwner(getMode().getSecondarySlot(), this);
                attachChild(newValue);
            }
            onSecondaryChanged(oldValue);
            if (secondaryListeners != null) {
                final ValueChangeSupport sup = (ValueChangeSupport)secondaryListeners.get(this);
                if (sup != null) {
                    sup.fireValueChanged(new ChangeEvent(
                                                 this,
                                                 getMode().getSecondarySlot()),
                                         newValue,
                                         oldValue);
                }
            }
            // As with the primary slot, the old owner is cleared only after the hook and listeners
            // have run.
            if ((oldValue != null) && strongReferences) {
                oldValue.setOwner(null, null);
            }
        }
    }

    protected void onSecondaryChanged(final ParameterValue oldValue)
    {
        assert Assertions.check(isAccessible());
    }

    public void addSecondaryListener(final ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        // This map is separate from the primary one, so a listener added here hears only about
        // secondary changes.
        if (secondaryListeners == null) {
            secondaryListeners = new HashMap();
        }
        ValueChangeSupport sup = (ValueChangeSupport)secondaryListeners.get(this);
        if (sup == null) {
            sup = new ValueChangeSupport();
            secondaryListeners.put(this, sup);
        }
        sup.addListener(listener);
    }

    public void removeSecondaryListener(final ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(secondaryListeners != null);
        if (secondaryListeners != null) {
            final ValueChangeSupport sup = (ValueChangeSupport)secondaryListeners.get(this);
            if (sup != null) {
                sup.removeListener(listener);
                if (sup.getListenerCount() == 0) {
                    secondaryListeners.remove(this);
                }
            }
        }
    }

    /**
     * Both slots stay null until initSlots is called.
     */
    protected DualSlotParameter()
    {}

    @Override
	public Context3 getContext()
    {
        return getMode();
    }

    @Override
	public Copy makeCopy()
    {
        return copy();
    }

    @Override
	public AbstractNode getChild(final int index)
    {
        // There is no recursion here: getSlot calls super.getChild, so the base lookup does the
        // work and this override only narrows the type.
        return getSlot(index);
    }

    @Override
	public ModelDescriptor getDescriptor()
    {
        return getMode();
    }

    @Override
	public ModelObject copyModel()
    {
        return copy();
    }

    @Override
	public ChangeContext copyContext()
    {
        return copy();
    }

    @Override
	public Binding3 getBinding()
    {
        return getMode();
    }

    @Override
	public Object clone()
    {
        // Returns copy() instead of calling Object.clone, so no CloneNotSupportedException can
        // arise.
        return copy();
    }

    /**
     * Set by initSlots and setPrimary; getPrimary returns this field directly.
     */
    protected ParameterValue primary;

    // Listener support per instance, created lazily on first registration.
    private static HashMap primaryListeners;
    protected ParameterValue secondary;

    /**
     * Static like primaryListeners, so one map serves every instance, each keyed by the owning
     * object.
     */
    private static HashMap secondaryListeners;

}
