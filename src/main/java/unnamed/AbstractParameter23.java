package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.IntEvent;
import com.drarovan.ramona.core.ParamRef;
import com.drarovan.ramona.core.TargetEvent;
import java.util.HashMap;

/**
 * A generic representation for parameters.
 */
public abstract class AbstractParameter23 extends BaseNode2 implements ParameterSource2
{

    /**
     * Each listener map is static and shared by every instance, keyed by the instance itself. A
     * map is created on the first add for its attribute. An instance has an entry only while it
     * has at least one listener for that attribute.
     */
    protected String name = "";
    /**
     * These are plain HashMaps holding strong references to their keys. An instance with listeners
     * stays reachable through them until its listeners are removed or dispose() runs. The
     * isOwnerThread assertions are the only thread check shown, and they run only with assertions
     * enabled.
     */
    private static HashMap nameListeners = null;

    protected Connection unit = null;
    private static HashMap unitListeners = null;

    protected CurveType curve = CurveType.LINEAR;
    private static HashMap curveListeners = null;

    protected CurveType easing = CurveType.LINEAR;
    private static HashMap easingListeners = null;

    protected CurveType smoothing = CurveType.LINEAR;
    private static HashMap smoothingListeners = null;

    protected boolean enabled = false;
    private static HashMap enabledListeners = null;

    protected boolean muted = false;
    private static HashMap muteListeners = null;

    protected boolean visible = true;
    private static HashMap visibleListeners = null;

    protected boolean writable = true;
    private static HashMap writableListeners = null;

    protected double exponent = 3.0d;
    private static HashMap exponentListeners = null;

    protected boolean bypassed = true;
    private static HashMap bypassListeners = null;

    protected boolean locked = false;
    private static HashMap lockListeners = null;

    /**
     * Stored as a short, while the accessors take and return int; applyTimeout clamps incoming
     * values into short range.
     */
    protected short timeout = 3000;
    private static HashMap timeoutListeners = null;

    protected AbstractParameter23()
    {
    }

    protected final void setUp()
    {
    }

    @Override
    public void dispose()
    {
        // Like adding a listener, disposal is ruled out during a notification pass by this
        // assertion.
        assert CodeGenChecks.checkRamonaCodeGen(!isNotifying());

        // Dropping the entries releases the static maps' references to this instance. Listeners
        // registered on it are discarded without being told.
        if (nameListeners != null)
            nameListeners.remove(this);

        if (unitListeners != null)
            unitListeners.remove(this);

        if (curveListeners != null)
            curveListeners.remove(this);

        if (easingListeners != null)
            easingListeners.remove(this);

        if (smoothingListeners != null)
            smoothingListeners.remove(this);

        if (enabledListeners != null)
            enabledListeners.remove(this);

        if (muteListeners != null)
            muteListeners.remove(this);

        if (visibleListeners != null)
            visibleListeners.remove(this);

        if (writableListeners != null)
            writableListeners.remove(this);

        if (exponentListeners != null)
            exponentListeners.remove(this);

        if (bypassListeners != null)
            bypassListeners.remove(this);

        if (lockListeners != null)
            lockListeners.remove(this);

        if (timeoutListeners != null)
            timeoutListeners.remove(this);

        // All listener entries are gone before the superclass disposes.
        super.dispose();
    }

    public GenericParameterCopy createCopy()
    {
        // The concrete subclass is assumed to be a GenericParameterCopy; otherwise this cast throws
        // ClassCastException. Every call builds a new DescriptorFactory and returns a new copy.
        return (GenericParameterCopy)(new DescriptorFactory()).copy((GenericParameterCopy)this);
    }

    public ParameterSchema getSchema()
    {
        // One schema instance serves every parameter, and all attribute descriptors used below
        // come from it.
        return ParameterSchema.INSTANCE;
    }

    /**
     * Returns a reference to the 'name' attribute.
     * 
     * @return A reference to the 'name' attribute.
     */
    public ParamRef getNameRef()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        // A new ref is allocated on each call, and commitName makes one more for every
        // notification it sends.
        return new ParamRef(this, getSchema().nameAttribute());
    }

    /**
     * Returns the 'name' attribute.
     * 
     * @return The current name.
     */
    public String getName()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return name;
    }

    /**
     * Changes the 'name' attribute.
     * This method is final; it passes the value on to applyName().
     * 
     * @param name The new value to set.
     */
    public final void setName(String name)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        // setName is final, so every write goes through applyName. An override of applyName is
        // where a value can be checked or corrected; commitName is where an unchanged value is
        // filtered out.
        applyName(name);
    }

    /**
     * Calls commitName() method. 
     * Can be overridden to check or otherwise correct values first.
     * 
     * @param name The name that should be reflected into the model.
     */
    protected void applyName(String name)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        // An override that skips this call leaves the field, the change record and the listeners
        // untouched.
        commitName(name);
    }

    /**
     * Sets a new value for the 'name' field if it differs from the current one:
     * records the change, calls onNameChanged() and notifies the listeners.
     * 
     * @param name The name that should be reflected into the model.
     */
    protected void commitName(String name)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(name != null);

        // The argument must not be null. equals is called on it, so null throws
        // NullPointerException even with assertions disabled.
        if (!name.equals(this.name)) {
            // The change is recorded while this.name still holds the old value. After that the
            // field is updated, then onNameChanged runs, then listeners are notified, so an
            // overriding hook always sees the new value before any listener does. All other commit
            // methods follow the same order.
            recordChange(getSchema().nameAttribute(), this, name);
            String oldName = this.name;

            this.name = name;
            onNameChanged(oldName);

            if (nameListeners != null) {
                // Only instances that have registered a name listener have an entry. For all
                // others the notification step ends here.
                ValueChangeSupport listeners = (ValueChangeSupport)nameListeners.get(this);

                if (listeners != null)
                    listeners.fireValueChanged(getNameRef(), name, oldName);
            }

        }

    }

    /**
     * Does nothing.
     * Called after the name has changed.
     * 
     * @param oldName The old name
     */
    protected void onNameChanged(String oldName)
    {
        // Overrides run after the field holds the new value and before listeners fire. Only the
        // old value is passed; the new one is in the field.
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

    }

    /**
     * Installs a ValueListener instance for the 'name' attribute. 
     * The listener is notified every time the 'name' attribute is changed.
     * 
     * @param listener the ValueListener instance to be installed
     */
    public void addNameListener(ValueListener listener)
    {
        // Adding during a notification is ruled out by assertion. Both the shared map and this
        // instance's ValueChangeSupport are created on first use. Whether adding the same listener
        // twice registers it twice is up to ValueChangeSupport.
        assert CodeGenChecks.checkRamonaCodeGen(listener != null);
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(!isNotifying());

        if (nameListeners == null)
            nameListeners = new HashMap();

        ValueChangeSupport listeners = (ValueChangeSupport)nameListeners.get(this);

        if (listeners == null) {
            listeners = new ValueChangeSupport();
            nameListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Removes a ValueListener instance from the 'name' attribute's ValueListener pool.
     * 
     * @param listener the ValueListener instance to be removed
     */
    public void removeNameListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        // The assertion flags a remove before any name listener was ever added on any instance.
        // Without assertions, that case and a remove on an instance with no entry are silent
        // no-ops.
        assert CodeGenChecks.checkRamonaCodeGen(nameListeners != null);

        if (nameListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)nameListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                // Removing the empty entry lets the shared map stop referencing this instance, and
                // the next add starts with a new ValueChangeSupport.
                if (listeners.getListenerCount() == 0)
                    nameListeners.remove(this);
            }

        }
    }

    /**
     * Returns the 'unit' attribute.
     * 
     * @return The current unit.
     */
    public Connection getUnit()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return unit;
    }

    /**
     * Changes the 'unit' attribute.
     * This method is final; it passes the value on to applyUnit().
     * 
     * @param unit The new value to set.
     */
    public final void setUnit(Connectable2 unit)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        // setUnit is final, so every write goes through applyUnit, where the Connection cast
        // happens.
        applyUnit(unit);
    }

    /**
     * Calls commitUnit() method. 
     * Can be overridden to check or otherwise correct values first.
     * 
     * @param unit The unit that should be reflected into the model.
     */
    protected void applyUnit(Connectable2 unit)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        // The parameter is the wider Connectable2 type so that setUnit(Connectable2) can pass its
        // argument straight through; only Connection values, or null, get past the cast below.
        assert CodeGenChecks.checkRamonaCodeGen(unit == null || unit instanceof Connection);

        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        // A non-null argument that is not a Connection throws ClassCastException on this cast. The
        // assertion above reports it earlier only when assertions are enabled.
        commitUnit((Connection)unit);
    }

    /**
     * Sets a new value for the 'unit' field if it differs from the current one:
     * records the change, calls onUnitChanged() and notifies the listeners.
     * 
     * @param unit The unit that should be reflected into the model.
     */
    protected void commitUnit(Connection unit)
    {
        assert CodeGenChecks.checkRamonaCodeGen(unit == null || unit instanceof Connection);
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        // Null is a valid unit. Both null means no change. Null to non-null is caught by the first
        // clause. Non-null to null goes through equals(null), which returns false for any equals
        // that keeps the Object contract.
        if (this.unit == null && unit != null || this.unit != null && !this.unit.equals(unit)) {
            recordChange(getSchema().unitAttribute(), this, unit, false);
            Connection oldUnit = this.unit;

            this.unit = unit;
            onUnitChanged(oldUnit);

            if (unitListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)unitListeners.get(this);

                if (listeners != null)
                    listeners.fireValueChanged(new ChangeEvent(this, getSchema().unitAttribute()), unit, oldUnit);
            }

        }

    }

    /**
     * Does nothing.
     * Called after the unit has changed.
     * 
     * @param oldUnit The old unit
     */
    protected void onUnitChanged(Connection oldUnit)
    {
        // Overrides run after the field holds the new unit and before listeners fire. The old unit
        // passed in may be null.
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

    }

    /**
     * Installs a ValueListener instance for the 'unit' attribute. 
     * The listener is notified every time the 'unit' attribute is changed.
     * 
     * @param listener the ValueListener instance to be installed
     */
    public void addUnitListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(listener != null);
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        // Adding during a notification is ruled out by assertion. Map and support are created
        // lazily, as for the name listeners.
        assert CodeGenChecks.checkRamonaCodeGen(!isNotifying());

        if (unitListeners == null)
            unitListeners = new HashMap();

        ValueChangeSupport listeners = (ValueChangeSupport)unitListeners.get(this);

        if (listeners == null) {
            listeners = new ValueChangeSupport();
            unitListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Removes a ValueListener instance from the 'unit' attribute's ValueListener pool.
     * 
     * @param listener the ValueListener instance to be removed
     */
    public void removeUnitListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(listener != null);
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        // Only this remove method also asserts a non-null listener. Otherwise the rules match
        // removeNameListener: silent no-op without an entry, and the entry is dropped at zero
        // listeners.
        assert CodeGenChecks.checkRamonaCodeGen(unitListeners != null);

        if (unitListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)unitListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0)
                    unitListeners.remove(this);
            }

        }
    }

    /**
     * Returns a reference to the 'curve' attribute.
     * 
     * @return A reference to the 'curve' attribute.
     */
    public TargetEvent getCurveRef()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return new TargetEvent(this, getSchema().curveAttribute());
    }

    /**
     * Returns the 'curve' attribute.
     * 
     * @return The current curve.
     */
    @Override
    public CurveType getCurve()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return curve;
    }

    /**
     * Changes the 'curve' attribute.
     * This method is final; it passes the value on to applyCurve().
     * 
     * @param curve The new value to set.
     */
    public final void setCurve(CurveType curve)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        applyCurve(curve);
    }

    /**
     * Calls commitCurve() method. 
     * Can be overridden to check or otherwise correct values first.
     * 
     * @param curve The curve that should be reflected into the model.
     */
    protected void applyCurve(CurveType curve)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        commitCurve(curve);
    }

    /**
     * Sets a new value for the 'curve' field if it differs from the current one:
     * records the change, calls onCurveChanged() and notifies the listeners.
     * 
     * @param curve The curve that should be reflected into the model.
     */
    protected void commitCurve(CurveType curve)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(curve != null);

        // The curve must not be null, because equals is called on the argument. A null throws
        // NullPointerException here whether or not assertions are on.
        if (!curve.equals(this.curve)) {
            recordChange(getSchema().curveAttribute(), this, curve);
            CurveType oldCurve = this.curve;

            this.curve = curve;
            onCurveChanged(oldCurve);

            if (curveListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)curveListeners.get(this);

                if (listeners != null)
                    listeners.fireValueChanged(getCurveRef(), curve, oldCurve);
            }

        }

    }

    /**
     * Does nothing.
     * Called after the curve has changed.
     * 
     * @param oldCurve The old curve
     */
    protected void onCurveChanged(CurveType oldCurve)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

    }

    /**
     * Installs a ValueListener instance for the 'curve' attribute. 
     * The listener is notified every time the 'curve' attribute is changed.
     * 
     * @param listener the ValueListener instance to be installed
     */
    public void addCurveListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(listener != null);
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        // Adding during a notification is ruled out by assertion. The curve map and this
        // instance's support are created on first use.
        assert CodeGenChecks.checkRamonaCodeGen(!isNotifying());

        if (curveListeners == null)
            curveListeners = new HashMap();

        ValueChangeSupport listeners = (ValueChangeSupport)curveListeners.get(this);

        if (listeners == null) {
            listeners = new ValueChangeSupport();
            curveListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Removes a ValueListener instance from the 'curve' attribute's ValueListener pool.
     * 
     * @param listener the ValueListener instance to be removed
     */
    public void removeCurveListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        // Without assertions, removing from an instance with no curve listeners is a silent no-op.
        // The entry is dropped once the count reaches zero.
        assert CodeGenChecks.checkRamonaCodeGen(curveListeners != null);

        if (curveListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)curveListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0)
                    curveListeners.remove(this);
            }

        }
    }

    /**
     * Returns a reference to the 'easing' attribute.
     * 
     * @return A reference to the 'easing' attribute.
     */
    public TargetEvent getEasingRef()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return new TargetEvent(this, getSchema().easingAttribute());
    }

    /**
     * Returns the 'easing' attribute.
     * 
     * @return The current easing.
     */
    @Override
    public CurveType getEasing()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return easing;
    }

    /**
     * Changes the 'easing' attribute.
     * This method is final; it passes the value on to applyEasing().
     * 
     * @param easing The new value to set.
     */
    public final void setEasing(CurveType easing)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        applyEasing(easing);
    }

    /**
     * Calls commitEasing() method. 
     * Can be overridden to check or otherwise correct values first.
     * 
     * @param easing The easing that should be reflected into the model.
     */
    protected void applyEasing(CurveType easing)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        commitEasing(easing);
    }

    /**
     * Sets a new value for the 'easing' field if it differs from the current one:
     * records the change, calls onEasingChanged() and notifies the listeners.
     * 
     * @param easing The easing that should be reflected into the model.
     */
    protected void commitEasing(CurveType easing)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(easing != null);

        // The easing must not be null, because equals is called on the argument. A null throws
        // NullPointerException here whether or not assertions are on.
        if (!easing.equals(this.easing)) {
            recordChange(getSchema().easingAttribute(), this, easing);
            CurveType oldEasing = this.easing;

            this.easing = easing;
            onEasingChanged(oldEasing);

            if (easingListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)easingListeners.get(this);

                if (listeners != null)
                    listeners.fireValueChanged(getEasingRef(), easing, oldEasing);
            }

        }

    }

    /**
     * Does nothing.
     * Called after the easing has changed.
     * 
     * @param oldEasing The old easing
     */
    protected void onEasingChanged(CurveType oldEasing)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

    }

    /**
     * Installs a ValueListener instance for the 'easing' attribute. 
     * The listener is notified every time the 'easing' attribute is changed.
     * 
     * @param listener the ValueListener instance to be installed
     */
    public void addEasingListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(listener != null);
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(!isNotifying());

        if (easingListeners == null)
            easingListeners = new HashMap();

        ValueChangeSupport listeners = (ValueChangeSupport)easingListeners.get(this);

        if (listeners == null) {
            listeners = new ValueChangeSupport();
            easingListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Removes a ValueListener instance from the 'easing' attribute's ValueListener pool.
     * 
     * @param listener the ValueListener instance to be removed
     */
    public void removeEasingListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(easingListeners != null);

        if (easingListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)easingListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0)
                    easingListeners.remove(this);
            }

        }
    }

    /**
     * Returns a reference to the 'smoothing' attribute.
     * 
     * @return A reference to the 'smoothing' attribute.
     */
    public TargetEvent getSmoothingRef()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return new TargetEvent(this, getSchema().smoothingAttribute());
    }

    /**
     * Returns the 'smoothing' attribute.
     * 
     * @return The current smoothing.
     */
    public CurveType getSmoothing()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return smoothing;
    }

    /**
     * Changes the 'smoothing' attribute.
     * This method is final; it passes the value on to applySmoothing().
     * 
     * @param smoothing The new value to set.
     */
    public final void setSmoothing(CurveType smoothing)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        applySmoothing(smoothing);
    }

    /**
     * Calls commitSmoothing() method. 
     * Can be overridden to check or otherwise correct values first.
     * 
     * @param smoothing The smoothing that should be reflected into the model.
     */
    protected void applySmoothing(CurveType smoothing)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        commitSmoothing(smoothing);
    }

    /**
     * Sets a new value for the 'smoothing' field if it differs from the current one:
     * records the change, calls onSmoothingChanged() and notifies the listeners.
     * 
     * @param smoothing The smoothing that should be reflected into the model.
     */
    protected void commitSmoothing(CurveType smoothing)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(smoothing != null);

        // The smoothing must not be null, because equals is called on the argument. A null throws
        // NullPointerException here whether or not assertions are on.
        if (!smoothing.equals(this.smoothing)) {
            recordChange(getSchema().smoothingAttribute(), this, smoothing);
            CurveType oldSmoothing = this.smoothing;

            this.smoothing = smoothing;
            onSmoothingChanged(oldSmoothing);

            if (smoothingListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)smoothingListeners.get(this);

                if (listeners != null)
                    listeners.fireValueChanged(getSmoothingRef(), smoothing, oldSmoothing);
            }

        }

    }

    /**
     * Does nothing.
     * Called after the smoothing has changed.
     * 
     * @param oldSmoothing The old smoothing
     */
    protected void onSmoothingChanged(CurveType oldSmoothing)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

    }

    /**
     * Installs a ValueListener instance for the 'smoothing' attribute. 
     * The listener is notified every time the 'smoothing' attribute is changed.
     * 
     * @param listener the ValueListener instance to be installed
     */
    public void addSmoothingListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(listener != null);
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(!isNotifying());

        if (smoothingListeners == null)
            smoothingListeners = new HashMap();

        ValueChangeSupport listeners = (ValueChangeSupport)smoothingListeners.get(this);

        if (listeners == null) {
            listeners = new ValueChangeSupport();
            smoothingListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Removes a ValueListener instance from the 'smoothing' attribute's ValueListener pool.
     * 
     * @param listener the ValueListener instance to be removed
     */
    public void removeSmoothingListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(smoothingListeners != null);

        if (smoothingListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)smoothingListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0)
                    smoothingListeners.remove(this);
            }

        }
    }

    /**
     * Returns a reference to the 'enabled' attribute.
     * 
     * @return A reference to the 'enabled' attribute.
     */
    public BooleanEvent getEnabledRef()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return new BooleanEvent(this, getSchema().enabledAttribute());
    }

    /**
     * Returns the 'enabled' attribute.
     * 
     * @return The current enabled.
     */
    @Override
    public boolean isEnabled()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return enabled;
    }

    /**
     * Changes the 'enabled' attribute.
     * This method is final; it passes the value on to applyEnabled().
     * 
     * @param enabled The new value to set.
     */
    public final void setEnabled(boolean enabled)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        applyEnabled(enabled);
    }

    /**
     * Calls commitEnabled() method. 
     * Can be overridden to check or otherwise correct values first.
     * 
     * @param enabled The enabled that should be reflected into the model.
     */
    protected void applyEnabled(boolean enabled)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        commitEnabled(enabled);
    }

    /**
     * Sets a new value for the 'enabled' field if it differs from the current one:
     * records the change, calls onEnabledChanged() and notifies the listeners.
     * 
     * @param enabled The enabled that should be reflected into the model.
     */
    protected void commitEnabled(boolean enabled)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        // Booleans compare by value. Setting the current state again produces no record, no hook
        // call and no notification; the same holds for every boolean attribute below.
        if (enabled != this.enabled) {
            recordChange(getSchema().enabledAttribute(), this, enabled);
            boolean oldEnabled = this.enabled;

            this.enabled = enabled;
            onEnabledChanged(oldEnabled);

            if (enabledListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)enabledListeners.get(this);

                if (listeners != null)
                    listeners.fireValueChanged(getEnabledRef(), enabled, oldEnabled);
            }

        }

    }

    /**
     * Does nothing.
     * Called after the enabled state has changed.
     * 
     * @param oldEnabled The old enabled
     */
    protected void onEnabledChanged(boolean oldEnabled)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

    }

    /**
     * Installs a ValueListener instance for the 'enabled' attribute. 
     * The listener is notified every time the 'enabled' attribute is changed.
     * 
     * @param listener the ValueListener instance to be installed
     */
    public void addEnabledListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(listener != null);
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(!isNotifying());

        if (enabledListeners == null)
            enabledListeners = new HashMap();

        ValueChangeSupport listeners = (ValueChangeSupport)enabledListeners.get(this);

        if (listeners == null) {
            listeners = new ValueChangeSupport();
            enabledListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Removes a ValueListener instance from the 'enabled' attribute's ValueListener pool.
     * 
     * @param listener the ValueListener instance to be removed
     */
    public void removeEnabledListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(enabledListeners != null);

        if (enabledListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)enabledListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0)
                    enabledListeners.remove(this);
            }

        }
    }

    /**
     * Returns a reference to the 'muted' attribute.
     * 
     * @return A reference to the 'muted' attribute.
     */
    public BooleanEvent getMuteRef()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return new BooleanEvent(this, getSchema().mutedAttribute());
    }

    /**
     * Returns the 'muted' attribute.
     * 
     * @return The current muted.
     */
    @Override
    public boolean isMuted()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return muted;
    }

    /**
     * Changes the 'muted' attribute.
     * This method is final; it passes the value on to applyMuted().
     * 
     * @param muted The new value to set.
     */
    public final void setMuted(boolean muted)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        applyMuted(muted);
    }

    /**
     * Calls commitMuted() method. 
     * Can be overridden to check or otherwise correct values first.
     * 
     * @param muted The muted that should be reflected into the model.
     */
    protected void applyMuted(boolean muted)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        commitMuted(muted);
    }

    /**
     * Sets a new value for the 'muted' field if it differs from the current one:
     * records the change, calls onMutedChanged() and notifies the listeners.
     * 
     * @param muted The muted that should be reflected into the model.
     */
    protected void commitMuted(boolean muted)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        // As with the other booleans, re-setting the current muted state is a no-op; the map
        // checked below is muteListeners, not a "muted" map.
        if (muted != this.muted) {
            recordChange(getSchema().mutedAttribute(), this, muted);
            boolean oldMuted = this.muted;

            this.muted = muted;
            onMutedChanged(oldMuted);

            if (muteListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)muteListeners.get(this);

                if (listeners != null)
                    listeners.fireValueChanged(getMuteRef(), muted, oldMuted);
            }

        }

    }

    /**
     * Does nothing.
     * Called after the muted state has changed.
     * 
     * @param oldMuted The old muted
     */
    protected void onMutedChanged(boolean oldMuted)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

    }

    /**
     * Installs a ValueListener instance for the 'muted' attribute. 
     * The listener is notified every time the 'muted' attribute is changed.
     * 
     * @param listener the ValueListener instance to be installed
     */
    public void addMuteListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(listener != null);
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(!isNotifying());

        if (muteListeners == null)
            muteListeners = new HashMap();

        ValueChangeSupport listeners = (ValueChangeSupport)muteListeners.get(this);

        if (listeners == null) {
            listeners = new ValueChangeSupport();
            muteListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Removes a ValueListener instance from the 'muted' attribute's ValueListener pool.
     * 
     * @param listener the ValueListener instance to be removed
     */
    public void removeMuteListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(muteListeners != null);

        if (muteListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)muteListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0)
                    muteListeners.remove(this);
            }

        }
    }

    /**
     * Returns a reference to the 'visible' attribute.
     * 
     * @return A reference to the 'visible' attribute.
     */
    public BooleanEvent getVisibleRef()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return new BooleanEvent(this, getSchema().visibleAttribute());
    }

    /**
     * Returns the 'visible' attribute.
     * 
     * @return The current visible.
     */
    @Override
    public boolean isVisible()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return visible;
    }

    /**
     * Changes the 'visible' attribute.
     * This method is final; it passes the value on to applyVisible().
     * 
     * @param visible The new value to set.
     */
    public final void setVisible(boolean visible)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        applyVisible(visible);
    }

    /**
     * Calls commitVisible() method. 
     * Can be overridden to check or otherwise correct values first.
     * 
     * @param visible The visible that should be reflected into the model.
     */
    protected void applyVisible(boolean visible)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        commitVisible(visible);
    }

    /**
     * Sets a new value for the 'visible' field if it differs from the current one:
     * records the change, calls onVisibleChanged() and notifies the listeners.
     * 
     * @param visible The visible that should be reflected into the model.
     */
    protected void commitVisible(boolean visible)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        if (visible != this.visible) {
            recordChange(getSchema().visibleAttribute(), this, visible);
            boolean oldVisible = this.visible;

            this.visible = visible;
            onVisibleChanged(oldVisible);

            if (visibleListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)visibleListeners.get(this);

                if (listeners != null)
                    listeners.fireValueChanged(getVisibleRef(), visible, oldVisible);
            }

        }

    }

    /**
     * Does nothing.
     * Called after the visible state has changed.
     * 
     * @param oldVisible The old visible
     */
    protected void onVisibleChanged(boolean oldVisible)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

    }

    /**
     * Installs a ValueListener instance for the 'visible' attribute. 
     * The listener is notified every time the 'visible' attribute is changed.
     * 
     * @param listener the ValueListener instance to be installed
     */
    public void addVisibleListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(listener != null);
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(!isNotifying());

        if (visibleListeners == null)
            visibleListeners = new HashMap();

        ValueChangeSupport listeners = (ValueChangeSupport)visibleListeners.get(this);

        if (listeners == null) {
            listeners = new ValueChangeSupport();
            visibleListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Removes a ValueListener instance from the 'visible' attribute's ValueListener pool.
     * 
     * @param listener the ValueListener instance to be removed
     */
    public void removeVisibleListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(visibleListeners != null);

        if (visibleListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)visibleListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0)
                    visibleListeners.remove(this);
            }

        }
    }

    /**
     * Returns a reference to the 'writable' attribute.
     * 
     * @return A reference to the 'writable' attribute.
     */
    public BooleanEvent getWritableRef()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return new BooleanEvent(this, getSchema().writableAttribute());
    }

    /**
     * Returns the 'writable' attribute.
     * 
     * @return The current writable.
     */
    @Override
    public boolean isWritable()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return writable;
    }

    /**
     * Changes the 'writable' attribute.
     * This method is final; it passes the value on to applyWritable().
     * 
     * @param writable The new value to set.
     */
    public final void setWritable(boolean writable)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        applyWritable(writable);
    }

    /**
     * Calls commitWritable() method. 
     * Can be overridden to check or otherwise correct values first.
     * 
     * @param writable The writable that should be reflected into the model.
     */
    protected void applyWritable(boolean writable)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        commitWritable(writable);
    }

    /**
     * Sets a new value for the 'writable' field if it differs from the current one:
     * records the change, calls onWritableChanged() and notifies the listeners.
     * 
     * @param writable The writable that should be reflected into the model.
     */
    protected void commitWritable(boolean writable)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        if (writable != this.writable) {
            recordChange(getSchema().writableAttribute(), this, writable);
            boolean oldWritable = this.writable;

            this.writable = writable;
            onWritableChanged(oldWritable);

            if (writableListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)writableListeners.get(this);

                if (listeners != null)
                    listeners.fireValueChanged(getWritableRef(), writable, oldWritable);
            }

        }

    }

    /**
     * Does nothing.
     * Called after the writable state has changed.
     * 
     * @param oldWritable The old writable
     */
    protected void onWritableChanged(boolean oldWritable)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

    }

    /**
     * Installs a ValueListener instance for the 'writable' attribute. 
     * The listener is notified every time the 'writable' attribute is changed.
     * 
     * @param listener the ValueListener instance to be installed
     */
    public void addWritableListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(listener != null);
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(!isNotifying());

        if (writableListeners == null)
            writableListeners = new HashMap();

        ValueChangeSupport listeners = (ValueChangeSupport)writableListeners.get(this);

        if (listeners == null) {
            listeners = new ValueChangeSupport();
            writableListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Removes a ValueListener instance from the 'writable' attribute's ValueListener pool.
     * 
     * @param listener the ValueListener instance to be removed
     */
    public void removeWritableListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(writableListeners != null);

        if (writableListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)writableListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0)
                    writableListeners.remove(this);
            }

        }
    }

    /**
     * Returns the 'exponent' parameter source.
     * 
     * @return The 'exponent' parameter source.
     */
    @Override
    public DoubleParameter getExponentParameter()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        // A new DoubleParameter is built on each call. commitExponent uses it as the source of
        // every exponent notification.
        return new DoubleParameter(this, getSchema().exponentAttribute());
    }

    /**
     * Returns the 'exponent' attribute.
     * 
     * @return The current exponent.
     */
    public double getExponent()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return exponent;
    }

    /**
     * Changes the 'exponent' attribute.
     * This method is final; it passes the value on to applyExponent().
     * 
     * @param exponent The new value to set.
     */
    public final void setExponent(double exponent)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        applyExponent(exponent);
    }

    /**
     * Calls commitExponent() method. 
     * Can be overridden to check or otherwise correct values first.
     * 
     * @param exponent The exponent that should be reflected into the model.
     */
    protected void applyExponent(double exponent)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        // No range or NaN check is applied before committing; any double reaches commitExponent
        // unchanged.
        commitExponent(exponent);
    }

    /**
     * Sets a new value for the 'exponent' field if it differs from the current one:
     * records the change, calls onExponentChanged() and notifies the listeners.
     * 
     * @param exponent The exponent that should be reflected into the model.
     */
    protected void commitExponent(double exponent)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        // This is a plain != on doubles. NaN never equals itself, so committing NaN while NaN is
        // stored still records a change and notifies again. 0.0 and -0.0 compare equal, so
        // switching between them is ignored.
        if (exponent != this.exponent) {
            recordChange(getSchema().exponentAttribute(), this, exponent);
            double oldExponent = this.exponent;

            this.exponent = exponent;
            // The hook receives the previous double; the new one is already in the field.
            onExponentChanged(oldExponent);

            if (exponentListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)exponentListeners.get(this);

                if (listeners != null)
                    listeners.fireValueChanged(getExponentParameter(), exponent, oldExponent);
            }

        }

    }

    /**
     * Does nothing.
     * Called after the exponent has changed.
     * 
     * @param oldExponent The old exponent
     */
    protected void onExponentChanged(double oldExponent)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

    }

    /**
     * Installs a ValueListener instance for the 'exponent' attribute. 
     * The listener is notified every time the 'exponent' attribute is changed.
     * 
     * @param listener the ValueListener instance to be installed
     */
    public void addExponentListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(listener != null);
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(!isNotifying());

        if (exponentListeners == null)
            exponentListeners = new HashMap();

        ValueChangeSupport listeners = (ValueChangeSupport)exponentListeners.get(this);

        if (listeners == null) {
            listeners = new ValueChangeSupport();
            exponentListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Removes a ValueListener instance from the 'exponent' attribute's ValueListener pool.
     * 
     * @param listener the ValueListener instance to be removed
     */
    public void removeExponentListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(exponentListeners != null);

        if (exponentListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)exponentListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0)
                    exponentListeners.remove(this);
            }

        }
    }

    /**
     * Returns a reference to the 'bypassed' attribute.
     * 
     * @return A reference to the 'bypassed' attribute.
     */
    public BooleanEvent getBypassRef()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return new BooleanEvent(this, getSchema().bypassedAttribute());
    }

    /**
     * Returns the 'bypassed' attribute.
     * 
     * @return The current bypassed.
     */
    @Override
    public boolean isBypassed()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return bypassed;
    }

    /**
     * Changes the 'bypassed' attribute.
     * This method is final; it passes the value on to applyBypassed().
     * 
     * @param bypassed The new value to set.
     */
    public final void setBypassed(boolean bypassed)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        applyBypassed(bypassed);
    }

    /**
     * Calls commitBypassed() method. 
     * Can be overridden to check or otherwise correct values first.
     * 
     * @param bypassed The bypassed that should be reflected into the model.
     */
    protected void applyBypassed(boolean bypassed)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        commitBypassed(bypassed);
    }

    /**
     * Sets a new value for the 'bypassed' field if it differs from the current one:
     * records the change, calls onBypassedChanged() and notifies the listeners.
     * 
     * @param bypassed The bypassed that should be reflected into the model.
     */
    protected void commitBypassed(boolean bypassed)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        // bypassed starts true, so the first setBypassed(true) on a fresh instance records nothing
        // and notifies nobody.
        if (bypassed != this.bypassed) {
            recordChange(getSchema().bypassedAttribute(), this, bypassed);
            boolean oldBypassed = this.bypassed;

            this.bypassed = bypassed;
            onBypassedChanged(oldBypassed);

            if (bypassListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)bypassListeners.get(this);

                if (listeners != null)
                    listeners.fireValueChanged(getBypassRef(), bypassed, oldBypassed);
            }

        }

    }

    /**
     * Does nothing.
     * Called after the bypassed state has changed.
     * 
     * @param oldBypassed The old bypassed
     */
    protected void onBypassedChanged(boolean oldBypassed)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

    }

    /**
     * Installs a ValueListener instance for the 'bypassed' attribute. 
     * The listener is notified every time the 'bypassed' attribute is changed.
     * 
     * @param listener the ValueListener instance to be installed
     */
    public void addBypassListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(listener != null);
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(!isNotifying());

        if (bypassListeners == null)
            bypassListeners = new HashMap();

        ValueChangeSupport listeners = (ValueChangeSupport)bypassListeners.get(this);

        if (listeners == null) {
            listeners = new ValueChangeSupport();
            bypassListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Removes a ValueListener instance from the 'bypassed' attribute's ValueListener pool.
     * 
     * @param listener the ValueListener instance to be removed
     */
    public void removeBypassListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(bypassListeners != null);

        if (bypassListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)bypassListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0)
                    bypassListeners.remove(this);
            }

        }
    }

    /**
     * Returns a reference to the 'locked' attribute.
     * 
     * @return A reference to the 'locked' attribute.
     */
    public BooleanEvent getLockRef()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return new BooleanEvent(this, getSchema().lockedAttribute());
    }

    /**
     * Returns the 'locked' attribute.
     * 
     * @return The current locked.
     */
    @Override
    public boolean isLocked()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return locked;
    }

    /**
     * Changes the 'locked' attribute.
     * This method is final; it passes the value on to applyLocked().
     * 
     * @param locked The new value to set.
     */
    public final void setLocked(boolean locked)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        applyLocked(locked);
    }

    /**
     * Calls commitLocked() method. 
     * Can be overridden to check or otherwise correct values first.
     * 
     * @param locked The locked that should be reflected into the model.
     */
    protected void applyLocked(boolean locked)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        commitLocked(locked);
    }

    /**
     * Sets a new value for the 'locked' field if it differs from the current one:
     * records the change, calls onLockedChanged() and notifies the listeners.
     * 
     * @param locked The locked that should be reflected into the model.
     */
    protected void commitLocked(boolean locked)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        // Re-setting the current locked state is a no-op. Listeners are looked up in
        // lockListeners.
        if (locked != this.locked) {
            recordChange(getSchema().lockedAttribute(), this, locked);
            boolean oldLocked = this.locked;

            this.locked = locked;
            onLockedChanged(oldLocked);

            if (lockListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)lockListeners.get(this);

                if (listeners != null)
                    listeners.fireValueChanged(getLockRef(), locked, oldLocked);
            }

        }

    }

    /**
     * Does nothing.
     * Called after the locked state has changed.
     * 
     * @param oldLocked The old locked
     */
    protected void onLockedChanged(boolean oldLocked)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

    }

    /**
     * Installs a ValueListener instance for the 'locked' attribute. 
     * The listener is notified every time the 'locked' attribute is changed.
     * 
     * @param listener the ValueListener instance to be installed
     */
    public void addLockListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(listener != null);
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(!isNotifying());

        if (lockListeners == null)
            lockListeners = new HashMap();

        ValueChangeSupport listeners = (ValueChangeSupport)lockListeners.get(this);

        if (listeners == null) {
            listeners = new ValueChangeSupport();
            lockListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Removes a ValueListener instance from the 'locked' attribute's ValueListener pool.
     * 
     * @param listener the ValueListener instance to be removed
     */
    public void removeLockListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(lockListeners != null);

        if (lockListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)lockListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0)
                    lockListeners.remove(this);
            }

        }
    }

    /**
     * Returns a reference to the 'timeout' attribute.
     * 
     * @return A reference to the 'timeout' attribute.
     */
    public IntEvent getTimeoutRef()
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return new IntEvent(this, getSchema().timeoutAttribute());
    }

    /**
     * Returns the 'timeout' attribute.
     * 
     * @return The current timeout.
     */
    @Override
    public int getTimeout()
    {
        // The stored short widened to int, so the result always lies within -32768..32767.
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        return timeout;
    }

    /**
     * Changes the 'timeout' attribute.
     * This method is final; it passes the value on to applyTimeout().
     * 
     * @param timeout The new value to set.
     */
    public final void setTimeout(int timeout)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        // setTimeout is final, so every write passes through the clamp in applyTimeout.
        applyTimeout(timeout);
    }

    /**
     * Clamps the value to the range of a short and calls commitTimeout().
     * Can be overridden to check or otherwise correct values first.
     * 
     * @param timeout The timeout that should be reflected into the model.
     */
    protected void applyTimeout(int timeout)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        // The clamp keeps the (short) cast in commitTimeout from wrapping. 40000 is committed as
        // 32767 and -40000 as -32768, whereas a bare (short)40000 would store -25536.
        commitTimeout(Math.min(Math.max(timeout, -0x8000), 0x7fff));
    }

    /**
     * Sets a new value for the 'timeout' field if it differs from the current one:
     * records the change, calls onTimeoutChanged() and notifies the listeners.
     * 
     * @param timeout The timeout that should be reflected into the model.
     */
    protected void commitTimeout(int timeout)
    {
        // Callers that bypass applyTimeout must pass a value already within -32768..32767. Outside
        // that range only these assertions object, and only when assertions are enabled; otherwise
        // the cast below wraps the stored value.
        assert CodeGenChecks.checkRamonaCodeGen(timeout >= -0x8000);
        assert CodeGenChecks.checkRamonaCodeGen(timeout <= 0x7fff);

        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

        // The int argument is compared with the field widened from short. With 3000 stored,
        // committing 3000 again records nothing, skips the hook and notifies nobody.
        if (timeout != this.timeout) {
            recordChange(getSchema().timeoutAttribute(), this, timeout);
            short oldTimeout = this.timeout;

            // The narrowing cast cannot lose bits here, because applyTimeout has already clamped
            // the value into short range.
            this.timeout = (short)timeout;
            // The short is widened to int for the hook, matching the int parameter of
            // onTimeoutChanged.
            onTimeoutChanged(oldTimeout);

            if (timeoutListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport)timeoutListeners.get(this);

                // Listeners get both values as int. The old value is the stored short widened, so
                // it also lies within -32768..32767.
                if (listeners != null)
                    listeners.fireValueChanged(getTimeoutRef(), timeout, (int)oldTimeout);
            }

        }

    }

    /**
     * Does nothing.
     * Called after the timeout has changed.
     * 
     * @param oldTimeout The old timeout
     */
    protected void onTimeoutChanged(int oldTimeout)
    {
        // oldTimeout is always within -32768..32767, since it comes from the short field.
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());

    }

    /**
     * Installs a ValueListener instance for the 'timeout' attribute. 
     * The listener is notified every time the 'timeout' attribute is changed.
     * 
     * @param listener the ValueListener instance to be installed
     */
    public void addTimeoutListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(listener != null);
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(!isNotifying());

        if (timeoutListeners == null)
            timeoutListeners = new HashMap();

        ValueChangeSupport listeners = (ValueChangeSupport)timeoutListeners.get(this);

        if (listeners == null) {
            listeners = new ValueChangeSupport();
            timeoutListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Removes a ValueListener instance from the 'timeout' attribute's ValueListener pool.
     * 
     * @param listener the ValueListener instance to be removed
     */
    public void removeTimeoutListener(ValueListener listener)
    {
        assert CodeGenChecks.checkRamonaCodeGen(isOwnerThread());
        assert CodeGenChecks.checkRamonaCodeGen(timeoutListeners != null);

        if (timeoutListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport)timeoutListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0)
                    timeoutListeners.remove(this);
            }

        }
    }

    /**
     * getContext, getSpecView, getSpecRef, getKeyTable and getBinding all return the shared
     * ParameterSchema.INSTANCE through getSchema().
     */
    @Override
    public Context3 getContext()
    {
        return getSchema();
    }

    /**
     * getCopy, getBaseNode, getDescriptorHandle, getCopyable and getChangeContext all return
     * createCopy(). Each call therefore yields a fresh copy, never this instance, and two calls
     * never return the same object.
     */
    @Override
    public Copy getCopy()
    {
        return createCopy();
    }

    @Override
    public SpecView getSpecView()
    {
        return getSchema();
    }

    @Override
    public BaseNode2 getBaseNode()
    {
        return createCopy();
    }

    @Override
    public SpecRef getSpecRef()
    {
        return getSchema();
    }

    @Override
    public BaseObject3 getDescriptorHandle()
    {
        return createCopy();
    }

    @Override
    public KeyTable getKeyTable()
    {
        return getSchema();
    }

    @Override
    public Copyable getCopyable()
    {
        return createCopy();
    }

    @Override
    public ChangeContext getChangeContext()
    {
        return createCopy();
    }

    @Override
    public Binding3 getBinding()
    {
        return getSchema();
    }

    @Override
    public Object clone()
    {
        // The superclass clone() is never called. This returns the same kind of copy as
        // createCopy(), with the same requirement that the instance be a ParameterNode.
        return createCopy();
    }

    @Override
    public Connectable2 getConnectable()
    {
        // Returns the current unit, which may be null.
        return getUnit();
    }

}
