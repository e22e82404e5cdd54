/*
 * An abstract model parameter with four observable properties: a Port source reference, a double
 * value, and enabled and active flags. Each setter hands off to a protected update method. That
 * method returns at once when the value is unchanged; otherwise it stores the new value, runs a
 * protected hook for subclasses, then notifies the listeners registered for that property on this
 * instance. Listeners are kept in four static maps shared by every instance and keyed by the
 * instance. A map is created on the first registration, and an instance's entry is dropped when
 * its listener count reaches zero or the instance is disposed.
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

public abstract class AbstractParameter6 extends AbstractModelObject implements SourceParameter{
	/**
	 * Stays null until the first source listener is added anywhere. Because the map is static, one
	 * entry per registered instance of any subclass lives here, which is why dispose must remove
	 * it.
	 */
	private static HashMap sourceListeners;
	protected Port source;
	private static HashMap valueListeners;
	protected double value;
	private static HashMap enabledListeners;
	protected boolean enabled;
	private static HashMap activeListeners;
	protected boolean active;
	/**
	 * Defaults are value 1.0 and both flags false; source is left null.
	 */
	protected AbstractParameter6() {
		this.value = 1.0D;
		this.enabled = false;
		this.active = false;
	}
	protected final void initialize() {
	}
	@Override
	public void dispose() {
		assert Invariants.check(!this.isDisposed());
		// Each map may still be null if no listener of that kind was ever added, so each removal
		// is guarded; skipping these removals would leave the static maps holding this instance
		// and its listeners after disposal.
		if(sourceListeners != null) {
			sourceListeners.remove(this);
		}
		if(valueListeners != null) {
			valueListeners.remove(this);
		}
		if(enabledListeners != null) {
			enabledListeners.remove(this);
		}
		if(activeListeners != null) {
			activeListeners.remove(this);
		}
		super.dispose();
	}
	/**
	 * The cast requires the runtime object to be a Parameter6; any other subclass gets a
	 * ClassCastException here and from every accessor below that goes through copyView.
	 */
	public Parameter6 copyView() {
		return (Parameter6)(new DescriptorFactory()).copy((Parameter6)this);
	}
	public Parameter6Context getContext() {
		return Parameter6Context.INSTANCE;
	}
	public ParameterNode getNode() {
		return (ParameterNode)super.asNode();
	}
	public Port getSource() {
		assert Invariants.check(this.isValid());
		return this.source;
	}
	public ChangeEvent getSourceRef() {
		assert Invariants.check(this.isValid());
		return new ChangeEvent(this, this.getContext().getSourceField());
	}
	/**
	 * The assertion only runs with assertions enabled; without it, a non-Port holder fails at the
	 * cast with a ClassCastException instead.
	 */
	public void setSource(ReferenceHolder newSource) {
		assert Invariants.check(this.isValid());
		assert Invariants.check(newSource == null || newSource instanceof Port);
		assert Invariants.check(this.isValid());
		this.updateSource((Port)newSource);
	}
	protected void updateSource(Port newSource) {
		assert newSource == null || newSource instanceof Port;
		assert this.isValid();
		// The field's reference strength decides whether this parameter takes and releases
		// ownership of the sources it points to.
		boolean strong = this.getContext().getSourceField().getStrength() == ReferenceStrength.STRONG;
		Port oldSource;
		// A change is null to non-null, or a non-null source that is not equal to the new one.
		// Going from a source to null counts as a change as long as the old source's equals
		// returns false for null. Setting an equal source does nothing, not even firing listeners.
		if(this.source == null && newSource != null || this.source != null && !this.source.equals(newSource)) {
			oldSource = this.source;
			this.source = newSource;
			// a strong reference makes this parameter the owner of the new source
			if(newSource != null && strong) {
				newSource.setOwner(this.getContext().getSourceField(), this);
				this.adopt(newSource);
			}
			// The hook and the listeners run after the field is updated, so they already see the
			// new source through getSource.
			this.onSourceChanged(oldSource);
			if(sourceListeners != null) {
				ValueChangeSupport support = (ValueChangeSupport)sourceListeners.get(this);
				if(support != null) {
					support.fireValueChanged(new ChangeEvent(this, this.getContext().getSourceField()), newSource, oldSource);
				}
			}
			// The old source is released only after listeners have fired, so during notification
			// it still has this parameter as owner.
			if(oldSource != null && strong) {
				oldSource.setOwner((Owner3)null, (ChangeContext)null);
			}
		}
	}
	protected void onSourceChanged(Port oldSource) {
		assert Invariants.check(this.isValid());
	}
	public void addSourceListener(ValueListener listener) {
		assert Invariants.check(listener != null);
		assert Invariants.check(this.isValid());
		assert Invariants.check(!this.isDisposed());
		// Created lazily; the support object for this instance is also created on demand, and
		// repeated adds go into the same support.
		if(sourceListeners == null) {
			sourceListeners = new HashMap();
		}
		ValueChangeSupport support = (ValueChangeSupport)sourceListeners.get(this);
		if(support == null) {
			support = new ValueChangeSupport();
			sourceListeners.put(this, support);
		}
		support.addListener(listener);
	}
	public void removeSourceListener(ValueListener listener) {
		assert Invariants.check(listener != null);
		assert Invariants.check(this.isValid());
		// With assertions off, removing before any registration is a quiet no-op.
		assert Invariants.check(sourceListeners != null);
		if(sourceListeners != null) {
			ValueChangeSupport support = (ValueChangeSupport)sourceListeners.get(this);
			if(support != null) {
				support.removeListener(listener);
				// Dropping the empty entry means a later add starts with a fresh support object
				// and the map does not keep this instance.
				if(support.getListenerCount() == 0) {
					sourceListeners.remove(this);
				}
			}
		}
	}
	public DoubleParameter getValueRef() {
		assert Invariants.check(this.isValid());
		return new DoubleParameter(this, this.getContext().getValueField());
	}
	public double getValue() {
		assert Invariants.check(this.isValid());
		return this.value;
	}
	public void setValue(double newValue) {
		assert this.isValid();
		this.updateValue(newValue);
	}
	protected void updateValue(double newValue) {
		assert Invariants.check(this.isValid());
		// Uses primitive double comparison: setting NaN when the value is already NaN still counts
		// as a change and fires every time, while switching from 0.0 to -0.0 compares equal and is
		// ignored.
		if(newValue != this.value) {
			double oldValue = this.value;
			this.value = newValue;
			this.onValueChanged(oldValue);
			if(valueListeners != null) {
				ValueChangeSupport support = (ValueChangeSupport)valueListeners.get(this);
				if(support != null) {
					// A new value reference is built for each notification rather than reused.
					support.fireValueChanged(this.getValueRef(), newValue, oldValue);
				}
			}
		}
	}
	protected void onValueChanged(double oldValue) {
		assert Invariants.check(this.isValid());
	}
	public void addValueListener(ValueListener listener) {
		assert Invariants.check(listener != null);
		assert Invariants.check(this.isValid());
		assert Invariants.check(!this.isDisposed());
		if(valueListeners == null) {
			valueListeners = new HashMap();
		}
		ValueChangeSupport support = (ValueChangeSupport)valueListeners.get(this);
		if(support == null) {
			support = new ValueChangeSupport();
			valueListeners.put(this, support);
		}
		support.addListener(listener);
	}
	/**
	 * Unlike the add methods, no non-null check is made on the listener here.
	 */
	public void removeValueListener(ValueListener listener) {
		assert Invariants.check(this.isValid());
		assert Invariants.check(valueListeners != null);
		if(valueListeners != null) {
			ValueChangeSupport support = (ValueChangeSupport)valueListeners.get(this);
			if(support != null) {
				support.removeListener(listener);
				if(support.getListenerCount() == 0) {
					valueListeners.remove(this);
				}
			}
		}
	}
	public BooleanEvent getEnabledRef() {
		assert Invariants.check(this.isValid());
		return new BooleanEvent(this, this.getContext().getEnabledField());
	}
	public boolean isEnabled() {
		assert Invariants.check(this.isValid());
		return this.enabled;
	}
	public void setEnabled(boolean newEnabled) {
		assert this.isValid();
		this.updateEnabled(newEnabled);
	}
	protected void updateEnabled(boolean newEnabled) {
		assert this.isValid();
		// Same protocol as the value: no effect on equal input, then store, hook, notify.
		if(newEnabled != this.enabled) {
			boolean oldEnabled = this.enabled;
			this.enabled = newEnabled;
			this.onEnabledChanged(oldEnabled);
			if(enabledListeners != null) {
				ValueChangeSupport support = (ValueChangeSupport)enabledListeners.get(this);
				if(support != null) {
					support.fireValueChanged(this.getEnabledRef(), newEnabled, oldEnabled);
				}
			}
		}
	}
	/**
	 * Overridable hook; called after enabled has changed but before listeners, so subclasses react
	 * first.
	 */
	protected void onEnabledChanged(boolean oldEnabled) {
		assert Invariants.check(this.isValid());
	}
	public void addEnabledListener(ValueListener listener) {
		assert Invariants.check(listener != null);
		assert Invariants.check(this.isValid());
		assert Invariants.check(!this.isDisposed());
		if(enabledListeners == null) {
			enabledListeners = new HashMap();
		}
		ValueChangeSupport support = (ValueChangeSupport)enabledListeners.get(this);
		if(support == null) {
			support = new ValueChangeSupport();
			enabledListeners.put(this, support);
		}
		support.addListener(listener);
	}
	public void removeEnabledListener(ValueListener listener) {
		assert Invariants.check(this.isValid());
		assert Invariants.check(enabledListeners != null);
		if(enabledListeners != null) {
			ValueChangeSupport support = (ValueChangeSupport)enabledListeners.get(this);
			if(support != null) {
				support.removeListener(listener);
				if(support.getListenerCount() == 0) {
					enabledListeners.remove(this);
				}
			}
		}
	}
	public BooleanEvent getActiveRef() {
		assert Invariants.check(this.isValid());
		return new BooleanEvent(this, this.getContext().getActiveField());
	}
	public boolean isActive() {
		assert Invariants.check(this.isValid());
		return this.active;
	}
	public void setActive(boolean newActive) {
		assert this.isValid();
		this.updateActive(newActive);
	}
	protected void updateActive(boolean newActive) {
		assert this.isValid();
		// Setting active to its current value fires nothing.
		if(newActive != this.active) {
			boolean oldActive = this.active;
			this.active = newActive;
			this.onActiveChanged(oldActive);
			if(activeListeners != null) {
				ValueChangeSupport support = (ValueChangeSupport)activeListeners.get(this);
				if(support != null) {
					support.fireValueChanged(this.getActiveRef(), newActive, oldActive);
				}
			}
		}
	}
	/**
	 * Overridable hook run before active listeners are notified, with the previous flag as
	 * argument.
	 */
	protected void onActiveChanged(boolean oldActive) {
		assert Invariants.check(this.isValid());
	}
	public void addActiveListener(ValueListener listener) {
		assert Invariants.check(listener != null);
		assert Invariants.check(this.isValid());
		assert Invariants.check(!this.isDisposed());
		if(activeListeners == null) {
			activeListeners = new HashMap();
		}
		ValueChangeSupport support = (ValueChangeSupport)activeListeners.get(this);
		if(support == null) {
			support = new ValueChangeSupport();
			activeListeners.put(this, support);
		}
		support.addListener(listener);
	}
	public void removeActiveListener(ValueListener listener) {
		assert Invariants.check(this.isValid());
		assert Invariants.check(activeListeners != null);
		if(activeListeners != null) {
			ValueChangeSupport support = (ValueChangeSupport)activeListeners.get(this);
			if(support != null) {
				support.removeListener(listener);
				if(support.getListenerCount() == 0) {
					activeListeners.remove(this);
				}
			}
		}
	}
	@Override
	public void checkInvariants() throws InvariantFailedException {
		// Adds no checks of its own beyond the superclass.
		super.checkInvariants();
	}
	/**
	 * No recursion here: getNode calls super.asNode, so this override only narrows the node to
	 * ParameterNode.
	 */
	@Override
	public ModelNode asNode() {
		return this.getNode();
	}
	@Override
	public Context3 getContextView() {
		return this.getContext();
	}
	@Override
	public NodeHandle getNodeRef() {
		return this.getNode();
	}
	@Override
	public NodeObject getNodeCopy() {
		return this.getNode();
	}
	/**
	 * Every as-style accessor from here on returns copyView, so each call goes through
	 * DescriptorFactory.copy.
	 */
	@Override
	public Copy asView() {
		return this.copyView();
	}
	/**
	 * Every context-style accessor returns the single shared Parameter6Context.INSTANCE, the same
	 * one used for the field descriptors in the refs above.
	 */
	@Override
	public ModelObjectContext getContextRef() {
		return this.getContext();
	}
	@Override
	public AbstractModelObject asCopy() {
		return this.copyView();
	}
	@Override
	public ParameterContext getContextCopy() {
		return this.getContext();
	}
	@Override
	public AbstractParameterObject asCopyView() {
		return this.copyView();
	}
	@Override
	public SourceParameterContext getContextHandle() {
		return this.getContext();
	}
	@Override
	public AbstractSourceParameter asHandle() {
		return this.copyView();
	}
	@Override
	public ObjectContext getContextLink() {
		return this.getContext();
	}
	@Override
	public AbstractParameterBase asLink() {
		return this.copyView();
	}
	@Override
	public TypeInfo getContextSlot() {
		return this.getContext();
	}
	@Override
	public AbstractComponent asSlot() {
		return this.copyView();
	}
	@Override
	public ParameterDescriptor2 getContextBinding() {
		return this.getContext();
	}
	@Override
	public ItemFactory asBinding() {
		return this.copyView();
	}
	@Override
	public ChangeContext asListenerView() {
		return this.copyView();
	}
	@Override
	public Binding3 getContextEntry() {
		return this.getContext();
	}
	/**
	 * Returns copyView instead of calling super.clone, so copying follows the DescriptorFactory
	 * path.
	 */
	@Override
	public Object clone() {
		return this.copyView();
	}
}
