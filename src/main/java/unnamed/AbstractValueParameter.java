/*
 * Holds four observable values for a parameter: a Port target, an active flag, an amount and a
 * ratio. Each setter delegates to an apply method, which compares the old and new value, stores
 * the new one, calls an overridable on...Changed hook and then notifies listeners. Those listeners
 * live in a ValueChangeSupport looked up by instance in one of four static maps. A target change
 * also hands ownership of the new port to this parameter when the spec's context is strong, and
 * releases the old port after listeners run. The descriptor-style getters all return getSpec(),
 * and the copy-style getters return a fresh copy from getTargetOwner().
 */
package unnamed;

import com.drarovan.ramona.core.BooleanEvent;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

public abstract class AbstractValueParameter extends BaseObject implements Parameter {
	/**
	 * True when assertions are off for this class; every `!assertionsDisabled && ...` guard then
	 * short-circuits, so Checks4.check and isCurrent are not even evaluated.
	 */
	static final boolean assertionsDisabled = !AbstractValueParameter.class.desiredAssertionStatus();
	// Listener registries shared by all instances, keyed by parameter and created on first use.
	private static HashMap targetListeners;
	private static HashMap activeListeners;
	private static HashMap amountListeners;
	private static HashMap ratioListeners;
	protected Port target;
	protected boolean active = false;
	/**
	 * Defaults of 3.0 and 0.1; since apply methods fire only on a real change, setting amount to
	 * 3.0 on a fresh instance notifies nobody.
	 */
	protected double amount = 3.;
	protected double ratio = 0.1;

	protected AbstractValueParameter() {
		
		
	}

	final protected void initialize() {
	}

	@Override
	public void dispose() {
		if (!assertionsDisabled && !Checks4.check(!isLocked())) {
			throw new AssertionError();
		}
		if (targetListeners != null) {
			targetListeners.remove(this);
		}
		if (activeListeners != null) {
			activeListeners.remove(this);
		}
		if (amountListeners != null) {
			amountListeners.remove(this);
		}
		if (ratioListeners != null) {
			ratioListeners.remove(this);
		}
		super.dispose();
	}

	/**
	 * The cast requires this instance to be an AmountParameterCopy, or a ClassCastException
	 * follows; every call produces a new copy from DescriptorFactory.
	 */
	public AmountParameterCopy getTargetOwner() {
		AmountParameterCopy u = ((AmountParameterCopy) (new DescriptorFactory().copy((AmountParameterCopy) this)));
		return u;
	}

	/**
	 * The single shared ParameterSpec.DEFAULT, which the context, descriptor, type-info, kind and
	 * context-source getters below also return.
	 */
	public ParameterSpec getSpec() {
		return ParameterSpec.DEFAULT;
	}

	public OwnerObject getOwner() {
		// Must call super.getItemOwner(), because getItemOwner is overridden below to call
		// getOwner and would otherwise recurse without end.
		OwnerObject u = ((OwnerObject) (super.getItemOwner()));
		return u;
	}

	public Port getTarget() {
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
		return target;
	}

	public ChangeEvent getTargetProperty() {
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
		// A new ChangeEvent is built on every call rather than cached.
		return new ChangeEvent(this, getSpec().getContext());
	}

	public void setTarget(ReferenceHolder v) {
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
		// Only asserted; with assertions off, a non-Port holder fails at the cast below with
		// ClassCastException.
		if (!assertionsDisabled && !Checks4.check(v == null || v instanceof Port)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
		applyTarget((Port) v);
	}

	protected void applyTarget(Port v) {
		if (!assertionsDisabled && !(v == null || v instanceof Port)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !isCurrent()) {
			throw new AssertionError();
		}
		// Ownership is decided once, before any change, from the spec context's reference
		// strength, and the same answer governs both claiming the new port and releasing the old.
		boolean ownership = getSpec().getContext().getStrength() == ReferenceStrength.STRONG;
		// Fires for null to port, port to null, or port to a port that is not equals to it;
		// setting the same or an equal port does nothing.
		if ((target == null && v != null) || (target != null && !target.equals(v))) {
			Port old = target;
			target = v;
			// The new port is owned before the hook and listeners run, so they already see it
			// attached.
			if (v != null && ownership) {
				v.setOwner(getSpec().getContext(), this);
				registerOwned(v);
			}
			onTargetChanged(old);
			if (targetListeners != null) {
				ValueChangeSupport evl = (ValueChangeSupport) targetListeners.get(this);
				if (evl != null) {
					// Listeners receive the event, then the new value, then the old one.
					evl.fireValueChanged(new ChangeEvent(this, getSpec().getContext()), v, old);
				}
			}
			// The old port is released only after listeners have run, so they can still inspect it
			// while it is owned.
			if (old != null && ownership) {
				old.setOwner((Owner3) null, (ChangeContext) null);
			}
		}
	}

	/**
	 * Default hook only asserts; subclasses override it to react before listeners are told.
	 */
	protected void onTargetChanged(Port old) {
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
	}

	public void addTargetListener(ValueListener nh) {
		if (!assertionsDisabled && !Checks4.check(nh != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks4.check(!isLocked())) {
			throw new AssertionError();
		}
		// The shared map and this instance's support object are each created on first use.
		if (targetListeners == null) {
			targetListeners = new HashMap();
		}
		ValueChangeSupport evl = (ValueChangeSupport) targetListeners.get(this);
		if (evl == null) {
			evl = new ValueChangeSupport();
			targetListeners.put(this, evl);
		}
		evl.addListener(nh);
	}

	public void removeTargetListener(ValueListener nh) {
		if (!assertionsDisabled && !Checks4.check(nh != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
		// With assertions off, removing when no map exists falls through the null check below and
		// does nothing.
		if (!assertionsDisabled && !Checks4.check(targetListeners != null)) {
			throw new AssertionError();
		}
		if (targetListeners != null) {
			ValueChangeSupport evl = (ValueChangeSupport) targetListeners.get(this);
			if (evl != null) {
				evl.removeListener(nh);
				// Dropping an empty support keeps the map from holding instances that no longer
				// have listeners.
				if (evl.getListenerCount() == 0) {
					targetListeners.remove(this);
				}
			}
		}
	}

	public BooleanEvent getActiveProperty() {
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
		// The active flag's event uses the spec's getUtil() descriptor.
		return new BooleanEvent(this, getSpec().getUtil());
	}

	public boolean isActive() {
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
		return active;
	}

	public void setActive(boolean v) {
		if (!assertionsDisabled && !isCurrent()) {
			throw new AssertionError();
		}
		applyActive(v);
	}

	protected void applyActive(boolean v) {
		if (!assertionsDisabled && !isCurrent()) {
			throw new AssertionError();
		}
		// For example, setActive(false) on a fresh instance leaves state untouched and fires
		// nothing.
		if (v != active) {
			boolean old = active;
			active = v;
			onActiveChanged(old);
			if (activeListeners != null) {
				ValueChangeSupport evl = (ValueChangeSupport) activeListeners.get(this);
				if (evl != null) {
					// A fresh event is built through getActiveProperty for each notification.
					evl.fireValueChanged(getActiveProperty(), v, old);
				}
			}
		}
	}

	protected void onActiveChanged(boolean old) {
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
	}

	public void addActiveListener(ValueListener nh) {
		if (!assertionsDisabled && !Checks4.check(nh != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks4.check(!isLocked())) {
			throw new AssertionError();
		}
		if (activeListeners == null) {
			activeListeners = new HashMap();
		}
		ValueChangeSupport evl = (ValueChangeSupport) activeListeners.get(this);
		if (evl == null) {
			evl = new ValueChangeSupport();
			activeListeners.put(this, evl);
		}
		evl.addListener(nh);
	}

	public void removeActiveListener(ValueListener nh) {
		// Unlike the add method, this one does not assert that the listener is non-null.
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks4.check(activeListeners != null)) {
			throw new AssertionError();
		}
		if (activeListeners != null) {
			ValueChangeSupport evl = (ValueChangeSupport) activeListeners.get(this);
			if (evl != null) {
				evl.removeListener(nh);
				if (evl.getListenerCount() == 0) {
					activeListeners.remove(this);
				}
			}
		}
	}

	public DoubleParameter getAmountProperty() {
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
		// The amount's event carries the spec's getVolume() descriptor.
		return new DoubleParameter(this, getSpec().getVolume());
	}

	public double getAmount() {
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
		return amount;
	}

	public void setAmount(double v) {
		if (!assertionsDisabled && !isCurrent()) {
			throw new AssertionError();
		}
		applyAmount(v);
	}

	protected void applyAmount(double v) {
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
		// Uses primitive `!=`, so NaN never equals itself and setting NaN fires every time, while
		// 0.0 and -0.0 compare equal and switching between them fires nothing.
		if (v != amount) {
			double old = amount;
			amount = v;
			// The hook sees the field already updated; the previous value arrives only through its
			// argument.
			onAmountChanged(old);
			if (amountListeners != null) {
				ValueChangeSupport evl = (ValueChangeSupport) amountListeners.get(this);
				if (evl != null) {
					evl.fireValueChanged(getAmountProperty(), v, old);
				}
			}
		}
	}

	protected void onAmountChanged(double old) {
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
	}

	public void addAmountListener(ValueListener nh) {
		if (!assertionsDisabled && !Checks4.check(nh != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks4.check(!isLocked())) {
			throw new AssertionError();
		}
		if (amountListeners == null) {
			amountListeners = new HashMap();
		}
		ValueChangeSupport evl = (ValueChangeSupport) amountListeners.get(this);
		if (evl == null) {
			evl = new ValueChangeSupport();
			amountListeners.put(this, evl);
		}
		evl.addListener(nh);
	}

	public void removeAmountListener(ValueListener nh) {
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks4.check(amountListeners != null)) {
			throw new AssertionError();
		}
		if (amountListeners != null) {
			ValueChangeSupport evl = (ValueChangeSupport) amountListeners.get(this);
			if (evl != null) {
				evl.removeListener(nh);
				if (evl.getListenerCount() == 0) {
					amountListeners.remove(this);
				}
			}
		}
	}

	public DoubleParameter getRatioProperty() {
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
		// The ratio's event carries the spec's getRatioUtil() descriptor.
		return new DoubleParameter(this, getSpec().getRatioUtil());
	}

	public double getRatio() {
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
		return ratio;
	}

	public void setRatio(double v) {
		if (!assertionsDisabled && !isCurrent()) {
			throw new AssertionError();
		}
		applyRatio(v);
	}

	protected void applyRatio(double v) {
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
		// Same primitive comparison as the amount, with the same NaN and signed-zero behaviour.
		if (v != ratio) {
			double old = ratio;
			ratio = v;
			onRatioChanged(old);
			if (ratioListeners != null) {
				ValueChangeSupport evl = (ValueChangeSupport) ratioListeners.get(this);
				if (evl != null) {
					evl.fireValueChanged(getRatioProperty(), v, old);
				}
			}
		}
	}

	protected void onRatioChanged(double old) {
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
	}

	public void addRatioListener(ValueListener nh) {
		if (!assertionsDisabled && !Checks4.check(nh != null)) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks4.check(!isLocked())) {
			throw new AssertionError();
		}
		if (ratioListeners == null) {
			ratioListeners = new HashMap();
		}
		ValueChangeSupport evl = (ValueChangeSupport) ratioListeners.get(this);
		if (evl == null) {
			evl = new ValueChangeSupport();
			ratioListeners.put(this, evl);
		}
		evl.addListener(nh);
	}

	public void removeRatioListener(ValueListener nh) {
		if (!assertionsDisabled && !Checks4.check(isCurrent())) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !Checks4.check(ratioListeners != null)) {
			throw new AssertionError();
		}
		if (ratioListeners != null) {
			ValueChangeSupport evl = (ValueChangeSupport) ratioListeners.get(this);
			if (evl != null) {
				evl.removeListener(nh);
				if (evl.getListenerCount() == 0) {
					ratioListeners.remove(this);
				}
			}
		}
	}

	@Override
	public void validate() throws InvariantFailedException {
		super.validate();
	}

    @Override
    public Owner6 getItemOwner() {
        // Narrows the owner through getOwner, which reads the inherited item owner and casts it to
        // OwnerObject.
        Owner6 result = this.getOwner();
        return result;
    }

    @Override
    public Context3 getContext() {
        // These overrides each expose the same spec object under a different interface type.
        return this.getSpec();
    }

    @Override
    public Descriptor2 getDescriptor() {
        return this.getSpec();
    }

    @Override
    public TypeInfo getTypeInfo() {
        return this.getSpec();
    }

    @Override
    public ParameterDescriptor2 getKind() {
        return this.getSpec();
    }

    @Override
    public Binding3 getContextSource() {
        return this.getSpec();
    }

    @Override
    public Object clone() {
        Object result = this.getTargetOwner();
        return result;
    }

	@Override
	public Copy getCopy() {
		Copy result = this.getTargetOwner();
		return result;
	}

	@Override
	public BaseObject getTargetOwnerBase() {
		BaseObject result = this.getTargetOwner();
		return result;
	}

	@Override
	public AbstractComponent getComponent() {
		AbstractComponent result = this.getTargetOwner();
		return result;
	}

	@Override
	public ItemFactory getNode() {
		ItemFactory result = this.getTargetOwner();
		return result;
	}

	@Override
	public ChangeContext getChangeContext() {
		ChangeContext result = this.getTargetOwner();
		return result;
	}

}
