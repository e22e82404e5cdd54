/*
 * Keeps three observable properties on a component: a ValueTarget reference, an int and an enabled
 * flag. Each public setter goes through a protected update method that compares, stores, calls an
 * overridable hook and then notifies the listeners registered for that property on this instance.
 * Listener lists live in three static maps keyed by instance. The maps are created on the first
 * add, an instance's entry is dropped when its last listener is removed, and all three entries are
 * dropped on dispose. The many as* accessors return either the shared kind or a handle built by
 * toHandle().
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.IntEvent;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

public abstract class ObservableValueBase extends Component implements Observable2 {

    // Listener registries are shared by all instances, keyed by instance and created lazily.
    private static HashMap valueListeners;
    /**
     * Current target, null until set; when the kind's value property is strong, this component is
     * the target's owner.
     */
    protected ValueTarget value;
    private static HashMap intListeners;
    /**
     * Starts at 0 and false below; these initial values are set without notifying anyone.
     */
    protected int intValue = 0;
    private static HashMap boolListeners;
    protected boolean enabled = false;

    protected ObservableValueBase() {
    }

    protected final void initialize() {
    }

    @Override
    public void dispose() {
        assert Checks4.check(!isDisposed());
        // The static maps hold strong references to their keys, so without these removals a
        // disposed instance and its listeners would stay reachable for the life of the class.
        if(valueListeners != null)
            valueListeners.remove(this);
        if(intListeners != null)
            intListeners.remove(this);
        if(boolListeners != null)
            boolListeners.remove(this);
        super.dispose();
    }

    public ObjectHandle toHandle() {
        // Each call constructs a new DescriptorFactory and casts the result of copying this; both
        // casts need the runtime object to be an ObjectHandle or a ClassCastException is thrown.
        return (ObjectHandle)(new DescriptorFactory()).copy((ObjectHandle)this);
    }

    public ValueKind getKind() {
        // Every instance shares this kind, and all property descriptors used in events and
        // ownership come from it.
        return ValueKind.INSTANCE;
    }

    public ValueTarget getValue() {
        assert Checks4.check(isValid());
        return value;
    }

    public ChangeEvent getValueRef() {
        assert Checks4.check(isValid());
        // Returns a new event naming this instance and the value property, not the value itself.
        return (new ChangeEvent(this, getKind().getValueProperty()));
    }

    public void setValue(ValueLink link) {
        assert Checks4.check(isValid());
        // With assertions off, a link that is not a ValueTarget fails at the cast below with
        // ClassCastException.
        assert Checks4.check(link == null || link instanceof ValueTarget);
        assert Checks4.check(isValid());
        updateValue((ValueTarget)link);
    }

    protected void updateValue(ValueTarget newValue) {
        assert newValue == null || newValue instanceof ValueTarget;
        assert isValid();
        // Strength decides whether the target is owned and attached here, and whether the old
        // target is released afterwards.
        boolean strong = getKind().getValueProperty().getReferenceStrength() == ReferenceStrength.STRONG;
        // A change is null to non-null, or non-null to anything not equal, null included; for
        // example, replacing A with an equal A2 stores nothing and fires nothing, and null to null
        // does nothing.
        if(value == null && newValue != null || value != null && !value.equals(newValue)) {
            ValueTarget oldValue = value;
            value = newValue;
            // Ownership and attachment happen before the hook and the listeners run, so they
            // already see the new target as owned.
            if(newValue != null && strong) {
                newValue.setOwner(getKind().getValueProperty(), this);
                attachChild(newValue);
            }
            onValueChanged(oldValue);
            if(valueListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)valueListeners.get(this);
                if(support != null)
                    support.fireValueChanged(new ChangeEvent(this, getKind().getValueProperty()), newValue, oldValue);
            }
            // The old owner is cleared only after notification, so listeners still see the old
            // target in its owned state.
            if(oldValue != null && strong)
                oldValue.setOwner(null, null);
        }
    }

    /**
     * Default hook does nothing but check validity; the new value is already in the field when it
     * runs.
     */
    protected void onValueChanged(ValueTarget oldValue) {
        assert Checks4.check(isValid());
    }

    public void addValueListener(ValueListener listener) {
        assert Checks4.check(listener != null);
        assert Checks4.check(isValid());
        assert Checks4.check(!isDisposed());
        // Maps are created lazily, so the remove paths must tolerate a null map.
        if(valueListeners == null)
            valueListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)valueListeners.get(this);
        if(support == null) {
            support = new ValueChangeSupport();
            valueListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeValueListener(ValueListener listener) {
        assert Checks4.check(listener != null);
        assert Checks4.check(isValid());
        // With assertions off, removing before any add falls through as a no-op.
        assert Checks4.check(valueListeners != null);
        if(valueListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)valueListeners.get(this);
            if(support != null) {
                support.removeListener(listener);
                // Dropping the empty support keeps idle instances out of the map, and a later add
                // builds a fresh support.
                if(support.getListenerCount() == 0)
                    valueListeners.remove(this);
            }
        }
    }

    public IntEvent getIntRef() {
        assert Checks4.check(isValid());
        return (new IntEvent(this, getKind().getIntProperty()));
    }

    public int getIntValue() {
        assert Checks4.check(isValid());
        return intValue;
    }

    public void setIntValue(int newValue) {
        assert isValid();
        // The bounds are the full int range, so every int passes unchanged, for example 5 gives
        // max(5, MIN)=5, then min(5, MAX)=5.
        updateIntValue(Math.min(Math.max(newValue, 0x80000000), 0x7fffffff));
    }

    protected void updateIntValue(int newValue) {
        assert Checks4.check(newValue >= 0x80000000);
        assert Checks4.check(newValue <= 0x7fffffff);
        assert Checks4.check(isValid());
        if(newValue != intValue) {
            // The previous value goes to both the hook and the listeners, which receive a fresh
            // IntEvent on each change.
            int i = intValue;
            intValue = newValue;
            onIntValueChanged(i);
            if(intListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)intListeners.get(this);
                if(support != null)
                    support.fireValueChanged(getIntRef(), newValue, i);
            }
        }
    }

    protected void onIntValueChanged(int i) {
        assert Checks4.check(isValid());
    }

    /**
     * Same lazy registration as the value listeners, but in the int map.
     */
    public void addIntListener(ValueListener listener) {
        assert Checks4.check(listener != null);
        assert Checks4.check(isValid());
        assert Checks4.check(!isDisposed());
        if(intListeners == null)
            intListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)intListeners.get(this);
        if(support == null) {
            support = new ValueChangeSupport();
            intListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeIntListener(ValueListener listener) {
        assert Checks4.check(isValid());
        assert Checks4.check(intListeners != null);
        if(intListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)intListeners.get(this);
            if(support != null) {
                support.removeListener(listener);
                if(support.getListenerCount() == 0)
                    intListeners.remove(this);
            }
        }
    }

    public BooleanEvent getBoolRef() {
        assert Checks4.check(isValid());
        return (new BooleanEvent(this, getKind().getBoolProperty()));
    }

    public boolean isEnabled() {
        assert Checks4.check(isValid());
        return enabled;
    }

    public void setEnabled(boolean flag) {
        assert isValid();
        updateEnabled(flag);
    }

    protected void updateEnabled(boolean flag) {
        assert isValid();
        if(flag != enabled) {
            // Only a real flip reaches the hook and listeners; setting the flag to its current
            // value is silent.
            boolean oldEnabled = enabled;
            enabled = flag;
            onEnabledChanged(oldEnabled);
            if(boolListeners != null) {
                ValueChangeSupport support = (ValueChangeSupport)boolListeners.get(this);
                if(support != null)
                    support.fireValueChanged(getBoolRef(), flag, oldEnabled);
            }
        }
    }

    protected void onEnabledChanged(boolean flag) {
        assert Checks4.check(isValid());
    }

    /**
     * Registers in the boolean map, which is notified from updateEnabled with old and new flags.
     */
    public void addEnabledListener(ValueListener listener) {
        assert Checks4.check(listener != null);
        assert Checks4.check(isValid());
        assert Checks4.check(!isDisposed());
        if(boolListeners == null)
            boolListeners = new HashMap();
        ValueChangeSupport support = (ValueChangeSupport)boolListeners.get(this);
        if(support == null) {
            support = new ValueChangeSupport();
            boolListeners.put(this, support);
        }
        support.addListener(listener);
    }

    public void removeEnabledListener(ValueListener listener) {
        assert Checks4.check(isValid());
        assert Checks4.check(boolListeners != null);
        if(boolListeners != null) {
            ValueChangeSupport support = (ValueChangeSupport)boolListeners.get(this);
            if(support != null) {
                support.removeListener(listener);
                if(support.getListenerCount() == 0)
                    boolListeners.remove(this);
            }
        }
    }

    /**
     * Adds nothing to the parent's activation beyond declaring the same exception.
     */
    @Override
    public void activate() throws InvariantFailedException {
        super.activate();
    }

    /**
     * The kind-typed views below all return the same shared ValueKind, which must therefore
     * implement each of these return types.
     */
    @Override
    public Context3 asKind() {
        return getKind();
    }

    /**
     * Handle-typed views all go through toHandle(), so each call yields a newly produced handle.
     */
    @Override
    public Copy asHandle() {
        return toHandle();
    }

    @Override
    public ComponentKind getStrength() {
        return getKind();
    }

    @Override
    public Component asObject() {
        return toHandle();
    }

    @Override
    public SessionRef asKindBase() {
        return getKind();
    }

    @Override
    public Mixer2 asFrame() {
        return toHandle();
    }

    @Override
    public TypeInfo asStrengthKind() {
        return getKind();
    }

    @Override
    public AbstractComponent asHandleView() {
        return toHandle();
    }

    @Override
    public ParameterDescriptor2 asKindType() {
        return getKind();
    }

    @Override
    public ItemFactory asHandleType() {
        return toHandle();
    }

    @Override
    public ChangeContext asHandleRef() {
        return toHandle();
    }

    @Override
    public Binding3 asKindRef() {
        return getKind();
    }

    /**
     * Returns a handle from toHandle() rather than calling super.clone(), so no field-by-field
     * copy of this component is made.
     */
    @Override
    public Object clone() {
        return toHandle();
    }
}
