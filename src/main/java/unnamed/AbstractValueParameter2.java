/*
 * Abstract parameter model with four double properties (value, multiplier, offset, scale) and one
 * Port reference (target), each with a getter, a setter, a protected change hook and listener
 * registration. A setter calls its apply method, which ignores a value equal to the current one,
 * stores the new value, calls the on...Changed hook with the previous value and then notifies the
 * listeners registered for this instance. Listener sets live in static maps shared by all
 * instances and keyed by the instance, so dispose must remove this instance's entries from them.
 * Each type or descriptor accessor at the end returns either getType() or asDescriptor().
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

/**
 * Defaults are value 0, multiplier 1, offset 0, scale 1 and a null target, so an untouched
 * parameter leaves a quantity unchanged when it is multiplied and scaled by 1 and offset by 0.
 */
public abstract class AbstractValueParameter2 extends PropertyParameterBase implements ParameterModel {

    // Listeners are kept per instance in lazily created static maps
    private static HashMap valueListeners;
    /**
     * Current value; it starts at 0 and changes only through applyValue.
     */
    protected double value = 0;

    private static HashMap multiplierListeners;
    /**
     * Starts at 1.
     */
    protected double multiplier = 1;

    private static HashMap offsetListeners;
    /**
     * Starts at 0.
     */
    protected double offset = 0;

    private static HashMap scaleListeners;
    /**
     * Starts at 1.
     */
    protected double scale = 1;

    private static HashMap targetListeners;
    /**
     * Current target; it is null until applyTarget sets it.
     */
    protected Port target;

    /**
     * Empty and final, so subclasses cannot hook into it.
     */
    protected final void initialize() {}


    /**
     * Protected no-arg constructor; all state comes from the field defaults above.
     */
    protected AbstractValueParameter2() {}

    /**
     * A static HashMap keeps its keys reachable, so this instance and its listeners would outlive
     * disposal unless all five maps drop it here before the base class disposes.
     */
    @Override
    public void dispose() {
        assert AssertHelper.check(!isDisposed());
        if (valueListeners != null)
                valueListeners.remove(this);
        if (multiplierListeners != null)
                multiplierListeners.remove(this);
        if (offsetListeners != null)
                offsetListeners.remove(this);
        if (scaleListeners != null)
                scaleListeners.remove(this);
        if (targetListeners != null)
                targetListeners.remove(this);
        super.dispose();
    }



    /**
     * Builds a new DescriptorFactory on every call. The cast requires the concrete subclass to
     * implement ValueParameter2; otherwise it throws ClassCastException.
     */
    public ValueParameter2 asDescriptor() {
        return (ValueParameter2) new DescriptorFactory().copy((ValueParameter2) this);
    }
    public ValueParameter2Type getType() {
        return ValueParameter2Type.INSTANCE;
    }

    /**
     * Returns a new event object on every call, pairing this instance with the type's value field;
     * applyValue passes it to listeners as the event source.
     */
    public DoubleParameter getValueEvent() {
        assert AssertHelper.check(isAccessible());
        return new DoubleParameter(this, getType().valueField());
    }

    public double getValue() {
        assert AssertHelper.check(isAccessible());
        return value;
    }

    public void setValue(double newValue) {
        assert isAccessible();
        applyValue(newValue);
    }

    /**
     * Doubles are compared with !=. For example, with value 2.0, applying 2.0 does nothing, while
     * applying 3.5 stores it, calls onValueChanged(2.0) and fires (event, 3.5, 2.0). NaN never
     * equals itself, so re-applying NaN fires again, and -0.0 equals 0.0, so switching between
     * them is ignored.
     */
    protected void applyValue(double newValue) {
        assert AssertHelper.check(isAccessible());
        if (newValue != value)
        {
            double oldValue = value;
            value = newValue;
            // The hook runs after the field is updated and before listeners fire, so a subclass
            // can update dependent state before any listener reads it.
            onValueChanged(oldValue);
            if (valueListeners != null)
            {
                ValueChangeSupport listeners = (ValueChangeSupport)valueListeners.get(this);
                if (listeners != null)
                        listeners.fireValueChanged(getValueEvent(), newValue, oldValue);
            }
        }
    }

    /**
     * Receives the previous value, whatever the parameter name says; the base version only checks
     * accessibility.
     */
    protected void onValueChanged(double newValue)
    {
        assert AssertHelper.check(isAccessible());
    }

    /**
     * Creates the shared map on the first registration with any instance, and this instance's
     * ValueChangeSupport on its first listener.
     */
    public void addValueListener(ValueListener listener)
    {
        assert AssertHelper.check(listener != null );
        assert AssertHelper.check(isAccessible());
        assert AssertHelper.check(!isDisposed());
        if (valueListeners == null)
                valueListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport)valueListeners.get(this);
        if (listeners == null)
        {
            listeners = new ValueChangeSupport();
            valueListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Once the last listener is gone, the instance's entry is dropped so the map holds no empty
     * supports. The map itself is kept. With assertions off, removing from a map that was never
     * created is a no-op.
     */
    public void removeValueListener(ValueListener listener)
    {
        assert AssertHelper.check(isAccessible());
        assert AssertHelper.check(valueListeners != null);
        if (valueListeners != null)
        {
            ValueChangeSupport listeners = (ValueChangeSupport)valueListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                        valueListeners.remove(this);
            }
        }
    }

    /**
     * New event object for the multiplier field, used as the source when multiplier changes are
     * fired.
     */
    public DoubleParameter getMultiplierEvent() {
        assert AssertHelper.check(isAccessible());
        return new DoubleParameter(this, getType().multiplierField());
    }

    public double getMultiplier() {
        assert AssertHelper.check(isAccessible());
        return multiplier;
    }

    public void setMultiplier(double newValue) {
        assert isAccessible();
        applyMultiplier(newValue);
    }

    /**
     * Same order as applyValue: compare, store, hook with the old multiplier, then notify this
     * instance's listeners.
     */
    protected void applyMultiplier(double newValue) {
        assert AssertHelper.check(isAccessible());
        if (newValue != multiplier)
        {
            double oldValue = multiplier;
            multiplier = newValue;
            onMultiplierChanged(oldValue);
            if (multiplierListeners != null)
            {
                ValueChangeSupport listeners = (ValueChangeSupport)multiplierListeners.get(this);
                if (listeners != null)
                        listeners.fireValueChanged(getMultiplierEvent(), newValue, oldValue);
            }
        }
    }

    protected void onMultiplierChanged(double newValue)
    {
        assert AssertHelper.check(isAccessible());
    }

    /**
     * Lazily creates multiplierListeners and this instance's support, as with value listeners.
     */
    public void addMultiplierListener(ValueListener listener)
    {
        assert AssertHelper.check(listener != null );
        assert AssertHelper.check(isAccessible());
        assert AssertHelper.check(!isDisposed());
        if (multiplierListeners == null)
                multiplierListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport)multiplierListeners.get(this);
        if (listeners == null)
        {
            listeners = new ValueChangeSupport();
            multiplierListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops this instance's entry when its last multiplier listener is removed.
     */
    public void removeMultiplierListener(ValueListener listener)
    {
        assert AssertHelper.check(isAccessible());
        assert AssertHelper.check(multiplierListeners != null);
        if (multiplierListeners != null)
        {
            ValueChangeSupport listeners = (ValueChangeSupport)multiplierListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                        multiplierListeners.remove(this);
            }
        }
    }

    /**
     * New event object for the offset field.
     */
    public DoubleParameter getOffsetEvent() {
        assert AssertHelper.check(isAccessible());
        return new DoubleParameter(this, getType().offsetField());
    }

    public double getOffset() {
        assert AssertHelper.check(isAccessible());
        return offset;
    }

    public void setOffset(double newValue) {
        assert isAccessible();
        applyOffset(newValue);
    }

    /**
     * The parameter shadows the field, so the field is reached through this.offset. Listeners
     * receive the new offset first and the old one second.
     */
    protected void applyOffset(double offset) {
        assert AssertHelper.check(isAccessible());
        if (offset != this.offset)
        {
            double oldOffset = this.offset;
            this.offset = offset;
            onOffsetChanged(oldOffset);
            if (offsetListeners != null)
            {
                ValueChangeSupport listeners = (ValueChangeSupport)offsetListeners.get(this);
                if (listeners != null)
                        listeners.fireValueChanged(getOffsetEvent(), offset, oldOffset);
            }
        }
    }

    /**
     * Receives the previous offset.
     */
    protected void onOffsetChanged(double newValue)
    {
        assert AssertHelper.check(isAccessible());
    }

    /**
     * Lazily creates offsetListeners and this instance's support.
     */
    public void addOffsetListener(ValueListener listener)
    {
        assert AssertHelper.check(listener != null );
        assert AssertHelper.check(isAccessible());
        assert AssertHelper.check(!isDisposed());
        if (offsetListeners == null)
                offsetListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport)offsetListeners.get(this);
        if (listeners == null)
        {
            listeners = new ValueChangeSupport();
            offsetListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops this instance's entry when its last offset listener is removed.
     */
    public void removeOffsetListener(ValueListener listener)
    {
        assert AssertHelper.check(isAccessible());
        assert AssertHelper.check(offsetListeners != null);
        if (offsetListeners != null)
        {
            ValueChangeSupport listeners = (ValueChangeSupport)offsetListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                        offsetListeners.remove(this);
            }
        }
    }

    /**
     * New event object for the scale field.
     */
    public DoubleParameter getScaleEvent() {
        assert AssertHelper.check(isAccessible());
        return new DoubleParameter(this, getType().scaleField());
    }

    public double getScale() {
        assert AssertHelper.check(isAccessible());
        return scale;
    }

    public void setScale(double newValue) {
        assert isAccessible();
        applyScale(newValue);
    }

    /**
     * For example, with scale 1 and newValue 0.5, the field becomes 0.5, onScaleChanged gets 1,
     * and listeners get (event, 0.5, 1).
     */
    protected void applyScale(double newValue) {
        assert AssertHelper.check(isAccessible());
        if (newValue != scale)
        {
            double oldValue = scale;
            scale = newValue;
            onScaleChanged(oldValue);
            if (scaleListeners != null)
            {
                ValueChangeSupport listeners = (ValueChangeSupport)scaleListeners.get(this);
                if (listeners != null)
                        listeners.fireValueChanged(getScaleEvent(), newValue, oldValue);
            }
        }
    }

    protected void onScaleChanged(double newValue)
    {
        assert AssertHelper.check(isAccessible());
    }

    /**
     * Lazily creates scaleListeners and this instance's support.
     */
    public void addScaleListener(ValueListener listener)
    {
        assert AssertHelper.check(listener != null );
        assert AssertHelper.check(isAccessible());
        assert AssertHelper.check(!isDisposed());
        if (scaleListeners == null)
                scaleListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport)scaleListeners.get(this);
        if (listeners == null)
        {
            listeners = new ValueChangeSupport();
            scaleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Drops this instance's entry when its last scale listener is removed.
     */
    public void removeScaleListener(ValueListener listener)
    {
        assert AssertHelper.check(isAccessible());
        assert AssertHelper.check(scaleListeners != null);
        if (scaleListeners != null)
        {
            ValueChangeSupport listeners = (ValueChangeSupport)scaleListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                        scaleListeners.remove(this);
            }
        }
    }
    /**
     * Returns the stored reference itself; it may be null.
     */
    public Port getTarget() {
        assert AssertHelper.check(isAccessible());
        return target;
    }

    public ChangeEvent getTargetEvent()
    {
        assert AssertHelper.check(isAccessible());
        return new ChangeEvent(this, getType().targetField());
    }

    /**
     * Accepts any ReferenceHolder, but with assertions off, a holder that is not a Port fails with
     * ClassCastException in the cast below.
     */
    public void setTarget(ReferenceHolder referenceHolder)
    {
        assert AssertHelper.check(isAccessible());
        assert AssertHelper.check(referenceHolder == null || referenceHolder instanceof Port);
        assert AssertHelper.check(isAccessible());
        applyTarget((Port)referenceHolder);
    }

    /**
     * A change is detected with equals, not identity. Null to null is no change; A to a port equal
     * to A is no change; A to null or null to A is a change. Ownership is touched only when the
     * target field's reference strength is STRONG.
     */
    protected void applyTarget(Port port)
    {
        assert port == null || port instanceof Port;
        assert isAccessible();
        // With a strong reference the new target is owned by this parameter and the old one is released
        boolean strong = getType().targetField().getStrength() == ReferenceStrength.STRONG;
        if (target == null && port != null || target != null && !target.equals(port))
        {
            Port previousTarget = target;
            target = port;
            // The new port is given its owner and adopted as a child before the hook and listeners
            // run, so they see it already attached.
            if (port != null && strong)
            {
                port.setOwner(getType().targetField(), this);
                adoptChild(port);
            }
            // The hook gets the previous target, which may be null.
            onTargetChanged(previousTarget);
            if (targetListeners != null)
            {
                ValueChangeSupport listeners = (ValueChangeSupport)targetListeners.get(this);
                if (listeners != null)
                        listeners.fireValueChanged(new ChangeEvent(this, getType().targetField()), port, previousTarget);
            }
            // The previous target is released only after listeners are notified, so during
            // notification it still has its owner.
            if (previousTarget != null && strong)
                    previousTarget.setOwner((Owner3)null, null);
        }
    }

    protected void onTargetChanged(Port previous)
    {
        assert AssertHelper.check(isAccessible());
    }
    /**
     * Lazily creates targetListeners and this instance's support.
     */
    public void addTargetListener(ValueListener listener)
    {
        assert AssertHelper.check(listener != null );
        assert AssertHelper.check(isAccessible());
        assert AssertHelper.check(!isDisposed());
        if (targetListeners == null)
                targetListeners = new HashMap();
        ValueChangeSupport listeners = (ValueChangeSupport)targetListeners.get(this);
        if (listeners == null)
        {
            listeners = new ValueChangeSupport();
            targetListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Same cleanup as the other remove methods; the listener must not be null.
     */
    public void removeTargetListener(ValueListener listener)
    {
        assert AssertHelper.check(listener != null );
        assert AssertHelper.check(isAccessible());
        assert AssertHelper.check(targetListeners != null);
        if (targetListeners != null)
        {
            ValueChangeSupport listeners = (ValueChangeSupport)targetListeners.get(this);
            if (listeners != null)
            {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                        targetListeners.remove(this);
            }
        }
    }

    /**
     * Adds no checks of its own fields, so validation is whatever the base class enforces.
     */
    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
    }

    /**
     * This and the following type accessors return the ValueParameter2Type from getType().
     */
    @Override
    public Context3 getTypeModel() {
        return getType();
    }

    /**
     * This and the following view accessors return a new result from asDescriptor() on every call,
     * not this instance.
     */
    @Override
    public ModelObject getDescriptor() {
        return asDescriptor();
    }

    @Override
    public Copy toEditor() {
        return asDescriptor();
    }

    @Override
    public ParameterBaseType getTypeRef() {
        return getType();
    }

    @Override
    public PropertyParameterBase getDescriptorView() {
        return asDescriptor();
    }

    @Override
    public ModelObjectType getCategory() {
        return getType();
    }

    @Override
    public TypeInfo getMeta() {
        return getType();
    }

    @Override
    public AbstractComponent getMetaView() {
        return asDescriptor();
    }

    @Override
    public ParameterDescriptor2 getRange() {
        return getType();
    }

    @Override
    public ItemFactory getRangeView() {
        return asDescriptor();
    }

    @Override
    public ChangeContext getHandle() {
        return asDescriptor();
    }

    @Override
    public Binding3 getHandleType() {
        return getType();
    }

    /**
     * Returns the asDescriptor() result instead of calling super.clone(), so this never throws
     * CloneNotSupportedException and does not copy this object's field values directly.
     */
    @Override
    public Object clone() {
        return asDescriptor();
    }
}
