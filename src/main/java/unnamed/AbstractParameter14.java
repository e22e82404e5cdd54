/*
 * Abstract base for a parameter model with eight observable properties: active, semitones, gain,
 * amount, enabled, muted, soloed and a Port reference called target. Each property follows one
 * path: the public setter clamps or passes the input, an update method compares it with the stored
 * value, stores it, calls a protected on...Changed hook with the previous value, then notifies
 * listeners. Listeners live in static HashMaps shared by all instances and keyed by the instance,
 * each entry holding a ValueChangeSupport; dispose drops this instance from every map. The many
 * descriptor and copy overrides at the end all delegate to getDescriptor and copy.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

/**
 * Subclasses react to property changes by overriding the on...Changed hooks, which run after the
 * new value is stored but before any listener is notified.
 */
public abstract class AbstractParameter14 extends AbstractParameterBase implements Parameter14Model {
	// Listener registries keyed by instance, created on first registration.
	private static HashMap activeListeners;
	protected boolean active;
	/**
	 * Holds one ValueChangeSupport per instance that has at least one semitones listener; stays
	 * null until the first registration.
	 */
	private static HashMap semitonesListeners;
	/**
	 * Stored as a short, so every write goes through the clamp in setSemitones to keep the cast
	 * from wrapping.
	 */
	protected short semitones;
	private static HashMap gainListeners;
	protected float gain;
	private static HashMap amountListeners;
	protected float amount;
	private static HashMap enabledListeners;
	protected boolean enabled;
	private static HashMap mutedListeners;
	protected boolean muted;
	private static HashMap soloedListeners;
	protected boolean soloed;
	private static HashMap targetListeners;
	/**
	 * May be null; when the descriptor marks the target field as strong, a non-null target is
	 * owned by this object.
	 */
	protected Port target;

	/**
	 * Defaults are assigned straight to the fields, so no hook runs and no listener is notified
	 * during construction; target starts null.
	 */
	protected AbstractParameter14() {
		active = true;
		semitones = 2;
		gain = 1.0f;
		amount = 0.0f;
		enabled = true;
		muted = false;
		soloed = false;
	}

	/**
	 * Empty and final, so subclasses cannot replace it.
	 */
	protected final void initialize() {
	}

	@Override
	public void dispose() {
		assert Invariants2.check(!isDisposed());
		if (activeListeners != null)
			activeListeners.remove(this);
		if (semitonesListeners != null)
			semitonesListeners.remove(this);
		if (gainListeners != null)
			gainListeners.remove(this);
		if (amountListeners != null)
			amountListeners.remove(this);
		if (enabledListeners != null)
			enabledListeners.remove(this);
		if (mutedListeners != null)
			mutedListeners.remove(this);
		if (soloedListeners != null)
			soloedListeners.remove(this);
		if (targetListeners != null)
			targetListeners.remove(this);
		// The superclass dispose runs last, after this class has released its listener entries.
		super.dispose();
	}

	/**
	 * Duplication is delegated to a new DescriptorFactory; the cast of this to Parameter14 throws
	 * ClassCastException if the concrete subclass does not implement Parameter14.
	 */
	public Parameter14 copy() {
		return (Parameter14) new com.drarovan.ramona.core.DescriptorFactory()
				.duplicate((Parameter14) this);
	}

	public Parameter14Descriptor getDescriptor() {
		return Parameter14Descriptor.INSTANCE;
	}

	/**
	 * Builds a new event object on every call, pairing this instance with the active field of the
	 * descriptor; updateActive calls it only when listeners exist for this instance.
	 */
	public com.drarovan.ramona.core.BooleanEvent createActiveValue() {
		assert Invariants2.check(isAccessible());
		return new com.drarovan.ramona.core.BooleanEvent(this,
				getDescriptor().getActiveField());
	}

	public boolean isActive() {
		assert Invariants2.check(isAccessible());
		return active;
	}

	public void setActive(boolean value) {
		assert isAccessible();
		updateActive(value);
	}

	/**
	 * Nothing happens when the value is unchanged. Otherwise the order is store, hook, notify.
	 * Example: active is true and false arrives, so previous becomes true, the field becomes
	 * false, onActiveChanged(true) runs, and listeners get the event with new value false and old
	 * value true.
	 */
	protected void updateActive(boolean value) {
		assert isAccessible();
		if (value != active) {
			boolean previous = active;
			active = value;
			// The hook receives the previous value, not the new one; the new value is already
			// readable from the field.
			onActiveChanged(previous);
			if (activeListeners != null) {
				ValueChangeSupport listeners = (ValueChangeSupport) activeListeners
						.get(this);
				// Null when other instances have listeners (so the map exists) but this one has
				// none.
				if (listeners != null)
					listeners.fireValueChanged(createActiveValue(), value,
							previous);
			}
		}
	}

	protected void onActiveChanged(boolean value) {
		assert Invariants2.check(isAccessible());
	}

	/**
	 * Lazily creates the shared map, then this instance's ValueChangeSupport, so an instance with
	 * no listeners costs no map entry.
	 */
	public void addActiveListener(ValueListener listener) {
		assert Invariants2.check(listener != null);
		assert Invariants2.check(isAccessible());
		assert Invariants2.check(!isDisposed());
		if (activeListeners == null)
			activeListeners = new HashMap();
		ValueChangeSupport listeners = (ValueChangeSupport) activeListeners
				.get(this);
		if (listeners == null) {
			listeners = new ValueChangeSupport();
			activeListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * The assert expects an earlier add; with assertions disabled a null map or an unknown
	 * listener is simply ignored.
	 */
	public void removeActiveListener(ValueListener listener) {
		assert Invariants2.check(isAccessible());
		assert Invariants2.check(activeListeners != null);
		if (activeListeners != null) {
			ValueChangeSupport listeners = (ValueChangeSupport) activeListeners
					.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				// Dropping the empty entry lets later updates skip event creation and keeps the
				// map from holding this instance.
				if (listeners.getListenerCount() == 0)
					activeListeners.remove(this);
			}
		}
	}

	public com.drarovan.ramona.core.IntEvent createSemitonesValue() {
		assert Invariants2.check(isAccessible());
		return new com.drarovan.ramona.core.IntEvent(this,
				getDescriptor().getSemitonesField());
	}

	public int getSemitones() {
		assert Invariants2.check(isAccessible());
		return semitones;
	}

	public void setSemitones(int value) {
		assert isAccessible();
		// Clamps to the short range before updateSemitones casts. Example: 40000 becomes 32767 and
		// -50000 becomes -32768, while 5 passes unchanged; without the clamp 40000 would be cast
		// to -25536.
		updateSemitones(Math.min(Math.max(value, -32768), 32767));
	}

	protected void updateSemitones(int value) {
		assert Invariants2.check(value >= -32768);
		assert Invariants2.check(value <= 32767);
		assert Invariants2.check(isAccessible());
		// The short field is widened to int for the comparison, so a clamped value equal to the
		// stored one causes no notification.
		if (value != semitones) {
			short previous = semitones;
			semitones = (short) value;
			onSemitonesChanged(previous);
			if (semitonesListeners != null) {
				ValueChangeSupport listeners = (ValueChangeSupport) semitonesListeners
						.get(this);
				if (listeners != null)
					listeners.fireValueChanged(createSemitonesValue(),
							value, previous);
			}
		}
	}

	/**
	 * Receives the previous semitones value, widened to int.
	 */
	protected void onSemitonesChanged(int value) {
		assert Invariants2.check(isAccessible());
	}

	public void addSemitonesListener(ValueListener listener) {
		assert Invariants2.check(listener != null);
		assert Invariants2.check(isAccessible());
		assert Invariants2.check(!isDisposed());
		if (semitonesListeners == null)
			semitonesListeners = new HashMap();
		ValueChangeSupport listeners = (ValueChangeSupport) semitonesListeners
				.get(this);
		if (listeners == null) {
			listeners = new ValueChangeSupport();
			semitonesListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeSemitonesListener(ValueListener listener) {
		assert Invariants2.check(isAccessible());
		assert Invariants2.check(semitonesListeners != null);
		if (semitonesListeners != null) {
			ValueChangeSupport listeners = (ValueChangeSupport) semitonesListeners
					.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
					semitonesListeners.remove(this);
			}
		}
	}

	public com.drarovan.ramona.core.FloatChangeEvent createGainValue() {
		assert Invariants2.check(isAccessible());
		return new com.drarovan.ramona.core.FloatChangeEvent(this, getDescriptor()
				.getGainField());
	}

	public float getGain() {
		assert Invariants2.check(isAccessible());
		return gain;
	}

	public void setGain(float value) {
		assert isAccessible();
		// Only a lower bound applies: -0.5 becomes 0.0, while any positive value, however large,
		// is kept.
		updateGain(Math.max(value, 0.0f));
	}

	protected void updateGain(float value) {
		assert Invariants2.check(value >= 0.0f);
		assert Invariants2.check(isAccessible());
		// Exact float comparison: any difference, however small, counts as a change and notifies
		// listeners.
		if (value != gain) {
			float previous = gain;
			gain = value;
			onGainChanged(previous);
			if (gainListeners != null) {
				ValueChangeSupport listeners = (ValueChangeSupport) gainListeners
						.get(this);
				if (listeners != null)
					listeners.fireValueChanged(createGainValue(), value,
							previous);
			}
		}
	}

	protected void onGainChanged(float value) {
		assert Invariants2.check(isAccessible());
	}

	public void addGainListener(ValueListener listener) {
		assert Invariants2.check(listener != null);
		assert Invariants2.check(isAccessible());
		assert Invariants2.check(!isDisposed());
		if (gainListeners == null)
			gainListeners = new HashMap();
		ValueChangeSupport listeners = (ValueChangeSupport) gainListeners
				.get(this);
		if (listeners == null) {
			listeners = new ValueChangeSupport();
			gainListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeGainListener(ValueListener listener) {
		assert Invariants2.check(isAccessible());
		assert Invariants2.check(gainListeners != null);
		if (gainListeners != null) {
			ValueChangeSupport listeners = (ValueChangeSupport) gainListeners
					.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
					gainListeners.remove(this);
			}
		}
	}

	public com.drarovan.ramona.core.FloatChangeEvent createAmountValue() {
		assert Invariants2.check(isAccessible());
		return new com.drarovan.ramona.core.FloatChangeEvent(this, getDescriptor()
				.getAmountField());
	}

	public float getAmount() {
		assert Invariants2.check(isAccessible());
		return amount;
	}

	public void setAmount(float value) {
		assert isAccessible();
		// Clamps into 0 to 1. Example: 1.7 becomes 1.0, -0.2 becomes 0.0, and 0.25 is kept.
		updateAmount(Math.min(Math.max(value, 0.0f), 1.0f));
	}

	protected void updateAmount(float value) {
		assert Invariants2.check(value >= 0.0f);
		assert Invariants2.check(value <= 1.0f);
		assert Invariants2.check(isAccessible());
		if (value != amount) {
			float previous = amount;
			amount = value;
			onAmountChanged(previous);
			if (amountListeners != null) {
				ValueChangeSupport listeners = (ValueChangeSupport) amountListeners
						.get(this);
				if (listeners != null)
					listeners.fireValueChanged(createAmountValue(), value,
							previous);
			}
		}
	}

	protected void onAmountChanged(float value) {
		assert Invariants2.check(isAccessible());
	}

	public void addAmountListener(ValueListener listener) {
		assert Invariants2.check(listener != null);
		assert Invariants2.check(isAccessible());
		assert Invariants2.check(!isDisposed());
		if (amountListeners == null)
			amountListeners = new HashMap();
		ValueChangeSupport listeners = (ValueChangeSupport) amountListeners
				.get(this);
		if (listeners == null) {
			listeners = new ValueChangeSupport();
			amountListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeAmountListener(ValueListener listener) {
		assert Invariants2.check(isAccessible());
		assert Invariants2.check(amountListeners != null);
		if (amountListeners != null) {
			ValueChangeSupport listeners = (ValueChangeSupport) amountListeners
					.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
					amountListeners.remove(this);
			}
		}
	}

	public com.drarovan.ramona.core.BooleanEvent createEnabledValue() {
		assert Invariants2.check(isAccessible());
		return new com.drarovan.ramona.core.BooleanEvent(this,
				getDescriptor().getEnabledField());
	}

	public boolean isEnabled() {
		assert Invariants2.check(isAccessible());
		return enabled;
	}

	public void setEnabled(boolean value) {
		assert isAccessible();
		updateEnabled(value);
	}

	/**
	 * The parameter shadows the field, so every access to the stored value must use this.enabled;
	 * dropping the qualifier would compare the parameter with itself and never record a change.
	 */
	protected void updateEnabled(boolean enabled) {
		assert isAccessible();
		if (enabled != this.enabled) {
			boolean previous = this.enabled;
			this.enabled = enabled;
			onEnabledChanged(previous);
			if (enabledListeners != null) {
				ValueChangeSupport listeners = (ValueChangeSupport) enabledListeners
						.get(this);
				if (listeners != null)
					listeners.fireValueChanged(createEnabledValue(), enabled,
							previous);
			}
		}
	}

	protected void onEnabledChanged(boolean value) {
		assert Invariants2.check(isAccessible());
	}

	public void addEnabledListener(ValueListener listener) {
		assert Invariants2.check(listener != null);
		assert Invariants2.check(isAccessible());
		assert Invariants2.check(!isDisposed());
		if (enabledListeners == null)
			enabledListeners = new HashMap();
		ValueChangeSupport listeners = (ValueChangeSupport) enabledListeners
				.get(this);
		if (listeners == null) {
			listeners = new ValueChangeSupport();
			enabledListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeEnabledListener(ValueListener listener) {
		assert Invariants2.check(isAccessible());
		assert Invariants2.check(enabledListeners != null);
		if (enabledListeners != null) {
			ValueChangeSupport listeners = (ValueChangeSupport) enabledListeners
					.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
					enabledListeners.remove(this);
			}
		}
	}

	public com.drarovan.ramona.core.BooleanEvent createMutedValue() {
		assert Invariants2.check(isAccessible());
		return new com.drarovan.ramona.core.BooleanEvent(this,
				getDescriptor().getMutedField());
	}

	public boolean isMuted() {
		assert Invariants2.check(isAccessible());
		return muted;
	}

	public void setMuted(boolean value) {
		assert isAccessible();
		updateMuted(value);
	}

	/**
	 * As in updateEnabled, the parameter shadows the field, so the stored value is reached only
	 * through this.muted.
	 */
	protected void updateMuted(boolean muted) {
		assert isAccessible();
		if (muted != this.muted) {
			boolean previous = this.muted;
			this.muted = muted;
			onMutedChanged(previous);
			if (mutedListeners != null) {
				ValueChangeSupport listeners = (ValueChangeSupport) mutedListeners
						.get(this);
				if (listeners != null)
					listeners.fireValueChanged(createMutedValue(), muted,
							previous);
			}
		}
	}

	protected void onMutedChanged(boolean value) {
		assert Invariants2.check(isAccessible());
	}

	public void addMutedListener(ValueListener listener) {
		assert Invariants2.check(listener != null);
		assert Invariants2.check(isAccessible());
		assert Invariants2.check(!isDisposed());
		if (mutedListeners == null)
			mutedListeners = new HashMap();
		ValueChangeSupport listeners = (ValueChangeSupport) mutedListeners
				.get(this);
		if (listeners == null) {
			listeners = new ValueChangeSupport();
			mutedListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeMutedListener(ValueListener listener) {
		assert Invariants2.check(isAccessible());
		assert Invariants2.check(mutedListeners != null);
		if (mutedListeners != null) {
			ValueChangeSupport listeners = (ValueChangeSupport) mutedListeners
					.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
					mutedListeners.remove(this);
			}
		}
	}

	public com.drarovan.ramona.core.BooleanEvent createSoloedValue() {
		assert Invariants2.check(isAccessible());
		return new com.drarovan.ramona.core.BooleanEvent(this,
				getDescriptor().getSoloedField());
	}

	public boolean isSoloed() {
		assert Invariants2.check(isAccessible());
		return soloed;
	}

	public void setSoloed(boolean value) {
		assert isAccessible();
		updateSoloed(value);
	}

	protected void updateSoloed(boolean value) {
		assert isAccessible();
		if (value != soloed) {
			boolean previous = soloed;
			soloed = value;
			onSoloedChanged(previous);
			if (soloedListeners != null) {
				ValueChangeSupport listeners = (ValueChangeSupport) soloedListeners
						.get(this);
				if (listeners != null)
					listeners.fireValueChanged(createSoloedValue(),
							value, previous);
			}
		}
	}

	protected void onSoloedChanged(boolean value) {
		assert Invariants2.check(isAccessible());
	}

	public void addSoloedListener(ValueListener listener) {
		assert Invariants2.check(listener != null);
		assert Invariants2.check(isAccessible());
		assert Invariants2.check(!isDisposed());
		if (soloedListeners == null)
			soloedListeners = new HashMap();
		ValueChangeSupport listeners = (ValueChangeSupport) soloedListeners
				.get(this);
		if (listeners == null) {
			listeners = new ValueChangeSupport();
			soloedListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	public void removeSoloedListener(ValueListener listener) {
		assert Invariants2.check(isAccessible());
		assert Invariants2.check(soloedListeners != null);
		if (soloedListeners != null) {
			ValueChangeSupport listeners = (ValueChangeSupport) soloedListeners
					.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
					soloedListeners.remove(this);
			}
		}
	}

	public Port getTarget() {
		assert Invariants2.check(isAccessible());
		return target;
	}

	/**
	 * Accepts any ReferenceHolder but casts it to Port; with assertions off, a holder that is not
	 * a Port fails at the cast with ClassCastException.
	 */
	public void setTarget(ReferenceHolder holder) {
		assert Invariants2.check(isAccessible());
		assert Invariants2.check(holder == null
				|| (holder instanceof Port));
		assert Invariants2.check(isAccessible());
		updateTarget((Port) holder);
	}

	/**
	 * Handles ownership transfer when the descriptor marks the target field as strong; with a weak
	 * field only the reference and the notifications change.
	 */
	protected void updateTarget(Port port) {
		assert port == null || port instanceof Port;
		assert isAccessible();
		boolean strong = getDescriptor().getTargetField()
				.getReferenceStrength() == ReferenceStrength.STRONG;
		// A change is detected by equals, not identity. Example: null to a port, a port to a
		// non-equal port, or a port to null all count, while null to null or a port to an equal
		// port does nothing.
		if ((target == null && port != null)
				|| (target != null && (!target.equals(port)))) {
			Port previous = target;
			target = port;
			// With a strong reference the new target is attached to this
			// object and the previous one is detached afterwards.
			if (port != null && strong) {
				// The new target is given its owner and adopted before the hook and the listeners
				// run, so they already see it attached to this object.
				port.setOwner(
						getDescriptor().getTargetField(), this);
				adopt(port);
			}
			onTargetChanged(previous);
			if (targetListeners != null) {
				ValueChangeSupport listeners = (ValueChangeSupport) targetListeners
						.get(this);
				// Unlike the other properties, the target event is a plain ChangeEvent built
				// inline, and listeners get the new and previous Port objects.
				if (listeners != null)
					listeners
							.fireValueChanged(
									new com.drarovan.ramona.core.ChangeEvent(
											this, getDescriptor().getTargetField()),
									port, previous);
			}
			// The previous target is detached only after the listeners have been notified, so
			// during notification it still reports this object as its owner.
			if (previous != null && strong)
				previous
						.setOwner(
								(Binding) null,
								(com.drarovan.ramona.core.ChangeContext) null);
		}
	}

	/**
	 * Receives the previous target, which may be null.
	 */
	protected void onTargetChanged(Port port) {
		assert Invariants2.check(isAccessible());
	}

	public void addTargetListener(ValueListener listener) {
		assert Invariants2.check(listener != null);
		assert Invariants2.check(isAccessible());
		assert Invariants2.check(!isDisposed());
		if (targetListeners == null)
			targetListeners = new HashMap();
		ValueChangeSupport listeners = (ValueChangeSupport) targetListeners
				.get(this);
		if (listeners == null) {
			listeners = new ValueChangeSupport();
			targetListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}

	/**
	 * Same cleanup as the other remove methods: the instance's entry disappears once its last
	 * target listener is removed.
	 */
	public void removeTargetListener(ValueListener listener) {
		assert Invariants2.check(listener != null);
		assert Invariants2.check(isAccessible());
		assert Invariants2.check(targetListeners != null);
		if (targetListeners != null) {
			ValueChangeSupport listeners = (ValueChangeSupport) targetListeners
					.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount() == 0)
					targetListeners.remove(this);
			}
		}
	}

	@Override
	public void validate() throws InvariantFailedException {
		super.validate();
	}

	@Override
	public TypeDescriptor getTypeDescriptor() {
		return getDescriptor();
	}

	@Override
	public com.drarovan.ramona.core.CopyableObject copyObject() {
		return copy();
	}

	@Override
	public ParameterBaseDescriptor getBaseDescriptor() {
		return getDescriptor();
	}

	@Override
	public AbstractParameterBase copyBase() {
		return copy();
	}

	@Override
	public NodeDescriptor getNodeDescriptor() {
		return getDescriptor();
	}

	@Override
	public Node copyNode() {
		return copy();
	}

	@Override
	public ElementDescriptor getElementDescriptor() {
		return getDescriptor();
	}

	@Override
	public Element copyElement() {
		return copy();
	}

	@Override
	public com.drarovan.ramona.core.ChangeContext copyContext() {
		return copy();
	}

	@Override
	public ClassDescriptor getClassDescriptor() {
		return getDescriptor();
	}

	@Override
	public Object clone() {
		return copy();
	}
}
