/*
 * Holds six bound child values (four Target2 values and two ParamTarget parameters) plus a Binder,
 * and lets callers replace each value and observe those replacements. Each setter passes to an
 * apply method that skips equal values, prepares containment, swaps the field, attaches the new
 * value as a child when the feature's reference strength is STRONG, runs an overridable hook,
 * notifies the instance's listeners, and finally detaches the old value. Listener lists live in
 * static maps keyed by the instance, one map per value, created lazily and shared by every
 * instance; dispose clears this instance's entries. bind must run before the values are read,
 * because the constructor leaves every value null. Feature descriptors, model type and all copy
 * variants route through one context singleton and one Copier-based copy.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copier;
import com.drarovan.ramona.core.Copy;

import unnamed.ValueListener;
import unnamed.BoundValueModel;
import unnamed.ReferenceStrength;
import unnamed.Binding3;
import unnamed.Owner3;
import unnamed.Context3;
import unnamed.ParamTarget;
import unnamed.AbstractNode;
import unnamed.Holder;
import unnamed.Target2;
import unnamed.Value2;
import unnamed.ParamValue;
import unnamed.ValueChangeSupport;

/**
 * Subclasses react to changes by overriding the on...Changed hooks, which are called with the
 * replaced value after the field already holds the new one.
 */
public abstract class AbstractBoundValue extends ModelElement implements BoundValueModel {

    /**
     * Static, so a single map serves all instances: the key is the owning instance and the value
     * is its ValueChangeSupport. It stays null until the first addPrimaryListener on any instance.
     * Lookups use the instance's equals and hashCode, so two instances that compare equal share
     * one listener list.
     */
    private static HashMap primaryListeners;
    /**
     * Current primary value; null from construction until bind or a setter stores one.
     */
    protected Target2 primaryValue;

    /**
     * Same keyed-by-instance layout as primaryListeners, holding listeners for the secondary
     * value.
     */
    private static HashMap secondaryListeners;
    protected Target2 secondaryValue;

    private static HashMap tertiaryListeners;
    protected Target2 tertiaryValue;

    private static HashMap quaternaryListeners;
    protected Target2 quaternaryValue;

    /**
     * The two parameter maps use the same layout, but the values they report on are ParamTarget
     * objects; the listeners themselves are still ValueListener instances.
     */
    private static HashMap paramPrimaryListeners;
    protected ParamTarget paramPrimary;

    private static HashMap paramSecondaryListeners;
    protected ParamTarget paramSecondary;

    /**
     * Set only by bind, which also registers this instance as the binder's container under the
     * binder feature; getBinder returns null before that.
     */
    protected Binder binder;


    /**
     * Leaves all value fields and the binder null; bind is the step that fills them.
     */
    protected AbstractBoundValue() {
        super();
    }


    /**
     * Writes the six values and the binder straight into the fields without going through the
     * apply methods, so these initial values get no containment preparation, no adoptChild, no
     * hook call and no listener event. Each null check is only an assertion, so with assertions
     * disabled a null is stored as given. The method is final, so subclasses cannot change this
     * initial wiring.
     */
    protected final void bind(Target2 primary, Target2 secondary, Target2 tertiary, Target2 quaternary,
                              ParamTarget param1, ParamTarget param2, Binder binder) {

        assert Checks.isTrue(primary != null);
        this.primaryValue = primary;
        assert Checks.isTrue(secondary != null);
        this.secondaryValue = secondary;
        assert Checks.isTrue(tertiary != null);
        this.tertiaryValue = tertiary;
        assert Checks.isTrue(quaternary != null);
        this.quaternaryValue = quaternary;
        assert Checks.isTrue(param1 != null);
        this.paramPrimary = param1;
        assert Checks.isTrue(param2 != null);
        this.paramSecondary = param2;
        assert Checks.isTrue(binder != null);
        this.binder = binder;

        // Runs last, so the binder is attached to an instance whose six values are already in
        // place.
        binder.setContainer(getContext().getBinderFeature(), this);
    }

    /**
     * Removing this instance from all six static maps drops every listener registered on it, so
     * the shared maps stop holding it as a key. Maps that were never created are skipped. The
     * parent dispose runs only after this cleanup, and a second dispose is rejected only when
     * assertions are enabled.
     */
    @Override
    public void dispose() {
        assert Checks.isTrue(!isDisposed());
        if(primaryListeners != null) primaryListeners.remove(this);
        if(secondaryListeners != null) secondaryListeners.remove(this);
        if(tertiaryListeners != null) tertiaryListeners.remove(this);
        if(quaternaryListeners != null) quaternaryListeners.remove(this);
        if(paramPrimaryListeners != null) paramPrimaryListeners.remove(this);
        if(paramSecondaryListeners != null) paramSecondaryListeners.remove(this);
        super.dispose();
    }


    /**
     * The whole copy is delegated to a new Copier; both casts need the runtime class to be a
     * BoundValue, otherwise a ClassCastException is thrown. Every copy-style override further down
     * returns this same result.
     */
    public BoundValue copy() {
        return (BoundValue)new Copier().copy((BoundValue)this);
    }


    /**
     * Every instance reports the same shared context, which supplies the feature descriptors used
     * for containment, events and reference strength.
     */
    public BoundValueContext getContext() {
        return BoundValueContext.INSTANCE;
    }

    // ------------------------------
    // PrimaryValue
    // ------------------------------

    public Target2 getPrimaryValue() {
        // Returns the stored reference as is; the result is null only if bind has not run.
        assert Checks.isTrue(isAccessible());
        return primaryValue;
    }

    /**
     * The instanceof test is only an assertion. With assertions off, a value that is not a Target2
     * fails at the cast with ClassCastException, while null passes the cast and reaches
     * applyPrimaryValue.
     */
    public void setPrimaryValue(Value2 value) {
        assert Checks.isTrue(isAccessible());
        assert Checks.isTrue(value instanceof Target2);
        assert Checks.isTrue(isAccessible());

        applyPrimaryValue((Target2)value);
    }

    /**
     * Replaces the primary value and publishes the change; a value equal to the current one causes
     * nothing at all, not even an event. Example: with A stored, setting A leaves fields,
     * containers and listeners untouched, while setting B fires one event carrying new B and old
     * A.
     */
    protected void applyPrimaryValue(Target2 value){
        assert value != null ;
        assert value instanceof Target2;
        assert isAccessible() ;

        // Reference strength is read before the comparison; only a STRONG feature makes this
        // instance take ownership of the new value and release the old one.
        boolean syncRefs = getContext().getPrimaryValueFeature().getReferenceStrength() == ReferenceStrength.STRONG ;
        // equals is called on the argument, so with assertions disabled a null argument throws
        // NullPointerException here.
        if(!value.equals(primaryValue)) {

            // Containment is prepared before the field changes, so this step still sees the
            // previous value in place.
            prepareContainment(
                getContext().getPrimaryValueFeature(), this, value, false) ;

            // The old value is kept so that the hook, the listeners and the final detach can all
            // refer to it after the field is overwritten.
            Target2 oldValue = primaryValue ;
            primaryValue = value ;

            if(primaryValue != null && syncRefs) {
                // The new value records this instance as its container for the primary feature and
                // is then adopted as a child.
                value.setContainer(getContext().getPrimaryValueFeature(), this) ;
                adoptChild(value) ;
            }

            // The hook runs after the field holds the new value but before any listener is told,
            // so listeners see any state the hook derives.
            onPrimaryValueChanged(oldValue) ;

            // An event is built only when a listener list exists for this instance; listeners
            // receive the new value first and the old one second.
            if(primaryListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)primaryListeners.get(this);
                if(listeners != null) {
                    ChangeEvent event = new ChangeEvent(this, getContext().getPrimaryValueFeature()) ;
                    listeners.fireValueChanged(event, value, oldValue);
                }
            }

            // The old value is detached last, so during the hook and listener calls it still
            // reports this instance as its container. An old value of null, as before bind, is
            // skipped.
            if(oldValue != null && syncRefs) {
                oldValue.setContainer((Owner3) null, (ChangeContext) null) ;
            }
        }
    }

    /**
     * Does nothing beyond its assertion; subclasses override it to react to a primary change and
     * receive the replaced value.
     */
    protected void onPrimaryValueChanged(Target2 oldValue) {
        assert Checks.isTrue(isAccessible());
    }

    /**
     * Creates the shared map and then this instance's ValueChangeSupport on first use, so later
     * registrations reach the same support object; how a duplicate listener is handled is left to
     * that object.
     */
    public void addPrimaryListener(ValueListener listener) {
        assert Checks.isTrue(listener != null);
        assert Checks.isTrue(isAccessible());
        assert Checks.isTrue(!isDisposed());

        if(primaryListeners == null) primaryListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport)primaryListeners.get(this);
        if(listeners == null) {
            listeners = new ValueChangeSupport();
            primaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes one listener and drops the instance's entry once the count reaches zero, so the
     * static map no longer holds it; a later add builds a fresh support. With assertions off,
     * calling this before any registration simply does nothing.
     */
    public void removePrimaryListener(ValueListener listener) {
        assert Checks.isTrue(listener != null);
        assert Checks.isTrue(isAccessible());
        assert Checks.isTrue(primaryListeners != null);

        if(primaryListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)primaryListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    primaryListeners.remove(this);
                }
            }
        }
    }

    // ------------------------------
    // SecondaryValue
    // ------------------------------

    public Target2 getSecondaryValue() {
        assert Checks.isTrue(isAccessible());
        return secondaryValue;

    }

    /**
     * Follows setPrimaryValue exactly, passing the cast value to applySecondaryValue.
     */
    public void setSecondaryValue(Value2 value) {
        assert Checks.isTrue(isAccessible());
        assert Checks.isTrue(value instanceof Target2);
        assert Checks.isTrue(isAccessible());

        applySecondaryValue((Target2)value);
    }

    /**
     * Mirrors applyPrimaryValue for the secondary feature: equal values are ignored, ownership
     * follows the secondary feature's reference strength, and the hook runs before the listeners
     * and before the old value is detached.
     */
    protected void applySecondaryValue(Target2 value){
        assert value != null ;
        assert value instanceof Target2;
        assert isAccessible() ;

        boolean syncRefs = getContext().getSecondaryValueFeature().getReferenceStrength() == ReferenceStrength.STRONG ;
        if(!value.equals(secondaryValue)) {

            prepareContainment(
                getContext().getSecondaryValueFeature(), this, value, false) ;

            Target2 oldValue = secondaryValue ;
            secondaryValue = value ;


            if(secondaryValue != null && syncRefs) {
                value.setContainer(getContext().getSecondaryValueFeature(), this) ;
                adoptChild(value) ;
            }

            onSecondaryValueChanged(oldValue) ;

            if(secondaryListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)secondaryListeners.get(this);
                if(listeners != null) {
                    ChangeEvent event = new ChangeEvent(this, getContext().getSecondaryValueFeature()) ;
                    listeners.fireValueChanged(event, value, oldValue);
                }
            }

            if(oldValue != null && syncRefs) {
                oldValue.setContainer((Owner3) null, (ChangeContext) null) ;
            }
        }
    }

    /**
     * Override point for secondary changes; the default only asserts accessibility.
     */
    protected void onSecondaryValueChanged(Target2 oldValue) {
        assert Checks.isTrue(isAccessible());
    }

    /**
     * Registers into the secondary map, creating the map and the per-instance support on first
     * use.
     */
    public void addSecondaryListener(ValueListener listener) {
        assert Checks.isTrue(listener != null);
        assert Checks.isTrue(isAccessible());
        assert Checks.isTrue(!isDisposed());

        if(secondaryListeners == null) secondaryListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport)secondaryListeners.get(this);
        if(listeners == null) {
            listeners = new ValueChangeSupport();
            secondaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops this instance's entry from the secondary map once its last listener is removed.
     */
    public void removeSecondaryListener(ValueListener listener) {
        assert Checks.isTrue(listener != null);
        assert Checks.isTrue(isAccessible());
        assert Checks.isTrue(secondaryListeners != null);

        if(secondaryListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)secondaryListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    secondaryListeners.remove(this);
                }
            }
        }
    }

    // ------------------------------
    // TertiaryValue
    // ------------------------------

    public Target2 getTertiaryValue() {
        assert Checks.isTrue(isAccessible());

        return tertiaryValue;
    }

    public void setTertiaryValue(Value2 value) {
        assert Checks.isTrue(isAccessible());
        assert Checks.isTrue(value instanceof Target2);
        assert Checks.isTrue(isAccessible());

        applyTertiaryValue((Target2)value);
    }

    /**
     * Same sequence as the other apply methods, keyed to the tertiary feature's descriptor and
     * reference strength.
     */
    protected void applyTertiaryValue(Target2 value){
        assert value != null ;
        assert value instanceof Target2;
        assert isAccessible() ;

        boolean syncRefs = getContext().getTertiaryValueFeature().getReferenceStrength() == ReferenceStrength.STRONG ;
        if(!value.equals(tertiaryValue)) {

            prepareContainment(
                getContext().getTertiaryValueFeature(), this, value, false) ;

            Target2 oldValue = tertiaryValue ;
            tertiaryValue = value ;

            if(tertiaryValue != null && syncRefs) {
                value.setContainer(getContext().getTertiaryValueFeature(), this) ;
                adoptChild(value) ;
            }

            onTertiaryValueChanged(oldValue) ;

            if(tertiaryListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)tertiaryListeners.get(this);
                if(listeners != null) {
                    ChangeEvent event = new ChangeEvent(this, getContext().getTertiaryValueFeature()) ;
                    listeners.fireValueChanged(event, value, oldValue);
                }
            }

            // As with the other values, the replaced tertiary value loses its container only after
            // listeners have been notified.
            if(oldValue != null && syncRefs) {
                oldValue.setContainer((Owner3) null, (ChangeContext) null) ;
            }
        }
    }

    protected void onTertiaryValueChanged(Target2 oldValue) {
        assert Checks.isTrue(isAccessible());
    }

    /**
     * Lazily builds the tertiary map and this instance's support before adding the listener.
     */
    public void addTertiaryListener(ValueListener listener) {
        assert Checks.isTrue(listener != null);
        assert Checks.isTrue(isAccessible());
        assert Checks.isTrue(!isDisposed());

        if(tertiaryListeners == null) tertiaryListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport)tertiaryListeners.get(this);
        if(listeners == null) {
            listeners = new ValueChangeSupport();
            tertiaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * An empty support is removed from the tertiary map so the map does not keep the instance
     * alive.
     */
    public void removeTertiaryListener(ValueListener listener) {
        assert Checks.isTrue(listener != null);
        assert Checks.isTrue(isAccessible());
        assert Checks.isTrue(tertiaryListeners != null);

        if(tertiaryListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)tertiaryListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    tertiaryListeners.remove(this);
                }
            }
        }
    }

    // ------------------------------
    // QuaternaryValue
    // ------------------------------

    public Target2 getQuaternaryValue() {
        assert Checks.isTrue(isAccessible());
        return quaternaryValue;
    }

    public void setQuaternaryValue(Value2 value) {
        assert Checks.isTrue(isAccessible());
        assert Checks.isTrue(value instanceof Target2);
        assert Checks.isTrue(isAccessible());

        applyQuaternaryValue((Target2)value);
    }

    /**
     * Replaces the quaternary value with the same skip, swap, adopt, hook, notify and detach order
     * as the other three Target2 values.
     */
    protected void applyQuaternaryValue(Target2 value){
        assert value != null ;
        assert value instanceof Target2;
        assert isAccessible() ;

        boolean syncRefs = getContext().getQuaternaryValueFeature().getReferenceStrength() == ReferenceStrength.STRONG ;
        if(!value.equals(quaternaryValue)) {

            prepareContainment(
                getContext().getQuaternaryValueFeature(), this, value, false) ;

            Target2 oldValue = quaternaryValue ;
            quaternaryValue = value ;

            if(quaternaryValue != null && syncRefs) {
                value.setContainer(getContext().getQuaternaryValueFeature(), this) ;
                adoptChild(value) ;
            }

            onQuaternaryValueChanged(oldValue) ;

            if(quaternaryListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)quaternaryListeners.get(this);
                if(listeners != null) {
                    ChangeEvent event = new ChangeEvent(this, getContext().getQuaternaryValueFeature()) ;
                    listeners.fireValueChanged(event, value, oldValue);
                }
            }

            if(oldValue != null && syncRefs) {
                oldValue.setContainer((Owner3) null, (ChangeContext) null) ;
            }
        }
    }

    protected void onQuaternaryValueChanged(Target2 oldValue) {
        assert Checks.isTrue(isAccessible());
    }

    /**
     * First-use creation of the quaternary map and per-instance support, then registration.
     */
    public void addQuaternaryListener(ValueListener listener) {
        assert Checks.isTrue(listener != null);
        assert Checks.isTrue(isAccessible());
        assert Checks.isTrue(!isDisposed());

        if(quaternaryListeners == null) quaternaryListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport)quaternaryListeners.get(this);
        if(listeners == null) {
            listeners = new ValueChangeSupport();
            quaternaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Counterpart of addQuaternaryListener; the entry disappears once no listeners remain.
     */
    public void removeQuaternaryListener(ValueListener listener) {
        assert Checks.isTrue(listener != null);
        assert Checks.isTrue(isAccessible());
        assert Checks.isTrue(quaternaryListeners != null);

        if(quaternaryListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)quaternaryListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    quaternaryListeners.remove(this);
                }
            }
        }
    }

    // ------------------------------
    // ParamPrimary
    // ------------------------------

    public ParamTarget getParamPrimary() {
        assert Checks.isTrue(isAccessible());
        return paramPrimary;
    }

    /**
     * Accepts the broader ParamValue type but requires a ParamTarget; a mismatch is caught only by
     * the assertion or by the cast that follows.
     */
    public void setParamPrimary(ParamValue value) {
        assert Checks.isTrue(isAccessible());
        assert Checks.isTrue(value instanceof ParamTarget);
        assert Checks.isTrue(isAccessible());

        applyParamPrimary((ParamTarget)value);
    }

    /**
     * Parameter values go through the same ownership and notification steps as Target2 values,
     * using the first parameter feature to decide the reference strength and to label the event.
     */
    protected void applyParamPrimary(ParamTarget value){
        assert value != null ;
        assert value instanceof ParamTarget;
        assert isAccessible() ;

        boolean syncRefs = getContext().getParamPrimaryFeature().getReferenceStrength() == ReferenceStrength.STRONG ;
        if(!value.equals(paramPrimary)) {

            prepareContainment(
                getContext().getParamPrimaryFeature(), this, value, false) ;

            ParamTarget oldValue = paramPrimary ;
            paramPrimary = value ;

            if(paramPrimary != null && syncRefs) {
                value.setContainer(getContext().getParamPrimaryFeature(), this) ;
                adoptChild(value) ;
            }

            // Subclass hook for the first parameter, run with the old ParamTarget after the field
            // has changed.
            onParamPrimaryChanged(oldValue) ;

            if(paramPrimaryListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)paramPrimaryListeners.get(this);
                if(listeners != null) {
                    ChangeEvent event = new ChangeEvent(this, getContext().getParamPrimaryFeature()) ;
                    listeners.fireValueChanged(event, value, oldValue);
                }
            }

            if(oldValue != null && syncRefs) {
                oldValue.setContainer((Owner3) null, (ChangeContext) null) ;
            }
        }
    }

    protected void onParamPrimaryChanged(ParamTarget oldValue) {
        assert Checks.isTrue(isAccessible());
    }

    /**
     * Registers a ValueListener for the first parameter, lazily creating the map and support.
     */
    public void addParamPrimaryListener(ValueListener listener) {
        assert Checks.isTrue(listener != null);
        assert Checks.isTrue(isAccessible());
        assert Checks.isTrue(!isDisposed());

        if(paramPrimaryListeners == null) paramPrimaryListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport)paramPrimaryListeners.get(this);
        if(listeners == null) {
            listeners = new ValueChangeSupport();
            paramPrimaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes the listener and clears this instance's entry when the list becomes empty.
     */
    public void removeParamPrimaryListener(ValueListener listener) {
        assert Checks.isTrue(listener != null);
        assert Checks.isTrue(isAccessible());
        assert Checks.isTrue(paramPrimaryListeners != null);

        if(paramPrimaryListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)paramPrimaryListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    paramPrimaryListeners.remove(this);
                }
            }
        }
    }

    // ------------------------------
    // ParamSecondary
    // ------------------------------

    public ParamTarget getParamSecondary() {
        assert Checks.isTrue(isAccessible());
        return paramSecondary;
    }

    /**
     * Same cast-and-delegate pattern as setParamPrimary, targeting the second parameter.
     */
    public void setParamSecondary(ParamValue value) {
        assert Checks.isTrue(isAccessible());
        assert Checks.isTrue(value instanceof ParamTarget);
        assert Checks.isTrue(isAccessible());

        applyParamSecondary((ParamTarget)value);
    }

    /**
     * Second-parameter counterpart of applyParamPrimary; an equal value leaves everything
     * unchanged and fires nothing.
     */
    protected void applyParamSecondary(ParamTarget value){
        assert value != null ;
        assert value instanceof ParamTarget;
        assert isAccessible() ;

        boolean syncRefs = getContext().getParamSecondaryFeature().getReferenceStrength() == ReferenceStrength.STRONG ;
        if(!value.equals(paramSecondary)) {

            prepareContainment(
                getContext().getParamSecondaryFeature(), this, value, false) ;

            ParamTarget oldValue = paramSecondary ;
            paramSecondary = value ;

            if(paramSecondary != null && syncRefs) {
                value.setContainer(getContext().getParamSecondaryFeature(), this) ;
                adoptChild(value) ;
            }

            onParamSecondaryChanged(oldValue) ;

            if(paramSecondaryListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)paramSecondaryListeners.get(this);
                if(listeners != null) {
                    ChangeEvent event = new ChangeEvent(this, getContext().getParamSecondaryFeature()) ;
                    listeners.fireValueChanged(event, value, oldValue);
                }
            }

            if(oldValue != null && syncRefs) {
                oldValue.setContainer((Owner3) null, (ChangeContext) null) ;
            }
        }
    }

    protected void onParamSecondaryChanged(ParamTarget oldValue) {
        assert Checks.isTrue(isAccessible());
    }

    /**
     * Lazily creates the second-parameter map and this instance's support before adding the
     * listener.
     */
    public void addParamSecondaryListener(ValueListener listener) {
        assert Checks.isTrue(listener != null);
        assert Checks.isTrue(isAccessible());
        assert Checks.isTrue(!isDisposed());

        if(paramSecondaryListeners == null) paramSecondaryListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport)paramSecondaryListeners.get(this);
        if(listeners == null) {
            listeners = new ValueChangeSupport();
            paramSecondaryListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops the second-parameter entry once its listener count reaches zero.
     */
    public void removeParamSecondaryListener(ValueListener listener) {
        assert Checks.isTrue(listener != null);
        assert Checks.isTrue(isAccessible());
        assert Checks.isTrue(paramSecondaryListeners != null);

        if(paramSecondaryListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)paramSecondaryListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    paramSecondaryListeners.remove(this);
                }
            }
        }
    }

    // ------------------------------
    // Binding
    // ------------------------------

    public Binder getBinder() {
        // No accessibility assertion here, unlike the value getters; returns null until bind has
        // run.
        return binder;
    }


    /**
     * Context descriptor, model type, holder type and binding type all resolve to the one shared
     * context, so these four getters return the same object.
     */
    @Override
    public Context3 getContextDescriptor() {
        return getContext();
    }

    /**
     * copyObject, copyElement, copyNode and copyChangeContext each return a new copy() result, so
     * each call yields a separate copy.
     */
    @Override
    public Copy copyObject() {
        return copy();
    }

    @Override
    public ModelType getModelType() {
        return getContext();
    }

    @Override
    public ModelElement copyElement() {
        return copy();
    }

    @Override
    public Holder getHolderType() {
        return getContext();
    }

    @Override
    public AbstractNode copyNode() {
        return copy();
    }

    @Override
    public ChangeContext copyChangeContext() {
        return copy();
    }

    @Override
    public Binding3 getBindingType() {
        return getContext();
    }

    /**
     * Does not call Object.clone; it returns the Copier-based copy, so no
     * CloneNotSupportedException can arise and fields are copied the way Copier copies them.
     */
    @Override
    public Object clone() {
        return copy();
    }
}
