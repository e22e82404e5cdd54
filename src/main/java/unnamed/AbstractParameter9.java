/*
 * Holds four double attributes and one Port reference, each with a getter, a setter, a protected
 * apply method, an overridable change hook and listener registration. Setters delegate to apply
 * methods, which store a value only when it differs, call the matching on...Changed hook with the
 * old value, and then notify the listeners registered for this instance. Listener lists live in
 * static HashMaps keyed by instance; each map is created on the first add and pruned when a list
 * empties, and dispose removes this instance from all five maps. Snapshot-style overrides return a
 * fresh toSnapshot() copy, and type-style overrides return the shared ParameterType2 instance.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ChangeEvent;
import com.drarovan.ramona.core.Copy;
import com.drarovan.ramona.core.DescriptorFactory;
import com.drarovan.ramona.core.DoubleParameter;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

public abstract class AbstractParameter9 extends AbstractComponent implements
		ParameterAccess {
	/**
	 * The attribute descriptors used for the references, events and the bound-target strength test
	 * all come from this one shared instance.
	 */
	public ParameterType2 getParameterType() {
		return ParameterType2.INSTANCE;
	}

	// Listener registries are shared by all instances and keyed by the parameter.
	private static HashMap primaryListeners;

	/**
	 * Starts at 0, so setting 0 on a fresh instance changes nothing and fires no event.
	 */
	protected double primaryValue = 0;

	/**
	 * Null until the first addSecondaryValueListener call on any instance, so every reader checks
	 * it for null first; the tertiary, quaternary and bound-target maps behave the same way.
	 */
	private static HashMap secondaryListeners;

	protected double secondaryValue = 0;

	private static HashMap tertiaryListeners;

	protected double tertiaryValue = 0;

	private static HashMap quaternaryListeners;

	protected double quaternaryValue = 0;

	private static HashMap boundTargetListeners;

	/**
	 * Changed only through applyBoundTarget; when the attribute is strong, this component becomes
	 * the target's owner.
	 */
	protected Port boundTarget;

	protected AbstractParameter9() {
	}

	/**
	 * Final and empty, so subclasses cannot hook extra setup in here.
	 */
	protected final void initialize() {
	}

	@Override
	public void dispose() {
		// Removing the entries drops the static maps' references to this instance; an entry left
		// behind would keep a disposed component reachable and able to receive events.
		assert (Invariants.check(!(isDisposed())));
		if (primaryListeners != null) {
			primaryListeners.remove(this);
		}
		if (secondaryListeners != null) {
			secondaryListeners.remove(this);
		}
		if (tertiaryListeners != null) {
			tertiaryListeners.remove(this);
		}
		if (quaternaryListeners != null) {
			quaternaryListeners.remove(this);
		}
		if (boundTargetListeners != null) {
			boundTargetListeners.remove(this);
		}
		super.dispose();

	}

	/**
	 * The concrete subclass must implement ParameterSnapshot, or the cast throws
	 * ClassCastException; DescriptorFactory.copy builds a new copy on each call.
	 */
	public ParameterSnapshot toSnapshot() {
		return (ParameterSnapshot) new DescriptorFactory()
				.copy((ParameterSnapshot) this);
	}

	/**
	 * Builds a new DoubleParameter on each call, pairing this instance with the primary attribute;
	 * applyPrimaryValue uses it as the event source.
	 */
	public DoubleParameter getPrimaryReference() {
		assert (Invariants.check(isAccessAllowed()));
		return new DoubleParameter(this, getParameterType().getPrimaryAttribute());
	}

	public double getPrimaryValue() {
		assert (Invariants.check(isAccessAllowed()));
		return primaryValue;
	}

	public void setPrimaryValue(double v) {
		// Goes through the protected apply method, so a subclass overriding applyPrimaryValue
		// changes what every setter call does.
		assert (isAccessAllowed());
		applyPrimaryValue(v);

	}

	protected void applyPrimaryValue(double v) {
		assert (Invariants.check(isAccessAllowed()));
		// Uses primitive !=, so NaN always counts as a change (setting NaN twice fires twice),
		// while 0.0 and -0.0 compare equal and a switch between them is ignored.
		if (v != primaryValue) {
			double old = primaryValue;
			primaryValue = v;
			// The hook runs before listeners, so listeners see any state the subclass updates in
			// onPrimaryChanged.
			onPrimaryChanged(old);
			if (primaryListeners != null) {
				ValueChangeSupport listeners =

				(ValueChangeSupport) primaryListeners.get(this);
				if (listeners != null) {
					// Arguments are passed as new value, then old value.
					listeners.fireValueChanged(getPrimaryReference(), v, old);
				}
			}
		}
	}

	protected void onPrimaryChanged(double old) {
		assert (Invariants.check(isAccessAllowed()));

	}

	public void addPrimaryValueListener(ValueListener l) {
		assert (Invariants.check(l != null));
		assert (Invariants.check(isAccessAllowed()));
		assert (Invariants.check(!(isDisposed())));
		// Created lazily so that instances with no listeners cost no map.
		if (primaryListeners == null) {
			primaryListeners = new HashMap();
		}

		ValueChangeSupport listeners = (ValueChangeSupport) primaryListeners
				.get(this);
		// The first listener for this instance creates its ValueChangeSupport and stores it under
		// this key.
		if (listeners == null) {
			listeners = new ValueChangeSupport();
			primaryListeners.put(this, listeners);
		}
		listeners.addListener(l);
	}

	public void removePrimaryValueListener(ValueListener l) {
		assert (Invariants.check(isAccessAllowed()));
		// With assertions off, the null checks below turn a removal with nothing registered into a
		// no-op.
		assert (Invariants.check(primaryListeners != null));
		;
		if (primaryListeners != null) {
			ValueChangeSupport listeners =

			(ValueChangeSupport) primaryListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(l);
				// An emptied list is dropped so the static map no longer holds this instance; a
				// later add recreates it.
				if (listeners.getListenerCount() == 0) {
					primaryListeners.remove(this);
				}
			}
		}
	}

	public DoubleParameter getSecondaryReference() {
		assert (Invariants.check(isAccessAllowed()));
		return new DoubleParameter(this, getParameterType().getSecondaryAttribute());
	}

	public double getSecondaryValue() {
		assert (Invariants.check(isAccessAllowed()));
		return secondaryValue;
	}

	public void setSecondaryValue(double v) {
		assert (isAccessAllowed());
		applySecondaryValue(v);

	}

	/**
	 * Follows the same compare, hook, then notify order as applyPrimaryValue, using the secondary
	 * map and reference.
	 */
	protected void applySecondaryValue(double v) {
		assert (Invariants.check(isAccessAllowed()));
		if (v != secondaryValue) {
			double old = secondaryValue;
			secondaryValue = v;
			onSecondaryChanged(old);
			if (secondaryListeners != null) {
				ValueChangeSupport listeners =

				(ValueChangeSupport) secondaryListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(getSecondaryReference(), v, old);
				}
			}
		}
	}

	protected void onSecondaryChanged(double old) {
		assert (Invariants.check(isAccessAllowed()));

	}

	public void addSecondaryValueListener(ValueListener l) {
		assert (Invariants.check(l != null));
		assert (Invariants.check(isAccessAllowed()));
		assert (Invariants.check(!(isDisposed())));
		if (secondaryListeners == null) {
			secondaryListeners = new HashMap();
		}

		ValueChangeSupport listeners = (ValueChangeSupport) secondaryListeners
				.get(this);
		if (listeners == null) {
			listeners = new ValueChangeSupport();
			secondaryListeners.put(this, listeners);
		}
		listeners.addListener(l);
	}

	public void removeSecondaryValueListener(ValueListener l) {
		assert (Invariants.check(isAccessAllowed()));
		assert (Invariants.check(secondaryListeners != null));
		;
		if (secondaryListeners != null) {
			ValueChangeSupport listeners =

			(ValueChangeSupport) secondaryListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(l);
				if (listeners.getListenerCount() == 0) {
					secondaryListeners.remove(this);
				}
			}
		}
	}

	public DoubleParameter getTertiaryReference() {
		assert (Invariants.check(isAccessAllowed()));
		return new DoubleParameter(this, getParameterType().getTertiaryAttribute());
	}

	public double getTertiaryValue() {
		assert (Invariants.check(isAccessAllowed()));
		return tertiaryValue;
	}

	public void setTertiaryValue(double v) {
		assert (isAccessAllowed());
		applyTertiaryValue(v);

	}

	/**
	 * Same change test as the other doubles: a NaN always counts as new, and 0.0 versus -0.0 does
	 * not.
	 */
	protected void applyTertiaryValue(double v) {
		assert (Invariants.check(isAccessAllowed()));
		if (v != tertiaryValue) {
			double old = tertiaryValue;
			tertiaryValue = v;
			onTertiaryChanged(old);
			if (tertiaryListeners != null) {
				ValueChangeSupport listeners =

				(ValueChangeSupport) tertiaryListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(getTertiaryReference(), v, old);
				}
			}
		}
	}

	protected void onTertiaryChanged(double old) {
		assert (Invariants.check(isAccessAllowed()));

	}

	public void addTertiaryValueListener(ValueListener l) {
		assert (Invariants.check(l != null));
		assert (Invariants.check(isAccessAllowed()));
		assert (Invariants.check(!(isDisposed())));
		if (tertiaryListeners == null) {
			tertiaryListeners = new HashMap();
		}

		ValueChangeSupport listeners = (ValueChangeSupport) tertiaryListeners
				.get(this);
		if (listeners == null) {
			listeners = new ValueChangeSupport();
			tertiaryListeners.put(this, listeners);
		}
		listeners.addListener(l);
	}

	public void removeTertiaryValueListener(ValueListener l) {
		assert (Invariants.check(isAccessAllowed()));
		assert (Invariants.check(tertiaryListeners != null));
		;
		if (tertiaryListeners != null) {
			ValueChangeSupport listeners =

			(ValueChangeSupport) tertiaryListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(l);
				// Removing the last tertiary listener deletes the entry, matching the primary and
				// secondary removal paths.
				if (listeners.getListenerCount() == 0) {
					tertiaryListeners.remove(this);
				}
			}
		}
	}

	public DoubleParameter getQuaternaryReference() {
		assert (Invariants.check(isAccessAllowed()));
		return new DoubleParameter(this, getParameterType().getQuaternaryAttribute());
	}

	public double getQuaternaryValue() {
		assert (Invariants.check(isAccessAllowed()));
		return quaternaryValue;
	}

	public void setQuaternaryValue(double v) {
		assert (isAccessAllowed());
		applyQuaternaryValue(v);

	}

	/**
	 * Subclasses overriding onQuaternaryChanged get the old value, while the field already holds
	 * the new one.
	 */
	protected void applyQuaternaryValue(double v) {
		assert (Invariants.check(isAccessAllowed()));
		if (v != quaternaryValue) {
			double old = quaternaryValue;
			quaternaryValue = v;
			onQuaternaryChanged(old);
			if (quaternaryListeners != null) {
				ValueChangeSupport listeners =

				(ValueChangeSupport) quaternaryListeners.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(getQuaternaryReference(), v, old);
				}
			}
		}
	}

	protected void onQuaternaryChanged(double old) {
		assert (Invariants.check(isAccessAllowed()));

	}

	public void addQuaternaryValueListener(ValueListener l) {
		assert (Invariants.check(l != null));
		assert (Invariants.check(isAccessAllowed()));
		assert (Invariants.check(!(isDisposed())));
		if (quaternaryListeners == null) {
			quaternaryListeners = new HashMap();
		}

		ValueChangeSupport listeners = (ValueChangeSupport) quaternaryListeners
				.get(this);
		if (listeners == null) {
			listeners = new ValueChangeSupport();
			quaternaryListeners.put(this, listeners);
		}
		listeners.addListener(l);
	}

	public void removeQuaternaryValueListener(ValueListener l) {
		assert (Invariants.check(isAccessAllowed()));
		assert (Invariants.check(quaternaryListeners != null));
		;
		if (quaternaryListeners != null) {
			ValueChangeSupport listeners =

			(ValueChangeSupport) quaternaryListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(l);
				if (listeners.getListenerCount() == 0) {
					quaternaryListeners.remove(this);
				}
			}
		}
	}

	public Port getBoundTarget() {
		assert (Invariants.check(isAccessAllowed()));
		return boundTarget;
	}

	/**
	 * Takes the wider ReferenceHolder type, but the cast below throws ClassCastException for a
	 * non-Port argument even when assertions are disabled; null passes and clears the target.
	 */
	public void setBoundTarget(ReferenceHolder h) {
		assert (Invariants.check(isAccessAllowed()));
		assert (Invariants.check(h == null || h instanceof Port));
		assert (Invariants.check(isAccessAllowed()));
		applyBoundTarget((Port) h);
	}

	protected void applyBoundTarget(Port v) {
		assert (v == null || v instanceof Port);
		assert (isAccessAllowed());
		// A strong reference takes ownership of the new target and releases the old one.
		boolean isLink = (getParameterType().getBoundTargetAttribute().getStrength() == ReferenceStrength.STRONG);
		// Detects a change: null to A is true; A to null is true because A.equals(null) is false;
		// A to an equal B is false, so nothing fires; null to null is false.
		if (boundTarget == null && v != null || boundTarget != null
				&& (!(boundTarget.equals(v)))) {
			Port oldV = boundTarget;
			boundTarget = v;
			// Ownership is set before the hook and listeners run, so they already see the new
			// target owned by this component.
			if (v != null && isLink) {
				v.setOwner(getParameterType().getBoundTargetAttribute(), this);
				adopt(v);
			}
			onBoundTargetChanged(oldV);
			if (boundTargetListeners != null) {
				ValueChangeSupport listeners =

				(ValueChangeSupport) boundTargetListeners.get(this);
				if (listeners != null) {
					// The source here is a ChangeEvent naming this component and the attribute,
					// not a reference object as for the doubles.
					listeners.fireValueChanged(new ChangeEvent(this,
							getParameterType().getBoundTargetAttribute()), v, oldV);
				}
			}
			// The old target is released only after listeners are notified, so during notification
			// it still reports this component as owner.
			if (oldV != null && isLink) {
				oldV.setOwner((Owner3) null,
						(ChangeContext) null);
			}
		}
	}

	protected void onBoundTargetChanged(Port old) {
		assert (Invariants.check(isAccessAllowed()));

	}

	public void addBoundTargetListener(ValueListener l) {
		assert (Invariants.check(l != null));
		assert (Invariants.check(isAccessAllowed()));
		assert (Invariants.check(!(isDisposed())));
		if (boundTargetListeners == null) {
			boundTargetListeners = new HashMap();
		}

		ValueChangeSupport listeners = (ValueChangeSupport) boundTargetListeners
				.get(this);
		if (listeners == null) {
			listeners = new ValueChangeSupport();
			boundTargetListeners.put(this, listeners);
		}
		listeners.addListener(l);
	}

	public void removeBoundTargetListener(ValueListener l) {
		// Unlike the double-valued removers, this one also asserts that the listener is non-null.
		assert (Invariants.check(l != null));
		assert (Invariants.check(isAccessAllowed()));
		assert (Invariants.check(boundTargetListeners != null));
		;
		if (boundTargetListeners != null) {
			ValueChangeSupport listeners =

			(ValueChangeSupport) boundTargetListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(l);
				if (listeners.getListenerCount() == 0) {
					boundTargetListeners.remove(this);
				}
			}
		}
	}

	@Override
	public void validate() throws InvariantFailedException {
		// Adds no checks of its own beyond the inherited ones.
		super.validate();
	}

	@Override
	public TypeInfo getTypeInfo() {
		return getParameterType();
	}

	/**
	 * Each of these snapshot accessors builds a new copy through toSnapshot, so repeated calls
	 * return distinct objects.
	 */
	@Override
	public Copy getSnapshotView() {
		return toSnapshot();
	}

	@Override
	public Context3 getType() {
		return getParameterType();
	}

	@Override
	public AbstractComponent getSelf() {
		return toSnapshot();
	}

	@Override
	public ParameterDescriptor2 getTypeView() {
		return getParameterType();
	}

	@Override
	public ItemFactory getSnapshotHandle() {
		return toSnapshot();
	}

	@Override
	public ChangeContext getTargetView() {
		return toSnapshot();
	}

	@Override
	public Binding3 getTypeHandle() {
		return getParameterType();
	}

	@Override
	public Object clone() {
		return toSnapshot();
	}
}
