/*
 * Holds eleven observable settings (a target connection, a color, a curve type, two flags, a small
 * integer level and five doubles) and tells registered listeners when they change. Each setting
 * follows the same chain: a final public setter calls a protected apply step, which calls a change
 * step. The change step returns early when the value is unchanged; otherwise it passes the
 * setting's key, this object and the new value to recordChange, stores the value, runs a protected
 * on…Changed hook, and then fires the listeners registered for this instance. Listeners live in
 * static maps shared by all instances, keyed by instance and created on first registration;
 * dispose removes this instance's entries. Almost every accessor asserts it runs on the owner
 * thread.
 */
package unnamed;

import static unnamed.RamonaAssertions.checkRamonaCodeGen;

import com.drarovan.ramona.core.BaseObjectFactory;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.CoreModelObject;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.IntEvent;
import com.drarovan.ramona.core.TargetEvent;

import java.util.HashMap;

/**
 * Subclasses customize behavior by overriding the protected apply, change and on…Changed steps.
 * The public setters are final, so every set goes through that chain.
 */
public abstract class AbstractProperty extends BaseObject3 implements Property {

    /**
     * Does nothing, and being final it cannot be given a body by a subclass.
     */
    protected final void initialize() {
    }

    @Override
    public void dispose() {
        // Requires that isUpdating() is false before any listener map is touched.
        assert checkRamonaCodeGen(!isUpdating());
        // The maps are static and shared, so only this instance's entry is removed and other
        // instances keep their listeners. Each null check is needed because a map exists only
        // after the first add call for that setting.
        if (targetListeners != null) {
            targetListeners.remove(this);
        }
        if (colorListeners != null) {
            colorListeners.remove(this);
        }
        if (gainListeners != null) {
            gainListeners.remove(this);
        }
        if (offsetListeners != null) {
            offsetListeners.remove(this);
        }
        if (curveListeners != null) {
            curveListeners.remove(this);
        }
        if (ratioListeners != null) {
            ratioListeners.remove(this);
        }
        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }
        if (scaleListeners != null) {
            scaleListeners.remove(this);
        }
        if (speedListeners != null) {
            speedListeners.remove(this);
        }
        if (bypassedListeners != null) {
            bypassedListeners.remove(this);
        }
        if (levelListeners != null) {
            levelListeners.remove(this);
        }
        // The parent's dispose runs only after every listener entry for this instance has been
        // dropped.
        super.dispose();
    }

    public CoreObject toCoreObject() {
        // A new factory is built on each call and handed this object. Every bridge method at the
        // end of the class that returns a core view goes through here.
        return (CoreObject) new BaseObjectFactory().create((CoreObject) this);
    }

    public TypeRegistry getTypeRegistry() {
        // Returns the single static registry. It supplies the keys used both for recordChange and
        // for the events passed to listeners.
        return TypeRegistry.TYPE_REGISTRY;
    }

    public Connection getTarget() {
        assert checkRamonaCodeGen(isOwnerThread());
        return this.target;
    }

    /**
     * Takes the wider Connectable2 type. Because the method is final, subclasses intercept through
     * applyTarget.
     */
    public final void setTarget(Connectable2 value) {
        assert checkRamonaCodeGen(isOwnerThread());
        applyTarget(value);
    }

    protected void applyTarget(Connectable2 value) {
        assert checkRamonaCodeGen(isOwnerThread());
        // The value must be null or a Connection. With assertions off, a non-Connection value
        // fails at the cast on the next call instead.
        assert checkRamonaCodeGen((value == null) || (value instanceof Connection));
        assert checkRamonaCodeGen(isOwnerThread());
        changeTarget((Connection) value);
    }

    protected void changeTarget(Connection value) {
        assert checkRamonaCodeGen((value == null) || (value instanceof Connection));
        assert checkRamonaCodeGen(isOwnerThread());
        // A change is either null to non-null, or a non-null target that is not equal to the
        // value. Clearing counts as a change as long as the target's equals returns false for
        // null. Null to null does nothing, so no record is made and no event fires.
        if (((this.target == null) && (value != null)) ||
            ((this.target != null) && (!this.target.equals(value)))) {
            // Unlike the other settings, a fourth argument, false, is passed here. The call is
            // made before the field is updated.
            recordChange(getTypeRegistry().targetKey(), this, value, false);
            // The old value is captured first so that both the hook and the listeners receive it
            // after the field holds the new one.
            final Connection previous = this.target;
            this.target = value;
            // The hook runs before any listener is notified, so a subclass can adjust its own
            // state before observers see the change.
            onTargetChanged(previous);
            if (targetListeners != null) {
                final ValueChangeSupport listeners = targetListeners.get(this);
                if (listeners != null) {
                    // The event is a ChangeEvent built from the target key rather than from a
                    // binding method, as the other settings use.
                    listeners.fireValueChanged(new ChangeEvent(this, getTypeRegistry().targetKey()), value, previous);
                }
            }
        }
    }

    /**
     * Empty by default. Overriders get the old value, and the field already holds the new one.
     */
    protected void onTargetChanged(Connection previous) {
        assert checkRamonaCodeGen(isOwnerThread());
    }

    /**
     * Creates the shared map on first use, then the per-instance ValueChangeSupport on first use.
     * The caller must be on the owner thread and outside an update.
     */
    public void addTargetListener(ValueListener listener) {
        assert checkRamonaCodeGen(listener != null);
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(!isUpdating());
        if (targetListeners == null) {
            targetListeners = new HashMap<AbstractProperty, ValueChangeSupport>();
        }
        ValueChangeSupport listeners = targetListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            targetListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeTargetListener(ValueListener listener) {
        assert checkRamonaCodeGen(listener != null);
        assert checkRamonaCodeGen(isOwnerThread());
        // With assertions off, calling remove before any add is a quiet no-op because of the guard
        // below.
        assert checkRamonaCodeGen(targetListeners != null);
        if (targetListeners != null) {
            final ValueChangeSupport listeners = targetListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // When the last listener leaves, the entry is dropped so the shared map no longer
                // holds this instance as a key. The map itself stays allocated even when empty.
                if (listeners.getListenerCount() == 0) {
                    targetListeners.remove(this);
                }
            }
        }
    }

// COLOR

    @Override
    public TargetEvent colorBinding() {
        assert checkRamonaCodeGen(isOwnerThread());
        // A new TargetEvent is built on each call. changeColor uses it as the event it fires.
        return new TargetEvent(this, getTypeRegistry().colorKey());
    }

    public Shade getColor() {
        assert checkRamonaCodeGen(isOwnerThread());
        return this.color;
    }

    public final void setColor(Shade value) {
        assert checkRamonaCodeGen(isOwnerThread());
        applyColor(value);
    }

    protected void applyColor(Shade value) {
        assert checkRamonaCodeGen(isOwnerThread());
        changeColor(value);
    }

    protected void changeColor(Shade value) {
        assert checkRamonaCodeGen(isOwnerThread());
        // Null is rejected. With assertions off, a null value would throw a NullPointerException
        // at the equals call below.
        assert checkRamonaCodeGen(value != null);
        // Compares with equals, not identity. The field starts as ORANGE, so setting ORANGE on a
        // fresh object records nothing and fires nothing.
        if (!value.equals(this.color)) {
            recordChange(getTypeRegistry().colorKey(), this, value);
            final Shade previous = this.color;
            this.color = value;
            onColorChanged(previous);
            if (colorListeners != null) {
                final ValueChangeSupport listeners = colorListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(colorBinding(), value, previous);
                }
            }
        }
    }

    protected void onColorChanged(Shade previous) {
        assert checkRamonaCodeGen(isOwnerThread());
    }

    public void addColorListener(ValueListener listener) {
        assert checkRamonaCodeGen(listener != null);
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(!isUpdating());
        if (colorListeners == null) {
            colorListeners = new HashMap<AbstractProperty, ValueChangeSupport>();
        }
        // Reuses this instance's existing support object, so several listeners on one instance
        // share one entry.
        ValueChangeSupport listeners = colorListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            colorListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeColorListener(ValueListener listener) {
        assert checkRamonaCodeGen(isOwnerThread());
        // The assertion requires that some color listener was registered on some instance before
        // any removal.
        assert checkRamonaCodeGen(colorListeners != null);
        if (colorListeners != null) {
            final ValueChangeSupport listeners = colorListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    colorListeners.remove(this);
                }
            }
        }
    }

// GAIN

    @Override
    public DoubleParameter gainBinding() {
        assert checkRamonaCodeGen(isOwnerThread());
        // Builds a fresh DoubleParameter on each call, keyed by the registry's gain key.
        return new DoubleParameter(this, getTypeRegistry().gainKey());
    }

    public double getGain() {
        assert checkRamonaCodeGen(isOwnerThread());
        return this.gain;
    }

    public final void setGain(double value) {
        assert checkRamonaCodeGen(isOwnerThread());
        // The field starts at 1.0, so setGain(1.0) on a fresh object is a no-op.
        applyGain(value);
    }

    protected void applyGain(double value) {
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(isOwnerThread());
        changeGain(value);
    }

    protected void changeGain(double value) {
        assert checkRamonaCodeGen(isOwnerThread());
        // Plain double comparison: NaN never equals itself, so setting NaN twice records and fires
        // both times. Meanwhile 0.0 and -0.0 compare equal, so flipping the sign of zero is
        // ignored.
        if (value != this.gain) {
            recordChange(getTypeRegistry().gainKey(), this, value);
            final double previous = this.gain;
            this.gain = value;
            // The hook receives the old double. For example, changing from 1.0 to 0.5 calls
            // onGainChanged(1.0) while the field already reads 0.5.
            onGainChanged(previous);
            if (gainListeners != null) {
                final ValueChangeSupport listeners = gainListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(gainBinding(), value, previous);
                }
            }
        }
    }

    protected void onGainChanged(double previous) {
        assert checkRamonaCodeGen(isOwnerThread());
    }

    public void addGainListener(ValueListener listener) {
        assert checkRamonaCodeGen(listener != null);
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(!isUpdating());
        if (gainListeners == null) {
            gainListeners = new HashMap<AbstractProperty, ValueChangeSupport>();
        }
        // The map key is this instance, so if a subclass overrides equals and hashCode, equal
        // instances share one listener entry.
        ValueChangeSupport listeners = gainListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            gainListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeGainListener(ValueListener listener) {
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(gainListeners != null);
        if (gainListeners != null) {
            final ValueChangeSupport listeners = gainListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Dropping the empty entry keeps later changes from even looking up a support
                // object for this instance.
                if (listeners.getListenerCount() == 0) {
                    gainListeners.remove(this);
                }
            }
        }
    }

// OFFSET

    @Override
    public DoubleParameter offsetBinding() {
        assert checkRamonaCodeGen(isOwnerThread());
        // A fresh parameter object is built each call, so callers must not rely on identity
        // between calls.
        return new DoubleParameter(this, getTypeRegistry().offsetKey());
    }

    public double getOffset() {
        assert checkRamonaCodeGen(isOwnerThread());
        return this.offset;
    }

    public final void setOffset(double value) {
        assert checkRamonaCodeGen(isOwnerThread());
        // The field starts at 0.0, so the first set to 0.0 or to -0.0 changes nothing.
        applyOffset(value);
    }

    protected void applyOffset(double value) {
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(isOwnerThread());
        changeOffset(value);
    }

    protected void changeOffset(double value) {
        assert checkRamonaCodeGen(isOwnerThread());
        // The same double rules as for gain apply: a NaN input always counts as a change, and a
        // signed zero never does.
        if (value != this.offset) {
            recordChange(getTypeRegistry().offsetKey(), this, value);
            final double previous = this.offset;
            this.offset = value;
            // Listeners are fired only after the hook returns. An exception in the hook therefore
            // skips notification, but the field has already been updated.
            onOffsetChanged(previous);
            if (offsetListeners != null) {
                final ValueChangeSupport listeners = offsetListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(offsetBinding(), value, previous);
                }
            }
        }
    }

    protected void onOffsetChanged(double previous) {
        assert checkRamonaCodeGen(isOwnerThread());
    }

    public void addOffsetListener(ValueListener listener) {
        assert checkRamonaCodeGen(listener != null);
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(!isUpdating());
        if (offsetListeners == null) {
            offsetListeners = new HashMap<AbstractProperty, ValueChangeSupport>();
        }
        // The lookup and insert below give each instance at most one support object per setting.
        ValueChangeSupport listeners = offsetListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            offsetListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeOffsetListener(ValueListener listener) {
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(offsetListeners != null);
        if (offsetListeners != null) {
            final ValueChangeSupport listeners = offsetListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Removal is by listener. A listener that was never added leaves the count and the
                // entry as they were, unless that count was already zero.
                if (listeners.getListenerCount() == 0) {
                    offsetListeners.remove(this);
                }
            }
        }
    }

// CURVE

    public TargetEvent curveBinding() {
        assert checkRamonaCodeGen(isOwnerThread());
        // Unlike most bindings here, this one carries no @Override, yet changeCurve still uses it
        // for the event it fires.
        return new TargetEvent(this, getTypeRegistry().curveKey());
    }

    @Override
    public CurveType getCurve() {
        assert checkRamonaCodeGen(isOwnerThread());
        return this.curve;
    }

    public final void setCurve(CurveType value) {
        assert checkRamonaCodeGen(isOwnerThread());
        applyCurve(value);
    }

    protected void applyCurve(CurveType value) {
        assert checkRamonaCodeGen(isOwnerThread());
        // A subclass may override this step to translate or veto a curve before it reaches
        // changeCurve.
        changeCurve(value);
    }

    protected void changeCurve(CurveType value) {
        assert checkRamonaCodeGen(isOwnerThread());
        // Null is not allowed. The default is LINEAR, and equals decides whether a new curve
        // differs.
        assert checkRamonaCodeGen(value != null);
        if (!value.equals(this.curve)) {
            recordChange(getTypeRegistry().curveKey(), this, value);
            final CurveType previous = this.curve;
            this.curve = value;
            // Old curve first, new one already stored: a hook that reads getCurve() sees the new
            // value.
            onCurveChanged(previous);
            if (curveListeners != null) {
                final ValueChangeSupport listeners = curveListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(curveBinding(), value, previous);
                }
            }
        }
    }

    protected void onCurveChanged(CurveType previous) {
        assert checkRamonaCodeGen(isOwnerThread());
    }

    public void addCurveListener(ValueListener listener) {
        assert checkRamonaCodeGen(listener != null);
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(!isUpdating());
        if (curveListeners == null) {
            curveListeners = new HashMap<AbstractProperty, ValueChangeSupport>();
        }
        // Lazily creates the support object, so instances that never get curve listeners cost
        // nothing in the map.
        ValueChangeSupport listeners = curveListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            curveListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeCurveListener(ValueListener listener) {
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(curveListeners != null);
        if (curveListeners != null) {
            final ValueChangeSupport listeners = curveListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Leaves the static map allocated even if this was its last entry.
                if (listeners.getListenerCount() == 0) {
                    curveListeners.remove(this);
                }
            }
        }
    }

// RATIO

    public DoubleParameter ratioBinding() {
        assert checkRamonaCodeGen(isOwnerThread());
        // Builds a DoubleParameter keyed by the ratio key. The getter is the interface override
        // here, not the binding.
        return new DoubleParameter(this, getTypeRegistry().ratioKey());
    }

    @Override
    public double getRatio() {
        assert checkRamonaCodeGen(isOwnerThread());
        return this.ratio;
    }

    public final void setRatio(double value) {
        assert checkRamonaCodeGen(isOwnerThread());
        // The field starts at 1.0, so setting 1.0 on a fresh object does nothing.
        applyRatio(value);
    }

    protected void applyRatio(double value) {
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(isOwnerThread());
        changeRatio(value);
    }

    protected void changeRatio(double value) {
        assert checkRamonaCodeGen(isOwnerThread());
        // Exact comparison: 1.0 then 1.0000001 counts as a change and fires, because no tolerance
        // is applied.
        if (value != this.ratio) {
            recordChange(getTypeRegistry().ratioKey(), this, value);
            final double previous = this.ratio;
            this.ratio = value;
            // Previous is captured before the assignment so the hook and the event carry both
            // values.
            onRatioChanged(previous);
            if (ratioListeners != null) {
                final ValueChangeSupport listeners = ratioListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(ratioBinding(), value, previous);
                }
            }
        }
    }

    protected void onRatioChanged(double previous) {
        assert checkRamonaCodeGen(isOwnerThread());
    }

    public void addRatioListener(ValueListener listener) {
        assert checkRamonaCodeGen(listener != null);
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(!isUpdating());
        if (ratioListeners == null) {
            ratioListeners = new HashMap<AbstractProperty, ValueChangeSupport>();
        }
        // Each instance gets its own support object the first time a ratio listener is added.
        ValueChangeSupport listeners = ratioListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            ratioListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeRatioListener(ValueListener listener) {
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(ratioListeners != null);
        if (ratioListeners != null) {
            final ValueChangeSupport listeners = ratioListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // Removing the last listener drops the entry, and a later add simply creates it
                // again.
                if (listeners.getListenerCount() == 0) {
                    ratioListeners.remove(this);
                }
            }
        }
    }

// ENABLED

    @Override
    public BooleanEvent enabledBinding() {
        assert checkRamonaCodeGen(isOwnerThread());
        // A fresh BooleanEvent is built per call and is what changeEnabled fires.
        return new BooleanEvent(this, getTypeRegistry().enabledKey());
    }

    public boolean isEnabled() {
        assert checkRamonaCodeGen(isOwnerThread());
        return this.enabled;
    }

    public final void setEnabled(boolean value) {
        assert checkRamonaCodeGen(isOwnerThread());
        // The field starts as false, so setEnabled(false) on a fresh object records nothing.
        applyEnabled(value);
    }

    protected void applyEnabled(boolean value) {
        assert checkRamonaCodeGen(isOwnerThread());
        changeEnabled(value);
    }

    protected void changeEnabled(boolean value) {
        assert checkRamonaCodeGen(isOwnerThread());
        // With a boolean, any call that flips the value counts as a change. Calling
        // setEnabled(true) twice fires once.
        if (value != this.enabled) {
            recordChange(getTypeRegistry().enabledKey(), this, value);
            final boolean previous = this.enabled;
            this.enabled = value;
            // The hook receives the old flag, which for a boolean is always the negation of the
            // new one.
            onEnabledChanged(previous);
            if (enabledListeners != null) {
                final ValueChangeSupport listeners = enabledListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(enabledBinding(), value, previous);
                }
            }
        }
    }

    protected void onEnabledChanged(boolean previous) {
        assert checkRamonaCodeGen(isOwnerThread());
    }

    public void addEnabledListener(ValueListener listener) {
        assert checkRamonaCodeGen(listener != null);
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(!isUpdating());
        if (enabledListeners == null) {
            enabledListeners = new HashMap<AbstractProperty, ValueChangeSupport>();
        }
        // Listeners are grouped per instance, so toggling one object never notifies another
        // object's listeners.
        ValueChangeSupport listeners = enabledListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            enabledListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeEnabledListener(ValueListener listener) {
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(enabledListeners != null);
        if (enabledListeners != null) {
            final ValueChangeSupport listeners = enabledListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // The count check uses the support object's own tally after the removal.
                if (listeners.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

// SCALE

    @Override
    public DoubleParameter scaleBinding() {
        assert checkRamonaCodeGen(isOwnerThread());
        // A new DoubleParameter keyed by the scale key is built on each call.
        return new DoubleParameter(this, getTypeRegistry().scaleKey());
    }

    public double getScale() {
        assert checkRamonaCodeGen(isOwnerThread());
        return this.scale;
    }

    public final void setScale(double value) {
        assert checkRamonaCodeGen(isOwnerThread());
        // Unlike gain, ratio and speed, scale starts at 0.0, so the first nonzero set fires even
        // if it is 1.0.
        applyScale(value);
    }

    protected void applyScale(double value) {
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(isOwnerThread());
        changeScale(value);
    }

    protected void changeScale(double value) {
        assert checkRamonaCodeGen(isOwnerThread());
        // Exact double inequality, with the same NaN and signed-zero behavior as the other double
        // settings.
        if (value != this.scale) {
            recordChange(getTypeRegistry().scaleKey(), this, value);
            final double previous = this.scale;
            this.scale = value;
            // Subclass hook first, then listeners. Both see scale already updated.
            onScaleChanged(previous);
            if (scaleListeners != null) {
                final ValueChangeSupport listeners = scaleListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(scaleBinding(), value, previous);
                }
            }
        }
    }

    protected void onScaleChanged(double previous) {
        assert checkRamonaCodeGen(isOwnerThread());
    }

    public void addScaleListener(ValueListener listener) {
        assert checkRamonaCodeGen(listener != null);
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(!isUpdating());
        if (scaleListeners == null) {
            scaleListeners = new HashMap<AbstractProperty, ValueChangeSupport>();
        }
        // This is the same lazy creation as the other settings, but in the map reserved for scale.
        ValueChangeSupport listeners = scaleListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            scaleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeScaleListener(ValueListener listener) {
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(scaleListeners != null);
        if (scaleListeners != null) {
            final ValueChangeSupport listeners = scaleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // An emptied support object is removed so that dispose and later lookups find
                // nothing for this instance.
                if (listeners.getListenerCount() == 0) {
                    scaleListeners.remove(this);
                }
            }
        }
    }

// SPEED

    @Override
    public DoubleParameter speedBinding() {
        assert checkRamonaCodeGen(isOwnerThread());
        // Builds a DoubleParameter keyed by the speed key on every call.
        return new DoubleParameter(this, getTypeRegistry().speedKey());
    }

    public double getSpeed() {
        assert checkRamonaCodeGen(isOwnerThread());
        return this.speed;
    }

    public final void setSpeed(double value) {
        assert checkRamonaCodeGen(isOwnerThread());
        // The field starts at 1.0, so setSpeed(1.0) on a fresh object does nothing.
        applySpeed(value);
    }

    protected void applySpeed(double value) {
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(isOwnerThread());
        changeSpeed(value);
    }

    protected void changeSpeed(double value) {
        assert checkRamonaCodeGen(isOwnerThread());
        // Exact comparison; no range is enforced, so negative or zero speeds are stored as given.
        if (value != this.speed) {
            recordChange(getTypeRegistry().speedKey(), this, value);
            final double previous = this.speed;
            this.speed = value;
            // The hook is told the old speed. For example, going from 1.0 to 2.0 passes 1.0 while
            // getSpeed() already returns 2.0.
            onSpeedChanged(previous);
            if (speedListeners != null) {
                final ValueChangeSupport listeners = speedListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(speedBinding(), value, previous);
                }
            }
        }
    }

    protected void onSpeedChanged(double previous) {
        assert checkRamonaCodeGen(isOwnerThread());
    }

    public void addSpeedListener(ValueListener listener) {
        assert checkRamonaCodeGen(listener != null);
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(!isUpdating());
        if (speedListeners == null) {
            speedListeners = new HashMap<AbstractProperty, ValueChangeSupport>();
        }
        // One support object per instance holds every speed listener for that instance.
        ValueChangeSupport listeners = speedListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            speedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeSpeedListener(ValueListener listener) {
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(speedListeners != null);
        if (speedListeners != null) {
            final ValueChangeSupport listeners = speedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // The entry is dropped when its last listener leaves.
                if (listeners.getListenerCount() == 0) {
                    speedListeners.remove(this);
                }
            }
        }
    }

// BYPASSED

    @Override
    public BooleanEvent bypassedBinding() {
        assert checkRamonaCodeGen(isOwnerThread());
        // A fresh BooleanEvent keyed by the bypassed key is built for each change.
        return new BooleanEvent(this, getTypeRegistry().bypassedKey());
    }

    public boolean isBypassed() {
        assert checkRamonaCodeGen(isOwnerThread());
        return this.bypassed;
    }

    public final void setBypassed(boolean value) {
        assert checkRamonaCodeGen(isOwnerThread());
        // The field starts as false, so only setBypassed(true) can fire on a fresh object.
        applyBypassed(value);
    }

    protected void applyBypassed(boolean value) {
        assert checkRamonaCodeGen(isOwnerThread());
        changeBypassed(value);
    }

    protected void changeBypassed(boolean value) {
        assert checkRamonaCodeGen(isOwnerThread());
        // A repeated set to the current flag returns early with no record and no event.
        if (value != this.bypassed) {
            recordChange(getTypeRegistry().bypassedKey(), this, value);
            final boolean previous = this.bypassed;
            this.bypassed = value;
            // The hook gets the old flag, which is always the opposite of the stored one.
            onBypassedChanged(previous);
            if (bypassedListeners != null) {
                final ValueChangeSupport listeners = bypassedListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(bypassedBinding(), value, previous);
                }
            }
        }
    }

    protected void onBypassedChanged(boolean previous) {
        assert checkRamonaCodeGen(isOwnerThread());
    }

    public void addBypassedListener(ValueListener listener) {
        assert checkRamonaCodeGen(listener != null);
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(!isUpdating());
        if (bypassedListeners == null) {
            bypassedListeners = new HashMap<AbstractProperty, ValueChangeSupport>();
        }
        // Listeners for this flag are kept separate from enabled listeners, even though both
        // settings are booleans.
        ValueChangeSupport listeners = bypassedListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            bypassedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeBypassedListener(ValueListener listener) {
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(bypassedListeners != null);
        if (bypassedListeners != null) {
            final ValueChangeSupport listeners = bypassedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // The entry is removed when its support object reports zero listeners.
                if (listeners.getListenerCount() == 0) {
                    bypassedListeners.remove(this);
                }
            }
        }
    }

// LEVEL

    @Override
    public IntEvent levelBinding() {
        assert checkRamonaCodeGen(isOwnerThread());
        // An IntEvent keyed by the level key is built per call and fired by changeLevel.
        return new IntEvent(this, getTypeRegistry().levelKey());
    }

    public int getLevel() {
        assert checkRamonaCodeGen(isOwnerThread());
        return this.level;
    }

    public final void setLevel(int value) {
        assert checkRamonaCodeGen(isOwnerThread());
        // Any int is accepted here, because applyLevel clamps it before it is stored.
        applyLevel(value);
    }

    protected void applyLevel(int value) {
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(isOwnerThread());
        // Clamps into 0 to 4. For example, -3 becomes max(-3, 0) = 0, then min(0, 4) = 0; 9
        // becomes max(9, 0) = 9, then min(9, 4) = 4; and 2 stays 2. This satisfies changeLevel's
        // assertions, so a subclass calling changeLevel directly must clamp for itself.
        changeLevel(Math.min(Math.max(value, 0), 4));
    }

    protected void changeLevel(int value) {
        assert checkRamonaCodeGen(value >= 0);
        assert checkRamonaCodeGen(value <= 4);
        assert checkRamonaCodeGen(isOwnerThread());
        // The int is compared with the stored byte, which is widened for the comparison.
        if (value != this.level) {
            recordChange(getTypeRegistry().levelKey(), this, value);
            final byte previous = this.level;
            // Since the value is between 0 and 4, the narrowing cast keeps it unchanged.
            this.level = (byte) value;
            // The old byte is widened to int for the hook, whose parameter is int.
            onLevelChanged(previous);
            if (levelListeners != null) {
                final ValueChangeSupport listeners = levelListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(levelBinding(), value, previous);
                }
            }
        }
    }

    protected void onLevelChanged(int previous) {
        assert checkRamonaCodeGen(isOwnerThread());
    }

    public void addLevelListener(ValueListener listener) {
        assert checkRamonaCodeGen(listener != null);
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(!isUpdating());
        if (levelListeners == null) {
            levelListeners = new HashMap<AbstractProperty, ValueChangeSupport>();
        }
        // Creates this instance's support object the first time a level listener is added.
        ValueChangeSupport listeners = levelListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            levelListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeLevelListener(ValueListener listener) {
        assert checkRamonaCodeGen(isOwnerThread());
        assert checkRamonaCodeGen(levelListeners != null);
        if (levelListeners != null) {
            final ValueChangeSupport listeners = levelListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                // An empty support object is removed from the shared map.
                if (listeners.getListenerCount() == 0) {
                    levelListeners.remove(this);
                }
            }
        }
    }

    /**
     * Static and shared by every instance of every subclass. Each instance reads and writes only
     * the entry keyed by itself. The map stays null until the first addTargetListener.
     */
    private static HashMap<AbstractProperty, ValueChangeSupport> targetListeners;

    /**
     * Shared color listener registry, created on the first addColorListener.
     */
    private static HashMap<AbstractProperty, ValueChangeSupport> colorListeners;

    /**
     * Shared gain listener registry. An instance with no gain listeners has no entry in it.
     */
    private static HashMap<AbstractProperty, ValueChangeSupport> gainListeners;

    /**
     * Shared offset listener registry, keyed by instance.
     */
    private static HashMap<AbstractProperty, ValueChangeSupport> offsetListeners;

    /**
     * Shared curve listener registry, keyed by instance.
     */
    private static HashMap<AbstractProperty, ValueChangeSupport> curveListeners;

    /**
     * Shared ratio listener registry. Entries are removed on dispose or when their last listener
     * is removed.
     */
    private static HashMap<AbstractProperty, ValueChangeSupport> ratioListeners;

    /**
     * Shared enabled listener registry, keyed by instance.
     */
    private static HashMap<AbstractProperty, ValueChangeSupport> enabledListeners;

    /**
     * Shared scale listener registry, keyed by instance.
     */
    private static HashMap<AbstractProperty, ValueChangeSupport> scaleListeners;

    /**
     * Shared speed listener registry, keyed by instance.
     */
    private static HashMap<AbstractProperty, ValueChangeSupport> speedListeners;

    /**
     * Shared bypassed listener registry, keyed by instance.
     */
    private static HashMap<AbstractProperty, ValueChangeSupport> bypassedListeners;

    /**
     * Shared level listener registry, keyed by instance.
     */
    private static HashMap<AbstractProperty, ValueChangeSupport> levelListeners;

    /**
     * Does nothing itself. The field initializers below set the defaults: no target, ORANGE,
     * LINEAR, level 0, both flags false, gain, ratio and speed at 1.0, and offset and scale at
     * 0.0.
     */
    protected AbstractProperty() {
    }

// TARGET

    protected Connection target;

// COLOR

    protected Shade color = Shade.ORANGE;

// GAIN

    protected double gain = 1.0;

// OFFSET

    protected double offset = 0.0;

// CURVE

    protected CurveType curve = CurveType.LINEAR;

// RATIO

    protected double ratio = 1.0;

// ENABLED

    protected boolean enabled = false;

// SCALE

    protected double scale = 0.0;

// SPEED

    protected double speed = 1.0;

// BYPASSED

    protected boolean bypassed = false;

// LEVEL

    protected byte level = (byte) 0;

// Explicit Bridge Methods for covariant overrides

    @Override
    public Context3 getColorType() {
        // Returns the static registry, typed as Context3.
        return getTypeRegistry();
    }

    @Override
    public Connectable2 getConnectable() {
        // Delegates to getTarget, so the owner-thread assertion applies here too.
        return getTarget();
    }

    @Override
    public SpecRef getCurveType() {
        // Returns the same static registry, typed as SpecRef.
        return getTypeRegistry();
    }

    @Override
    public CoreNode getCoreHandle() {
        // Goes through toCoreObject, so each call hands this object to a newly built factory.
        return toCoreObject();
    }

    @Override
    public BaseObject3 getCoreView() {
        // Goes through toCoreObject, so each call hands this object to a newly built factory.
        return toCoreObject();
    }

    @Override
    public KeyTable getRatioType() {
        // Returns the same static registry, typed as KeyTable.
        return getTypeRegistry();
    }

    @Override
    public ContextSource getScaleType() {
        // Returns the same static registry, typed as ContextSource.
        return getTypeRegistry();
    }

    @Override
    public ModelObject getModelObject() {
        // Goes through toCoreObject, so each call hands this object to a newly built factory.
        return toCoreObject();
    }

    @Override
    public CoreModelObject getCoreModelObject() {
        // Goes through toCoreObject, so each call hands this object to a newly built factory.
        return toCoreObject();
    }

    @Override
    public Object clone() {
        // Does not call Object.clone, and no fields are copied in this method. The result is
        // whatever the factory creates from this object.
        return toCoreObject();
    }

}
